/*
 * Robolectric tests of the main screen's settings tab. Each test first calls settings(), which
 * starts a fresh server, opens the main screen for a new account of the given join type with
 * member number 7, and selects the tab. The tests cover the auto-login and alarm switches kept in
 * Preferences, the next-day reminder set when the intro screen starts, the video id field shown
 * only on tablets, syncing results with the server, the manual PDF chosen by locale, the version
 * screen, and logout. Later checks against the server use the same member number 7 through
 * serverResults() and server.push(7).
 */
package kr.co.telrerix.smartpulse_s.main;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.IntroActivity;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.account.AccountActivity;
import kr.co.telrerix.smartpulse_s.main.setting.ManualActivity;
import kr.co.telrerix.smartpulse_s.main.setting.VersionActivity;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Preferences;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.model.Server;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private StandInServer server;
    private MainActivity main;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The settings tab of the main screen opened for a new account of that kind. */
    private void settings(String joinType) throws Exception {
        server = AppRig.fresh("1.0.26");
        // The 7 is the member number that serverResults(7) and server.push(7) later look up on the
        // server.
        main = MainRig.main(MainRig.account(joinType, 7));
        tab(R.id.it_setting);
    }

    private void tab(int item) {
        ((BottomNavigationView) main.findViewById(R.id.bn_menu)).setSelectedItemId(item);
        // Lets the work posted by the tab switch run before any view is looked up.
        AppRig.runFor(10);
    }

    private CompoundButton toggle(int id) {
        return main.findViewById(id);
    }

    @Test
    public void autoLoginAndAlarmSwitchesAreStoredAndComeBackAsLeft() throws Exception {
        settings("USER");
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("Kim", ((TextView) main.findViewById(R.id.tv_user)).getText().toString());
        // For this account kind on a phone, the sync, logout and video rows are all hidden.
        assertEquals(View.GONE, main.findViewById(R.id.cl_synch).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cl_logout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cl_youtube).getVisibility());
        assertFalse(toggle(R.id.sw_auto_login).isChecked());
        // A new account starts with auto-login off and the alarm on.
        assertTrue(toggle(R.id.sw_alarm).isChecked());

        toggle(R.id.sw_auto_login).performClick();
        // Turning auto-login on stores the account id, and turning it off stores 0.
        assertEquals(main.account.getId(), Preferences.getId(app));
        toggle(R.id.sw_alarm).performClick();
        assertFalse(Preferences.getAlarm(app));

        tab(R.id.it_dashboard);
        // Leaving the tab and coming back rebuilds the switches from what was stored.
        tab(R.id.it_setting);
        assertTrue(toggle(R.id.sw_auto_login).isChecked());
        assertFalse(toggle(R.id.sw_alarm).isChecked());

        toggle(R.id.sw_auto_login).performClick();
        assertEquals(0, Preferences.getId(app));
    }

    @Test
    public void theAlarmSwitchDecidesWhetherTheNextStartSetsTheNextDaysReminder() throws Exception {
        settings("USER");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        toggle(R.id.sw_alarm).performClick();
        // With the alarm off, starting the intro screen schedules nothing.
        Robolectric.buildActivity(IntroActivity.class).setup();
        assertNull(alarms.peekNextScheduledAlarm());

        toggle(R.id.sw_alarm).performClick();
        // Taken before the intro screen starts, so the reminder can be bounded on both sides.
        long start = System.currentTimeMillis();
        Robolectric.buildActivity(IntroActivity.class).setup();
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, reminder.type);
        long day = 24 * 60 * 60 * 1000L;
        // The reminder must fall a day ahead, give or take an hour: no earlier than start plus 23
        // hours and no later than now plus 25 hours.
        assertTrue(reminder.triggerAtTime >= start + day - 60 * 60 * 1000L && reminder.triggerAtTime <= System.currentTimeMillis() + day + 60 * 60 * 1000L);

        // Firing the reminder must post exactly one notification whose tap reopens the intro
        // screen.
        alarms.fireAlarm(reminder);
        AppRig.runFor(10);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.app_name), shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals(app.getString(R.string.m_push), shadowOf(shown.get(0)).getContentText().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(IntroActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "large-hdpi")
    public void onATabletTheVideoIdIsEditedAndKept() throws Exception {
        settings("USER");
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_youtube).getVisibility());
        EditText url = main.findViewById(R.id.et_url);
        Button edit = main.findViewById(R.id.bt_edit);
        // A new account shows the default id in a locked field.
        assertEquals("eC0Xl48yEvU", url.getText().toString());
        assertFalse(url.isEnabled());

        // Each click on the button flips the field between locked and editable and swaps the label
        // between edit and done; the locking click saves the text under "youtube".
        edit.performClick();
        assertTrue(url.isEnabled());
        assertEquals(main.getString(R.string.done), edit.getText().toString());
        url.setText("abcDEF12345");
        edit.performClick();
        assertFalse(url.isEnabled());
        assertEquals(main.getString(R.string.edit), edit.getText().toString());
        assertEquals("abcDEF12345", main.getSharedPreferences("smartpulse", Context.MODE_PRIVATE).getString("youtube", null));

        tab(R.id.it_dashboard);
        tab(R.id.it_setting);
        // The saved id survives rebuilding the tab.
        assertEquals("abcDEF12345", ((EditText) main.findViewById(R.id.et_url)).getText().toString());
    }

    /** The results stored on the server for that member, asked through the app's Server. */
    private static JSONArray serverResults(int userNo) throws Exception {
        // The Server callback collects replies, and the first reply's "list" array is taken as
        // that member's results on the server.
        List<String> replies = new ArrayList<>();
        new Server((code, result) -> replies.add(result)).ppgReceive(userNo);
        AppRig.waitFor("the result list", () -> !replies.isEmpty());
        return new JSONObject(replies.get(0)).getJSONArray("list");
    }

    @Test
    public void syncUploadsTheUnsentResultsAndStoresTheServersOthers() throws Exception {
        settings("NORMAL");
        // at() gives the timestamps, one per result.
        int id = main.account.getId();
        long march12 = HistoryChartTest.at(2024, 3, 12, 9), march13 = HistoryChartTest.at(2024, 3, 13, 9);
        MainRig.result(id, 2, march12, 80, 50, 40);
        MainRig.result(id, 1, march13, 70, 0, 0);
        ResultPPG sent = MainRig.result(id, 2, HistoryChartTest.at(2024, 3, 1, 9), 75, 45, 35);
        // Marks the third local result as already sent, so only the first two count as unsent.
        Database.getInstance().sendSuccess(sent.getId(), 1);
        // measured on another phone of the same member
        ResultPPG other = new ResultPPG();
        other.setMode(2);
        other.setDate(HistoryChartTest.at(2024, 3, 14, 9));
        other.setMhrt(66);
        other.setStressscore(55);
        other.setGender(1);
        List<String> replies = new ArrayList<>();
        new Server((code, result) -> replies.add(result)).measurement(7, other);
        AppRig.waitFor("the other phone's upload", () -> !replies.isEmpty());

        main.findViewById(R.id.cl_synch).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog stays up until the whole sync, upload and download, is done.
        AppRig.waitFor("the sync", () -> !progress.isShowing());

        assertTrue(Database.getInstance().sendResultList(id).isEmpty());
        JSONArray onServer = serverResults(7);
        // 3 on the server: the two unsent uploads plus the other phone's result; the result marked
        // as sent is not uploaded again.
        assertEquals(3, onServer.length());
        // 4 locally: the three results saved here plus the one fetched from the server.
        assertEquals(4, Database.getInstance().countResultPPG(id, 0));
        ResultPPG fetched = Database.getInstance().dateResultPPG(id, 2, other.getDate(), other.getDate()).get(0);
        assertEquals(66, fetched.getMhrt(), 0);
        assertEquals(55, fetched.getStressscore(), 0);
        assertEquals(1, fetched.getGender());
        // A fetched result keeps its values and is stored as already sent.
        assertEquals(1, fetched.getIs_send());

        tab(R.id.it_dashboard);
        // The dashboard then shows the fetched result's day as the latest.
        assertEquals("2024.03.14", ((TextView) main.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void aResultSavedWhileTheUploadIsUnderwayStaysUnsent() throws Exception {
        settings("NORMAL");
        int id = main.account.getId();
        MainRig.result(id, 2, HistoryChartTest.at(2024, 3, 12, 9), 80, 50, 40);
        main.findViewById(R.id.cl_synch).performClick();
        // Saved after the sync has started, so that sync's upload does not include it.
        ResultPPG later = MainRig.result(id, 1, HistoryChartTest.at(2024, 3, 13, 9), 70, 0, 0);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        AppRig.waitFor("the sync", () -> !progress.isShowing());

        // Only the result that existed when the sync started reached the server.
        assertEquals(1, serverResults(7).length());
        List<ResultPPG> unsent = Database.getInstance().sendResultList(id);
        assertEquals(1, unsent.size());
        assertEquals(later.getId(), unsent.get(0).getId());
    }

    @Test
    public void theManualIsThePdfOfTheLanguage() throws Exception {
        settings("USER");
        // The default locale is saved here and restored in finally, so later tests keep their own.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.KOREA);
            main.onManual(null);
            ManualActivity manual = AppRig.next(main, ManualActivity.class);
            assertTrue(((android.view.ViewGroup) manual.findViewById(R.id.pv_pdf)).getChildCount() > 0);
            // A Korean locale copies the Korean manual into the cache and not the English one.
            assertTrue(new File(manual.getCacheDir(), "manual_ko_26.pdf").exists());
            assertFalse(new File(manual.getCacheDir(), "manual_en_26.pdf").exists());

            // A locale with no manual of its own, here French, gets the English one.
            Locale.setDefault(Locale.FRANCE);
            main.onManual(null);
            AppRig.next(main, ManualActivity.class);
            assertTrue(new File(manual.getCacheDir(), "manual_en_26.pdf").exists());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theVersionScreenShowsTheInstalledVersionAndGoesBack() throws Exception {
        settings("USER");
        main.onVersion(null);
        VersionActivity version = AppRig.next(main, VersionActivity.class);
        // Shows the version string the rig installed with.
        assertEquals("1.0.26", ((TextView) version.findViewById(R.id.tv_version)).getText().toString());
        version.findViewById(R.id.iv_back).performClick();
        assertTrue(version.isFinishing());
    }

    @Test
    public void logoutTurnsPushOffAndReturnsToTheAccountScreens() throws Exception {
        settings("NORMAL");
        // Push registration runs in the background after the main screen opens, so the test waits
        // for it.
        AppRig.waitFor("the push registration", () -> server.push(7) != null);
        Map<String, String> on = server.push(7);
        assertEquals("1", on.get("USER_NOTI"));
        assertEquals("kim@mail.test", ((TextView) main.findViewById(R.id.tv_user)).getText().toString());

        main.findViewById(R.id.cl_logout).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.Setting_logout_message), shadowOf(ask).getMessage().toString());
        // Cancelling the question leaves the main screen open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRig.runFor(10);
        assertFalse(main.isFinishing());

        main.findViewById(R.id.cl_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRig.runFor(10);
        // Confirming logout starts the account screens and finishes the main screen.
        assertEquals(AccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        AppRig.waitFor("push turned off", () -> "2".equals(server.push(7).get("USER_NOTI")));
        // Logout switches notifications off on the server while keeping the registered token.
        assertEquals(on.get("USER_TOKEN"), server.push(7).get("USER_TOKEN"));
    }
}
