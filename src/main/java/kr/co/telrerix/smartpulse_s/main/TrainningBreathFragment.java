package kr.co.telrerix.smartpulse_s.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentTrainningBreathBinding;

/**
 * Breath training page. The host must be an attached MainActivity.
 */
public class TrainningBreathFragment extends Fragment {

    private FragmentTrainningBreathBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trainning_breath, container, false);

        // Tablets raise the title to 22 sp and the content to 18 sp, the same sizes used on the
        // other training and result pages.
        if (((MainActivity) Objects.requireNonNull(getActivity())).tablet) {
            binding.tvTitle.setTextSize(22);
            binding.tvContent.setTextSize(18);
        }

        return binding.getRoot();
    }
}
