/*
 * Builds the settings page from the host MainActivity's account and stored preferences, then
 * writes changes back as the user toggles or edits. onCreateView reads the account and tablet flag
 * from the host and sets both switches from Preferences. Only after that does it attach the shared
 * listener, so restoring the stored values does not write them again. The edit button toggles the
 * URL field between locked and editable and saves it to the smartpulse shared preferences on Done.
 * onCreateView reads the same key back the next time the page is built.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.Locale;
import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentSettingBinding;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Preferences;

public class SettingFragment extends Fragment {

    private FragmentSettingBinding binding;
    /**
     * Taken from the host in onCreateView. Turning the auto-login switch on stores this account's
     * id.
     */
    private Account account;
    /**
     * This is false while the URL field is locked and true while it is being edited; each tap on
     * the edit button flips it.
     */
    private boolean editing = false;

    /**
     * One listener serves both switches and tells them apart by view id. Each change is written to
     * Preferences at once.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {

                //자동으로 로그인
                case R.id.sw_auto_login:
                    //자동 로그인 선택
                    if (isChecked) {
                        Preferences.setId(Objects.requireNonNull(getContext()), account.getId());
                    }
                    //자동 로그인 선택 해제
                    else {
                        // Storing 0 turns auto login off. onCreateView reads a stored 0 as switch
                        // off and any other id as switch on.
                        Preferences.setId(Objects.requireNonNull(getContext()), 0);
                    }
                    break;

                //알람
                case R.id.sw_alarm:
                    //알람 설정
                    if (isChecked) {
                        Log.d("데이트", "on");
                        Preferences.setAlarm(Objects.requireNonNull(getContext()), true);
                    }
                    //알람 해제
                    else {
                        Log.d("데이트", "off");
                        Preferences.setAlarm(Objects.requireNonNull(getContext()),false);
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);

        account = ((MainActivity) Objects.requireNonNull(getActivity())).account;

        // A join_type of exactly "USER" shows the name and hides the sync and logout rows. Any
        // other value shows the email and makes both rows visible. equals is called on the stored
        // value, so a null join_type throws here.
        if (account.getJoin_type().equals("USER")) {
            binding.tvUser.setText(account.getNm());

            binding.clSynch.setVisibility(View.GONE);
            binding.clLogout.setVisibility(View.GONE);
        } else {
            binding.tvUser.setText(account.getEmail());

            binding.clSynch.setVisibility(View.VISIBLE);
            binding.clLogout.setVisibility(View.VISIBLE);
        }

        // The YouTube setting shows on tablets only.
        if (((MainActivity) Objects.requireNonNull(getActivity())).tablet) {
            binding.clYoutube.setVisibility(View.VISIBLE);
        } else {
            binding.clYoutube.setVisibility(View.GONE);
        }

        //자동 로그인이 되어있으면 스위치 체크
        if (Preferences.getId(getActivity().getApplicationContext()) == 0) {
            binding.swAutoLogin.setChecked(false);
        } else {
            binding.swAutoLogin.setChecked(true);
        }

        //알람이 선택되어 있으면 체크
        if (Preferences.getAlarm(getActivity().getApplicationContext())) {
            binding.swAlarm.setChecked(true);
        } else {
            binding.swAlarm.setChecked(false);
        }

        // Attached only after the setChecked calls above. If they were attached earlier, restoring
        // the state would fire the listener and rewrite the same preferences.
        binding.swAutoLogin.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.swAlarm.setOnCheckedChangeListener(onCheckedChangeListener);

        //수정 버튼
        binding.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editing tracks edit mode. It is true while the field is editable and false once
                // Done has saved it.
                editing = !editing;

                //수정 버튼을 눌렀을 때 변경 가능하게, 완료 문구로 변경
                if (editing) {
                    binding.etUrl.setEnabled(true);
                    binding.btEdit.setText(getString(R.string.done));
                }
                //완료 버튼을 눌렀을 때 변경 불가능하게, 수정 문구로 변경, 수정한 url을 저장
                else {
                    // The text is saved under the "youtube" key, the same key read below. After
                    // one save it overrides the language default for every locale.
                    Objects.requireNonNull(getContext()).getSharedPreferences("smartpulse", Context.MODE_PRIVATE).edit().putString("youtube", binding.etUrl.getText().toString()).apply();

                    binding.etUrl.setEnabled(false);
                    binding.btEdit.setText(getString(R.string.edit));
                }
            }
        });

        // language is the first two characters of the default locale string, so "ko_KR" gives
        // "ko". The switch reads the stored value and falls back to a per-language default only
        // when nothing has been saved.
        String youtubeUrl;

        //디바이스 기본언어
        String language = Locale.getDefault().toString().substring(0, 2);

        //각 언어에 맞는 동영상(한국어, 일본어, 중국어, 그 외)
        switch (language) {
            // Only "ko", "ja" and "zh" have their own defaults; any other language code takes the
            // default branch.
            case "ko":
                youtubeUrl = Objects.requireNonNull(getContext()).getSharedPreferences("smartpulse", Context.MODE_PRIVATE).getString("youtube", "RNsZQYbaE08");
                break;

            case "ja":
                youtubeUrl = Objects.requireNonNull(getContext()).getSharedPreferences("smartpulse", Context.MODE_PRIVATE).getString("youtube", "aYzZrywtUqk");
                break;

            case "zh":
                youtubeUrl = Objects.requireNonNull(getContext()).getSharedPreferences("smartpulse", Context.MODE_PRIVATE).getString("youtube", "W2z1o8Hm5RY");
                break;

            default:
                youtubeUrl = Objects.requireNonNull(getContext()).getSharedPreferences("smartpulse", Context.MODE_PRIVATE).getString("youtube", "eC0Xl48yEvU");
                break;
        }

        // The field shows this value but can only be changed after the edit button calls
        // setEnabled(true).
        binding.etUrl.setText(youtubeUrl);

        return binding.getRoot();
    }
}
