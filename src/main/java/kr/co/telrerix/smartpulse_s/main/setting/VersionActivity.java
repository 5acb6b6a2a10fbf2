/*
 * Shows the installed package's versionName in the bound layout, and either back path slides the
 * screen out to the right.
 */
package kr.co.telrerix.smartpulse_s.main.setting;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.ActivityVersionBinding;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

/**
 * Shows the installed version.
 */
public class VersionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; tablets keep free rotation.
        if(!DeviceType.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ActivityVersionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_version);

        try {
            // Flags of 0 ask for no extra package details, since only the version name is read.
            binding.tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the text view keeps whatever the layout gave it.
            e.printStackTrace();
        }
    }

    /**
     * Click handler for the layout's back control, which behaves like the system back key below.
     */
    public void onBackPressed(View view) {
        super.onBackPressed();
        // Runs after the back press so that leaving plays the right-hand slide instead of the
        // default transition.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
