/*
 * Shows one stored pulse-wave measurement result for an account, in either an arterial health
 * layout or a stress layout chosen by the "mode" extra. onCreate reads the account and mode from
 * the intent and loads the list of result ids for that account. If the list is empty, it shows a
 * blocking dialog that leaves the screen. Otherwise it sets position, resultIds and the heart rate
 * range, then calls setResult. setResult depends on those three fields, so that order is required.
 * setResult loads the row, clamps most scores into 2..98 and fills the views. The chart, comment
 * and recommendation helpers map stored state codes to string resources. The click handlers either
 * leave the screen or show explanation dialogs.
 */
package kr.co.telrerix.smartpulse_s.main.result;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.account.AccountActivity;
import kr.co.telrerix.smartpulse_s.databinding.ActivityResultBinding;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.main.measurement.MeasurementActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.service.ArterialHealth;
import kr.co.telrerix.smartpulse_s.service.Conversion;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

public class ResultActivity extends AppCompatActivity {
    // View
    private ActivityResultBinding binding;

    /**
     * Read from the "account" extra. Its id keys the database queries, and its birth, gender and
     * race feed the heart rate range and the arterial age.
     */
    private Account account;
    /**
     * Replaced in setResult by the row whose id is resultIds[position]. setResult also clamps
     * several of its fields in place before they are shown.
     */
    private ResultPPG resultPPG;
    /**
     * Result ids for the account in the order the database returns them. onCreate shows the entry
     * at the last index.
     */
    private ArrayList<Integer> resultIds;
    /**
     * position indexes resultIds. mode is compared with MainActivity.MODE_ARTERIAL_HEALTH in
     * onCreate and with MODE_STRESS in setResult.
     */
    private int mode = 0, id = 0, position = 0;
    /**
     * Bounds for the heart rate bar. They are computed once in onCreate and reused by setResult.
     */
    private int minHeartRate = 0, maxHeartRate = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation
        if (!DeviceType.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // View
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);

        // Account
        // The account must be in the extras. Every later screen step reads its name, id, birth and
        // gender without a null check.
        account = (Account) getIntent().getSerializableExtra("account");

        // Intent
        mode = getIntent().getIntExtra("mode", 0);
        id = getIntent().getIntExtra("id", 0);

        // In arterial health mode the stress and recommendation blocks are hidden. setResult fills
        // those blocks only in MODE_STRESS, so they are neither shown nor filled here.
        if (mode == MainActivity.MODE_ARTERIAL_HEALTH) {
            binding.tvTitle.setText(getString(R.string.Result_arterial_health));
            binding.inStress.getRoot().setVisibility(View.GONE);
            binding.inRecommendation.getRoot().setVisibility(View.GONE);
        } else
            binding.tvTitle.setText(getString(R.string.Result_stress));

        // Set before the result lookup, so the name is shown even when the no-data dialog follows.
        binding.inAccount.tvNameName.setText(account.getNm());

        // Result PPG Select
        resultPPG = new ResultPPG();

        // MEASUREMENT selects arterial health and stress rows alike, so the arterial health
        // screen shows the latest of either; the stress screen shows the latest stress row.
        if (mode == MainActivity.MODE_ARTERIAL_HEALTH)
            resultIds = Database.getInstance().allResultPPG(account.getId(), Database.MEASUREMENT);
        else
            resultIds = Database.getInstance().allResultPPG(account.getId(), Database.STRESS);

