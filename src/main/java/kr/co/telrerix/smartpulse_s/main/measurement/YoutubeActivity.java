/*
 * Runs a pulse-wave measurement screen that plays a YouTube video while a sensor, reached through
 * the shared Connector, streams samples over USB or Bluetooth. onStart(View) resets the per-run
 * counters and allocates lowdata. From then on the data callback parses each packet, stores the
 * flipped samples and passes them to arterialHealthGraph or stressGraph, chosen by the mode taken
 * from the intent. Those methods run the signal through stateful IIR steps, draw two graphs,
 * update heart rate and progress, and schedule onFinishMeasurement once the sample index reaches
 * that mode's end. onFinishMeasurement keeps the samples after the first 1000, builds and stores a
 * result, may upload it, and opens ResultActivity.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.databinding.ActivityYoutubeBinding;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.main.result.ResultActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.PPGResult;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.model.Server;
import kr.co.telrerix.smartpulse_s.service.Conversion;

/**
 * Field state is shared by the data callback, both graph methods and onFinishMeasurement; count is
 * the lowdata index that the next plotted sample will take.
 */
public class YoutubeActivity extends YouTubeBaseActivity {

    private ActivityYoutubeBinding binding;

    /**
     * Sample ids returned by SoundPool.load in onCreate; playSound maps the SOUND_* constants onto
     * these.
     */
    private int sound_beep, sound_ready, sound_start, sound_end;
    private SoundPool sound_pool;

    /**
     * Read from the intent in onCreate and used by onFinishMeasurement for the age, gender, race,
     * id and upload decision, and passed on to ResultActivity.
     */
    private Account account;

    /**
     * Process-wide instance from Connector.getConnector(); this activity registers its callbacks
     * on it in onCreate and clears them in onDestroy.
     */
    private Connector connector;
    /**
     * Flipped raw samples, one per plotted index; it stays null until onStart(View), and both data
     * callbacks drop every packet while it is null.
     */
    private double[] lowdata;

    //butterworth filter
    private final double COEFF = 0.001;
    /**
     * Tap counts for the three filter histories; the loops in butter, butter2 and butter3 index
     * both the histories and the coefficient arrays up to these bounds.
     */
    private final int ORDER = 4;
    private final int ORDER2 = 4;

    /**
     * Three independent histories: set 1 belongs to butter, set 2 to butter2, set 3 to butter3;
     * index 0 holds the newest sample.
     */
    private final double inputHist1[] = new double[ORDER];
    private final double outputHist1[] = new double[ORDER];
    private final double inputHist2[] = new double[ORDER];
    private final double outputHist2[] = new double[ORDER];
    private final double inputHist3[] = new double[ORDER2];
    private final double outputHist3[] = new double[ORDER2];

    /**
     * The leading 1.0 is never read, because the denominator loops start at index 1.
     */
    private final double denominatorCoeffs[] = {1.0, -1.6391, 1.0665, -0.24311};
    private final double numeratorCoeffs[] = {23.034, 69.101, 69.101, 23.034};

    private final double denominatorCoeffs2[] = {1.0, -1.6391, 1.0665, -0.24311};
    private final double numeratorCoeffs2[] = {23.034, 69.101, 69.101, 23.034};

    /**
     * Arguments accepted by playSound; any other value plays nothing.
     */
    private final int SOUND_BEEP = 0, SOUND_READY = 1, SOUND_START = 2, SOUND_END = 3;

    /**
     * addResult is the row id returned by insertPPGResult, which the server response later uses to
     * mark that row; mode is the intent value, with 0 as the default.
     */
    private int addResult = 0, mode = 0;

    /**
     * hrt is the latest value computed from a nonzero interval as 60000 divided by it; hrt_count
     * is the next x position on the stress graph.
     */
    private int hrt = 0, hrt_count = 0;
    /**
     * Advances once per plotted sample; the 1000, 5500 and 16000 thresholds in the graph methods
     * all compare against it.
     */
    private int count = 0;

