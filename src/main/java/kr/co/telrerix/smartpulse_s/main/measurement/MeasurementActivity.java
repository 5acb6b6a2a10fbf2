/*
 * Runs one pulse measurement session on a sensor reached through Connector, over Bluetooth or USB,
 * and turns it into a stored result. onStart resets the counters and allocates lowdata, which the
 * data callbacks require before they accept any packet; each decoded sample is stored inverted as
 * 4096 minus the reading, filtered, plotted on the two graphs and counted into the progress bar.
 * When the sample count reaches 5500 in arterial health mode or 16000 in stress mode,
 * onFinishMeasurement runs one second later, drops the first 1000 samples, saves the computed
 * result, may upload it, and opens ResultActivity. Both transports and both graph modes share the
 * count, the filter histories and the heart rate.
 */
package kr.co.telrerix.smartpulse_s.main.measurement;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.databinding.ActivityMeasurementBinding;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.main.result.ResultActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.PPGResult;
import kr.co.telrerix.smartpulse_s.model.Preferences;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.model.Server;
import kr.co.telrerix.smartpulse_s.service.Conversion;

public class MeasurementActivity extends AppCompatActivity {

    private ActivityMeasurementBinding binding;
    private Connector connector;
    private Account account;

    private SoundPool sound_pool;
    private int sound_beep, sound_ready, sound_start, sound_end;
    
    /**
     * COEFF scales only the numerator (b) terms of the filters; the feedback (a) terms are used as
     * given.
     */
    private final double COEFF = 0.001;
    private final int ORDER = 4;
    private final int ORDER2 = 4;
    /**
     * Filter state: index 0 holds the current input or output and indexes 1 to 3 the previous
     * ones; set 1 serves butter, set 2 butter2 and set 3 butter3, so each filter keeps its own
     * memory across calls.
     */
    private final double[] inputHist1 = new double[ORDER];
    private final double[] outputHist1 = new double[ORDER];
    private final double[] inputHist2 = new double[ORDER];
    private final double[] outputHist2 = new double[ORDER];
    private final double[] inputHist3 = new double[ORDER];
    private final double[] outputHist3 = new double[ORDER];
    /**
     * coeffA[0] is never read, since the feedback loops start at index 1. With COEFF applied the b
     * terms sum to 0.18427, and the a terms, including the leading 1.0, sum to 0.18429, so a
     * steady input comes out almost unchanged.
     */
    private final double[] coeffA = {1.0, -1.6391, 1.0665, -0.24311};
    private final double[] coeffB = {23.034, 69.101, 69.101, 23.034};
    /**
     * The second pair holds the same numbers and is used by butter2 and butter3.
     */
    private final double[] coeffA2 = {1.0, -1.6391, 1.0665, -0.24311};
    private final double[] coeffB2 = {23.034, 69.101, 69.101, 23.034};
    
    /**
     * Selectors passed to playSound; they are not the stream ids returned by SoundPool.load, which
     * are kept in sound_beep and its siblings.
     */
    private final int SOUND_BEEP = 0;
    private final int SOUND_READY = 1;
    private final int SOUND_START = 2;
    private final int SOUND_END = 3;

    /**
     * Inverted raw samples indexed by count; null until onStart allocates it, and the data
     * callbacks ignore packets while it is null.
     */
    private double[] lowdata;
    /**
     * addResult holds the database id of the last saved result for the upload response; hrt is the
     * latest heart rate, hrt_count the x position of the next stress-graph point, and count the
     * index of the next sample.
     */
    private int addResult = 0, mode = 0, hrt = 0, hrt_count = 0, count = 0;
    /**
     * Previous filtered values used to form the differences in arterialHealthGraph; onStart sets
     * both to 0, so the first sample's difference is the whole filtered value.
     */
    private double lastData = 0, lastData2 = 0;
    /**
     * USB decimation state: tmode counts packets 0 to 4 and tinterval holds the interval to graph
     * with the fifth.
     */
    private int tinterval = 0, tmode = 0;
    private boolean mute;
    private double max, min; //심박변동을 계산해주는 부분의 최대값 최소값
    
