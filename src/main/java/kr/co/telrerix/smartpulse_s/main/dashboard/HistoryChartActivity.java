/*
 * Shows a history screen of up to three charts for one account, each plotting twelve averaged
 * values that step back from the latest stored result by day, week or month. onCreate reads the
 * account and a chart mode from the Intent, labels the charts for that mode and counts stored
 * results; with none, a dialog only leads back out. Otherwise it restores the last unit from the
 * "smartpulse" preferences, highlights that tab and calls day(), week() or month(). Each of those
 * saves its unit back, queries Database once per bucket, clamps each average and fills the bound
 * views.
 */
package kr.co.telrerix.smartpulse_s.main.dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.ActivityHistoryChartBinding;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.service.ArterialHealth;
import kr.co.telrerix.smartpulse_s.service.Conversion;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

/**
 * Activity whose whole state is the three fields below; every chart refresh reads mode and
 * account, so both must be set in onCreate before any tab handler runs.
 */
public class HistoryChartActivity extends AppCompatActivity {

    /**
     * Generated view binding for the chart layout; inChart1, inChart2 and inChart3 are the three
     * included chart blocks, each with its own chart view, twelve date labels and a value label.
     */
    private ActivityHistoryChartBinding binding;
    /**
     * Account passed in by the caller; only its id is used, as the key of every Database count and
     * query.
     */
    private Account account;
    /**
     * Chosen chart set, compared against the MainActivity chart constants in onCreate, day(),
     * week() and month(); it stays 0 when the Intent carries no "mode" extra.
     */
    private int mode = 0;

    /**
     * Sets up labels for the mode, then either shows the no-data dialog or fills the charts for
     * the saved unit; the count check runs first so no chart query runs when nothing is stored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only non-tablet devices are locked to portrait; on tablets the requested orientation is
        // left alone, so the layout must also work when rotated there.
        if (!DeviceType.isTabletDevice(this)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_history_chart);
        // The extra must be present and be an Account: a missing one leaves account null and the
        // getId() calls in the switch below throw.
        this.account = (Account) getIntent().getSerializableExtra("account");
        // Defaults to 0 when absent; a value matching none of the three cases leaves count at 0,
        // so the user gets the no-data dialog instead of empty charts.
        this.mode = getIntent().getIntExtra("mode", 0);

        // Stays 0 unless one of the cases below assigns it; zero selects the dialog branch further
        // down.
        int count = 0;
        switch (mode) {
            case MainActivity.CHART_HEART_RATE_RESILIENCE:
                final String titleHeartRate = getString(R.string.heart_rate) + " & " + getString(R.string.stress_resilience);
                // Takes the first two characters of the default locale string as the language
                // code, so a locale such as a Thai one with a country suffix still starts with
                // "th".
                final String lang = Locale.getDefault().toString().substring(0, 2);
                // The combined heart-rate and resilience title is shrunk to 13 only for Thai;
                // every other language keeps the layout's text size.
                if (lang.equals("th")) this.binding.tvTitle.setTextSize(13);
                this.binding.tvTitle.setText(titleHeartRate);
                this.binding.inChart1.tvItem.setText(R.string.heart_rate);
                this.binding.inChart2.tvItem.setText(R.string.stress_resilience);
                // Heart-rate mode plots two series only, so the third chart block is removed from
                // layout; day(), week() and month() hide it again for this mode.
                this.binding.inChart3.getRoot().setVisibility(View.GONE);
                // The heart-rate series in day(), week() and month() reads type 0 records, so
                // those are counted.
                count = Database.getInstance().countResultPPG(this.account.getId(), Database.MEASUREMENT);
                break;

            // All three arterial series read MEASUREMENT records, so that count alone decides
            // whether there is anything to show.
            case MainActivity.CHART_ARTERIAL_HEALTH:
                this.binding.tvTitle.setText(R.string.arterial_health);
                this.binding.inChart1.tvItem.setText(R.string.arterial_health_score);
                this.binding.inChart2.tvItem.setText(R.string.arterial_elasticity);
                this.binding.inChart3.tvItem.setText(R.string.peripheral_elasticity);
                count = Database.getInstance().countResultPPG(this.account.getId(), Database.MEASUREMENT);
                break;

            // Stress mode plots only STRESS records, so it counts those rather than MEASUREMENT
            // ones.
            case MainActivity.CHART_STRESS:
                this.binding.tvTitle.setText(R.string.stress);
                this.binding.inChart1.tvItem.setText(R.string.stress_score);
                this.binding.inChart2.tvItem.setText(R.string.physical_stress);
                this.binding.inChart3.tvItem.setText(R.string.mental_stress);
                count = Database.getInstance().countResultPPG(this.account.getId(), Database.STRESS);
                break;
        }

        // With no stored results no chart is drawn and day(), week() and month() are never called,
        // so the saved unit is left unchanged.
        if (count == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(HistoryChartActivity.this, R.style.Dialog);
            // setCancelable(false) means the back key and outside taps do not dismiss the dialog;
            // the done button is the only way out.
            builder.setMessage(getString(R.string.m_no_data))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.done),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The dialog is cancelled before leaving so it is not still
                                    // attached when the activity finishes.
                                    dialog.cancel();
                                    // Goes through the overridden onBackPressed, which already
                                    // applies the slide-out transition.
                                    HistoryChartActivity.this.onBackPressed();
                                    // Applies the same left-slide transition a second time after
                                    // the back navigation has been started.
                                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                                }
                            });
            // Built and shown here while onCreate is still running, so the dialog appears over the
            // untouched chart layout.
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // 0 = day, 1 = week, 2 = month
            int unit = getSharedPreferences("smartpulse", MODE_PRIVATE).getInt("unit", 0);
            // Restores the tab used on the last visit; each branch mirrors onDay, onWeek or
            // onMonth, and a stored value outside 0 to 2 matches no case, leaving every chart
            // unfilled and no tab highlighted.
            switch (unit) {
                case 0:
                    this.binding.ivTap.setImageResource(R.drawable.im_tap_1);
                    this.binding.tvDay.setTextColor(Color.WHITE);
                    this.binding.tvWeek.setTextColor(Color.BLACK);
                    this.binding.tvMonth.setTextColor(Color.BLACK);
                    // day() rewrites the same unit 0 it just read, which keeps the preference in
                    // step even on the first visit, when it came from the default.
                    this.day();
                    break;

                case 1:
                    this.binding.ivTap.setImageResource(R.drawable.im_tap_2);
                    this.binding.tvDay.setTextColor(Color.BLACK);
                    this.binding.tvWeek.setTextColor(Color.WHITE);
                    this.binding.tvMonth.setTextColor(Color.BLACK);
                    this.week();
                    break;

                case 2:
                    this.binding.ivTap.setImageResource(R.drawable.im_tap_3);
                    this.binding.tvDay.setTextColor(Color.BLACK);
                    this.binding.tvWeek.setTextColor(Color.BLACK);
                    this.binding.tvMonth.setTextColor(Color.WHITE);
                    this.month();
                    break;
            }
        }
    }

    /**
     * Every exit path, including the dialog button and the View overload below, ends here, so the
     * slide transition is applied in one place.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Takes the clicked View, ignores it, and runs the same back navigation as the hardware key.
     */
    public void onBackPressed(View v) {
        onBackPressed();
    }

    /**
     * Tab handler for the day unit: the tab image and the white text mark the selected label,
     * black the other two, then the charts are rebuilt; onWeek and onMonth follow the same
     * pattern.
     */
    public void onDay(View v) {
        this.binding.ivTap.setImageResource(R.drawable.im_tap_1);
        this.binding.tvDay.setTextColor(Color.WHITE);
        this.binding.tvWeek.setTextColor(Color.BLACK);
        this.binding.tvMonth.setTextColor(Color.BLACK);
        this.day();
    }

    /**
     * Same as onDay but selects the second tab image and the week label, then rebuilds through
     * week().
     */
    public void onWeek(View v) {
        this.binding.ivTap.setImageResource(R.drawable.im_tap_2);
        this.binding.tvDay.setTextColor(Color.BLACK);
        this.binding.tvWeek.setTextColor(Color.WHITE);
        this.binding.tvMonth.setTextColor(Color.BLACK);
        this.week();
    }

    /**
     * Same as onDay but selects the third tab image and the month label, then rebuilds through
     * month().
     */
    public void onMonth(View v) {
        this.binding.ivTap.setImageResource(R.drawable.im_tap_3);
        this.binding.tvDay.setTextColor(Color.BLACK);
        this.binding.tvWeek.setTextColor(Color.BLACK);
        this.binding.tvMonth.setTextColor(Color.WHITE);
        this.month();
    }

    /**
     * Fills the charts with twelve one-day buckets, newest first, ending at the calendar day of
     * the latest stored result; each series repeats one pattern of anchor, window, loop, average,
     * clamp, then labels.
     */
    private void day() {
        // Saves unit 0 so onCreate reopens this tab; apply() writes asynchronously, so the stored
        // value is not guaranteed on disk when this returns.
        this.getSharedPreferences("smartpulse", MODE_PRIVATE).edit().putInt("unit", 0).apply();
        ArrayList<ResultPPG> resultPPGS;

        switch (this.mode) {
            case MainActivity.CHART_HEART_RATE_RESILIENCE:
                // Index 0 holds the newest bucket and index 11 the oldest; both arrays map
                // one-to-one onto tvDate1 through tvDate12.
                int[] heartRates = new int[12];
                String[] dates1 = new String[12];
                // The timestamp of the latest MEASUREMENT result anchors the buckets, so the chart
                // ends on the last day with data, not on today.
                long divider1 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);

                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(divider1);
                // Calendar.getInstance uses the default time zone, so day boundaries are local;
                // the hour, minute and second are moved to the start of that day.
                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);

