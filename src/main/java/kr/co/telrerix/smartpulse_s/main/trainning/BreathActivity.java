/*
 * Runs a paced breathing session in two modes that share one start and stop flow. onStart picks
 * the mode from the free flag and starts the pacing loop, which reposts itself every 16 ms on the
 * main Handler to move the ball and the waves until stopSession removes it. In regular mode
 * ModeRegular also records samples and reports each one through regularCallback. That callback
 * plots the heart rate and counts down, and on the last sample it stops the session and runs
 * onFinishRegular to analyse, store and show the result. Connector callbacks keep the connection
 * and battery icons current, and a regular session starts only while the connector reports a
 * completed BLE or USB link.
 */
package kr.co.telrerix.smartpulse_s.main.trainning;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.Toast;

import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.databinding.ActivityBreathBinding;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.main.result.ResultRsaActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.PPGResult;
import kr.co.telrerix.smartpulse_s.model.ResultRSA;
import kr.co.telrerix.smartpulse_s.service.Conversion;

/**
 * Breathing training. Free mode paces the breath with the inhale and exhale lengths chosen on the
 * pickers; regular mode paces it at the level's breaths per minute for the chosen minutes while the
 * sensor records, then analyses the session, stores it and opens the breath result.
 */
public class BreathActivity extends AppCompatActivity implements ModeRegular.RegularCallback {

    private ActivityBreathBinding binding;
    private Account account;
    private Connector connector;
    /**
     * Its getLowdata array sizes the graph and the countdown and is the signal analysed when the
     * session ends.
     */
    private ModeRegular modeRegular;
    /**
     * Keeps the free mode's inhale and exhale lengths in milliseconds, which the pickers show as
     * whole seconds.
     */
    private ModeFree modeFree = new ModeFree();
    /**
     * Looping background track, null whenever the meditation switch is off, which the release
     * calls check for.
     */
    private MediaPlayer meditation;

    /**
     * Decides which mode onStart runs and whether stopSession stops ModeRegular.
     */
    private boolean free = false;
    /**
     * Kept within 1..5, and bpmOf turns it into the regular breathing rate.
     */
    private int level = 1;
    /**
     * hrt is the last heart rate worked out from a beat interval, and hrt_count is the x position
     * of the next graph point; onStart resets both.
     */
    private int hrt = 0, hrt_count = 0;

