/*
 * Keeps a user's accounts and measurement results in one on-device SQLite database and turns rows
 * into Account, ResultPPG and ResultRSA objects and back. A single shared instance is built once
 * by createInstance and then fetched with getInstance, so createInstance must run before any other
 * method is reached. The account table holds profile rows, ppgresult holds pulse-wave results
 * tagged by a mode column, and rsaresult holds breathing-session results; both result tables are
 * filtered by the integer aid. Lookups follow a list-then-load pattern: the list methods return
 * ids in date order and the select methods load one full row per id, while the date-range methods
 * and the averages work over a time window.
 */
package kr.co.telrerix.smartpulse_s.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Subclass of SQLiteOpenHelper, so the database file is opened lazily on the first
 * getWritableDatabase call, and onCreate runs at that moment only if the file does not exist yet.
 * Every query here, reads included, goes through getWritableDatabase, which the helper caches and
 * reuses after the first open. Column names are repeated as string literals in each method, so
 * renaming a column in onCreate means editing every projection, ContentValues key and
 * getColumnIndex call that uses it.
 */
public class Database extends SQLiteOpenHelper {
    /**
     * File name handed to SQLiteOpenHelper; changing it makes the helper open a new, empty
     * database and leave the old file's data behind.
     */
    private static final String DB_NAME = "SmartPulse Database";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. onCreate runs only for a
     * brand new file, so a schema edit in onCreate reaches existing installs only if this number
     * is raised and onUpgrade changes the tables itself.
     */
    private static final int DB_VERSION = 1;
    /**
     * Process-wide shared instance; it stays null until createInstance runs, and getInstance hands
     * back whatever is stored here.
     */
    private static Database database;

    /**
     * Mode selectors for the ppgresult queries. ARTERIAL_HEALTH, STRESS and BREATH pick the rows
     * whose stored mode column equals 1, 2 and 3 respectively, while MEASUREMENT picks every row
     * whose mode is anything but 3.
     */
    public static final int MEASUREMENT = 0;
    public static final int ARTERIAL_HEALTH = 1;
    public static final int STRESS = 2;
    public static final int BREATH = 3;

    /**
     * Private, so the only way in is createInstance; this keeps a single helper, and with it a
     * single open connection, per process.
     */
    private Database(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Idempotent: a second call finds the field already set and does nothing, even if it is given
     * a different Context. The application context is stored instead of the caller's, so the
     * long-lived helper does not keep an Activity alive after that Activity is destroyed.
     */
    public static void createInstance(Context context) {
        if (database == null)
            database = new Database(context.getApplicationContext());
    }

    /**
     * Returns null if createInstance has not been called yet, and callers then fail on their first
     * method call.
     */
    public static Database getInstance() {
        return database;
    }

    /**
     * Builds all three tables in one pass. The helper calls it only when the database file is
     * first created, so it never runs against existing tables. The date columns are declared LONG,
     * which is not a SQLite type name; by SQLite's affinity rules such a column gets NUMERIC
     * affinity, which still stores whole numbers as integers, so getLong reads them back
     * unchanged.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Account table. id is the local autoincrement key, while no is a separate integer with no
        // unique constraint; selectMember and updateMember look rows up by no, and selectAccount
        // and deleteUser look them up by id.
        String sql = "CREATE TABLE account ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "no INTEGER,"
                + "lv INTEGER,"
                + "email TEXT,"
                + "email_second TEXT,"
                + "nm TEXT,"
                + "pw TEXT,"
                + "birth TEXT,"
                + "phone TEXT,"
                + "nation TEXT,"
                + "address TEXT,"
                + "address_detail TEXT,"
                + "profile_img_file TEXT, "
                + "join_type TEXT,"
                + "alive INTEGER,"
                + "create_dt LONG,"
                + "update_dt LONG,"
                + "job TEXT,"
                + "activity INTEGER,"
                + "gender INTEGER,"
                + "drink INTEGER,"
                + "smoke INTEGER,"
                + "race INTEGER,"
                + "bmi REAL,"
                + "height REAL,"
                + "weight REAL,"
                + "rank_score REAL,"
                + "sns_id TEXT,"
                + "count_ppg INTEGER);";
        db.execSQL(sql);

        // Pulse-wave result table, one row per measurement. mode separates the result kinds that
        // the mode constants filter on, and is_send is the flag that sendResultList and
        // sendSuccess use to track which rows are still pending. aid is a plain integer with no
        // foreign key, so nothing in the schema ties these rows to an account row.
        sql = "CREATE TABLE ppgresult (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "aid INTEGER,"
                + "mode INTEGER,"
                + "date LONG,"
                + "measurementattitude INTEGER,"
                + "meannn REAL,"
                + "maxhrt REAL,"
                + "minhrt REAL,"
                + "sdnn REAL,"
                + "rmssd REAL,"
                + "psi REAL,"
                + "msi REAL,"
                + "rrv REAL,"
                + "apen REAL,"
                + "srd REAL,"
                + "tsrd REAL,"
                + "artifact INTEGER,"
                + "mhrt REAL,"
                + "vlf REAL,"
                + "lf REAL,"
                + "hf REAL,"
                + "lfnorm REAL,"
                + "hfnorm REAL,"
                + "hrtstate INTEGER,"
                + "sdnnstate INTEGER,"
                + "msistate INTEGER,"
                + "psistate INTEGER,"
                + "stressscore REAL,"
                + "type1 REAL,"
                + "type2 REAL,"
                + "type3 REAL,"
                + "type4 REAL,"
                + "type5 REAL,"
                + "type6 REAL,"
                + "type7 REAL,"
                + "ptgindex INTEGER,"
                + "bpa REAL,"
                + "cpa REAL,"
                + "dpa REAL,"
                + "epa REAL,"
                + "atoe INTEGER,"
                + "wavetype INTEGER,"
                + "tpstate INTEGER,"
                + "ratiostate INTEGER,"
                + "lfstate INTEGER,"
                + "hfstate INTEGER,"
                + "age INTEGER,"
                + "gender INTEGER,"
                + "latitude REAL,"
                + "longitude REAL,"
                + "cal_bpa INTEGER,"
                + "cal_dpa INTEGER,"
                + "create_dt LONG,"
                + "update_dt LONG,"
                + "is_send INTEGER);";
        db.execSQL(sql);

        // Breathing-session result table. It has its own is_send column but no mode column, so
        // none of the mode filters apply here.
        sql = "CREATE TABLE rsaresult (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "aid INTEGER,"
                + "date LONG,"
                + "min INTEGER,"
                + "level INTEGER,"
                + "target INTEGER,"
                + "psd TEXT,"
                + "score REAL,"
                + "real_breath REAL,"
                + "is_send INTEGER);";
        db.execSQL(sql);

    }

    /**
     * Inserts a short account row holding only name, birth, join type, gender and race; every
     * other column, no included, is left NULL. Such a row shows up in allUser and searchUser only
     * if the account's join type is exactly the string USER. Returns the new row id, or -1 if
     * SQLite rejects the insert.
     */
    public long insertUser(Account account) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("nm", account.getNm());
        contentValues.put("birth", account.getBirth());
        contentValues.put("join_type", account.getJoin_type());
        contentValues.put("gender",account.getGender());
        contentValues.put("race",account.getRace());
        return this.getWritableDatabase().insert("account", null, contentValues);
    }

