/*
 * Carries one result record as a flat, mutable set of primitive fields, with a plain getter and
 * setter for each and a toString that prints them all. There is no constructor logic or
 * validation: a new instance reads 0 or 0.0 everywhere until setters fill it, and every setter
 * stores its argument as given. ArterialHealth reads type1 to type7 from it to build seven rounded
 * shares and a weighted score.
 */
package kr.co.telrerix.smartpulse_s.model;

import java.io.Serializable;

/**
 * Every field is a non-transient primitive, so Java serialization writes all of them with the
 * object.
 */
public class ResultPPG implements Serializable {
    /**
     * Local key for the record; nothing here assigns it, so it stays 0 unless setId is called.
     */
    private int					id;
    private int					aid;				/* User id */
    private int				    mode;
    /**
     * A long, unlike most of the whole-number fields here, so it can hold values past the int
     * range.
     */
    private long				date;				/* date and time */
    private int					measurementattitude;
    private double				meannn;				/* RR average */
    private double				maxhrt;				/* maximum HR */
    private double				minhrt;				/* Minimum HR */
    private double				sdnn;				/* SDNN */
    private double				rmssd;				/* RMSSD */
    private double				psi;
    private double				msi;
    private double				rrv;				/* RRV */
    private double				apen;				/* Apen */
    private double				srd;				/* SRD */
    private double				tsrd;				/* TSRD */
    /**
     * Stored as an int while its neighbours are doubles, so a fractional ratio must be converted
     * by the caller before setArtifact, and the fraction is lost.
     */
    private int					artifact;			/* artifact ratio */
    private double				mhrt;				/* mHR */
    private double				vlf;				/* VLF */
    private double				lf;					/* LF */
    private double				hf;					/* HF */
    private double				lfnorm;				/* LFnorm */
    private double				hfnorm;				/* HFnorm */
    /**
     * The four state codes here and those further down are bare ints with no range check, so any
     * int is kept as given.
     */
    private int					hrtstate;			/* Normal, Caution, Alert */
    private int					sdnnstate;			/* Normal, Caution, Alert */
    private int					msistate;			/* Normal, Caution, Alert */
    private int					psistate;			/* Normal, Caution, Alert */
    private double				stressscore;
    /**
     * The seven type fields are read by ArterialHealth.getArterialHealthType, which rounds each to
     * one decimal and forces their sum to 100; if all are left at 0, the shares come out as {100,
     * 0, 0, 0, 0, 0, 0} and the weighted score is 100.
     */
    private double				type1;
    private double				type2;
    private double				type3;
    private double				type4;
    private double				type5;
    private double				type6;
    private double				type7;
    private double				ptgindex;
    private double				bpa;				/* BPA */
    private double				cpa;				/* CPA */
    private double				dpa;				/* DPA */
    private double				epa;				/* EPA	 */
    private double				atoe;				/* AtoE ratio */
    private int					wavetype;
    private int					tpstate;
    private int					ratiostate;			/* LFnorm/HFnorm state */
    private int					lfstate;			/* LFnorm state */
    private int					hfstate;			/* HFnorm state */
    private int					age;				/* user age */
    private int					gender;				/* user gender */
    /**
     * Latitude and longitude are not range-checked, and an unset pair reads 0.0, 0.0 like any real
     * coordinate.
     */
    private double				latitude;			/* Latitude	 */
    private double				longitude;			/* Longitude */
    /**
     * Held as ints, unlike the double bpa and dpa, so only whole numbers fit here.
     */
    private int					cal_bpa;
    private int					cal_dpa;
    /**
     * Both timestamps are longs, like date, and are set only through their setters.
     */
    private long create_dt;
    private long update_dt;
    /**
     * An int rather than a boolean, so any int is accepted as a flag value.
     */
    private int is_send;

