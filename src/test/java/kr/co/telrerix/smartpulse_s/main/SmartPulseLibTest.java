/*
 * Builds synthetic pulse signals whose beat intervals are known, runs them through MainActivity's
 * static putdataWrapper, and compares the returned PPGResult with values computed from those
 * intervals. The other wrappers (breath rate, RSA spectrum and its length and sum) are read after
 * a putdataWrapper call and must agree with the data just analysed; for too-short data they report
 * an empty spectrum. Pulse fields are set first, then make() fills the interval list that
 * meanInterval() and sdnn() read, so those two are valid only after make().
 */
package kr.co.telrerix.smartpulse_s.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kr.co.telrerix.smartpulse_s.model.PPGResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The native library smartpulse-lib through MainActivity's wrappers, on pulse signals made here with
 * known beat intervals.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPulseLibTest {

    /** A pulse as the device gives it: 100 samples a second, 4096 - raw, so the pulse is upright. */
    private static final class Pulse {
        /**
         * Defaults: 70 beats a minute and 15 breaths a minute, with the beat interval swinging ±40
         * ms at the breath rate and ±25 ms at 0.1 Hz.
         */
        double bpm = 70, breathPerMin = 15, rsa = 40, lf = 25; // interval swing (ms) with the breath and at 0.1 Hz
        double upstroke = 0.067, reflect = 0.4; // systolic wave rise (share of the beat), reflected wave height
        /**
         * Samples in [noiseFrom, noiseTo) get heavy added noise; both 0 means none.
         */
        int noiseFrom, noiseTo;
        /**
         * Each beat interval in ms, recorded as it is drawn, for the expected values.
         */
        final List<Double> intervals = new ArrayList<>();

        double wave(double phase) {
            double u = phase / upstroke;
            // u³·e^−u peaks at u = 3 with 27·e^−3 ≈ 1.344, so the systolic wave peaks at 1, at
            // phase 3 × 0.067 ≈ 0.2 of the beat; a Gaussian reflected wave of height reflect
            // follows at phase 0.45.
            return u * u * u * Math.exp(-u) / 1.344 + reflect * Math.exp(-0.5 * Math.pow((phase - 0.45) / 0.1, 2));
        }

        double[] make(int n) {
            // Seeded with the length, so the same length always gives the same signal.
            Random random = new Random(n);
            double[] x = new double[n];
            // beat is the current beat's start in seconds, rr its interval and last the one
            // before.
            double beat = 0, rr = 60 / bpm, last = rr;
            for (int i = 0; i < n; i++) {
                double t = i / 100.0;
                while (t >= beat + rr) {
                    beat += last = rr;
                    // The next interval is 60000 / bpm ms plus both swings taken at the beat's
                    // start, then turned into seconds; at 70 beats a minute that is about 857 ms ±
                    // 65 ms.
                    rr = (60000 / bpm + rsa * Math.sin(2 * Math.PI * breathPerMin / 60 * beat) + lf * Math.sin(2 * Math.PI * 0.1 * beat)) / 1000;
                    intervals.add(rr * 1000);
                }
                // Adds the previous beat's wave, at phase above 1, so its tail overlaps the new
                // beat; the result is a baseline of 2000, beats of size 400, a ±30 breathing drift
                // and noise with a standard deviation of 2.
                x[i] = 2000 + 400 * (wave((t - beat) / rr) + wave((t - beat + last) / last))
                        + 30 * Math.sin(2 * Math.PI * breathPerMin / 60 * t) + 2 * random.nextGaussian();
                // The noise's standard deviation of 400 matches the beat size, which makes the
                // stretch unreadable.
                if (i >= noiseFrom && i < noiseTo) x[i] += 400 * random.nextGaussian();
            }
            return x;
        }

        double meanInterval() {
            // Fails if make() added no intervals.
            return intervals.stream().mapToDouble(Double::doubleValue).average().getAsDouble();
        }

        double sdnn() {
            double mean = meanInterval();
            // A sample standard deviation, dividing by n − 1.
            return Math.sqrt(intervals.stream().mapToDouble(v -> (v - mean) * (v - mean)).sum() / (intervals.size() - 1));
        }
    }

    private static PPGResult analyse(double[] data) {
        // 40 and 1 come back as the result's age and gender.
        return MainActivity.putdataWrapper(data, data.length, 40, 1, 0);
    }

    @Test
    public void heartRateAndBreathRateComeBackFromTheSignal() {
        Pulse pulse = new Pulse();
        pulse.breathPerMin = 12;
        // 15000 samples is 150 seconds at 100 Hz.
        PPGResult result = analyse(pulse.make(15000));

        // The heart rate is 60000 over the mean interval; for example a mean of 857 ms gives 70
        // beats a minute, within 0.5.
        assertEquals(60000 / pulse.meanInterval(), result.getMhrt(), 0.5);
        assertEquals(pulse.meanInterval(), result.getMeanNN(), 5);
        assertTrue(result.getMinHrt() < result.getMhrt() && result.getMhrt() < result.getMaxHrt());
        assertEquals(0, result.getHrtState());
        assertEquals(40, result.getAge());
        assertEquals(1, result.getGender());

        assertEquals(12, MainActivity.getRealBreathWrapper(), 0.5);
        double[] psd = MainActivity.getRsaPsdDataWrapper();
        assertEquals(MainActivity.getRsaLenWrapper(), psd.length);
        double sum = 0;
        for (double v : psd) sum += v;
        // The reported spectrum sum must equal the sum of the returned values.
        assertEquals(sum, MainActivity.getRsaSumOfPSDWrapper(), 1e-9);
    }

    @Test
    public void sdnnAndTheLfHfSplitFollowTheVariability() {
        Pulse calm = new Pulse(), varied = new Pulse(), slow = new Pulse();
        calm.rsa = 10;
        calm.lf = 6;
        slow.rsa = 10;
        // slow has its swing mostly at 0.1 Hz, calm has small swings everywhere, and varied keeps
        // the defaults.
        slow.lf = 50;
        PPGResult calmResult = analyse(calm.make(15000)), variedResult = analyse(varied.make(15000)), slowResult = analyse(slow.make(15000));

        assertEquals(calm.sdnn(), calmResult.getSdnn(), 0.15 * calm.sdnn());
        assertEquals(varied.sdnn(), variedResult.getSdnn(), 0.15 * varied.sdnn());
        assertTrue(calmResult.getPsi() > variedResult.getPsi());
        assertTrue(slowResult.getLfNorm() > 80 && variedResult.getLfNorm() < 40);
        // The two normalised bands together make up 100.
        assertEquals(100, slowResult.getLfNorm() + slowResult.getHfNorm(), 1e-9);
        assertTrue(slowResult.getRatio() > 60 && variedResult.getRatio() < 40);
        assertEquals(4, slowResult.getMsiState());
        assertEquals(1, variedResult.getMsiState());
    }

    @Test
    public void apgRatiosAndWaveTypeFollowThePulseShape() {
        Pulse young = new Pulse(), stiff = new Pulse();
        young.reflect = 0.1;
        stiff.upstroke = 0.09;
        stiff.reflect = 0.8;
        // 5500 samples is 55 seconds.
        PPGResult youngResult = analyse(young.make(5500)), stiffResult = analyse(stiff.make(5500));

        assertTrue(youngResult.getBpa() < -0.4 && youngResult.getBpa() > -1.2);
        assertTrue(stiffResult.getDpa() < youngResult.getDpa() - 0.3);
        assertTrue(stiffResult.getPtgIndex() > youngResult.getPtgIndex() + 0.5);
        assertEquals(0, youngResult.getWaveType());
        assertTrue(stiffResult.getWaveType() >= 2);
        double shares = stiffResult.getType1() + stiffResult.getType2() + stiffResult.getType3() + stiffResult.getType4()
                + stiffResult.getType5() + stiffResult.getType6() + stiffResult.getType7();
        // The seven wave-type shares together make up 100 percent.
        assertEquals(100, shares, 1e-6);
    }

    @Test
    public void aNoisyStretchCountsAsArtifactWithoutMovingTheHeartRate() {
        Pulse clean = new Pulse(), noisy = new Pulse();
        noisy.noiseFrom = 6000;
        // Samples 6000 to 6999 are 10 seconds of noise, from the 60th to the 70th second.
        noisy.noiseTo = 7000;
        PPGResult cleanResult = analyse(clean.make(15000)), noisyResult = analyse(noisy.make(15000));

        assertEquals(0, cleanResult.getArtifact());
        assertTrue(noisyResult.getArtifact() >= 5);
        assertEquals(cleanResult.getMhrt(), noisyResult.getMhrt(), 0.5);
    }

    @Test
    public void dataTooShortToAnalyseGivesAResultTheScreensCanShow() {
        // Both an empty signal and one of only 1 second must still give a result.
        for (double[] data : new double[][]{new double[0], new Pulse().make(100)}) {
            PPGResult result = analyse(data);
            assertNotNull(result);
            assertEquals(0, result.getMhrt(), 0);
            assertEquals(5, result.getHrtState()); // the heart-rate comment's "unreadable" entry
            assertEquals(40, result.getAge());
            assertEquals(0, MainActivity.getRsaLenWrapper());
            assertEquals(0, MainActivity.getRsaPsdDataWrapper().length);
        }
    }

    @Test
    public void theLongestSessionIsAnalysedWellWithinASecond() {
        // 650 seconds of signal; the first call is untimed, and only the second must finish within
        // 500 ms.
        double[] data = new Pulse().make(65000);
        analyse(data);
        long start = System.nanoTime();
        PPGResult result = analyse(data);
        assertTrue((System.nanoTime() - start) / 1e6 < 500);
        assertEquals(70, result.getMhrt(), 1);
    }

    @Test
    public void heartRateStateIsReadAgainstThePersonsNormalBand() {
        // At age 40 with the other two arguments 0, the normal band is 60 to 100 beats a minute.
        assertEquals(60, MainActivity.getMinHrtWrapper(40, 0, 0), 0);
        assertEquals(100, MainActivity.getMaxHrtWrapper(40, 0, 0), 0);
        assertTrue(MainActivity.getMinHrtWrapper(8, 1, 1) > 60 && MainActivity.getMaxHrtWrapper(2, 1, 1) <= 140);

        Pulse fast = new Pulse();
        fast.bpm = 115;
        double[] data = fast.make(5500);
        // 115 beats a minute lies outside the band at age 40, giving state 4, but inside it at age
        // 8, giving 0.
        assertEquals(4, MainActivity.putdataWrapper(data, data.length, 40, 0, 0).getHrtState());
        assertEquals(0, MainActivity.putdataWrapper(data, data.length, 8, 0, 0).getHrtState());
    }
}
