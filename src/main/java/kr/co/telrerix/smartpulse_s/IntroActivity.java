package kr.co.telrerix.smartpulse_s;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import kr.co.telrerix.smartpulse_s.account.AccountActivity;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Preferences;
import kr.co.telrerix.smartpulse_s.service.AlarmSetting;

/**
 * Launcher: creates the database, lets the Connector pick USB or Bluetooth, schedules the daily
 * reminder and opens the account screens with the stored account id.
 */
public class IntroActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Database.createInstance(this);
        int type = Connector.getConnector().isTypeState(this);
        AlarmSetting.set(this);

        if (type == Connector.CONNECTION_TYPE_BLUETOOTH_ENABLE) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0);
            return;
        }
        openAccount();
    }

    /** Connects once the user has switched Bluetooth on; opens the account screens either way. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) Connector.getConnector().connect();
        openAccount();
    }

    private void openAccount() {
        Intent intent = new Intent(this, AccountActivity.class);
        intent.putExtra("id", Preferences.getId(this));
        startActivity(intent);
        finish();
    }
}
