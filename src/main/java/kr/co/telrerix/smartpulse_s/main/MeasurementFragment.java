/*
 * Hosts a ViewPager of measurement pages with two indicator icons. onCreateView inflates the
 * layout and installs a MeasurementPageAdapter on the child fragment manager, so the pages live
 * inside this fragment. It also registers a listener that swaps the two indicator icons whenever
 * the selected page changes.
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
import kr.co.telrerix.smartpulse_s.databinding.FragmentMeasurementBinding;

public class MeasurementFragment extends Fragment {

    private FragmentMeasurementBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_measurement, container, false);

        // The child fragment manager ties the page fragments to this fragment's lifecycle instead
        // of the activity's.
        binding.vpPage.setAdapter(new MeasurementPageAdapter(getChildFragmentManager()));

        binding.vpPage.addOnPageChangeListener(onPageChangeListener);

        return binding.getRoot();
    }

    /**
     * The listener is created with the fragment, before onCreateView registers it. It reads
     * binding only when a callback fires, and binding is set by then.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Page 0 gets ic_indicator_1 on the first indicator and page 1 swaps the two
            // drawables; any other position leaves the icons as they are.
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
}
