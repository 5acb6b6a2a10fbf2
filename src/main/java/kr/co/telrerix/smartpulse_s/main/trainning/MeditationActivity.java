/*
 * Runs a meditation screen that loops eight nature sounds together, each with its own seek bar
 * whose volume is saved in shared preferences, plus an optional countdown that closes the screen
 * when it ends. onCreate builds a preset-duration dialog and an hour/minute picker dialog,
 * restores every saved volume into its seek bar and player, and starts all players looping, even
 * those at volume 0. Clicks from both dialogs go through one shared listener that calls setTimer,
 * while a second listener copies picker changes into hour and min for the Done button to read.
 * onDestroy cancels the timer, closes the dialogs and releases every player.
 */
package kr.co.telrerix.smartpulse_s.main.trainning;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.ActivityMeditationBinding;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

public class MeditationActivity extends AppCompatActivity {
    /**
     * Generated binding for activity_meditation; it supplies the eight seek bars and the tvTime
     * label that the timer writes to.
     */
    private ActivityMeditationBinding binding;
    /**
     * Null until the first timer is set; besides setTimer, the clear button and onDestroy cancel
     * it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Formats millisecond durations as hours, minutes and seconds; presets reach 2 h and the
     * picker at most 23 h 59 min, so HH never wraps past a day.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Both dialogs are built once in onCreate and afterwards only shown and dismissed, so their
     * views and picker positions survive between openings.
     */
    private Dialog meditationDialog, pickerDialog;
    /**
     * Last values reported by the two pickers; they start at 0 to match the pickers' initial
     * values, because the change listener only fires when the user moves a picker.
     */
    private int hour = 0, min = 0;

