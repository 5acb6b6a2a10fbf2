/*
 * Drives the member login screen of AccountActivity and checks where a login leads and what it
 * leaves behind. setUp stores one NORMAL member, and fill types an e-mail and password and sets
 * the remember box on the shown login fragment. A correct login starts MeasurementActivity with
 * mode 2 and the member's database id, which the test resolves back to the stored account. The
 * remember box decides what later runs inherit: ticked, Preferences keeps the id and a fresh
 * launch refills the form; unticked, the id stays 0 and the form comes up empty.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.measurement.MeasurementActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberLoginTest extends AccountRig {
    @Before
    public void setUp() {
        // Every test here logs in against this single record; the name "Kim" checked later is not
        // passed here and comes from the rig's member().
        member("NORMAL", "lee@mail.test", "secret12");
    }

    /**
     * Casts whatever fragment is shown, so the activity must be on the member login screen when
     * this runs, or the cast fails with a ClassCastException.
     */
    private static MemberLoginFragment fill(AccountActivity account, String email, String password, boolean remember) {
        MemberLoginFragment login = (MemberLoginFragment) shown(account);
        ((EditText) view(login, R.id.et_email)).setText(email);
        ((EditText) view(login, R.id.et_password)).setText(password);
        ((CheckBox) view(login, R.id.cb_login)).setChecked(remember);
        return login;
    }

    @Test
    public void aStoredMemberLogsInToTheMeasurementAndTheNextStartFillsTheRememberedForm() {
        AccountActivity account = start();
        fill(account, "lee@mail.test", "secret12", true);
        view(shown(account), R.id.bt_login).performClick();

        Intent measurement = nextStarted(account, MeasurementActivity.class);
        // The extras are the only link the test has to the logged-in account: "mode" must be 2 and
        // "id" is the database key looked up next.
        assertEquals(2, measurement.getIntExtra("mode", 0));
        int id = measurement.getIntExtra("id", 0);
        Account member = Database.getInstance().selectAccount(id);
        assertEquals("lee@mail.test", member.getEmail());
        assertEquals("Kim", member.getNm());
        assertEquals("NORMAL", member.getJoin_type());
        // With the box ticked, the login stores the member's id in Preferences; the unticked test
        // expects 0 here.
        assertEquals(id, Preferences.getId(app));
        // Builds the measurement screen from the very intent the login produced, so a missing or
        // wrong extra fails here rather than on a device.
        Robolectric.buildActivity(MeasurementActivity.class, measurement).setup();

        // A second launch reads what the first login saved, which is how the test proves the
        // remembered e-mail, password and box state survive a restart.
        MemberLoginFragment next = (MemberLoginFragment) shown(launch());
        assertEquals("lee@mail.test", ((EditText) view(next, R.id.et_email)).getText().toString());
        assertEquals("secret12", ((EditText) view(next, R.id.et_password)).getText().toString());
        assertTrue(((CheckBox) view(next, R.id.cb_login)).isChecked());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefusedWithItsMessage() {
        AccountActivity account = start();
        // All three refusals share this one message, so a wrong password cannot be told apart from
        // an empty field by its toast.
        String message = app.getString(R.string.m_id_password);

        // Cases in turn: a wrong password, an empty password, then an empty e-mail with the right
        // password; each click must end with the same toast.
        fill(account, "lee@mail.test", "wrong123", true);
        assertEquals(message, toastAfter(() -> view(shown(account), R.id.bt_login).performClick()));
        fill(account, "lee@mail.test", "", true);
        assertEquals(message, toastAfter(() -> view(shown(account), R.id.bt_login).performClick()));
        fill(account, "", "secret12", true);
        assertEquals(message, toastAfter(() -> view(shown(account), R.id.bt_login).performClick()));
        // Lets pending main-looper work run before checking, so a delayed start to the measurement
        // screen would still be caught.
        AppRig.runFor(100);
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void anUntickedBoxLeavesTheNextStartsFormEmpty() {
        AccountActivity account = start();
        fill(account, "lee@mail.test", "secret12", false);
        view(shown(account), R.id.bt_login).performClick();
        nextStarted(account, MeasurementActivity.class);
        assertEquals(0, Preferences.getId(app));

        // With nothing remembered, the next start's login form has an empty e-mail field and an
        // unticked box.
        MemberLoginFragment next = (MemberLoginFragment) shown(launch());
        assertEquals("", ((EditText) view(next, R.id.et_email)).getText().toString());
        assertFalse(((CheckBox) view(next, R.id.cb_login)).isChecked());
    }
}
