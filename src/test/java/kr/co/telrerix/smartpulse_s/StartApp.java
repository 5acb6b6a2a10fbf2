package kr.co.telrerix.smartpulse_s;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import kr.co.telrerix.smartpulse_s.account.AccountActivity;
import standin.sensor.SensorRig;
import standin.sensor.StandInSensor;
import standin.server.StandInServer;

/**
 * The start example, not a test of a job (README: `mvn -B test -Dtest=StartApp`): does the host's
 * part around the app - the stand-in server and sensor, and Android launching the launcher activity
 * under Robolectric - lets the app run until its first screen is up, prints which screen shows and
 * saves a picture of it. On a first run that screen is the privacy page over the login screen; the
 * example agrees to it, as the user would, to show the login screen with its connection icons too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = AppRig.fresh("1.0.26");
        SensorRig.bluetooth(new StandInSensor(false));

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        AccountActivity account = AppRig.next(intro, AccountActivity.class);
        AppRig.runFor(2000);
        show(account, "target/start-1.png");

        account.onBackPressed(null);
        AppRig.runFor(2000);
        show(account, "target/start-2.png");
        server.stop();
    }

    private static void show(AppCompatActivity activity, String file) throws Exception {
        StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible())
                screen.append(" / ").append(fragment.getClass().getSimpleName());
        }
        AppRig.picture(activity, file);
        System.out.println("Screen: " + screen + " (picture: " + file + ")");
    }
}
