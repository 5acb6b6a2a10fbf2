/*
 * Tests the history charts that the dashboard cards open, and the overall analysis screen, under
 * Robolectric. measured() starts a fresh StandInServer, stores five results for a local profile
 * and opens MainActivity into the main field, which open() clicks through. Header values and
 * labels are read from views, the numbers over the dots are read from a shadow canvas, and the
 * radar's data is read by reflection. Most expected numbers are averages of MainRig's stored
 * values by day, by Sunday-to-Saturday week or by month, cut to whole numbers.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.dashboard.HistoryChartActivity;
import kr.co.telrerix.smartpulse_s.main.dashboard.OverallHealthAnalysisActivity;
import kr.co.telrerix.smartpulse_s.main.dashboard.view.HistoryChart;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.service.ArterialHealth;
import kr.co.telrerix.smartpulse_s.service.Conversion;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryChartTest {
    /**
     * Stays null in the test that builds a chart in code, hence the null check in tearDown.
     */
    private StandInServer server;
    /**
     * Set by measured() or by tests that store their own results; open() clicks through it.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Gives a local-time instant at the start of the given hour, with a 1-based month and
     * everything below the hour zeroed.
     */
    static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    /** Kim's results: the 13th (arterial and stress), the 12th, the 6th of March and the 20th of February 2024. */
    private ResultPPG[] measured() throws Exception {
        server = AppRig.fresh("1.0.26");
        int id = MainRig.account("USER", 0);
        // Mode-1 results carry sdnn and stress of 0. Resilience and stress figures therefore come
        // from the three mode-2 results only, while heart rates from both modes are averaged.
        ResultPPG[] results = {
                MainRig.result(id, 1, at(2024, 3, 13, 8), 70, 0, 0),
                MainRig.result(id, 2, at(2024, 3, 13, 9), 90, 40, 61),
                MainRig.result(id, 2, at(2024, 3, 12, 9), 150, 120, 30),
                MainRig.result(id, 2, at(2024, 3, 6, 9), 60, 30, 20),
                MainRig.result(id, 1, at(2024, 2, 20, 9), 65, 0, 0)};
        main = MainRig.main(id);
        // Returned in the order they were stored, so results[0] is the arterial result of the
        // 13th.
        return results;
    }

    /** Opens the chart the dashboard card under that view leads to. */
    private HistoryChartActivity open(int cardChild) {
        ((View) main.findViewById(cardChild).getParent()).performClick();
        // AppRig.next returns the started activity of that class.
        return AppRig.next(main, HistoryChartActivity.class);
    }

    private static View chart(Activity screen, int chart) {
        // Each chart is an included layout, and its views (tv_item, tv_value, the dates, hc_chart)
        // are looked up inside it.
        return screen.findViewById(chart);
    }

    private static String text(View chart, int id) {
        return ((TextView) chart.findViewById(id)).getText().toString();
    }

    /** The values the chart writes over its dots, newest first. */
    private static List<String> dots(View chart) {
        // The small bitmap only gives the canvas a target; the shadow canvas records each drawText
        // call, and those texts are the numbers over the dots.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        chart.findViewById(R.id.hc_chart).draw(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++)
            texts.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        return texts;
    }

    /** Where the chart's lines start, as "x,y", in the order it draws them. */
    private static List<String> lineStarts(View chart) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        chart.findViewById(R.id.hc_chart).draw(canvas);
        List<String> starts = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getLinePaintHistoryCount(); i++)
            starts.add((int) shadowOf(canvas).getDrawnLine(i).startX + "," + (int) shadowOf(canvas).getDrawnLine(i).startY);
        return starts;
    }

    @Test
    public void heartRateAndResilienceByDayWeekAndMonth() throws Exception {
        measured();
        HistoryChartActivity screen = open(R.id.tv_heart_rate_resilience);
        View heart = chart(screen, R.id.in_chart_1), resilience = chart(screen, R.id.in_chart_2);
        assertEquals(screen.getString(R.string.heart_rate) + " & " + screen.getString(R.string.stress_resilience),
                ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(screen.getString(R.string.heart_rate), text(heart, R.id.tv_item));
        // The heart rate card shows two charts, and the third one is gone.
        assertEquals(View.GONE, chart(screen, R.id.in_chart_3).getVisibility());

        // by day: the 13th averages both of its results, the 12th's 150 is held at 140
        assertEquals("80", text(heart, R.id.tv_value));
        // Twelve day slots run from the 13th back to the 2nd, so the 6th's 60 is the third dot and
        // the 20 February result falls outside.
        assertEquals(Arrays.asList("80", "140", "60"), dots(heart));
        assertEquals("13", text(heart, R.id.tv_date_1));
        assertEquals("12", text(heart, R.id.tv_date_2));
        assertEquals("02", text(heart, R.id.tv_date_12));
        // Resilience averages mode-2 results only: the 13th shows 40 rather than (0 + 40) / 2, and
        // the 12th's 120 is held at 98.
        assertEquals("40", text(resilience, R.id.tv_value));
        assertEquals(Arrays.asList("40", "98", "30"), dots(resilience));

        // by week (Sunday to Saturday): the 10th to the 16th, then the week ending on the 9th
        screen.findViewById(R.id.tv_week).performClick();
        // The week of the 10th to the 16th averages 70, 90 and 150 to 310 / 3 = 103.3, shown as
        // 103; the week ending the 9th holds only 60, and the week of 20 February only 65.
        assertEquals("103", text(heart, R.id.tv_value));
        assertEquals(Arrays.asList("103", "60", "65"), dots(heart));
        assertEquals("13", text(heart, R.id.tv_date_1));
        // The first label is the latest measurement's day, the 13th, not the week's Saturday; the
        // next label is the 9th, the Saturday of the week before.
        assertEquals("09", text(heart, R.id.tv_date_2));

        // by month
        screen.findViewById(R.id.tv_month).performClick();
        // March averages 70, 90, 150 and 60 to 370 / 4 = 92.5, shown as 92; February gives 65.
        assertEquals("92", text(heart, R.id.tv_value));
        assertEquals(Arrays.asList("92", "65"), dots(heart));
        assertEquals("03", text(heart, R.id.tv_date_1));
        assertEquals("02", text(heart, R.id.tv_date_2));
        // March resilience is (40 + 120 + 30) / 3 = 63.3, from mode 2 only; February has no mode-2
        // result and so draws no dot.
        assertEquals(Arrays.asList("63"), dots(resilience));

        // the unit chosen last is where the next chart opens
        screen.finish();
        HistoryChartActivity again = open(R.id.tv_stressscore);
        // The stress chart opens by month, where March's stress values 61, 30 and 20 average to
        // 111 / 3 = 37.
        assertEquals(Arrays.asList("37"), dots(chart(again, R.id.in_chart_1)));
    }

    @Test
    public void aNewestHeartRateOfFortyOrLessDrawsNoLineFromTheCorner() throws Exception {
        server = AppRig.fresh("1.0.26");
        int id = MainRig.account("USER", 0);
        MainRig.result(id, 2, at(2024, 3, 13, 9), 38, 40, 50);
        MainRig.result(id, 2, at(2024, 3, 12, 9), 70, 40, 50);
        MainRig.result(id, 2, at(2024, 3, 11, 9), 80, 40, 50);
        main = MainRig.main(id);

        View heart = chart(open(R.id.tv_heart_rate_resilience), R.id.in_chart_1);
        // The newest value, 38, shows as 40 in the header but gets no dot, which leaves dots for
        // 70 and 80.
        assertEquals("40", text(heart, R.id.tv_value));
        assertEquals(Arrays.asList("70", "80"), dots(heart));
        assertFalse(lineStarts(heart).contains("-1,-1"));
        // Without a dot for the newest day, the only line drawn joins 70 and 80, and none starts
        // at (-1, -1).
        assertEquals(1, lineStarts(heart).size());
    }

    @Test
    public void aChartMadeInCodeDrawsTheHeartRatesItIsGiven() {
        HistoryChart chart = new HistoryChart(RuntimeEnvironment.getApplication());
        chart.setId(R.id.hc_chart);
        // -1 marks an empty slot, so only two of the twelve slots get a dot.
        chart.setHeartRateValue(new int[]{72, -1, 80, -1, -1, -1, -1, -1, -1, -1, -1, -1});
        assertEquals(Arrays.asList("72", "80"), dots(chart));
    }

    @Test
    public void arterialHealthAndStressChartsByDay() throws Exception {
        ResultPPG[] results = measured();
        HistoryChartActivity arterial = open(R.id.tv_bloodscore);
        assertEquals(arterial.getString(R.string.arterial_health), ((TextView) arterial.findViewById(R.id.tv_title)).getText().toString());
        // All stored results share the same type values, so the score of results[0] is the
        // expected one.
        int score = ArterialHealth.getArterialHealthScore(results[0]);
        assertEquals(String.valueOf(score), text(chart(arterial, R.id.in_chart_1), R.id.tv_value));
        assertEquals(arterial.getString(R.string.arterial_elasticity), text(chart(arterial, R.id.in_chart_2), R.id.tv_item));
        // The 60 and 40 match the cal_bpa and cal_dpa values MainRig stores.
        assertEquals("60", text(chart(arterial, R.id.in_chart_2), R.id.tv_value));
        assertEquals("40", text(chart(arterial, R.id.in_chart_3), R.id.tv_value));

        HistoryChartActivity stress = open(R.id.tv_stressscore);
        assertEquals(stress.getString(R.string.stress), ((TextView) stress.findViewById(R.id.tv_title)).getText().toString());
        View score1 = chart(stress, R.id.in_chart_1), physical = chart(stress, R.id.in_chart_2), mental = chart(stress, R.id.in_chart_3);
        // By day, the stress dots are the mode-2 stress values 61, 30 and 20 of the 13th, 12th and
        // 6th.
        assertEquals(Arrays.asList("61", "30", "20"), dots(score1));
        assertEquals(stress.getString(R.string.physical_stress), text(physical, R.id.tv_item));
        // MainRig stores psi as stress - 10 and msi as stress + 10, so the 13th's 61 gives
        // physical 51 and mental 71.
        assertEquals("51", text(physical, R.id.tv_value));
        assertEquals(stress.getString(R.string.mental_stress), text(mental, R.id.tv_item));
        assertEquals("71", text(mental, R.id.tv_value));
    }

    @Test
    public void withArterialResultsOnlyTheHeartRateChartShowsThemAndTheStressChartsSayNoDataAndClose() throws Exception {
        server = AppRig.fresh("1.0.26");
        int id = MainRig.account("USER", 0);
        MainRig.result(id, 1, at(2024, 3, 13, 8), 70, 0, 0);
        main = MainRig.main(id);

        HistoryChartActivity heartRate = open(R.id.tv_heart_rate_resilience);
        // The heart rate chart shows no alert, because mode-1 results carry heart rates.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("70"), dots(chart(heartRate, R.id.in_chart_1)));

        HistoryChartActivity stress = open(R.id.tv_stressscore);
        AlertDialog noData = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(stress.getString(R.string.m_no_data), shadowOf(noData).getMessage().toString());
        noData.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the dialog's click time on the looper before the test checks that the screen is
        // finishing.
        AppRig.runFor(10);
        assertTrue(stress.isFinishing());
    }

    /** Each data set of the radar as "label: values", then the axis labels. */
    private static List<String> radar(Activity screen) {
        RadarChart chart = screen.findViewById(R.id.rc_chart);
        // RadarChart keeps its data in a field named data, which is read here by reflection.
        RadarData data = ReflectionHelpers.getField(chart, "data");
        List<String> shown = new ArrayList<>();
        StringBuilder axes = new StringBuilder();
        for (RadarDataSet set : data.getDataSets()) {
            StringBuilder values = new StringBuilder(set.getLabel() + ":");
            for (RadarEntry entry : set.getEntries())
                values.append(" ").append((int) entry.getValue());
            shown.add(values.toString());
        }
        // Axis labels are taken for as many positions as the first set has entries, with
        // surrounding spaces trimmed.
        for (int i = 0; i < data.getDataSets().get(0).getEntries().size(); i++)
            axes.append(chart.getXAxis().getValueFormatter().getFormattedValue(i, chart.getXAxis()).trim()).append(" ");
        shown.add(axes.toString().trim());
        return shown;
    }

    private static String date(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_date)).getText().toString();
    }

    @Test
    public void theOverallAnalysisSetsThePeriodsAveragesAgainstTheReferenceAndSteps() throws Exception {
        ResultPPG[] results = measured();
        main.onOverallHealthAnalysis(null);
        OverallHealthAnalysisActivity screen = AppRig.next(main, OverallHealthAnalysisActivity.class);
        int score = ArterialHealth.getArterialHealthScore(results[0]);
        // The standard heart rate comes from the age that the stored birth date gives, with both
        // other arguments set to 0.
        int reference = (int) MainActivity.getMinHrtWrapper(Conversion.age("1980-05-17"), 0, 0);
        String standard = screen.getString(R.string.Dashboard_standard) + ": ";
        String mine = screen.getString(R.string.Dashboard_my_data) + ": ";

        // the day of the latest results: heart rate, mental, physical, stress, resilience, arterial
        assertEquals("2024-03-13", date(screen));
        // My data for the 13th is heart rate (70 + 90) / 2 = 80, mental 71 and physical 51 from
        // the stress of 61, resilience 40, then the arterial score, 40 and 60.
        assertEquals(Arrays.asList(standard + reference + " 50 50 50 52 62 50 50",
                mine + "80 71 51 61 40 " + score + " 40 60", "HR MS PS SS SR AS PE AE"), radar(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_prev).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_next).getVisibility());

        screen.findViewById(R.id.iv_prev).performClick();
        assertEquals("2024-03-12", date(screen));
        // The 12th shows its raw heart rate of 150, where the day chart holds it at 140, and its
        // resilience of 120 held at 98.
        assertEquals(mine + "150 40 20 30 98 " + score + " 40 60", radar(screen).get(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_next).getVisibility());
        // the empty days between are passed over
        screen.findViewById(R.id.iv_prev).performClick();
        assertEquals("2024-03-06", date(screen));

        screen.findViewById(R.id.tv_week).performClick();
        assertEquals("2024-03-10 ~ 2024-03-16", date(screen));
        // The week averages the mode-2 values of the 13th and 12th and cuts them: mental (71 + 40)
        // / 2 = 55.5 becomes 55, physical 35, stress 45, and resilience (40 + 120) / 2 = 80 uses
        // the raw 120; heart rate averages all three results to 103.
        assertEquals(mine + "103 55 35 45 80 " + score + " 40 60", radar(screen).get(1));

        screen.findViewById(R.id.tv_month).performClick();
        assertEquals("2024-03", date(screen));
        screen.findViewById(R.id.iv_prev).performClick();
        // February has an arterial measurement only: three axes
        assertEquals("2024-02", date(screen));
        assertEquals(Arrays.asList(standard + "40 30 30", mine + score + " 40 60", "AS PE AE"), radar(screen));
        // February is the earliest period, so only the next arrow shows.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_prev).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_next).getVisibility());

        screen.findViewById(R.id.tv_day).performClick();
        // Back in days the screen shows the 6th again, the day it showed before the unit was
        // switched.
        assertEquals("2024-03-06", date(screen));
    }
}
