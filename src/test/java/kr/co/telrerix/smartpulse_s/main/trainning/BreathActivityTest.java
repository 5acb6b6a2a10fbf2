/*
 * Drives the breath-training screen under Robolectric and checks the ball and wave animation,
 * session storage and the result screen, an early stop, start refused without a sensor, and the
 * minute and level controls. setUp zeroes the frame delay, starts a fresh StandInServer through
 * AppRig.fresh, creates the Database singleton and inserts a local profile, whose Account open()
 * passes to the screen. Tests that need a sensor call connect() before open(), so the Connector
 * has had a simulated second to link before the screen starts. Time moves only through
 * AppRig.runFor, so each check after a click depends on how many milliseconds have run before it.
 */
package kr.co.telrerix.smartpulse_s.main.trainning;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.main.result.ResultRsaActivity;
import kr.co.telrerix.smartpulse_s.main.trainning.view.GraphMeasurement;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.model.ResultRSA;
import standin.sensor.SensorRig;
import standin.sensor.StandInSensor;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BreathActivityTest {
    private StandInServer server;
    /**
     * Read back from the database so it carries the row id, which later result queries use through
     * account.getId().
     */
    private Account account;
    private BreathActivity activity;

    @Before
    public void setUp() throws IOException {
        // Frames take no simulated time, so the stand-in sensor keeps its rate while the ball moves.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        server = AppRig.fresh("1.0");
        Database.createInstance(RuntimeEnvironment.getApplication());
        Account user = new Account();
        user.setJoin_type("USER");
        user.setNm("Hong");
        user.setBirth("1980-05-17");
        user.setGender(1);
        user.setRace(1);
        // insertUser returns the new row id as a long; selecting that row gives an Account with
        // its id set, which the unsaved user object would not have.
        account = Database.getInstance().selectAccount((int) Database.getInstance().insertUser(user));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen as MainActivity.onStartBreath does. */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreathActivity.class).putExtra("account", account);
        // setup() takes the activity through its start-up lifecycle; the 100 ms run lets work the
        // screen posts while starting finish before a test touches its views.
        activity = Robolectric.buildActivity(BreathActivity.class, intent).setup().get();
        AppRig.runFor(100);
    }

    private static StandInSensor connect() {
        StandInSensor sensor = new StandInSensor(false);
        SensorRig.bluetooth(sensor);
        // Asks the Connector to check its connection state now that SensorRig has registered the
        // sensor, then runs a simulated second so the link can settle before the screen opens.
        Connector.getConnector().isTypeState(RuntimeEnvironment.getApplication());
        AppRig.runFor(1000);
        return sensor;
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Turns a picker as a user's scroll does, telling its listener. */
    private void pick(int id, int value) {
        // A picker's public setter does not tell its listener, so the internal setter is called by
        // reflection with true, which makes the screen see the new value as a user's scroll would.
        ReflectionHelpers.callInstanceMethod(view(id), "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    @Test
    public void freeModeBallRisesOverTheInhaleAndFallsOverTheExhaleWithTheWave() {
        open();
        activity.onFree(null);
        pick(R.id.np_inhale, 4);
        pick(R.id.np_exhale, 2);
        view(R.id.bt_start).performClick();

        View ball = view(R.id.bb_ball);
        View wave = view(R.id.bw_wave_1);
        // The ball travels 14/16 of the guide's height; with a 320 px guide that is 280 px, and
        // each position may be off by a fiftieth of it.
        float rise = view(R.id.cl_guide).getHeight() * 14f / 16;
        // One breath scrolls the wave by half its width, so a full cycle moves it by breath
        // pixels.
        float breath = wave.getWidth() / 2f;
        // Without a laid-out guide the rise would be 0 and every position check would pass
        // trivially at zero.
        assertTrue(rise > 0);
        // {ms, share of the rise, share of a breath scrolled}: the wave's crest comes under the ball
        // (mid-width) as the ball reaches the top, its trough as the ball lands
        float[][] expected = {{2000, 0.5f, 0.25f}, {4000, 1, 0.5f}, {5000, 0.5f, 0.75f}, {6000, 0, 1}};
        long now = 0;
        for (float[] at : expected) {
            // Runs only the gap since the last checkpoint, since simulated time adds up across the
            // loop.
            AppRig.runFor((long) at[0] - now);
            now = (long) at[0];
            // The ball's translation is negative because screen y grows downward while the ball
            // moves up.
            assertEquals("ball at " + now, -at[1] * rise, ball.getTranslationY(), rise / 50);
            assertEquals("wave at " + now, -at[2] * breath, wave.getTranslationX(), breath / 50);
        }
    }

    @Test
    public void aRegularSessionIsStoredAndShownOnTheBreathResult() {
        connect();
        open();
        view(R.id.bt_start).performClick();
        AppRig.runFor(60000);
        // With 1:10 left after 60 s, the default session lasts 130 s.
        assertEquals("1:10", text(activity, R.id.tv_remaining_remaining));
        // 71 more seconds pass the end by one, giving the screen time to save the session and
        // start its result screen.
        AppRig.runFor(71000);

        // one heart-rate point every half second of the 130 s session
        assertTrue(((GraphMeasurement) view(R.id.gm_graph)).getPoints().size() > 250);
        // The 3 selects the heart-rate rows a breath session writes, beside its single breath row.
        ArrayList<Integer> ppg = Database.getInstance().allResultPPG(account.getId(), 3);
        ArrayList<Integer> rsa = Database.getInstance().allResultRSA(account.getId());
        assertEquals(1, ppg.size());
        assertEquals(1, rsa.size());
        ResultPPG session = Database.getInstance().selectResultPPG(ppg.get(0));
        ResultRSA breath = Database.getInstance().selectResultRSA(rsa.get(0));
        assertEquals(72, session.getMhrt(), 3);
        assertEquals(1, breath.getLevel());
        assertEquals(2, breath.getMin());
        assertEquals(30, breath.getTarget());
        // the stand-in breathes 15 times a minute, the level's rate
        assertEquals(15, breath.getRealbreath(), 0.5);
        assertTrue("score " + breath.getScore(), breath.getScore() > 50);
        // Splitting on spaces yields an empty first piece, so the stored spectrum begins with a
        // space and holds 43 values, one for each bar.
        String[] psd = breath.getPsd().split(" ");
        assertEquals(44, psd.length);
        assertEquals("", psd[0]);

        ResultRsaActivity result = AppRig.next(activity, ResultRsaActivity.class);
        assertEquals("15 cycles/min", text(result, R.id.tv_target_breath_target_breath));
        assertEquals(String.valueOf((int) breath.getScore()), text(result, R.id.tv_breath_score_breath_score));
        assertEquals(15, Double.parseDouble(text(result, R.id.tv_my_breath_my_breath).split(" ")[0]), 0.5);
        // the spectrum runs from 3 to 24 breaths a minute in 43 bars; the marker stands on 15's
        View chart = result.findViewById(R.id.pc_chart);
        // Measuring and laying out at a fixed 860 by 300 px gives a known width to check the
        // marker position against.
        chart.measure(View.MeasureSpec.makeMeasureSpec(860, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 860, 300);
        final RectF marker = new RectF();
        // The canvas keeps only the last rounded rectangle drawn, which this test takes as the
        // marker.
        chart.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                marker.set(rect);
            }
        });
        // 43 bars from 3 to 24 per minute are 0.5 apart, so 15 falls on bar 24, whose centre is
        // 24.5/43 of 860 px, which is 490 px.
        assertEquals(860 * 24.5f / 43, marker.centerX(), 1);
    }

    @Test
    public void aSessionBreathingAtTheLevelsRateScoresHigherThanOneAtAnotherRate() {
        StandInSensor sensor = connect();
        open();
        activity.onLevelPlus(null);
        // Two steps up from level 1 bring the rate from 15 to 10 per minute.
        activity.onLevelPlus(null);
        assertEquals("10 cycles/min", text(activity, R.id.tv_bpm));
        double[] score = new double[2];
        int[] rate = {10, 18};
        for (int i = 0; i < 2; i++) {
            // The sensor breathes at 10 per minute in the first session and 18 in the second; the
            // screen stays at level 2 for both.
            sensor.setBreathingRate(rate[i]);
            view(R.id.bt_start).performClick();
            AppRig.runFor(131000);
            ResultRsaActivity result = AppRig.next(activity, ResultRsaActivity.class);
            assertEquals(rate[i], Double.parseDouble(text(result, R.id.tv_my_breath_my_breath).split(" ")[0]), 0.5);
            ArrayList<Integer> rsa = Database.getInstance().allResultRSA(account.getId());
            // The breath list grows by one row per session, so index i reads the row this run
            // stored.
            score[i] = Database.getInstance().selectResultRSA(rsa.get(i)).getScore();
        }
        // Breathing at the level's rate scores above 50; breathing at 18 against a target of 10
        // scores below 10.
        assertTrue(score[0] + " against " + score[1], score[0] > 50 && score[1] < 10);
    }

    @Test
    public void stopBeforeTheEndStoresNothing() {
        connect();
        open();
        view(R.id.bt_start).performClick();
        AppRig.runFor(10000);
        // Stops 10 s into the 130 s session; the 130 s run after it goes past where the session
        // would have ended.
        view(R.id.bt_stop).performClick();
        AppRig.runFor(130000);

        assertEquals(0, Database.getInstance().allResultRSA(account.getId()).size());
        assertEquals(0, Database.getInstance().allResultPPG(account.getId(), 3).size());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, view(R.id.bt_start).getVisibility());
    }

    @Test
    public void startIsRefusedUntilTheSensorIsReady() {
        // Bluetooth is on but no sensor is registered with SensorRig, so the connection attempt
        // finds nothing and after 20 s the retry icon shows.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Connector.getConnector().isTypeState(RuntimeEnvironment.getApplication());
        open();
        AppRig.runFor(20000);
        assertEquals(View.VISIBLE, view(R.id.iv_retry).getVisibility());

        view(R.id.bt_start).performClick();
        assertEquals(activity.getString(R.string.m_connection), ShadowToast.getTextOfLatestToast());
        // A refused start shows the connection toast and leaves the stop button hidden.
        assertEquals(View.INVISIBLE, view(R.id.bt_stop).getVisibility());

        // the sensor turns up; retry connects it while the screen is open
        SensorRig.bluetooth(new StandInSensor(false));
        view(R.id.iv_retry).performClick();
        AppRig.runFor(1000);
        assertEquals(View.VISIBLE, view(R.id.iv_ble).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.iv_battery).getVisibility());
        view(R.id.bt_start).performClick();
        assertEquals(View.VISIBLE, view(R.id.bt_stop).getVisibility());
    }

    @Test
    public void minutesStayWithinTwoToTenAndTheTargetFollowsTheLevelsRate() {
        open();
        // Ten steps up from the default 2 minutes would reach 12; the display stops at 10.
        for (int i = 0; i < 10; i++) activity.onPlus(null);
        for (int i = 0; i < 6; i++) activity.onLevelPlus(null);
        assertEquals("10 min", text(activity, R.id.tv_min));
        assertEquals("5 cycles/min", text(activity, R.id.tv_bpm));
        assertEquals("50", text(activity, R.id.tv_target_target));
        assertEquals(activity.getString(R.string.level_3), text(activity, R.id.tv_level));

        // Ten steps down from 10 stop at the 2-minute floor.
        for (int i = 0; i < 10; i++) activity.onMinus(null);
        activity.onLevelMinus(null);
        activity.onLevelMinus(null);
        assertEquals("2 min", text(activity, R.id.tv_min));
        assertEquals("10 cycles/min", text(activity, R.id.tv_bpm));
        assertEquals("20", text(activity, R.id.tv_target_target));
        // Three more steps down bring back the default rate of 15 and target of 30.
        for (int i = 0; i < 3; i++) activity.onLevelMinus(null);
        assertEquals("15 cycles/min", text(activity, R.id.tv_bpm));
        assertEquals("30", text(activity, R.id.tv_target_target));
    }
}
