/*
 * Turns stored results into 0 to 100 scores. Seven type values are rounded, balanced to total 100
 * and weighted into one arterial score. Two other values are compared against mean and SD tables
 * from a shared Reference, indexed by clamped age, and mapped through piecewise-linear curves: a
 * falling one for getArterial and a rising one for getPeripheral. Each table lookup first calls
 * ref.SetReference(gender), because the one static ref is shared by all calls.
 */
package kr.co.telrerix.smartpulse_s.service;

import android.util.Log;

import kr.co.telrerix.smartpulse_s.model.ResultPPG;

public class ArterialHealth {

    /**
     * Shared by every call; its tables must be reset for the caller's gender before each read.
     */
    static Reference ref = new Reference();

    public static double[] getArterialHealthType(ResultPPG result) {
        double[] ptgscore = new double[7];

        // Rounds half-up to one decimal, e.g. 23.45 * 10 = 234.5, which rounds to 235, giving
        // 23.5.
        ptgscore[0] = (double)Math.round(result.getType1()*10)/10.0;
        ptgscore[1] = (double)Math.round(result.getType2()*10)/10.0;
        ptgscore[2] = (double)Math.round(result.getType3()*10)/10.0;
        ptgscore[3] = (double)Math.round(result.getType4()*10)/10.0;
        ptgscore[4] = (double)Math.round(result.getType5()*10)/10.0;
        ptgscore[5] = (double)Math.round(result.getType6()*10)/10.0;
        ptgscore[6] = (double)Math.round(result.getType7()*10)/10.0;

        // rounding error is absorbed by the first type so the total is 100
        double sum = ptgscore[0] + ptgscore[1] + ptgscore[2] + ptgscore[3] + ptgscore[4] + ptgscore[5] + ptgscore[6];
        // Keeps the total near 100 by putting any gap on the first share, e.g. 33.3 + 33.3 + 33.3
        // = 99.9 raises ptgscore[0] to about 33.4.
        if(sum < 100)
            ptgscore[0] += (100-sum);
        else if(sum > 100)
            ptgscore[0] -= (sum-100);

        return ptgscore;
    }

    /**
     * Weights fall from 1.0 to 0.10 across the types, so 100 percent in type1 scores 100 and 100
     * percent in type7 scores 10; the (int) cast then truncates, so 84.9 becomes 84.
     */
    public static int getArterialHealthScore(ResultPPG result) {
        double  PTG_SCORE = 0;
        double  ptgscore[] = getArterialHealthType(result);
        double  cfactor[] = new double[7];
        cfactor[0] = 1.0;
        cfactor[1] = 0.85;
        cfactor[2] = 0.60;
        cfactor[3] = 0.40;
        cfactor[4] = 0.25;
        cfactor[5] = 0.20;
        cfactor[6] = 0.10;

        PTG_SCORE = ptgscore[0] * cfactor[0] + ptgscore[1] * cfactor[1] + ptgscore[2] * cfactor[2] +
                ptgscore[3] * cfactor[3] + ptgscore[4] * cfactor[4] + ptgscore[5] * cfactor[5] + ptgscore[6] * cfactor[6];

        return (int) PTG_SCORE;
    }

