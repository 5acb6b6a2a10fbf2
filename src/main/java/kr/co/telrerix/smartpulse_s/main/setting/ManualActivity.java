/*
 * Shows the user manual as a PDF loaded from app assets, picking the file by the default locale's
 * language (Japanese, Korean, Chinese or Thai, otherwise English). Phones are locked to portrait
 * while tablets may rotate, and both back paths close the screen with the same slide animation.
 */
package kr.co.telrerix.smartpulse_s.main.setting;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

public class ManualActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!DeviceType.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_manual);

        PDFView pdfView = findViewById(R.id.pv_pdf);

        // The first two characters of the locale string are the language code, e.g. "ko_KR" gives
        // "ko"; any unlisted language such as "fr" loads the English manual.
        String language = Locale.getDefault().toString().substring(0, 2);

        switch (language) {
            case "ja" :

                pdfView.fromAsset("manual_ja_26.pdf").load();

                break;
            case "ko" :
                pdfView.fromAsset("manual_ko_26.pdf").load();

                break;
            case "zh" :

                pdfView.fromAsset("manual_zh_26.pdf").load();

                break;
            case "th" :

                pdfView.fromAsset("manual_th_26.pdf").load();

                break;
            default :

                pdfView.fromAsset("manual_en_26.pdf").load();


                break;
        }
    }

    /**
     * Layout onClick entry that behaves like the hardware back key, including the slide-out
     * transition.
     */
    public void onBackPressed(View view) {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
