/*
 * Feeds a view pager two fixed guide fragments, creating each one when the FragmentManager first
 * asks for its position.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The measurement tab's two guide pages: arterial health, then stress.
 */
public class MeasurementPageAdapter extends FragmentPagerAdapter {

    public MeasurementPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position but zero falls through to the stress page, so getCount must stay at two.
        if (position == 0)
            return new MeasurementArterialHealthFragment();
        return new MeasurementStressFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