    /**
     * Created with the activity on the main thread, so the pacing loop moves the views only on the
     * UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Uptime at which the current pacing began; every breath phase is measured from it.
     */
    private long pacingStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_breath);
        // Keeps the screen lit through a session lasting several minutes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // onFinishRegular needs this account's id, birth, gender and race.
        account = (Account) getIntent().getSerializableExtra("account");

        binding.npInhale.setMinValue(1);
        binding.npInhale.setMaxValue(10);
        // The pickers count whole seconds while ModeFree stores milliseconds, hence the division
        // here and the multiplication in onPickerChanged.
        binding.npInhale.setValue(modeFree.getInhale() / 1000);
        binding.npInhale.setOnValueChangedListener(onPickerChanged);
        binding.npExhale.setMinValue(1);
        binding.npExhale.setMaxValue(10);
        binding.npExhale.setValue(modeFree.getExhale() / 1000);
        binding.npExhale.setOnValueChangedListener(onPickerChanged);

        // Created before showRegular, which reads its rate, minutes and target.
        modeRegular = new ModeRegular(this);
        showRegular();
        // The heart-rate trace is drawn light on the screen's dark background.
        binding.gmGraph.lineColors[0] = Color.WHITE;

        connector = Connector.getConnector();
        // Registers for state and battery changes, then shows the current state at once instead of
        // waiting for the first callback.
        connector.setConnectionCallbackMeasurement(connectionCallback);
        setConnectState(connector.getState(), connector.getBattery());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops pacing and any recording and frees the music player, so neither outlives the
        // screen.
        stopSession();
        if (meditation != null) meditation.release();
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    public void onBackPressed(View view) { onBackPressed(); }

    public void onRegular(View view) {
        // stopSession runs before the flag changes, so it still sees the old mode and stops
        // ModeRegular if a regular session was running.
        stopSession();
        free = false;
        binding.clRegularTop.setVisibility(View.VISIBLE);
        binding.clRegularBottom.setVisibility(View.VISIBLE);
        binding.clFreeTop.setVisibility(View.GONE);
        binding.clFreeBottom.setVisibility(View.GONE);
    }

    public void onFree(View view) {
        // Same order as onRegular: the running session is stopped under the old mode first.
        stopSession();
        free = true;
        binding.clRegularTop.setVisibility(View.GONE);
        binding.clRegularBottom.setVisibility(View.GONE);
        binding.clFreeTop.setVisibility(View.VISIBLE);
        binding.clFreeBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Levels 1..5 breathe 15, 12, 10, 8 and 5 times a minute, as the breath result reads them.
     */
    public void onLevelMinus(View view) {
        // Clamped to 1..5, and the rate is reset to the level's value even when the level did not
        // move.
        if (level > 1) level--;
        modeRegular.setMinBpm(0, bpmOf(level));
        showRegular();
    }

    public void onLevelPlus(View view) {
        if (level < 5) level++;
        modeRegular.setMinBpm(0, bpmOf(level));
        showRegular();
    }

    public void onMinus(View view) {
        // Steps ModeRegular by -1 with its current rate, and showRegular then shows whatever
        // minutes, rate and target it now reports.
        modeRegular.setMinBpm(-1, modeRegular.getBpm());
        showRegular();
    }

    public void onPlus(View view) {
        modeRegular.setMinBpm(1, modeRegular.getBpm());
        showRegular();
    }

    public void onMeditation(View view) {
        // Each switch-on creates and starts a fresh looping player from the raw resource, and each
        // switch-off releases it.
        if (binding.swMeditation.isChecked()) {
            meditation = MediaPlayer.create(getApplicationContext(), R.raw.valley);
            meditation.setLooping(true);
            meditation.start();
        } else if (meditation != null) {
            meditation.release();
            meditation = null;
        }
    }

    public void onStart(View view) {
        // Free mode needs no sensor and paces with the picker lengths.
        if (free) {
            startPacing(modeFree.getInhale(), modeFree.getExhale());
        } else if (connector.getState() == Connector.BLUETOOTH_STATE_COMPLETE || connector.getState() == Connector.USB_STATE_COMPLETE) {
            // Clears the previous session's heart rate and graph position.
            hrt = 0;
            hrt_count = 0;
            modeRegular.startRegular();
            // One point every 50 samples across the whole session.
            binding.gmGraph.setBoundMode(0, modeRegular.getLowdata().length / 50, 0, 100, 2);
            binding.gmGraph.removeDots();
            binding.gmGraph.invalidate();
            // Inhale and exhale both get the same ModeRegular duration, so the ball takes as long
            // to rise as to fall.
            startPacing(modeRegular.getDuration(), modeRegular.getDuration());
        } else {
            // Without a completed link the session does not start, and the buttons stay as they
            // are.
            Toast.makeText(this, getString(R.string.m_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // Swapping Start for Stop marks a running session, and onPickerChanged checks Stop's
        // visibility to decide whether to restart pacing.
        binding.btStart.setVisibility(View.INVISIBLE);
        binding.btStop.setVisibility(View.VISIBLE);
    }

    public void onStop(View view) {
        stopSession();
    }

    public void onRetry(View view) {
        // The spinner shows until the next connection callback reports the outcome through
        // setConnectState.
        binding.pbConnecting.setVisibility(View.VISIBLE);
        binding.ivUsb.setVisibility(View.GONE);
        binding.ivBle.setVisibility(View.GONE);
        binding.ivRetry.setVisibility(View.GONE);
        connector.connect();
    }

    /**
     * One stored sample of the regular session. A beat interval gives the heart rate, drawn every
     * 50 samples on 40..140 as the stress measurement does; the last sample ends the session.
     */
    @Override
    public void regularCallback(int i, int tinterval) {
        // A zero interval keeps the previous rate; for example, an interval of 800 ms gives 60000
        // / 800 = 75 beats per minute.
        if (tinterval != 0) hrt = 60 * 1000 / tinterval;
        // Nothing is plotted until a first beat sets hrt.
        if (i % 50 == 0 && hrt != 0) {
            binding.gmGraph.addPoint(hrt_count++, Math.max(40, Math.min(140, hrt)));
            binding.gmGraph.invalidate();
        }
        // Samples left divided by 100 per second; for example, with 6500 samples at i = 500 there
        // are 60 seconds left, shown as 1:00.
        int remaining = (modeRegular.getLowdata().length - i) / 100;
        binding.tvRemainingRemaining.setText(String.format(Locale.getDefault(), "%d:%02d", remaining / 60, remaining % 60));
        // The last sample index stops pacing and recording before the analysis runs.
        if (i == modeRegular.getLowdata().length - 1) {
            stopSession();
            onFinishRegular();
        }
    }

    /**
     * Analyses the session as a mode-3 measurement and stores it with its breath values, the
     * spectrum as " v1 v2 ..." and the score as the share of the spectrum at the target rate.
     */
    private void onFinishRegular() {
        double[] data = modeRegular.getLowdata();
        // The whole sample array goes to the native analysis, and its PPGResult is stored under
        // the account id.
        PPGResult rawData = MainActivity.putdataWrapper(data, data.length, Conversion.age(account.getBirth()), account.getGender() - 1, account.getRace() - 1);
        Database.getInstance().insertPPGResult(Conversion.result(account.getId(), 3, rawData));

        // The spectrum, its length and its sum come from static MainActivity wrappers that are
        // read after the analysis call.
        double[] psd = MainActivity.getRsaPsdDataWrapper();
        StringBuilder text = new StringBuilder();
        double atTarget = 0;
        // Bins within one breath per minute of the target count toward the score; for a rate of
        // 10, bins 12 to 16 (9.0 to 11.0 per minute) are summed.
        for (int i = 0; i < MainActivity.getRsaLenWrapper(); i++) {
            text.append(' ').append(psd[i]);
            // The spectrum's bins are half a breath per minute apart from 3 per minute.
            if (Math.abs(3 + i * 0.5 - modeRegular.getBpm()) <= 1) atTarget += psd[i];
        }
        double sum = MainActivity.getRsaSumOfPSDWrapper();

        ResultRSA resultRSA = new ResultRSA();
        resultRSA.setAid(account.getId());
        resultRSA.setDate(System.currentTimeMillis());
        resultRSA.setLevel(level);
        resultRSA.setMin(modeRegular.getMin());
        resultRSA.setTarget(modeRegular.getTarget());
        resultRSA.setPsd(text.toString());
        // A sum of zero or less gives a score of 0 instead of dividing by it; for example, 30 at
        // the target out of 120 gives 25.
        resultRSA.setScore(sum > 0 ? 100 * atTarget / sum : 0);
        resultRSA.setRealbreath(MainActivity.getRealBreathWrapper());
        Database.getInstance().insertRSAResult(resultRSA);

        // Only the account is passed to the result screen.
        Intent intent = new Intent(this, ResultRsaActivity.class);
        intent.putExtra("account", account);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    private void stopSession() {
        // ModeRegular is stopped only outside free mode, because free sessions record nothing.
        if (!free) modeRegular.stopRegular();
        handler.removeCallbacks(pacing);
        // Returns the ball to its low line and resets the buttons and the countdown to an idle
        // session.
        binding.bbBall.setTranslationY(0);
        binding.btStart.setVisibility(View.VISIBLE);
        binding.btStop.setVisibility(View.INVISIBLE);
        showRegular();
    }

    private void showRegular() {
        // Levels 1 and 2 share the first label, 3 has the second, and 4 and 5 share the third.
        binding.tvLevel.setText(getString(level <= 2 ? R.string.level_1 : level == 3 ? R.string.level_2 : R.string.level_3));
        binding.tvBpm.setText(modeRegular.getBpm() + " " + getString(R.string.cycle));
        binding.tvMin.setText(modeRegular.getMin() + " " + getString(R.string.min));
        binding.tvTargetTarget.setText(String.valueOf(modeRegular.getTarget()));
        // A session takes 6500 samples a minute at 100 samples a second.
        int seconds = modeRegular.getMin() * 65;
        // For example, 2 minutes give 130 seconds, shown as 2:10.
        binding.tvRemainingRemaining.setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
    }

    /**
     * Any level outside 1..4 falls to the default rate of 5.
     */
    private static int bpmOf(int level) {
        switch (level) {
            case 1: return 15;
            case 2: return 12;
            case 3: return 10;
            case 4: return 8;
            default: return 5;
        }
    }

    /**
     * Current phase lengths in milliseconds, set by startPacing and read on every pacing step.
     */
    private int inhale, exhale;

    private void startPacing(int inhale, int exhale) {
        this.inhale = inhale;
        this.exhale = exhale;
        // Restarting measures time afresh, so the ball begins again from its low line.
        pacingStart = SystemClock.uptimeMillis();
        // Removing a pending run first keeps a single loop going when pacing restarts.
        handler.removeCallbacks(pacing);
        handler.post(pacing);
    }

    /**
     * The ball rises from the wave's low line to its crest over the inhale and falls back over the
     * exhale, while the two waves, each two breaths wide, scroll a quarter width per half breath.
     */
    private final Runnable pacing = new Runnable() {
        @Override
        public void run() {
            // Worked example with an inhale of 4000 ms and an exhale of 6000 ms at 12000 ms
            // elapsed: breath is 1, t is 2000, up is 0.5 and along is 0.25.
            long elapsed = SystemClock.uptimeMillis() - pacingStart;
            long breath = elapsed / (inhale + exhale);
            long t = elapsed % (inhale + exhale);
            float up = t < inhale ? (float) t / inhale : 1 - (float) (t - inhale) / exhale;
            float along = t < inhale ? (float) t / inhale / 2 : 0.5f + (float) (t - inhale) / exhale / 2;

            float h = binding.clGuide.getHeight();
            float w = binding.bwWave1.getWidth();
            // A negative translation moves the ball up, to at most fourteen sixteenths of the
            // guide height at the end of an inhale.
            binding.bbBall.setTranslationY(-up * h * 14 / 16);
            // Continuing the example, offset is (1.25 × w / 2) mod w = 0.625 w; the second wave
            // sits one width right of the first, so together they fill the view as they scroll.
            float offset = ((breath + along) * w / 2) % w;
            binding.bwWave1.setTranslationX(-offset);
            binding.bwWave2.setTranslationX(w - offset);
            // Reposts itself about sixty times a second until stopSession or startPacing removes
            // this callback.
            handler.postDelayed(this, 16);
        }
    };

    private final NumberPicker.OnValueChangeListener onPickerChanged = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // Picker values are whole seconds, stored as milliseconds.
            if (picker == binding.npInhale) modeFree.setInhale(newVal * 1000);
            else modeFree.setExhale(newVal * 1000);
            // A running session picks up the new lengths at once and restarts from the low line;
            // otherwise the lengths wait for Start.
            if (binding.btStop.getVisibility() == View.VISIBLE)
                startPacing(modeFree.getInhale(), modeFree.getExhale());
        }
    };

    private Connector.ConnectionCallback connectionCallback = new Connector.ConnectionCallback() {
        @Override
        public void state(int status) {
            // status is a state or a battery code; the connector keeps the last of each.
            setConnectState(connector.getState(), connector.getBattery());
        }
    };

    /**
     * As MeasurementActivity: states 1 and 2 show the spinner, 3 BLE with its battery, 5 USB, 0 and
     * 4 the retry button; battery codes 170..238 pick the level icon and 255 the charging one.
     */
    private void setConnectState(final int state, final int battery) {
        // Posting to the UI thread lets both onCreate and the connector callback call this from
        // any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.pbConnecting.setVisibility(state == Connector.BLUETOOTH_STATE_CONNECTING || state == Connector.BLUETOOTH_STATE_CONNECTED ? View.VISIBLE : View.INVISIBLE);
                binding.ivBle.setVisibility(state == Connector.BLUETOOTH_STATE_COMPLETE ? View.VISIBLE : View.INVISIBLE);
                binding.ivUsb.setVisibility(state == Connector.USB_STATE_COMPLETE ? View.VISIBLE : View.INVISIBLE);
                binding.ivRetry.setVisibility(state == Connector.BLUETOOTH_STATE_DISCONNECTED || state == Connector.BLUETOOTH_STATE_FAIL ? View.VISIBLE : View.INVISIBLE);
                if (state != Connector.BLUETOOTH_STATE_COMPLETE) binding.ivBattery.setVisibility(View.INVISIBLE);
                int[] icons = {R.drawable.ic_battery_1, R.drawable.ic_battery_2, R.drawable.ic_battery_3,
                        R.drawable.ic_battery_4, R.drawable.ic_battery_5, R.drawable.ic_battery_charging};
                // Only codes from 170 in steps of 17 up to 255 are accepted; for example, 204
                // gives (204 - 170) / 17 = 2, the third level icon, and 255 gives index 5, the
                // charging icon.
                if (battery >= 170 && battery <= 255 && (battery - 170) % 17 == 0) {
                    binding.ivBattery.setImageResource(icons[(battery - 170) / 17]);
                    binding.ivBattery.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
