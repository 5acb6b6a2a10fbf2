/*
 * Static helpers that turn raw numbers into display units and formatted text, and build a
 * ResultPPG record from a PPGResult measurement. Each method stands alone and keeps no state. The
 * text helpers all format with the device's default locale and time zone, so digits, separators
 * and clock times follow the phone's settings.
 */
package kr.co.telrerix.smartpulse_s.service;

import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kr.co.telrerix.smartpulse_s.model.PPGResult;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;

public class Conversion {

    /**
     * Multiplies by the display density and adds 0.5 so that a later cast to int rounds to nearest
     * instead of down; for example 7 dp at density 1.5 is 10.5, plus 0.5 gives 11.0, which
     * truncates to 11.
     */
    public static float dp2px(Resources r, float dp) {
        float px = dp * r.getDisplayMetrics().density;
        return px + 0.5f;
    }

    /**
     * Uses scaledDensity, which also carries the user's font-size setting, and returns the product
     * without any rounding offset.
     */
    public static float sp2px(Resources r, float sp) {
        float px = sp * r.getDisplayMetrics().scaledDensity;
        return px;
    }

    /**
     * Zero-pads to at least two characters: 7 becomes "07", while 123 stays "123" and -5 gives
     * "-5".
     */
    public static String twoDigits(int n) {
        return String.format(Locale.getDefault(), "%02d", n);
    }

    /**
     * Rounds to two decimals, so 3.14159 becomes "3.14"; the decimal separator follows the default
     * locale, so some locales print a comma.
     */
    public static String decimalTwoDigits(float n) {
        return String.format(Locale.getDefault(), "%.2f", n);
    }

    /**
     * Month and day are printed exactly as passed and zero-padded, so a 0-based Calendar.MONTH
     * value must be incremented first; month 3 and day 9 give "-03-09" after the year.
     */
    public static String date(int year, int month, int day) {
        return year + "-" +
                String.format(Locale.getDefault(), "%02d", month) + "-" +
                String.format(Locale.getDefault(), "%02d", day);
    }

    /**
     * Year-month form of the method above, with the same padding and no shift of the month.
     */
    public static String date(int year, int month) {
        return year + "-" +
                String.format(Locale.getDefault(), "%02d", month);
    }

    /**
     * Treats the argument as epoch milliseconds and formats it in the default time zone, so the
     * same instant can yield different days on differently configured devices.
     */
    public static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Takes the same epoch-millisecond input as date(long) and prints it on a 24-hour clock.
     */
    public static String time(long time) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Subtracts the first four characters of birthday from the current year, ignoring month and
     * day, so the result is the same for the whole year whether or not the birthday has passed. A
     * birthday shorter than four characters throws StringIndexOutOfBoundsException, and non-digits
     * in those four throw NumberFormatException.
     */
    public static int age(String birthday) {
        String year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(System.currentTimeMillis());
        String birth = birthday.substring(0, 4);

        return Integer.parseInt(year) - Integer.parseInt(birth);
    }

