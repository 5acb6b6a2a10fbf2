/*
 * Checks the Database singleton against Robolectric's application: member lookup by number and
 * password-only updates, a member's second email, local profiles listed and searched apart from
 * members, rank scores with fractions, the unsent-result list and overlap check, and breath
 * results read back as stored. setUp clears the static instance by reflection before
 * createInstance, so each test opens a database bound to its own application. account() and
 * result() build rows holding only the fields the tests read, with fixed birth, gender and race.
 */
package kr.co.telrerix.smartpulse_s.model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Database database;

    @Before
    public void setUp() {
        // The singleton outlives a test's application, so each test opens its own.
        ReflectionHelpers.setStaticField(Database.class, "database", null);
        Database.createInstance(RuntimeEnvironment.getApplication());
        database = Database.getInstance();
    }

    private static Account account(String joinType, String name, int no) {
        Account account = new Account();
        account.setJoin_type(joinType);
        account.setNm(name);
        account.setNo(no);
        account.setBirth("1980-05-17");
        account.setGender(2);
        account.setRace(1);
        return account;
    }

    private static ResultPPG result(int aid, int mode, long date, int isSend) {
        ResultPPG result = new ResultPPG();
        result.setAid(aid);
        result.setMode(mode);
        result.setDate(date);
        result.setIs_send(isSend);
        return result;
    }

    @Test
    public void aMemberIsFoundByItsNumberAndOnlyItsPasswordIsUpdated() {
        Account member = account("GOOGLE", "Kim", 5);
        member.setEmail("kim@mail.test");
        member.setPw("first123");
        int id = (int) database.insertMember(member);
        // Looking up a number no member has returns an Account whose id is 0, not null.
        assertEquals(0, database.selectMember(6).getId());
        assertEquals(id, database.selectMember(5).getId());

        // The update carries only a number and a password; it matches the row by number, changes
        // one row and leaves the email, join type, birth and gender as stored.
        Account login = new Account();
        login.setNo(5);
        login.setPw("second12");
        assertEquals(1, database.updateMember(login));
        Account stored = database.selectAccount(id);
        assertEquals("second12", stored.getPw());
        assertEquals("kim@mail.test", stored.getEmail());
        assertEquals("GOOGLE", stored.getJoin_type());
        assertEquals("1980-05-17", stored.getBirth());
        assertEquals(2, stored.getGender());
    }

    @Test
    public void aMembersSecondEmailIsStoredApartFromItsEmail() {
        Account member = account("NORMAL", "Kim", 5);
        member.setEmail("kim@mail.test");
        member.setEmail_second("kim@home.test");
        // insertMember returns the new row id, cast to int for selectAccount.
        Account stored = database.selectAccount((int) database.insertMember(member));
        assertEquals("kim@mail.test", stored.getEmail());
        assertEquals("kim@home.test", stored.getEmail_second());
    }

    @Test
    public void localProfilesAreListedSearchedAndDeletedApartFromMembers() {
        int hong = (int) database.insertUser(account("USER", "Hong", 0));
        database.insertUser(account("USER", "Kang", 0));
        database.insertMember(account("NORMAL", "Hong Member", 5));

        // The member inserted with number 5 is left out, so only the two profiles of join type
        // USER are listed.
        assertEquals(2, database.allUser().size());
        // The search text occurs in the names of the first profile and of the member, yet one row
        // comes back, so the search covers local profiles only.
        ArrayList<Account> found = database.searchUser("on");
        assertEquals(1, found.size());
        assertEquals(hong, found.get(0).getId());
        assertEquals("USER", database.selectAccount(hong).getJoin_type());

        database.deleteUser(hong);
        assertEquals(1, database.allUser().size());
        assertEquals("Kang", database.allUser().get(0).getNm());
    }

    @Test
    public void listedAndFoundProfilesKeepTheFractionOfTheirRankScore() {
        Account user = account("USER", "Hong", 0);
        user.setRank_score(87.5);
        // Inserted through insertMember, yet it shows up in allUser because its join type is USER.
        database.insertMember(user);
        // A delta of 0 requires 87.5 to come back exactly, not rounded to a whole number.
        assertEquals(87.5, database.allUser().get(0).getRank_score(), 0);
        assertEquals(87.5, database.searchUser("Ho").get(0).getRank_score(), 0);
    }

    @Test
    public void unsentResultsAreListedUntilSentAndBreathRowsNeitherSendNorClash() {
        // User 1 gets an unsent mode 2 row, an unsent mode 3 row and a sent mode 1 row; user 2
        // gets an unsent mode 2 row.
        int stress = (int) database.insertPPGResult(result(1, 2, 1000L, 0));
        database.insertPPGResult(result(1, 3, 2000L, 0));
        database.insertPPGResult(result(1, 1, 3000L, 1));
        database.insertPPGResult(result(2, 2, 4000L, 0));

        ArrayList<ResultPPG> unsent = database.sendResultList(1);
        // Only the mode 2 row of user 1 is listed: the mode 3 row is unsent but left out, the mode
        // 1 row is already sent, and user 2's row belongs to another user.
        assertEquals(1, unsent.size());
        assertEquals(stress, unsent.get(0).getId());
        database.sendSuccess(stress, 1);
        assertTrue(database.sendResultList(1).isEmpty());

        // False for user 1 at 1000 ms, where that user has a mode 2 row; true at 2000 ms, where
        // that user has only a mode 3 row, and true for user 2 at 3000 ms, where that user has no
        // row.
        assertFalse(database.resultOverlapCheck(1, 1000L));
        assertTrue(database.resultOverlapCheck(1, 2000L));
        assertTrue(database.resultOverlapCheck(2, 3000L));
    }

    @Test
    public void breathResultsComeBackAsStored() {
        ResultRSA rsa = new ResultRSA();
        rsa.setAid(1);
        rsa.setDate(5000L);
        rsa.setLevel(3);
        rsa.setMin(5);
        rsa.setTarget(30);
        rsa.setPsd("0 0.1 0.25");
        rsa.setScore(87.5);
        rsa.setRealbreath(5.8);
        database.insertRSAResult(rsa);

        // allResultRSA returns row ids for the user; selectResultRSA loads the full row by one of
        // them.
        ArrayList<Integer> ids = database.allResultRSA(1);
        assertEquals(1, ids.size());
        ResultRSA stored = database.selectResultRSA(ids.get(0));
        assertEquals(5000L, stored.getDate());
        assertEquals(3, stored.getLevel());
        assertEquals(5, stored.getMin());
        assertEquals(30, stored.getTarget());
        assertEquals("0 0.1 0.25", stored.getPsd());
        assertEquals(87.5, stored.getScore(), 0);
        assertEquals(5.8, stored.getRealbreath(), 0);
    }
}