    /**
     * Sets up the screen for the mode given in the intent, loads the voice prompts and attaches to
     * the shared Connector; missing extras give account id 0 and mode 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_measurement);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        account = Database.getInstance().selectAccount(getIntent().getIntExtra("id", 0));
        mode = getIntent().getIntExtra("mode", 0);
        mute = Preferences.getMute(this);

        // Arterial mode hides the max and min labels; stress mode keeps them.
        if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
            binding.tvTitle.setText(getString(R.string.arterial_health));
            binding.tvGraph.setText(getString(R.string.accelerated_plethysmograph));
            binding.tvHrvMax.setVisibility(View.GONE);
            binding.tvHrvMin.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(getString(R.string.stress));
            binding.tvGraph.setText(getString(R.string.heart_rate_variability));
        }

        // Up to five streams can play at once, so a beep can overlap a voice prompt.
        sound_pool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        sound_beep = sound_pool.load(this, R.raw.beep07, 2);

        // The first two characters of the default locale, such as "ko" from "ko_KR", pick the
        // voice set; any other language falls to the default set.
        switch (Locale.getDefault().toString().substring(0, 2)) {
            case "ko":
                sound_ready = sound_pool.load(this, R.raw.sound_info0, 1);
                sound_start = sound_pool.load(this, R.raw.sound_start0, 1);
                sound_end = sound_pool.load(this, R.raw.sound_finish0, 1);
                break;
            case "zh":
                sound_ready = sound_pool.load(this, R.raw.sound_info2, 1);
                sound_start = sound_pool.load(this, R.raw.sound_start2, 1);
                sound_end = sound_pool.load(this, R.raw.sound_finish2, 1);
                break;
            case "ja":
                sound_ready = sound_pool.load(this, R.raw.sound_info3, 1);
                sound_start = sound_pool.load(this, R.raw.sound_start3, 1);
                sound_end = sound_pool.load(this, R.raw.sound_finish3, 1);
                break;
            case "de":
                sound_ready = sound_pool.load(this, R.raw.sound_info4, 1);
                sound_start = sound_pool.load(this, R.raw.sound_start4, 1);
                sound_end = sound_pool.load(this, R.raw.sound_finish4, 1);
                break;
            case "th":
                sound_ready = sound_pool.load(this, R.raw.sound_info5, 1);
                sound_start = sound_pool.load(this, R.raw.sound_start5, 1);
                sound_end = sound_pool.load(this, R.raw.sound_finish5, 1);
                break;
            default:
                sound_ready = sound_pool.load(this, R.raw.sound_info1, 1);
                sound_start = sound_pool.load(this, R.raw.sound_start1, 1);
                sound_end = sound_pool.load(this, R.raw.sound_finish1, 1);
                break;
        }

        // Registers both callbacks on the shared Connector and shows its current state and battery
        // at once, so a link made before this screen opened is shown without waiting for a state
        // change.
        connector = Connector.getConnector();
        connector.setConnectionCallbackMeasurement(connectionCallback);
        connector.setDataCallback(dataCallback);
        setConnectState(connector.getState(), connector.getBattery());
    }
    
    /**
     * Detaches both callbacks so the Connector stops calling into this activity after it is gone,
     * and frees the loaded sounds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sound_pool.release();
        connector.setConnectionCallbackMeasurement(null);
        connector.setDataCallback(null);
    }

    /**
     * Stops the measurement as well as leaving, so a run in progress is ended rather than left to
     * reach onFinishMeasurement.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        connector.stopMeasurement();
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Click-handler form taking a View, so a layout button can trigger the same exit.
     */
    public void onBackPressed(View view) { onBackPressed(); }

