/*
 * Runs the Server client against a StandInServer started for each test, whose address is written
 * into the static Server.url before the client is built. Each reply reaches the Response callback,
 * which stores the request code, the body and whether it ran on the main looper in replies;
 * reply() waits for the oldest entry, checks its code and thread, and returns the body. Each test
 * sends one request at a time and reads its reply before the next, so replies pair with requests
 * in order. tearDown stops the server and clears Server.url, leaving the next constructor with no
 * address.
 */
package kr.co.telrerix.smartpulse_s.model;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import standin.server.StandInServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    /** Every key the sync download reads from a stored result. */
    private static final String[] SYNC_KEYS = ("DATE HRTSTATE MODE MEASUREMENTATTITUDE RATIOSTATE WAVETYPE TPSTATE"
            + " LFSTATE ARTIFACT SDNNSTATE MSISTATE PSISTATE GENDER HFSTATE AGE CAL_BPA CAL_DPA APEN MEANNN MINHRT"
            + " RRV LFNORM PSI BPA DPA MHRT SRD VLF TSRD ATOE MSI MAXHRT HFNORM STRESSSCORE RMSSD TYPE1 TYPE2 TYPE3"
            + " TYPE4 TYPE5 TYPE6 TYPE7 PTGINDEX CPA SDNN EPA LF HF").split(" ");

    private StandInServer standIn;
    private Server server;
    private final List<Object[]> replies = new ArrayList<>();
    private final Server.Response response = new Server.Response() {
        @Override
        public void onResponse(int requestCode, String result) {
            // Records whether the callback ran on the main looper; reply() requires that it did.
            replies.add(new Object[]{requestCode, result, Looper.myLooper() == Looper.getMainLooper()});
        }
    };

    @Before
    public void setUp() throws Exception {
        // The second argument is the text the version request answers with.
        standIn = new StandInServer(0, "1.0.30");
        Server.url = standIn.url();
        // Server.url has to be set before the constructor, which falls back to the server_url
        // string resource only when it is null.
        server = new Server(response);
    }

    @After
    public void tearDown() {
        standIn.stop();
        Server.url = null;
    }

    /** Waits for the next reply, which must come on the main thread with this request code. */
    private String reply(int requestCode) throws InterruptedException {
        // Polls until a reply arrives, then removes the oldest so the next call sees the following
        // reply.
        AppRig.waitFor("a reply", () -> !replies.isEmpty());
        Object[] reply = replies.remove(0);
        assertEquals(requestCode, reply[0]);
        assertTrue("on the main thread", (Boolean) reply[2]);
        return (String) reply[1];
    }

    private int join(String type, String email, String password) throws Exception {
        // Nulls leave the optional profile fields unset; the reply is JSON whose userNo is the new
        // member's number.
        server.join(type, 1700000000000L, email, password, "Kim", "1980-05-17", "2", "1",
                null, null, null, null, null, "170", "60", "20.76", "2", "1");
        return new JSONObject(reply(10005)).getInt("userNo");
    }

    @Test
    public void joinStoresTheMemberAndTheEmailChecksThenFindItTaken() throws Exception {
        server.check("kim@mail.test");
        // Before the join the email check answers something other than "false"; after it, all
        // three checks answer "false" for the taken addresses.
        assertNotEquals("false", reply(10002));
        int userNo = join("NORMAL", "kim@mail.test", "abcd1234");
        // A second member joined without a password gets a different number.
        assertNotEquals(userNo, join("GOOGLE", "lee@mail.test", null));
        server.check("kim@mail.test");
        assertEquals("false", reply(10002));
        server.joinCheck("kim@mail.test");
        assertEquals("false", reply(10003));
        server.snsCheck("lee@mail.test");
        assertEquals("false", reply(10004));
    }

    @Test
    public void loginAnswersTheMemberForItsPasswordOrSnsEmailOnly() throws Exception {
        int userNo = join("NORMAL", "kim@mail.test", "abcd1234");
        join("FACEBOOK", "lee@mail.test", null);

        server.login("kim@mail.test", "abcd1234");
        JSONObject member = new JSONObject(reply(10001));
        assertEquals(userNo, Integer.parseInt(member.get("USER_NO").toString()));
        // The member's level comes back as something other than 2.
        assertNotEquals(2, member.getInt("USER_LV"));
        assertEquals("kim@mail.test", member.get("USER_EMAIL").toString());
        assertEquals("Kim", member.get("USER_NM").toString());
        assertEquals("NORMAL", member.get("JOIN_TYPE").toString());
        assertEquals("1980-05-17", member.get("BIRTH").toString());
        assertEquals(2, Integer.parseInt(member.get("GENDER").toString()));
        assertEquals(1, Integer.parseInt(member.get("RACE").toString()));

        // A member joined without a password logs in with a null password.
        server.login("lee@mail.test", null);
        assertEquals("FACEBOOK", new JSONObject(reply(10001)).get("JOIN_TYPE").toString());

        server.login("kim@mail.test", "wrong1234");
        // A wrong password, a null password for a member who has one, and an unknown email all
        // answer the same {"result":false} body.
        assertEquals("{\"result\":false}", reply(10001));
        server.login("kim@mail.test", null);
        assertEquals("{\"result\":false}", reply(10001));
        server.login("park@mail.test", null);
        assertEquals("{\"result\":false}", reply(10001));
    }

    @Test
    public void uploadedResultComesBackInTheSyncListWithItsValues() throws Exception {
        ResultPPG result = new ResultPPG();
        result.setDate(1700000123456L);
        result.setMode(2);
        result.setGender(2);
        result.setAtoe(3);
        // NaN survives the upload and comes back as NaN in the sync list.
        result.setApen(Double.NaN);
        result.setCal_bpa(64);
        result.setCal_dpa(71);
        server.measurement(7, result);
        assertNotEquals("RESPONSE_NULL", reply(10006));

        server.ppgReceive(7);
        JSONArray list = new JSONObject(reply(10008)).getJSONArray("list");
        assertEquals(1, list.length());
        JSONObject row = list.getJSONObject(0);
        for (String key : SYNC_KEYS) row.getDouble(key);
        assertEquals(1700000123456L, row.getLong("DATE"));
        assertEquals(2, row.getInt("MODE"));
        // GENDER is uploaded as 2 and reads back as 3: this upload adds one, whereas the sync send
        // below stores 3 and reads back 3.
        assertEquals(2, row.getInt("GENDER") - 1);
        assertEquals(3, row.getInt("ATOE"));
        assertTrue(Double.isNaN(row.getDouble("APEN")));
        assertEquals(64, row.getInt("CAL_BPA"));
        assertEquals(71, row.getInt("CAL_DPA"));
    }

    @Test
    public void syncSendStoresEachResultForItsUserOnly() throws Exception {
        JSONArray sent = new JSONArray();
        for (long date : new long[]{1700000000000L, 1700000600000L}) {
            JSONObject object = new JSONObject();
            // Each key is set to 1 in the form the sync body uses, lower case without underscores,
            // so CAL_BPA is sent as calbpa; userNo, date, gender and calbpa are then overwritten.
            for (String key : SYNC_KEYS) object.put(key.toLowerCase().replace("_", ""), 1);
            sent.put(object.put("userNo", 7).put("date", date).put("gender", 3).put("calbpa", 55));
        }
        // okhttp3's create(MediaType, String) builds the JSON body from the array's text.
        server.synchSend(RequestBody.create(MediaType.parse("application/json"), sent.toString()));
        assertNotEquals("RESPONSE_NULL", reply(10007));

        server.ppgReceive(7);
        JSONArray list = new JSONObject(reply(10008)).getJSONArray("list");
        assertEquals(2, list.length());
        for (String key : SYNC_KEYS) list.getJSONObject(1).getDouble(key);
        // The second list entry is the later of the two dates sent.
        assertEquals(1700000600000L, list.getJSONObject(1).getLong("DATE"));
        assertEquals(2, list.getJSONObject(1).getInt("GENDER") - 1);
        assertEquals(55, list.getJSONObject(1).getInt("CAL_BPA"));

        // Results stored for user 7 are not listed for user 8.
        server.ppgReceive(8);
        assertEquals(0, new JSONObject(reply(10008)).getJSONArray("list").length());
    }

    @Test
    public void messagesSentToTheUserAreListedAndOneIsMarkedRead() throws Exception {
        // sendMessage returns the new message's number, compared below with MSG_NO.
        int first = standIn.sendMessage(7, "Operator", "Hello", "Welcome");
        standIn.sendMessage(8, "Operator", "Other", "Not for 7");
        standIn.sendMessage(7, "Operator", "Check", "Measure today");

        server.message(2, 7);
        JSONArray list = new JSONObject(reply(10009)).getJSONArray("result");
        // Only user 7's two messages are listed, the first one sent at index 0.
        assertEquals(2, list.length());
        JSONObject message = list.getJSONObject(0);
        assertEquals(first, message.getInt("MSG_NO"));
        assertEquals("Operator", message.getString("FROM_USER_NM"));
        assertFalse(message.getString("CREATE_DT").isEmpty());
        assertEquals("Hello", message.getString("MSG_TITLE"));
        assertEquals("Welcome", message.getString("MSG_CONTENTS"));
        assertEquals(0, message.getInt("MSG_READ"));

        // Marking the first message read leaves the second unread.
        server.messageRead(first);
        assertNotEquals("RESPONSE_NULL", reply(10010));
        server.message(2, 7);
        list = new JSONObject(reply(10009)).getJSONArray("result");
        assertEquals(1, list.getJSONObject(0).getInt("MSG_READ"));
        assertEquals(0, list.getJSONObject(1).getInt("MSG_READ"));
    }

    @Test
    public void pushKeepsTheDeviceTokenAndFlag() throws Exception {
        server.push(7, "A", "token-7", 1);
        assertNotEquals("RESPONSE_NULL", reply(10011));
        assertEquals("token-7", standIn.push(7).get("USER_TOKEN"));
        // The notification flag is passed as an int and read back as the string "1".
        assertEquals("1", standIn.push(7).get("USER_NOTI"));

        server.push(7, "A", null, 2);
        reply(10011);
        assertEquals("A", standIn.push(7).get("USER_DEVICE"));
        assertEquals("2", standIn.push(7).get("USER_NOTI"));
    }

    @Test
    public void versionAnswersTheTextTheServerWasStartedWith() throws Exception {
        server.version();
        assertEquals("1.0.30", reply(10012));
    }

    @Test
    public void withoutAnotherAddressTheSettingNamesTheServer() {
        // With no address set, the constructor fills Server.url from the server_url resource.
        Server.url = null;
        new Server(response);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.server_url), Server.url);
    }

    @Test
    public void aReplyWithoutBodyOrNoServerGiveTheSentinels() throws Exception {
        // A path the server does not serve gives a reply without a body, which reaches the
        // callback as RESPONSE_NULL.
        Server.url = standIn.url() + "elsewhere/";
        new Server(response).version();
        assertEquals("RESPONSE_NULL", reply(10012));

        // With the server stopped the request fails, and the callback still gets request code
        // 10001 on the main thread, with RESPONSE_FAILURE as the body.
        standIn.stop();
        server.login("kim@mail.test", "abcd1234");
        assertEquals("RESPONSE_FAILURE", reply(10001));
    }
}
