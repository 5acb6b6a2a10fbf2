/*
 * Checks that the connection icons on the account type and login screens follow the Connector.
 * Scanning shows a progress icon, a failed scan shows retry, and a retry reconnects to show the
 * BLE and battery icons. A plugged-in sensor shows the USB icon. The same connection state shows
 * on both screens. A last test checks that back on the account type screen warns before it closes.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.bluetooth.BluetoothAdapter;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import standin.sensor.SensorRig;
import standin.sensor.StandInSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTypeTest extends AccountRig {
    /**
     * These are the five icons icons() looks at. Their order here fixes the order of the lists the
     * tests compare.
     */
    private static final int[] ICONS = {R.id.pb_connecting, R.id.iv_ble, R.id.iv_usb, R.id.iv_retry, R.id.iv_battery};

    /** The connection icons that show on the screen, by id. */
    private static List<Integer> icons(Fragment screen) {
        // For example, a BLE link with a battery level gives [iv_ble, iv_battery], in ICONS order.
        List<Integer> shown = new ArrayList<>();
        for (int id : ICONS)
            if (view(screen, id).isShown()) shown.add(id);
        return shown;
    }

    @Test
    public void theIconsFollowTheConnectorOnTheAccountTypeAndLoginScreensAndRetryReconnects() {
        // Bluetooth is on, so the start scans instead of asking. The scan is expected to find
        // nothing until a sensor is registered below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AccountActivity account = start();
        assertEquals("scanning", Arrays.asList(R.id.pb_connecting), icons(shown(account)));
        // 20 s of main-looper time pass before the nothing-found state is expected. settle then
        // runs what helper threads posted.
        AppRig.runFor(20000);
        settle();
        assertEquals("nothing found", Arrays.asList(R.id.iv_retry), icons(shown(account)));
        // Back to the account type screen. The retry state carries over to it.
        account.onBackPressed();
        settle();
        Fragment type = shown(account);
        assertEquals(Arrays.asList(R.id.iv_retry), icons(type));

        StandInSensor sensor = new StandInSensor(false);
        // BATTERY_3 is expected to show as the ic_battery_3 drawable checked below.
        sensor.setBattery(Connector.BATTERY_3);
        SensorRig.bluetooth(sensor);
        // The click switches the icons to the progress icon at once, before any looper time
        // passes.
        view(type, R.id.iv_retry).performClick();
        assertEquals(Arrays.asList(R.id.pb_connecting), icons(type));
        AppRig.runFor(1000);
        // the screen's state reaches the icons from a worker thread
        waitFor("the link's icon", () -> view(type, R.id.iv_ble).isShown());
        assertEquals(Arrays.asList(R.id.iv_ble, R.id.iv_battery), icons(type));
        // getCreatedFromResId tells which drawable resource the battery image was made from.
        assertEquals(R.drawable.ic_battery_3, shadowOf(((ImageView) view(type, R.id.iv_battery)).getDrawable()).getCreatedFromResId());

        view(type, R.id.bt_member).performClick();
        settle();
        assertShown(account, MemberLoginFragment.class, AccountActivity.MEMBER_LOGIN);
        // The login screen shows the same link state as the account type screen did.
        assertEquals(Arrays.asList(R.id.iv_ble, R.id.iv_battery), icons(shown(account)));
    }

    @Test
    public void aPluggedInSensorShowsTheUsbIcon() {
        // The Connector singleton's battery is set to 0, so only the USB icon is expected, with no
        // battery icon.
        ReflectionHelpers.setField(Connector.getConnector(), "battery", 0);
        SensorRig.usb(new StandInSensor(false));
        assertEquals(Arrays.asList(R.id.iv_usb), icons(shown(accountType())));
    }

    /** BackPressClose reads the wall clock, which runs in real time here. */
    @Test
    public void backOnTheAccountTypeOnlyWarnsUnlessItFollowsAnotherWithinTheInterval() {
        AccountActivity account = accountType();
        int toasts = ShadowToast.shownToastCount();
        account.onBackPressed();
        assertEquals(app.getString(R.string.BackPressClose_message), ShadowToast.getTextOfLatestToast());
        // 2100 ms is past BackPressClose's 2000 ms interval, so the next press warns again instead
        // of closing.
        sleep(2100);
        account.onBackPressed();
        // The count has grown by two, one warning for each press so far.
        assertEquals("warned again", toasts + 2, ShadowToast.shownToastCount());
        assertFalse(account.isFinishing());
        // This press comes within the interval of the last warning, so the activity finishes.
        account.onBackPressed();
        assertTrue(account.isFinishing());
    }
}
