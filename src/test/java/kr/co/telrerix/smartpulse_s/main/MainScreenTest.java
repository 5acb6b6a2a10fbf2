/*
 * Tests MainActivity's frame under Robolectric: the bottom-menu tabs with their fragments and
 * titles, the guide pages under the measurement and training tabs, and the result tab's links to
 * past results. It also covers back handling for local and member accounts and the update prompt,
 * which depends on the StandInServer's version. Each test starts a server with AppRig.fresh and
 * opens the screen through MainRig. Fragment transactions and server replies are let through by
 * running the main looper before any views are read.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.account.AccountActivity;
import kr.co.telrerix.smartpulse_s.main.result.ResultActivity;
import kr.co.telrerix.smartpulse_s.main.result.ResultRsaActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * updatePrompt replaces it, so tearDown stops the last server started.
     */
    private StandInServer server;
    private MainActivity main;

    @After
    public void tearDown() {
        server.stop();
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_title)).getText().toString();
    }

    private static Fragment shown(MainActivity main) {
        // Lets pending fragment transactions run before the container is read.
        AppRig.runFor(10);
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The guide pages the shown tab's pager holds, in page order (the pager adapter tags them by position). */
    private static List<Class<?>> guides(MainActivity main) {
        Fragment tab = shown(main);
        ViewPager pager = tab.getView().findViewById(R.id.vp_page);
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++)
            pages.add(tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i).getClass());
        return pages;
    }

    @Test
    public void eachTabShowsItsPageUnderItsTitleAndTheResultTabOpensPastResults() throws Exception {
        server = AppRig.fresh("1.0.26");
        int id = MainRig.account("USER", 0);
        MainActivity main = MainRig.main(id);
        BottomNavigationView menu = main.findViewById(R.id.bn_menu);

        assertTrue(shown(main) instanceof DashboardFragment);
        assertEquals(main.getString(R.string.Dashboard_dashboard), title(main));
        int[] items = {R.id.it_measurement, R.id.it_training, R.id.it_result, R.id.it_setting, R.id.it_dashboard};
        int[] titles = {R.string.Measurement_measurement, R.string.Training_training, R.string.Result_result,
                R.string.Setting_setting, R.string.Dashboard_dashboard};
        Class<?>[] pages = {MeasurementFragment.class, TrainningFragment.class, ResultFragment.class,
                SettingFragment.class, DashboardFragment.class};
        // The dashboard comes last, so every step switches away from the tab shown before it.
        for (int i = 0; i < items.length; i++) {
            menu.setSelectedItemId(items[i]);
            assertEquals(pages[i], shown(main).getClass());
            assertEquals(main.getString(titles[i]), title(main));
        }

        // the measurement and training tabs page through their two guides
        menu.setSelectedItemId(R.id.it_measurement);
        assertEquals(Arrays.asList(MeasurementArterialHealthFragment.class, MeasurementStressFragment.class), guides(main));
        menu.setSelectedItemId(R.id.it_training);
        assertEquals(Arrays.asList(TrainningBreathFragment.class, TrainningMeditationFragment.class), guides(main));

        menu.setSelectedItemId(R.id.it_result);
        // Lets the result tab's views exist before their parents are clicked.
        shown(main);
        ((View) main.findViewById(R.id.tv_stress_title).getParent()).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(MainActivity.MODE_STRESS, started.getIntExtra("mode", 0));
        // The account passed on is the stored profile, matched by its id.
        assertEquals(id, ((Account) started.getSerializableExtra("account")).getId());
        ((View) main.findViewById(R.id.tv_arterial_health_title).getParent()).performClick();
        assertEquals(MainActivity.MODE_ARTERIAL_HEALTH, shadowOf(main).getNextStartedActivity().getIntExtra("mode", 0));
        ((View) main.findViewById(R.id.tv_breath_title).getParent()).performClick();
        assertEquals(ResultRsaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backReturnsALocalProfileToTheAccountScreensAndClosesForAMemberOnlyWhenPressedTwice() throws Exception {
        server = AppRig.fresh("1.0.26");
        MainActivity local = MainRig.main(MainRig.account("USER", 0));
        assertEquals(View.VISIBLE, local.findViewById(R.id.iv_back).getVisibility());
        local.findViewById(R.id.iv_back).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(local).getNextStartedActivity().getComponent().getClassName());
        // The back arrow opens the account screens and closes the main screen.
        assertTrue(local.isFinishing());

        MainActivity member = MainRig.main(MainRig.account("NORMAL", 7));
        assertEquals(View.GONE, member.findViewById(R.id.iv_back).getVisibility());
        member.onBackPressed();
        assertFalse(member.isFinishing());
        // The first press only shows the toast; the second press finishes without starting another
        // screen.
        assertEquals(member.getString(R.string.BackPressClose_message), ShadowToast.getTextOfLatestToast());
        member.onBackPressed();
        assertTrue(member.isFinishing());
        assertNull(shadowOf(member).getNextStartedActivity());
    }

    /** Opens the main screen against a server of that version; the prompt it shows, or null. */
    private AlertDialog updatePrompt(String serverVersion) throws Exception {
        // Stops the previous server so that only one runs.
        server.stop();
        server = AppRig.fresh(serverVersion);
        main = MainRig.main(MainRig.account("USER", 0));
        // the version reply comes on the main looper; give it time to come
        for (int i = 0; i < 50 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            AppRig.runFor(10);
        }
        // A prompt from an earlier call would still be the latest dialog, so calls that expect
        // null must come before the one that expects a prompt.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theUpdatePromptAppearsOnlyWhenTheServersVersionIsNewerAndInstallOpensTheStore() throws Exception {
        server = AppRig.fresh("1.0.26");
        assertNull(updatePrompt("1.0.26"));
        // Versions compare part by part as numbers: 1.0.9 is older than 1.0.26 because 9 < 26,
        // though it sorts later as text.
        assertNull(updatePrompt("1.0.9"));
        // 0.9.99 loses on its first part.
        assertNull(updatePrompt("0.9.99"));

        AlertDialog prompt = updatePrompt("1.0.27");
        assertTrue(prompt.isShowing());
        assertEquals(main.getString(R.string.Dashboard_update_title), shadowOf(prompt).getTitle().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRig.runFor(10);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The install button opens the app's store page through a market: uri.
        assertEquals("market://details?id=kr.co.telrerix.smartpulse_s", store.getDataString());
    }

    @Test
    public void aNewerMinorVersionIsOfferedThoughItsLastPartIsShorter() throws Exception {
        server = AppRig.fresh("1.0.26");
        // joined as digits, 1.1.0 gave 110 against the installed 1026
        assertTrue(updatePrompt("1.1.0").isShowing());
    }
}
