/*
 * Inflates the arterial-health explanation page through data binding. It enlarges the title and
 * body text when the hosting MainActivity reports a tablet, and under a Thai locale it replaces
 * the title with a fixed English string.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;
import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentMeasurementArterialHealthBinding;

public class MeasurementArterialHealthFragment extends Fragment {

    private FragmentMeasurementArterialHealthBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_measurement_arterial_health, container, false);

        // Tablets use larger text. setTextSize(float) takes sp units.
        if (((MainActivity) Objects.requireNonNull(getActivity())).tablet) {
            binding.tvTitle.setTextSize(22F);
            binding.tvContent.setTextSize(18F);
        }

        // Compares the first two characters of the locale string, so "th_TH" matches; other
        // locales keep the layout's title.
        if (Locale.getDefault().toString().substring(0, 2).equals("th"))
            binding.tvTitle.setText("Arterial Health");

        return binding.getRoot();
    }
}
