/*
 * Runs the Google and Facebook sign-up and login paths of AccountActivity without the real
 * services. Each SignIn constant checks the request AccountActivity started for a result and feeds
 * back a RESULT_OK intent carrying an account with the given e-mail. signIn clicks a service
 * button, answers the newest request and lets the main looper settle. signUpThenLogIn chains three
 * sign-ins: the first finds no member and opens the agreement, the second, made after ticking it,
 * opens the member form with the e-mail filled in, and after the join a fresh launch's sign-in
 * reaches the measurement screen.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.main.measurement.MeasurementActivity;
import kr.co.telrerix.smartpulse_s.model.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SnsTest extends AccountRig {
    /** The sign-in service's answer to the request the app made last, for the account with that e-mail. */
    private interface SignIn {
        void answer(AccountActivity account, ShadowActivity.IntentForResult request, String email);
    }

    private static final SignIn GOOGLE = (account, request, email) -> {
        assertEquals(AccountActivity.REQUEST_GOOGLE, request.requestCode);
        GoogleSignInAccount acct;
        try {
            // Builds the account from JSON carrying the e-mail and an expiry one hour past the
            // current time in seconds, so the result looks like a fresh sign-in.
            acct = GoogleSignInAccount.zaa("{\"email\":\"" + email + "\",\"expirationTime\":\""
                    + (System.currentTimeMillis() / 1000 + 3600) + "\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g1\"}");
        } catch (org.json.JSONException e) {
            // Rethrows the checked JSON exception unchecked, since the lambda's method declares
            // none, so a malformed string fails the test.
            throw new AssertionError(e);
        }
        shadowOf(account).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", acct));
    };

    private static final SignIn FACEBOOK = (account, request, email) -> {
        assertEquals(64206, request.requestCode);
        assertEquals("com.facebook.login.LOGIN", request.intent.getAction());
        // The answer carries an id and the e-mail as plain extras on the result intent.
        shadowOf(account).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("id", "77").putExtra("email", email));
    };

    private static void signIn(AccountActivity account, int button, SignIn service, String email) {
        view(shown(account), button).performClick();
        // Takes the request the click just started; if the click started nothing, there is no
        // request to answer and the test fails here.
        service.answer(account, shadowOf(account).getNextStartedActivityForResult(), email);
        settle();
    }

    /**
     * A first sign-in from the login screen finds no member and leads to the agreement; the same
     * service there fills the form's e-mail, and the member joins with the required fields alone.
     * The next start's sign-in logs the member in to the measurement screen.
     */
    private static void signUpThenLogIn(AccountActivity account, int button, SignIn service, String email, String joinType) {
        signIn(account, button, service, email);
        // The switch to the agreement may not happen straight after the result, so the test waits
        // for it with a description that names what it waited for.
        waitFor("the agreement", () -> shown(account) instanceof CheckFragment);
        assertShown(account, CheckFragment.class, AccountActivity.CHECK);

        ((CheckBox) view(shown(account), R.id.cb_agree)).setChecked(true);
        // With the box ticked, the same service now leads on to the member form instead of
        // stopping at the agreement.
        signIn(account, button, service, email);
        waitFor("the member form", () -> shown(account) instanceof MemberJoinFragment);
        View form = shown(account).getView();
        EditText formEmail = form.findViewById(R.id.et_email);
        assertEquals(email, formEmail.getText().toString());
        // The e-mail comes from the service, so the field is locked and no password is asked for.
        assertFalse(formEmail.isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.tv_password).getVisibility());

        ((EditText) form.findViewById(R.id.et_name)).setText("Choi");
        form.findViewById(R.id.bt_birthday).performClick();
        pick(1990, 12, 31);
        form.findViewById(R.id.rb_male).performClick();
        form.findViewById(R.id.rb_asia).performClick();
        form.findViewById(R.id.bt_complete).performClick();
        Intent main = nextStarted(account, MainActivity.class);
        // The join type recorded for the new account must name the service used.
        assertEquals(joinType, Database.getInstance().selectAccount(main.getIntExtra("id", 0)).getJoin_type());

        // A new activity has no form in progress, so this sign-in can only succeed by finding the
        // member just stored.
        AccountActivity next = launch();
        signIn(next, button, service, email);
        Intent measurement = nextStarted(next, MeasurementActivity.class);
        assertEquals(email, Database.getInstance().selectAccount(measurement.getIntExtra("id", 0)).getEmail());
    }

    @Test
    public void googleSignsUpFromTheLoginScreenAfterTheFirstRunsPrivacyPageAndThenLogsIn() {
        AccountActivity account = launch();
        // On a first launch the privacy page comes before the login screen; back leaves it for the
        // login screen.
        assertShown(account, PrivacyCNFragment.class, AccountActivity.PRIVACY_CN);
        account.onBackPressed();
        settle();
        signUpThenLogIn(account, R.id.bt_google, GOOGLE, "g@example.com", AccountActivity.GOOGLE);
    }

    @Test
    public void facebookSignsUpFromTheLoginScreenAndThenLogsIn() {
        // Uses start() rather than launch(), so this path begins at the login screen without the
        // privacy page.
        signUpThenLogIn(start(), R.id.bt_facebook, FACEBOOK, "f@example.com", AccountActivity.FACEBOOK);
    }
}
