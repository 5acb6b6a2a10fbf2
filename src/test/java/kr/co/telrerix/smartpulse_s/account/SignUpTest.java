/*
 * Walks the e-mail sign-up path of AccountActivity from the login screen's agreement step to a
 * stored member. memberForm reaches the form by calling onCheck, ticking the agreement and
 * choosing e-mail, and clickLink taps a phrase's ClickableSpan the way a finger would. The tests
 * cover, in turn, the agreement warning and its terms and privacy pages, the required-field and
 * password checks, the pickers that fill the additional fields and the BMI, and a join that
 * refuses a taken e-mail. A finished join starts MainActivity, finishes the account screen, stores
 * the account and its id, and leaves the member able to log in to the rig's service.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AccountRig {
    /** From the login screen's sign-up link through the ticked agreement to the e-mail form. */
    private static MemberJoinFragment memberForm(AccountActivity account) {
        // Passing null calls the same handler as the login screen's sign-up link, which opens the
        // agreement without needing a view.
        account.onCheck(null);
        settle();
        ((CheckBox) view(shown(account), R.id.cb_agree)).setChecked(true);
        // The e-mail button only moves on once the box is ticked; unticked it shows the m_check
        // toast, as the first test proves.
        view(shown(account), R.id.bt_email).performClick();
        settle();
        assertShown(account, MemberJoinFragment.class, AccountActivity.MEMBER_JOIN);
        return (MemberJoinFragment) shown(account);
    }

    /**
     * The phrase must appear in the text and be covered by a ClickableSpan; otherwise indexOf
     * gives -1 or the span array is empty and the lookup throws.
     */
    private static void clickLink(TextView agree, String phrase) {
        Spanned text = (Spanned) agree.getText();
        int at = text.toString().indexOf(phrase);
        // Calls the first span over the phrase directly, so the tap does not depend on layout or
        // touch coordinates.
        text.getSpans(at, at + phrase.length(), ClickableSpan.class)[0].onClick(agree);
        settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void theAgreementWarnsUntilTickedAndLinksTheTermsAndPrivacyPages() {
        AccountActivity account = start();
        account.onCheck(null);
        settle();
        assertShown(account, CheckFragment.class, AccountActivity.CHECK);
        // E-mail, Facebook and Google sign-up are all checked, and each must refuse with m_check
        // while the box is unticked.
        for (int button : new int[] {R.id.bt_email, R.id.bt_facebook, R.id.bt_google})
            assertEquals(app.getString(R.string.m_check), toastAfter(() -> view(shown(account), button).performClick()));
        // The refusals must not leave the agreement screen.
        assertShown(account, CheckFragment.class, AccountActivity.CHECK);

        TextView agree = (TextView) view(shown(account), R.id.tv_agree);
        clickLink(agree, app.getString(R.string.Check_agree_terms));
        assertShown(account, TermsFragment.class, AccountActivity.TERMS);
        assertTrue(showsText(shown(account).getView(), app.getString(R.string.Terms_text)));
        // The terms page is left by the system back, and the privacy page below by the view-taking
        // onBackPressed(null); both must return to the agreement.
        account.onBackPressed();
        settle();
        assertShown(account, CheckFragment.class, AccountActivity.CHECK);

        clickLink((TextView) view(shown(account), R.id.tv_agree), app.getString(R.string.Check_agree_privacy));
        assertShown(account, PrivacyFragment.class, AccountActivity.PRIVACY);
        assertTrue(showsText(shown(account).getView(), app.getString(R.string.Privacy_text)));
        account.onBackPressed(null);
        settle();
        assertShown(account, CheckFragment.class, AccountActivity.CHECK);
    }

    @Test
    public void theMemberFormAsksForTheRequiredFieldsAndAMatchingPasswordByTheRule() {
        AccountActivity account = start();
        View form = memberForm(account).getView();
        String required = app.getString(R.string.m_required);
        String password = app.getString(R.string.m_password);
        Runnable complete = () -> form.findViewById(R.id.bt_complete).performClick();

        // An untouched form fails with the required-fields message before any password rule is
        // checked.
        assertEquals(required, toastAfter(complete));
        type(form, R.id.et_email, "park@mail.test");
        type(form, R.id.et_password, "secret12");
        type(form, R.id.et_password_confirm, "secret12");
        type(form, R.id.et_name, "Park");
        form.findViewById(R.id.rb_male).performClick();
        form.findViewById(R.id.rb_asia).performClick();
        // Everything else is filled here, so this refusal can only come from the missing birthday.
        assertEquals("no birthday", required, toastAfter(complete));

        form.findViewById(R.id.bt_birthday).performClick();
        pick(1985, 3, 7);
        // The chosen date appears on the button as year-month-day with month and day padded to two
        // digits, so 3 and 7 read "03" and "07".
        assertEquals("1985-03-07", text(form, R.id.bt_birthday));
        type(form, R.id.et_password_confirm, "secret13");
        // Once the required fields are complete, a confirmation that differs from the password
        // gives the password message.
        assertEquals(password, toastAfter(complete));
        // Each value is typed into both fields, so only the rule can reject it: "secret12" passes,
        // but an uppercase letter, seven characters or seventeen characters are refused.
        for (String broken : new String[] {"Secret12", "secret1", "secret12345678901"}) {
            type(form, R.id.et_password, broken);
            type(form, R.id.et_password_confirm, broken);
            assertEquals(broken, password, toastAfter(complete));
        }
    }

    @Test
    public void thePickersFillTheAdditionalFieldsAndHeightAndWeightGiveTheBmi() {
        AccountActivity account = start();
        MemberJoinFragment join = memberForm(account);
        View form = join.getView();
        View additional = form.findViewById(R.id.in_additional);

        // The additional section starts hidden, and this button toggles it; the last step checks
        // it returns to GONE.
        form.findViewById(R.id.bt_additional).performClick();
        assertEquals(View.VISIBLE, additional.getVisibility());

        form.findViewById(R.id.bt_country).performClick();
        // The picker index selects the same position in the label array and the code array, so
        // index 2 shows country_list[2] and stores country_code[2] in nation.
        pick(2);
        assertEquals(app.getResources().getStringArray(R.array.country_list)[2], text(form, R.id.bt_country));
        assertEquals(app.getResources().getStringArray(R.array.country_code)[2], join.nation);
        form.findViewById(R.id.bt_job).performClick();
        pick(2);
        // Job labels are numbered from 1, so index 2 shows MemberJoin_job_3 while the stored code
        // is job_code[2].
        assertEquals(app.getString(R.string.MemberJoin_job_3), text(form, R.id.bt_job));
        assertEquals(app.getResources().getStringArray(R.array.job_code)[2], join.job);
        form.findViewById(R.id.bt_active).performClick();
        // Index 4 shows the fifth activity label and stores "5", one past the index.
        pick(4);
        assertEquals(app.getString(R.string.MemberJoin_active_5), text(form, R.id.bt_active));
        assertEquals("5", join.active);

        form.findViewById(R.id.bt_height).performClick();
        pick(170);
        assertEquals("170 cm", text(form, R.id.bt_height));
        // BMI needs both height and weight, so with height alone it shows "-".
        assertEquals("-", text(form, R.id.tv_bmi_bmi));
        form.findViewById(R.id.bt_weight).performClick();
        pick(65);
        assertEquals("65 kg", text(form, R.id.bt_weight));
        // Weight over height in metres squared: 65 / (1.70 × 1.70) = 65 / 2.89 ≈ 22.49, shown to
        // two decimals.
        assertEquals("22.49", text(form, R.id.tv_bmi_bmi));

        form.findViewById(R.id.bt_address).performClick();
        // The address button starts a picker for a result; the test takes that request and answers
        // it itself with an "address" extra.
        ShadowActivity.IntentForResult picker = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(AccountActivity.REQUEST_PLACE, picker.requestCode);
        shadowOf(account).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("address", "1 Main St"));
        assertEquals("1 Main St", text(form, R.id.bt_address));

        form.findViewById(R.id.bt_additional).performClick();
        assertEquals(View.GONE, additional.getVisibility());
    }

    @Test
    public void aTakenEmailWarnsAndAFreeOneJoinsAndOpensTheMainScreen() throws Exception {
        member("NORMAL", "lee@mail.test", "secret12");
        AccountActivity account = start();
        View form = memberForm(account).getView();
        String overlap = app.getString(R.string.m_overlap);

        EditText email = form.findViewById(R.id.et_email);
        // The field must hold focus before the text changes, so that moving focus to the name
        // field counts as leaving it and triggers the duplicate check.
        email.requestFocus();
        email.setText("lee@mail.test");
        assertEquals("on leaving the field", overlap, toastAfter(() -> form.findViewById(R.id.et_name).requestFocus()));

        type(form, R.id.et_password, "secret12");
        type(form, R.id.et_password_confirm, "secret12");
        type(form, R.id.et_name, "Park");
        form.findViewById(R.id.bt_birthday).performClick();
        pick(1985, 3, 7);
        form.findViewById(R.id.rb_female).performClick();
        form.findViewById(R.id.rb_west).performClick();
        form.findViewById(R.id.bt_additional).performClick();
        form.findViewById(R.id.bt_height).performClick();
        pick(170);
        form.findViewById(R.id.rb_smoking_non).performClick();
        // The form is now complete apart from the taken e-mail, and the duplicate check runs again
        // on completion, not only on leaving the field.
        assertEquals("on completing", overlap, toastAfter(() -> form.findViewById(R.id.bt_complete).performClick()));

        email.setText("park@mail.test");
        // Records the toast count so the successful join can be shown to add no warning.
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.bt_complete).performClick();
        Intent main = nextStarted(account, MainActivity.class);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(account.isFinishing());
        int id = main.getIntExtra("id", 0);
        Account member = Database.getInstance().selectAccount(id);
        assertEquals("park@mail.test", member.getEmail());
        assertEquals("Park", member.getNm());
        assertEquals("1985-03-07", member.getBirth());
        // The female button stores gender 2 and the west button stores race 2.
        assertEquals(2, member.getGender());
        assertEquals(2, member.getRace());
        assertEquals("NORMAL", member.getJoin_type());
        assertEquals(id, Preferences.getId(app));

        // Logging in through the rig's service with the new credentials must return the same user
        // number and birth date as the stored account.
        JSONObject login = new JSONObject(ask(s -> s.login("park@mail.test", "secret12")));
        assertEquals(member.getNo(), login.getInt("USER_NO"));
        assertEquals("1985-03-07", login.getString("BIRTH"));
        // Starts the main screen from the produced intent to check it accepts those extras.
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
