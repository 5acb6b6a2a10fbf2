/*
 * Shows a device's connection progress and battery level by switching icons on and off in an
 * inflated data-binding layout. onCreateView must run before setConnectState, because
 * setConnectState writes through the binding that onCreateView stores. The caller passes a
 * Connector state code and a battery code. The method first applies that state's icon set and then
 * the battery image, which can make the battery icon visible again.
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
import kr.co.telrerix.smartpulse_s.databinding.FragmentAccountTypeBinding;

public class AccountTypeFragment extends Fragment {
    /**
     * Assigned in onCreateView and null before it, so setConnectState is only valid once the view
     * exists.
     */
    private FragmentAccountTypeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_type, container, false);

        return binding.getRoot();
    }

    /**
     * Most states set all five views, but COMPLETE leaves ivBattery as it was. A state code with
     * no case changes nothing in the first switch. The battery switch then runs whatever the state
     * was.
     */
    public void setConnectState(int state, int batteryCode) {
        switch (state) {
            case Connector.BLUETOOTH_STATE_DISCONNECTED:
                binding.pbConnecting.setVisibility(View.INVISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.VISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);
                break;
            // Connecting and connected look the same: every icon is hidden and only the progress
            // bar shows, until a COMPLETE state arrives.
            case Connector.BLUETOOTH_STATE_CONNECTING:
            case Connector.BLUETOOTH_STATE_CONNECTED:
                binding.pbConnecting.setVisibility(View.VISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.INVISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);
                break;
            // ivBattery is left alone here, so a battery icon shown by an earlier call stays
            // visible unless this call's battery code changes it.
            case Connector.BLUETOOTH_STATE_COMPLETE:
                binding.pbConnecting.setVisibility(View.INVISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.VISIBLE);
                binding.ivRetry.setVisibility(View.INVISIBLE);
                break;
            // Same visibility as BLUETOOTH_STATE_DISCONNECTED.
            case Connector.BLUETOOTH_STATE_FAIL:
                binding.pbConnecting.setVisibility(View.INVISIBLE);
                binding.ivUsb.setVisibility(View.INVISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.VISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);
                break;
            // A finished USB connection shows only the USB icon. The battery icon stays hidden
            // unless the battery switch below shows it again.
            case Connector.USB_STATE_COMPLETE:
                binding.pbConnecting.setVisibility(View.INVISIBLE);
                binding.ivUsb.setVisibility(View.VISIBLE);
                binding.ivBle.setVisibility(View.INVISIBLE);
                binding.ivRetry.setVisibility(View.INVISIBLE);
                binding.ivBattery.setVisibility(View.INVISIBLE);
                break;
        }

        // Runs after the state switch, so a listed code shows the battery icon even when the state
        // just hid it. For example, BLUETOOTH_STATE_DISCONNECTED with BATTERY_1 ends with ivBattery
        // visible. Any other code leaves the icon's image and visibility unchanged.
        switch (batteryCode) {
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
