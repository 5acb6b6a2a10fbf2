/*
 * Hosts a ViewPager of training pages and keeps two indicator images in step with the selected
 * page. onCreateView sets a TrainningPageAdapter built on the child fragment manager and registers
 * the listener. The listener swaps the two drawables whenever the selected page becomes 0 or 1.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentTrainningBinding;

public class TrainningFragment extends Fragment {

    private FragmentTrainningBinding binding;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Page 0 gives the first indicator ic_indicator_1 and the second ic_indicator_2, and
            // page 1 swaps them. Any other index leaves both images as they were.
            switch (i) {
                case 0:
                    binding.ivIndicator1.setImageResource(R.drawable.ic_indicator_1);
                    binding.ivIndicator2.setImageResource(R.drawable.ic_indicator_2);
                    break;

                case 1:
                    binding.ivIndicator1.setImageResource(R.drawable.ic_indicator_2);
                    binding.ivIndicator2.setImageResource(R.drawable.ic_indicator_1);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trainning, container, false);

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        binding.vpPage.setAdapter(new TrainningPageAdapter(getChildFragmentManager()));
        // The listener only reacts to a page change, so the indicator images stay as inflated
        // until the first selection.
        binding.vpPage.addOnPageChangeListener(onPageChangeListener);

        return binding.getRoot();
    }
}
