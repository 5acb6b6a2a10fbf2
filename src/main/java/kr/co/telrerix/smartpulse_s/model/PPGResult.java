/*
 * Holds the numbers of one pulse measurement as a mutable bean whose fields are all primitives,
 * and it can be written and read with Java serialization. The long constructor fills the measured
 * values. id, mid, date, measurementAttitude, meanNN and issend keep their initial values until
 * their setters are called. toString prints every field except issend.
 */
package kr.co.telrerix.smartpulse_s.model;

import java.io.Serializable;

/**
 * Every field is a primitive with an explicit initial value, so no field is ever null. Setters
 * store whatever they are given with no range check.
 */
public class PPGResult implements Serializable {

    /**
     * Kept at 1L so a stream written before fields were added or removed still loads. Fields
     * missing from the stream come back as Java defaults, not as the initializers here, because
     * initializers do not run during deserialization; an old stream without mode would therefore
     * give 0, not -1.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Neither constructor sets it, so a new instance reports 0 until setId is called.
     */
    private int id = 0;

    /**
     * Like id, both constructors leave it at 0, and only setMid changes it.
     */
    private int mid = 0;

    /**
     * A long that neither constructor sets; it stays 0 until setDate. Api.measurement takes the
     * same long type for its date field.
     */
    private long date = 0;

    /**
     * Stored as an int although Api.measurement declares measurementattitude as a double; neither
     * constructor sets it.
     */
    private int measurementAttitude = 0;

    /**
     * The only field that starts at -1 instead of 0, so an instance whose mode was never assigned
     * can be told apart from one set to 0. The long constructor always overwrites it.
     */
    private int mode = -1;

    /**
     * Not a constructor parameter, so it is still 0.0 after the long constructor until setMeanNN
     * is called.
     */
    private double meanNN = 0.0;

    private double maxHrt = 0.0;

    private double minHrt = 0.0;

    private double sdnn = 0.0;

    private double rmssd = 0.0;

    private double psi = 0.0;

    private double rrv = 0.0;

    private double apen = 0.0;

    private double srd = 0.0;

    private double tsrd = 0.0;

    private int artifact = 0;

    private double mhrt = 0.0;

    private double vlf = 0.0;

    private double lf = 0.0;

    private double hf = 0.0;

    private double lfNorm = 0.0;

    private double hfNorm = 0.0;

    /**
     * Set by the long constructor, but none of the Api methods has a ratio key, only ratiostate.
     */
    private double ratio = 0.0;

    private int hrtState = 0;

    private int sdnnState = 0;

    private int msiState = 0;

    private int psiState = 0;

    private double stressScore = 0.0;

    private double type1 = 0.0;

    private double type2 = 0.0;

    private double type3 = 0.0;

    private double type4 = 0.0;

    private double type5 = 0.0;

    private double type6 = 0.0;

    private double type7 = 0.0;

    private double ptgIndex = 0.0;

    private double bpa = 0.0;

    private double cpa = 0.0;

    private double dpa = 0.0;

    private double epa = 0.0;

    /**
     * An int here, while Api.measurement takes atoe as a double and ppgReceive as a String.
     */
    private int atoe = 0;

    private int waveType = 0;

    private int tpState = 0;

    private int ratioState = 0;

    private int lfState = 0;

    private int hfState = 0;

    private int age = 0;

    private int gender = 0;



    /**
     * Left out of the long constructor and toString, so it stays 0 until setIssend and never
     * appears in the printed form.
     */
    private int issend = 0;

    /**
     * Leaves every field at its initializer, so mode is -1 and everything else is 0; the values
     * are then filled one by one with the setters.
     */
    public PPGResult() { }

