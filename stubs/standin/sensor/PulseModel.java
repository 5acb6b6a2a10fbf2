/*
 * Stand-in for the pulse sensor's optical front end (part of the stand-in sensor, see
 * StandInSensor): computes the photoplethysmogram that the real sensor measures at a fingertip.
 */
package standin.sensor;

import java.util.Random;

/**
 * A pulse wave sampled at a fixed rate. Beats follow a settable heart rate whose beat-to-beat
 * intervals swing with the settable breathing (respiratory sinus arrhythmia), with a slower swing
 * and a little noise; each beat is a systolic wave followed by its reflected wave, riding on a
 * baseline that moves with the breathing. Stiffer arteries round the systolic wave's top off
 * (its upstroke slows sooner), and their reflected wave is larger and comes back sooner. The
 * sensor reports light, so a stronger pulse gives a lower raw count: the app stores 4096 - raw.
 */
public class PulseModel {

    private static final double BREATHING_SWING_SECONDS = 0.040;   // of the beat interval
    private static final double SLOW_SWING_HZ = 0.1;
    private static final double SLOW_SWING_SECONDS = 0.025;
    private static final double INTERVAL_NOISE_SECONDS = 0.010;

    private static final double BASELINE = 1800;
    private static final double PULSE_AMPLITUDE = 450;
    private static final double UPSTROKE = 0.06;                  // of the beat: the rise's speeding-up part
    private static final double BREATHING_SWAY = 30;

    private final double secondsPerSample;
    private final Random random = new Random(7);
    private double heartRate = 72;
    private double breathsPerSecond = 0.25;
    private double stiffness;
    private double size = 1;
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

    public void setBreathingRate(double breathsPerMinute) {
        breathsPerSecond = breathsPerMinute / 60;
    }

    /** @param stiffness of the arteries, 0 (elastic, young) to 1 (stiff, old) */
    public void setStiffness(double stiffness) {
        this.stiffness = stiffness;
    }

    /** @param size share of the usual wave, 0 for a flat one (no finger on the sensor) */
    public void setWaveSize(double size) {
        this.size = size;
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
        double pulse = systole(phase - 0.08, UPSTROKE, UPSTROKE * (1 + stiffness))
                + (0.3 + 0.5 * stiffness) * wave(phase, 0.5 - 0.2 * stiffness, 0.10);
        double light = BASELINE + size * (PULSE_AMPLITUDE * pulse + BREATHING_SWAY * Math.sin(2 * Math.PI * breathsPerSecond * time));
        return (int) Math.max(0, Math.min(4095, Math.round(4096 - light)));
    }

    /** The beat-to-beat interval in ms when a beat began at the last sample, otherwise 0. */
    public int interval() {
        return interval;
    }

    private double nextBeatInterval(double at) {
        return 60.0 / heartRate
                + BREATHING_SWING_SECONDS * Math.sin(2 * Math.PI * breathsPerSecond * at)
                + SLOW_SWING_SECONDS * Math.sin(2 * Math.PI * SLOW_SWING_HZ * at)
                + INTERVAL_NOISE_SECONDS * random.nextGaussian();
    }

    /**
     * The systolic wave, t beats after its foot: a rise that speeds up over `rise` and slows to the
     * top over `round` (the two parts' accelerations are half sines), then a fall.
     */
    private static double systole(double t, double rise, double round) {
        if (t <= 0) return 0;
        if (t < rise) return (t - rise / Math.PI * Math.sin(Math.PI * t / rise)) / (rise + round);
        if (t < rise + round) return (t + round / Math.PI * Math.sin(Math.PI * (t - rise) / round)) / (rise + round);
        return wave(t, rise + round, 0.15);
    }

    private static double wave(double phase, double centre, double width) {
        double x = (phase - centre) / width;
        return Math.exp(-0.5 * x * x);
    }
}
