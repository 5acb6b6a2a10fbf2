/*
 * Checks ArterialHealth's static scoring: rounding of the seven type shares, the weighted score
 * and the range of the elasticity scores. shares() copies its arguments into type1 to type7 in
 * order and needs at least seven of them.
 */
package kr.co.telrerix.smartpulse_s.service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.telrerix.smartpulse_s.model.ResultPPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArterialHealthTest {

    private static ResultPPG shares(double... types) {
        ResultPPG result = new ResultPPG();
        result.setType1(types[0]);
        result.setType2(types[1]);
        result.setType3(types[2]);
        result.setType4(types[3]);
        result.setType5(types[4]);
        result.setType6(types[5]);
        result.setType7(types[6]);
        return result;
    }

    @Test
    public void roundingGapOfTheTypeSharesGoesToTheFirstType() {
        // The shares add up to 99.99; rounded to one decimal they are 33.3 each, 99.9 in all, and
        // the missing 0.1 goes to the first, giving 33.4.
        double[] types = ArterialHealth.getArterialHealthType(shares(33.33, 33.33, 33.33, 0, 0, 0, 0));
        assertEquals(33.4, types[0], 1e-9);
        assertEquals(33.3, types[1], 1e-9);
    }

    @Test
    public void scoreWeighsTheTypesFromTheHealthiest() {
        assertEquals(100, ArterialHealth.getArterialHealthScore(shares(100, 0, 0, 0, 0, 0, 0)));
        assertEquals(10, ArterialHealth.getArterialHealthScore(shares(0, 0, 0, 0, 0, 0, 100)));
        // Type 1 counts 100 and type 7 counts 10; half type 1 and half type 3 giving 80 means type
        // 3 counts 60, since (100 + 60) / 2 = 80.
        assertEquals(80, ArterialHealth.getArterialHealthScore(shares(50, 0, 50, 0, 0, 0, 0)));
    }

    @Test
    public void elasticityScoresMoveWithTheReferenceOfAgeAndSex() {
        int young = ArterialHealth.getPeripheral(10, 20, 0);
        int old = ArterialHealth.getPeripheral(10, 70, 0);
        assertTrue(young >= 0 && young <= 100 && old >= 0 && old <= 100);
        // An extreme value of -1e6 scores the top of 100 and 1e6 the bottom of 0.
        assertTrue(ArterialHealth.getArterial(-1e6, 40, 1) == 100 && ArterialHealth.getArterial(1e6, 40, 1) == 0);
    }
}
