/*
 * Checks the main screen's dashboard under Robolectric. Each test starts a fresh StandInServer
 * with AppRig.fresh, stores an account and results through MainRig, and opens MainActivity for
 * that account. The tests then compare the dashboard's views with the values the stored results
 * should average to. They also drive the profile photo pick through a registered provider, the
 * message inbox with its badge and read marks, and a push through MessagingService. Anything that
 * depends on a server reply or on background work is awaited with AppRig.waitFor before it is
 * asserted.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.model.Server;
import kr.co.telrerix.smartpulse_s.service.ArterialHealth;
import kr.co.telrerix.smartpulse_s.service.MessagingService;
import standin.server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Every test assigns this first, because tearDown stops it without a null check.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's fields, so minutes, seconds and milliseconds are zero
        // and the same arguments always give the same instant.
        c.clear();
        // Calendar months start at 0, so March is passed as 3 and set as 2; at(2024, 3, 13, 9) is
        // 13 March 2024 at 09:00 local time.
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDashboardShowsTheAccountAndTheAveragesOfTheLatestMeasurementsWeek() throws Exception {
        server = AppRig.fresh("1.0.26");
        // A member account (join type NORMAL) with number 7, which unlike a local USER profile has
        // an email to show.
        int id = MainRig.account("NORMAL", 7);
        // Wednesday 13 March 2024 is the latest measurement; its week starts on Sunday the 10th
        MainRig.result(id, 1, at(2024, 3, 11, 9), 70, 0, 0);
        MainRig.result(id, 2, at(2024, 3, 12, 9), 80, 50, 40);
        MainRig.result(id, 2, at(2024, 3, 13, 9), 90, 50, 61);
        // The 6th falls in the week before, and the mode-3 result on the 20th is not taken as the
        // latest, so neither counts: the heart rate shown is (70 + 80 + 90) / 3 = 80, with the
        // mode-1 result of the 11th included.
        MainRig.result(id, 2, at(2024, 3, 6, 9), 130, 50, 95);
        MainRig.result(id, 3, at(2024, 3, 20, 9), 60, 50, 0);

        MainActivity main = MainRig.main(id);

        assertEquals("Kim", text(main, R.id.tv_name));
        assertEquals("kim@mail.test", text(main, R.id.tv_email));
        // The age is counted from the birth year 1980 that MainRig stores, so the expectation
        // moves with the current year.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1980;
        assertEquals(main.getString(R.string.male) + " / " + age + " / " + main.getString(R.string.asia), text(main, R.id.tv_property));
        assertEquals("2024.03.13", text(main, R.id.tv_date));
        assertEquals("80", text(main, R.id.tv_heart_rate));
        assertEquals("50", text(main, R.id.tv_stressscore));
        // Every result MainRig stores carries the same seven type values 30, 20, 20, 10, 10, 5, 5,
        // so the shown score equals the score of those values however the week is averaged.
        assertEquals(String.valueOf(ArterialHealth.getArterialHealthScore(new double[]{30, 20, 20, 10, 10, 5, 5})),
                text(main, R.id.tv_bloodscore));
    }

    @Test
    public void aFreshProfileShowsNoDateAndZeroAverages() throws Exception {
        server = AppRig.fresh("1.0.26");
        MainActivity main = MainRig.main(MainRig.account("USER", 0));
        // With no results the date falls back to "-" and each average to "0".
        assertEquals("-", text(main, R.id.tv_date));
        assertEquals("0", text(main, R.id.tv_heart_rate));
        assertEquals("0", text(main, R.id.tv_bloodscore));
        assertEquals("0", text(main, R.id.tv_stressscore));
        // For this local profile the message icon stays hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_message).getVisibility());
    }

    /** The host's gallery: answers the picked image's row with the file it stands for. */
    public static class Gallery extends ContentProvider {
        /**
         * Set before the provider is registered; query hands it back as the single value of its
         * single row.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor rejects a row whose length differs from its column count, so this works
            // only when the caller asks for exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCopiedToTheProfileAndShown() throws Exception {
        server = AppRig.fresh("1.0.26");
        MainActivity main = MainRig.main(MainRig.account("NORMAL", 7));
        ImageView profile = main.findViewById(R.id.iv_profile);
        Drawable before = profile.getDrawable();

        // Clicking the profile image must start a pick of any image type, which is read back as
        // the next started activity.
        profile.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // Writes a real 50 x 40 blue PNG into the cache directory for the provider to point at.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        Bitmap photo = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picked.getPath();
        // Registering under MediaStore.AUTHORITY routes the app's query for the returned content
        // uri to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Gallery ignores the id 12 and answers any query with the same path.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 12)));

        File copy = new File(Environment.getExternalStorageDirectory(), "SmartPulse/profile/7.png");
        // The copy is compared byte for byte, so it must hold the picked file's bytes unchanged.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
        // The image is set asynchronously, so the test waits for a drawable that differs from the
        // one shown before the pick.
        AppRig.waitFor("the photo", () -> profile.getDrawable() != null && profile.getDrawable() != before);
        // the 50 x 40 photo, scaled to cover the 72 px view and cut to a circle
        Bitmap shown = ((BitmapDrawable) profile.getDrawable()).getBitmap();
        assertEquals(72, shown.getWidth());
        // Scaling the shorter side from 40 to 72 is a factor of 1.8, so the 50 px side becomes 90
        // and the scaled image is 90 x 72 before the circle crop leaves it 72 wide.
        assertTrue(shadowOf(shown).getDescription(), shadowOf(shown).getDescription().contains("height=72.0 and width=90.0"));
    }

    /** The messages to that user as the server lists them, asked through the app's Server. */
    private static JSONArray serverMessages(int userNo) throws Exception {
        // Collects the text of each reply; only the first one is parsed.
        List<String> replies = new ArrayList<>();
        new Server((code, result) -> replies.add(result)).message(2, userNo);
        AppRig.waitFor("the message list", () -> !replies.isEmpty());
        // The reply is JSON whose "result" array holds the messages; getJSONArray throws if that
        // key is missing.
        return new JSONObject(replies.get(0)).getJSONArray("result");
    }

    @Test
    public void aMemberReadsMessagesFromTheInboxAndTheUnreadCountFollows() throws Exception {
        server = AppRig.fresh("1.0.26");
        server.sendMessage(7, "Clinic", "Hello", "Come on Monday.");
        server.sendMessage(7, "Clinic", "Results", "All fine.");
        // The message to user 8 must not count toward member 7's badge, which is awaited at 2.
        server.sendMessage(8, "Clinic", "Other", "Not for Kim.");
        MainActivity main = MainRig.main(MainRig.account("NORMAL", 7));
        TextView badge = main.findViewById(R.id.tv_badge);
        AppRig.waitFor("the unread count", () -> badge.getText().toString().equals("2"));
        assertEquals(View.VISIBLE, badge.getVisibility());

        main.findViewById(R.id.iv_message).performClick();
        Dialog inbox = ShadowDialog.getLatestDialog();
        RecyclerView list = inbox.findViewById(R.id.rv_message);
        AppRig.waitFor("the rows", () -> list.getChildCount() == 2);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Hello", first.getText().toString());
        // An unread row's title is drawn with fake bold.
        assertTrue((first.getPaintFlags() & Paint.FAKE_BOLD_TEXT_FLAG) != 0);

        list.getChildAt(0).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        // Opening a row shows a detail dialog that is separate from the inbox dialog.
        assertNotEquals(inbox, detail);
        assertEquals("Hello", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Clinic", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Come on Monday.", ((TextView) detail.findViewById(R.id.tv_contents)).getText().toString());
        // The badge drops to 1 without any wait, while the server's read mark is awaited below.
        assertEquals("1", badge.getText().toString());
        // Polls the server's own list until its first message is marked read (MSG_READ 1); the
        // checked exception from serverMessages is rethrown unchecked because the condition lambda
        // cannot throw it.
        AppRig.waitFor("the read mark on the server", () -> {
            try {
                return serverMessages(7).getJSONObject(0).getInt("MSG_READ") == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        detail.findViewById(R.id.tv_done).performClick();
        assertTrue(!detail.isShowing());
        // Once the detail closes the inbox rows are redrawn, and the Hello row must have lost its
        // bold.
        AppRig.waitFor("the rows redrawn", () -> list.getChildCount() == 2);
        TextView read = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Hello", read.getText().toString());
        assertEquals(0, read.getPaintFlags() & Paint.FAKE_BOLD_TEXT_FLAG);
    }

    @Test
    public void rowsScrolledOntoReadMessagesAreNotBold() throws Exception {
        server = AppRig.fresh("1.0.26");
        List<String> marks = new ArrayList<>();
        Server reader = new Server((code, result) -> marks.add(result));
        for (int i = 1; i <= 20; i++) {
            server.sendMessage(7, "Clinic", "Note " + i, "Measure today.");
            // A read mark is sent for each i from 6 to 20, and the wait for all 15 replies ensures
            // they have reached the server before the main screen loads; the badge of 5 that
            // follows shows Note 1 to Note 5 still unread.
            if (i > 5) reader.messageRead(i);
        }
        AppRig.waitFor("the read marks", () -> marks.size() == 15);
        MainActivity main = MainRig.main(MainRig.account("NORMAL", 7));
        TextView badge = main.findViewById(R.id.tv_badge);
        AppRig.waitFor("the unread count", () -> badge.getText().toString().equals("5"));

        main.findViewById(R.id.iv_message).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_message);
        AppRig.waitFor("the rows", () -> list.getChildCount() > 0);
        // Scrolling far past the end brings the last rows into view, so views first bound to the
        // unread rows at the top are reused for read ones.
        list.scrollBy(0, 100000);
        TextView last = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_title);
        assertEquals("Note 20", last.getText().toString());
        // Every row now on screen is a read note, so none may carry fake bold or black text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            assertEquals(title.getText().toString(), 0, title.getPaintFlags() & Paint.FAKE_BOLD_TEXT_FLAG);
            assertNotEquals(Color.BLACK, title.getCurrentTextColor());
        }
    }

    @Test
    public void aPushBringsANewMessageIntoTheOpenMainScreen() throws Exception {
        server = AppRig.fresh("1.0.26");
        server.sendMessage(7, "Clinic", "Hello", "Come on Monday.");
        MainActivity main = MainRig.main(MainRig.account("NORMAL", 7));
        TextView badge = main.findViewById(R.id.tv_badge);
        AppRig.waitFor("the unread count", () -> badge.getText().toString().equals("1"));

        server.sendMessage(7, "Clinic", "Reminder", "Measure today.");
        // An empty RemoteMessage is enough here: the test checks only that a push makes the open
        // screen fetch the count again and see the new message.
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(new Bundle()));
        AppRig.waitFor("the count after the push", () -> badge.getText().toString().equals("2"));
        main.findViewById(R.id.iv_message).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_message);
        AppRig.waitFor("the rows", () -> list.getChildCount() == 2);
        // Rows keep the order the messages were sent, so the newer Reminder is the second row.
        assertEquals("Reminder", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }
}
