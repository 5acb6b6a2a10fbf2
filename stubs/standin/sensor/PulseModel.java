/*
 * Stand-in for the pulse sensor's optical front end (part of the stand-in sensor, see
 * StandInSensor): computes the photoplethysmogram that the real sensor measures at a fingertip.
 */
package standin.sensor;

import java.util.Random;

/**
 * A pulse wave sampled at a fixed rate. Beats follow a settable heart rate whose beat-to-beat
 * intervals swing with the breathing (respiratory sinus arrhythmia), with a slower swing and a
 * little noise; each beat is a systolic peak followed by its reflected wave, riding on a baseline
 * that moves with the breathing. The sensor reports light, so a stronger pulse gives a lower raw
 * count: the app stores 4096 - raw.
 */
public class PulseModel {

    private static final double BREATHS_PER_SECOND = 0.25;
    private static final double BREATHING_SWING_SECONDS = 0.040;   // of the beat interval
    private static final double SLOW_SWING_HZ = 0.1;
    private static final double SLOW_SWING_SECONDS = 0.025;
    private static final double INTERVAL_NOISE_SECONDS = 0.010;

    private static final double BASELINE = 1800;
    private static final double PULSE_AMPLITUDE = 450;
    private static final double REFLECTED_WAVE = 0.45;            // of the systolic peak
    private static final double BREATHING_SWAY = 30;

    private final double secondsPerSample;
    private final Random random = new Random(7);
    private double heartRate = 72;
    private double time;
    private double beatStart;
    private double beatInterval;
    private int interval;

    public PulseModel(int samplesPerSecond) {
        secondsPerSample = 1.0 / samplesPerSecond;
        beatInterval = nextBeatInterval(0);
    }

    public void setHeartRate(double beatsPerMinute) {
        heartRate = beatsPerMinute;
    }

    /** The next sample as the sensor's raw count, 0..4095. */
    public int next() {
        time += secondsPerSample;
        interval = 0;
        if (time - beatStart >= beatInterval) {
            interval = (int) Math.round(beatInterval * 1000);
            beatStart += beatInterval;
            beatInterval = nextBeatInterval(beatStart);
        }
        double phase = (time - beatStart) / beatInterval;
        double pulse = wave(phase, 0.20, 0.07) + REFLECTED_WAVE * wave(phase, 0.45, 0.10);
        double light = BASELINE + PULSE_AMPLITUDE * pulse + BREATHING_SWAY * Math.sin(2 * Math.PI * BREATHS_PER_SECOND * time);
        return (int) Math.max(0, Math.min(4095, Math.round(4096 - light)));
    }

    /** The beat-to-beat interval in ms when a beat began at the last sample, otherwise 0. */
    public int interval() {
        return interval;
    }

    private double nextBeatInterval(double at) {
        return 60.0 / heartRate
                + BREATHING_SWING_SECONDS * Math.sin(2 * Math.PI * BREATHS_PER_SECOND * at)
                + SLOW_SWING_SECONDS * Math.sin(2 * Math.PI * SLOW_SWING_HZ * at)
                + INTERVAL_NOISE_SECONDS * random.nextGaussian();
    }

    private static double wave(double phase, double centre, double width) {
        double x = (phase - centre) / width;
        return Math.exp(-0.5 * x * x);
    }
}
