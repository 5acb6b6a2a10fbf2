/*
 * Robolectric tests that open the meditation screen the way the training tab's start button does,
 * then check its eight looping sounds, its volume sliders kept in the "smartpulse" shared
 * preferences, its timer dialogs and the release of its players. Before each test, setUp gives the
 * shadow player a one-minute length for every raw sound so those players can play. meditation()
 * then records each MediaPlayer the screen creates into players. player(raw) finds one of them
 * again by its data source. A screen must be passed to destroyed() before its players are expected
 * in the END state.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.trainning.MeditationActivity;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeditationTest {
    /**
     * Three parallel arrays: index i ties a preference key, its raw sound and its slider together,
     * so they must stay in the same order and the same length.
     */
    private static final String[] SOUNDS = {"beach", "bell", "bird", "fire", "cricket", "rain", "valley", "waterfall"};
    private static final int[] RAWS = {R.raw.beach, R.raw.bell, R.raw.bird, R.raw.fire, R.raw.cricket, R.raw.rain, R.raw.valley, R.raw.waterfall};
    private static final int[] SLIDERS = {R.id.sb_beach, R.id.sb_bell, R.id.sb_bird, R.id.sb_fire, R.id.sb_cricket, R.id.sb_rain, R.id.sb_valley, R.id.sb_waterfall};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener in creation order, so the first eight entries come from the
     * first screen and later entries from any recreated screen.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // the platform's player knows the raw sounds; the shadow learns them here: a minute each
        for (int raw : RAWS)
            ShadowMediaPlayer.addMediaInfo(sound(raw), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Each test gets its own server from the rig, and tearDown stops it.
        server = AppRig.fresh("1.0.26");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the same android.resource URI that setUp registered, so the data source of a player
     * opened on that sound compares equal in player().
     */
    private DataSource sound(int raw) {
        return DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + raw));
    }

    /**
     * A linear search by data source; if no recorded player has that sound, the test fails with
     * the raw id in the message.
     */
    private MediaPlayer player(int raw) {
        for (MediaPlayer player : players)
            if (sound(raw).equals(shadowOf(player).getDataSource()))
                return player;
        throw new AssertionError("no player for " + raw);
    }

    /** Meditation as the training tab's start button opens it. */
    private MeditationActivity meditation() throws Exception {
        // Clearing the list before installing the listener means a second call in one test records
        // only the new screen's players.
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity main = MainRig.main(MainRig.account("USER", 0));
        // The click handler ignores its view, so null is passed in.
        main.onStartMeditation(null);
        return AppRig.next(main, MeditationActivity.class);
    }

    /** What the system does with a screen that has finished. */
    private static void destroyed(MeditationActivity screen) {
        // The END-state checks on the players only hold after this call has run the screen's
        // onDestroy.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
    }

    private static String time(MeditationActivity screen) {
        // Reads the countdown text, shown as hours:minutes:seconds; it is empty while no timer is
        // set.
        return ((TextView) screen.findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void theEightSoundsLoopAtTheirSavedVolumesAndASliderSetsAndKeepsOne() throws Exception {
        // The file name must match the one the screen reads its volumes from.
        SharedPreferences preferences = app.getSharedPreferences("smartpulse", Context.MODE_PRIVATE);
        for (int i = 0; i < SOUNDS.length; i++)
            preferences.edit().putFloat(SOUNDS[i], i / 8f).apply();
        MeditationActivity screen = meditation();

        // One player per sound, all created when the screen opens.
        assertEquals(8, players.size());
        for (int i = 0; i < SOUNDS.length; i++) {
            MediaPlayer player = player(RAWS[i]);
            assertTrue(SOUNDS[i], player.isPlaying());
            assertTrue(SOUNDS[i], player.isLooping());
            assertEquals(SOUNDS[i], i / 8f, shadowOf(player).getLeftVolume(), 0);
            // The slider shows the volume times 100, truncated, so 0.875 becomes 87 and 0.625
            // becomes 62.
            assertEquals(SOUNDS[i], (int) (i / 8f * 100), ((SeekBar) screen.findViewById(SLIDERS[i])).getProgress());
        }

        // the rain slider dragged to 80 and let go
        SeekBar rain = screen.findViewById(R.id.sb_rain);
        // Moving the slider alone leaves the rain player at its saved 5/8; the volume is applied
        // and saved only when the touch ends.
        rain.setProgress(80);
        assertEquals(5 / 8f, shadowOf(player(R.raw.rain)).getLeftVolume(), 0);
        shadowOf(rain).getOnSeekBarChangeListener().onStopTrackingTouch(rain);
        // A progress of 80 becomes a volume of 0.8 on both channels and in the preferences.
        assertEquals(0.8f, shadowOf(player(R.raw.rain)).getLeftVolume(), 0);
        assertEquals(0.8f, shadowOf(player(R.raw.rain)).getRightVolume(), 0);
        assertEquals(0.8f, preferences.getFloat("rain", 0), 0);

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        destroyed(screen);
        // Every one of the eight players must be released once the finished screen is destroyed.
        for (int raw : RAWS)
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(raw)).getState());
        // A fresh screen reads the saved 0.8 back and sets its slider to 80.
        MeditationActivity again = meditation();
        assertEquals(80, ((SeekBar) again.findViewById(R.id.sb_rain)).getProgress());
    }

    @Test
    public void aRecreatedScreenReleasesItsSoundsAndTheNewOnePlaysThem() throws Exception {
        MeditationActivity screen = meditation();
        List<MediaPlayer> old = new ArrayList<>(players);
        screen.recreate();  // as turning a tablet does
        // Gives the recreation time to build the new screen, which opens its own eight players.
        AppRig.runFor(100);
        // The list was not cleared, so 16 means 8 released players plus 8 new ones.
        assertEquals(16, players.size());
        for (MediaPlayer player : old)
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        for (MediaPlayer player : players.subList(8, 16))
            assertTrue(player.isPlaying());
    }

    @Test
    public void aTimerPresetCountsDownAndClosesTheScreen() throws Exception {
        MeditationActivity screen = meditation();
        screen.onTimer(null);
        Dialog timers = ShadowDialog.getLatestDialog();
        assertTrue(timers.isShowing());
        // The first preset is labelled as ten minutes.
        assertEquals("10 " + screen.getString(R.string.min), ((TextView) timers.findViewById(R.id.bt_timer_1)).getText().toString());
        timers.findViewById(R.id.bt_timer_1).performClick();
        assertFalse(timers.isShowing());
        // Choosing a preset closes the dialog and shows the full time at once.
        assertEquals("00:10:00", time(screen));

        // After 9 of the 10 minutes, a little over one minute is left, so only the hours and
        // minutes are checked.
        AppRig.runFor(9 * 60 * 1000);
        assertTrue(time(screen), time(screen).startsWith("00:01:"));
        assertFalse(screen.isFinishing());
        // 62 more seconds passes the ten-minute mark with two seconds to spare, and the screen
        // then closes itself.
        AppRig.runFor(62 * 1000);
        assertTrue(screen.isFinishing());
        destroyed(screen);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(R.raw.beach)).getState());
    }

    @Test
    public void leavingTheScreenStopsItsTimer() throws Exception {
        MeditationActivity screen = meditation();
        screen.onTimer(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_timer_1).performClick();
        screen.onBackPressed();
        destroyed(screen);
        // A minute after the screen is gone, the text still shows the starting time, so the
        // countdown stopped with the screen.
        AppRig.runFor(60 * 1000);
        assertEquals("00:10:00", time(screen));
    }

    @Test
    public void theCustomTimerTakesThePickedTimeOnlyWhenItIsNotZeroAndTheTimerCanBeTurnedOff() throws Exception {
        MeditationActivity screen = meditation();
        screen.onTimer(null);
        Dialog timers = ShadowDialog.getLatestDialog();
        // The seventh preset opens the custom picker in place of the preset list.
        timers.findViewById(R.id.bt_timer_7).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertFalse(timers.isShowing());

        // done with no time picked: nothing happens
        picker.findViewById(R.id.bt_done).performClick();
        assertTrue(picker.isShowing());
        assertEquals("", time(screen));
        // back to the presets and in again
        picker.findViewById(R.id.bt_back).performClick();
        assertFalse(picker.isShowing());
        assertTrue(timers.isShowing());
        // The same preset and picker dialog objects are shown again, so the earlier references
        // still work.
        timers.findViewById(R.id.bt_timer_7).performClick();

        NumberPicker minutes = picker.findViewById(R.id.np_min);
        minutes.setValue(2);
        // The test calls the value listener itself as a user's scroll would, so the screen sees 2
        // minutes picked.
        shadowOf(minutes).getOnValueChangeListener().onValueChange(minutes, 0, 2);
        picker.findViewById(R.id.bt_done).performClick();
        assertFalse(picker.isShowing());
        assertEquals("00:02:00", time(screen));

        // turned off: the sounds play on
        screen.onTimer(null);
        // The eighth preset turns the timer off and clears the countdown text.
        timers.findViewById(R.id.bt_timer_8).performClick();
        assertEquals("", time(screen));
        // Three minutes is past the two minutes picked before, yet the screen stays open and the
        // sounds keep playing.
        AppRig.runFor(3 * 60 * 1000);
        assertFalse(screen.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player(R.raw.beach)).getState());
    }
}
