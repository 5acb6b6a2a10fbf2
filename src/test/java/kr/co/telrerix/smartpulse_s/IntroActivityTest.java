package kr.co.telrerix.smartpulse_s;

import android.app.Activity;
import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kr.co.telrerix.smartpulse_s.account.AccountActivity;
import kr.co.telrerix.smartpulse_s.account.AccountRig;
import kr.co.telrerix.smartpulse_s.account.MemberLoginFragment;
import kr.co.telrerix.smartpulse_s.account.PrivacyCNFragment;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Preferences;
import standin.sensor.SensorRig;
import standin.sensor.StandInSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest extends AccountRig {
    @Test
    public void firstRunOpensThePrivacyPageOverTheLoginScreenAndBackAcceptsIt() {
        // No privacy preference has been stored yet, so this launch is a first run.
        AccountActivity account = launch();
        assertNotNull(Database.getInstance());
        // getNextScheduledAlarm is non-null only if the start set an alarm through AlarmManager.
        assertNotNull("the daily reminder", shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        PrivacyCNFragment privacy = (PrivacyCNFragment) shown(account);
        assertTrue(showsText(privacy.getView(), app.getString(R.string.PrivacyCN_text)));

        // Back on the privacy page accepts it instead of leaving. runFor lets the fragment change
        // run on the main looper.
        account.onBackPressed();
        AppRig.runFor(100);
        assertTrue(shown(account) instanceof MemberLoginFragment);
        assertEquals(AccountActivity.MEMBER_LOGIN, account.tag);
        assertTrue(Preferences.getPrivacy(app));
        final View login = shown(account).getView();
        // Any one of the four icons is enough, because which one shows depends on the connector's
        // state at that moment.
        AppRig.waitFor("the login screen's connection icon", () -> login.findViewById(R.id.pb_connecting).isShown()
                || login.findViewById(R.id.iv_ble).isShown() || login.findViewById(R.id.iv_usb).isShown()
                || login.findViewById(R.id.iv_retry).isShown());

        // A second launch in the same test reads the stored acceptance, so the login screen comes
        // first.
        assertTrue("the next start skips the page", shown(launch()) instanceof MemberLoginFragment);
    }

    @Test
    public void withBluetoothOffTheStartAsksToSwitchItOnAndOpensTheLoginScreenWhateverTheAnswer() {
        // The privacy page is accepted up front, so only the Bluetooth question is in play.
        Preferences.setPrivacy(app, true);
        SensorRig.bluetooth(new StandInSensor(false));
        // Both answers are tried, no first and then yes. The adapter is switched off at the start
        // of each round so that the question comes back.
        for (boolean yes : new boolean[] {false, true}) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
            IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
            Intent ask = shadowOf(intro).getNextStartedActivity();
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
            // The adapter's state is set before the result arrives, as the system would leave it
            // after the user's answer.
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(yes);
            shadowOf(intro).receiveResult(ask, yes ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            AccountActivity account = AppRig.next(intro, AccountActivity.class);
            assertTrue(shown(account) instanceof MemberLoginFragment);
            final View login = shown(account).getView();
            // The BLE and battery icons are awaited only when the answer was yes.
            if (yes) AppRig.waitFor("the BLE and battery icons", () -> login.findViewById(R.id.iv_ble).isShown()
                    && login.findViewById(R.id.iv_battery).isShown());
        }
    }

    @Test
    public void cancelOnThePrivacyPageWarnsThenClosesTheApp() {
        AccountActivity account = launch();
        account.privacy_cancel(null);
        assertEquals(app.getString(R.string.BackPressClose_message), ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());

        // This second cancel comes straight after the first, within BackPressClose's two-second
        // interval, so the activity finishes.
        account.privacy_cancel(null);
        assertTrue(account.isFinishing());
        // Cancelling leaves the privacy preference unaccepted.
        assertFalse(Preferences.getPrivacy(app));
    }
}