    /**
     * Inserts a full account row from all the Account fields except id, which SQLite assigns.
     * Nothing checks for an existing row with the same no, so calling this twice for one member
     * gives two rows, and selectMember then returns only the first one the cursor yields.
     */
    public long insertMember(Account account) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("no", account.getNo());
        contentValues.put("lv", account.getLv());
        contentValues.put("email", account.getEmail());
        contentValues.put("email_second", account.getEmail_second());
        contentValues.put("nm", account.getNm());
        contentValues.put("pw", account.getPw());
        contentValues.put("birth", account.getBirth());
        contentValues.put("phone", account.getPhone());
        contentValues.put("nation", account.getNation());
        contentValues.put("address", account.getAddress());
        contentValues.put("address_detail", account.getAddress_detail());
        contentValues.put("profile_img_file", account.getProfile_img_file());
        contentValues.put("join_type", account.getJoin_type());
        contentValues.put("alive", account.getAlive());
        contentValues.put("create_dt", account.getCreate_dt());
        contentValues.put("update_dt", account.getUpdate_dt());
        contentValues.put("job", account.getJob());
        contentValues.put("activity", account.getActivity());
        contentValues.put("gender", account.getGender());
        contentValues.put("drink", account.getDrink());
        contentValues.put("smoke", account.getSmoke());
        contentValues.put("race", account.getRace());
        contentValues.put("bmi", account.getBmi());
        contentValues.put("height", account.getHeight());
        contentValues.put("weight", account.getWeight());
        contentValues.put("rank_score", account.getRank_score());
        contentValues.put("sns_id", account.getSns_id());
        contentValues.put("count_ppg", account.getCount_ppg());
        return this.getWritableDatabase().insert("account", null, contentValues);
    }

    /**
     * Changes the stored pw of every row whose no equals the account's no. The no column is
     * written back with the same value the WHERE clause matches on, so in effect only pw changes.
     */
    public int updateMember(Account account) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("no", account.getNo());
        contentValues.put("pw", account.getPw());
        // update returns the number of rows changed: 0 when no row has this no, and more than 1 if
        // duplicate rows share it.
        return this.getWritableDatabase().update("account", contentValues, "no=?", new String[]{String.valueOf(account.getNo())});
    }


    /**
     * Loads the account whose no column matches. Unlike selectAccount it tolerates a missing row:
     * the caller then gets a fresh Account with nothing set, so a caller can test the id or no
     * field for its default value to tell found from not found.
     */
    public Account selectMember(int no) {
        Account account = new Account();
        String[] columns = {"id", "no", "lv", "email", "email_second", "nm",
                "pw", "birth", "phone", "nation", "address", "address_detail", "profile_img_file",
                "join_type", "alive", "create_dt", "update_dt", "job", "activity", "gender", "drink",
                "smoke", "race", "bmi", "height", "weight", "rank_score", "sns_id", "count_ppg"};
        // The number is concatenated straight into the WHERE text. That is fine for an int, which
        // can only print as digits and a minus sign.
        String where = "no = " + no;
        Cursor cursor = this.getWritableDatabase().query("account", columns, where, null, null, null, null);
        // On an empty result moveToFirst fails and leaves the cursor after the last row, which is
        // what the isAfterLast test below relies on.
        cursor.moveToFirst();
        // Reads only the first matching row; any further rows with the same no are ignored.
        if (!cursor.isAfterLast()) {
            account.setId(cursor.getInt(cursor.getColumnIndex("id")));
            account.setNo(cursor.getInt(cursor.getColumnIndex("no")));
            account.setLv(cursor.getInt(cursor.getColumnIndex("lv")));
            account.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            account.setEmail_second(cursor.getString(cursor.getColumnIndex("email_second")));
            account.setNm(cursor.getString(cursor.getColumnIndex("nm")));
            account.setPw(cursor.getString(cursor.getColumnIndex("pw")));
            account.setBirth(cursor.getString(cursor.getColumnIndex("birth")));
            account.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
            account.setNation(cursor.getString(cursor.getColumnIndex("nation")));
            account.setAddress(cursor.getString(cursor.getColumnIndex("address")));
            account.setAddress_detail(cursor.getString(cursor.getColumnIndex("address_detail")));
            account.setProfile_img_file(cursor.getString(cursor.getColumnIndex("profile_img_file")));
            account.setJoin_type(cursor.getString(cursor.getColumnIndex("join_type")));
            account.setAlive(cursor.getInt(cursor.getColumnIndex("alive")));
            account.setCreate_dt(cursor.getLong(cursor.getColumnIndex("create_dt")));
            account.setUpdate_dt(cursor.getLong(cursor.getColumnIndex("update_dt")));
            account.setJob(cursor.getString(cursor.getColumnIndex("job")));
            account.setActivity(cursor.getInt(cursor.getColumnIndex("activity")));
            account.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
            account.setDrink(cursor.getInt(cursor.getColumnIndex("drink")));
            account.setSmoke(cursor.getInt(cursor.getColumnIndex("smoke")));
            account.setRace(cursor.getInt(cursor.getColumnIndex("race")));
            account.setBmi(cursor.getDouble(cursor.getColumnIndex("bmi")));
            account.setHeight(cursor.getDouble(cursor.getColumnIndex("height")));
            account.setWeight(cursor.getDouble(cursor.getColumnIndex("weight")));
            account.setRank_score(cursor.getDouble(cursor.getColumnIndex("rank_score")));
            account.setSns_id(cursor.getString(cursor.getColumnIndex("sns_id")));
            account.setCount_ppg(cursor.getInt(cursor.getColumnIndex("count_ppg")));
        }
        // Closed before returning because the Account has already copied every value out of the
        // cursor.
        cursor.close();
        return account;
    }

    /**
     * Loads the account with this local id. The id must exist: the code does not test moveToFirst,
     * and reading a cursor that has no current row throws instead of returning a blank Account.
     */
    public Account selectAccount(int id){ //개별 데이터
        Account account = new Account();
        String[] columns = {"id", "no", "lv", "email", "email_second", "nm",
                "pw", "birth", "phone", "nation", "address", "address_detail", "profile_img_file",
                "join_type", "alive", "create_dt", "update_dt", "job", "activity", "gender", "drink",
                "smoke", "race", "bmi", "height", "weight", "rank_score", "sns_id", "count_ppg"};
        String where = "id = " + id;
        Cursor cursor = this.getWritableDatabase().query("account", columns, where, null, null, null, null);
        // The result of moveToFirst is not checked, unlike selectMember.
        cursor.moveToFirst();
        account.setId(cursor.getInt(cursor.getColumnIndex("id")));
        account.setNo(cursor.getInt(cursor.getColumnIndex("no")));
        account.setLv(cursor.getInt(cursor.getColumnIndex("lv")));
        account.setEmail(cursor.getString(cursor.getColumnIndex("email")));
        account.setEmail_second(cursor.getString(cursor.getColumnIndex("email_second")));
        account.setNm(cursor.getString(cursor.getColumnIndex("nm")));
        account.setPw(cursor.getString(cursor.getColumnIndex("pw")));
        account.setBirth(cursor.getString(cursor.getColumnIndex("birth")));
        account.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
        account.setNation(cursor.getString(cursor.getColumnIndex("nation")));
        account.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        account.setAddress_detail(cursor.getString(cursor.getColumnIndex("address_detail")));
        account.setProfile_img_file(cursor.getString(cursor.getColumnIndex("profile_img_file")));
        account.setJoin_type(cursor.getString(cursor.getColumnIndex("join_type")));
        account.setAlive(cursor.getInt(cursor.getColumnIndex("alive")));
        account.setCreate_dt(cursor.getLong(cursor.getColumnIndex("create_dt")));
        account.setUpdate_dt(cursor.getLong(cursor.getColumnIndex("update_dt")));
        account.setJob(cursor.getString(cursor.getColumnIndex("job")));
        account.setActivity(cursor.getInt(cursor.getColumnIndex("activity")));
        account.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
        account.setDrink(cursor.getInt(cursor.getColumnIndex("drink")));
        account.setSmoke(cursor.getInt(cursor.getColumnIndex("smoke")));
        account.setRace(cursor.getInt(cursor.getColumnIndex("race")));
        account.setBmi(cursor.getDouble(cursor.getColumnIndex("bmi")));
        account.setHeight(cursor.getDouble(cursor.getColumnIndex("height")));
        account.setWeight(cursor.getDouble(cursor.getColumnIndex("weight")));
        account.setRank_score(cursor.getDouble(cursor.getColumnIndex("rank_score")));
        account.setSns_id(cursor.getString(cursor.getColumnIndex("sns_id")));
        account.setCount_ppg(cursor.getInt(cursor.getColumnIndex("count_ppg")));

        cursor.close();
        return account;
    }

    /**
     * Returns every account row whose join_type is exactly the string USER, in whatever order
     * SQLite yields them. Rows created through insertUser with another join type are left out. An
     * empty table gives an empty list, never null.
     */
    public ArrayList<Account> allUser() { // 전체 데이터
        ArrayList<Account> arrUser = new ArrayList<>();
        String[] columns = {"id", "no", "lv", "email", "email_second", "nm",
                "pw", "birth", "phone", "nation", "address", "address_detail", "profile_img_file",
                "join_type", "alive", "create_dt", "update_dt", "job", "activity", "gender", "drink",
                "smoke", "race", "bmi", "height", "weight", "rank_score", "sns_id", "count_ppg"};
        // The filter is a literal, case-sensitive string comparison, so a join type of user or
        // User does not match.
        Cursor cursor = this.getWritableDatabase().query("account", columns, "join_type = 'USER'", null, null, null, null);
        cursor.moveToFirst();
        // Standard cursor walk: with no rows, moveToFirst leaves the cursor after the end, so the
        // loop body never runs and the empty list is returned.
        while (!cursor.isAfterLast()) {
            Account account = new Account();
            account.setId(cursor.getInt(cursor.getColumnIndex("id")));
            account.setNo(cursor.getInt(cursor.getColumnIndex("no")));
            account.setLv(cursor.getInt(cursor.getColumnIndex("lv")));
            account.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            account.setEmail_second(cursor.getString(cursor.getColumnIndex("email_second")));
            account.setNm(cursor.getString(cursor.getColumnIndex("nm")));
            account.setPw(cursor.getString(cursor.getColumnIndex("pw")));
            account.setBirth(cursor.getString(cursor.getColumnIndex("birth")));
            account.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
            account.setNation(cursor.getString(cursor.getColumnIndex("nation")));
            account.setAddress(cursor.getString(cursor.getColumnIndex("address")));
            account.setAddress_detail(cursor.getString(cursor.getColumnIndex("address_detail")));
            account.setProfile_img_file(cursor.getString(cursor.getColumnIndex("profile_img_file")));
            account.setJoin_type(cursor.getString(cursor.getColumnIndex("join_type")));
            account.setAlive(cursor.getInt(cursor.getColumnIndex("alive")));
            account.setCreate_dt(cursor.getLong(cursor.getColumnIndex("create_dt")));
            account.setUpdate_dt(cursor.getLong(cursor.getColumnIndex("update_dt")));
            account.setJob(cursor.getString(cursor.getColumnIndex("job")));
            account.setActivity(cursor.getInt(cursor.getColumnIndex("activity")));
            account.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
            account.setDrink(cursor.getInt(cursor.getColumnIndex("drink")));
            account.setSmoke(cursor.getInt(cursor.getColumnIndex("smoke")));
            account.setRace(cursor.getInt(cursor.getColumnIndex("race")));
            account.setBmi(cursor.getDouble(cursor.getColumnIndex("bmi")));
            account.setHeight(cursor.getDouble(cursor.getColumnIndex("height")));
            account.setWeight(cursor.getDouble(cursor.getColumnIndex("weight")));
            account.setRank_score(cursor.getDouble(cursor.getColumnIndex("rank_score")));
            account.setSns_id(cursor.getString(cursor.getColumnIndex("sns_id")));
            account.setCount_ppg(cursor.getInt(cursor.getColumnIndex("count_ppg")));
            arrUser.add(account);
            cursor.moveToNext();
        }
        cursor.close();
        return arrUser;
    }

    /**
     * Substring search on the name among USER accounts. Because SQLite's LIKE ignores case for
     * ASCII letters, a keyword of kim matches Kim and KIM. An empty keyword turns into the pattern
     * %%, which matches every USER row with a non-null name. Rows whose nm is NULL never match.
     */
    public ArrayList<Account> searchUser(String keyword) { // 검색 데이터
        ArrayList<Account> arrUser = new ArrayList<>();
        String[] columns = {"id", "no", "lv", "email", "email_second", "nm",
                "pw", "birth", "phone", "nation", "address", "address_detail", "profile_img_file",
                "join_type", "alive", "create_dt", "update_dt", "job", "activity", "gender", "drink",
                "smoke", "race", "bmi", "height", "weight", "rank_score", "sns_id", "count_ppg"};
        // The USER filter is kept alongside the name match so search and allUser return the same
        // kind of rows.
        String where = "nm like ? and join_type = 'USER'";
        // The keyword travels as a bound argument, so quotes in it are matched literally. Percent
        // and underscore in the keyword still act as LIKE wildcards, though: searching for a_b
        // also matches axb. A null keyword becomes the text %null% through Java string
        // concatenation.
        String[] whereArgs = {"%" + keyword + "%"};
        Cursor cursor = this.getWritableDatabase().query("account", columns, where, whereArgs, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Account account = new Account();
            account.setId(cursor.getInt(cursor.getColumnIndex("id")));
            account.setNo(cursor.getInt(cursor.getColumnIndex("no")));
            account.setLv(cursor.getInt(cursor.getColumnIndex("lv")));
            account.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            account.setEmail_second(cursor.getString(cursor.getColumnIndex("email_second")));
            account.setNm(cursor.getString(cursor.getColumnIndex("nm")));
            account.setPw(cursor.getString(cursor.getColumnIndex("pw")));
            account.setBirth(cursor.getString(cursor.getColumnIndex("birth")));
            account.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
            account.setNation(cursor.getString(cursor.getColumnIndex("nation")));
            account.setAddress(cursor.getString(cursor.getColumnIndex("address")));
            account.setAddress_detail(cursor.getString(cursor.getColumnIndex("address_detail")));
            account.setProfile_img_file(cursor.getString(cursor.getColumnIndex("profile_img_file")));
            account.setJoin_type(cursor.getString(cursor.getColumnIndex("join_type")));
            account.setAlive(cursor.getInt(cursor.getColumnIndex("alive")));
            account.setCreate_dt(cursor.getLong(cursor.getColumnIndex("create_dt")));
            account.setUpdate_dt(cursor.getLong(cursor.getColumnIndex("update_dt")));
            account.setJob(cursor.getString(cursor.getColumnIndex("job")));
            account.setActivity(cursor.getInt(cursor.getColumnIndex("activity")));
            account.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
            account.setDrink(cursor.getInt(cursor.getColumnIndex("drink")));
            account.setSmoke(cursor.getInt(cursor.getColumnIndex("smoke")));
            account.setRace(cursor.getInt(cursor.getColumnIndex("race")));
            account.setBmi(cursor.getDouble(cursor.getColumnIndex("bmi")));
            account.setHeight(cursor.getDouble(cursor.getColumnIndex("height")));
            account.setWeight(cursor.getDouble(cursor.getColumnIndex("weight")));
            account.setRank_score(cursor.getDouble(cursor.getColumnIndex("rank_score")));
            account.setSns_id(cursor.getString(cursor.getColumnIndex("sns_id")));
            account.setCount_ppg(cursor.getInt(cursor.getColumnIndex("count_ppg")));
            arrUser.add(account);
            cursor.moveToNext();
        }
        cursor.close();
        return arrUser;
    }

    /**
     * Removes the account row with this local id; no other table is touched. Deleting an id that
     * does not exist does nothing and raises no error.
     */
    public void deleteUser(int id) {
        this.getWritableDatabase().delete("account", "id = " + id, null);
    }

    /**
     * Writes every ResultPPG field except id into a new ppgresult row and returns the
     * autoincrement id, or -1 if the insert fails. No duplicate check is made here;
     * resultOverlapCheck is the separate test for an existing row with the same aid and date.
     */
    public long insertPPGResult(ResultPPG result) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("aid", result.getAid());
        contentValues.put("mode", result.getMode());
        contentValues.put("date", result.getDate());
        contentValues.put("measurementattitude", result.getMeasurementattitude());
        contentValues.put("meannn", result.getMeannn());
        contentValues.put("maxhrt", result.getMaxhrt());
        contentValues.put("minhrt", result.getMinhrt());
        contentValues.put("sdnn", result.getSdnn());
        contentValues.put("rmssd", result.getRmssd());
        contentValues.put("psi", result.getPsi());
        contentValues.put("msi", result.getMsi());
        contentValues.put("rrv", result.getRrv());
        contentValues.put("apen", result.getApen());
        contentValues.put("srd", result.getSrd());
        contentValues.put("tsrd", result.getTsrd());
        contentValues.put("artifact", result.getArtifact());
        contentValues.put("mhrt", result.getMhrt());
        contentValues.put("vlf", result.getVlf());
        contentValues.put("lf", result.getLf());
        contentValues.put("hf", result.getHf());
        contentValues.put("lfnorm", result.getLfnorm());
        contentValues.put("hfnorm", result.getHfnorm());
        contentValues.put("hrtstate", result.getHrtstate());
        contentValues.put("sdnnstate", result.getSdnnstate());
        contentValues.put("msistate", result.getMsistate());
        contentValues.put("psistate", result.getPsistate());
        contentValues.put("stressscore", result.getStressscore());
        contentValues.put("type1", result.getType1());
        contentValues.put("type2", result.getType2());
        contentValues.put("type3", result.getType3());
        contentValues.put("type4", result.getType4());
        contentValues.put("type5", result.getType5());
        contentValues.put("type6", result.getType6());
        contentValues.put("type7", result.getType7());
        contentValues.put("ptgindex", result.getPtgindex());
        contentValues.put("bpa", result.getBpa());
        contentValues.put("cpa", result.getCpa());
        contentValues.put("dpa", result.getDpa());
        contentValues.put("epa", result.getEpa());
        contentValues.put("atoe", result.getAtoe());
        contentValues.put("wavetype", result.getWavetype());
        contentValues.put("tpstate", result.getTpstate());
        contentValues.put("ratiostate", result.getRatiostate());
        contentValues.put("lfstate", result.getLfstate());
        contentValues.put("hfstate", result.getHfstate());
        contentValues.put("age", result.getAge());
        contentValues.put("gender", result.getGender());
        contentValues.put("latitude", result.getLatitude());
        contentValues.put("longitude", result.getLongitude());
        contentValues.put("cal_bpa", result.getCal_bpa());
        contentValues.put("cal_dpa", result.getCal_dpa());
        contentValues.put("create_dt", result.getCreate_dt());
        contentValues.put("update_dt", result.getUpdate_dt());
        contentValues.put("is_send", result.getIs_send());
        // The returned id is what sendSuccess expects later when it flips this row's is_send flag.
        return this.getWritableDatabase().insert("ppgresult", null, contentValues);
    }

    /**
     * Returns only the ids of the matching rows, oldest date first; the caller loads each full row
     * with selectResultPPG. Example: with rows of mode 1, 2 and 3 for one aid, MEASUREMENT returns
     * the ids of the mode 1 and mode 2 rows, and BREATH returns only the mode 3 id.
     */
    public ArrayList<Integer> allResultPPG(int aid, int mode) {
        ArrayList<Integer> arrResult = new ArrayList<>();
        String[] columns = {"id"};
        String where = "aid = " + aid;
        // A mode value outside the four constants matches no case, so the WHERE clause keeps only
        // the aid test and every row for that aid comes back, breath rows included.
        switch (mode) {
            case MEASUREMENT:
                where += " and mode != 3";
                break;
            case ARTERIAL_HEALTH:
                where += " and mode = 1";
                break;
            case STRESS:
                where += " and mode = 2";
                break;
            case BREATH:
                where += " and mode = 3";
                break;
        }
        // Ordered ascending by date so that index 0 is the oldest result; dateResultPPG sorts the
        // other way.
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, "date asc");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrResult.add(cursor.getInt(cursor.getColumnIndex("id")));
            cursor.moveToNext();
        }
        cursor.close();
        return arrResult;
    }

    /**
     * Loads one full ppgresult row by id, usually an id taken from allResultPPG. As with
     * selectAccount, the id must exist, because the cursor is read without checking that it holds
     * a row.
     */
    public ResultPPG selectResultPPG(int id){
        ResultPPG result = new ResultPPG();
        String[] columns = {"id", "aid", "mode", "date", "measurementattitude", "meannn", "maxhrt"
                , "minhrt", "sdnn", "rmssd", "psi", "msi", "rrv", "apen"
                , "srd", "tsrd", "artifact", "mhrt", "vlf", "lf", "hf", "lfnorm", "hfnorm"
                , "hrtstate", "sdnnstate", "msistate", "psistate", "stressscore", "type1"
                , "type2", "type3", "type4", "type5", "type6", "type7", "ptgindex", "bpa"
                , "cpa", "dpa", "epa", "atoe", "wavetype", "tpstate", "ratiostate", "lfstate"
                , "hfstate", "age", "gender", "latitude", "longitude", "cal_bpa", "cal_dpa", "create_dt"
                , "update_dt", "is_send"};
        String where = "id = " + id;
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        // The moveToFirst result is ignored, so a missing id shows up as an exception on the first
        // getter rather than as an empty result.
        cursor.moveToFirst();
        result.setId(cursor.getInt(cursor.getColumnIndex("id")));
        result.setAid(cursor.getInt(cursor.getColumnIndex("aid")));
        result.setMode(cursor.getInt(cursor.getColumnIndex("mode")));
        result.setDate(cursor.getLong(cursor.getColumnIndex("date")));
        result.setMeasurementattitude(cursor.getInt(cursor.getColumnIndex("measurementattitude")));
        result.setMeannn(cursor.getDouble(cursor.getColumnIndex("meannn")));
        result.setMaxhrt(cursor.getDouble(cursor.getColumnIndex("maxhrt")));
        result.setMinhrt(cursor.getDouble(cursor.getColumnIndex("minhrt")));
        result.setSdnn(cursor.getDouble(cursor.getColumnIndex("sdnn")));
        result.setRmssd(cursor.getDouble(cursor.getColumnIndex("rmssd")));
        result.setPsi(cursor.getDouble(cursor.getColumnIndex("psi")));
        result.setMsi(cursor.getDouble(cursor.getColumnIndex("msi")));
        result.setRrv(cursor.getDouble(cursor.getColumnIndex("rrv")));
        result.setApen(cursor.getDouble(cursor.getColumnIndex("apen")));
        result.setSrd(cursor.getDouble(cursor.getColumnIndex("srd")));
        result.setTsrd(cursor.getDouble(cursor.getColumnIndex("tsrd")));
        result.setArtifact(cursor.getInt(cursor.getColumnIndex("artifact")));
        result.setMhrt(cursor.getDouble(cursor.getColumnIndex("mhrt")));
        result.setVlf(cursor.getDouble(cursor.getColumnIndex("vlf")));
        result.setLf(cursor.getDouble(cursor.getColumnIndex("lf")));
        result.setHf(cursor.getDouble(cursor.getColumnIndex("hf")));
        result.setLfnorm(cursor.getDouble(cursor.getColumnIndex("lfnorm")));
        result.setHfnorm(cursor.getDouble(cursor.getColumnIndex("hfnorm")));
        result.setHrtstate(cursor.getInt(cursor.getColumnIndex("hrtstate")));
        result.setSdnnstate(cursor.getInt(cursor.getColumnIndex("sdnnstate")));
        result.setMsistate(cursor.getInt(cursor.getColumnIndex("msistate")));
        result.setPsistate(cursor.getInt(cursor.getColumnIndex("psistate")));
        result.setStressscore(cursor.getDouble(cursor.getColumnIndex("stressscore")));
        result.setType1(cursor.getDouble(cursor.getColumnIndex("type1")));
        result.setType2(cursor.getDouble(cursor.getColumnIndex("type2")));
        result.setType3(cursor.getDouble(cursor.getColumnIndex("type3")));
        result.setType4(cursor.getDouble(cursor.getColumnIndex("type4")));
        result.setType5(cursor.getDouble(cursor.getColumnIndex("type5")));
        result.setType6(cursor.getDouble(cursor.getColumnIndex("type6")));
        result.setType7(cursor.getDouble(cursor.getColumnIndex("type7")));
        result.setPtgindex(cursor.getDouble(cursor.getColumnIndex("ptgindex")));
        result.setBpa(cursor.getDouble(cursor.getColumnIndex("bpa")));
        result.setCpa(cursor.getDouble(cursor.getColumnIndex("cpa")));
        result.setDpa(cursor.getDouble(cursor.getColumnIndex("dpa")));
        result.setEpa(cursor.getDouble(cursor.getColumnIndex("epa")));
        result.setAtoe(cursor.getInt(cursor.getColumnIndex("atoe")));
        result.setWavetype(cursor.getInt(cursor.getColumnIndex("wavetype")));
        result.setTpstate(cursor.getInt(cursor.getColumnIndex("tpstate")));
        result.setRatiostate(cursor.getInt(cursor.getColumnIndex("ratiostate")));
        result.setLfstate(cursor.getInt(cursor.getColumnIndex("lfstate")));
        result.setHfstate(cursor.getInt(cursor.getColumnIndex("hfstate")));
        result.setAge(cursor.getInt(cursor.getColumnIndex("age")));
        result.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
        result.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
        result.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
        result.setCal_bpa(cursor.getInt(cursor.getColumnIndex("cal_bpa")));
        result.setCal_dpa(cursor.getInt(cursor.getColumnIndex("cal_dpa")));
        result.setCreate_dt(cursor.getLong(cursor.getColumnIndex("create_dt")));
        result.setUpdate_dt(cursor.getLong(cursor.getColumnIndex("update_dt")));
        result.setIs_send(cursor.getInt(cursor.getColumnIndex("is_send")));
        cursor.close();
        return result;
    }

    /**
     * Returns true when no non-breath row exists for this aid at exactly this date, and false when
     * one does, so true means the date is still free. Breath rows (mode 3) are excluded, so a
     * breath result never blocks another result that has the same timestamp.
     */
    public boolean resultOverlapCheck(int aid, long date){
        boolean result = true;
        String[] columns = {"aid", "date"};
        // Exact equality on date: a result stored one unit earlier or later does not count as an
        // overlap.
        String where = "aid = " + aid + " and date = " + date + " and mode != 3";
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        // Only the row count is used, so the projected columns do not matter here.
        if(cursor.getCount() > 0){
            result = false;
        }
        cursor.close();
        return result;
    }

    /**
     * Sets is_send on the row with this ppgresult id. Once the flag is non-zero, the row drops out
     * of sendResultList. An id that matches no row changes nothing and raises no error.
     */
    public void sendSuccess(long id, int isSend){
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_send", isSend);
        this.getWritableDatabase().update("ppgresult", contentValues, "id = " + id, null);
    }

    /**
     * Collects every non-breath result for this aid whose is_send is still 0, as full ResultPPG
     * objects in no guaranteed order. Together with sendSuccess this forms the pending-upload
     * queue: rows stay in this list until sendSuccess marks them.
     */
    public ArrayList<ResultPPG> sendResultList(int aid){
        ArrayList<ResultPPG> arrResult = new ArrayList<> ();
        String[] columns = {"id", "aid", "mode", "date", "measurementattitude", "meannn", "maxhrt"
                , "minhrt", "sdnn", "rmssd", "psi", "msi", "rrv", "apen"
                , "srd", "tsrd", "artifact", "mhrt", "vlf", "lf", "hf", "lfnorm", "hfnorm"
                , "hrtstate", "sdnnstate", "msistate", "psistate", "stressscore", "type1"
                , "type2", "type3", "type4", "type5", "type6", "type7", "ptgindex", "bpa"
                , "cpa", "dpa", "epa", "atoe", "wavetype", "tpstate", "ratiostate", "lfstate"
                , "hfstate", "age", "gender", "latitude", "longitude", "cal_bpa", "cal_dpa", "create_dt"
                , "update_dt", "is_send"};
        // is_send must be exactly 0. A row inserted with a NULL is_send fails the equality test
        // and never appears here.
        String where = "aid = " + aid + " and mode != 3 and is_send = 0";
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ResultPPG result = new ResultPPG();
            result.setId(cursor.getInt(cursor.getColumnIndex("id")));
            result.setAid(cursor.getInt(cursor.getColumnIndex("aid")));
            result.setMode(cursor.getInt(cursor.getColumnIndex("mode")));
            result.setDate(cursor.getLong(cursor.getColumnIndex("date")));
            result.setMeasurementattitude(cursor.getInt(cursor.getColumnIndex("measurementattitude")));
            result.setMeannn(cursor.getDouble(cursor.getColumnIndex("meannn")));
            result.setMaxhrt(cursor.getDouble(cursor.getColumnIndex("maxhrt")));
            result.setMinhrt(cursor.getDouble(cursor.getColumnIndex("minhrt")));
            result.setSdnn(cursor.getDouble(cursor.getColumnIndex("sdnn")));
            result.setRmssd(cursor.getDouble(cursor.getColumnIndex("rmssd")));
            result.setPsi(cursor.getDouble(cursor.getColumnIndex("psi")));
            result.setMsi(cursor.getDouble(cursor.getColumnIndex("msi")));
            result.setRrv(cursor.getDouble(cursor.getColumnIndex("rrv")));
            result.setApen(cursor.getDouble(cursor.getColumnIndex("apen")));
            result.setSrd(cursor.getDouble(cursor.getColumnIndex("srd")));
            result.setTsrd(cursor.getDouble(cursor.getColumnIndex("tsrd")));
            result.setArtifact(cursor.getInt(cursor.getColumnIndex("artifact")));
            result.setMhrt(cursor.getDouble(cursor.getColumnIndex("mhrt")));
            result.setVlf(cursor.getDouble(cursor.getColumnIndex("vlf")));
            result.setLf(cursor.getDouble(cursor.getColumnIndex("lf")));
            result.setHf(cursor.getDouble(cursor.getColumnIndex("hf")));
            result.setLfnorm(cursor.getDouble(cursor.getColumnIndex("lfnorm")));
            result.setHfnorm(cursor.getDouble(cursor.getColumnIndex("hfnorm")));
            result.setHrtstate(cursor.getInt(cursor.getColumnIndex("hrtstate")));
            result.setSdnnstate(cursor.getInt(cursor.getColumnIndex("sdnnstate")));
            result.setMsistate(cursor.getInt(cursor.getColumnIndex("msistate")));
            result.setPsistate(cursor.getInt(cursor.getColumnIndex("psistate")));
            result.setStressscore(cursor.getDouble(cursor.getColumnIndex("stressscore")));
            result.setType1(cursor.getDouble(cursor.getColumnIndex("type1")));
            result.setType2(cursor.getDouble(cursor.getColumnIndex("type2")));
            result.setType3(cursor.getDouble(cursor.getColumnIndex("type3")));
            result.setType4(cursor.getDouble(cursor.getColumnIndex("type4")));
            result.setType5(cursor.getDouble(cursor.getColumnIndex("type5")));
            result.setType6(cursor.getDouble(cursor.getColumnIndex("type6")));
            result.setType7(cursor.getDouble(cursor.getColumnIndex("type7")));
            result.setPtgindex(cursor.getDouble(cursor.getColumnIndex("ptgindex")));
            result.setBpa(cursor.getDouble(cursor.getColumnIndex("bpa")));
            result.setCpa(cursor.getDouble(cursor.getColumnIndex("cpa")));
            result.setDpa(cursor.getDouble(cursor.getColumnIndex("dpa")));
            result.setEpa(cursor.getDouble(cursor.getColumnIndex("epa")));
            result.setAtoe(cursor.getInt(cursor.getColumnIndex("atoe")));
            result.setWavetype(cursor.getInt(cursor.getColumnIndex("wavetype")));
            result.setTpstate(cursor.getInt(cursor.getColumnIndex("tpstate")));
            result.setRatiostate(cursor.getInt(cursor.getColumnIndex("ratiostate")));
            result.setLfstate(cursor.getInt(cursor.getColumnIndex("lfstate")));
            result.setHfstate(cursor.getInt(cursor.getColumnIndex("hfstate")));
            result.setAge(cursor.getInt(cursor.getColumnIndex("age")));
            result.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
            result.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
            result.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
            result.setCal_bpa(cursor.getInt(cursor.getColumnIndex("cal_bpa")));
            result.setCal_dpa(cursor.getInt(cursor.getColumnIndex("cal_dpa")));
            result.setCreate_dt(cursor.getLong(cursor.getColumnIndex("create_dt")));
            result.setUpdate_dt(cursor.getLong(cursor.getColumnIndex("update_dt")));
            result.setIs_send(cursor.getInt(cursor.getColumnIndex("is_send")));
            arrResult.add(result);
            cursor.moveToNext();
        }
        cursor.close();
        return arrResult;
    }

    /**
     * Inserts one breathing-session result. The new row id is not returned, so a caller that needs
     * it has to find it again through allResultRSA.
     */
    public void insertRSAResult(ResultRSA rsaResult) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("aid", rsaResult.getAid());
        contentValues.put("date", rsaResult.getDate());
        contentValues.put("level", rsaResult.getLevel());
        contentValues.put("min", rsaResult.getMin());
        contentValues.put("target", rsaResult.getTarget());
        contentValues.put("psd", rsaResult.getPsd());
        contentValues.put("score", rsaResult.getScore());
        contentValues.put("real_breath", rsaResult.getRealbreath());
        contentValues.put("is_send", rsaResult.getIs_send());
        this.getWritableDatabase().insert("rsaresult", null, contentValues);
    }

    /**
     * Same list-then-load pattern as allResultPPG, but there is no mode filter: all rsaresult rows
     * for this aid, as ids, oldest date first.
     */
    public ArrayList<Integer> allResultRSA(int aid) {
        ArrayList<Integer> arrRSA = new ArrayList<>();
        String[] columns = {"id"};
        String where = "aid = " + aid;
        Cursor cursor = this.getWritableDatabase().query("rsaresult", columns, where, null, null, null, "date asc");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrRSA.add(cursor.getInt(cursor.getColumnIndex("id")));
            cursor.moveToNext();
        }
        cursor.close();
        return arrRSA;
    }

    /**
     * Loads one rsaresult row by id. The row must exist, since the cursor is read without checking
     * that moveToFirst succeeded.
     */
    public ResultRSA selectResultRSA(int id){
        ResultRSA rsaResult = new ResultRSA();
        // is_send is not in this projection, and the method never sets it on the returned object.
        String[] columns = {"id", "aid", "date", "level", "min", "target", "score", "psd", "real_breath"};
        String where = "id = " + id;
        Cursor cursor = this.getWritableDatabase().query("rsaresult", columns, where, null, null, null, null);
        cursor.moveToFirst();
        rsaResult.setId(cursor.getInt(cursor.getColumnIndex("id")));
        rsaResult.setAid(cursor.getInt(cursor.getColumnIndex("aid")));
        rsaResult.setDate(cursor.getLong(cursor.getColumnIndex("date")));
        rsaResult.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
        rsaResult.setMin(cursor.getInt(cursor.getColumnIndex("min")));
        rsaResult.setTarget(cursor.getInt(cursor.getColumnIndex("target")));
        rsaResult.setScore(cursor.getDouble(cursor.getColumnIndex("score")));
        rsaResult.setPsd(cursor.getString(cursor.getColumnIndex("psd")));
        rsaResult.setRealbreath(cursor.getDouble(cursor.getColumnIndex("real_breath")));
        cursor.close();
        return rsaResult;
    }

    /**
     * Counts the rows that allResultPPG would return for the same aid and mode, using the same
     * mode mapping, including the no-filter fallback for unknown modes. The starting -1 is always
     * overwritten by getCount, so the result is 0 or more.
     */
    public int countResultPPG(int aid, int mode) {
        // Placeholder only; getCount below always replaces it.
        int result = -1;
        String[] columns = {"id"};
        String where = "aid = " + aid;
        switch (mode) {
            case MEASUREMENT:
                where += " and mode != 3";
                break;
            case ARTERIAL_HEALTH:
                where += " and mode = 1";
                break;
            case STRESS:
                where += " and mode = 2";
                break;
            case BREATH:
                where += " and mode = 3";
                break;
        }
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        result = cursor.getCount();
        cursor.close();
        return result;
    }

    /**
     * Loads full results for one aid inside a date window, newest first. BETWEEN includes both
     * ends: with startDate 1000 and endDate 2000, rows dated 1000 and 2000 are both returned, and
     * 999 and 2001 are not. If startDate is greater than endDate, nothing matches and the list
     * comes back empty.
     */
    public ArrayList<ResultPPG> dateResultPPG(int aid, int mode, long startDate, long endDate) {
        ArrayList<ResultPPG> arrResult = new ArrayList<> ();
        String[] columns = {"id", "aid", "mode", "date", "measurementattitude", "meannn", "maxhrt"
                , "minhrt", "sdnn", "rmssd", "psi", "msi", "rrv", "apen"
                , "srd", "tsrd", "artifact", "mhrt", "vlf", "lf", "hf", "lfnorm", "hfnorm"
                , "hrtstate", "sdnnstate", "msistate", "psistate", "stressscore", "type1"
                , "type2", "type3", "type4", "type5", "type6", "type7", "ptgindex", "bpa"
                , "cpa", "dpa", "epa", "atoe", "wavetype", "tpstate", "ratiostate", "lfstate"
                , "hfstate", "age", "gender", "latitude", "longitude", "cal_bpa", "cal_dpa", "create_dt"
                , "update_dt", "is_send"};
        // The date bounds are longs concatenated into the SQL text; the mode clause is appended
        // below in the same way as in allResultPPG.
        String where = "aid = " + aid + " and date between " + startDate + " and " + endDate;
        switch (mode) {
            case MEASUREMENT:
                where += " and mode != 3";
                break;
            case ARTERIAL_HEALTH:
                where += " and mode = 1";
                break;
            case STRESS:
                where += " and mode = 2";
                break;
            case BREATH:
                where += " and mode = 3";
                break;
        }
        // Descending order puts the newest result at index 0, the reverse of allResultPPG.
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, "date desc");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ResultPPG result = new ResultPPG();
            result.setId(cursor.getInt(cursor.getColumnIndex("id")));
            result.setAid(cursor.getInt(cursor.getColumnIndex("aid")));
            result.setMode(cursor.getInt(cursor.getColumnIndex("mode")));
            result.setDate(cursor.getLong(cursor.getColumnIndex("date")));
            result.setMeasurementattitude(cursor.getInt(cursor.getColumnIndex("measurementattitude")));
            result.setMeannn(cursor.getDouble(cursor.getColumnIndex("meannn")));
            result.setMaxhrt(cursor.getDouble(cursor.getColumnIndex("maxhrt")));
            result.setMinhrt(cursor.getDouble(cursor.getColumnIndex("minhrt")));
            result.setSdnn(cursor.getDouble(cursor.getColumnIndex("sdnn")));
            result.setRmssd(cursor.getDouble(cursor.getColumnIndex("rmssd")));
            result.setPsi(cursor.getDouble(cursor.getColumnIndex("psi")));
            result.setMsi(cursor.getDouble(cursor.getColumnIndex("msi")));
            result.setRrv(cursor.getDouble(cursor.getColumnIndex("rrv")));
            result.setApen(cursor.getDouble(cursor.getColumnIndex("apen")));
            result.setSrd(cursor.getDouble(cursor.getColumnIndex("srd")));
            result.setTsrd(cursor.getDouble(cursor.getColumnIndex("tsrd")));
            result.setArtifact(cursor.getInt(cursor.getColumnIndex("artifact")));
            result.setMhrt(cursor.getDouble(cursor.getColumnIndex("mhrt")));
            result.setVlf(cursor.getDouble(cursor.getColumnIndex("vlf")));
            result.setLf(cursor.getDouble(cursor.getColumnIndex("lf")));
            result.setHf(cursor.getDouble(cursor.getColumnIndex("hf")));
            result.setLfnorm(cursor.getDouble(cursor.getColumnIndex("lfnorm")));
            result.setHfnorm(cursor.getDouble(cursor.getColumnIndex("hfnorm")));
            result.setHrtstate(cursor.getInt(cursor.getColumnIndex("hrtstate")));
            result.setSdnnstate(cursor.getInt(cursor.getColumnIndex("sdnnstate")));
            result.setMsistate(cursor.getInt(cursor.getColumnIndex("msistate")));
            result.setPsistate(cursor.getInt(cursor.getColumnIndex("psistate")));
            result.setStressscore(cursor.getDouble(cursor.getColumnIndex("stressscore")));
            result.setType1(cursor.getDouble(cursor.getColumnIndex("type1")));
            result.setType2(cursor.getDouble(cursor.getColumnIndex("type2")));
            result.setType3(cursor.getDouble(cursor.getColumnIndex("type3")));
            result.setType4(cursor.getDouble(cursor.getColumnIndex("type4")));
            result.setType5(cursor.getDouble(cursor.getColumnIndex("type5")));
            result.setType6(cursor.getDouble(cursor.getColumnIndex("type6")));
            result.setType7(cursor.getDouble(cursor.getColumnIndex("type7")));
            result.setPtgindex(cursor.getDouble(cursor.getColumnIndex("ptgindex")));
            result.setBpa(cursor.getDouble(cursor.getColumnIndex("bpa")));
            result.setCpa(cursor.getDouble(cursor.getColumnIndex("cpa")));
            result.setDpa(cursor.getDouble(cursor.getColumnIndex("dpa")));
            result.setEpa(cursor.getDouble(cursor.getColumnIndex("epa")));
            result.setAtoe(cursor.getInt(cursor.getColumnIndex("atoe")));
            result.setWavetype(cursor.getInt(cursor.getColumnIndex("wavetype")));
            result.setTpstate(cursor.getInt(cursor.getColumnIndex("tpstate")));
            result.setRatiostate(cursor.getInt(cursor.getColumnIndex("ratiostate")));
            result.setLfstate(cursor.getInt(cursor.getColumnIndex("lfstate")));
            result.setHfstate(cursor.getInt(cursor.getColumnIndex("hfstate")));
            result.setAge(cursor.getInt(cursor.getColumnIndex("age")));
            result.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
            result.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
            result.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
            result.setCal_bpa(cursor.getInt(cursor.getColumnIndex("cal_bpa")));
            result.setCal_dpa(cursor.getInt(cursor.getColumnIndex("cal_dpa")));
            result.setCreate_dt(cursor.getLong(cursor.getColumnIndex("create_dt")));
            result.setUpdate_dt(cursor.getLong(cursor.getColumnIndex("update_dt")));
            result.setIs_send(cursor.getInt(cursor.getColumnIndex("is_send")));
            arrResult.add(result);
            cursor.moveToNext();
        }
        cursor.close();
        return arrResult;
    }

    /**
     * Reports whether any non-breath result for this aid is strictly older than the given date; a
     * row at exactly that date does not count. The mode argument plays no part in the query.
     */
    public boolean prevResultPPG(int aid, int mode, long date) {
        boolean result = false;
        String[] columns = {"id"};
        // The mode != 3 filter is fixed in the text, so breath rows never make this return true.
        String where = "aid = " + aid + " and date < " + date + " and mode != 3";
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        if(cursor.getCount() > 0) {
            result = true;
        }
        cursor.close();
        return result;
    }

    /**
     * Mirror of prevResultPPG: true if any non-breath result for this aid is strictly newer than
     * the date. Together the two tell a caller whether there is anything older or newer than the
     * result currently being shown.
     */
    public boolean nextResultPPG(int aid, long date) {
        boolean result = false;
        String[] columns = {"id"};
        String where = "aid = " + aid + " and date > " + date + " and mode != 3";
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        if (cursor.getCount() > 0)
            result = true;
        cursor.close();
        return result;
    }

    /**
     * Averages mhrt over non-breath rows for this aid within the inclusive date window. An
     * aggregate with no GROUP BY always yields exactly one row, so moveToFirst succeeds even when
     * nothing matches, and the average is then NULL.
     */
    public int dateAvgHeartRate(int aid, long startDate, long endDate) {
        int heartRate = -1;
        String[] columns = {"avg(mhrt)"};
        // Uses the same fixed mode != 3 filter as the other date-window averages, except the
        // stress average, which uses mode = 2.
        String where = "aid = " + aid + " and date between " + startDate + " and " + endDate + " and mode != 3";
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        cursor.moveToFirst();
        // SQLite names an unaliased expression column after its own text, which is why the index
        // is looked up by avg(mhrt). Reading it with getInt drops the fraction: an average of 72.8
        // comes back as 72.
        heartRate = cursor.getInt(cursor.getColumnIndex("avg(mhrt)"));
        cursor.close();
        return heartRate;
    }

    /**
     * Returns the seven type averages for this aid over the inclusive date window, with breath
     * rows excluded. Index 0 doubles as a no-data flag: when all seven read as zero, it is set to
     * -1.
     */
    public double[] dateAvgArterialHealthType(int aid, long startDate, long endDate) {
        double[] avgType = new double[7];
        // A single string that holds all seven expressions with commas. SQLite sees the same
        // select list it would get from seven separate entries, and each result column is still
        // named after its own expression text.
        String[] columns = {"avg(type1), avg(type2), avg(type3), avg(type4), avg(type5), avg(type6), avg(type7)"};
        String where = "aid = " + aid + " and date between " + startDate + " and " + endDate + " and mode != 3";
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        cursor.moveToFirst();
        // Each average is read with getInt and then widened to double, so the fraction is gone
        // before it is stored: an average of 2.7 is stored as 2.0.
        avgType[0] = cursor.getInt(cursor.getColumnIndex("avg(type1)"));
        avgType[1] = cursor.getInt(cursor.getColumnIndex("avg(type2)"));
        avgType[2] = cursor.getInt(cursor.getColumnIndex("avg(type3)"));
        avgType[3] = cursor.getInt(cursor.getColumnIndex("avg(type4)"));
        avgType[4] = cursor.getInt(cursor.getColumnIndex("avg(type5)"));
        avgType[5] = cursor.getInt(cursor.getColumnIndex("avg(type6)"));
        avgType[6] = cursor.getInt(cursor.getColumnIndex("avg(type7)"));
        cursor.close();
        // The sum is taken after truncation. Example: if every type averages 0.4, all seven read
        // as 0, the sum is 0, and avgType[0] becomes -1 even though rows exist. A caller should
        // test index 0 for -1 before using the array.
        if (avgType[0] + avgType[1] + avgType[2] + avgType[3] + avgType[4] + avgType[5] + avgType[6] == 0) {
            avgType[0] = -1;
        }
        return avgType;
    }

    /**
     * Averages stressscore over stress rows only (mode 2) for this aid within the inclusive date
     * window, and returns -1 when the truncated average is 0.
     */
    public int dateAvgStressScore(int aid, long startDate, long endDate) {
        int result = -1;
        String[] columns = {"avg(stressscore)"};
        // Unlike the heart-rate and type averages, this filter keeps only mode 2 rather than all
        // non-breath modes.
        String where = "aid = " + aid + " and date between " + startDate + " and " + endDate + " and mode = 2";
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, null);
        cursor.moveToFirst();
        result = cursor.getInt(cursor.getColumnIndex("avg(stressscore)"));
        cursor.close();
        // 0 stands for no data here, so a window whose scores average 0.6 also reads as 0 after
        // getInt and is then reported as -1.
        if(result == 0){
            result = -1;
        }
        return result;
    }

    /**
     * Returns the date of the newest row for this aid and mode, using the same mode mapping as
     * allResultPPG, or 0 when no row matches.
     */
    public long lastResultPPG(int aid, int mode){ // 마지막 데이터
        long date = 0;
        String[] columns = {"date"};
        String where = "aid = " + aid;
        switch (mode) {
            case MEASUREMENT:
                where += " and mode != 3";
                break;
            case ARTERIAL_HEALTH:
                where += " and mode = 1";
                break;
            case STRESS:
                where += " and mode = 2";
                break;
            case BREATH:
                where += " and mode = 3";
                break;
        }
        // Ordering by date descending with a limit of 1 fetches just the newest row instead of the
        // whole set.
        Cursor cursor = this.getWritableDatabase().query("ppgresult", columns, where, null, null, null, "date desc", "1");
        // Here moveToFirst is tested, so an empty result leaves date at 0 rather than throwing.
        // Column 0 is date because it is the only projected column.
        if(cursor.moveToFirst()){
            date = cursor.getLong(0);
        }
        cursor.close();
        return date;
    }

    /**
     * Called by SQLiteOpenHelper only when DB_VERSION is higher than the version stored in the
     * file. The body is empty, so a version bump alone leaves the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