    /**
     * Assigns its 43 arguments one to one in this order. Many neighbouring parameters share a
     * type, such as the run of doubles sdnn, rmssd, psi and rrv, so swapping two arguments still
     * compiles and silently stores the values in the wrong fields.
     */
    public PPGResult(int mode, double mhrt, double maxHrt, double minHrt, double sdnn, double rmssd, double psi, double rrv, double apen, double srd, double tsrd, int artifact, double vlf, double lf, double hf, double lfNorm, double hfNorm, double ratio, int hrtState, int sdnnState, int msiState, int psiState, double stressScore, double type1, double type2, double type3, double type4, double type5, double type6, double type7, double ptgIndex, double bpa, double cpa, double dpa, double epa, int atoe, int waveType, int tpState, int ratioState, int lfState, int hfState, int age, int gender) {
        this.mode = mode;
        this.mhrt = mhrt;
        this.maxHrt = maxHrt;
        this.minHrt = minHrt;
        this.sdnn = sdnn;
        this.rmssd = rmssd;
        this.psi = psi;
        this.rrv = rrv;
        this.apen = apen;
        this.srd = srd;
        this.tsrd = tsrd;
        this.artifact = artifact;
        this.vlf = vlf;
        this.lf = lf;
        this.hf = hf;
        this.lfNorm = lfNorm;
        this.hfNorm = hfNorm;
        this.ratio = ratio;
        this.hrtState = hrtState;
        this.sdnnState = sdnnState;
        this.msiState = msiState;
        this.psiState = psiState;
        this.stressScore = stressScore;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.type5 = type5;
        this.type6 = type6;
        this.type7 = type7;
        this.ptgIndex = ptgIndex;
        this.bpa = bpa;
        this.cpa = cpa;
        this.dpa = dpa;
        this.epa = epa;
        this.atoe = atoe;
        this.waveType = waveType;
        this.tpState = tpState;
        this.ratioState = ratioState;
        this.lfState = lfState;
        this.hfState = hfState;
        this.age = age;
        this.gender = gender;
    }

    public int getIssend() {
        return issend;
    }

    /**
     * Accepts any int; nothing in this class limits it to particular values, and only getIssend
     * reads it back.
     */
    public void setIssend(int issend) {
        this.issend = issend;
    }

