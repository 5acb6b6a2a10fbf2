/*
 * A bean that holds one account row's profile, login and health fields, with plain getters and
 * setters and no checks. Because it is passed whole as an Intent extra, every field it gains has
 * to be a serializable type.
 */
package kr.co.telrerix.smartpulse_s.model;

import java.io.Serializable;

/**
 * One row of table account: a member of the server (join_type NORMAL, FACEBOOK or GOOGLE) or a
 * local profile (join_type USER). It travels between screens as the Intent extra "account".
 */
public class Account implements Serializable {
    /**
     * Row key; BreathActivity stores it as the owner of saved PPG and breath results.
     */
    private int id;
    private int no;
    private int lv;
    private String email;
    private String email_second;
    private String nm;
    private String pw;
    /**
     * Kept as text, and Conversion.age turns it into the age that the native analysis receives.
     */
    private String birth;
    private String phone;
    private String nation;
    private String address;
    private String address_detail;
    private String profile_img_file;
    private String join_type;
    private int alive;
    private long create_dt;
    private long update_dt;
    private String job;
    private int activity;
    /**
     * Any int is accepted here, and BreathActivity passes this value minus one to the native
     * analysis.
     */
    private int gender;
    private int drink;
    private int smoke;
    /**
     * Likewise passed minus one to the native analysis, and nothing here keeps it in range.
     */
    private int race;
    private double bmi;
    private double height;
    private double weight;
    private double rank_score;
    private String sns_id;
    private int count_ppg;

    /**
     * None of these accessors validates, copies or converts; each setter simply overwrites its
     * field.
     */
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNo() {
        return this.no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getLv() {
        return this.lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail_second() {
        return this.email_second;
    }

    public void setEmail_second(String email_second) {
        this.email_second = email_second;
    }

    public String getNm() {
        return this.nm;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    public String getPw() {
        return this.pw;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public String getBirth() {
        return this.birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNation() {
        return this.nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_detail() {
        return this.address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getProfile_img_file() {
        return this.profile_img_file;
    }

    public void setProfile_img_file(String profile_img_file) {
        this.profile_img_file = profile_img_file;
    }

    public String getJoin_type() {
        return this.join_type;
    }

    public void setJoin_type(String join_type) {
        this.join_type = join_type;
    }

    public int getAlive() {
        return this.alive;
    }

    public void setAlive(int alive) {
        this.alive = alive;
    }

    public long getCreate_dt() {
        return this.create_dt;
    }

    public void setCreate_dt(long create_dt) {
        this.create_dt = create_dt;
    }

    public long getUpdate_dt() {
        return this.update_dt;
    }

    public void setUpdate_dt(long update_dt) {
        this.update_dt = update_dt;
    }

    public String getJob() {
        return this.job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public int getActivity() {
        return this.activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getDrink() {
        return this.drink;
    }

    public void setDrink(int drink) {
        this.drink = drink;
    }

    public int getSmoke() {
        return this.smoke;
    }

    public void setSmoke(int smoke) {
        this.smoke = smoke;
    }

    public int getRace() {
        return this.race;
    }

    public void setRace(int race) {
        this.race = race;
    }

    public double getBmi() {
        return this.bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getHeight() {
        return this.height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return this.weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getRank_score() {
        return this.rank_score;
    }

    public void setRank_score(double rank_score) {
        this.rank_score = rank_score;
    }

    public String getSns_id() {
        return this.sns_id;
    }

    public void setSns_id(String sns_id) {
        this.sns_id = sns_id;
    }

    public int getCount_ppg() {
        return this.count_ppg;
    }

    public void setCount_ppg(int count_ppg) {
        this.count_ppg = count_ppg;
    }
}