    private MediaPlayer beach, bell, bird, fire, cricket, rain, valley, waterfall;
    /**
     * Per-sound volumes passed to MediaPlayer.setVolume, derived as seek bar progress / 100, e.g.
     * progress 40 gives 0.4.
     */
    private float beach_volume, bell_volume, bird_volume, fire_volume, cricket_volume, rain_volume, valley_volume, waterfall_volume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!DeviceType.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_meditation);

        // Hardware volume keys adjust the music stream while this activity is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Dialog 初期化
        meditationDialog = new Dialog(this);
        meditationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        meditationDialog.setContentView(R.layout.dialog_meditation);

        // The leading space separates the number from the localized unit in each preset label.
        String minutes_short = " " + getString(R.string.min);
        String hour_short = " " + getString(R.string.hour);

        Button bt_timer_1 = meditationDialog.findViewById(R.id.bt_timer_1);
        bt_timer_1.setOnClickListener(onClickListener);
        bt_timer_1.setText("10" + minutes_short);

        Button bt_timer_2 = meditationDialog.findViewById(R.id.bt_timer_2);
        bt_timer_2.setOnClickListener(onClickListener);
        bt_timer_2.setText("20" + minutes_short);

        Button bt_timer_3 = meditationDialog.findViewById(R.id.bt_timer_3);
        bt_timer_3.setOnClickListener(onClickListener);
        bt_timer_3.setText("30" + minutes_short);

        Button bt_timer_4 = meditationDialog.findViewById(R.id.bt_timer_4);
        bt_timer_4.setOnClickListener(onClickListener);
        bt_timer_4.setText("45" + minutes_short);

        Button bt_timer_5 = meditationDialog.findViewById(R.id.bt_timer_5);
        bt_timer_5.setOnClickListener(onClickListener);
        bt_timer_5.setText("1" + hour_short);

        Button bt_timer_6 = meditationDialog.findViewById(R.id.bt_timer_6);
        bt_timer_6.setOnClickListener(onClickListener);
        bt_timer_6.setText("2" + hour_short);

        // Buttons 7 and 8 keep their layout labels; in the shared listener, 7 opens the custom
        // picker and 8 clears the timer.
        Button bt_timer_7 = meditationDialog.findViewById(R.id.bt_timer_7);
        bt_timer_7.setOnClickListener(onClickListener);
        Button bt_timer_8 = meditationDialog.findViewById(R.id.bt_timer_8);
        bt_timer_8.setOnClickListener(onClickListener);
        Button bt_back_meditation = meditationDialog.findViewById(R.id.bt_back_meditation);
        // Closing the preset dialog leaves any running countdown untouched.
        bt_back_meditation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meditationDialog.dismiss();
            }
        });

        // Dialog 初期化
        pickerDialog = new Dialog(this);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickerDialog.setContentView(R.layout.dialog_meditation_picker);

        NumberPicker numberPicker_hour = pickerDialog.findViewById(R.id.np_hour);
        // Hours 0–23 cap the longest custom time at 23 h 59 min, 86,340,000 ms, which fits in an
        // int and stays below one day for the formatter.
        numberPicker_hour.setMinValue(0);
        numberPicker_hour.setMaxValue(23);
        numberPicker_hour.setValue(0);
        // Both pickers share one listener, which tells them apart by view id.
        numberPicker_hour.setOnValueChangedListener(onValueChangeListener);

        NumberPicker numberPicker_min = pickerDialog.findViewById(R.id.np_min);
        numberPicker_min.setMinValue(0);
        numberPicker_min.setMaxValue(59);
        numberPicker_min.setValue(0);
        numberPicker_min.setOnValueChangedListener(onValueChangeListener);

        Button bt_done = pickerDialog.findViewById(R.id.bt_done);
        bt_done.setOnClickListener(onClickListener);
        Button bt_back = pickerDialog.findViewById(R.id.bt_back);
        bt_back.setOnClickListener(onClickListener);

        // set Time Format
        simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // durations are formatted as UTC times so the device time zone does not shift them
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // open shared preferences
        SharedPreferences preferences = getSharedPreferences("smartpulse", Context.MODE_PRIVATE);

        // Volumes live in the private "smartpulse" preferences under one key per sound; a missing
        // key gives 0, so on first use every sound starts muted. The seek bar is restored before
        // its listener is attached, so setting the progress here does not run the listener.
        beach_volume = preferences.getFloat("beach", 0.0f);
        binding.sbBeach.setProgress((int) (beach_volume * 100));
        // The player is created with the application context and set to loop, so it keeps playing
        // from here until onDestroy releases it, even at volume 0.
        beach = MediaPlayer.create(getApplicationContext(), R.raw.beach);
        beach.setVolume(beach_volume, beach_volume);
        beach.setLooping(true);
        beach.start();

        binding.sbBeach.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only records the pending volume; the player is not changed while the thumb is
                // being dragged.
                beach_volume = progress / 100f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the volume is applied and saved; apply() writes asynchronously, so
                // the disk write does not block the UI thread.
                beach.setVolume(beach_volume, beach_volume);
                preferences.edit().putFloat("beach", beach_volume).apply();
            }
        });

        // Bell, bird, fire, cricket, rain, valley and waterfall repeat the beach steps exactly,
        // each with its own seek bar, field, player and preference key named after the sound.
        bell_volume = preferences.getFloat("bell", 0.0f);
        binding.sbBell.setProgress((int) (bell_volume * 100));
        bell = MediaPlayer.create(getApplicationContext(), R.raw.bell);
        bell.setVolume(bell_volume, bell_volume);
        bell.setLooping(true);
        bell.start();

        binding.sbBell.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bell_volume = progress / 100f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                bell.setVolume(bell_volume, bell_volume);
                preferences.edit().putFloat("bell", bell_volume).apply();
            }
        });

        bird_volume = preferences.getFloat("bird", 0.0f);
        binding.sbBird.setProgress((int) (bird_volume * 100));
        bird = MediaPlayer.create(getApplicationContext(), R.raw.bird);
        bird.setVolume(bird_volume, bird_volume);
        bird.setLooping(true);
        bird.start();

        binding.sbBird.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bird_volume = progress / 100f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                bird.setVolume(bird_volume, bird_volume);
                preferences.edit().putFloat("bird", bird_volume).apply();
            }
        });

        fire_volume = preferences.getFloat("fire", 0.0f);
        binding.sbFire.setProgress((int) (fire_volume * 100));
        fire = MediaPlayer.create(getApplicationContext(), R.raw.fire);
        fire.setVolume(fire_volume, fire_volume);
        fire.setLooping(true);
        fire.start();

        binding.sbFire.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                fire_volume = progress / 100f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                fire.setVolume(fire_volume, fire_volume);
                preferences.edit().putFloat("fire", fire_volume).apply();
            }
        });

        cricket_volume = preferences.getFloat("cricket", 0.0f);
        binding.sbCricket.setProgress((int) (cricket_volume * 100));
        cricket = MediaPlayer.create(getApplicationContext(), R.raw.cricket);
        cricket.setVolume(cricket_volume, cricket_volume);
        cricket.setLooping(true);
        cricket.start();

        binding.sbCricket.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                cricket_volume = progress / 100f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                cricket.setVolume(cricket_volume, cricket_volume);
                preferences.edit().putFloat("cricket", cricket_volume).apply();
            }
        });

        rain_volume = preferences.getFloat("rain", 0.0f);
        binding.sbRain.setProgress((int) (rain_volume * 100));
        rain = MediaPlayer.create(getApplicationContext(), R.raw.rain);
        rain.setVolume(rain_volume, rain_volume);
        rain.setLooping(true);
        rain.start();

        binding.sbRain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                rain_volume = progress / 100f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                rain.setVolume(rain_volume, rain_volume);
                preferences.edit().putFloat("rain", rain_volume).apply();
            }
        });

        valley_volume = preferences.getFloat("valley", 0.0f);
        binding.sbValley.setProgress((int) (valley_volume * 100));
        valley = MediaPlayer.create(getApplicationContext(), R.raw.valley);
        valley.setVolume(valley_volume, valley_volume);
        valley.setLooping(true);
        valley.start();

        binding.sbValley.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                valley_volume = progress / 100f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                valley.setVolume(valley_volume, valley_volume);
                preferences.edit().putFloat("valley", valley_volume).apply();
            }
        });

        waterfall_volume = preferences.getFloat("waterfall", 0.0f);
        binding.sbWaterfall.setProgress((int) (waterfall_volume * 100));
        waterfall = MediaPlayer.create(getApplicationContext(), R.raw.waterfall);
        waterfall.setVolume(waterfall_volume, waterfall_volume);
        waterfall.setLooping(true);
        waterfall.start();

        binding.sbWaterfall.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                waterfall_volume = progress / 100f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                waterfall.setVolume(waterfall_volume, waterfall_volume);
                preferences.edit().putFloat("waterfall", waterfall_volume).apply();
            }
        });
    }

    /**
     * The timer's onFinish also goes through this path. The players are released when the screen
     * is destroyed, whether it closes or is recreated.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so its onFinish cannot call onBackPressed on a destroyed
        // activity; the dialogs are dismissed so their windows do not outlive it, and release
        // frees each player, which must not be used afterwards.
        super.onDestroy();
        if(countDownTimer != null) countDownTimer.cancel();
        meditationDialog.dismiss();
        pickerDialog.dismiss();
        beach.release();
        bell.release();
        bird.release();
        fire.release();
        cricket.release();
        rain.release();
        valley.release();
        waterfall.release();
    }

    /**
     * Layout onClick entry; does what the hardware back key does.
     */
    public void onBackPressed(View view) {
        this.onBackPressed();
    }

    /**
     * Layout onClick entry that opens the preset duration dialog.
     */
    public void onTimer(View view) {
        meditationDialog.show();
    }

    /**
     * time is the duration in milliseconds.
     */
    private void setTimer(int time) {
        // Any running countdown is cancelled first so two timers never write the label together;
        // the label then shows the full duration before the first tick, e.g. 600,000 ms as
        // 00:10:00.
        if(countDownTimer != null)
            countDownTimer.cancel();

        // set Time Text
        binding.tvTime.setText(simpleDateFormat.format(time));

        // 2초 뒤에 종료
        countDownTimer = new CountDownTimer(time + 2000, 1000) {
            // The timer runs 2 s past the chosen time and each tick shows the remaining time minus
            // 1 s, so a 10-minute timer counts down 602,000 ms and the label reaches 00:00:00
            // about a second before onFinish.
            @Override
            public void onTick(long millisUntilFinished) {
                // set Time Text
                binding.tvTime.setText(simpleDateFormat.format(millisUntilFinished - 1000));
            }

            @Override
            public void onFinish() {
                // Resolves to the activity's onBackPressed, since the anonymous timer has none of
                // its own, so the screen closes with the same slide animation as the back key.
                onBackPressed();
            }
        }.start();
    }

    /**
     * One listener serves both dialogs, switching on view id; presets pass milliseconds, e.g.
     * 1000*60*45 = 2,700,000 for 45 minutes, and close the preset dialog after starting the timer.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_timer_1 :
                    setTimer(1000 * 60 * 10);
                    meditationDialog.dismiss();
                    break;
                case R.id.bt_timer_2 :
                    setTimer(1000 * 60 * 20);
                    meditationDialog.dismiss();
                    break;
                case R.id.bt_timer_3 :
                    setTimer(1000 * 60 * 30);
                    meditationDialog.dismiss();
                    break;
                case R.id.bt_timer_4 :
                    setTimer(1000 * 60 * 45);
                    meditationDialog.dismiss();
                    break;
                case R.id.bt_timer_5 :
                    setTimer(1000 * 60 * 60);
                    meditationDialog.dismiss();
                    break;
                case R.id.bt_timer_6 :
                    setTimer(1000 * 60 * 120);
                    meditationDialog.dismiss();
                    break;
                case R.id.bt_timer_7 :
                    // Swaps the preset dialog for the custom picker; no timer changes yet.
                    meditationDialog.dismiss();

                    pickerDialog.show();
                    break;
                case R.id.bt_timer_8 :
                    // Clears rather than restarts: the countdown stops and the label is blanked,
                    // so the screen stays open until the user leaves it.
                    if(countDownTimer != null) countDownTimer.cancel();

                    binding.tvTime.setText("");
                    meditationDialog.dismiss();
                    break;
                case R.id.bt_done :
                    // Done does nothing while both pickers are 0, which keeps the dialog open; 1 h
                    // 30 min gives 3,600,000 + 1,800,000 = 5,400,000 ms.
                    if(hour * 1000 * 60 * 60 + min * 1000 * 60 > 0) {
                        pickerDialog.dismiss();
                        setTimer(hour * 1000 * 60 * 60 + min * 1000 * 60);
                    }
                    break;
                case R.id.bt_back :
                    // Returns to the presets; hour and min keep their values, as does the reused
                    // picker dialog.
                    pickerDialog.dismiss();
                    meditationDialog.show();
                    break;
            }
        }
    };

    /**
     * Stores the changed picker's value in hour or min; the timer is only set when Done is
     * pressed.
     */
    private NumberPicker.OnValueChangeListener onValueChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            switch (picker.getId()) {
                case R.id.np_hour :
                    hour = newVal;
                    break;
                case R.id.np_min :
                    min = newVal;
                    break;
            }
        }
    };
}
