/*
 * Shows a radar chart that compares a user's averaged measurement results with reference values,
 * one day, week or month at a time. onCreate first checks that the account has any measurements.
 * It then builds day, week and month windows around the timestamp from lastResultPPG and hands off
 * to chartData. chartData queries the active window, steps backward or forward past empty periods,
 * and passes the results it finds to drawChart, which averages them into chart entries and
 * redraws. The prev, next and day/week/month handlers only shift windows or change the unit before
 * calling chartData again, and every draw saves the unit to shared preferences.
 */
package kr.co.telrerix.smartpulse_s.main.dashboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.ActivityOverallHealthAnalysisBinding;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.service.ArterialHealth;
import kr.co.telrerix.smartpulse_s.service.Conversion;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.GRAY;
import static android.graphics.Color.WHITE;
import static java.util.Calendar.DATE;
import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;
import static java.util.Calendar.YEAR;

public class OverallHealthAnalysisActivity extends AppCompatActivity {

    /**
     * Generated view binding for the layout; it is set in onCreate and used by every UI method, so
     * none of them may run before setContentView below.
     */
    private ActivityOverallHealthAnalysisBinding binding;
    /**
     * Account passed in the launching intent; its id scopes every database query, and its birth,
     * gender and race feed the reference heart rate in drawChart.
     */
    private Account account;

    /**
     * The unit codes are also the int stored under the "unit" preference key, so renumbering them
     * changes how previously saved choices are read back.
     */
    private final int UNIT_DAY = 0, UNIT_WEEK = 1, UNIT_MONTH = 2;
    /**
     * Direction codes passed to chartData; only MOVE_NEXT is tested there, so any other value
     * searches backward.
     */
    private final int MOVE_PREV = 3, MOVE_NEXT = 4;
    /**
     * Currently selected unit; it chooses which of the three window pairs chartData reads and
     * which pair onPrev and onNext shift.
     */
    private int unit;
    /**
     * Each unit keeps its own start/end pair, so switching units returns to that unit's last
     * window instead of recomputing it from the others.
     */
    private Calendar dayStartCalendar, dayEndCalendar;
    private Calendar weekStartCalendar, weekEndCalendar;
    private Calendar monthStartCalendar, monthEndCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are held in portrait; tablets keep whatever rotation the system allows.
        if (!DeviceType.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_overall_health_analysis);

        // Read before any database call, because the queries below dereference it directly.
        account = (Account) getIntent().getSerializableExtra("account");

        // The four labels here and the four in strSummary_2 form the key for the eight axis
        // abbreviations that drawChart's formatter puts on the chart.
        String strSummary_1 =
                "HR" + " : "+ getString(R.string.heart_rate)
                        +"\n"+"MS" + " : "+ getString(R.string.mental_stress)
                        +"\n"+"PS" + " : "+ getString(R.string.physical_stress)
                        +" \n"+"SS" + " : "+ getString(R.string.stress_score);

        binding.tvItem1.setText(strSummary_1);

        String strSummary_2 =
                "SR" + " : "+ getString(R.string.stress_resilience)
                        +"\n"+"AS" + " : "+ getString(R.string.arterial_health_score)
                        +"\n"+"PE" + " : "+ getString(R.string.peripheral_elasticity)
                        +" \n"+"AE" + " : "+ getString(R.string.arterial_elasticity);

        binding.tvItem2.setText(strSummary_2);


        // The first two characters of the default locale's string form are the language code;
        // German and Thai get smaller text in both key panels.
        String language = Locale.getDefault().toString().substring(0,2);

        if( language.equals("de") || language.equals("th")) {
            binding.tvItem1.setTextSize(10);
            binding.tvItem2.setTextSize(10);
        }