    /**
     * Starts a run only when the connector reports a completed Bluetooth or USB link; otherwise a
     * toast asks for a connection. Per-run counters are reset and a fresh buffer is allocated,
     * which also opens the data callbacks.
     */
    public void onStart(View view) {
        if (connector.getState() == Connector.BLUETOOTH_STATE_COMPLETE || connector.getState() == Connector.USB_STATE_COMPLETE) {
            hrt = 0;
            hrt_count = 0;
            count = 0;
            lastData = 0;
            lastData2 = 0;
            tinterval = 0;
            tmode = 0;
            // Capacity 35000 is above the 16000 samples of a stress run, leaving room for samples
            // that arrive during the one-second wait before onFinishMeasurement.
            lowdata = new double[35000];
            binding.tvHeartRate.setText("-");
            binding.apProgress.setProgress(0);
            binding.gmGraph.colorAfterThreshold = Color.BLACK;
            binding.gmGraph.lineColors[0] = Color.BLACK;
            // Progress maxima equal the samples counted after the first 1000: 5500 - 1000 = 4500
            // in arterial mode and 16000 - 1000 = 15000 in stress mode.
            if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
                binding.apProgress.setMax(4500);
                binding.gmGraph.setBound(0, 250, -50, 50);
            } else {
                binding.apProgress.setMax(15000);
                binding.gmGraph.setBoundMode(0, 300, 0, 100, 2);
            }
            binding.gpGraph.colorAfterThreshold = getResources().getColor(R.color.progress);
            binding.gpGraph.lineColors[0] = getResources().getColor(R.color.progress);
            binding.gpGraph.setBound(0, 250, 0, 250);
            binding.gpGraph.removeDots();
            binding.gpGraph.invalidate();
            binding.gmGraph.removeDots();
            binding.gmGraph.invalidate();
            binding.btStart.setVisibility(View.INVISIBLE);
            binding.btStop.setVisibility(View.VISIBLE);
            // The ready prompt plays at once and the start prompt five seconds later through a
            // Handler on this thread's looper; the measurement itself starts immediately.
            playSound(SOUND_READY);
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playSound(SOUND_START);
                }
            }, 5000);
            connector.startMeasurement();
        } else
            Toast.makeText(this, getString(R.string.m_connection), Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Flips the mute flag and saves it in Preferences; playSound reads the field, so the change
     * applies to the next sound, even in a run already going.
     */
    public void onMute(View view) {
        if (mute) {
            mute = false;
            Preferences.setMute(this, mute);
        } else {
            mute = true;
            Preferences.setMute(this, mute);
        }
    }

    /**
     * Takes a View, so it is a click handler and not the lifecycle onStop. It swaps the buttons
     * back and asks the connector to stop; samples collected so far stay in lowdata and nothing is
     * saved.
     */
    public void onStop(View view) {
        binding.btStart.setVisibility(View.VISIBLE);
        binding.btStop.setVisibility(View.INVISIBLE);
        connector.stopMeasurement();
    }

    /**
     * Shows the spinner and reconnects; the outcome arrives through connectionCallback, which
     * redraws the icons via setConnectState.
     */
    public void onRetry(View view) {
        binding.pbConnecting.setVisibility(View.VISIBLE);
        binding.ivUsb.setVisibility(View.GONE);
        binding.ivBle.setVisibility(View.GONE);
        binding.ivRetry.setVisibility(View.GONE);
        connector.connect();
    }

    /**
     * Each state change reported by the connector is shown together with the battery level read at
     * that moment.
     */
    private Connector.ConnectionCallback connectionCallback = new Connector.ConnectionCallback() {
        
        @Override
        public void state(int status) {
            setConnectState(status, connector.getBattery());
        }
    };

    /**
     * Both paths store 4096 minus each reading into lowdata[count] and pass the raw reading to the
     * mode's graph method, which inverts it again before filtering.
     */
    private Connector.DataCallback dataCallback = new Connector.DataCallback() {
        
        @Override
        public void bluetoothData(byte[] data) {

            // An empty packet, or any packet before onStart has allocated lowdata, is dropped.
            if (data.length == 0 || lowdata == null) return;

            // Only packets whose first byte is 0x99 are decoded; other headers are ignored.
            switch (data[0] & 0xFF) {
                case 0x99:
                    // An 11-byte packet holds four samples in bytes 1 to 8 plus a beat interval in
                    // bytes 9 and 10; a 9-byte packet holds only the four samples. Other lengths
                    // are ignored.
                    switch (data.length) {
                        case 11:
                            int interval = 0;
                            for (int i=0; i<4; i++) {
                                // Each sample is two bytes, high byte first: bytes 0x0A and 0x3C
                                // give 10 * 256 + 60 = 2620, stored as 4096 - 2620 = 1476.
                                int ppg = (data[i * 2 + 1] & 0xff) * 16 * 16 + (data[i * 2 + 2] & 0xff);
                                lowdata[count] = 4096 - ppg;
                                // The interval is attached only to the fourth sample, so the first
                                // three are graphed with 0 and keep the previous heart rate; one
                                // beep plays per such packet after the first 1000 samples.
                                if (i == 3) {
                                    interval = (data[9] & 0xff) * 16 * 16;
                                    interval += (data[10] & 0xff);
                                    if (count > 1000) playSound(SOUND_BEEP);
                                }
                                if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
                                    arterialHealthGraph(count, ppg, interval);
                                } else {
                                    stressGraph(count, ppg, interval);
                                }
                                count++;
                            }
                            break;
                        // Without an interval every sample is graphed with 0, so the heart rate
                        // shown does not change.
                        case 9:
                            for (int i=0; i<4; i++) {
                                int ppg = (data[i * 2 + 1] & 0xff) * 16 * 16 + (data[i * 2 + 2] & 0xff);
                                lowdata[count] = 4096 - ppg;
                                if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
                                    arterialHealthGraph(count, ppg, 0);
                                } else {
                                    stressGraph(count, ppg, 0);
                                }
                                count++;
                            }
                            break;
                    }
                    break;
            }
        }
        
        // A USB packet carries one sample under header 0xFF, the reading in bytes 1 and 2 and the
        // interval in bytes 3 and 4, both high byte first.
        @Override
        public void usbData(byte[] data) {

            if (data.length == 0 || lowdata == null) return;

            switch (data[0] & 0xFF) {
                case 0xFF:
                    int ppg = (data[1] & 0xff) * 16 * 16 + (data[2] & 0xff);
                    int interval = (data[3] & 0xff) * 16 * 16 + (data[4] & 0xff);
                    // count advances only on graphed packets, so the four packets before each
                    // graphed one write the same slot and the fifth reading is the one kept.
                    lowdata[count] = 4096 - ppg;
                    // keep the last non-zero interval until the next graphed sample
                    if (interval != 0) {
                        tinterval = interval;
                        if (count > 1000) playSound(SOUND_BEEP);
                    }
                    // only every fifth packet is graphed
                    if (tmode == 4) {
                        if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
                            arterialHealthGraph(count, ppg, tinterval);
                        } else {
                            stressGraph(count, ppg, tinterval);
                        }
                        count++;
                        // Clearing tinterval means a group of five with no non-zero interval is
                        // graphed with 0 and keeps the previous heart rate.
                        tinterval = 0;
                        // Set to -1 so the increment below brings it back to 0 for the next group
                        // of five.
                        tmode = -1;
                    }
                    tmode++;
                    break;
            }
        }
    };

    /**
     * Plays the chosen sound at full volume on both channels, without looping and at normal rate,
     * unless muted; an unknown selector plays nothing.
     */
    private void playSound(int sound) {
        if (!mute) {
            switch (sound) {
                case SOUND_BEEP:
                    sound_pool.play(sound_beep, 1, 1, 0, 0, 1);
                    break;
                case SOUND_READY:
                    sound_pool.play(sound_ready, 1, 1, 0, 0, 1);
                    break;
                case SOUND_START:
                    sound_pool.play(sound_start, 1, 1, 0, 0, 1);
                    break;
                case SOUND_END:
                    sound_pool.play(sound_end, 1, 1, 0, 0, 1);
                    break;
            }
        }
    }
    
    /**
     * Handles the upload started in onFinishMeasurement: either failure string gives a toast, and
     * any other reply to request 10006 reports success for row addResult through
     * Database.sendSuccess.
     */
    private Server.Response response = new Server.Response() {
        
        @Override
        public void onResponse(int what, String data) {
            switch (data) {
                case "RESPONSE_NULL":
                case "RESPONSE_FAILURE":
                    Toast.makeText(MeasurementActivity.this, getString(R.string.m_server), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    if (what == 10006) {
                        Database.getInstance().sendSuccess(addResult, 1);
                    }
                    break;
            }
        }
    };
    /**
     * Shows the connection state and battery level as icons. Each change is posted through
     * runOnUiThread from a short-lived thread, so this can be called from any thread, and the
     * views change only once the UI thread runs the posted block.
     */
    private void setConnectState(int state, int level) {

        // States not listed here leave the icons as they are.
        switch (state) {
            
            // Connecting or connected but not yet complete shows the spinner and hides every icon.
            case Connector.BLUETOOTH_STATE_CONNECTING:
            case Connector.BLUETOOTH_STATE_CONNECTED:
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.VISIBLE);
                                binding.ivUsb.setVisibility(View.INVISIBLE);
                                binding.ivBle.setVisibility(View.INVISIBLE);
                                binding.ivRetry.setVisibility(View.INVISIBLE);
                                binding.ivBattery.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            // Unlike the other states, a completed Bluetooth link leaves the battery icon's
            // visibility to the level switch below.
            case Connector.BLUETOOTH_STATE_COMPLETE:
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.INVISIBLE);
                                binding.ivUsb.setVisibility(View.INVISIBLE);
                                binding.ivBle.setVisibility(View.VISIBLE);
                                binding.ivRetry.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            // A USB link hides the battery icon.
            case Connector.USB_STATE_COMPLETE:
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.INVISIBLE);
                                binding.ivUsb.setVisibility(View.VISIBLE);
                                binding.ivBle.setVisibility(View.INVISIBLE);
                                binding.ivRetry.setVisibility(View.INVISIBLE);
                                binding.ivBattery.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            // Disconnected or failed offers the retry icon.
            case Connector.BLUETOOTH_STATE_DISCONNECTED:
            case Connector.BLUETOOTH_STATE_FAIL:
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.INVISIBLE);
                                binding.ivUsb.setVisibility(View.INVISIBLE);
                                binding.ivBle.setVisibility(View.INVISIBLE);
                                binding.ivRetry.setVisibility(View.VISIBLE);
                                binding.ivBattery.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
        }

        // Each known level picks its drawable and shows the icon; any other value leaves the icon
        // unchanged.
        switch (level) {
            case Connector.BATTERY_1:
                new Thread(new Runnable() {
        
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_1);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_2:
                new Thread(new Runnable() {
        
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_2);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_3:
                new Thread(new Runnable() {
        
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_3);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_4:
                new Thread(new Runnable() {
        
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_4);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_5:
                new Thread(new Runnable() {
        
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_5);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_CHARGING:
                new Thread(new Runnable() {
        
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_charging);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
        }
    }

    /* 심박곡선 변동에 대한 부분 */
    private void setAmplitude(double data) {     //심박변동을 계산해서 좋은지 나쁜지 표시함
        // Reads the field count, which equals the caller's count argument because the callbacks
        // increment only after the graph call; count 1 starts a fresh window.
        if (count == 1) {
            max = 0.0;
            min = data;
        }
        if (max <= data) {  //심박변동 부분에 대한 부분을 계산해주는 부분
            max = data;
        }
        if (min >= data) {
            min = data;
        }
        // Every 300 samples, including at count 0, the spread between the largest and smallest
        // filtered value picks the quality icon: max 180 and min 110 give 70, which falls in 40 to
        // 100 and shows normal. The window then restarts with max 0 and min at the current value.
        if (count % 300 == 0) {
            double g = max - min;
            Log.d("stressGraph : 값의 차", String.valueOf(g));
            max = 0.0;
            min = data;

            if (g < 40.0) {
                binding.ivWifi.setImageResource(R.drawable.poor);
            } else if (g <= 100.0) {
                binding.ivWifi.setImageResource(R.drawable.normal);
            } else {
                binding.ivWifi.setImageResource(R.drawable.good);
            }
        }
    }

    /**
     * Per-sample update in arterial mode: the filtered signal goes to gpGraph, a derived waveform
     * to gmGraph, and heart rate and progress are refreshed, all under the activity's lock shared
     * with stressGraph.
     */
    private void arterialHealthGraph(int count, int data, int interval) {
        synchronized (this) {
            double filtered = butter3(4096 - data);
            setAmplitude(filtered);

            binding.gpGraph.addPoint(count, (int)filtered);
            // interval is the beat interval in milliseconds: 800 gives 60000 / 800 = 75 bpm.
            // A zero keeps the previous hrt.
            if (interval != 0) hrt = (int)(60 * 1000 / ((double)interval));
            // filtered2 is the filtered change from the previous filtered value and filtered3 the
            // filtered change of that, so gmGraph shows a smoothed second difference; lastData and
            // lastData2 must be updated after these lines, not before.
            double filtered2 = butter(filtered - lastData);
            int filtered3 = (int) butter2(filtered2 - lastData2);
            // Only even counts are plotted, halving the points on gmGraph.
            if (count%2 == 0) binding.gmGraph.addPoint(count, filtered3);
            lastData2 = filtered2;
            lastData = filtered;
            binding.tvHeartRate.setText(String.valueOf(hrt));
            // Progress starts after the first 1000 samples: count 3250 sets 2250 of 4500, half
            // way; once full it is no longer updated.
            if (count > 1000 && binding.apProgress.getProgress() != 4500) binding.apProgress.setProgress(count-1000);
            // Fires once per run because count rises by one per sample. The finish runs a second
            // later through a Handler on the calling thread's looper; samples arriving meanwhile
            // still extend lowdata and count, and arterial mode saves them too.
            if (count == 5500) {
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onFinishMeasurement();
                    }
                }, 1000);
            }
            binding.gpGraph.invalidate();
            binding.gmGraph.invalidate();
        }
    }

    /**
     * Per-sample update in stress mode: same filtered signal and heart rate as arterial mode, but
     * gmGraph plots the heart rate trend instead of a derived waveform.
     */
    private void stressGraph(int count, int data, int interval) {  //심박변동
        synchronized (this) {
            double filtered = butter3(4096 - data);
            setAmplitude(filtered);
            binding.gpGraph.addPoint(count, (int)filtered);
            // Integer truncation: an interval of 700 gives 60000 / 700 = 85.7, shown as 85.
            if (interval != 0) hrt = (int)(60 * 1000 / ((double)interval));

            // Every 50th sample after the first 1000, once a rate is known, adds one point clamped
            // to 40..140; counts 1050 through 16000 give 300 points, and a rate of 150 is drawn at
            // 140.
            if (count > 1000 && count%50 == 0 && hrt != 0) {
                if (hrt >= 140) {
                    binding.gmGraph.addPoint(hrt_count, 140);
                } else if (hrt <= 40) {
                    binding.gmGraph.addPoint(hrt_count, 40);
                } else {
                    binding.gmGraph.addPoint(hrt_count, hrt);
                }
                hrt_count++;
            }
            binding.tvHeartRate.setText(String.valueOf(hrt));
            // Progress runs 0 to 15000 over counts 1000 to 16000 and stops updating once full.
            if (count > 1000 && binding.apProgress.getProgress() != 15000) binding.apProgress.setProgress(count-1000);
            if (count == 16000) {
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onFinishMeasurement();
                    }
                }, 1000);
            }
            binding.gpGraph.invalidate();
            binding.gmGraph.invalidate();
        }
    }

    /**
     * Ends the run: stops the device, hands the kept samples to MainActivity.putdataWrapper with
     * the account's age, gender and race (the last two shifted down by one), turns the output into
     * a ResultPPG, saves it, uploads it for accounts whose join type is not "USER", and opens
     * ResultActivity.
     */
    private void onFinishMeasurement() {
        playSound(SOUND_END);
        connector.stopMeasurement();
        double[] data = null;
        // Arterial mode keeps everything after the first 1000 samples, so its length depends on
        // how many arrived during the delay; stress mode keeps exactly samples 1000 to 15999.
        if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
            data = new double[count-1000];
            System.arraycopy(lowdata, 1000, data, 0, count-1000);
        } else {
            data = new double[15000];
            System.arraycopy(lowdata, 1000, data, 0, 15000);
        }
        PPGResult rawData = MainActivity.putdataWrapper(data, data.length, Conversion.age(account.getBirth()), account.getGender() - 1, account.getRace() - 1);
        ResultPPG result = Conversion.result(account.getId(), mode, rawData);
        // addResult must be set before the upload starts, since the response handler reads it.
        addResult = (int) Database.getInstance().insertPPGResult(result);
        if (!account.getJoin_type().equals("USER")) new Server(response).measurement(account.getNo(), Database.getInstance().selectResultPPG(addResult));
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("account", account);
        // Any mode other than arterial health is passed on as MODE_STRESS.
        if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
            intent.putExtra("mode", MainActivity.MODE_ARTERIAL_HEALTH);
        } else {
            intent.putExtra("mode", MainActivity.MODE_STRESS);
        }
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    /**
     * One step of a recursive filter with three past inputs and outputs: y = COEFF * (b0 x0 + b1
     * x1 + b2 x2 + b3 x3) - (a1 y1 + a2 y2 + a3 y3), then both histories shift so the next call
     * sees this step as the previous one. Calling it twice for one sample would advance its
     * history twice.
     */
    private double butter(double data) {
        inputHist1[0] = data;
        outputHist1[0] = 0.0;
        for (int i=0; i<ORDER; i++) {
            outputHist1[0] += (COEFF * coeffB[i] * inputHist1[i]);
        }
        for (int i=1; i<ORDER; i++) {
            outputHist1[0] -= (coeffA[i] * outputHist1[i]);
        }
        // Shifting from the top down copies each value before it is overwritten.
        for (int i=ORDER-1; i>0; i--) {
            inputHist1[i] = inputHist1[i-1];
            outputHist1[i] = outputHist1[i-1];
        }
        return outputHist1[0];
    }

    /**
     * Same step as butter with its own history, applied to the second difference.
     */
    private double butter2(double data) {
        inputHist2[0] = data;
        outputHist2[0] = 0.0;
        // The history arrays are sized by ORDER while these loops run to ORDER2, so the two
        // constants must stay equal.
        for (int i=0; i<ORDER2; i++) {
            outputHist2[0] += (COEFF * coeffB2[i] * inputHist2[i]);
        }
        for (int i=1; i<ORDER2; i++) {
            outputHist2[0] -= (coeffA2[i] * outputHist2[i]);
        }
        for (int i=ORDER2-1; i>0; i--) {
            inputHist2[i] = inputHist2[i-1];
            outputHist2[i] = outputHist2[i-1];
        }
        return outputHist2[0];
    }

    /**
     * Same step with a third history, applied to the inverted raw reading in both modes, so its
     * output is the signal that setAmplitude, gpGraph and the difference stages all see.
     */
    private double butter3(double data) {
        inputHist3[0] = data;
        outputHist3[0] = 0.0;
        for (int i=0; i<ORDER2; i++) {
            outputHist3[0] += (COEFF * coeffB2[i] * inputHist3[i]);
        }
        for (int i=1; i<ORDER2; i++) {
            outputHist3[0] -= (coeffA2[i] * outputHist3[i]);
        }
        for (int i=ORDER2-1; i>0; i--) {
            inputHist3[i] = inputHist3[i-1];
            outputHist3[i] = outputHist3[i-1];
        }
        return outputHist3[0];
    }
}
