/*
 * Shows one saved pair of results at a time for the account passed in the launching Intent, and
 * steps back and forth through that account's records. onCreate loads two id lists from the
 * Database singleton: PPG result ids of the BREATH type and RSA result ids. It then starts at the
 * last index and calls setResult, which reads the PPG and RSA records at that same index and fills
 * the bound layout. onPrev and onNext only move the shared position and redraw. getPsd and getBpm
 * turn stored RSA fields into chart input.
 */
package kr.co.telrerix.smartpulse_s.main.result;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.ActivityResultRsaBinding;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.model.ResultRSA;
import kr.co.telrerix.smartpulse_s.service.Conversion;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

public class ResultRsaActivity extends AppCompatActivity {
    private ActivityResultRsaBinding binding;

    private Account account;

    private ResultPPG resultPPG;
    private ResultRSA resultRSA;

    /**
     * Both lists are read with the same index, so the n-th PPG id is always shown alongside the
     * n-th RSA id.
     */
    private ArrayList<Integer> ppgResultIds;
    private ArrayList<Integer> rsaResultIds;

    /**
     * Index into both id lists for the record on screen. onCreate sets it to the last index, and
     * onPrev and onNext move it by one.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait, while tablets are left unlocked.
        if (!DeviceType.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_rsa);

        // The account arrives as a Serializable extra under the key "account". The name label and
        // both database queries depend on it.
        account = (Account) getIntent().getSerializableExtra("account");
        binding.inAccount.tvNameName.setText(account.getNm());

        // These empty objects are replaced by setResult before anything reads them.
        resultPPG = new ResultPPG();
        resultRSA = new ResultRSA();
        ppgResultIds = Database.getInstance().allResultPPG(account.getId(), Database.BREATH);
        rsaResultIds = Database.getInstance().allResultRSA(account.getId());
        // With no RSA records there is nothing to show, so setResult is skipped. A non-cancelable
        // dialog offers only the Done button, which closes the dialog and leaves through
        // onBackPressed.
        if (rsaResultIds.size() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
            builder.setMessage(getString(R.string.m_no_data)).setCancelable(false)
                    .setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            onBackPressed();
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // Start on the last stored record. With 3 RSA ids, position is 2, so Next is hidden
            // and Prev is shown. A single id gives position 0, and both arrows are hidden.
            position = rsaResultIds.size() - 1;
            if (position == 0) {
                binding.ivNext.setVisibility(View.INVISIBLE);
                binding.ivPrev.setVisibility(View.INVISIBLE);
            }
            setResult();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default leaving transition with the slide animations.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Overload with a View argument, in the form a layout click handler uses. It runs the normal
     * back handling.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Moves one record back and redraws. The index stays in range only because setResult hides the
     * arrow at each end, and an invisible view gets no clicks.
     */
    public void onPrev(View view) {
        position--;
        setResult();
    }

    public void onNext(View view) {
        position++;
        setResult();
    }