        // With no measurements at all, the screen shows only a non-cancelable dialog, and the
        // windows and chart are never set up; its Done button leaves through onBackPressed.
        if (Database.getInstance().countResultPPG(account.getId(), Database.MEASUREMENT) == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
            builder.setMessage(getString(R.string.m_no_data)).setCancelable(false)
                    .setPositiveButton(getString(R.string.done),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    onBackPressed();
                                    overridePendingTransition(R.anim.anim_slide_in_left,
                                            R.anim.anim_slide_out_right);
                                }
                            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // Restores the unit drawn last, defaulting to the day view on first use.
            unit = getSharedPreferences("smartpulse", Context.MODE_PRIVATE).getInt("unit", UNIT_DAY);
            // All windows start from the timestamp returned by lastResultPPG, so the first draw
            // opens on the period that contains that measurement.
            dayStartCalendar = Calendar.getInstance();
            dayStartCalendar.setTimeInMillis(Database.getInstance().lastResultPPG(account.getId(),
                    Database.MEASUREMENT));
            // The start is set to 00:00:00 and the end clone to 23:59:59, so the pair brackets the
            // whole calendar day.
            dayStartCalendar.set(HOUR_OF_DAY, 0);
            dayStartCalendar.set(MINUTE, 0);
            dayStartCalendar.set(SECOND, 0);
            // Clones keep the windows independent; shifting one pair in onPrev or onNext never
            // moves another.
            dayEndCalendar = (Calendar) dayStartCalendar.clone();
            dayEndCalendar.set(HOUR_OF_DAY, 23);
            dayEndCalendar.set(MINUTE, 59);
            dayEndCalendar.set(SECOND, 59);

            weekStartCalendar = (Calendar) dayStartCalendar.clone();
            // The week start moves to the calendar's first day of the week, which depends on the
            // device locale; the end uses Conversion.lastDayOfWeek of that same first day.
            weekStartCalendar.set(DAY_OF_WEEK, weekStartCalendar.getFirstDayOfWeek());
            weekEndCalendar = (Calendar) dayEndCalendar.clone();
            weekEndCalendar.set(DAY_OF_WEEK, Conversion.lastDayOfWeek(weekEndCalendar.getFirstDayOfWeek()));

            monthStartCalendar = (Calendar) dayStartCalendar.clone();
            // The month window runs from day 1 to the month's actual last day, for example 1 to 29
            // for February in a leap year.
            monthStartCalendar.set(DAY_OF_MONTH, 1);
            monthEndCalendar = (Calendar) dayEndCalendar.clone();
            monthEndCalendar.set(DAY_OF_MONTH, monthEndCalendar.getActualMaximum(DAY_OF_MONTH));
            // Highlights the tab of the restored unit; onDay, onWeek and onMonth repeat the same
            // three patterns.
            switch (unit) {
                case UNIT_DAY:
                    binding.ivTap.setImageResource(R.drawable.im_tap_1);
                    binding.tvDay.setTextColor(WHITE);
                    binding.tvWeek.setTextColor(BLACK);
                    binding.tvMonth.setTextColor(BLACK);
                    break;
                case UNIT_WEEK:
                    binding.ivTap.setImageResource(R.drawable.im_tap_2);
                    binding.tvDay.setTextColor(BLACK);
                    binding.tvWeek.setTextColor(WHITE);
                    binding.tvMonth.setTextColor(BLACK);
                    break;
                case UNIT_MONTH:
                    binding.ivTap.setImageResource(R.drawable.im_tap_3);
                    binding.tvDay.setTextColor(BLACK);
                    binding.tvWeek.setTextColor(BLACK);
                    binding.tvMonth.setTextColor(WHITE);
                    break;
            }

            // Chart styling is set once here; drawChart replaces only the data, the axis formatter
            // and the y-axis range on each redraw.
            binding.rcChart.setRotationEnabled(false);
            binding.rcChart.getDescription().setEnabled(false);
            binding.rcChart.animateX(500);
            binding.rcChart.animateY(500);

            Legend l = binding.rcChart.getLegend();
            l.setDrawInside(true);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);

            // With MOVE_PREV, an empty starting window makes chartData search earlier periods.
            chartData(MOVE_PREV);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * The signature matches Android's onClick layout attribute, which passes the clicked View; the
     * same holds for onPrev, onNext, onDay, onWeek and onMonth.
     */
    public void onBackPressed(View v) {
        onBackPressed();
    }