    @Override
    public String toString() {
        // Builds name=value pairs for every field in declaration order inside braces; doubles
        // print in Double.toString form, so an unset one shows as 0.0 and an unset int as 0.
        return "ResultPPG{id=" + id + ", aid=" + aid+", mode="+mode+", date="+date
                +", measurementattitude="+measurementattitude
                +", meannn="+meannn+", maxhrt="+maxhrt+", minhrt="+minhrt
                +", sdnn="+sdnn+", rmssd="+rmssd+", psi="+psi+", msi="+msi+", rrv="+rrv+", apen="+apen
                +", srd="+srd+", tsrd="+tsrd+", artifact="+artifact+", mhrt="+mhrt+", vlf="+vlf+", lf="+lf+", hf="+hf
                +", lfnorm="+lfnorm+", hfnorm="+hfnorm+", hrtstate="+hrtstate+", sdnnstate="+sdnnstate+", msistate="+msistate
                +", psistate="+psistate+", stressscore="+stressscore
                +", type1="+type1+", type2="+type2+", type3="+type3
                +", type4="+type4+", type5="+type5+", type6="+type6+", type7="+type7+", ptgindex="+ptgindex+", bpa="+bpa
                +", cpa="+cpa+", dpa="+dpa+", epa="+epa+", atoe="+atoe+", wavetype="+wavetype+", tpstate="+tpstate
                +", ratiostate="+ratiostate+", lfstate="+lfstate+", hfstate="+hfstate
                +", age="+age+", gender="+gender
                +", latitude="+latitude+", longitude="+longitude
                +", cal_bpa="+cal_bpa+", cal_dpa="+cal_dpa
                +", create_dt="+create_dt+", update_dt="+update_dt
                +", is_send="+is_send+"}";
    }

    public int getId() {
        return this.id;
    }

    /**
     * Like every setter in the class, this stores the argument with no check, so duplicate or
     * negative ids are kept as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getAid() {
        return this.aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getMeasurementattitude() {
        return this.measurementattitude;
    }

    public void setMeasurementattitude(int measurementattitude) {
        this.measurementattitude = measurementattitude;
    }

    public double getMeannn() {
        return this.meannn;
    }

    public void setMeannn(double meannn) {
        this.meannn = meannn;
    }

    public double getMaxhrt() {
        return this.maxhrt;
    }

    public void setMaxhrt(double maxhrt) {
        this.maxhrt = maxhrt;
    }

    public double getMinhrt() {
        return this.minhrt;
    }

    public void setMinhrt(double minhrt) {
        this.minhrt = minhrt;
    }

    public double getSdnn() {
        return this.sdnn;
    }

    public void setSdnn(double sdnn) {
        this.sdnn = sdnn;
    }

    public double getRmssd() {
        return this.rmssd;
    }

    public void setRmssd(double rmssd) {
        this.rmssd = rmssd;
    }

    public double getPsi() {
        return this.psi;
    }

    public void setPsi(double psi) {
        this.psi = psi;
    }

    public double getMsi() {
        return this.msi;
    }

    public void setMsi(double msi) {
        this.msi = msi;
    }

    public double getRrv() {
        return this.rrv;
    }

    public void setRrv(double rrv) {
        this.rrv = rrv;
    }

    public double getApen() {
        return this.apen;
    }

    public void setApen(double apen) {
        this.apen = apen;
    }

    public double getSrd() {
        return this.srd;
    }

    public void setSrd(double srd) {
        this.srd = srd;
    }

    public double getTsrd() {
        return this.tsrd;
    }

    public void setTsrd(double tsrd) {
        this.tsrd = tsrd;
    }

    public int getArtifact() {
        return this.artifact;
    }

    public void setArtifact(int artifact) {
        this.artifact = artifact;
    }

    public double getMhrt() {
        return this.mhrt;
    }

    public void setMhrt(double mhrt) {
        this.mhrt = mhrt;
    }

    public double getVlf() {
        return this.vlf;
    }

    public void setVlf(double vlf) {
        this.vlf = vlf;
    }

    public double getLf() {
        return this.lf;
    }

    public void setLf(double lf) {
        this.lf = lf;
    }

    public double getHf() {
        return this.hf;
    }

    public void setHf(double hf) {
        this.hf = hf;
    }

    public double getLfnorm() {
        return this.lfnorm;
    }

    public void setLfnorm(double lfnorm) {
        this.lfnorm = lfnorm;
    }

    public double getHfnorm() {
        return this.hfnorm;
    }

    public void setHfnorm(double hfnorm) {
        this.hfnorm = hfnorm;
    }

    public int getHrtstate() {
        return this.hrtstate;
    }

    public void setHrtstate(int hrtstate) {
        this.hrtstate = hrtstate;
    }

    public int getSdnnstate() {
        return this.sdnnstate;
    }

    public void setSdnnstate(int sdnnstate) {
        this.sdnnstate = sdnnstate;
    }

    public int getMsistate() {
        return this.msistate;
    }

    public void setMsistate(int msistate) {
        this.msistate = msistate;
    }

    public int getPsistate() {
        return this.psistate;
    }

    public void setPsistate(int psistate) {
        this.psistate = psistate;
    }

    public double getStressscore() {
        return this.stressscore;
    }

    public void setStressscore(double stressscore) {
        this.stressscore = stressscore;
    }

    /**
     * Returns the raw stored value; the one-decimal rounding happens only in ArterialHealth, not
     * here.
     */
    public double getType1() {
        return this.type1;
    }

