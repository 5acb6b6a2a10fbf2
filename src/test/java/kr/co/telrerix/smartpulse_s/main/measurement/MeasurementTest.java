/*
 * Drives whole measurements through the app's screens under Robolectric. Each test resets the app
 * and its server with AppRig.fresh, opens the database, sets the sensor's heart rate and turns
 * Bluetooth on. It then brings the sensor into range, opens MainActivity for a stored account and
 * starts a run from a guide page or a tablet video screen. AppRig.runFor advances the clocks so
 * samples flow, and AppRig.next picks up each activity a screen starts. Checks cover what the
 * screen draws and plays, the row the Database stores, and the server's result list for user
 * number 7, which every account made here carries.
 */
package kr.co.telrerix.smartpulse_s.main.measurement;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.main.MeasurementArterialHealthFragment;
import kr.co.telrerix.smartpulse_s.main.MeasurementStressFragment;
import kr.co.telrerix.smartpulse_s.main.measurement.view.ArcProgress;
import kr.co.telrerix.smartpulse_s.main.measurement.view.GraphMeasurement;
import kr.co.telrerix.smartpulse_s.main.measurement.view.GraphPTG;
import kr.co.telrerix.smartpulse_s.main.result.ResultActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Preferences;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import standin.sensor.SensorRig;
import standin.sensor.StandInSensor;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Measurements started from the main screen's guide pages, with the stand-in sensor streaming
 * over Bluetooth LE: 100 samples a second, so an arterial health run ends 56 s after Start and a
 * stress run 161 s after it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * Member number written into every account row and sent as userNo when the server's result
     * list is queried, so uploaded() sees the results sent for the accounts made here.
     */
    private static final int USER_NO = 7;
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private StandInSensor sensor;

    @Before
    public void setUp() throws Exception {
        // Returns the server the app talks to; tearDown stops it after every test, so the next
        // test starts its own.
        server = AppRig.fresh("1.0.26");
        Database.createInstance(app);
        sensor = new StandInSensor(false);
        // 75 bpm is the baseline the arterial checks compare with: 65 to 85 on screen and 75 ± 3
        // stored. The stress test raises it to 90 before the sensor comes into range.
        sensor.setHeartRate(75);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** An account stored as sign-in ("NORMAL" member) or the account screens ("USER" profile) store it. */
    private static int account(String joinType) {
        Account account = new Account();
        account.setNo(USER_NO);
        account.setNm("Kim");
        account.setEmail("kim@mail.test");
        account.setBirth("1980-05-17");
        account.setJoin_type(joinType);
        account.setGender(1);
        account.setRace(1);
        // The insert returns the new row id as a long, and that id is what MainActivity receives
        // and what results are filed under. NORMAL rows get their results uploaded and USER rows
        // keep them local, as the arterial and stress tests check.
        return (int) Database.getInstance().insertMember(account);
    }

    /**
     * Puts the sensor in range, asks the Connector to scan and connect, and allows one simulated
     * second for that. The returned device lets a test cut the link later through its GATT shadow.
     */
    private BluetoothDevice sensorInRange() {
        BluetoothDevice device = SensorRig.bluetooth(sensor);
        Connector.getConnector().isTypeState(app);
        AppRig.runFor(1000);
        return device;
    }

    private MainActivity main(int id) {
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns; the id extra names the account row.
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("id", id)).setup().get();
    }

    /** The measurement tab, then the start button of its guide page. */
    private static void startFromGuidePage(MainActivity main, Class<? extends Fragment> page) {
        main.findViewById(R.id.it_measurement).performClick();
        // Switching tabs commits fragments that only exist after this short run.
        AppRig.runFor(100);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainActivity.MEASUREMENT);
        // Every child of the measurement tab is checked and only those of the requested class are
        // clicked, so if none matches nothing is started.
        for (Fragment guide : tab.getChildFragmentManager().getFragments()) {
            if (page.isInstance(guide)) guide.getView().findViewById(R.id.bt_start).performClick();
        }
    }

    /** The phone's measurement screen, started from the guide page, with its title and graph label. */
    private MeasurementActivity measurementScreen(int id, Class<? extends Fragment> page, int title, int graph) {
        MainActivity main = main(id);
        startFromGuidePage(main, page);
        // The title and graph label checked below show which mode the screen was opened in.
        MeasurementActivity screen = AppRig.next(main, MeasurementActivity.class);
        assertEquals(app.getString(title), text(screen, R.id.tv_title));
        assertEquals(app.getString(graph), text(screen, R.id.tv_graph));
        return screen;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the player stand-in shows: the id of the video it loaded. */
    private static String video(YoutubeActivity screen) {
        // Throws ClassCastException if the player's first child is not a TextView.
        return ((TextView) ((ViewGroup) screen.findViewById(R.id.pv_palyer)).getChildAt(0)).getText().toString();
    }

    private static int progress(Activity screen) {
        return ((ArcProgress) screen.findViewById(R.id.ap_progress)).getProgress();
    }

    private static int heartRate(Activity screen) {
        // Throws NumberFormatException while the label holds anything but an integer.
        return Integer.parseInt(text(screen, R.id.tv_heart_rate));
    }

    /** The signal-quality icon's drawable. */
    private static int signal(Activity screen) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.drawable.good and R.drawable.poor.
        return shadowOf(((ImageView) screen.findViewById(R.id.iv_wifi)).getDrawable()).getCreatedFromResId();
    }

    /** The icons change from a worker thread through runOnUiThread: waits for that to land. */
    private static void awaitShown(Activity screen, int id) {
        // AppRig.waitFor polls the condition, because a plain check right after a click could run
        // before the worker's update is posted.
        AppRig.waitFor("the icon", () -> screen.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** Draws a graph as a frame does: the height its lines span. */
    private static float spread(View graph) {
        // Starts from the extremes so the first line sets both bounds. With no line drawn, the
        // result is -Float.MAX_VALUE minus Float.MAX_VALUE, which overflows to negative infinity
        // and fails any spread check.
        float[] y = {Float.MAX_VALUE, -Float.MAX_VALUE};
        // Only drawLine is recorded, so paths, points or text the graph draws do not count toward
        // the height.
        graph.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                y[0] = Math.min(y[0], Math.min(startY, stopY));
                y[1] = Math.max(y[1], Math.max(startY, stopY));
            }
        });
        return y[1] - y[0];
    }

    /** The stored row, and that the server has it and answered (the row marked sent). */
    private ResultPPG storedAndSent(int id, int mode) throws Exception {
        List<Integer> rows = Database.getInstance().allResultPPG(id, mode);
        // Exactly one row must exist for the account and mode, otherwise the test fails before
        // waiting.
        assertEquals(1, rows.size());
        // is_send starts at 0 and changes once the upload's answer is handled; the wait covers
        // that background request.
        AppRig.waitFor("the server's answer", () -> Database.getInstance().selectResultPPG(rows.get(0)).getIs_send() != 0);
        ResultPPG stored = Database.getInstance().selectResultPPG(rows.get(0));
        // Only 1 marks a row as sent; any other non-zero value fails here.
        assertEquals(1, stored.getIs_send());
        JSONArray uploaded = uploaded();
        assertEquals(1, uploaded.length());
        assertEquals(mode, uploaded.getJSONObject(0).getInt("MODE"));
        // The DATE field ties the server's entry to the stored row.
        assertEquals(stored.getDate(), uploaded.getJSONObject(0).getLong("DATE"));
        return stored;
    }

    private JSONArray uploaded() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "common/selectPpgResultList.php").openConnection();
        // Enabling output makes the request a POST, whose form body carries userNo=7.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("userNo=" + USER_NO).getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole body as one token, and an empty body
            // throws NoSuchElementException. The answer's list array holds one entry per uploaded
            // result.
            return new JSONObject(in.useDelimiter("\\A").next()).getJSONArray("list");
        }
    }

    @Test
    public void arterialHealthOnAPhoneIsRefusedUntilReadyThenMeasuredAnalysedStoredUploadedAndShown() throws Exception {
        int id = account("NORMAL");
        Connector.getConnector().isTypeState(app);  // scanning, with no sensor in range yet
        MeasurementActivity screen = measurementScreen(id, MeasurementArterialHealthFragment.class,
                R.string.arterial_health, R.string.accelerated_plethysmograph);

        // The Connector is still scanning, so Start raises the m_connection toast instead of
        // beginning.
        screen.findViewById(R.id.bt_start).performClick();
        assertEquals(app.getString(R.string.m_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_start).getVisibility());

        // Only now does the sensor come into range; the scan started above connects to it within
        // the simulated second.
        SensorRig.bluetooth(sensor);
        AppRig.runFor(1000);
        // The Bluetooth icon is the screen's sign of a completed connection, set from a worker
        // thread.
        awaitShown(screen, R.id.iv_ble);
        screen.findViewById(R.id.bt_start).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_stop).getVisibility());

        // 20 s is 2000 samples: enough for a heart rate near 75, more than 100 points on each
        // graph and the progress bar near 1000.
        AppRig.runFor(20000);
        assertTrue(heartRate(screen) > 65 && heartRate(screen) < 85);
        GraphPTG pulse = screen.findViewById(R.id.gp_graph);
        GraphMeasurement secondDerivative = screen.findViewById(R.id.gm_graph);
        assertTrue(pulse.getPoints().size() > 100 && secondDerivative.getPoints().size() > 100);
        assertTrue(progress(screen) > 900 && progress(screen) < 1100);

        // 20 + 37 = 57 s, one second past the 56 s a run needs, so the result screen has been
        // started.
        AppRig.runFor(37000);
        assertEquals(4500, progress(screen));
        ResultActivity result = AppRig.next(screen, ResultActivity.class);
        assertTrue(screen.isFinishing());
        ResultPPG stored = storedAndSent(id, Database.ARTERIAL_HEALTH);
        // The stored mean heart rate must land within 3 bpm of the sensor's 75.
        assertEquals(75, stored.getMhrt(), 3);
        assertEquals(app.getString(R.string.Result_arterial_health), text(result, R.id.tv_title));
        // The result screen shows the mean cut to an int, so for example 74.8 would read 74.
        assertEquals(String.valueOf((int) stored.getMhrt()), text(result, R.id.tv_heart_rate_heart_rate));
    }

    @Test
    public void aFrameOfTheClearedGraphsDoesNotFlattenTheWavesOfTheNextOne() {
        // The sensor is connected before the screen opens, so Start begins the run at once.
        sensorInRange();
        MeasurementActivity screen = measurementScreen(account("USER"), MeasurementArterialHealthFragment.class,
                R.string.arterial_health, R.string.accelerated_plethysmograph);
        View pulse = screen.findViewById(R.id.gp_graph);
        View secondDerivative = screen.findViewById(R.id.gm_graph);
        screen.findViewById(R.id.bt_start).performClick();
        // the frame that shows the cleared graphs, before the first sample
        spread(pulse);
        spread(secondDerivative);
        AppRig.runFor(3000);
        // After 3 s of samples, each graph's lines must span more than a fifth of its height
        // (integer division of getHeight). A graph flattened by the empty frame would fail here.
        assertTrue(spread(pulse) > pulse.getHeight() / 5);
        assertTrue(spread(secondDerivative) > secondDerivative.getHeight() / 5);
    }

    @Test
    public void theArterialTypeAndScoreFollowTheStiffnessOfTheSensorsWave() {
        sensorInRange();
        // One account is used for both runs, so the second run adds a second arterial row for it.
        int id = account("USER");
        String[] type = new String[2];
        int[] score = new int[2];
        // stiff is 0 then 1. The sensor's wave is set before each screen opens, and each run gets
        // 57 s, one second past its end.
        for (int stiff = 0; stiff < 2; stiff++) {
            sensor.setStiffness(stiff);
            MeasurementActivity screen = measurementScreen(id, MeasurementArterialHealthFragment.class,
                    R.string.arterial_health, R.string.accelerated_plethysmograph);
            screen.findViewById(R.id.bt_start).performClick();
            AppRig.runFor(57000);
            ResultActivity result = AppRig.next(screen, ResultActivity.class);
            // The pie's centre text names the type shown for that run.
            type[stiff] = ((PieChart) result.findViewById(R.id.pc_arterial_health_type)).getCenterText().toString();
            score[stiff] = Integer.parseInt(text(result, R.id.tv_arterial_health_score_arterial_health_score));
        }
        assertEquals(app.getString(R.string.type_1), type[0]);
        assertNotEquals(type[0], type[1]);
        // The supple wave must score more than 30 points above the stiff one; the message prints
        // both scores on failure.
        assertTrue(score[0] + " against " + score[1], score[0] > score[1] + 30);
    }

    @Test
    public void theSignalIconShowsTheSensorsWaveAsGoodAndAFlatOneAsPoor() {
        sensorInRange();
        MeasurementActivity screen = measurementScreen(account("USER"), MeasurementStressFragment.class,
                R.string.stress, R.string.heart_rate_variability);
        screen.findViewById(R.id.bt_start).performClick();
        // 8 s of the 75 bpm wave gives the good icon.
        AppRig.runFor(8000);
        assertEquals(R.drawable.good, signal(screen));
        // A wave size of 0 makes the signal flat, and 7 s later the icon must have dropped to
        // poor.
        sensor.setWaveSize(0);
        AppRig.runFor(7000);
        assertEquals(R.drawable.poor, signal(screen));
    }

    @Test
    public void stressOnAPhoneFollowsTheHeartRateForTheLongerRunAndKeepsALocalProfilesResultLocal() throws Exception {
        // Set before the sensor comes into range, so every sample of the run carries 90 bpm.
        sensor.setHeartRate(90);
        sensorInRange();
        int id = account("USER");
        MeasurementActivity screen = measurementScreen(id, MeasurementStressFragment.class,
                R.string.stress, R.string.heart_rate_variability);

        screen.findViewById(R.id.bt_start).performClick();
        AppRig.runFor(20000);
        List<GraphMeasurement.myPoint> trend = ((GraphMeasurement) screen.findViewById(R.id.gm_graph)).getPoints();
        // Worked: 20 s is 2000 samples; the first 1000 give no point, and 1000 / 50 = 20.
        assertEquals(20, trend.size(), 1);  // one point every 50 samples after the first 1000
        // The newest trend point follows the heart rate, 90 within 10.
        assertEquals(90, trend.get(trend.size() - 1).y, 10);

        // 20 + 142 = 162 s, one second past the 161 s stress run.
        AppRig.runFor(142000);
        assertEquals(15000, progress(screen));
        // trend is the list read at 20 s, and this check relies on it growing with the graph. 162
        // s is 16200 samples, and (16200 - 1000) / 50 = 304 points, so at least 300.
        assertTrue(trend.size() >= 300);
        ResultActivity result = AppRig.next(screen, ResultActivity.class);
        assertEquals(app.getString(R.string.Result_stress), text(result, R.id.tv_title));
        List<Integer> rows = Database.getInstance().allResultPPG(id, Database.STRESS);
        assertEquals(1, rows.size());
        ResultPPG stored = Database.getInstance().selectResultPPG(rows.get(0));
        // The stored mean heart rate must be within 4 bpm of the sensor's 90.
        assertEquals(90, stored.getMhrt(), 4);
        // Nothing signals that an upload was skipped. So 300 ms of real time and a short simulated
        // run pass before the test checks that the row is still unsent and the server list is
        // empty.
        Thread.sleep(300);
        AppRig.runFor(10);
        assertEquals(0, Database.getInstance().selectResultPPG(rows.get(0)).getIs_send());
        assertEquals(0, uploaded().length());
    }

    @Test
    @Config(qualifiers = "large-land-mdpi")
    public void onATabletTheGuideVideoScreenRunsTheMeasurementWithTheVideoSetInTheSettings() throws Exception {
        // The sensor is connected before the account and screens exist, so the video screen's
        // Start begins at once.
        sensorInRange();
        int id = account("NORMAL");
        MainActivity main = main(id);
        // The first click on bt_edit lets the URL field be edited, and the second keeps the typed
        // value, which the video screen loads later.
        main.findViewById(R.id.it_setting).performClick();
        AppRig.runFor(100);
        main.findViewById(R.id.bt_edit).performClick();
        ((EditText) main.findViewById(R.id.et_url)).setText("Zx9-guide");
        main.findViewById(R.id.bt_edit).performClick();

        // On a large landscape screen, the guide page opens YoutubeActivity rather than
        // MeasurementActivity, and the run happens inside it with the same views and timing.
        startFromGuidePage(main, MeasurementArterialHealthFragment.class);
        YoutubeActivity screen = AppRig.next(main, YoutubeActivity.class);
        // This short run lets the player view load the saved id.
        AppRig.runFor(100);
        assertEquals("Zx9-guide", video(screen));
        assertEquals(app.getString(R.string.arterial_health), text(screen, R.id.tv_title));

        screen.findViewById(R.id.bt_start).performClick();
        AppRig.runFor(20000);
        assertTrue(heartRate(screen) > 65 && heartRate(screen) < 85);
        assertTrue(((GraphMeasurement) screen.findViewById(R.id.gm_graph)).getPoints().size() > 100);
        // 20 + 37 = 57 s in all, as on the phone.
        AppRig.runFor(37000);
        assertEquals(4500, progress(screen));
        ResultActivity result = AppRig.next(screen, ResultActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals(app.getString(R.string.Result_arterial_health), text(result, R.id.tv_title));
        storedAndSent(id, Database.ARTERIAL_HEALTH);
    }

    @Test
    @Config(qualifiers = "large-land-mdpi")
    public void onATabletTheGuideVideoIsTheLanguagesAndStressUsesItOnlyInLandscape() throws Exception {
        int id = account("USER");
        // The default locale is JVM-wide, so it is restored in finally; otherwise later tests
        // would run under Japanese.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.JAPAN);
            MainActivity main = main(id);
            main.onStartStress(null);
            YoutubeActivity screen = AppRig.next(main, YoutubeActivity.class);
            AppRig.runFor(100);
            // The id loaded follows the locale set above.
            assertEquals("aYzZrywtUqk", video(screen));
            assertEquals(app.getString(R.string.stress), text(screen, R.id.tv_title));
        } finally {
            Locale.setDefault(before);
        }

        // +port adds the portrait qualifier to the current ones, and only activities built
        // afterwards see it, hence the new MainActivity.
        RuntimeEnvironment.setQualifiers("+port");
        MainActivity upright = main(id);
        upright.onStartStress(null);
        // In portrait, stress opens the plain measurement screen while arterial health still opens
        // the video screen.
        AppRig.next(upright, MeasurementActivity.class);
        upright.onStartArterialHealth(null);
        AppRig.next(upright, YoutubeActivity.class);
    }

    @Test
    public void stopMuteRetryAndBackDuringAMeasurement() throws Exception {
        BluetoothDevice device = sensorInRange();
        MeasurementActivity screen = measurementScreen(account("USER"), MeasurementStressFragment.class,
                R.string.stress, R.string.heart_rate_variability);
        // sound_pool is private and is read by reflection so that its shadow can report which
        // sounds were played.
        ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(screen, "sound_pool"));

        // muted: no prompts and no beeps, and it stays so for the next screen
        screen.findViewById(R.id.iv_mute).performClick();
        // Mute is kept in Preferences, so it outlasts this screen.
        assertTrue(Preferences.getMute(app));
        screen.findViewById(R.id.bt_start).performClick();
        AppRig.runFor(12000);
        // wasResourcePlayed reports every play since the pool was made, so the muted check must
        // come before unmuting.
        assertFalse(sounds.wasResourcePlayed(R.raw.sound_info1) || sounds.wasResourcePlayed(R.raw.beep07));
        screen.findViewById(R.id.iv_mute).performClick();
        assertFalse(Preferences.getMute(app));
        AppRig.runFor(2000);
        // Beeps resume within 2 s of unmuting.
        assertTrue(sounds.wasResourcePlayed(R.raw.beep07));

        // stop: the sensor stops streaming and Start comes back; Start begins again from zero
        screen.findViewById(R.id.bt_stop).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_start).getVisibility());
        int stoppedAt = progress(screen);
        AppRig.runFor(2000);
        // The progress bar stays where Stop left it for the next 2 s.
        assertEquals(stoppedAt, progress(screen));
        screen.findViewById(R.id.bt_start).performClick();
        // Start resets the bar to 0 rather than resuming from stoppedAt.
        assertEquals(0, progress(screen));
        AppRig.runFor(12000);
        assertEquals(200, progress(screen), 10);

        // the link drops: retry shows; retry reconnects
        shadowOf(shadowOf(device).getBluetoothGatts().get(0)).notifyDisconnection(device.getAddress());
        AppRig.runFor(100);
        awaitShown(screen, R.id.iv_retry);
        screen.findViewById(R.id.iv_retry).performClick();
        // Retry shows the connecting spinner at once, before the reconnection completes.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pb_connecting).getVisibility());
        AppRig.runFor(1000);
        awaitShown(screen, R.id.iv_ble);
        // The Connector's own state confirms the reconnection as well as the icon.
        assertEquals(Connector.BLUETOOTH_STATE_COMPLETE, Connector.getConnector().getState());

        // back during a measurement stops the sensor and closes the screen
        screen.findViewById(R.id.bt_stop).performClick();
        // Stop then Start gives a running measurement for Back to interrupt.
        screen.findViewById(R.id.bt_start).performClick();
        AppRig.runFor(2000);
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
        // Once Back is pressed the bar must not move again, showing the run has stopped.
        stoppedAt = progress(screen);
        AppRig.runFor(2000);
        assertEquals(stoppedAt, progress(screen));
    }
}