    /**
     * Same weighting as above, but on shares the caller already prepared; an array shorter than 7
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int getArterialHealthScore(double[] ptgscore) {
        double  PTG_SCORE = 0;
        double  cfactor[] = new double[7];
        cfactor[0] = 1.0;
        cfactor[1] = 0.85;
        cfactor[2] = 0.60;
        cfactor[3] = 0.40;
        cfactor[4] = 0.25;
        cfactor[5] = 0.20;
        cfactor[6] = 0.10;

        PTG_SCORE = ptgscore[0] * cfactor[0] + ptgscore[1] * cfactor[1] + ptgscore[2] * cfactor[2] +
                ptgscore[3] * cfactor[3] + ptgscore[4] * cfactor[4] + ptgscore[5] * cfactor[5] + ptgscore[6] * cfactor[6];

        return (int) PTG_SCORE;
    }

    public static int getArterial(double aene, int age, int gender) {
        // Truncates the 0 to 100 score toward zero, so 49.9 becomes 49, and NaN becomes 0.
        return (int) getAEScore(aene, age, gender);
    }

    public static int getPeripheral(double pene, int age, int gender) {
        return (int) getPEScore(pene, age, gender);
    }

    private static double getAEScore(double aene, int age, int gender) {
        ref.SetReference(gender);
        int nAgeIndex = 0;
        // Clamps age to an index of 0 to 60, e.g. age 40 gives 25, age 10 gives 0 and age 80 gives
        // 60; the tables need at least 61 entries.
        if(age <= 15) {
            nAgeIndex = 0;
        } else if(age >= 75) {
            nAgeIndex = 60;
        } else {
            nAgeIndex = age - 15;
        }
        Log.d("nAgeIndex", String.valueOf(nAgeIndex));
        Log.d("AE_MEAN", String.valueOf(ref.AE_MEAN[nAgeIndex]));
        Log.d("AE_SD", String.valueOf(ref.AE_SD[nAgeIndex]));
        return getPtgScore2(aene, ref.AE_MEAN[nAgeIndex], ref.AE_SD[nAgeIndex]);
    }

    private static double getPEScore(double pene, int age, int gender) {
        ref.SetReference(gender);
        int nAgeIndex = 0;
        if(age <= 15) {
            nAgeIndex = 0;
        } else if(age >= 75) {
            nAgeIndex = 60;
        } else {
            nAgeIndex = age - 15;
        }
        // A higher value scores higher here, whereas getAEScore uses the falling curve.
        return getPtgScore(pene, ref.PE_MEAN[nAgeIndex], ref.PE_SD[nAgeIndex]);
    }

    // piecewise linear mapping of x onto 0..100, rising with x
    private static double getPtgScore(double x, double mean, double sd) {
        // The break points sit at mean - sd, mean - sd/2, mean + sd/2 and mean + sd, and they map
        // to 0, 30, 70 and 100; e.g. mean 10 and sd 4 give 6, 8, 12 and 14.
        double  p30 = mean - sd;
        double  p50 = mean - 0.5 * sd;
        double  p70 = mean + 0.5 * sd;
        double  p90 = mean + sd;
        double  xL, xH, yL, yH;
        double  y;
        double  score;

        // Below p50, the bottom segment is extended past p30, so small x gives negative y, which
        // is clamped to 0 further down; e.g. x = 5 gives -15, clamped to 0.
        if( x < p50 )
        {
            xL	= p30;
            xH	= p50;
            yL	= 0;
            yH	= 30;
        }
        else if( x < p70 )
        {
            xL	= p50;
            xH	= p70;
            yL	= 30;
            yH	= 70;
        }
        else
        {
            xL	= p70;
            xH	= p90;
            yL	= 70;
            yH	= 100;
        }

        // Linear interpolation within the chosen segment, e.g. x = 10 with mean 10 and sd 4 gives
        // 30 + (2 / 4) * 40 = 50; with sd 0 the divisor is 0, giving an infinite or NaN y.
        y = yL + ( ( x - xL ) / ( xH - xL ) * ( yH - yL  ) );

        // Clamping handles the extended ends, e.g. x = 20 gives 190 and becomes 100; NaN fails
        // both tests and is returned as NaN.
        if( y < 0 )
        {
            score	= 0;
        }
        else if( y > 100 )
        {
            score	= 100;
        }
        else
        {
            score	= y;
        }
        return score;
    }

    // piecewise linear mapping of x onto 0..100, falling with x
    private static double getPtgScore2(double x, double mean, double sd) {
        // Same break points as getPtgScore but mirrored, so mean - sd scores 100 and mean + sd
        // scores 0.
        double  p30 = mean - sd;
        double  p50 = mean - 0.5 * sd;
        double  p70 = mean + 0.5 * sd;
        double  p90 = mean + sd;
        double  xL, xH, yL, yH;
        double  y;
        double  score;

        if( x < p50 )
        {
            xL	= p30;
            xH	= p50;
            yL	= 100;
            yH	= 70;
        }
        else if( x < p70 )
        {
            xL	= p50;
            xH	= p70;
            yL	= 70;
            yH	= 30;
        }
        else
        {
            xL	= p70;
            xH	= p90;
            yL	= 30;
            yH	= 0;
        }

        // Interpolates downward, e.g. mean 10, sd 4 and x = 13 give 30 - (1 / 2) * 30 = 15, while
        // x = 5 gives 115, which is clamped to 100.
        y = yL - ( ( x - xL ) / ( xH - xL ) * ( yL - yH) );

        if( y < 0 )
        {
            score	= 0;
        }
        else if( y > 100 )
        {
            score	= 100;
        }
        else
        {
            score	= y;
        }
        return score;
    }
}
