package kr.co.telrerix.smartpulse_s;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kr.co.telrerix.smartpulse_s.model.Server;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * What the host does around the app in the screen tests and the start example: a fresh database
 * singleton (it outlives each test's application), the stand-in server behind the setting, time
 * passing on the main looper, the next screen the app starts, and a picture of a screen.
 */
public final class AppRig {
    private AppRig() {
    }

    /** Forgets the previous test's database and starts a stand-in server that Server points at. */
    public static StandInServer fresh(String serverVersion) throws IOException {
        ReflectionHelpers.setStaticField(kr.co.telrerix.smartpulse_s.model.Database.class, "database", null);
        StandInServer server = new StandInServer(0, serverVersion);
        Server.url = server.url();
        return server;
    }

    /**
     * Lets main-looper time pass, then gives the app's helper threads (the screens post their icon
     * changes from one) a moment to post to the main looper, and runs what they posted.
     */
    public static void runFor(long millis) {
        shadowMainLooper().idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowMainLooper().idle();
    }

    /**
     * Lets real time and main-looper time pass, 10 ms at a time, until done holds (the server and
     * the screens' helper threads answer in real time); fails after 10 s.
     */
    public static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowMainLooper().idleFor(Duration.ofMillis(10));
        }
        if (!done.getAsBoolean())
            throw new AssertionError("waited in vain for " + what);
    }

    /** Creates, starts and resumes the activity that `from` started last. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Lays the screen out at a phone's size and writes it as a PNG (native graphics mode draws it). */
    public static void picture(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