    /**
     * Concatenates the fields in declaration order. Doubles print through Double.toString, so 0.0
     * appears as 0.0, and values of ten million or more switch to exponent form, for example
     * 1.0E7.
     */
    @Override
    public String toString() {
        return "PPGResult{" +
                "id=" + id +
                ", mid=" + mid +
                ", date=" + date +
                ", measurementAttitude=" + measurementAttitude +
                ", mode=" + mode +
                ", meanNN=" + meanNN +
                ", maxHrt=" + maxHrt +
                ", minHrt=" + minHrt +
                ", sdnn=" + sdnn +
                ", rmssd=" + rmssd +
                ", psi=" + psi +
                ", rrv=" + rrv +
                ", apen=" + apen +
                ", srd=" + srd +
                ", tsrd=" + tsrd +
                ", artifact=" + artifact +
                ", mhrt=" + mhrt +
                ", vlf=" + vlf +
                ", lf=" + lf +
                ", hf=" + hf +
                ", lfNorm=" + lfNorm +
                ", hfNorm=" + hfNorm +
                ", ratio=" + ratio +
                ", hrtState=" + hrtState +
                ", sdnnState=" + sdnnState +
                ", msiState=" + msiState +
                ", psiState=" + psiState +
                ", stressScore=" + stressScore +
                ", type1=" + type1 +
                ", type2=" + type2 +
                ", type3=" + type3 +
                ", type4=" + type4 +
                ", type5=" + type5 +
                ", type6=" + type6 +
                ", type7=" + type7 +
                ", ptgIndex=" + ptgIndex +
                ", bpa=" + bpa +
                ", cpa=" + cpa +
                ", dpa=" + dpa +
                ", epa=" + epa +
                ", atoe=" + atoe +
                ", waveType=" + waveType +
                ", tpState=" + tpState +
                ", ratioState=" + ratioState +
                ", lfState=" + lfState +
                ", hfState=" + hfState +
                ", age=" + age +
                ", gender=" + gender +
                '}';
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public long getDate() {
        return date;
    }

    /**
     * Stores the long unchanged; the class does no conversion of the value.
     */
    public void setDate(long date) {
        this.date = date;
    }

    public int getMeasurementAttitude() {
        return measurementAttitude;
    }

    public void setMeasurementAttitude(int measurementAttitude) {
        this.measurementAttitude = measurementAttitude;
    }

    /**
     * Returns -1 for an instance built with the no-arg constructor whose mode was never set
     * through setMode.
     */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public double getMeanNN() {
        return meanNN;
    }

    public void setMeanNN(double meanNN) {
        this.meanNN = meanNN;
    }

    public double getMaxHrt() {
        return maxHrt;
    }

    public void setMaxHrt(double maxHrt) {
        this.maxHrt = maxHrt;
    }

    public double getMinHrt() {
        return minHrt;
    }

    public void setMinHrt(double minHrt) {
        this.minHrt = minHrt;
    }

    public double getSdnn() {
        return sdnn;
    }

    public void setSdnn(double sdnn) {
        this.sdnn = sdnn;
    }

    public double getRmssd() {
        return rmssd;
    }

    public void setRmssd(double rmssd) {
        this.rmssd = rmssd;
    }

    public double getPsi() {
        return psi;
    }

    public void setPsi(double psi) {
        this.psi = psi;
    }

    public double getRrv() {
        return rrv;
    }

    public void setRrv(double rrv) {
        this.rrv = rrv;
    }

    public double getApen() {
        return apen;
    }

    public void setApen(double apen) {
        this.apen = apen;
    }

    public double getSrd() {
        return srd;
    }

    public void setSrd(double srd) {
        this.srd = srd;
    }

    public double getTsrd() {
        return tsrd;
    }

    public void setTsrd(double tsrd) {
        this.tsrd = tsrd;
    }

    public int getArtifact() {
        return artifact;
    }

    public void setArtifact(int artifact) {
        this.artifact = artifact;
    }

    public double getMhrt() {
        return mhrt;
    }

    public void setMhrt(double mhrt) {
        this.mhrt = mhrt;
    }

    public double getVlf() {
        return vlf;
    }

    public void setVlf(double vlf) {
        this.vlf = vlf;
    }

    public double getLf() {
        return lf;
    }

    public void setLf(double lf) {
        this.lf = lf;
    }

    public double getHf() {
        return hf;
    }

    public void setHf(double hf) {
        this.hf = hf;
    }

    public double getLfNorm() {
        return lfNorm;
    }

    public void setLfNorm(double lfNorm) {
        this.lfNorm = lfNorm;
    }

    public double getHfNorm() {
        return hfNorm;
    }

    public void setHfNorm(double hfNorm) {
        this.hfNorm = hfNorm;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getHrtState() {
        return hrtState;
    }

    public void setHrtState(int hrtState) {
        this.hrtState = hrtState;
    }

    public int getSdnnState() {
        return sdnnState;
    }

    public void setSdnnState(int sdnnState) {
        this.sdnnState = sdnnState;
    }

    public int getMsiState() {
        return msiState;
    }

    public void setMsiState(int msiState) {
        this.msiState = msiState;
    }

    public int getPsiState() {
        return psiState;
    }

    public void setPsiState(int psiState) {
        this.psiState = psiState;
    }

    public double getStressScore() {
        return stressScore;
    }

    public void setStressScore(double stressScore) {
        this.stressScore = stressScore;
    }

    public double getType1() {
        return type1;
    }

    public void setType1(double type1) {
        this.type1 = type1;
    }

    public double getType2() {
        return type2;
    }

    public void setType2(double type2) {
        this.type2 = type2;
    }

    public double getType3() {
        return type3;
    }

    public void setType3(double type3) {
        this.type3 = type3;
    }

    public double getType4() {
        return type4;
    }

    public void setType4(double type4) {
        this.type4 = type4;
    }

    public double getType5() {
        return type5;
    }

    public void setType5(double type5) {
        this.type5 = type5;
    }

    public double getType6() {
        return type6;
    }

    public void setType6(double type6) {
        this.type6 = type6;
    }

    public double getType7() {
        return type7;
    }

    public void setType7(double type7) {
        this.type7 = type7;
    }

    public double getPtgIndex() {
        return ptgIndex;
    }

    public void setPtgIndex(double ptgIndex) {
        this.ptgIndex = ptgIndex;
    }

    public double getBpa() {
        return bpa;
    }

    public void setBpa(double bpa) {
        this.bpa = bpa;
    }

    public double getCpa() {
        return cpa;
    }

    public void setCpa(double cpa) {
        this.cpa = cpa;
    }

    public double getDpa() {
        return dpa;
    }

    public void setDpa(double dpa) {
        this.dpa = dpa;
    }

    public double getEpa() {
        return epa;
    }

    public void setEpa(double epa) {
        this.epa = epa;
    }

    public int getAtoe() {
        return atoe;
    }

    public void setAtoe(int atoe) {
        this.atoe = atoe;
    }

    public int getWaveType() {
        return waveType;
    }

    public void setWaveType(int waveType) {
        this.waveType = waveType;
    }

    public int getTpState() {
        return tpState;
    }

    public void setTpState(int tpState) {
        this.tpState = tpState;
    }

    public int getRatioState() {
        return ratioState;
    }

    public void setRatioState(int ratioState) {
        this.ratioState = ratioState;
    }

    public int getLfState() {
        return lfState;
    }

    public void setLfState(int lfState) {
        this.lfState = lfState;
    }

    public int getHfState() {
        return hfState;
    }

    /**
     * Like the other state setters, stores any int without checking it against a set of allowed
     * codes.
     */
    public void setHfState(int hfState) {
        this.hfState = hfState;
    }

}
