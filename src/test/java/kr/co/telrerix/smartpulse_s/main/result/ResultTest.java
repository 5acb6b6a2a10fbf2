/*
 * Checks how ResultActivity and ResultRsaActivity show rows inserted straight into the Database.
 * Each test resets the app and server through AppRig.fresh, stores a local USER profile and opens
 * MainActivity for it. A test then inserts rows with row() or breathSessions(), calls one of
 * MainActivity's result handlers and picks up the started screen with AppRig.next. Values are read
 * from text views, from private fields of the custom views through reflection, and from the
 * dialogs the screens raise.
 */
package kr.co.telrerix.smartpulse_s.main.result;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.account.AccountActivity;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.main.measurement.MeasurementActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.model.ResultRSA;
import kr.co.telrerix.smartpulse_s.service.Conversion;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stored results opened from the main screen's result tab. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    /**
     * 86,400,000 ms, used to date rows a day apart.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private int id;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppRig.fresh("1.0.26");
        Database.createInstance(app);
        Account account = new Account();
        account.setNm("Kim");
        account.setBirth("1980-05-17");
        account.setJoin_type("USER");
        account.setGender(1);
        account.setRace(1);
        // insertUser returns the new row id as a long; it is the aid every inserted result is
        // filed under and the id passed to MainActivity.
        id = (int) Database.getInstance().insertUser(account);
        // main is built once per test, and every result screen in the test is started from it.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("id", id)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A row as a measurement stores it: an arterial health part in every mode, stress values as given. */
    private ResultPPG row(int mode, long date) {
        ResultPPG row = new ResultPPG();
        row.setAid(id);
        row.setMode(mode);
        row.setDate(date);
        // The age is computed from the same birth date as the stored profile.
        row.setAge(Conversion.age("1980-05-17"));
        row.setMhrt(68.7);
        row.setHrtstate(1);
        row.setArtifact(1);
        // 100 and 1 lie outside the 2..98 range shown, so the screens display the held values 98
        // and 2.
        row.setCal_bpa(100);
        row.setCal_dpa(1);
        row.setType2(60);
        // The four type shares 60, 32, 4 and 4 sum to 100.
        row.setType3(32);
        row.setType4(4);
        row.setType5(4);
        row.setWavetype(1);
        return row;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawn(View view, String field) {
        // The Integer is unboxed on return, so a null field throws NullPointerException.
        return ReflectionHelpers.<Integer>getField(view, field);
    }

    @Test
    public void arterialHealthResultShowsElasticityTypesScoreAndComments() {
        // The row is dated a day back, and its date and time labels are checked against
        // Conversion's own formatting.
        long date = System.currentTimeMillis() - DAY;
        Database.getInstance().insertPPGResult(row(1, date));
        main.onResultArterialHealth(null);
        ResultActivity result = AppRig.next(main, ResultActivity.class);

        assertEquals(app.getString(R.string.Result_arterial_health), text(result, R.id.tv_title));
        assertEquals("Kim", text(result, R.id.tv_name_name));
        assertEquals(Conversion.date(date), text(result, R.id.tv_date_date));
        assertEquals(Conversion.time(date), text(result, R.id.tv_time_time));
        // 68.7 is shown as 68: cut, not rounded.
        assertEquals("68", text(result, R.id.tv_heart_rate_heart_rate));
        assertEquals(68, drawn(result.findViewById(R.id.hrb_heart_rate), "value"));
        assertEquals(app.getString(R.string.heart_rate_2), text(result, R.id.tv_heart_rate_comment));
        // elasticities held to 2..98
        assertEquals("98", text(result, R.id.tv_arterial_arterial));
        assertEquals(98, drawn(result.findViewById(R.id.eb_arterial), "value"));
        assertEquals("2", text(result, R.id.tv_peripheral_peripheral));
        assertEquals(2, drawn(result.findViewById(R.id.eb_peripheral), "value"));
        // the pie: types present, named above 5 %, each in its own type's colour
        PieChart pie = result.findViewById(R.id.pc_arterial_health_type);
        PieDataSet slices = ReflectionHelpers.<PieData>getField(pie, "data").getDataSets().get(0);
        // All four types have a share, so there are four slices, including the two unnamed ones of
        // 4 %.
        assertEquals(4, slices.getEntries().size());
        assertEquals(Arrays.asList(app.getString(R.string.type_2), app.getString(R.string.type_3), "", ""),
                Arrays.asList(slices.getEntries().get(0).getLabel(), slices.getEntries().get(1).getLabel(),
                        slices.getEntries().get(2).getLabel(), slices.getEntries().get(3).getLabel()));
        int[] colours = {R.color.type_2, R.color.type_3, R.color.type_4, R.color.type_5};
        for (int i = 0; i < colours.length; i++)
            assertEquals(app.getResources().getColor(colours[i]), slices.getColor(i));
        // The centre text is type 2, the 60 % share.
        assertEquals(app.getString(R.string.type_2), pie.getCenterText().toString());
        int[] points = {R.id.tv_type_point_1, R.id.tv_type_point_2, R.id.tv_type_point_3, R.id.tv_type_point_4,
                R.id.tv_type_point_5, R.id.tv_type_point_6, R.id.tv_type_point_7};
        // Of the seven type points, only the second shows for this row.
        for (int i = 0; i < points.length; i++)
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, result.findViewById(points[i]).getVisibility());
        // 60 x 0.85 + 32 x 0.60 + 4 x 0.40 + 4 x 0.25
        assertEquals(72, drawn(result.findViewById(R.id.ahsp_arterial_health_score), "progress"));
        assertEquals("72", text(result, R.id.tv_arterial_health_score_arterial_health_score));
        assertEquals(app.getString(R.string.arterial_health_2), text(result, R.id.tv_arterial_health_comment));
        // A mode 1 row shows no stress or recommendation panels.
        assertEquals(View.GONE, result.findViewById(R.id.in_stress).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.in_recommendation).getVisibility());
    }

    @Test
    public void stressResultShowsStressBalanceResilienceHeartRateAndRecommendation() {
        ResultPPG row = row(2, System.currentTimeMillis());
        row.setArtifact(6);
        // 120 and 1.5 come back as 98 and 2 on the physical and mental bars.
        row.setPsi(120);
        row.setMsi(1.5);
        // Fractions are cut on screen: 55.4 shows 55, 63.7 draws 63 and 47.9 shows 47.
        row.setStressscore(55.4);
        row.setLfnorm(63.7);
        row.setSdnn(47.9);
        row.setSdnnstate(2);
        row.setPsistate(3);
        row.setMsistate(2);
        Database.getInstance().insertPPGResult(row);
        main.onResultStress(null);
        ResultActivity result = AppRig.next(main, ResultActivity.class);

        assertEquals(app.getString(R.string.Result_stress), text(result, R.id.tv_title));
        assertEquals("98", text(result, R.id.tv_physical_physical));
        assertEquals(98, drawn(result.findViewById(R.id.sb_physical), "value"));
        assertEquals("2", text(result, R.id.tv_mental_mental));
        assertEquals(2, drawn(result.findViewById(R.id.sb_mental), "value"));
        assertEquals("55", text(result, R.id.tv_stress_score_stress_score));
        assertEquals(55, drawn(result.findViewById(R.id.ssb_stress_score), "value"));
        assertEquals(63, drawn(result.findViewById(R.id.anbb_autonomic_nerves_balance), "value"));
        assertEquals("47", text(result, R.id.tv_resilience_resilience));
        assertEquals(47, drawn(result.findViewById(R.id.rp_resilience), "progress"));
        // resilience 2, physical 3 and mental 2: 9 + 2 + 16
        assertEquals(app.getString(R.string.stress_27), text(result, R.id.tv_stress_comment));
        // heart rate inside the band for the age, sex and race; 6 artefacts make it unreadable
        View band = result.findViewById(R.id.hrb_heart_rate);
        // The band's limits come from MainActivity's wrappers for the stored age, with 0 passed
        // for the other two arguments.
        assertEquals((int) MainActivity.getMinHrtWrapper(row.getAge(), 0, 0), drawn(band, "min"));
        assertEquals((int) MainActivity.getMaxHrtWrapper(row.getAge(), 0, 0), drawn(band, "max"));
        assertTrue(drawn(band, "min") < 68 && 68 < drawn(band, "max"));
        assertEquals("6", text(result, R.id.tv_artefact_artefact));
        assertEquals(app.getString(R.string.heart_rate_6), text(result, R.id.tv_heart_rate_comment));
        assertEquals(app.getString(R.string.recommendation_2), text(result, R.id.tv_recommendation_comment));
        // Stress rows also carry the arterial part, so that panel stays visible.
        assertEquals(View.VISIBLE, result.findViewById(R.id.in_arterial_health).getVisibility());
    }

    @Test
    public void infoDialogsExplainEachPart() {
        Database.getInstance().insertPPGResult(row(2, System.currentTimeMillis()));
        main.onResultStress(null);
        ResultActivity result = AppRig.next(main, ResultActivity.class);

        // Pairs of clickable view and expected message; physical and mental share one text, as do
        // the arterial and peripheral elasticities.
        int[][] infos = {{R.id.iv_info_heart_rate, R.string.i_heart_rate}, {R.id.iv_info_physical, R.string.i_physical_mental},
                {R.id.iv_info_mental, R.string.i_physical_mental}, {R.id.iv_info_stress_score, R.string.i_stress_score},
                {R.id.info_autonomic_nerves_balance, R.string.i_autonomic_nerves_balance},
                {R.id.iv_info_resilience, R.string.i_stress_resilience}, {R.id.tv_info_arterial, R.string.i_elasticity},
                {R.id.iv_info_peripheral, R.string.i_elasticity}, {R.id.iv_info_type, R.string.i_arterial_health_type},
                {R.id.iv_info_arterial_health_score, R.string.i_arterial_health_score}};
        for (int[] info : infos) {
            result.findViewById(info[0]).performClick();
            // getLatestAlertDialog returns the dialog the click just raised, so each pair is
            // checked on its own dialog.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(app.getString(info[1]), shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The short run lets the dismissal be processed before isShowing is checked.
            AppRig.runFor(1);
            assertTrue(!dialog.isShowing());
        }
    }

    @Test
    public void retryMeasurementAndOutLeaveTheResult() {
        Database.getInstance().insertPPGResult(row(2, System.currentTimeMillis()));
        main.onResultStress(null);
        ResultActivity result = AppRig.next(main, ResultActivity.class);
        result.onRetryMeasurement(null);
        Intent retry = shadowOf(result).getNextStartedActivity();
        // Retry starts MeasurementActivity for the same account in mode 2, matching the stress
        // result opened, and finishes the result screen.
        assertEquals(MeasurementActivity.class.getName(), retry.getComponent().getClassName());
        assertEquals(id, retry.getIntExtra("id", 0));
        assertEquals(2, retry.getIntExtra("mode", 0));
        assertTrue(result.isFinishing());

        // The first result screen has finished, so a second one is opened to test Out.
        main.onResultStress(null);
        result = AppRig.next(main, ResultActivity.class);
        result.onOut(null);
        Intent out = shadowOf(result).getNextStartedActivity();
        // Out leads to AccountActivity for the same account and also finishes the result screen.
        assertEquals(AccountActivity.class.getName(), out.getComponent().getClassName());
        assertEquals(id, out.getIntExtra("id", 0));
        assertTrue(result.isFinishing());
    }

    @Test
    public void noDataClosesTheResultScreens() {
        // No rows are stored in this test, so each screen must raise the no-data dialog.
        main.onResultArterialHealth(null);
        assertNoDataCloses(AppRig.next(main, ResultActivity.class));
        main.onResultBreath(null);
        assertNoDataCloses(AppRig.next(main, ResultRsaActivity.class));
    }

    private void assertNoDataCloses(Activity screen) {
        // OK on the dialog must finish the screen; the one-millisecond run lets the click's
        // effects be processed first.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.m_no_data), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRig.runFor(1);
        assertTrue(screen.isFinishing());
    }

    /** Two breath sessions as the breath training stores them: a PPG row of mode 3 and an RSA row each. */
    private void breathSessions() {
        long date = System.currentTimeMillis() - DAY;
        // Levels 2 then 4, dated yesterday then today, so the level-4 row is the newer one.
        for (int level = 2; level <= 4; level += 2, date += DAY) {
            ResultPPG ppg = row(3, date);
            ppg.setMhrt(70.26);
            // Max heart rates of 82 and 84 differ, so the value on screen shows which session is
            // displayed.
            ppg.setMaxhrt(80 + level);
            ppg.setMinhrt(60);
            Database.getInstance().insertPPGResult(ppg);
            ResultRSA rsa = new ResultRSA();
            rsa.setAid(id);
            rsa.setDate(date);
            rsa.setLevel(level);
            rsa.setMin(5);
            rsa.setTarget(level == 2 ? 60 : 40);
            rsa.setPsd(" 0.1234 0.5 1.25");
            // 87.9 is shown cut to 87 and 120 is held to 100, as the breath test checks.
            rsa.setScore(level == 2 ? 87.9 : 120);
            rsa.setRealbreath(11.46);
            Database.getInstance().insertRSAResult(rsa);
        }
    }

    @Test
    public void breathResultsShowTheLastSessionAndStepBack() {
        breathSessions();
        main.onResultBreath(null);
        ResultRsaActivity result = AppRig.next(main, ResultRsaActivity.class);

        // The newest session, the level-4 one, is shown first.
        assertEquals("8 " + app.getString(R.string.cycle), text(result, R.id.tv_target_breath_target_breath));
        // 11.46 is shown to one decimal as 11.5, 70.26 reads 70.3, and the heart rate limits keep
        // their .0.
        assertEquals("11.5 " + app.getString(R.string.cycle), text(result, R.id.tv_my_breath_my_breath));
        assertEquals("70.3", text(result, R.id.tv_heart_rate_heart_rate));
        assertEquals("84.0", text(result, R.id.tv_max_heart_rate_max_heart_rate));
        assertEquals("60.0", text(result, R.id.tv_min_heart_rate_min_heart_rate));
        // A score of 120 is shown and drawn as 100.
        assertEquals("100", text(result, R.id.tv_breath_score_breath_score));
        assertEquals(100, drawn(result.findViewById(R.id.bsp_graph), "progress"));
        assertEquals("5 " + app.getString(R.string.min), text(result, R.id.tv_breath_time_breath_time));
        // Stored level 4 is labelled level_3, and stored level 2 is labelled level_1 further down.
        assertEquals(app.getString(R.string.level_3), text(result, R.id.tv_breath_level_breath_level));
        View chart = result.findViewById(R.id.pc_chart);
        // The stored string yields three floats despite its leading space, and 0.1234 becomes
        // 0.12.
        assertEquals(Arrays.asList(0.12f, 0.5f, 1.25f), ReflectionHelpers.<List<Float>>getField(chart, "psd"));
        assertEquals(8, drawn(chart, "bpm"));
        // There is no later session, so next is hidden.
        assertEquals(View.INVISIBLE, result.findViewById(R.id.iv_next).getVisibility());

        // Prev steps back to the older, level-2 session.
        result.findViewById(R.id.iv_prev).performClick();
        assertEquals("12 " + app.getString(R.string.cycle), text(result, R.id.tv_target_breath_target_breath));
        assertEquals("87", text(result, R.id.tv_breath_score_breath_score));
        assertEquals(app.getString(R.string.level_1), text(result, R.id.tv_breath_level_breath_level));
        assertEquals(12, drawn(chart, "bpm"));
        // At the oldest session prev hides and next returns.
        assertEquals(View.INVISIBLE, result.findViewById(R.id.iv_prev).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_next).getVisibility());
    }

    @Test
    public void breathSpectrumIsReadInALanguageWithADecimalComma() {
        breathSessions();
        Locale before = Locale.getDefault();
        try {
            // French formats decimals with a comma; the locale is restored in finally because it
            // is JVM-wide.
            Locale.setDefault(Locale.FRANCE);
            main.onResultBreath(null);
            ResultRsaActivity result = AppRig.next(main, ResultRsaActivity.class);
            // The stored spectrum uses decimal points and still reads into the same floats under
            // this locale.
            assertEquals(Arrays.asList(0.12f, 0.5f, 1.25f), ReflectionHelpers.<List<Float>>getField(result.findViewById(R.id.pc_chart), "psd"));
            // The breath rate, by contrast, is formatted for the locale, giving 11,5.
            assertEquals("11,5 " + app.getString(R.string.cycle), text(result, R.id.tv_my_breath_my_breath));
        } finally {
            Locale.setDefault(before);
        }
    }
}
