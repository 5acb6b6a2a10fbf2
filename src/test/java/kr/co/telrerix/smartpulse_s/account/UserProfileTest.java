/*
 * Covers local user profiles, accounts with join type "USER" and no e-mail, reached from the
 * account type screen's users button. userSelect opens the list, user inserts a profile straight
 * into the database, and rows reads the list's laid-out rows as "number name year gender" strings.
 * The tests check that adding a profile needs a name, gender, race and birth year; that the search
 * filters the list; that delete asks for confirmation; and that Next needs a selection and starts
 * MainActivity with the chosen profile's id.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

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
public class UserProfileTest extends AccountRig {
    /** The account type screen's local-users button. */
    private static AccountActivity userSelect() {
        // Starts from the account type screen, since the users button that opens the list lives
        // there.
        AccountActivity account = accountType();
        view(shown(account), R.id.bt_user).performClick();
        settle();
        assertShown(account, UserSelectFragment.class, AccountActivity.USER_SELECT);
        return account;
    }

    private static int user(String name, String birth, int gender) {
        Account user = new Account();
        user.setNm(name);
        user.setBirth(birth);
        user.setJoin_type("USER");
        user.setGender(gender);
        // Race is fixed at 1 for inserted profiles, and insertUser's returned id is narrowed to
        // int to match the id extras.
        user.setRace(1);
        return (int) Database.getInstance().insertUser(user);
    }

    /** The rows the list shows, as "no name year gender". */
    private static List<String> rows(AccountActivity account) {
        ListView list = (ListView) view(shown(account), R.id.lv_list);
        // Lets the list lay out its rows before they are read; rows not yet laid out would not be
        // counted.
        settle();
        List<String> rows = new ArrayList<>();
        // Reads child views, so only rows the list has laid out appear; numbers are display
        // positions, so after a deletion the next profile becomes "1.".
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_no)).getText() + " " + ((TextView) row.findViewById(R.id.tv_name)).getText()
                    + " " + ((TextView) row.findViewById(R.id.tv_birth)).getText() + " " + ((TextView) row.findViewById(R.id.tv_gender)).getText());
        }
        return rows;
    }

    @Test
    public void aProfileWithTheRequiredFieldsIsAddedAndOpensTheMainScreen() {
        AccountActivity account = userSelect();
        // Next with nothing selected is refused with m_select.
        assertEquals(app.getString(R.string.m_select), toastAfter(() -> view(shown(account), R.id.bt_next).performClick()));
        view(shown(account), R.id.bt_add).performClick();
        settle();
        assertShown(account, UserAddFragment.class, AccountActivity.USER_ADD);

        View form = shown(account).getView();
        String required = app.getString(R.string.m_required);
        assertEquals(required, toastAfter(() -> form.findViewById(R.id.bt_complete).performClick()));
        ((EditText) form.findViewById(R.id.et_name)).setText("Han");
        form.findViewById(R.id.rb_female).performClick();
        // Name and gender are set but race is not, so the form is still refused as incomplete.
        assertEquals("no race", required, toastAfter(() -> form.findViewById(R.id.bt_complete).performClick()));
        form.findViewById(R.id.rb_west).performClick();
        form.findViewById(R.id.bt_birth).performClick();
        // The birth picker chooses only a year, and the button and the stored birth both read
        // "1970".
        pick(1970);
        assertEquals("1970", ((TextView) form.findViewById(R.id.bt_birth)).getText().toString());
        form.findViewById(R.id.bt_complete).performClick();

        Intent main = nextStarted(account, MainActivity.class);
        assertTrue(account.isFinishing());
        int id = main.getIntExtra("id", 0);
        Account user = Database.getInstance().selectAccount(id);
        assertEquals("Han", user.getNm());
        assertEquals("1970", user.getBirth());
        // The female and west buttons store 2 for gender and for race.
        assertEquals(2, user.getGender());
        assertEquals(2, user.getRace());
        assertEquals("USER", user.getJoin_type());
        assertEquals(id, Preferences.getId(app));
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void theListIsSearchedAndAConfirmedDeleteRemovesAProfileAndASelectedOneOpensTheMainScreen() {
        start();
        // The remembered id points at Han, the profile deleted below, so the later launch shows
        // what happens when the remembered profile is gone.
        Preferences.setId(app, user("Han", "1970", 2));
        user("Jung", "1985", 1);
        user("Hana", "1992", 2);
        AccountActivity account = userSelect();
        String female = app.getString(R.string.female);
        assertEquals(List.of("1. Han 1970 " + female, "2. Jung 1985 " + app.getString(R.string.male), "3. Hana 1992 " + female), rows(account));

        EditText search = (EditText) view(shown(account), R.id.et_search);
        // The search matches partial names, so "Han" keeps both Han and Hana.
        search.setText("Han");
        assertEquals(List.of("1. Han 1970 " + female, "2. Hana 1992 " + female), rows(account));
        // Removing the "n" leaves "Ha", which still matches the same two rows; the filter follows
        // edits as well as whole replacements.
        search.getText().delete(2, 3);
        assertEquals("a deletion searches what is left", List.of("1. Han 1970 " + female, "2. Hana 1992 " + female), rows(account));
        search.setText("");
        assertEquals(3, rows(account).size());

        // Edit mode shows a delete icon on each row and relabels its own button as back.
        view(shown(account), R.id.bt_edit).performClick();
        assertEquals(app.getString(R.string.back), ((TextView) view(shown(account), R.id.bt_edit)).getText().toString());
        ListView list = (ListView) view(shown(account), R.id.lv_list);
        settle();
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.UserSelect_delete), shadowOf(confirm).getMessage().toString());
        // The negative button cancels, so all three profiles remain.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(3, rows(account).size());
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletes the first row, Han, from both the list and the database.
        assertEquals(List.of("1. Jung 1985 " + app.getString(R.string.male), "2. Hana 1992 " + female), rows(account));
        assertEquals(2, Database.getInstance().allUser().size());
        // With the remembered profile deleted, a fresh start opens the member login screen.
        assertShown(launch(), MemberLoginFragment.class, AccountActivity.MEMBER_LOGIN);

        // After the deletion position 1 is Hana, the profile the main screen must receive.
        list.performItemClick(list.getChildAt(1), 1, 1);
        view(shown(account), R.id.bt_next).performClick();
        Intent main = nextStarted(account, MainActivity.class);
        assertEquals("Hana", Database.getInstance().selectAccount(main.getIntExtra("id", 0)).getNm());
    }

    @Test
    public void aSearchDropsTheSelectionMadeInTheListBeforeIt() {
        start();
        user("Han", "1970", 2);
        user("Jung", "1985", 1);
        user("Hana", "1992", 2);
        AccountActivity account = userSelect();
        ListView list = (ListView) view(shown(account), R.id.lv_list);
        settle();
        // Selects Jung at position 1; the search then filters Jung out, and Next must refuse for
        // lack of a selection rather than use the old choice.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ((EditText) view(shown(account), R.id.et_search)).setText("Han");
        assertEquals(app.getString(R.string.m_select), toastAfter(() -> view(shown(account), R.id.bt_next).performClick()));
    }
}
