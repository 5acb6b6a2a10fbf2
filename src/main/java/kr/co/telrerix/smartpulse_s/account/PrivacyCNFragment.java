/*
 * Inflates the fixed layout fragment_privacy_cn and returns its root; the fragment has no
 * listeners or state beyond the binding.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentPrivacyCnBinding;

public class PrivacyCNFragment extends Fragment {
    private FragmentPrivacyCnBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_cn, container, false);
        return binding.getRoot();
    }
}