        // With no rows, setResult is never called, so resultIds.get is not reached with an empty
        // list.
        if (resultIds.size() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
            // setCancelable(false) keeps the back key and outside taps from closing the dialog.
            // The done button is then the way off this screen.
            builder.setMessage(getString(R.string.m_no_data))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // onBackPressed already finishes the activity and sets the slide
                            // animation. The line after it sets the same pair again.
                            ResultActivity.this.onBackPressed();
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                        }
                    });
            AlertDialog alert = builder.create();

            alert.show();
        } else {
            // Index of the last id; for example, 4 ids give position 3. setResult reads this
            // index.
            position = resultIds.size() - 1;
            // Both arrows are hidden, so only the result at the last index is presented.
            binding.ivNext.setVisibility(View.INVISIBLE);
            binding.ivPrev.setVisibility(View.INVISIBLE);
            // Gender and race are each decremented by one before the call, and the age comes from
            // the account birth date. The double results are cast to int for the bar's bounds.
            minHeartRate = (int) MainActivity.getMinHrtWrapper(Conversion.age(account.getBirth()),
                    account.getGender()-1, account.getRace()-1);
            maxHeartRate = (int) MainActivity.getMaxHrtWrapper(Conversion.age(account.getBirth()),
                    account.getGender()-1, account.getRace()-1);

            // Set result
            setResult();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs the default back handling, and finish then closes this activity explicitly.
        // The slide pair matches every other exit in this class.
        super.onBackPressed();

        // Screen off
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Event : Home
     */
    public void onOut(View view) {
        // Passes only the account id and the literal mode 2, not the account object, and closes
        // this screen after starting the account screen.
        Intent intent = new Intent(this, AccountActivity.class);
        intent.putExtra("id", account.getId());
        intent.putExtra("mode", 2);
        startActivity(intent);

        // Screen off
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Event : Back
     */
    public void onBackPressed(View view) {
        // Overload taking a View so the layout's back button can reach the same exit as the system
        // back key.
        onBackPressed();
    }

    /**
     * Event : Retry Measurement
     */
    public void onRetryMeasurement(View view) {
        // Starts a stress measurement with the account id, whatever mode this screen was opened
        // in, and then finishes this screen.
        Intent intent = new Intent(this, MeasurementActivity.class);
        intent.putExtra("id", account.getId());
        intent.putExtra("mode", MainActivity.MODE_STRESS);
        startActivity(intent);

        // Screen off
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Event : Information
     */
    public void onHeartRateInfo(View view) {
        // Each info handler passes a fixed number to info, which maps 1 to 8 to an explanation
        // string.
        info(1);
    }

    public void onPhysicalInfo(View view) {
        info(2);
    }

    public void onStressScoreInfo(View view) {
        info(3);
    }

    public void onAutonomicNervesBalanceInfo(View view) {
        info(4);
    }

    public void onResilienceInfo(View view) {
        info(5);
    }

    public void onArterialInfo(View view) {
        info(6);
    }

    public void onTypeInfo(View view) {
        info(7);
    }

    public void onArterialHealthScoreInfo(View view) {
        info(8);
    }

    /**
     * Event : Link
     */
    public void onLink(View view) {
        // 정보 세팅
        String email = escapeJs(account.getEmail());
        // Email and join type are escaped because each is inserted inside a double-quoted
        // JavaScript string literal. A raw quote in either would end that literal early.
        String join_type = escapeJs(account.getJoin_type());
        // Takes the first two characters of the default locale string; for example, ko_KR gives
        // ko. substring requires at least two characters.
        String language = Locale.getDefault().toString().substring(0, 2);

        // The script builds a form with five hidden inputs: login flag, email, user number, join
        // type and language. It appends the form to the page and submits it by POST. The user
        // number is concatenated without quotes and is not passed through escapeJs, unlike the
        // quoted email and join type.
        final String startJSInterface = "javascript: "
                + "var form = document.createElement(\"form\");"
                + "var element1 = document.createElement(\"input\");"
                + "var element2 = document.createElement(\"input\");"
                + "var element3 = document.createElement(\"input\");"
                + "var element4 = document.createElement(\"input\");"
                + "var element5 = document.createElement(\"input\");"
                + "form.method = \"POST\";"
                + "form.action = \"https://s.service.example/common/app/applogin.php\";"
                + "form.id = \"test\";"
                + "  element1.name=\"applogin\";"
                + "element1.value=\"Y\";"
                + "element1.type=\"hidden\";"
                + "form.appendChild(element1);"
                + "  element2.name=\"userEmail\";"
                + "element2.value=\"" + email + "\";"
                + "element2.type=\"hidden\";"
                + "form.appendChild(element2);"
                + "element3.name=\"userNo\";"
                + "element3.value=" + account.getNo() + ";"
                + "element3.type=\"hidden\";"
                + "form.appendChild(element3);"
                + "element4.name=\"joinType\";"
                + "element4.value=\"" + join_type + "\";"
                + "element4.type=\"hidden\";"
                + "form.appendChild(element4);"
                + "element5.name=\"lang\";"
                + "element5.value=\"" + language + "\";"
                + "element5.type=\"hidden\";"
                + "form.appendChild(element5);"
                + "document.body.appendChild(form);"
                + "form.submit();";

        // Uri.parse keeps the whole script as the URI's text. The activity that resolves this
        // ACTION_VIEW intent receives it as is.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(startJSInterface)));
    }

    /**
     * JavaScript 문자열 값 이스케이프
     */
    private static String escapeJs(String value) {
        // A null value is returned unchanged. String concatenation then writes the four letters
        // null into the script.
        if (value == null)
            return null;

        // Backslashes are doubled before quotes are escaped. In the other order, a"b would first
        // become a\"b, and the doubling would then turn it into a\\"b, whose quote ends the
        // literal. In this order, a"b gives a\"b and a\b gives a\\b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Next : Event
     */
    public void onNext(View view) {
    }

    /**
     * Prev : Event
     */
    public void onPrev(View view) {
    }

    /**
     * Set Result
     */
    private void setResult() {
        // Select Result Data
        resultPPG = Database.getInstance().selectResultPPG(resultIds.get(position));

        // Date Time
        binding.inAccount.tvDateDate.setText(Conversion.date(resultPPG.getDate()));
        // Date and time are both formatted from the one stored date of the row just loaded.
        binding.inAccount.tvTimeTime.setText(Conversion.time(resultPPG.getDate()));

        // Heart Rate
        binding.inHeartRate.tvHeartRateHeartRate.setText(String.valueOf((int) resultPPG.getMhrt()));
        // The artifact count is shown as a plain number. The same count decides in
        // getHeartRateComment whether the reading is overridden.
        binding.inHeartRate.tvArtefactArtefact.setText(String.valueOf(resultPPG.getArtifact()));
        // The bar gets the range computed once in onCreate and the mean heart rate truncated to
        // int.
        binding.inHeartRate.hrbHeartRate.setValue(minHeartRate, maxHeartRate, (int) resultPPG.getMhrt());
        // Type 2 keeps the artifact override in getHeartRateComment active, since only type 1
        // skips it.
        binding.inHeartRate.tvHeartRateComment.setText(getHeartRateComment(resultPPG.getHrtstate(), resultPPG.getAge(), resultPPG.getArtifact(), 2));

        // Arterial Health
        if (resultPPG.getCal_bpa() > 98)
            resultPPG.setCal_bpa(98);
        else if (resultPPG.getCal_bpa() < 2)
            resultPPG.setCal_bpa(2);

        // cal_bpa was clamped into 2..98 just above by writing back into resultPPG, so the label
        // and bar show the same value. For example, 0 shows as 2 and 120 as 98.
        binding.inArterialHealth.tvArterialArterial.setText(String.valueOf(resultPPG.getCal_bpa()));
        binding.inArterialHealth.ebArterial.setValue(resultPPG.getCal_bpa());

        // Same 2..98 clamp as for cal_bpa, also written back into the row.
        if (resultPPG.getCal_dpa() > 98)
            resultPPG.setCal_dpa(98);
        else if (resultPPG.getCal_dpa() < 2)
            resultPPG.setCal_dpa(2);

        binding.inArterialHealth.tvPeripheralPeripheral.setText(String.valueOf(resultPPG.getCal_dpa()));
        binding.inArterialHealth.ebPeripheral.setValue(resultPPG.getCal_dpa());

        // typeData holds one share per arterial type, read at indices 0 to 6 in type order. Both
        // the entry checks below and the color loop read those seven indices.
        double typeData[] = ArterialHealth.getArterialHealthType(resultPPG);
        ArrayList<PieEntry> typeEntries = new ArrayList<>();

        // 비율이 5 이하인 타입은 라벨 없이 표시
        if (typeData[0] != 0) {
            // A share of exactly 0 adds no entry, so the list can hold fewer than seven slices.
            // For example, share 12 gets the type_1 label and share 3.2 an empty one.
            if (typeData[0] > 5)
                typeEntries.add(new PieEntry((float) typeData[0], getString(R.string.type_1)));
            else
                typeEntries.add(new PieEntry((float) typeData[0], ""));
        }
        if (typeData[1] != 0) {
            if (typeData[1] > 5)
                typeEntries.add(new PieEntry((float) typeData[1], getString(R.string.type_2)));
            else
                typeEntries.add(new PieEntry((float) typeData[1], ""));
        }
        if (typeData[2] != 0) {
            if (typeData[2] > 5)
                typeEntries.add(new PieEntry((float) typeData[2], getString(R.string.type_3)));
            else
                typeEntries.add(new PieEntry((float) typeData[2], ""));
        }
        if (typeData[3] != 0) {
            if (typeData[3] > 5)
                typeEntries.add(new PieEntry((float) typeData[3], getString(R.string.type_4)));
            else
                typeEntries.add(new PieEntry((float) typeData[3], ""));
        }
        if (typeData[4] != 0) {
            if (typeData[4] > 5)
                typeEntries.add(new PieEntry((float) typeData[4], getString(R.string.type_5)));
            else
                typeEntries.add(new PieEntry((float) typeData[4], ""));
        }
        if (typeData[5] != 0) {
            if (typeData[5] > 5)
                typeEntries.add(new PieEntry((float) typeData[5], getString(R.string.type_6)));
            else
                typeEntries.add(new PieEntry((float) typeData[5], ""));
        }
        if (typeData[6] != 0) {
            if (typeData[6] > 5)
                typeEntries.add(new PieEntry((float) typeData[6], getString(R.string.type_7)));
            else
                typeEntries.add(new PieEntry((float) typeData[6], ""));
        }

        // The data set label is not displayed, because the legend is disabled below.
        PieDataSet typeSet = new PieDataSet(typeEntries, getString(R.string.arterial_health_type));
        // Each slice takes its own type's color, the types of 0 being left out as above.
        int[] typeColors = {R.color.type_1, R.color.type_2, R.color.type_3, R.color.type_4, R.color.type_5, R.color.type_6, R.color.type_7};
        int[] colors = new int[typeEntries.size()];
        // i walks all seven types while n advances only for nonzero shares, so colors[n] lines up
        // with the nth slice. For example, shares {40,0,60,0,0,0,0} give two slices colored type_1
        // then type_3.
        for (int i = 0, n = 0; i < typeColors.length; i++)
            if (typeData[i] != 0) colors[n++] = getResources().getColor(typeColors[i]);
        typeSet.setColors(colors);

        PieData typePieData = new PieData(typeSet);
        // Slice values are drawn through PercentFormatter in white 11f text on the slices.
        typePieData.setValueFormatter(new PercentFormatter());
        typePieData.setValueTextSize(11f);
        typePieData.setValueTextColor(Color.WHITE);

        // An empty description replaces the chart's default description text.
        Description description = new Description();
        description.setText("");

        binding.inArterialHealth.pcArterialHealthType.setDescription(description);
        binding.inArterialHealth.pcArterialHealthType.setCenterTextSize(20f);
        // Click and rotation are switched off, so the chart only displays.
        binding.inArterialHealth.pcArterialHealthType.setClickable(false);
        binding.inArterialHealth.pcArterialHealthType.setRotationEnabled(false);
        binding.inArterialHealth.pcArterialHealthType.getLegend().setEnabled(false);
        // The center text is not set here. The wave type switch below sets it after the data.
        binding.inArterialHealth.pcArterialHealthType.setData(typePieData);

        // This score is clamped into 2..98 in a local variable, not written back to resultPPG.
        int arterialHealthScore = ArterialHealth.getArterialHealthScore(resultPPG);

        if (arterialHealthScore > 98)
            arterialHealthScore = 98;
        else if (arterialHealthScore < 2)
            arterialHealthScore = 2;

        // The stored wave type 0 to 6 picks the center text and the single type point label to
        // show, and each case hides the other six. A value outside 0 to 6 matches no case and
        // leaves the center text and label visibility as they were.
        switch (resultPPG.getWavetype()) {
            case 0:
                binding.inArterialHealth.pcArterialHealthType.setCenterText(getString(R.string.type_1));
                binding.inArterialHealth.tvTypePoint1.setVisibility(View.VISIBLE);
                binding.inArterialHealth.tvTypePoint2.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint3.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint4.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint5.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint6.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint7.setVisibility(View.GONE);

                break;
            case 1:
                binding.inArterialHealth.pcArterialHealthType.setCenterText(getString(R.string.type_2));
                binding.inArterialHealth.tvTypePoint1.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint2.setVisibility(View.VISIBLE);
                binding.inArterialHealth.tvTypePoint3.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint4.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint5.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint6.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint7.setVisibility(View.GONE);
                break;
            case 2:
                binding.inArterialHealth.pcArterialHealthType.setCenterText(getString(R.string.type_3));
                binding.inArterialHealth.tvTypePoint1.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint2.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint3.setVisibility(View.VISIBLE);
                binding.inArterialHealth.tvTypePoint4.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint5.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint6.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint7.setVisibility(View.GONE);
                break;
            case 3:
                binding.inArterialHealth.pcArterialHealthType.setCenterText(getString(R.string.type_4));
                binding.inArterialHealth.tvTypePoint1.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint2.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint3.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint4.setVisibility(View.VISIBLE);
                binding.inArterialHealth.tvTypePoint5.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint6.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint7.setVisibility(View.GONE);
                break;
            case 4:
                binding.inArterialHealth.pcArterialHealthType.setCenterText(getString(R.string.type_5));
                binding.inArterialHealth.tvTypePoint1.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint2.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint3.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint4.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint5.setVisibility(View.VISIBLE);
                binding.inArterialHealth.tvTypePoint6.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint7.setVisibility(View.GONE);
                break;
            case 5:
                binding.inArterialHealth.pcArterialHealthType.setCenterText(getString(R.string.type_6));
                binding.inArterialHealth.tvTypePoint1.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint2.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint3.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint4.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint5.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint6.setVisibility(View.VISIBLE);
                binding.inArterialHealth.tvTypePoint7.setVisibility(View.GONE);
                break;
            case 6:
                binding.inArterialHealth.pcArterialHealthType.setCenterText(getString(R.string.type_7));
                binding.inArterialHealth.tvTypePoint1.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint2.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint3.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint4.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint5.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint6.setVisibility(View.GONE);
                binding.inArterialHealth.tvTypePoint7.setVisibility(View.VISIBLE);
                break;
        }

        // Only under a Korean default locale does the center text get a second line with arterial
        // age and user age. This uses the same two-character locale test as onLink.
        if (Locale.getDefault().toString().substring(0, 2).equals("ko")) {
            // Gender is passed decremented by one, as in onCreate. The wave type and PTG index
            // come from the stored row.
            int arterialAge = getArterialHealthAge(resultPPG.getWavetype(), account.getGender()-1, resultPPG.getPtgindex());
            // The user age is computed from the account birth date, not read from the row's stored
            // age.
            int userAge = Conversion.age(account.getBirth());

            // getCenterText still returns the type name set by the switch. The new text is
            // therefore that name, a newline, and then arterial/user age, for example 58/50.
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(
                    binding.inArterialHealth.pcArterialHealthType.getCenterText() + "\n" + String.valueOf(arterialAge) + "/" + String.valueOf(userAge));

            int diff = arterialAge - userAge;

            // The color follows diff as arterial age minus user age: above 5 is red, 1 to 5 is
            // black, and 0 or less is green. For example, 58 against 50 gives 8 and red.
            if (diff > 5)
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            else if (diff > 0)
                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                spannable.setSpan(new ForegroundColorSpan(Color.GREEN), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.inArterialHealth.pcArterialHealthType.setCenterText(spannable);
        }

        // The progress bar and the label both show the clamped local score.
        binding.inArterialHealth.ahspArterialHealthScore.setProgress(arterialHealthScore);
        binding.inArterialHealth.tvArterialHealthScoreArterialHealthScore.setText(String.valueOf(arterialHealthScore));
        // Wave type is 0-based while getArterialHealthComment counts from 1, hence the plus one.
        // For example, wave type 3 selects arterial_health_4.
        binding.inArterialHealth.tvArterialHealthComment.setText(getArterialHealthComment(resultPPG.getWavetype() + 1));

        // Stress values are filled only in MODE_STRESS. Each one below except lfnorm gets the same
        // 2..98 write-back clamp, and the int cast drops any fraction.
        if (mode == MainActivity.MODE_STRESS) {
            // Physical
            if (resultPPG.getPsi() > 98)
                resultPPG.setPsi(98);
            else if (resultPPG.getPsi() < 2)
                resultPPG.setPsi(2);

            // After the clamp, the label and the bar both read the same clamped psi.
            binding.inStress.tvPhysicalPhysical.setText(String.valueOf((int) resultPPG.getPsi()));
            binding.inStress.sbPhysical.setValue((int) resultPPG.getPsi());

            // Mental
            if (resultPPG.getMsi() > 98)
                resultPPG.setMsi(98);
            else if (resultPPG.getMsi() < 2)
                resultPPG.setMsi(2);

            // Mental gets the same pattern: clamp written back, then label and bar from the cast
            // value.
            binding.inStress.tvMentalMental.setText(String.valueOf((int) resultPPG.getMsi()));
            binding.inStress.sbMental.setValue((int) resultPPG.getMsi());

            // Stress Score
            if (resultPPG.getStressscore() > 98)
                resultPPG.setStressscore(98);
            else if (resultPPG.getStressscore() < 2)
                resultPPG.setStressscore(2);

            // Stress score is clamped and cast like psi and msi before its label and bar.
            binding.inStress.tvStressScoreStressScore.setText(String.valueOf((int) resultPPG.getStressscore()));
            binding.inStress.ssbStressScore.setValue((int) resultPPG.getStressscore());

            // Autonomic nerves balance
            binding.inStress.anbbAutonomicNervesBalance.setValue((int) resultPPG.getLfnorm());

            // Resilience
            if (resultPPG.getSdnn() > 98)
                resultPPG.setSdnn(98);
            else if (resultPPG.getSdnn() < 2)
                resultPPG.setSdnn(2);

            // sdnn is clamped into 2..98 just above, then drives both the resilience label and its
            // progress ring. lfnorm, a few lines up, goes to its bar with no clamp.
            binding.inStress.tvResilienceResilience.setText(String.valueOf((int) resultPPG.getSdnn()));
            binding.inStress.rpResilience.setProgress((int)resultPPG.getSdnn());

            // Arguments are given in getStressComment's order: resilience state, physical state,
            // mental state.
            binding.inStress.tvStressComment.setText(getStressComment(resultPPG.getSdnnstate(), resultPPG.getPsistate(), resultPPG.getMsistate()));

            // The recommendation uses the row's stored age and the mean heart rate truncated to
            // int, together with the three stress states.
            int recommendation = getRecommendation(resultPPG.getPsistate(), resultPPG.getMsistate(), resultPPG.getAge(), resultPPG.getSdnnstate(), (int)resultPPG.getMhrt());
            binding.inRecommendation.tvRecommendationComment.setText(getRecommendationComment(recommendation));
        }
    }

    /**
     * Maps a 0-based heart rate state to heart_rate_1..6 through hrt + 1. Unless type is 1, many
     * artifacts force state 5, the sixth string. The thresholds are 10 or more at age 7 or under,
     * 7 or more at ages 8 to 12, and 5 or more above 12. For example, age 10 with 7 artifacts
     * returns heart_rate_6 whatever hrt was. A state outside 0 to 5 returns an empty string.
     */
    private String getHeartRateComment(int hrt, int age, int artifact, int type) {
        // 아티팩트가 많으면 판독 불가 코멘트
        if (((age <= 7 && artifact >= 10) || (age <= 12 && artifact >= 7 && age > 7) || (artifact >= 5 && age > 12)) && type != 1)
            hrt = 5;

        switch (hrt + 1) {
            case 1:
                return getString(R.string.heart_rate_1);
            case 2:
                return getString(R.string.heart_rate_2);
            case 3:
                return getString(R.string.heart_rate_3);
            case 4:
                return getString(R.string.heart_rate_4);
            case 5:
                return getString(R.string.heart_rate_5);
            case 6:
                return getString(R.string.heart_rate_6);
        }
        return "";
    }

    /**
     * Takes a 1-based type: 1 to 7 select arterial_health_1..7, and any other value returns an
     * empty string.
     */
    private String getArterialHealthComment(int type) {
        switch (type) {
            case 1:
                return getString(R.string.arterial_health_1);
            case 2:
                return getString(R.string.arterial_health_2);
            case 3:
                return getString(R.string.arterial_health_3);
            case 4:
                return getString(R.string.arterial_health_4);
            case 5:
                return getString(R.string.arterial_health_5);
            case 6:
                return getString(R.string.arterial_health_6);
            case 7:
                return getString(R.string.arterial_health_7);
        }

        return "";
    }

    /**
     * Combines three state codes into one index 1 to 50 for the stress_NN strings. A physical or
     * mental state of 0 is first treated as 1.
     */
    private String getStressComment(int resilience, int physical, int mental) {
        if (physical == 0)
            physical = 1;

        if (mental == 0)
            mental = 1;

        // Physical states 1 to 4 become block starts 1, 5, 9 and 13, each four apart, so mental
        // adds an offset inside the block. Other physical values pass through unchanged.
        switch (physical) {
            case 2:
                physical = 5;
                break;
            case 3:
                physical = 9;
                break;
            case 4:
                physical = 13;
                break;
        }

        // Resilience states 1, 2 and 3 add physical plus mental to a base of 0, 16 and 32. State 4
        // is fixed at 50 and state 0 at 1, and any other state gives 0, which returns an empty
        // string. For example, resilience 2, physical 3 and mental 2 give 9 + 2 + 16 = 27, which
        // is stress_27.
        switch (resilience) {
            case 4:
                resilience = 50;
                break;
            case 3:
                resilience = physical + mental + 32;
                break;
            case 2:
                resilience = physical + mental + 16;
                break;
            case 1:
                resilience = physical + mental;
                break;
            case 0:
                resilience = 1;
                break;
            default:
                resilience = 0;
                break;
        }

        // Any index outside 1 to 50 falls through to the empty string.
        switch (resilience) {
            case 1:
                return getString(R.string.stress_01);
            case 2:
                return getString(R.string.stress_02);
            case 3:
                return getString(R.string.stress_03);
            case 4:
                return getString(R.string.stress_04);
            case 5:
                return getString(R.string.stress_05);
            case 6:
                return getString(R.string.stress_06);
            case 7:
                return getString(R.string.stress_07);
            case 8:
                return getString(R.string.stress_08);
            case 9:
                return getString(R.string.stress_09);
            case 10:
                return getString(R.string.stress_10);
            case 11:
                return getString(R.string.stress_11);
            case 12:
                return getString(R.string.stress_12);
            case 13:
                return getString(R.string.stress_13);
            case 14:
                return getString(R.string.stress_14);
            case 15:
                return getString(R.string.stress_15);
            case 16:
                return getString(R.string.stress_16);
            case 17:
                return getString(R.string.stress_17);
            case 18:
                return getString(R.string.stress_18);
            case 19:
                return getString(R.string.stress_19);
            case 20:
                return getString(R.string.stress_20);
            case 21:
                return getString(R.string.stress_21);
            case 22:
                return getString(R.string.stress_22);
            case 23:
                return getString(R.string.stress_23);
            case 24:
                return getString(R.string.stress_24);
            case 25:
                return getString(R.string.stress_25);
            case 26:
                return getString(R.string.stress_26);
            case 27:
                return getString(R.string.stress_27);
            case 28:
                return getString(R.string.stress_28);
            case 29:
                return getString(R.string.stress_29);
            case 30:
                return getString(R.string.stress_30);
            case 31:
                return getString(R.string.stress_31);
            case 32:
                return getString(R.string.stress_32);
            case 33:
                return getString(R.string.stress_33);
            case 34:
                return getString(R.string.stress_34);
            case 35:
                return getString(R.string.stress_35);
            case 36:
                return getString(R.string.stress_36);
            case 37:
                return getString(R.string.stress_37);
            case 38:
                return getString(R.string.stress_38);
            case 39:
                return getString(R.string.stress_39);
            case 40:
                return getString(R.string.stress_40);
            case 41:
                return getString(R.string.stress_41);
            case 42:
                return getString(R.string.stress_42);
            case 43:
                return getString(R.string.stress_43);
            case 44:
                return getString(R.string.stress_44);
            case 45:
                return getString(R.string.stress_45);
            case 46:
                return getString(R.string.stress_46);
            case 47:
                return getString(R.string.stress_47);
            case 48:
                return getString(R.string.stress_48);
            case 49:
                return getString(R.string.stress_49);
            case 50:
                return getString(R.string.stress_50);
        }

        return "";
    }

    /**
     * Numbers 1 to 7 select recommendation_1..7. getRecommendation's 0, or any other value,
     * returns an empty string.
     */
    private String getRecommendationComment(int recommendation) {
        switch (recommendation) {
            case 1:
                return getString(R.string.recommendation_1);
            case 2:
                return getString(R.string.recommendation_2);
            case 3:
                return getString(R.string.recommendation_3);
            case 4:
                return getString(R.string.recommendation_4);
            case 5:
                return getString(R.string.recommendation_5);
            case 6:
                return getString(R.string.recommendation_6);
            case 7:
                return getString(R.string.recommendation_7);
        }

        return "";
    }

    /**
     * 혈관 나이 계산 함수
     * @param type 혈관 건강 타입
     * @param gender 성별
     * @param ptgindex 용적맥파 지수
     * @return 계산된 나이
     */
    private int getArterialHealthAge(int type, int gender, double ptgindex) {
        // Only str_age_low is computed. str_age_high stays 0, which lies below every band, so it
        // adds nothing to s or k.
        int str_age_low = 0, str_age_high = 0;
        int s = 0, k = 0, age2, min_age = 0, max_age = 0;
        double maleage0 = 47.93, maleage1 = 62.589;
        double femaleage0 = 45.76, femaleage1 = 60.262;

        // Wave type picks an age band: 0 gives 20-29, 1 gives 30-45, 3 gives 60-69, and 4 to 6
        // give 70-89. Type 2 and any other value fall to the default 46-59.
        switch (type) {
            case 0:
                min_age = 20;
                max_age = 29;
                break;
            case 1:
                min_age = 30;
                max_age = 45;
                break;
            case 3:
                min_age = 60;
                max_age = 69;
                break;
            case 4:
            case 5:
            case 6:
                min_age = 70;
                max_age = 89;
                break;
            default:
                min_age = 46;
                max_age = 59;
                break;
        }

        // Gender 0 uses the maleage pair and any other value the femaleage pair. The estimate is
        // ptgindex times slope plus intercept, with 0.5 added before the int cast to round. For
        // example, ptgindex 0.2 with gender 0 gives 9.586 + 62.589 + 0.5 = 72.675, which becomes
        // 72.
        if (gender == 0) {
            str_age_low = (int) (ptgindex * maleage0 + maleage1 + 0.5);
        }

        else {
            str_age_low = (int) ((ptgindex) * femaleage0 + femaleage1 + 0.5);
        }

        // An estimate inside the band sets k to 1, so the result below is the estimate itself.
        if (str_age_low >= min_age && str_age_low <= max_age) {
            s += str_age_low;
            k++;
        } else
            s += str_age_low;

        if (str_age_high >= min_age && str_age_high <= max_age) {
            s += str_age_high;
            k++;
        } else
            s += str_age_high;

        // Outside the band, the estimate is clamped to the nearer edge. For example, 72 against
        // band 60-69 returns 69, and 25 against 30-45 returns 30.
        if (k > 0) {
            age2 = s / k;
        } else if (s >= min_age) {
            if (s > max_age)
                age2 = max_age;
            else
                age2 = s;
        } else {
            age2 = min_age;
        }

        return age2;
    }

    /**
     * 정보
     */
    private void info(int no) {
        String message;

        // Numbers 1 to 8 select an explanation string, and any other number shows a dialog with an
        // empty message.
        switch (no) {
            case 1:
                message = getString(R.string.i_heart_rate);
                break;
            case 2:
                message = getString(R.string.i_physical_mental);
                break;
            case 3:
                message = getString(R.string.i_stress_score);
                break;
            case 4:
                message = getString(R.string.i_autonomic_nerves_balance);
                break;
            case 5:
                message = getString(R.string.i_stress_resilience);
                break;
            case 6:
                message = getString(R.string.i_elasticity);
                break;
            case 7:
                message = getString(R.string.i_arterial_health_type);
                break;
            case 8:
                message = getString(R.string.i_arterial_health_score);
                break;
            default:
                message = "";
                break;
        }

        // The dialog can be closed only through its done button, which just cancels the dialog and
        // leaves the result screen open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * 권고사항 반환
     * @param stressPhysical 스트레스_신체지수
     * @param stressMental 스트레스_정신지수
     * @param age 나이
     * @param elasticity 회복탄력성 상태
     * @param heartRate 심박수
     * @return 권고사항 인덱스
     */
    private int getRecommendation(int stressPhysical, int stressMental, int age, int elasticity, int heartRate) {
        // Positive states are shifted down by one, so 1 becomes 0 and 0 stays 0; the shift makes
        // the physical and mental codes 0-based.
        if (stressPhysical > 0)
            stressPhysical--;

        if (stressMental > 0)
            stressMental--;

        // A high heart rate outranks every other rule: above 115 when age is under 9, otherwise
        // above 105. For example, 110 at age 8 passes on, while 110 at age 30 returns 5.
        if (heartRate > (age < 9 ? 115 : 105))
            return 5;

        // A resilience state of 0 returns 7 before physical and mental are looked at.
        if (elasticity == 0)
            return 7;

        // Mental 3 gives 4 whenever physical is 0 to 2. Otherwise low physical leans to 1, middle
        // physical gives 2, and physical 2 with mental 0 gives 3. Physical 3 gives 4 for mental 2
        // or more and 3 below that. For example, physical state 4 and mental state 3 become 3 and
        // 2, which returns 4.
        switch (stressPhysical) {
            case 0:
                if (stressMental == 3)
                    return 4;
                else
                    return 1;
            case 1:
                if (stressMental == 0)
                    return 1;
                else if (stressMental == 3)
                    return 4;
                else
                    return 2;
            case 2:
                if (stressMental == 0)
                    return 3;
                else if (stressMental == 3)
                    return 4;
                else
                    return 2;
            case 3:
                if (stressMental >= 2)
                    return 4;
                else
                    return 3;
        }

        // Reached only when shifted physical is outside 0 to 3. getRecommendationComment turns
        // this 0 into an empty string.
        return 0;
    }
}