    /**
     * Steps the active unit's window one period back, then lets chartData keep moving back past
     * empty periods.
     */
    public void onPrev(View v) {

        switch (unit) {
            case UNIT_DAY:
                dayStartCalendar.add(DATE, -1);
                dayEndCalendar.add(DATE, -1);
                break;
            case UNIT_WEEK:
                weekStartCalendar.add(DATE, -7);
                weekEndCalendar.add(DATE, -7);
                break;
            // Month steps re-pin both ends because add keeps the day number when it can. An end of
            // 31 March minus one month lands on 28 February in a non-leap year, and 28 February
            // plus one month would land on 28 March without the getActualMaximum reset.
            case UNIT_MONTH:
                monthStartCalendar.add(MONTH, -1);
                monthStartCalendar.set(DAY_OF_MONTH, 1);
                monthEndCalendar.add(MONTH, -1);
                monthEndCalendar.set(DAY_OF_MONTH, monthEndCalendar.getActualMaximum(DAY_OF_MONTH));
                break;
        }
        chartData(MOVE_PREV);
    }

    /**
     * Forward counterpart of onPrev; the MOVE_NEXT code makes chartData skip empty periods going
     * forward.
     */
    public void onNext(View v) {

        switch (unit) {
            case UNIT_DAY:
                dayStartCalendar.add(DATE, 1);
                dayEndCalendar.add(DATE, 1);
                break;
            case UNIT_WEEK:
                weekStartCalendar.add(DATE, 7);
                weekEndCalendar.add(DATE, 7);
                break;
            case UNIT_MONTH:
                monthStartCalendar.add(MONTH, 1);
                monthStartCalendar.set(DAY_OF_MONTH, 1);
                monthEndCalendar.add(MONTH, 1);
                monthEndCalendar.set(DAY_OF_MONTH, monthEndCalendar.getActualMaximum(DAY_OF_MONTH));
                break;
        }
        chartData(MOVE_NEXT);
    }

    public void onDay(View v) {
        onDay();
    }

    /**
     * Changes only the unit and the tab styling; the day window keeps its last position, so the
     * chart returns to the day last shown in this view.
     */
    private void onDay() {
        binding.ivTap.setImageResource(R.drawable.im_tap_1);
        binding.tvDay.setTextColor(WHITE);
        binding.tvWeek.setTextColor(BLACK);
        binding.tvMonth.setTextColor(BLACK);

        unit = UNIT_DAY;
        chartData(MOVE_PREV);
    }

    public void onWeek(View v) {
        onWeek();
    }

    private void onWeek() {
        binding.ivTap.setImageResource(R.drawable.im_tap_2);
        binding.tvDay.setTextColor(BLACK);
        binding.tvWeek.setTextColor(WHITE);
        binding.tvMonth.setTextColor(BLACK);

        unit = UNIT_WEEK;
        chartData(MOVE_PREV);
    }

    public void onMonth(View v) {
        onMonth();
    }

    private void onMonth() {
        binding.ivTap.setImageResource(R.drawable.im_tap_3);
        binding.tvDay.setTextColor(BLACK);
        binding.tvWeek.setTextColor(BLACK);
        binding.tvMonth.setTextColor(WHITE);

        unit = UNIT_MONTH;
        chartData(MOVE_PREV);
    }

