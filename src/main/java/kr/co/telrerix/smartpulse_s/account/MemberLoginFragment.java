/*
 * Shows the email login screen and forwards each login button to the hosting AccountActivity,
 * along with the auto-login checkbox state and, for email login, the typed address and password.
 * When the stored auto-login flag is set, the fields start with the account's saved email and
 * password. The activity also pushes the device connection state and battery level into
 * setConnectState, which switches the status icons. binding and activity are both set in
 * onCreateView, so the click handlers and setConnectState depend on that having run.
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
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.databinding.FragmentMemberLoginBinding;
import kr.co.telrerix.smartpulse_s.model.Preferences;

public class MemberLoginFragment extends Fragment {//이메일 로그인 뷰 프래그먼트

    private AccountActivity activity;
    private FragmentMemberLoginBinding binding;

    /**
     * One listener serves all three buttons and tells them apart by view id; the checkbox is read
     * at click time, so toggling it after the screen opens still counts.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.bt_facebook://페이스북으로 로그인
                    activity.onLoginFacebook(binding.cbLogin.isChecked());//페이스북으로 로그인
                    break;

                case R.id.bt_google:
                    activity.onLoginGoogle(binding.cbLogin.isChecked());//구글에 로그인
                    break;

                case R.id.bt_login://이메일로 로그인한다.
                    // The text is passed as typed, with no trimming or empty check here.
                    activity.onLoginNormal(binding.cbLogin.isChecked(),binding.etEmail.getText().toString(),binding.etPassword.getText().toString());
                    break;
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_login, container, false);
        // The cast needs the host to be AccountActivity; any other host throws ClassCastException
        // here.
        activity = (AccountActivity)getActivity();//액티비티와 연결
        // activity.account must already hold an account when the flag is set, because its email
        // and password are read right away.
        if(Preferences.getAuto(this.getActivity())){//SharedPreference에 저장된 자동 로그인 상태를 판별한다.
            binding.etEmail.setText(activity.account.getEmail());//자동로그인 on -> 이메일 최근 사용기록 불러옴
            binding.etPassword.setText(activity.account.getPw());//자동 로그인 on -> 비밀번호 최근 사용 기록 불러옴
        }
        // The checkbox mirrors the same stored flag, so with the flag off it starts unchecked and
        // the fields stay empty.
        binding.cbLogin.setChecked(Preferences.getAuto(this.getActivity()));//자동로그인의 값의 상태를 UI에 전달한다.
        binding.btLogin.setOnClickListener(onClickListener);//로그인 버튼 리스너 설정
        binding.btFacebook.setOnClickListener(onClickListener);
        binding.btGoogle.setOnClickListener(onClickListener);
        return binding.getRoot();
    }

    //스마트 펄스 S 기기 연결 상태에 따른 UI 변화 메소드
    public void setConnectState(int state,int batteryLevel){//스마트펄스 S기기 OS의 Status를 통해 UI구성하는 메소드
        // Each case sets the indicators as a group; a state value that matches no case leaves
        // every indicator as it was.
        switch (state){
            case Connector.BLUETOOTH_STATE_DISCONNECTED:// 재시도 아이콘 표시
                binding.pbConnecting.setVisibility(View.INVISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.VISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);
                break;
            case Connector.BLUETOOTH_STATE_CONNECTING:// 연결 중 표시
                binding.pbConnecting.setVisibility(View.VISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.INVISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);
                break;
            // Connected shows the same spinner as connecting, so only the complete state swaps it
            // for the BLE icon.
            case Connector.BLUETOOTH_STATE_CONNECTED:// 연결 중 표시
                binding.pbConnecting.setVisibility(View.VISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.INVISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);
                break;
            // Unlike the other cases, this one leaves ivBattery untouched, so a battery icon
            // already shown stays on.
            case Connector.BLUETOOTH_STATE_COMPLETE:// ble 아이콘 표시
                binding.pbConnecting.setVisibility(View.INVISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.VISIBLE);
                binding.ivRetry.setVisibility(View.INVISIBLE);
                break;
            case Connector.BLUETOOTH_STATE_FAIL:// 재시도 아이콘 표시
                binding.pbConnecting.setVisibility(View.INVISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.VISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);
                break;

            case Connector.USB_STATE_COMPLETE:// usb 아이콘 표시
                binding.pbConnecting.setVisibility(View.INVISIBLE);
                binding.ivUsb.setVisibility(View.VISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.INVISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);

                break;
        }

        //0xAA ~ 0xEE : 배터리 1 ~ 5단계, 0xFF : 충전중
        switch (batteryLevel){//스마트 펄스 기기 베터리 잔량에 따른 UI 구성 메소드
            case Connector.BATTERY_1:
                binding.ivBattery.setImageResource(R.drawable.ic_battery_1);
                binding.ivBattery.setVisibility(View.VISIBLE);
                break;

            case Connector.BATTERY_2:
                binding.ivBattery.setImageResource(R.drawable.ic_battery_2);
                binding.ivBattery.setVisibility(View.VISIBLE);
                break;

            case Connector.BATTERY_3:
                binding.ivBattery.setImageResource(R.drawable.ic_battery_3);
                binding.ivBattery.setVisibility(View.VISIBLE);
                break;

            case Connector.BATTERY_4:
                binding.ivBattery.setImageResource(R.drawable.ic_battery_4);
                binding.ivBattery.setVisibility(View.VISIBLE);
                break;

            case Connector.BATTERY_5:
                binding.ivBattery.setImageResource(R.drawable.ic_battery_5);
                binding.ivBattery.setVisibility(View.VISIBLE);
                break;

            case Connector.BATTERY_CHARGING:
                binding.ivBattery.setImageResource(R.drawable.ic_battery_charging);
                binding.ivBattery.setVisibility(View.VISIBLE);
                break;
        }
    }
}
