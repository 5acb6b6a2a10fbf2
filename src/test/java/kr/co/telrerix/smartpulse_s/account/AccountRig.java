package kr.co.telrerix.smartpulse_s.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.IntroActivity;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.model.Preferences;
import kr.co.telrerix.smartpulse_s.model.Server;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account screen tests share: a fresh database and stand-in server for each test, the
 * start from the launcher, waiting for the stand-in server's answers, the screen on show, the
 * picker dialogs, and a member stored on the stand-in server through the app's own Server.
 */
public abstract class AccountRig {
    protected final Context app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = AppRig.fresh("1.0.26");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app from its launcher with the privacy page accepted; returns the account screen. */
    static AccountActivity start() {
        Preferences.setPrivacy(RuntimeEnvironment.getApplication(), true);
        return launch();
    }

    protected static AccountActivity launch() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        if (!intro.isFinishing()) // Bluetooth is off and it asks to switch it on: the user says no
            shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(intro.isFinishing());
        AccountActivity account = AppRig.next(intro, AccountActivity.class);
        settle();
        return account;
    }

    /** Back from the login screen to the account type screen. */
    static AccountActivity accountType() {
        AccountActivity account = start();
        account.onBackPressed();
        settle();
        assertShown(account, AccountTypeFragment.class, AccountActivity.ACCOUNT_TYPE);
        return account;
    }

    /** Lets the main looper run what the app's own threads post to it (setConnectState's). */
    static void settle() {
        for (int i = 0; i < 3; i++) {
            sleep(20);
            AppRig.runFor(20);
        }
    }

    /** Lets real time pass (the server answers on its own thread) until done holds. */
    static void waitFor(String what, BooleanSupplier done) {
        AppRig.waitFor(what, done);
        settle();
    }

    /** Runs the action and waits for the toast it shows; returns its text. */
    static String toastAfter(Runnable action) {
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitFor("a toast", () -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the app to start that screen (the last one started), and takes its intent. */
    static Intent nextStarted(Activity activity, Class<? extends Activity> screen) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor(screen.getSimpleName(), () -> {
            Intent next = shadow.peekNextStartedActivity();
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return shadow.getNextStartedActivity();
    }

    /** The fragment on show in the account screen's container. */
    protected static Fragment shown(AccountActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** Sets the pickers of the dialog on show to the values, in view order, and presses done. */
    static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int[] pickers = values.length == 1 ? new int[] {R.id.np_picker} : new int[] {R.id.np_year, R.id.np_month, R.id.np_day};
        for (int i = 0; i < values.length; i++)
            ((NumberPicker) dialog.findViewById(pickers[i])).setValue(values[i]);
        dialog.findViewById(R.id.bt_done).performClick();
    }

    /** Stores a member on the stand-in server as the app's sign-up sends it. */
    static void member(String joinType, String email, String password) {
        String reply = ask(server -> server.join(joinType, System.currentTimeMillis(), email, password, "Kim",
                "1980-05-17", "2", "1", null, null, null, null, null, null, null, null, null, null));
        assertTrue(reply, reply.startsWith("{\"userNo\""));
    }

    /** Sends one request through the app's own Server and returns the stand-in's answer. */
    static String ask(Consumer<Server> request) {
        final List<String> replies = new ArrayList<>();
        request.accept(new Server(new Server.Response() {
            @Override
            public void onResponse(int requestCode, String result) {
                replies.add(result);
            }
        }));
        waitFor("the server", () -> !replies.isEmpty());
        return replies.get(0);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a TextView in the tree shows exactly that text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView)
            return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    static void assertShown(AccountActivity activity, Class<? extends Fragment> screen, String tag) {
        assertEquals(screen, shown(activity).getClass());
        assertEquals(tag, activity.tag);
    }
}