    /**
     * Builds an unsent ResultPPG from one measurement. Every double field is truncated to four
     * decimals, and only after that are NaN and both infinities replaced with 0, so the stored
     * values are finite.
     */
    public static ResultPPG result(int aid, int mode, PPGResult ppgResult) {
        ResultPPG result = new ResultPPG();
        result.setAid(aid);
        result.setMode(mode);
        // The timestamp is taken when this method runs, not from the measurement itself.
        result.setDate(System.currentTimeMillis());
        result.setMeasurementattitude(ppgResult.getMeasurementAttitude());
        result.setArtifact(ppgResult.getArtifact());
        result.setHrtstate(ppgResult.getHrtState());
        result.setSdnnstate(ppgResult.getSdnnState());
        result.setMsistate(ppgResult.getMsiState());
        result.setPsistate(ppgResult.getPsiState());
        result.setAtoe(ppgResult.getAtoe());
        result.setWavetype(ppgResult.getWaveType());
        result.setTpstate(ppgResult.getTpState());
        result.setRatiostate(ppgResult.getRatioState());
        result.setLfstate(ppgResult.getLfState());
        result.setHfstate(ppgResult.getHfState());

        result.setAge(ppgResult.getAge());
        // The stored gender is the source value plus one, while the arterial calculations at the
        // end receive the unshifted ppgResult value.
        result.setGender(ppgResult.getGender() + 1);

        // Truncate every value to four decimal places
        result.setMeannn(Math.floor(ppgResult.getMeanNN() * 10000.0) / 10000.0);
        // Math.floor truncates toward negative infinity: 1.23459 becomes 1.2345, but -1.23451
        // becomes -1.2346. NaN and infinities pass through this step unchanged, which is why the
        // checks below are needed.
        result.setMaxhrt(Math.floor(ppgResult.getMaxHrt() * 10000.0) / 10000.0);
        result.setMinhrt(Math.floor(ppgResult.getMinHrt() * 10000.0) / 10000.0);
        result.setSdnn(Math.floor(ppgResult.getSdnn() * 10000.0) / 10000.0);
        result.setRmssd(Math.floor(ppgResult.getRmssd() * 10000.0) / 10000.0);
        result.setPsi(Math.floor(ppgResult.getPsi() * 10000.0) / 10000.0);
        // The msi field is filled from getRatio, while msistate came from getMsiState earlier.
        result.setMsi(Math.floor(ppgResult.getRatio() * 10000.0) / 10000.0);
        result.setRrv(Math.floor(ppgResult.getRrv() * 10000.0) / 10000.0);
        result.setApen(Math.floor(ppgResult.getApen() * 10000.0) / 10000.0);
        result.setSrd(Math.floor(ppgResult.getSrd() * 10000.0) / 10000.0);
        result.setTsrd(Math.floor(ppgResult.getTsrd() * 10000.0) / 10000.0);
        result.setMhrt(Math.floor(ppgResult.getMhrt() * 10000.0) / 10000.0);
        result.setVlf(Math.floor(ppgResult.getVlf() * 10000.0) / 10000.0);
        result.setLf(Math.floor(ppgResult.getLf() * 10000.0) / 10000.0);
        result.setHf(Math.floor(ppgResult.getHf() * 10000.0) / 10000.0);
        result.setLfnorm(Math.floor(ppgResult.getLfNorm() * 10000.0) / 10000.0);
        result.setHfnorm(Math.floor(ppgResult.getHfNorm() * 10000.0) / 10000.0);
        result.setStressscore(Math.floor(ppgResult.getStressScore() * 10000.0) / 10000.0);
        result.setType1(Math.floor(ppgResult.getType1() * 10000.0) / 10000.0);
        result.setType2(Math.floor(ppgResult.getType2() * 10000.0) / 10000.0);
        result.setType3(Math.floor(ppgResult.getType3() * 10000.0) / 10000.0);
        result.setType4(Math.floor(ppgResult.getType4() * 10000.0) / 10000.0);
        result.setType5(Math.floor(ppgResult.getType5() * 10000.0) / 10000.0);
        result.setType6(Math.floor(ppgResult.getType6() * 10000.0) / 10000.0);
        result.setType7(Math.floor(ppgResult.getType7() * 10000.0) / 10000.0);
        result.setPtgindex(Math.floor(ppgResult.getPtgIndex() * 10000.0) / 10000.0);
        result.setBpa(Math.floor(ppgResult.getBpa() * 10000.0) / 10000.0);
        result.setCpa(Math.floor(ppgResult.getCpa() * 10000.0) / 10000.0);
        result.setDpa(Math.floor(ppgResult.getDpa() * 10000.0) / 10000.0);
        result.setEpa(Math.floor(ppgResult.getEpa() * 10000.0) / 10000.0);

        // Replace NaN and both infinities with zero
        if (String.valueOf(result.getMeannn()).equals("NaN") || String.valueOf(result.getMeannn()).endsWith("Infinity") ) {
            result.setMeannn(0);
        }
        // String.valueOf renders a double as "NaN", "Infinity" or "-Infinity", so equals catches
        // NaN and endsWith catches both infinities; each matching field is reset to 0.
        if (String.valueOf(result.getMaxhrt()).equals("NaN") || String.valueOf(result.getMaxhrt()).endsWith("Infinity") ) {
            result.setMaxhrt(0);
        }
        if (String.valueOf(result.getMinhrt()).equals("NaN") || String.valueOf(result.getMinhrt()).endsWith("Infinity") ) {
            result.setMinhrt(0);
        }
        if (String.valueOf(result.getSdnn()).equals("NaN") || String.valueOf(result.getSdnn()).endsWith("Infinity") ) {
            result.setSdnn(0);
        }
        if (String.valueOf(result.getRmssd()).equals("NaN") || String.valueOf(result.getRmssd()).endsWith("Infinity") ) {
            result.setRmssd(0);
        }
        if (String.valueOf(result.getPsi()).equals("NaN") || String.valueOf(result.getPsi()).endsWith("Infinity") ) {
            result.setPsi(0);
        }
        if (String.valueOf(result.getRrv()).equals("NaN") || String.valueOf(result.getRrv()).endsWith("Infinity") ) {
            result.setRrv(0);
        }
        if (String.valueOf(result.getApen()).equals("NaN") || String.valueOf(result.getApen()).endsWith("Infinity") ) {
            result.setApen(0);
        }
        if (String.valueOf(result.getSrd()).equals("NaN") || String.valueOf(result.getSrd()).endsWith("Infinity") ) {
            result.setSrd(0);
        }
        if (String.valueOf(result.getTsrd()).equals("NaN") || String.valueOf(result.getTsrd()).endsWith("Infinity") ) {
            result.setTsrd(0);
        }
        if (String.valueOf(result.getMhrt()).equals("NaN") || String.valueOf(result.getMhrt()).endsWith("Infinity") ) {
            result.setMhrt(0);
        }
        if (String.valueOf(result.getVlf()).equals("NaN") || String.valueOf(result.getVlf()).endsWith("Infinity") ) {
            result.setVlf(0);
        }
        if (String.valueOf(result.getLf()).equals("NaN") || String.valueOf(result.getLf()).endsWith("Infinity") ) {
            result.setLf(0);
        }
        if (String.valueOf(result.getHf()).equals("NaN") || String.valueOf(result.getHf()).endsWith("Infinity") ) {
            result.setHf(0);
        }
        if (String.valueOf(result.getLfnorm()).equals("NaN") || String.valueOf(result.getLfnorm()).endsWith("Infinity") ) {
            result.setLfnorm(0);
        }
        if (String.valueOf(result.getHfnorm()).equals("NaN") || String.valueOf(result.getHfnorm()).endsWith("Infinity") ) {
            result.setHfnorm(0);
        }
        if (String.valueOf(result.getMsi()).equals("NaN") || String.valueOf(result.getMsi()).endsWith("Infinity") ) {
            result.setMsi(0);
        }
        if (String.valueOf(result.getStressscore()).equals("NaN") || String.valueOf(result.getStressscore()).endsWith("Infinity") ) {
            result.setStressscore(0);
        }
        if (String.valueOf(result.getType1()).equals("NaN") || String.valueOf(result.getType1()).endsWith("Infinity") ) {
            result.setType1(0);
        }
        if (String.valueOf(result.getType2()).equals("NaN") || String.valueOf(result.getType2()).endsWith("Infinity") ) {
            result.setType2(0);
        }
        if (String.valueOf(result.getType3()).equals("NaN") || String.valueOf(result.getType3()).endsWith("Infinity") ) {
            result.setType3(0);
        }
        if (String.valueOf(result.getType4()).equals("NaN") || String.valueOf(result.getType4()).endsWith("Infinity") ) {
            result.setType4(0);
        }
        if (String.valueOf(result.getType5()).equals("NaN") || String.valueOf(result.getType5()).endsWith("Infinity") ) {
            result.setType5(0);
        }
        if (String.valueOf(result.getType6()).equals("NaN") || String.valueOf(result.getType6()).endsWith("Infinity") ) {
            result.setType6(0);
        }
        if (String.valueOf(result.getType7()).equals("NaN") || String.valueOf(result.getType7()).endsWith("Infinity") ) {
            result.setType7(0);
        }

        // The same check covers the pulse-wave index fields that were truncated last.
        if (String.valueOf(result.getPtgindex()).equals("NaN") || String.valueOf(result.getPtgindex()).endsWith("Infinity") ) {
            result.setPtgindex(0);
        }
        if (String.valueOf(result.getBpa()).equals("NaN") || String.valueOf(result.getBpa()).endsWith("Infinity") ) {
            result.setBpa(0);
        }
        if (String.valueOf(result.getCpa()).equals("NaN") || String.valueOf(result.getCpa()).endsWith("Infinity") ) {
            result.setCpa(0);
        }
        if (String.valueOf(result.getDpa()).equals("NaN") || String.valueOf(result.getDpa()).endsWith("Infinity") ) {
            result.setDpa(0);
        }
        if (String.valueOf(result.getEpa()).equals("NaN") || String.valueOf(result.getEpa()).endsWith("Infinity") ) {
            result.setEpa(0);
        }


        // Uses the already cleaned bpa and the stored age. Any score of 100 or more is capped to
        // 98, so 100 and 150 both store 98 while 99 stays 99.
        int cbpa = ArterialHealth.getArterial(result.getBpa(), result.getAge(), ppgResult.getGender());
        if (cbpa >= 100) {
            cbpa = 98;
        }
        result.setCal_bpa(cbpa);
        // Peripheral score from the cleaned dpa, with the same age, unshifted gender and cap.
        int cdpa = ArterialHealth.getPeripheral(result.getDpa(), result.getAge(), ppgResult.getGender());
        if (cdpa >= 100) {
            cdpa = 98;
        }
        result.setCal_dpa(cdpa);
        // 0 marks the record as not yet sent, so it leaves this method as an unsent record.
        result.setIs_send(0);
        return result;
    }

    /**
     * Maps Monday to Sunday and Saturday to Friday; every other value, including Sunday and
     * numbers outside Calendar's 1 (SUNDAY) to 7 (SATURDAY) range, yields Saturday.
     */
    public static int lastDayOfWeek(int day) {
        if (day == Calendar.MONDAY) {
            return Calendar.SUNDAY;
        } else if (day == Calendar.SATURDAY) {
            return Calendar.FRIDAY;
        } else {
            return Calendar.SATURDAY;
        }
    }
}