    /**
     * For the active unit, saves the unit and then loops: it queries results in the window, and if
     * there are any it sets the date label and draws; otherwise it shifts the window one period in
     * the move direction and tries again. The loop ends only once a non-empty period is found. The
     * arrows are then shown or hidden depending on whether results exist before the window's start
     * or after its end.
     */
    private void chartData(final int move) {
        switch (unit) {
            case UNIT_DAY:
                // apply writes asynchronously; in this class the value is read back only in
                // onCreate.
                getSharedPreferences("smartpulse", Context.MODE_PRIVATE).edit().putInt("unit", UNIT_DAY).apply();
                while (true) {
                    ArrayList<ResultPPG> resultPPGs = Database.getInstance().dateResultPPG(account.getId(), Database.MEASUREMENT,
                            dayStartCalendar.getTimeInMillis(), dayEndCalendar.getTimeInMillis());
                    if (resultPPGs.size() != 0) {
                        // Calendar's MONTH is zero-based, hence the +1 before formatting.
                        binding.tvDate.setText(Conversion.date(dayStartCalendar.get(YEAR),
                                dayStartCalendar.get(MONTH) + 1, dayStartCalendar.get(DATE)));
                        drawChart(resultPPGs);
                        break;
                    } else {
                        if (move == MOVE_NEXT) {
                            dayStartCalendar.add(DATE, 1);
                            dayEndCalendar.add(DATE, 1);
                        } else {
                            dayStartCalendar.add(DATE, -1);
                            dayEndCalendar.add(DATE, -1);
                        }
                    }
                }
                // INVISIBLE rather than GONE keeps the arrow's space in the layout.
                if (Database.getInstance().prevResultPPG(account.getId(), Database.MEASUREMENT, dayStartCalendar.getTimeInMillis())) {
                    binding.ivPrev.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPrev.setVisibility(View.INVISIBLE);
                }
                // prevResultPPG is asked from the window's start and nextResultPPG from its end,
                // so the arrow states describe data outside the window.
                if (Database.getInstance().nextResultPPG(account.getId(), dayEndCalendar.getTimeInMillis())) {
                    binding.ivNext.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNext.setVisibility(View.INVISIBLE);
                }
                break;
            case UNIT_WEEK:
                getSharedPreferences("smartpulse", Context.MODE_PRIVATE).edit().putInt("unit", UNIT_WEEK).apply();
                while (true) {
                    ArrayList<ResultPPG> resultPPGs = Database.getInstance().dateResultPPG(account.getId(), Database.MEASUREMENT,
                            weekStartCalendar.getTimeInMillis(), weekEndCalendar.getTimeInMillis());
                    if (resultPPGs.size() != 0) {
                        // The week label joins the start and end dates with " ~ ".
                        String strDate = Conversion.date(weekStartCalendar.get(YEAR), weekStartCalendar.get(MONTH) + 1, weekStartCalendar.get(DATE))
                                + " ~ " + Conversion.date(weekEndCalendar.get(YEAR), weekEndCalendar.get(MONTH) + 1, weekEndCalendar.get(DATE));
                        binding.tvDate.setText(strDate);
                        drawChart(resultPPGs);
                        break;
                    } else {
                        if (move == MOVE_NEXT) {
                            weekStartCalendar.add(DATE, 7);
                            weekEndCalendar.add(DATE, 7);
                        } else {
                            weekStartCalendar.add(DATE, -7);
                            weekEndCalendar.add(DATE, -7);
                        }
                    }
                }
                if (Database.getInstance().prevResultPPG(account.getId(), Database.MEASUREMENT, weekStartCalendar.getTimeInMillis())) {
                    binding.ivPrev.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPrev.setVisibility(View.INVISIBLE);
                }
                if (Database.getInstance().nextResultPPG(account.getId(), weekEndCalendar.getTimeInMillis())) {
                    binding.ivNext.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNext.setVisibility(View.INVISIBLE);
                }
                break;
            case UNIT_MONTH:
                getSharedPreferences("smartpulse", Context.MODE_PRIVATE).edit().putInt("unit", UNIT_MONTH).apply();
                while (true) {
                    ArrayList<ResultPPG> resultPPGs = Database.getInstance().dateResultPPG(account.getId(), Database.MEASUREMENT,
                            monthStartCalendar.getTimeInMillis(), monthEndCalendar.getTimeInMillis());
                    if (resultPPGs.size() != 0) {
                        // The month label uses the two-argument Conversion.date overload, with
                        // year and month only.
                        binding.tvDate.setText(Conversion.date(monthStartCalendar.get(YEAR),
                                monthStartCalendar.get(MONTH) + 1));
                        drawChart(resultPPGs);
                        break;
                    } else {
                        if (move == MOVE_NEXT) {
                            monthStartCalendar.add(MONTH, 1);
                            monthEndCalendar.add(MONTH, 1);
                        } else {
                            monthStartCalendar.add(MONTH, -1);
                            monthEndCalendar.add(MONTH, -1);
                        }
                        // Re-pinned after every step for the same reason as in onPrev, so a 30-day
                        // month is never followed by a window ending on the 30th of a 31-day
                        // month.
                        monthStartCalendar.set(DAY_OF_MONTH, 1);
                        monthEndCalendar.set(DAY_OF_MONTH, monthEndCalendar.getActualMaximum(DAY_OF_MONTH));
                    }
                }
                if (Database.getInstance().prevResultPPG(account.getId(), Database.MEASUREMENT, monthStartCalendar.getTimeInMillis())) {
                    binding.ivPrev.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPrev.setVisibility(View.INVISIBLE);
                }
                if (Database.getInstance().nextResultPPG(account.getId(), monthEndCalendar.getTimeInMillis())) {
                    binding.ivNext.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNext.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Averages the results of one window and builds two radar data sets, reference and user, whose
     * entry order must match the axis labels in the formatter below.
     */
    private void drawChart(ArrayList<ResultPPG> resultPPGs) {
        int mhrtSum = 0;
        int psiSum = 0, msiSum = 0, stressscoreSum = 0, sdnnSum = 0;
        int healthScoreSum = 0;
        int bpaSum = 0, dpaSum = 0;

        int countP = 0, countM = 0;
        // Arterial-health results add only heart rate and the arterial values; every other mode
        // also adds the four stress-related values, so the stress averages divide by countM alone.
        for (ResultPPG resultPPG : resultPPGs) {
            if (resultPPG.getMode() == MainActivity.MODE_ARTERIAL_HEALTH) {
                countP++;
                mhrtSum += (int) resultPPG.getMhrt();

                healthScoreSum += ArterialHealth.getArterialHealthScore(resultPPG);
                bpaSum += resultPPG.getCal_bpa();
                dpaSum += resultPPG.getCal_dpa();

            } else {
                countM++;
                mhrtSum += (int) resultPPG.getMhrt();
                psiSum += (int) resultPPG.getPsi();
                msiSum += (int) resultPPG.getMsi();
                stressscoreSum += (int) resultPPG.getStressscore();
                sdnnSum += (int) resultPPG.getSdnn();

                healthScoreSum += ArterialHealth.getArterialHealthScore(resultPPG);
                bpaSum += resultPPG.getCal_bpa();
                dpaSum += resultPPG.getCal_dpa();

            }
        }

        // The divisor is at least 1 because chartData passes only non-empty lists. Integer
        // division truncates: a sum of 151 over 2 results gives 75.
        int avg_mhrt = mhrtSum / (countP + countM);
        int avg_ps = 0, avg_ms = 0, avg_ss = 0, avg_sdnn = 0, avg_hs = 0;

        avg_hs = healthScoreSum / (countP + countM);
        int avg_bpa = bpaSum / (countP + countM);
        int avg_dpa = dpaSum / (countP + countM);

        // Clamped to the range 2 to 98 so points stay within the fixed 0 to 100 y-axis; an average
        // of 104 plots as 98, and an average of 0 plots as 2.
        if (avg_bpa > 98) {
            avg_bpa = 98;
        } else if (avg_bpa < 2) {
            avg_bpa = 2;
        }

        if (avg_dpa > 98) {
            avg_dpa = 98;
        } else if (avg_dpa < 2) {
            avg_dpa = 2;
        }

        ArrayList<RadarEntry> standardEntries = new ArrayList<>();
        ArrayList<RadarEntry> myEntries = new ArrayList<>();

        // With only arterial-health results there are no stress values, so a three-axis chart is
        // drawn with fixed reference values 40, 30 and 30 against the health score, dpa and bpa
        // averages.
        if (countM == 0) {
            standardEntries.add(new RadarEntry(40, 0));
            standardEntries.add(new RadarEntry(30, 1));
            standardEntries.add(new RadarEntry(30, 2));

            myEntries.add(new RadarEntry(avg_hs, 0));
            myEntries.add(new RadarEntry(avg_dpa, 1));
            myEntries.add(new RadarEntry(avg_bpa, 2));

        } else {
            // Reached only when countM is at least 1, so these divisions always have a nonzero
            // divisor.
            avg_ps = psiSum / (countM);
            avg_ms = msiSum / (countM);
            avg_ss = stressscoreSum / (countM);
            avg_sdnn = sdnnSum / (countM);

            if (avg_ps > 98) {
                avg_ps = 98;
            } else if (avg_ps < 2) {
                avg_ps = 2;
            }

            if (avg_ms > 98) {
                avg_ms = 98;
            } else if (avg_ms < 2) {
                avg_ms = 2;
            }

            if (avg_ss > 98) {
                avg_ss = 98;
            } else if (avg_ss < 2) {
                avg_ss = 2;
            }

            if (avg_sdnn > 98) {
                avg_sdnn = 98;
            } else if (avg_sdnn < 2) {
                avg_sdnn = 2;
            }

            // The gender and race codes are shifted down by one before getMinHrtWrapper computes
            // the reference heart rate for this age.
            int age = Conversion.age(account.getBirth());
            int gender = account.getGender() - 1;
            int race = account.getRace() - 1;

            int standard_mhrt = (int) MainActivity.getMinHrtWrapper(age, gender, race);

            // The first axis's reference depends on the user; the other seven are constants.
            standardEntries.add(new RadarEntry(standard_mhrt));
            standardEntries.add(new RadarEntry(50));
            standardEntries.add(new RadarEntry(50));
            standardEntries.add(new RadarEntry(50));
            standardEntries.add(new RadarEntry(52));
            standardEntries.add(new RadarEntry(62));
            standardEntries.add(new RadarEntry(50));
            standardEntries.add(new RadarEntry(50));

            // The eight user values follow the formatter's order HR, MS, PS, SS, SR, AS, PE, AE:
            // heart rate, msi, psi, stress score, sdnn, health score, dpa and bpa.
            myEntries.add(new RadarEntry(avg_mhrt));
            myEntries.add(new RadarEntry(avg_ms));
            myEntries.add(new RadarEntry(avg_ps));
            myEntries.add(new RadarEntry(avg_ss));
            myEntries.add(new RadarEntry(avg_sdnn));

            myEntries.add(new RadarEntry(avg_hs));
            myEntries.add(new RadarEntry(avg_dpa));
            myEntries.add(new RadarEntry(avg_bpa));
        }

        // The data set labels appear in the legend that onCreate places top-right inside the
        // chart.
        RadarDataSet standardDataSet = new RadarDataSet(standardEntries, getString(R.string.Dashboard_standard));
        RadarDataSet myDataSet = new RadarDataSet(myEntries, getString(R.string.Dashboard_my_data));


        standardDataSet.setColor(GRAY);
        standardDataSet.setFillColor(GRAY);
        standardDataSet.setFillAlpha(90);
        standardDataSet.setLineWidth(1.5f);
        standardDataSet.setDrawFilled(true);
        standardDataSet.setValueFormatter(new LargeValueFormatter());
        standardDataSet.setValueTextSize(8f);
        // Reference values are hidden; only the user's set draws value text, formatted by
        // LargeValueFormatter.
        standardDataSet.setDrawValues(false);

        myDataSet.setColor(getResources().getColor(R.color.type_6));
        myDataSet.setFillColor(getResources().getColor(R.color.type_6));
        myDataSet.setFillAlpha(70);
        myDataSet.setLineWidth(1.5f);
        myDataSet.setDrawFilled(true);
        myDataSet.setValueFormatter(new LargeValueFormatter());
        myDataSet.setValueTextSize(8f);

        RadarData radarData = new RadarData();
        radarData.addDataSet(standardDataSet);
        radarData.addDataSet(myDataSet);

        XAxis xAxis = binding.rcChart.getXAxis();
        xAxis.setTextSize(14f);
        xAxis.setDrawLabels(true);
        // countM is copied into a final local so the anonymous formatter can read it; it fixes
        // which label set that formatter uses.
        final int count = countM;
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            private final String[] stress = new String[]{"HR", "MS", "PS", " SS", "SR", "AS ", "PE ", "AE "};
            private final String[] arterialHealth = new String[]{"AS", "PE", "AE"};

            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if (count == 0) {
                    // The label is the axis position taken modulo the array length, so three-axis
                    // charts cycle through AS, PE and AE, and eight-axis charts cycle through the
                    // stress array.
                    return arterialHealth[(int) value % arterialHealth.length];
                } else {
                    return stress[(int) value % stress.length];
                }
            }
        });

        YAxis yAxis = binding.rcChart.getYAxis();
        yAxis.setDrawLabels(false);
        yAxis.setLabelCount(5, true);
        // A fixed 0 to 100 range with five evenly spaced levels keeps charts from different
        // periods on one scale.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);


        // setData swaps in the new data sets, and invalidate triggers the redraw.
        binding.rcChart.setData(radarData);
        binding.rcChart.invalidate();
    }

}
