/*
 * Feeds a view pager two fixed training guide fragments, creating each one when the
 * FragmentManager first asks for its position.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The training tab's two guide pages: breath, then meditation.
 */
public class TrainningPageAdapter extends FragmentPagerAdapter {

    public TrainningPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position but zero falls through to the meditation page, so getCount must stay at
        // two.
        if (position == 0)
            return new TrainningBreathFragment();
        return new TrainningMeditationFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