                // The clone shares the date of the start calendar and is then moved to 23:59:59,
                // so the two calendars bound one whole local day.
                Calendar calendar2 = (Calendar) calendar1.clone();
                calendar2.set(Calendar.HOUR_OF_DAY, 23);
                calendar2.set(Calendar.MINUTE, 59);
                calendar2.set(Calendar.SECOND, 59);

                // Each pass queries one day and then moves both bounds back one day; Calendar.add
                // rolls over month and year ends, so after the 1st comes the last day of the
                // previous month.
                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar1.getTimeInMillis(), calendar2.getTimeInMillis());
                    // A day without results is marked -1 rather than 0, which keeps it distinct
                    // from any clamped average.
                    if (resultPPGS.size() == 0) {
                        heartRates[i] = -1;
                    } else {
                        double sum = 0;
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getMhrt();
                        // The mean is truncated toward zero by the int cast; readings of 72, 75
                        // and 80 give 227 / 3 = 75.67, stored as 75.
                        heartRates[i] = (int) (sum / resultPPGS.size());
                        // Heart-rate averages are held to 40..140; a day averaging 152 is plotted
                        // as 140, and one averaging 35 as 40. The -1 marker is set in the other
                        // branch and never reaches this check.
                        if (heartRates[i] > 140) {
                            heartRates[i] = 140;
                        } else if (heartRates[i] < 40) {
                            heartRates[i] = 40;
                        }
                    }
                    // The label is the day of month of the bucket's end, so with the anchor on the
                    // 3rd the labels run "03", "02", "01", then the last day of the previous
                    // month.
                    dates1[i] = Conversion.twoDigits(calendar2.get(Calendar.DATE));
                    // Both bounds must move together; moving only one would widen or invert the
                    // window queried on the next pass.
                    calendar1.add(Calendar.DATE, -1);
                    calendar2.add(Calendar.DATE, -1);
                }

                // Heart rate goes through setHeartRateValue instead of setValue, matching its own
                // 40..140 range rather than the 2..98 used by the score series.
                this.binding.inChart1.hcChart.setHeartRateValue(heartRates);
                this.binding.inChart1.tvDate1.setText(dates1[0]);
                this.binding.inChart1.tvDate2.setText(dates1[1]);
                this.binding.inChart1.tvDate3.setText(dates1[2]);
                this.binding.inChart1.tvDate4.setText(dates1[3]);
                this.binding.inChart1.tvDate5.setText(dates1[4]);
                this.binding.inChart1.tvDate6.setText(dates1[5]);
                this.binding.inChart1.tvDate7.setText(dates1[6]);
                this.binding.inChart1.tvDate8.setText(dates1[7]);
                this.binding.inChart1.tvDate9.setText(dates1[8]);
                this.binding.inChart1.tvDate10.setText(dates1[9]);
                this.binding.inChart1.tvDate11.setText(dates1[10]);
                this.binding.inChart1.tvDate12.setText(dates1[11]);
                // The value label shows the newest bucket; if that day were empty, the -1 marker
                // would appear as text.
                this.binding.inChart1.tvValue.setText(String.valueOf(heartRates[0]));

                int[] sri = new int[12];
                String[] dates2 = new String[12];
                // The resilience series is anchored on the latest STRESS result, so its twelve
                // days can end on a different date from the heart-rate chart above.
                long divider2 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTimeInMillis(divider2);
                calendar3.set(Calendar.HOUR_OF_DAY, 0);
                calendar3.set(Calendar.MINUTE, 0);
                calendar3.set(Calendar.SECOND, 0);
                Calendar calendar4 = (Calendar) calendar3.clone();
                calendar4.set(Calendar.HOUR_OF_DAY, 23);
                calendar4.set(Calendar.MINUTE, 59);
                calendar4.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar3.getTimeInMillis(), calendar4.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        sri[i] = -1;
                    } else {
                        double sum = 0;
                        // The resilience value is the mean of getSdnn over the STRESS results of
                        // that day.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getSdnn();
                        sri[i] = (int) (sum / resultPPGS.size());
                        // Score series are held to 2..98; an average of 0.9 truncates to 0 and is
                        // raised to 2, while 99.5 truncates to 99 and is lowered to 98.
                        if (sri[i] > 98) {
                            sri[i] = 98;
                        } else if (sri[i] < 2) {
                            sri[i] = 2;
                        }
                    }
                    dates2[i] = Conversion.twoDigits(calendar4.get(Calendar.DATE));
                    calendar3.add(Calendar.DATE, -1);
                    calendar4.add(Calendar.DATE, -1);
                }

                // Plotted on the second chart block; its date labels come from the STRESS anchor,
                // not from the heart-rate dates.
                this.binding.inChart2.hcChart.setValue(sri);
                this.binding.inChart2.tvDate1.setText(dates2[0]);
                this.binding.inChart2.tvDate2.setText(dates2[1]);
                this.binding.inChart2.tvDate3.setText(dates2[2]);
                this.binding.inChart2.tvDate4.setText(dates2[3]);
                this.binding.inChart2.tvDate5.setText(dates2[4]);
                this.binding.inChart2.tvDate6.setText(dates2[5]);
                this.binding.inChart2.tvDate7.setText(dates2[6]);
                this.binding.inChart2.tvDate8.setText(dates2[7]);
                this.binding.inChart2.tvDate9.setText(dates2[8]);
                this.binding.inChart2.tvDate10.setText(dates2[9]);
                this.binding.inChart2.tvDate11.setText(dates2[10]);
                this.binding.inChart2.tvDate12.setText(dates2[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(sri[0]));

                // Hidden again here as well as in onCreate, so switching tabs in heart-rate mode
                // never reveals the unused third block.
                this.binding.inChart3.getRoot().setVisibility(View.GONE);
                break;

            case MainActivity.CHART_ARTERIAL_HEALTH:
                int[] health = new int[12];
                String[] dates3 = new String[12];
                // Arterial series anchor on the latest MEASUREMENT result; each of the three
                // series below asks Database for it again instead of sharing one value.
                long divider3 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);
                Calendar calendar5 = Calendar.getInstance();
                calendar5.setTimeInMillis(divider3);
                calendar5.set(Calendar.HOUR_OF_DAY, 0);
                calendar5.set(Calendar.MINUTE, 0);
                calendar5.set(Calendar.SECOND, 0);
                Calendar calendar6 = (Calendar) calendar5.clone();
                calendar6.set(Calendar.HOUR_OF_DAY, 23);
                calendar6.set(Calendar.MINUTE, 59);
                calendar6.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar5.getTimeInMillis(), calendar6.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        health[i] = -1;
                    } else {
                        double sum = 0;
                        // Each record is scored by ArterialHealth.getArterialHealthScore and the
                        // scores are averaged, so the clamp below acts on the average, not on
                        // single scores.
                        for (ResultPPG resultPPG : resultPPGS) sum += ArterialHealth.getArterialHealthScore(resultPPG);
                        health[i] = (int) (sum / resultPPGS.size());
                        // Two records scoring 97 and 100 average 98.5, truncate to 98 and pass
                        // unchanged; 100 and 101 give 100, lowered to 98.
                        if (health[i] > 98) {
                            health[i] = 98;
                        } else if (health[i] < 2) {
                            health[i] = 2;
                        }
                    }
                    dates3[i] = Conversion.twoDigits(calendar6.get(Calendar.DATE));
                    calendar5.add(Calendar.DATE, -1);
                    calendar6.add(Calendar.DATE, -1);
                }
                // The overall arterial score takes the first chart block, whose title was set to
                // the arterial health score in onCreate.
                this.binding.inChart1.hcChart.setValue(health);
                this.binding.inChart1.tvDate1.setText(dates3[0]);
                this.binding.inChart1.tvDate2.setText(dates3[1]);
                this.binding.inChart1.tvDate3.setText(dates3[2]);
                this.binding.inChart1.tvDate4.setText(dates3[3]);
                this.binding.inChart1.tvDate5.setText(dates3[4]);
                this.binding.inChart1.tvDate6.setText(dates3[5]);
                this.binding.inChart1.tvDate7.setText(dates3[6]);
                this.binding.inChart1.tvDate8.setText(dates3[7]);
                this.binding.inChart1.tvDate9.setText(dates3[8]);
                this.binding.inChart1.tvDate10.setText(dates3[9]);
                this.binding.inChart1.tvDate11.setText(dates3[10]);
                this.binding.inChart1.tvDate12.setText(dates3[11]);
                this.binding.inChart1.tvValue.setText(String.valueOf(health[0]));

                int[] ael = new int[12];
                String[] dates4 = new String[12];
                // Queried again for the elasticity series; its day windows line up with the score
                // series as long as the latest MEASUREMENT time returned is the same.
                long divider4 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);
                Calendar calendar7 = Calendar.getInstance();
                calendar7.setTimeInMillis(divider4);
                calendar7.set(Calendar.HOUR_OF_DAY, 0);
                calendar7.set(Calendar.MINUTE, 0);
                calendar7.set(Calendar.SECOND, 0);
                Calendar calendar8 = (Calendar) calendar7.clone();
                calendar8.set(Calendar.HOUR_OF_DAY, 23);
                calendar8.set(Calendar.MINUTE, 59);
                calendar8.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar7.getTimeInMillis(), calendar8.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        ael[i] = -1;
                    } else {
                        double sum = 0;
                        // Elasticity per day is the mean of getCal_bpa over that day's MEASUREMENT
                        // records.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getCal_bpa();
                        ael[i] = (int) (sum / resultPPGS.size());
                        if (ael[i] > 98) {
                            ael[i] = 98;
                        } else if (ael[i] < 2) {
                            ael[i] = 2;
                        }
                    }
                    dates4[i] = Conversion.twoDigits(calendar8.get(Calendar.DATE));
                    calendar7.add(Calendar.DATE, -1);
                    calendar8.add(Calendar.DATE, -1);
                }
                // getCal_bpa averages go to the second block, labelled arterial elasticity in
                // onCreate.
                this.binding.inChart2.hcChart.setValue(ael);
                this.binding.inChart2.tvDate1.setText(dates4[0]);
                this.binding.inChart2.tvDate2.setText(dates4[1]);
                this.binding.inChart2.tvDate3.setText(dates4[2]);
                this.binding.inChart2.tvDate4.setText(dates4[3]);
                this.binding.inChart2.tvDate5.setText(dates4[4]);
                this.binding.inChart2.tvDate6.setText(dates4[5]);
                this.binding.inChart2.tvDate7.setText(dates4[6]);
                this.binding.inChart2.tvDate8.setText(dates4[7]);
                this.binding.inChart2.tvDate9.setText(dates4[8]);
                this.binding.inChart2.tvDate10.setText(dates4[9]);
                this.binding.inChart2.tvDate11.setText(dates4[10]);
                this.binding.inChart2.tvDate12.setText(dates4[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(ael[0]));

                int[] dep = new int[12];
                String[] dates5 = new String[12];
                long divider5 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);
                Calendar calendar9 = Calendar.getInstance();
                calendar9.setTimeInMillis(divider5);
                calendar9.set(Calendar.HOUR_OF_DAY, 0);
                calendar9.set(Calendar.MINUTE, 0);
                calendar9.set(Calendar.SECOND, 0);
                Calendar calendar10 = (Calendar) calendar9.clone();
                calendar10.set(Calendar.HOUR_OF_DAY, 23);
                calendar10.set(Calendar.MINUTE, 59);
                calendar10.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar9.getTimeInMillis(), calendar10.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        dep[i] = -1;
                    } else {
                        double sum = 0;
                        // Peripheral elasticity per day is the mean of getCal_dpa over the same
                        // MEASUREMENT records.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getCal_dpa();
                        dep[i] = (int) (sum / resultPPGS.size());
                        if (dep[i] > 98) {
                            dep[i] = 98;
                        } else if (dep[i] < 2) {
                            dep[i] = 2;
                        }
                    }
                    dates5[i] = Conversion.twoDigits(calendar10.get(Calendar.DATE));
                    calendar9.add(Calendar.DATE, -1);
                    calendar10.add(Calendar.DATE, -1);
                }
                // Arterial mode is the only mode, besides stress, that fills the third block,
                // which stays visible because onCreate never hides it here.
                this.binding.inChart3.hcChart.setValue(dep);
                this.binding.inChart3.tvDate1.setText(dates5[0]);
                this.binding.inChart3.tvDate2.setText(dates5[1]);
                this.binding.inChart3.tvDate3.setText(dates5[2]);
                this.binding.inChart3.tvDate4.setText(dates5[3]);
                this.binding.inChart3.tvDate5.setText(dates5[4]);
                this.binding.inChart3.tvDate6.setText(dates5[5]);
                this.binding.inChart3.tvDate7.setText(dates5[6]);
                this.binding.inChart3.tvDate8.setText(dates5[7]);
                this.binding.inChart3.tvDate9.setText(dates5[8]);
                this.binding.inChart3.tvDate10.setText(dates5[9]);
                this.binding.inChart3.tvDate11.setText(dates5[10]);
                this.binding.inChart3.tvDate12.setText(dates5[11]);
                this.binding.inChart3.tvValue.setText(String.valueOf(dep[0]));
                break;

            case MainActivity.CHART_STRESS:
                int[] stressScore = new int[12];
                String[] dates6 = new String[12];
                // Stress series are anchored on the latest STRESS result, matching the STRESS
                // count that let this screen open.
                long divider6 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar calendar11 = Calendar.getInstance();
                calendar11.setTimeInMillis(divider6);
                calendar11.set(Calendar.HOUR_OF_DAY, 0);
                calendar11.set(Calendar.MINUTE, 0);
                calendar11.set(Calendar.SECOND, 0);
                Calendar calendar12 = (Calendar) calendar11.clone();
                calendar12.set(Calendar.HOUR_OF_DAY, 23);
                calendar12.set(Calendar.MINUTE, 59);
                calendar12.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar11.getTimeInMillis(), calendar12.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        stressScore[i] = -1;
                    } else {
                        double sum = 0;
                        // Overall stress per day is the mean of getStressscore across that day's
                        // STRESS records.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getStressscore();
                        stressScore[i] = (int) (sum / resultPPGS.size());
                        if (stressScore[i] > 98) {
                            stressScore[i] = 98;
                        } else if (stressScore[i] < 2) {
                            stressScore[i] = 2;
                        }
                    }
                    dates6[i] = Conversion.twoDigits(calendar12.get(Calendar.DATE));
                    calendar11.add(Calendar.DATE, -1);
                    calendar12.add(Calendar.DATE, -1);
                }
                // The first block takes the overall score, labelled stress score in onCreate.
                this.binding.inChart1.hcChart.setValue(stressScore);
                this.binding.inChart1.tvDate1.setText(dates6[0]);
                this.binding.inChart1.tvDate2.setText(dates6[1]);
                this.binding.inChart1.tvDate3.setText(dates6[2]);
                this.binding.inChart1.tvDate4.setText(dates6[3]);
                this.binding.inChart1.tvDate5.setText(dates6[4]);
                this.binding.inChart1.tvDate6.setText(dates6[5]);
                this.binding.inChart1.tvDate7.setText(dates6[6]);
                this.binding.inChart1.tvDate8.setText(dates6[7]);
                this.binding.inChart1.tvDate9.setText(dates6[8]);
                this.binding.inChart1.tvDate10.setText(dates6[9]);
                this.binding.inChart1.tvDate11.setText(dates6[10]);
                this.binding.inChart1.tvDate12.setText(dates6[11]);
                this.binding.inChart1.tvValue.setText(String.valueOf(stressScore[0]));

                int[] psi = new int[12];
                String[] dates7 = new String[12];
                // Re-read for the physical series; each stress series computes its own window from
                // its own anchor.
                long divider7 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar calendar13 = Calendar.getInstance();
                calendar13.setTimeInMillis(divider7);
                calendar13.set(Calendar.HOUR_OF_DAY, 0);
                calendar13.set(Calendar.MINUTE, 0);
                calendar13.set(Calendar.SECOND, 0);
                Calendar calendar14 = (Calendar) calendar13.clone();
                calendar14.set(Calendar.HOUR_OF_DAY, 23);
                calendar14.set(Calendar.MINUTE, 59);
                calendar14.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar13.getTimeInMillis(), calendar14.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        psi[i] = -1;
                    } else {
                        double sum = 0;
                        // Physical stress per day is the mean of getPsi, clamped to 2..98 like the
                        // other score series.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getPsi();
                        psi[i] = (int) (sum / resultPPGS.size());
                        if (psi[i] > 98) {
                            psi[i] = 98;
                        } else if (psi[i] < 2) {
                            psi[i] = 2;
                        }
                    }
                    dates7[i] = Conversion.twoDigits(calendar14.get(Calendar.DATE));
                    calendar13.add(Calendar.DATE, -1);
                    calendar14.add(Calendar.DATE, -1);
                }
                // Physical stress fills the second block, matching the label set in onCreate.
                this.binding.inChart2.hcChart.setValue(psi);
                this.binding.inChart2.tvDate1.setText(dates7[0]);
                this.binding.inChart2.tvDate2.setText(dates7[1]);
                this.binding.inChart2.tvDate3.setText(dates7[2]);
                this.binding.inChart2.tvDate4.setText(dates7[3]);
                this.binding.inChart2.tvDate5.setText(dates7[4]);
                this.binding.inChart2.tvDate6.setText(dates7[5]);
                this.binding.inChart2.tvDate7.setText(dates7[6]);
                this.binding.inChart2.tvDate8.setText(dates7[7]);
                this.binding.inChart2.tvDate9.setText(dates7[8]);
                this.binding.inChart2.tvDate10.setText(dates7[9]);
                this.binding.inChart2.tvDate11.setText(dates7[10]);
                this.binding.inChart2.tvDate12.setText(dates7[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(psi[0]));

                int[] msi = new int[12];
                String[] dates8 = new String[12];
                long divider8 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar calendar15 = Calendar.getInstance();
                calendar15.setTimeInMillis(divider8);
                calendar15.set(Calendar.HOUR_OF_DAY, 0);
                calendar15.set(Calendar.MINUTE, 0);
                calendar15.set(Calendar.SECOND, 0);
                Calendar calendar16 = (Calendar) calendar15.clone();
                calendar16.set(Calendar.HOUR_OF_DAY, 23);
                calendar16.set(Calendar.MINUTE, 59);
                calendar16.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar15.getTimeInMillis(), calendar16.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        msi[i] = -1;
                    } else {
                        double sum = 0;
                        // Mental stress per day is the mean of getMsi over that day's STRESS
                        // records.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getMsi();
                        msi[i] = (int) (sum / resultPPGS.size());
                        if (msi[i] > 98) {
                            msi[i] = 98;
                        } else if (msi[i] < 2) {
                            msi[i] = 2;
                        }
                    }
                    dates8[i] = Conversion.twoDigits(calendar16.get(Calendar.DATE));
                    calendar15.add(Calendar.DATE, -1);
                    calendar16.add(Calendar.DATE, -1);
                }
                // Mental stress fills the third block, which stress mode keeps visible.
                this.binding.inChart3.hcChart.setValue(msi);
                this.binding.inChart3.tvDate1.setText(dates8[0]);
                this.binding.inChart3.tvDate2.setText(dates8[1]);
                this.binding.inChart3.tvDate3.setText(dates8[2]);
                this.binding.inChart3.tvDate4.setText(dates8[3]);
                this.binding.inChart3.tvDate5.setText(dates8[4]);
                this.binding.inChart3.tvDate6.setText(dates8[5]);
                this.binding.inChart3.tvDate7.setText(dates8[6]);
                this.binding.inChart3.tvDate8.setText(dates8[7]);
                this.binding.inChart3.tvDate9.setText(dates8[8]);
                this.binding.inChart3.tvDate10.setText(dates8[9]);
                this.binding.inChart3.tvDate11.setText(dates8[10]);
                this.binding.inChart3.tvDate12.setText(dates8[11]);
                this.binding.inChart3.tvValue.setText(String.valueOf(msi[0]));
                break;
        }
    }

    /**
     * Fills the charts with twelve week buckets, newest first, each running from the locale's
     * first day of the week to the day Conversion.lastDayOfWeek returns for it.
     */
    private void week() {
        // Saves unit 1 so onCreate reopens the week tab on the next visit.
        this.getSharedPreferences("smartpulse", MODE_PRIVATE).edit().putInt("unit", 1).apply();
        ArrayList<ResultPPG> resultPPGS;

        switch (this.mode) {
            case MainActivity.CHART_HEART_RATE_RESILIENCE:
                int[] heartRates = new int[12];
                String[] dates1 = new String[12];
                long divider1 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);
                // An untouched copy of the anchor, kept only to label the newest bucket with the
                // actual day of the latest result.
                Calendar measured1 = Calendar.getInstance();
                measured1.setTimeInMillis(divider1);

                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(divider1);
                // getFirstDayOfWeek comes from the default locale, so weeks start on Sunday in
                // some locales and Monday in others; setting DAY_OF_WEEK moves to that day within
                // the anchor's week.
                calendar1.set(Calendar.DAY_OF_WEEK, calendar1.getFirstDayOfWeek());
                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);
                Calendar calendar2 = (Calendar) calendar1.clone();
                // The end bound is set on the clone, so it stays in the same week as the start;
                // the weekday chosen comes from Conversion.lastDayOfWeek given the first day.
                int lastDayOfWeek = Conversion.lastDayOfWeek(calendar2.getFirstDayOfWeek());
                calendar2.set(Calendar.DAY_OF_WEEK, lastDayOfWeek);
                calendar2.set(Calendar.HOUR_OF_DAY, 23);
                calendar2.set(Calendar.MINUTE, 59);
                calendar2.set(Calendar.SECOND, 59);

                // Each pass queries one week and then moves both bounds back seven days, which
                // keeps them on the same weekdays.
                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar1.getTimeInMillis(), calendar2.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        heartRates[i] = -1;
                    } else {
                        double sum = 0;
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getMhrt();
                        heartRates[i] = (int) (sum / resultPPGS.size());
                        if (heartRates[i] > 140) {
                            heartRates[i] = 140;
                        } else if (heartRates[i] < 40) {
                            heartRates[i] = 40;
                        }
                    }
                    // Week labels show the day of month of each week's last day.
                    dates1[i] = Conversion.twoDigits(calendar2.get(Calendar.DATE));
                    // Stepping by seven DATE units crosses month and year ends through Calendar's
                    // rollover, keeping each window a full week.
                    calendar1.add(Calendar.DATE, -7);
                    calendar2.add(Calendar.DATE, -7);
                }

                this.binding.inChart1.hcChart.setHeartRateValue(heartRates);
                // The newest label uses the measured day instead of dates1[0]; with the latest
                // result on the 14th it shows "14" while tvDate2 shows the end day of the week
                // before.
                this.binding.inChart1.tvDate1.setText(Conversion.twoDigits(measured1.get(Calendar.DATE)));
                this.binding.inChart1.tvDate2.setText(dates1[1]);
                this.binding.inChart1.tvDate3.setText(dates1[2]);
                this.binding.inChart1.tvDate4.setText(dates1[3]);
                this.binding.inChart1.tvDate5.setText(dates1[4]);
                this.binding.inChart1.tvDate6.setText(dates1[5]);
                this.binding.inChart1.tvDate7.setText(dates1[6]);
                this.binding.inChart1.tvDate8.setText(dates1[7]);
                this.binding.inChart1.tvDate9.setText(dates1[8]);
                this.binding.inChart1.tvDate10.setText(dates1[9]);
                this.binding.inChart1.tvDate11.setText(dates1[10]);
                this.binding.inChart1.tvDate12.setText(dates1[11]);
                this.binding.inChart1.tvValue.setText(String.valueOf(heartRates[0]));

                int[] sri = new int[12];
                String[] dates2 = new String[12];
                // Week buckets for resilience anchor on the latest STRESS result, so their weeks
                // can differ from the heart-rate weeks.
                long divider2 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar measured2 = Calendar.getInstance();
                measured2.setTimeInMillis(divider2);

                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTimeInMillis(divider2);
                calendar3.set(Calendar.DAY_OF_WEEK, calendar3.getFirstDayOfWeek());
                calendar3.set(Calendar.HOUR_OF_DAY, 0);
                calendar3.set(Calendar.MINUTE, 0);
                calendar3.set(Calendar.SECOND, 0);
                Calendar calendar4 = (Calendar) calendar3.clone();
                // Same end-of-week rule as the heart-rate series, applied to the STRESS anchor.
                calendar4.set(Calendar.DAY_OF_WEEK, Conversion.lastDayOfWeek(calendar4.getFirstDayOfWeek()));
                calendar4.set(Calendar.HOUR_OF_DAY, 23);
                calendar4.set(Calendar.MINUTE, 59);
                calendar4.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar3.getTimeInMillis(), calendar4.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        sri[i] = -1;
                    } else {
                        double sum = 0;
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getSdnn();
                        sri[i] = (int) (sum / resultPPGS.size());
                        if (sri[i] > 98) {
                            sri[i] = 98;
                        } else if (sri[i] < 2) {
                            sri[i] = 2;
                        }
                    }
                    dates2[i] = Conversion.twoDigits(calendar4.get(Calendar.DATE));
                    // Seven-day steps keep each STRESS window aligned on the same weekdays as the
                    // first.
                    calendar3.add(Calendar.DATE, -7);
                    calendar4.add(Calendar.DATE, -7);
                }

                this.binding.inChart2.hcChart.setValue(sri);
                // As in the heart-rate chart, the first label shows the STRESS measurement's own
                // day.
                this.binding.inChart2.tvDate1.setText(Conversion.twoDigits(measured2.get(Calendar.DATE)));
                this.binding.inChart2.tvDate2.setText(dates2[1]);
                this.binding.inChart2.tvDate3.setText(dates2[2]);
                this.binding.inChart2.tvDate4.setText(dates2[3]);
                this.binding.inChart2.tvDate5.setText(dates2[4]);
                this.binding.inChart2.tvDate6.setText(dates2[5]);
                this.binding.inChart2.tvDate7.setText(dates2[6]);
                this.binding.inChart2.tvDate8.setText(dates2[7]);
                this.binding.inChart2.tvDate9.setText(dates2[8]);
                this.binding.inChart2.tvDate10.setText(dates2[9]);
                this.binding.inChart2.tvDate11.setText(dates2[10]);
                this.binding.inChart2.tvDate12.setText(dates2[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(sri[0]));

                this.binding.inChart3.getRoot().setVisibility(View.GONE);
                break;

            case MainActivity.CHART_ARTERIAL_HEALTH:
                int[] health = new int[12];
                String[] dates3 = new String[12];
                // Arterial week buckets anchor on the latest MEASUREMENT result.
                long divider3 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);
                Calendar measured3 = Calendar.getInstance();
                measured3.setTimeInMillis(divider3);

                Calendar calendar5 = Calendar.getInstance();
                calendar5.setTimeInMillis(divider3);
                calendar5.set(Calendar.DAY_OF_WEEK, calendar5.getFirstDayOfWeek());
                calendar5.set(Calendar.HOUR_OF_DAY, 0);
                calendar5.set(Calendar.MINUTE, 0);
                calendar5.set(Calendar.SECOND, 0);
                Calendar calendar6 = (Calendar) calendar5.clone();
                calendar6.set(Calendar.DAY_OF_WEEK, Conversion.lastDayOfWeek(calendar6.getFirstDayOfWeek()));
                calendar6.set(Calendar.HOUR_OF_DAY, 23);
                calendar6.set(Calendar.MINUTE, 59);
                calendar6.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar5.getTimeInMillis(), calendar6.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        health[i] = -1;
                    } else {
                        double sum = 0;
                        // Weekly arterial score averages getArterialHealthScore across every
                        // MEASUREMENT record in the week before clamping.
                        for (ResultPPG resultPPG : resultPPGS) sum += ArterialHealth.getArterialHealthScore(resultPPG);
                        health[i] = (int) (sum / resultPPGS.size());
                        if (health[i] > 98) {
                            health[i] = 98;
                        } else if (health[i] < 2) {
                            health[i] = 2;
                        }
                    }
                    dates3[i] = Conversion.twoDigits(calendar6.get(Calendar.DATE));
                    calendar5.add(Calendar.DATE, -7);
                    calendar6.add(Calendar.DATE, -7);
                }
                this.binding.inChart1.hcChart.setValue(health);
                // The first label shows the actual day of the latest measurement, not the end of
                // its week.
                this.binding.inChart1.tvDate1.setText(Conversion.twoDigits(measured3.get(Calendar.DATE)));
                this.binding.inChart1.tvDate2.setText(dates3[1]);
                this.binding.inChart1.tvDate3.setText(dates3[2]);
                this.binding.inChart1.tvDate4.setText(dates3[3]);
                this.binding.inChart1.tvDate5.setText(dates3[4]);
                this.binding.inChart1.tvDate6.setText(dates3[5]);
                this.binding.inChart1.tvDate7.setText(dates3[6]);
                this.binding.inChart1.tvDate8.setText(dates3[7]);
                this.binding.inChart1.tvDate9.setText(dates3[8]);
                this.binding.inChart1.tvDate10.setText(dates3[9]);
                this.binding.inChart1.tvDate11.setText(dates3[10]);
                this.binding.inChart1.tvDate12.setText(dates3[11]);
                this.binding.inChart1.tvValue.setText(String.valueOf(health[0]));

                int[] ael = new int[12];
                String[] dates4 = new String[12];
                // Elasticity weeks use a freshly queried MEASUREMENT anchor.
                long divider4 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);
                Calendar measured4 = Calendar.getInstance();
                measured4.setTimeInMillis(divider4);

                Calendar calendar7 = Calendar.getInstance();
                calendar7.setTimeInMillis(divider4);
                calendar7.set(Calendar.DAY_OF_WEEK, calendar7.getFirstDayOfWeek());
                calendar7.set(Calendar.HOUR_OF_DAY, 0);
                calendar7.set(Calendar.MINUTE, 0);
                calendar7.set(Calendar.SECOND, 0);
                Calendar calendar8 = (Calendar) calendar7.clone();
                calendar8.set(Calendar.DAY_OF_WEEK, Conversion.lastDayOfWeek(calendar8.getFirstDayOfWeek()));
                calendar8.set(Calendar.HOUR_OF_DAY, 23);
                calendar8.set(Calendar.MINUTE, 59);
                calendar8.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar7.getTimeInMillis(), calendar8.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        ael[i] = -1;
                    } else {
                        double sum = 0;
                        // Weekly elasticity is the mean of getCal_bpa over the records of that
                        // week.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getCal_bpa();
                        ael[i] = (int) (sum / resultPPGS.size());
                        if (ael[i] > 98) {
                            ael[i] = 98;
                        } else if (ael[i] < 2) {
                            ael[i] = 2;
                        }
                    }
                    dates4[i] = Conversion.twoDigits(calendar8.get(Calendar.DATE));
                    calendar7.add(Calendar.DATE, -7);
                    calendar8.add(Calendar.DATE, -7);
                }
                this.binding.inChart2.hcChart.setValue(ael);
                // Newest label from measured4, the untouched anchor copy.
                this.binding.inChart2.tvDate1.setText(Conversion.twoDigits(measured4.get(Calendar.DATE)));
                this.binding.inChart2.tvDate2.setText(dates4[1]);
                this.binding.inChart2.tvDate3.setText(dates4[2]);
                this.binding.inChart2.tvDate4.setText(dates4[3]);
                this.binding.inChart2.tvDate5.setText(dates4[4]);
                this.binding.inChart2.tvDate6.setText(dates4[5]);
                this.binding.inChart2.tvDate7.setText(dates4[6]);
                this.binding.inChart2.tvDate8.setText(dates4[7]);
                this.binding.inChart2.tvDate9.setText(dates4[8]);
                this.binding.inChart2.tvDate10.setText(dates4[9]);
                this.binding.inChart2.tvDate11.setText(dates4[10]);
                this.binding.inChart2.tvDate12.setText(dates4[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(ael[0]));

                int[] dep = new int[12];
                String[] dates5 = new String[12];
                // Peripheral weeks again re-read the latest MEASUREMENT time.
                long divider5 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);
                Calendar measured5 = Calendar.getInstance();
                measured5.setTimeInMillis(divider5);

                Calendar calendar9 = Calendar.getInstance();
                calendar9.setTimeInMillis(divider5);
                calendar9.set(Calendar.DAY_OF_WEEK, calendar9.getFirstDayOfWeek());
                calendar9.set(Calendar.HOUR_OF_DAY, 0);
                calendar9.set(Calendar.MINUTE, 0);
                calendar9.set(Calendar.SECOND, 0);
                Calendar calendar10 = (Calendar) calendar9.clone();
                calendar10.set(Calendar.DAY_OF_WEEK, Conversion.lastDayOfWeek(calendar10.getFirstDayOfWeek()));
                calendar10.set(Calendar.HOUR_OF_DAY, 23);
                calendar10.set(Calendar.MINUTE, 59);
                calendar10.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar9.getTimeInMillis(), calendar10.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        dep[i] = -1;
                    } else {
                        double sum = 0;
                        // Weekly peripheral elasticity is the mean of getCal_dpa, clamped to
                        // 2..98.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getCal_dpa();
                        dep[i] = (int) (sum / resultPPGS.size());
                        if (dep[i] > 98) {
                            dep[i] = 98;
                        } else if (dep[i] < 2) {
                            dep[i] = 2;
                        }
                    }
                    dates5[i] = Conversion.twoDigits(calendar10.get(Calendar.DATE));
                    calendar9.add(Calendar.DATE, -7);
                    calendar10.add(Calendar.DATE, -7);
                }
                this.binding.inChart3.hcChart.setValue(dep);
                // Third block's newest label comes from measured5.
                this.binding.inChart3.tvDate1.setText(Conversion.twoDigits(measured5.get(Calendar.DATE)));
                this.binding.inChart3.tvDate2.setText(dates5[1]);
                this.binding.inChart3.tvDate3.setText(dates5[2]);
                this.binding.inChart3.tvDate4.setText(dates5[3]);
                this.binding.inChart3.tvDate5.setText(dates5[4]);
                this.binding.inChart3.tvDate6.setText(dates5[5]);
                this.binding.inChart3.tvDate7.setText(dates5[6]);
                this.binding.inChart3.tvDate8.setText(dates5[7]);
                this.binding.inChart3.tvDate9.setText(dates5[8]);
                this.binding.inChart3.tvDate10.setText(dates5[9]);
                this.binding.inChart3.tvDate11.setText(dates5[10]);
                this.binding.inChart3.tvDate12.setText(dates5[11]);
                this.binding.inChart3.tvValue.setText(String.valueOf(dep[0]));
                break;

            case MainActivity.CHART_STRESS:
                int[] stressScore = new int[12];
                String[] dates6 = new String[12];
                // Stress week buckets anchor on the latest STRESS result.
                long divider6 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar measured6 = Calendar.getInstance();
                measured6.setTimeInMillis(divider6);

                Calendar calendar11 = Calendar.getInstance();
                calendar11.setTimeInMillis(divider6);
                calendar11.set(Calendar.DAY_OF_WEEK, calendar11.getFirstDayOfWeek());
                calendar11.set(Calendar.HOUR_OF_DAY, 0);
                calendar11.set(Calendar.MINUTE, 0);
                calendar11.set(Calendar.SECOND, 0);
                Calendar calendar12 = (Calendar) calendar11.clone();
                calendar12.set(Calendar.DAY_OF_WEEK, Conversion.lastDayOfWeek(calendar12.getFirstDayOfWeek()));
                calendar12.set(Calendar.HOUR_OF_DAY, 23);
                calendar12.set(Calendar.MINUTE, 59);
                calendar12.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar11.getTimeInMillis(), calendar12.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        stressScore[i] = -1;
                    } else {
                        double sum = 0;
                        // Weekly stress is the mean of getStressscore across the week's STRESS
                        // records.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getStressscore();
                        stressScore[i] = (int) (sum / resultPPGS.size());
                        if (stressScore[i] > 98) {
                            stressScore[i] = 98;
                        } else if (stressScore[i] < 2) {
                            stressScore[i] = 2;
                        }
                    }
                    dates6[i] = Conversion.twoDigits(calendar12.get(Calendar.DATE));
                    calendar11.add(Calendar.DATE, -7);
                    calendar12.add(Calendar.DATE, -7);
                }
                this.binding.inChart1.hcChart.setValue(stressScore);
                // Newest stress label from measured6, the anchor's real day.
                this.binding.inChart1.tvDate1.setText(Conversion.twoDigits(measured6.get(Calendar.DATE)));
                this.binding.inChart1.tvDate2.setText(dates6[1]);
                this.binding.inChart1.tvDate3.setText(dates6[2]);
                this.binding.inChart1.tvDate4.setText(dates6[3]);
                this.binding.inChart1.tvDate5.setText(dates6[4]);
                this.binding.inChart1.tvDate6.setText(dates6[5]);
                this.binding.inChart1.tvDate7.setText(dates6[6]);
                this.binding.inChart1.tvDate8.setText(dates6[7]);
                this.binding.inChart1.tvDate9.setText(dates6[8]);
                this.binding.inChart1.tvDate10.setText(dates6[9]);
                this.binding.inChart1.tvDate11.setText(dates6[10]);
                this.binding.inChart1.tvDate12.setText(dates6[11]);
                this.binding.inChart1.tvValue.setText(String.valueOf(stressScore[0]));

                int[] psi = new int[12];
                String[] dates7 = new String[12];
                // Physical stress weeks re-read the latest STRESS time.
                long divider7 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar measured7 = Calendar.getInstance();
                measured7.setTimeInMillis(divider7);

                Calendar calendar13 = Calendar.getInstance();
                calendar13.setTimeInMillis(divider7);
                calendar13.set(Calendar.DAY_OF_WEEK, calendar13.getFirstDayOfWeek());
                calendar13.set(Calendar.HOUR_OF_DAY, 0);
                calendar13.set(Calendar.MINUTE, 0);
                calendar13.set(Calendar.SECOND, 0);
                Calendar calendar14 = (Calendar) calendar13.clone();
                calendar14.set(Calendar.DAY_OF_WEEK, Conversion.lastDayOfWeek(calendar14.getFirstDayOfWeek()));
                calendar14.set(Calendar.HOUR_OF_DAY, 23);
                calendar14.set(Calendar.MINUTE, 59);
                calendar14.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar13.getTimeInMillis(), calendar14.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        psi[i] = -1;
                    } else {
                        double sum = 0;
                        // Weekly physical stress is the mean of getPsi for the week.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getPsi();
                        psi[i] = (int) (sum / resultPPGS.size());
                        if (psi[i] > 98) {
                            psi[i] = 98;
                        } else if (psi[i] < 2) {
                            psi[i] = 2;
                        }
                    }
                    dates7[i] = Conversion.twoDigits(calendar14.get(Calendar.DATE));
                    calendar13.add(Calendar.DATE, -7);
                    calendar14.add(Calendar.DATE, -7);
                }
                this.binding.inChart2.hcChart.setValue(psi);
                // Newest label from measured7.
                this.binding.inChart2.tvDate1.setText(Conversion.twoDigits(measured7.get(Calendar.DATE)));
                this.binding.inChart2.tvDate2.setText(dates7[1]);
                this.binding.inChart2.tvDate3.setText(dates7[2]);
                this.binding.inChart2.tvDate4.setText(dates7[3]);
                this.binding.inChart2.tvDate5.setText(dates7[4]);
                this.binding.inChart2.tvDate6.setText(dates7[5]);
                this.binding.inChart2.tvDate7.setText(dates7[6]);
                this.binding.inChart2.tvDate8.setText(dates7[7]);
                this.binding.inChart2.tvDate9.setText(dates7[8]);
                this.binding.inChart2.tvDate10.setText(dates7[9]);
                this.binding.inChart2.tvDate11.setText(dates7[10]);
                this.binding.inChart2.tvDate12.setText(dates7[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(psi[0]));

                int[] msi = new int[12];
                String[] dates8 = new String[12];
                // Mental stress weeks re-read the latest STRESS time.
                long divider8 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar measured8 = Calendar.getInstance();
                measured8.setTimeInMillis(divider8);

                Calendar calendar15 = Calendar.getInstance();
                calendar15.setTimeInMillis(divider8);
                calendar15.set(Calendar.DAY_OF_WEEK, calendar15.getFirstDayOfWeek());
                calendar15.set(Calendar.HOUR_OF_DAY, 0);
                calendar15.set(Calendar.MINUTE, 0);
                calendar15.set(Calendar.SECOND, 0);
                Calendar calendar16 = (Calendar) calendar15.clone();
                calendar16.set(Calendar.DAY_OF_WEEK, Conversion.lastDayOfWeek(calendar16.getFirstDayOfWeek()));
                calendar16.set(Calendar.HOUR_OF_DAY, 23);
                calendar16.set(Calendar.MINUTE, 59);
                calendar16.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar15.getTimeInMillis(), calendar16.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        msi[i] = -1;
                    } else {
                        double sum = 0;
                        // Weekly mental stress is the mean of getMsi for the week.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getMsi();
                        msi[i] = (int) (sum / resultPPGS.size());
                        if (msi[i] > 98) {
                            msi[i] = 98;
                        } else if (msi[i] < 2) {
                            msi[i] = 2;
                        }
                    }
                    dates8[i] = Conversion.twoDigits(calendar16.get(Calendar.DATE));
                    calendar15.add(Calendar.DATE, -7);
                    calendar16.add(Calendar.DATE, -7);
                }
                this.binding.inChart3.hcChart.setValue(msi);
                // Newest label from measured8; the remaining eleven labels are week-end days.
                this.binding.inChart3.tvDate1.setText(Conversion.twoDigits(measured8.get(Calendar.DATE)));
                this.binding.inChart3.tvDate2.setText(dates8[1]);
                this.binding.inChart3.tvDate3.setText(dates8[2]);
                this.binding.inChart3.tvDate4.setText(dates8[3]);
                this.binding.inChart3.tvDate5.setText(dates8[4]);
                this.binding.inChart3.tvDate6.setText(dates8[5]);
                this.binding.inChart3.tvDate7.setText(dates8[6]);
                this.binding.inChart3.tvDate8.setText(dates8[7]);
                this.binding.inChart3.tvDate9.setText(dates8[8]);
                this.binding.inChart3.tvDate10.setText(dates8[9]);
                this.binding.inChart3.tvDate11.setText(dates8[10]);
                this.binding.inChart3.tvDate12.setText(dates8[11]);
                this.binding.inChart3.tvValue.setText(String.valueOf(msi[0]));
                break;
        }
    }

    /**
     * Fills the charts with twelve calendar-month buckets, newest first, from the month holding
     * the latest stored result back across eleven earlier months.
     */
    private void month() {
        // Saves unit 2 so onCreate reopens the month tab on the next visit.
        this.getSharedPreferences("smartpulse", MODE_PRIVATE).edit().putInt("unit", 2).apply();
        ArrayList<ResultPPG> resultPPGS;

        switch (this.mode) {
            case MainActivity.CHART_HEART_RATE_RESILIENCE:
                int[] heartRates = new int[12];
                String[] dates1 = new String[12];
                long divider1 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);

                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(divider1);
                // Moves the start bound to the first day of the anchor's month.
                calendar1.set(Calendar.DAY_OF_MONTH, 1);
                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);

                Calendar calendar2 = (Calendar) calendar1.clone();
                // getActualMaximum gives the real length of that month, 28 to 31, so the end bound
                // lands on its last day.
                calendar2.set(Calendar.DAY_OF_MONTH, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar2.set(Calendar.HOUR_OF_DAY, 23);
                calendar2.set(Calendar.MINUTE, 59);
                calendar2.set(Calendar.SECOND, 59);

                // Each pass queries one whole month; the stepping at the end of the loop body
                // keeps both bounds on month edges.
                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar1.getTimeInMillis(), calendar2.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        heartRates[i] = -1;
                    } else {
                        double sum = 0;
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getMhrt();
                        heartRates[i] = (int) (sum / resultPPGS.size());
                        if (heartRates[i] > 140) {
                            heartRates[i] = 140;
                        } else if (heartRates[i] < 40) {
                            heartRates[i] = 40;
                        }
                    }
                    // Calendar.MONTH is zero-based, so +1 turns January's 0 into "01"; an anchor
                    // in March gives labels "03", "02", "01", "12" and on back to "04".
                    dates1[i] = Conversion.twoDigits(calendar2.get(Calendar.MONTH) + 1);
                    // The start stays on day 1 after add(MONTH, -1); resetting it keeps that rule
                    // explicit.
                    calendar1.add(Calendar.MONTH, -1);
                    calendar1.set(Calendar.DAY_OF_MONTH, 1);
                    // add(MONTH, -1) clamps to the earlier month's length: from the 31st it
                    // reaches February's last day, then from the 28th it reaches January 28th, so
                    // the reset below is needed to restore the 31st.
                    calendar2.add(Calendar.MONTH, -1);
                    calendar2.set(Calendar.DAY_OF_MONTH, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH));
                }

                // Monthly heart-rate averages keep the 40..140 clamp and use setHeartRateValue as
                // in the other units.
                this.binding.inChart1.hcChart.setHeartRateValue(heartRates);
                this.binding.inChart1.tvDate1.setText(dates1[0]);
                this.binding.inChart1.tvDate2.setText(dates1[1]);
                this.binding.inChart1.tvDate3.setText(dates1[2]);
                this.binding.inChart1.tvDate4.setText(dates1[3]);
                this.binding.inChart1.tvDate5.setText(dates1[4]);
                this.binding.inChart1.tvDate6.setText(dates1[5]);
                this.binding.inChart1.tvDate7.setText(dates1[6]);
                this.binding.inChart1.tvDate8.setText(dates1[7]);
                this.binding.inChart1.tvDate9.setText(dates1[8]);
                this.binding.inChart1.tvDate10.setText(dates1[9]);
                this.binding.inChart1.tvDate11.setText(dates1[10]);
                this.binding.inChart1.tvDate12.setText(dates1[11]);
                this.binding.inChart1.tvValue.setText(String.valueOf(heartRates[0]));

                int[] sri = new int[12];
                String[] dates2 = new String[12];
                // Monthly resilience anchors on the latest STRESS result.
                long divider2 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);

                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTimeInMillis(divider2);
                calendar3.set(Calendar.DAY_OF_MONTH, 1);
                calendar3.set(Calendar.HOUR_OF_DAY, 0);
                calendar3.set(Calendar.MINUTE, 0);
                calendar3.set(Calendar.SECOND, 0);

                Calendar calendar4 = (Calendar) calendar3.clone();
                // End of the STRESS anchor's month, found by its actual length.
                calendar4.set(Calendar.DAY_OF_MONTH, calendar4.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar4.set(Calendar.HOUR_OF_DAY, 23);
                calendar4.set(Calendar.MINUTE, 59);
                calendar4.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar3.getTimeInMillis(), calendar4.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        sri[i] = -1;
                    } else {
                        double sum = 0;
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getSdnn();
                        sri[i] = (int) (sum / resultPPGS.size());
                        if (sri[i] > 98) {
                            sri[i] = 98;
                        } else if (sri[i] < 2) {
                            sri[i] = 2;
                        }
                    }
                    // Month labels for resilience come from the STRESS months and can be shifted
                    // against the heart-rate months.
                    dates2[i] = Conversion.twoDigits(calendar4.get(Calendar.MONTH) + 1);
                    calendar3.add(Calendar.MONTH, -1);
                    calendar3.set(Calendar.DAY_OF_MONTH, 1);
                    calendar4.add(Calendar.MONTH, -1);
                    calendar4.set(Calendar.DAY_OF_MONTH, calendar4.getActualMaximum(Calendar.DAY_OF_MONTH));
                }

                this.binding.inChart2.hcChart.setValue(sri);
                this.binding.inChart2.tvDate1.setText(dates2[0]);
                this.binding.inChart2.tvDate2.setText(dates2[1]);
                this.binding.inChart2.tvDate3.setText(dates2[2]);
                this.binding.inChart2.tvDate4.setText(dates2[3]);
                this.binding.inChart2.tvDate5.setText(dates2[4]);
                this.binding.inChart2.tvDate6.setText(dates2[5]);
                this.binding.inChart2.tvDate7.setText(dates2[6]);
                this.binding.inChart2.tvDate8.setText(dates2[7]);
                this.binding.inChart2.tvDate9.setText(dates2[8]);
                this.binding.inChart2.tvDate10.setText(dates2[9]);
                this.binding.inChart2.tvDate11.setText(dates2[10]);
                this.binding.inChart2.tvDate12.setText(dates2[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(sri[0]));

                // Heart-rate mode hides the third block for the month unit too.
                this.binding.inChart3.getRoot().setVisibility(View.GONE);
                break;

            case MainActivity.CHART_ARTERIAL_HEALTH:
                int[] health = new int[12];
                String[] dates3 = new String[12];
                // Monthly arterial buckets anchor on the latest MEASUREMENT result.
                long divider3 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);

                Calendar calendar5 = Calendar.getInstance();
                calendar5.setTimeInMillis(divider3);
                calendar5.set(Calendar.DAY_OF_MONTH, 1);
                calendar5.set(Calendar.HOUR_OF_DAY, 0);
                calendar5.set(Calendar.MINUTE, 0);
                calendar5.set(Calendar.SECOND, 0);

                Calendar calendar6 = (Calendar) calendar5.clone();
                calendar6.set(Calendar.DAY_OF_MONTH, calendar6.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar6.set(Calendar.HOUR_OF_DAY, 23);
                calendar6.set(Calendar.MINUTE, 59);
                calendar6.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar5.getTimeInMillis(), calendar6.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        health[i] = -1;
                    } else {
                        double sum = 0;
                        // Monthly arterial score is the mean of getArterialHealthScore over every
                        // MEASUREMENT record in the month.
                        for (ResultPPG resultPPG : resultPPGS) sum += ArterialHealth.getArterialHealthScore(resultPPG);
                        health[i] = (int) (sum / resultPPGS.size());
                        if (health[i] > 98) {
                            health[i] = 98;
                        } else if (health[i] < 2) {
                            health[i] = 2;
                        }
                    }
                    // Label is the one-based month number of the bucket's end.
                    dates3[i] = Conversion.twoDigits(calendar6.get(Calendar.MONTH) + 1);
                    calendar5.add(Calendar.MONTH, -1);
                    calendar5.set(Calendar.DAY_OF_MONTH, 1);
                    calendar6.add(Calendar.MONTH, -1);
                    calendar6.set(Calendar.DAY_OF_MONTH, calendar6.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                this.binding.inChart1.hcChart.setValue(health);
                this.binding.inChart1.tvDate1.setText(dates3[0]);
                this.binding.inChart1.tvDate2.setText(dates3[1]);
                this.binding.inChart1.tvDate3.setText(dates3[2]);
                this.binding.inChart1.tvDate4.setText(dates3[3]);
                this.binding.inChart1.tvDate5.setText(dates3[4]);
                this.binding.inChart1.tvDate6.setText(dates3[5]);
                this.binding.inChart1.tvDate7.setText(dates3[6]);
                this.binding.inChart1.tvDate8.setText(dates3[7]);
                this.binding.inChart1.tvDate9.setText(dates3[8]);
                this.binding.inChart1.tvDate10.setText(dates3[9]);
                this.binding.inChart1.tvDate11.setText(dates3[10]);
                this.binding.inChart1.tvDate12.setText(dates3[11]);
                this.binding.inChart1.tvValue.setText(String.valueOf(health[0]));

                int[] ael = new int[12];
                String[] dates4 = new String[12];
                // Elasticity months re-read the latest MEASUREMENT time.
                long divider4 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);

                Calendar calendar7 = Calendar.getInstance();
                calendar7.setTimeInMillis(divider4);
                calendar7.set(Calendar.DAY_OF_MONTH, 1);
                calendar7.set(Calendar.HOUR_OF_DAY, 0);
                calendar7.set(Calendar.MINUTE, 0);
                calendar7.set(Calendar.SECOND, 0);

                Calendar calendar8 = (Calendar) calendar7.clone();
                calendar8.set(Calendar.DAY_OF_MONTH, calendar8.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar8.set(Calendar.HOUR_OF_DAY, 23);
                calendar8.set(Calendar.MINUTE, 59);
                calendar8.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar7.getTimeInMillis(), calendar8.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        ael[i] = -1;
                    } else {
                        double sum = 0;
                        // Monthly elasticity is the mean of getCal_bpa.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getCal_bpa();
                        ael[i] = (int) (sum / resultPPGS.size());
                        if (ael[i] > 98) {
                            ael[i] = 98;
                        } else if (ael[i] < 2) {
                            ael[i] = 2;
                        }
                    }
                    dates4[i] = Conversion.twoDigits(calendar8.get(Calendar.MONTH) + 1);
                    calendar7.add(Calendar.MONTH, -1);
                    calendar7.set(Calendar.DAY_OF_MONTH, 1);
                    calendar8.add(Calendar.MONTH, -1);
                    // Reset to the month's real last day after stepping back, as in the heart-rate
                    // series.
                    calendar8.set(Calendar.DAY_OF_MONTH, calendar8.getActualMaximum(Calendar.DAY_OF_MONTH));
                }

                this.binding.inChart2.hcChart.setValue(ael);
                this.binding.inChart2.tvDate1.setText(dates4[0]);
                this.binding.inChart2.tvDate2.setText(dates4[1]);
                this.binding.inChart2.tvDate3.setText(dates4[2]);
                this.binding.inChart2.tvDate4.setText(dates4[3]);
                this.binding.inChart2.tvDate5.setText(dates4[4]);
                this.binding.inChart2.tvDate6.setText(dates4[5]);
                this.binding.inChart2.tvDate7.setText(dates4[6]);
                this.binding.inChart2.tvDate8.setText(dates4[7]);
                this.binding.inChart2.tvDate9.setText(dates4[8]);
                this.binding.inChart2.tvDate10.setText(dates4[9]);
                this.binding.inChart2.tvDate11.setText(dates4[10]);
                this.binding.inChart2.tvDate12.setText(dates4[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(ael[0]));

                int[] dep = new int[12];
                String[] dates5 = new String[12];
                // Peripheral months re-read the latest MEASUREMENT time.
                long divider5 = Database.getInstance().lastResultPPG(this.account.getId(), Database.MEASUREMENT);

                Calendar calendar9 = Calendar.getInstance();
                calendar9.setTimeInMillis(divider5);
                calendar9.set(Calendar.DAY_OF_MONTH, 1);
                calendar9.set(Calendar.HOUR_OF_DAY, 0);
                calendar9.set(Calendar.MINUTE, 0);
                calendar9.set(Calendar.SECOND, 0);

                Calendar calendar10 = (Calendar) calendar9.clone();
                calendar10.set(Calendar.DAY_OF_MONTH, calendar10.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar10.set(Calendar.HOUR_OF_DAY, 23);
                calendar10.set(Calendar.MINUTE, 59);
                calendar10.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.MEASUREMENT, calendar9.getTimeInMillis(), calendar10.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        dep[i] = -1;
                    } else {
                        double sum = 0;
                        // Monthly peripheral elasticity is the mean of getCal_dpa.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getCal_dpa();
                        dep[i] = (int) (sum / resultPPGS.size());
                        if (dep[i] > 98) {
                            dep[i] = 98;
                        } else if (dep[i] < 2) {
                            dep[i] = 2;
                        }
                    }
                    dates5[i] = Conversion.twoDigits(calendar10.get(Calendar.MONTH) + 1);
                    calendar9.add(Calendar.MONTH, -1);
                    calendar9.set(Calendar.DAY_OF_MONTH, 1);
                    calendar10.add(Calendar.MONTH, -1);
                    // Same end-of-month reset; without it, every month after a short one would end
                    // early.
                    calendar10.set(Calendar.DAY_OF_MONTH, calendar10.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                this.binding.inChart3.hcChart.setValue(dep);
                this.binding.inChart3.tvDate1.setText(dates5[0]);
                this.binding.inChart3.tvDate2.setText(dates5[1]);
                this.binding.inChart3.tvDate3.setText(dates5[2]);
                this.binding.inChart3.tvDate4.setText(dates5[3]);
                this.binding.inChart3.tvDate5.setText(dates5[4]);
                this.binding.inChart3.tvDate6.setText(dates5[5]);
                this.binding.inChart3.tvDate7.setText(dates5[6]);
                this.binding.inChart3.tvDate8.setText(dates5[7]);
                this.binding.inChart3.tvDate9.setText(dates5[8]);
                this.binding.inChart3.tvDate10.setText(dates5[9]);
                this.binding.inChart3.tvDate11.setText(dates5[10]);
                this.binding.inChart3.tvDate12.setText(dates5[11]);
                this.binding.inChart3.tvValue.setText(String.valueOf(dep[0]));
                break;

            case MainActivity.CHART_STRESS:
                int[] stressScore = new int[12];
                String[] dates6 = new String[12];
                // Stress months anchor on the latest STRESS result.
                long divider6 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);

                Calendar calendar11 = Calendar.getInstance();
                calendar11.setTimeInMillis(divider6);
                calendar11.set(Calendar.DAY_OF_MONTH, 1);
                calendar11.set(Calendar.HOUR_OF_DAY, 0);
                calendar11.set(Calendar.MINUTE, 0);
                calendar11.set(Calendar.SECOND, 0);

                Calendar calendar12 = (Calendar) calendar11.clone();
                calendar12.set(Calendar.DAY_OF_MONTH, calendar12.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar12.set(Calendar.HOUR_OF_DAY, 23);
                calendar12.set(Calendar.MINUTE, 59);
                calendar12.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar11.getTimeInMillis(), calendar12.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        stressScore[i] = -1;
                    } else {
                        double sum = 0;
                        // Monthly stress is the mean of getStressscore across the month's STRESS
                        // records.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getStressscore();
                        stressScore[i] = (int) (sum / resultPPGS.size());
                        if (stressScore[i] > 98) {
                            stressScore[i] = 98;
                        } else if (stressScore[i] < 2) {
                            stressScore[i] = 2;
                        }
                    }
                    // One-based month label from the bucket's end bound.
                    dates6[i] = Conversion.twoDigits(calendar12.get(Calendar.MONTH) + 1);
                    calendar11.add(Calendar.MONTH, -1);
                    calendar11.set(Calendar.DAY_OF_MONTH, 1);
                    calendar12.add(Calendar.MONTH, -1);
                    calendar12.set(Calendar.DAY_OF_MONTH, calendar12.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                this.binding.inChart1.hcChart.setValue(stressScore);
                this.binding.inChart1.tvDate1.setText(dates6[0]);
                this.binding.inChart1.tvDate2.setText(dates6[1]);
                this.binding.inChart1.tvDate3.setText(dates6[2]);
                this.binding.inChart1.tvDate4.setText(dates6[3]);
                this.binding.inChart1.tvDate5.setText(dates6[4]);
                this.binding.inChart1.tvDate6.setText(dates6[5]);
                this.binding.inChart1.tvDate7.setText(dates6[6]);
                this.binding.inChart1.tvDate8.setText(dates6[7]);
                this.binding.inChart1.tvDate9.setText(dates6[8]);
                this.binding.inChart1.tvDate10.setText(dates6[9]);
                this.binding.inChart1.tvDate11.setText(dates6[10]);
                this.binding.inChart1.tvDate12.setText(dates6[11]);
                this.binding.inChart1.tvValue.setText(String.valueOf(stressScore[0]));

                int[] psi = new int[12];
                String[] dates7 = new String[12];
                // Physical stress months re-read the latest STRESS time.
                long divider7 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar calendar13 = Calendar.getInstance();
                calendar13.setTimeInMillis(divider7);
                calendar13.set(Calendar.DAY_OF_MONTH, 1);
                calendar13.set(Calendar.HOUR_OF_DAY, 0);
                calendar13.set(Calendar.MINUTE, 0);
                calendar13.set(Calendar.SECOND, 0);

                Calendar calendar14 = (Calendar) calendar13.clone();
                calendar14.set(Calendar.DAY_OF_MONTH, calendar14.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar14.set(Calendar.HOUR_OF_DAY, 23);
                calendar14.set(Calendar.MINUTE, 59);
                calendar14.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar13.getTimeInMillis(), calendar14.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        psi[i] = -1;
                    } else {
                        double sum = 0;
                        // Monthly physical stress is the mean of getPsi.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getPsi();
                        psi[i] = (int) (sum / resultPPGS.size());
                        if (psi[i] > 98) {
                            psi[i] = 98;
                        } else if (psi[i] < 2) {
                            psi[i] = 2;
                        }
                    }
                    dates7[i] = Conversion.twoDigits(calendar14.get(Calendar.MONTH) + 1);
                    calendar13.add(Calendar.MONTH, -1);
                    calendar13.set(Calendar.DAY_OF_MONTH, 1);
                    calendar14.add(Calendar.MONTH, -1);
                    calendar14.set(Calendar.DAY_OF_MONTH, calendar14.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                // Second block gets the physical series.
                this.binding.inChart2.hcChart.setValue(psi);
                this.binding.inChart2.tvDate1.setText(dates7[0]);
                this.binding.inChart2.tvDate2.setText(dates7[1]);
                this.binding.inChart2.tvDate3.setText(dates7[2]);
                this.binding.inChart2.tvDate4.setText(dates7[3]);
                this.binding.inChart2.tvDate5.setText(dates7[4]);
                this.binding.inChart2.tvDate6.setText(dates7[5]);
                this.binding.inChart2.tvDate7.setText(dates7[6]);
                this.binding.inChart2.tvDate8.setText(dates7[7]);
                this.binding.inChart2.tvDate9.setText(dates7[8]);
                this.binding.inChart2.tvDate10.setText(dates7[9]);
                this.binding.inChart2.tvDate11.setText(dates7[10]);
                this.binding.inChart2.tvDate12.setText(dates7[11]);
                this.binding.inChart2.tvValue.setText(String.valueOf(psi[0]));

                int[] msi = new int[12];
                String[] dates8 = new String[12];
                // Mental stress months re-read the latest STRESS time.
                long divider8 = Database.getInstance().lastResultPPG(this.account.getId(), Database.STRESS);
                Calendar calendar15 = Calendar.getInstance();
                calendar15.setTimeInMillis(divider8);
                calendar15.set(Calendar.DAY_OF_MONTH, 1);
                calendar15.set(Calendar.HOUR_OF_DAY, 0);
                calendar15.set(Calendar.MINUTE, 0);
                calendar15.set(Calendar.SECOND, 0);

                Calendar calendar16 = (Calendar) calendar15.clone();
                calendar16.set(Calendar.DAY_OF_MONTH, calendar16.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar16.set(Calendar.HOUR_OF_DAY, 23);
                calendar16.set(Calendar.MINUTE, 59);
                calendar16.set(Calendar.SECOND, 59);

                for (int i = 0; i < 12; i++) {
                    resultPPGS = Database.getInstance().dateResultPPG(this.account.getId(), Database.STRESS, calendar15.getTimeInMillis(), calendar16.getTimeInMillis());
                    if (resultPPGS.size() == 0) {
                        msi[i] = -1;
                    } else {
                        double sum = 0;
                        // Monthly mental stress is the mean of getMsi.
                        for (ResultPPG resultPPG : resultPPGS) sum += resultPPG.getMsi();
                        msi[i] = (int) (sum / resultPPGS.size());
                        if (msi[i] > 98) {
                            msi[i] = 98;
                        } else if (msi[i] < 2) {
                            msi[i] = 2;
                        }
                    }
                    // One-based month label from the bucket's end bound.
                    dates8[i] = Conversion.twoDigits(calendar16.get(Calendar.MONTH) + 1);
                    calendar15.add(Calendar.MONTH, -1);
                    calendar15.set(Calendar.DAY_OF_MONTH, 1);
                    calendar16.add(Calendar.MONTH, -1);
                    calendar16.set(Calendar.DAY_OF_MONTH, calendar16.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                // Third block gets the mental series.
                this.binding.inChart3.hcChart.setValue(msi);
                this.binding.inChart3.tvDate1.setText(dates8[0]);
                this.binding.inChart3.tvDate2.setText(dates8[1]);
                this.binding.inChart3.tvDate3.setText(dates8[2]);
                this.binding.inChart3.tvDate4.setText(dates8[3]);
                this.binding.inChart3.tvDate5.setText(dates8[4]);
                this.binding.inChart3.tvDate6.setText(dates8[5]);
                this.binding.inChart3.tvDate7.setText(dates8[6]);
                this.binding.inChart3.tvDate8.setText(dates8[7]);
                this.binding.inChart3.tvDate9.setText(dates8[8]);
                this.binding.inChart3.tvDate10.setText(dates8[9]);
                this.binding.inChart3.tvDate11.setText(dates8[10]);
                this.binding.inChart3.tvDate12.setText(dates8[11]);
                // The value label shows the newest month, index 0.
                this.binding.inChart3.tvValue.setText(String.valueOf(msi[0]));
                break;
        }
    }
}
