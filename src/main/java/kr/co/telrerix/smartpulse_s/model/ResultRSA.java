/*
 * A plain mutable holder for one stored session result. Each field starts at Java's default (0,
 * 0.0 or null). Setters store values unchecked, and getters return them as stored.
 */
package kr.co.telrerix.smartpulse_s.model;

/**
 * One row of table rsaresult: the result of a breathing session. psd holds the spectrum as
 * text, values separated by single spaces.
 */
public class ResultRSA {
    private int id;
    private int aid;
    /**
     * Held as a long, unlike Message's text date; no unit is fixed by this class.
     */
    private long date;
    private int level;
    private int min;
    private int target;
    /**
     * The whole spectrum is one string. For example, "0.1 0.25 0.4" splits on single spaces into
     * three values, in order.
     */
    private String psd;
    private double score;
    private double realbreath;
    /**
     * Kept as an int flag; a new object holds 0 until a value is stored.
     */
    private int is_send;

    public void setId(int id) {
        this.id = id;
    }

    public int getAid() {
        return this.aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMin() {
        return this.min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getTarget() {
        return this.target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getPsd() {
        return this.psd;
    }

    /**
     * Stores the string as given, with no check that it follows the space-separated form.
     */
    public void setPsd(String psd) {
        this.psd = psd;
    }

    public double getScore() {
        return this.score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getRealbreath() {
        return this.realbreath;
    }

    public void setRealbreath(double realbreath) {
        this.realbreath = realbreath;
    }

    public int getIs_send() {
        return this.is_send;
    }
}