    public void setType1(double type1) {
        this.type1 = type1;
    }

    public double getType2() {
        return this.type2;
    }

    public void setType2(double type2) {
        this.type2 = type2;
    }

    public double getType3() {
        return this.type3;
    }

    public void setType3(double type3) {
        this.type3 = type3;
    }

    public double getType4() {
        return this.type4;
    }

    public void setType4(double type4) {
        this.type4 = type4;
    }

    public double getType5() {
        return this.type5;
    }

    public void setType5(double type5) {
        this.type5 = type5;
    }

    public double getType6() {
        return this.type6;
    }

    public void setType6(double type6) {
        this.type6 = type6;
    }

    public double getType7() {
        return this.type7;
    }

    public void setType7(double type7) {
        this.type7 = type7;
    }

    public double getPtgindex() {
        return this.ptgindex;
    }

    public void setPtgindex(double ptgindex) {
        this.ptgindex = ptgindex;
    }

    public double getBpa() {
        return this.bpa;
    }

    public void setBpa(double bpa) {
        this.bpa = bpa;
    }

    public double getCpa() {
        return this.cpa;
    }

    public void setCpa(double cpa) {
        this.cpa = cpa;
    }

    public double getDpa() {
        return this.dpa;
    }

    public void setDpa(double dpa) {
        this.dpa = dpa;
    }

    public double getEpa() {
        return this.epa;
    }

    public void setEpa(double epa) {
        this.epa = epa;
    }

    public double getAtoe() {
        return this.atoe;
    }

    public void setAtoe(double atoe) {
        this.atoe = atoe;
    }

    public int getWavetype() {
        return this.wavetype;
    }

    public void setWavetype(int wavetype) {
        this.wavetype = wavetype;
    }

    public int getTpstate() {
        return this.tpstate;
    }

    public void setTpstate(int tpstate) {
        this.tpstate = tpstate;
    }

    public int getRatiostate() {
        return this.ratiostate;
    }

    public void setRatiostate(int ratiostate) {
        this.ratiostate = ratiostate;
    }

    public int getLfstate() {
        return this.lfstate;
    }

    public void setLfstate(int lfstate) {
        this.lfstate = lfstate;
    }

    public int getHfstate() {
        return this.hfstate;
    }

    public void setHfstate(int hfstate) {
        this.hfstate = hfstate;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getCal_bpa() {
        return this.cal_bpa;
    }

    public void setCal_bpa(int cal_bpa) {
        this.cal_bpa = cal_bpa;
    }

    public int getCal_dpa() {
        return this.cal_dpa;
    }

    public void setCal_dpa(int cal_dpa) {
        this.cal_dpa = cal_dpa;
    }

    public long getCreate_dt() {
        return create_dt;
    }

    public void setCreate_dt(long create_dt) {
        this.create_dt = create_dt;
    }

    public long getUpdate_dt() {
        return update_dt;
    }

    public void setUpdate_dt(long update_dt) {
        this.update_dt = update_dt;
    }

    /**
     * Reads the bare field, which is the same as this.is_send because no local name shadows it.
     */
    public int getIs_send() {
        return is_send;
    }

    public void setIs_send(int is_send) {
        this.is_send = is_send;
    }
}
