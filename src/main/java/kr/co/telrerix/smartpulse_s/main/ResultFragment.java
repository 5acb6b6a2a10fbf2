/*
 * Inflates the result page through data binding. When the host MainActivity reports a tablet, it
 * enlarges the stress, arterial health and breath titles and contents.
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
import kr.co.telrerix.smartpulse_s.databinding.FragmentResultBinding;

public class ResultFragment extends Fragment {

    private FragmentResultBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself. Attaching it here as well would add the view twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result, container, false);

        // On tablets, titles are set to 22 sp and contents to 18 sp. The host must be an
        // attached MainActivity, or the cast or requireNonNull throws.
        if (((MainActivity) Objects.requireNonNull(getActivity())).tablet) {
            binding.tvStressTitle.setTextSize(22);
            binding.tvStressContent.setTextSize(18);

            binding.tvArterialHealthTitle.setTextSize(22);
            binding.tvArterialHealthContent.setTextSize(18);

            binding.tvBreathTitle.setTextSize(22);
            binding.tvBreathContent.setTextSize(18);
        }

        return binding.getRoot();
    }
}