    /**
     * Refreshes the whole screen for the current position. It sets arrow visibility first, then
     * fetches both records by the same index and writes the header, breath analysis, chart, score
     * and level sections. The chart gets the PSD list, the getBpm value for the level, and getMin.
     */
    private void setResult() {
        if (position >= rsaResultIds.size() - 1) {
            binding.ivNext.setVisibility(View.INVISIBLE);
        } else {
            binding.ivNext.setVisibility(View.VISIBLE);
        }

        if (position <= 0) {
            binding.ivPrev.setVisibility(View.INVISIBLE);
        } else {
            binding.ivPrev.setVisibility(View.VISIBLE);
        }

        /* Data Bind */
        resultPPG = Database.getInstance().selectResultPPG(ppgResultIds.get(position));
        resultRSA = Database.getInstance().selectResultRSA(rsaResultIds.get(position));

        // Info
        binding.inAccount.tvDateDate.setText(Conversion.date(resultPPG.getDate()));
        // The date and time labels both come from the PPG record, not the RSA one.
        binding.inAccount.tvTimeTime.setText(Conversion.time(resultPPG.getDate()));

        // Breath Analysis
        String targetBreath = resultRSA.getTarget() / resultRSA.getMin() + " " + getString(R.string.cycle);
        // The target label shows getTarget divided by getMin, the same getMin later printed as the
        // session time, with the cycle unit appended.
        binding.inBreathAnalysis.tvTargetBreathTargetBreath.setText(targetBreath);

        // Breath and heart-rate figures are printed with one decimal in the device locale, so a
        // German locale shows 12,5 rather than 12.5.
        String myBreath = String.format(Locale.getDefault(), "%.1f", resultRSA.getRealbreath()) + " " + getString(R.string.cycle);
        binding.inBreathAnalysis.tvMyBreathMyBreath.setText(myBreath);

        binding.inBreathAnalysis.tvHeartRateHeartRate.setText(String.format(Locale.getDefault(), "%.1f", resultPPG.getMhrt()));

        binding.inBreathAnalysis.tvMaxHeartRateMaxHeartRate.setText(String.format(Locale.getDefault(), "%.1f", resultPPG.getMaxhrt()));

        binding.inBreathAnalysis.tvMinHeartRateMinHeartRate.setText(String.format(Locale.getDefault(), "%.1f", resultPPG.getMinhrt()));

        // Breath Graph
        binding.inBreathGraph.pcChart.setValue(getPsd(resultRSA.getPsd()), getBpm(resultRSA.getLevel()), resultRSA.getMin(), this);

        // Breath Score
        if (resultRSA.getScore() > 100) {
            // Scores above 100 are capped, so both the label and the progress bar stop at 100. For
            // example, 120 shows 100.
            binding.inBreathScore.tvBreathScoreBreathScore.setText("100");
            binding.inBreathScore.bspGraph.setProgress(100);
        } else {
            // Smaller scores are cast to int, which drops the fraction: 87.6 shows 87 and sets the
            // bar to 87.
            binding.inBreathScore.tvBreathScoreBreathScore.setText(String.valueOf((int) resultRSA.getScore()));
            binding.inBreathScore.bspGraph.setProgress((int) resultRSA.getScore());
        }
        String time = resultRSA.getMin() + " " + getString(R.string.min);
        binding.inBreathScore.tvBreathTimeBreathTime.setText(time);

        // Breath Level
        switch (resultRSA.getLevel()) {
            // Levels 1 and 2 share the first level text, 3 alone gets the second, and 4 and 5
            // share the third. Any other level leaves the label with its previous text.
            case 1:
                binding.inBreathScore.tvBreathLevelBreathLevel.setText(getString(R.string.level_1));
                break;
            case 2:
                binding.inBreathScore.tvBreathLevelBreathLevel.setText(getString(R.string.level_1));
                break;
            case 3:
                binding.inBreathScore.tvBreathLevelBreathLevel.setText(getString(R.string.level_2));
                break;
            case 4:
                binding.inBreathScore.tvBreathLevelBreathLevel.setText(getString(R.string.level_3));
                break;
            case 5:
                binding.inBreathScore.tvBreathLevelBreathLevel.setText(getString(R.string.level_3));
                break;
        }
    }

    /**
     * Splits the PSD string on spaces and skips the first token. Each remaining token is formatted
     * to two decimals with Locale.ROOT, which always uses a dot, then parsed back. So "x 1.234
     * 0.5" gives [1.23, 0.5]. An empty string yields an empty list, and a non-numeric token throws
     * NumberFormatException.
     */
    private ArrayList<Float> getPsd(String string) {
        ArrayList<Float> psd = new ArrayList<>();
        String[] data = string.split(" ");
        for (int i = 1; i < data.length; i++) {
            String decimal = String.format(Locale.ROOT, "%.2f", Float.parseFloat(data[i]));
            if (Locale.getDefault().toString().substring(0, 2).equals("de")) { // 독일어 사용자의 경우 콤마 변환
                decimal = decimal.replace(",", ".");
            }
            psd.add(Float.parseFloat(decimal));
        }
        return psd;
    }

    /**
     * Maps levels 1 to 5 to 15, 12, 10, 8 and 5 for the chart. Any other level yields 0.
     */
    private int getBpm(int level) {
        int bpm = 0;
        switch (level) {
            case 1:
                bpm = 15;
                break;
            case 2:
                bpm = 12;
                break;
            case 3:
                bpm = 10;
                break;
            case 4:
                bpm = 8;
                break;
            case 5:
                bpm = 5;
                break;
        }
        return bpm;
    }
}