    /**
     * Previous butter3 output and previous butter output, kept so arterialHealthGraph can form
     * successive differences.
     */
    private double lastData = 0, lastData2 = 0;
    /**
     * tinterval holds the latest nonzero interval seen in USB frames since the last plotted one;
     * tmode counts USB frames from 0 to 4.
     */
    private int tinterval = 0;
    private int tmode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixed landscape, screen kept on, and volume keys routed to the music stream that the
        // SoundPool plays on.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The listener picks and loads a video once the player reports it is ready.
        binding.pvPalyer.initialize("YOUR_YOUTUBE_API_KEY", onInitializedListener);

        account = (Account) getIntent().getSerializableExtra("account");

        // Any mode other than MODE_ARTERIAL_HEALTH gets the stress labels here and the stress
        // processing later.
        mode = getIntent().getIntExtra("mode", 0);
        if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
            binding.tvTitle.setText(getString(R.string.arterial_health));
            binding.tvGraph.setText(getString(R.string.accelerated_plethysmograph));
            binding.tvHrvMax.setVisibility(View.GONE);
            binding.tvHrvMin.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(getString(R.string.stress));
            binding.tvGraph.setText(getString(R.string.heart_rate_variability));
            // The first two characters of the locale string, e.g. "de" from "de_DE", select
            // German, for which only the graph label is shrunk.
            if (Locale.getDefault().toString().substring(0, 2).equals("de"))
                binding.tvGraph.setTextSize(14);
        }

        // Up to five streams may play at once on the music stream.
        sound_pool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        sound_beep = sound_pool.load(this, R.raw.beep07, 2);

        // The locale prefix picks which set of voice prompts is loaded; any language not listed
        // falls back to the default set.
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

            default:
                sound_ready = sound_pool.load(this, R.raw.sound_info1, 1);
                sound_start = sound_pool.load(this, R.raw.sound_start1, 1);
                sound_end = sound_pool.load(this, R.raw.sound_finish1, 1);
                break;
        }

        connector = Connector.getConnector();
        // Callbacks are registered here; the call below draws the current state at once instead of
        // waiting for the next state change.
        connector.setConnectionCallbackMeasurement(connectionCallback);
        connector.setDataCallback(dataCallback);
        setConnectState(connector.getState(), connector.getBattery());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sounds and detaches both callbacks, so the shared connector stops calling
        // into this destroyed activity.
        sound_pool.release();
        connector.setConnectionCallbackMeasurement(null);
        connector.setDataCallback(null);
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity; the measurement is then stopped so the sensor
        // does not keep streaming.
        super.onBackPressed();
        connector.stopMeasurement();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Overload taking a View, shaped as a click handler, that behaves exactly like the system back
     * key.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Click handler, not the lifecycle onStart(); it begins a run only when the connector reports
     * a completed Bluetooth or USB connection, and shows a toast otherwise.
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
            // 35000 slots; the stress run ends at index 16000, and allocating the array here also
            // opens the gate in the data callbacks.
            lowdata = new double[35000];

            binding.tvHeartRate.setText("-");
            binding.apProgress.setProgress(0);

            binding.gmGraph.colorAfterThreshold = Color.BLACK;
            binding.gmGraph.lineColors[0] = Color.BLACK;

            // The progress maximum equals the samples recorded after the 1000-sample lead-in: 5500
            // − 1000 = 4500 for arterial health, 16000 − 1000 = 15000 for stress.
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
            // Both graphs are cleared and redrawn, so a new run never shows points from the
            // previous one.
            binding.gpGraph.removeDots();
            binding.gpGraph.invalidate();

            binding.gmGraph.removeDots();
            binding.gmGraph.invalidate();

            binding.btStart.setVisibility(View.INVISIBLE);
            binding.btStop.setVisibility(View.VISIBLE);

            // The ready prompt plays now and the start prompt five seconds later, while
            // startMeasurement is called at once rather than after the delay.
            playSound(SOUND_READY);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    playSound(SOUND_START);
                }
            }, 5000);

            connector.startMeasurement();
        } else
            Toast.makeText(this, getString(R.string.m_connection), Toast.LENGTH_SHORT).show();
    }

    public void onStop(View view) {
        // Only swaps the buttons and stops the stream; the counters and lowdata stay as they were
        // until the next onStart(View).
        binding.btStart.setVisibility(View.VISIBLE);
        binding.btStop.setVisibility(View.INVISIBLE);

        connector.stopMeasurement();
    }

    public void onRetry(View view) {
        // Shows the spinner and hides all status icons until the connection callback reports a new
        // state through setConnectState.
        binding.pbConnecting.setVisibility(View.VISIBLE);
        binding.ivUsb.setVisibility(View.GONE);
        binding.ivBle.setVisibility(View.GONE);
        binding.ivRetry.setVisibility(View.GONE);

        connector.connect();
    }

    /**
     * Plays at full left and right volume, priority 0, no loop and normal rate.
     */
    private void playSound(int id) {
        switch (id) {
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

    /**
     * Failure strings show a toast; otherwise code 10006 marks the row with id addResult through
     * Database.sendSuccess.
     */
    private Server.Response response = new Server.Response() {
        @Override
        public void onResponse(int code, String response) {
            if (response.equals("RESPONSE_NULL") || response.equals("RESPONSE_FAILURE")) {
                Toast.makeText(YoutubeActivity.this, getString(R.string.m_server), Toast.LENGTH_SHORT).show();
            } else {
                switch (code) {
                    case 10006:
                        Database.getInstance().sendSuccess(addResult, 1);
                        break;
                }
            }
        }
    };

    /**
     * On success a default video id is picked by the locale prefix, as in onCreate.
     */
    private YouTubePlayer.OnInitializedListener onInitializedListener = new YouTubePlayer.OnInitializedListener() {
        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
            String id = null;
            switch (Locale.getDefault().toString().substring(0, 2)) {
                case "ko":
                    id = "RNsZQYbaE08";
                    break;

                case "ja":
                    id = "aYzZrywtUqk";
                    break;

                case "zh":
                    id = "W2z1o8Hm5RY";
                    break;

                default:
                    id = "eC0Xl48yEvU";
                    break;
            }
            // A "youtube" entry in the "smartpulse" preferences overrides the locale default; the
            // default is used only when that key is absent.
            player.loadVideo(getSharedPreferences("smartpulse", MODE_PRIVATE).getString("youtube", id));
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

        }
    };

    /**
     * Redraws the connection icons for state and then the battery icon for battery; unlisted
     * values of either leave the matching views unchanged.
     */
    private void setConnectState(int state, int battery) {
        switch (state) {
            // Each case starts a new thread only to call runOnUiThread, so the view changes run on
            // the main thread whichever thread calls this method.
            case Connector.BLUETOOTH_STATE_DISCONNECTED:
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

            case Connector.BLUETOOTH_STATE_CONNECTING:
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

            // Unlike the other states, Bluetooth complete does not hide the battery icon, leaving
            // it to the battery switch below.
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
        }

        // Handled separately from state: each known level sets its drawable and makes the icon
        // visible.
        switch (battery) {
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
        }
    }

    /**
     * Each state change re-reads the battery level, so both icon groups are redrawn together.
     */
    private Connector.ConnectionCallback connectionCallback = new Connector.ConnectionCallback() {
        @Override
        public void state(int state) {
            setConnectState(state, connector.getBattery());
        }
    };

    private Connector.DataCallback dataCallback = new Connector.DataCallback() {
        @Override
        public void usbData(byte[] bytes) {
            if (bytes.length != 0 && lowdata != null) {
                if ((bytes[0] & 0xff) == 0xff) {
                    int ir = ((bytes[1] & 0xff) * 256) + ((bytes[2] & 0xff));
                    int r = ((bytes[3] & 0xff) * 256) + ((bytes[4] & 0xff));

                    // Written on every frame but count advances only on the fifth, so the slot
                    // ends up holding the fifth frame's value.
                    lowdata[count] = 4096 - ir;

                    // A nonzero interval is kept until the next plotted frame; the beep sounds
                    // only after the first 1000 samples.
                    if (r != 0) {
                        tinterval = r;
                        if (count > 1000)
                            playSound(SOUND_BEEP);
                    }

                    // Only every fifth frame is plotted: tmode runs 0,1,2,3,4, the plot happens at
                    // 4, then it becomes −1 and the increment below returns it to 0.
                    if (tmode == 4) {
                        if (mode == MainActivity.MODE_ARTERIAL_HEALTH)
                            arterialHealthGraph(count, ir, tinterval);
                        else
                            stressGraph(count, ir, tinterval);

                        count++;

                        tinterval = 0;
                        tmode = -1;
                    }

                    tmode++;
                }
            }
        }

        @Override
        public void bluetoothData(byte[] bytes) {
            if (bytes.length != 0 && lowdata != null) {
                if ((bytes[0] & 0xff) == 0x99) {
                    int ir, r;

                    // 9 bytes are the header plus four big-endian samples; 11 bytes add an
                    // interval in bytes 9–10, attached to the fourth sample. Packets of any other
                    // length are dropped.
                    switch (bytes.length) {
                        case 9:
                            for (int i = 0; i < 4; i++) {
                                ir = ((bytes[1 + (2 * i)] & 0xff) * 256) + ((bytes[2 + (2 * i)] & 0xff));
                                lowdata[count] = 4096 - ir;

                                if (mode == MainActivity.MODE_ARTERIAL_HEALTH)
                                    arterialHealthGraph(count, ir, 0);
                                else
                                    stressGraph(count, ir, 0);

                                count++;
                            }
                            break;

                        case 11:
                            for (int i = 0; i < 4; i++) {
                                ir = ((bytes[1 + (2 * i)] & 0xff) * 256) + ((bytes[2 + (2 * i)] & 0xff));
                                lowdata[count] = 4096 - ir;

                                if (i == 3) {
                                    r = ((bytes[9] & 0xff) * 256) + ((bytes[10] & 0xff));
                                    if (count > 1000)
                                        playSound(SOUND_BEEP);
                                } else
                                    r = 0;

                                if (mode == MainActivity.MODE_ARTERIAL_HEALTH)
                                    arterialHealthGraph(count, ir, r);
                                else
                                    stressGraph(count, ir, r);

                                count++;
                            }
                            break;
                    }
                }
            }
        }
    };

    /**
     * Arterial-health processing for one sample: it smooths and plots the raw signal, then filters
     * its second difference for the lower graph, and ends the run at index 5500.
     */
    private void arterialHealthGraph(int index, int data, int r) {
        // Locks on the activity, so filter histories, lastData and the graphs are updated by one
        // call at a time.
        synchronized (this) {
            int i;
            double lwf1_b, lwf2_b;
            double smoothdata;

            // 4096 − data reproduces the lowdata value, which is then smoothed by butter3 and
            // drawn on the upper graph.
            lwf1_b = butter3(4096 - data);
            i = (int) lwf1_b;
            binding.gpGraph.addPoint(index, i);

            try {
                if (r != 0) {
                    // For example, r = 750 gives hrt = 80; r = 0 keeps the previous value.
                    hrt = (int) (60000 / (double) r);
                }

                // The change in the smoothed signal is filtered by butter, and the change in that
                // result by butter2, giving a smoothed second difference.
                lwf2_b = butter(lwf1_b - lastData);
                smoothdata = butter2(lwf2_b - lastData2);
                i = (int) (smoothdata);

                // Only even indices are drawn, halving the points on the lower graph.
                if((index % 2) == 0)
                    binding.gmGraph.addPoint(index, i);

                // Updated after both differences are taken, so the next call subtracts this call's
                // values.
                lastData2 = lwf2_b;
                lastData = lwf1_b;

                binding.tvHeartRate.setText(String.valueOf(hrt));

                // Progress follows index − 1000 and stops being set once it reads 4500.
                if (index > 1000) {
                    if (binding.apProgress.getProgress() != 4500)
                        binding.apProgress.setProgress(index - 1000);
                }

                // Index 5500 is reached once per run, so onFinishMeasurement is scheduled a single
                // time, one second later; samples keep arriving during that second.
                if (index == 5500) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            onFinishMeasurement();
                        }
                    }, 1000);
                }

                binding.gpGraph.invalidate();
                binding.gmGraph.invalidate();
            } finally {

            }
        }
    }

    /**
     * Stress processing for one sample: it smooths and plots the raw signal, plots the clamped
     * heart rate every 50 samples, and ends the run at index 16000.
     */
    private void stressGraph(int index, int data, int r) {
        synchronized (this) {
            int i;
            double lwf1_b, smoothdata;

            lwf1_b = butter3(4096 - data);
            i = (int) lwf1_b;
            binding.gpGraph.addPoint(index, i);

            try {
                if (r != 0) {
                    hrt = (int) (60000 / (double) r);
                }

                // Indices 1050, 1100 … 16000 give 300 points, matching the x-range 0–300 set in
                // onStart(View). The value is clamped to 40–140, so 150 plots as 140 and 35 as 40,
                // and nothing plots while hrt is still 0.
                if ((index > 1000) && ((index % 50) == 0)) {
                    if (hrt != 0) {
                        if (hrt >= 140) {
                            binding.gmGraph.addPoint(hrt_count, 140);
                        } else if (hrt <= 40) {
                            binding.gmGraph.addPoint(hrt_count, 40);
                        } else {
                            binding.gmGraph.addPoint(hrt_count, hrt);
                        }

                        hrt_count++;
                    }
                }

                binding.tvHeartRate.setText(String.valueOf(hrt));

                if (index > 1000) {
                    if (binding.apProgress.getProgress() != 15000)
                        binding.apProgress.setProgress(index - 1000);
                }

                // Same one-time scheduling as arterial health, at the stress end index.
                if (index == 16000) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            onFinishMeasurement();
                        }
                    }, 1000);
                }

                binding.gpGraph.invalidate();
                binding.gmGraph.invalidate();
            } finally {

            }
        }
    }

    /**
     * Ends the run, packages the recorded samples, stores and possibly uploads the result, then
     * replaces this screen with ResultActivity.
     */
    private void onFinishMeasurement() {
        playSound(SOUND_END);

        // Stops the stream here, so count may keep growing during the one-second delay before this
        // call.
        connector.stopMeasurement();

        double[] ppgData;

        if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
            // Arterial health keeps every sample from index 1000 to count, which can be more than
            // 4500; stress always copies exactly indices 1000 to 15999.
            ppgData = new double[count - 1000];
            System.arraycopy(lowdata, 1000, ppgData, 0, count - 1000);
        } else {
            ppgData = new double[15000];
            System.arraycopy(lowdata, 1000, ppgData, 0, 15000);
        }

        // Age comes from the birth date, and gender and race are each passed as one less than the
        // stored value.
        PPGResult ppgResult = MainActivity.putdataWrapper(ppgData, ppgData.length, Conversion.age(account.getBirth()), account.getGender() - 1, account.getRace() - 1);
        ResultPPG resultPPG = Conversion.result(account.getId(), mode, ppgResult);
        Database database = Database.getInstance();

        // The new row id is kept in addResult so the server response can mark that row when code
        // 10006 arrives.
        addResult = (int) database.insertPPGResult(resultPPG);
        // Only accounts whose join type is not "USER" upload the stored row.
        if (!account.getJoin_type().equals("USER")) {
            new Server(response).measurement(account.getNo(), database.selectResultPPG(addResult));
        }

        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("account", account);
        // Any mode other than arterial health is passed on as MODE_STRESS.
        if (mode == MainActivity.MODE_ARTERIAL_HEALTH)
            intent.putExtra("mode", MainActivity.MODE_ARTERIAL_HEALTH);
        else
            intent.putExtra("mode", MainActivity.MODE_STRESS);
        startActivity(intent);

        // The screen is finished so back navigation from the results does not return here.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    /**
     * A direct-form IIR step over four taps: y = sum(b[i]*COEFF*x[n-i]) - sum(a[i]*y[n-i]) for i
     * >= 1. State stays in inputHist1/outputHist1 between calls.
     */
    private double butter(double lwf1) {
        int i;

        inputHist1[0] = lwf1;
        // The new output slot is zeroed before accumulating, since it still holds the previous
        // output copied from the last shift.
        outputHist1[0] = 0;

        for (i = 0; i < ORDER; i++) {
            outputHist1[0] += numeratorCoeffs[i] * COEFF * inputHist1[i];
        }

        // Starts at 1 so the newest output, which is being computed, is not fed back into itself.
        for (i = 1; i < ORDER; i++) {
            outputHist1[0] -= denominatorCoeffs[i] * outputHist1[i];
        }

        // Shift the histories after computing, so inputHist1[0] and outputHist1[0] are free for
        // the next sample.
        for (i = ORDER - 1; i > 0; i--) {
            inputHist1[i] = inputHist1[i - 1];
            outputHist1[i] = outputHist1[i - 1];
        }

        // The shift copies only downward, so index 0 still holds the value just computed.
        return (outputHist1[0]);
    }

    /**
     * Second-stage filter with the same coefficient values as butter but its own histories in set
     * 2; only arterialHealthGraph calls it, on the second difference.
     */
    private double butter2(double lwf2) {
        int i;

        inputHist2[0] = lwf2;
        outputHist2[0] = 0;

        for (i = 0; i < ORDER2; i++) {
            // Feed-forward part: each input history value weighted by its numerator coefficient
            // scaled by COEFF.
            outputHist2[0] += numeratorCoeffs2[i] * COEFF * inputHist2[i];
        }

        for (i = 1; i < ORDER2; i++) {
            outputHist2[0] -= denominatorCoeffs2[i] * outputHist2[i];
        }

        // Ages both histories by one step after the output is formed, dropping the oldest value.
        for (i = ORDER2 - 1; i > 0; i--) {
            inputHist2[i] = inputHist2[i - 1];
            outputHist2[i] = outputHist2[i - 1];
        }

        return (outputHist2[0]);
    }

    /**
     * Same filter as butter, but with its own history in inputHist3/outputHist3, so the raw-signal
     * smoothing does not disturb the two derivative filters.
     */
    private double butter3(double data) {
        int i;

        // Worked example on fresh histories with input 1000: the output is 23.034 × 0.001 × 1000 =
        // 23.034. A second 1000 gives 2 × 23.034 + 1.6391 × 23.034 ≈ 83.82.
        inputHist3[0] = data;
        outputHist3[0] = 0;

        for (i = 0; i < ORDER2; i++) {
            outputHist3[0] += numeratorCoeffs2[i] * COEFF * inputHist3[i];
        }

        for (i = 1; i < ORDER2; i++) {
            outputHist3[0] -= denominatorCoeffs2[i] * outputHist3[i];
        }

        for (i = ORDER2 - 1; i > 0; i--) {
            inputHist3[i] = inputHist3[i - 1];
            outputHist3[i] = outputHist3[i - 1];
        }

        // The value returned is the newest output, which the shift above leaves in place.
        return (outputHist3[0]);
    }
}
