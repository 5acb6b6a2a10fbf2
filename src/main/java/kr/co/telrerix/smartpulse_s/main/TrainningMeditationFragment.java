/*
 * Inflates the meditation training page and, when the host MainActivity reports a tablet, enlarges
 * its title and content text.
 */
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
import kr.co.telrerix.smartpulse_s.databinding.FragmentTrainningMeditationBinding;

public class TrainningMeditationFragment extends Fragment {

    private FragmentTrainningMeditationBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container. The host must be an attached MainActivity, or the cast or requireNonNull
        // below throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trainning_meditation, container, false);

        // Tablets use 22 sp for the title and 18 sp for the content, the same sizes as the
        // breath page.
        if (((MainActivity) Objects.requireNonNull(getActivity())).tablet) {
            binding.tvTitle.setTextSize(22);
            binding.tvContent.setTextSize(18);
        }

        return binding.getRoot();
    }
}
