package kr.co.telrerix.smartpulse_s;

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
        Connector.getConnector().isTypeState(this);
        AlarmSetting.set(this);

        Intent intent = new Intent(this, AccountActivity.class);
        intent.putExtra("id", Preferences.getId(this));
        startActivity(intent);
        finish();
    }
}
