/*
 * Shows the signed-in account's dashboard: name, email, a gender/age/race line, a profile picture
 * read from external storage, a message badge, and weekly averages of heart rate, arterial health
 * score and stress score. onActivityCreated binds the inflated view, takes the account from the
 * hosting MainActivity and fills everything in. setInfo and setProfile depend on the binding,
 * account and filename it sets, so they must not run before it. setBadge and setProfile are public
 * so the host can refresh the badge or picture later.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentDashboardBinding;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.service.ArterialHealth;
import kr.co.telrerix.smartpulse_s.service.Conversion;

public class DashboardFragment extends Fragment {

    private FragmentDashboardBinding binding;
    private Account account;
    /**
     * Name of the profile image under SmartPulse/profile on external storage; it is set in
     * onActivityCreated and depends on the join type.
     */
    public String filename;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view from onCreateView was inflated without binding, so the binding is attached
        // here; getView() is non-null at this point.
        binding = FragmentDashboardBinding.bind(getView());

        // The host must be MainActivity with its account already set, otherwise the cast or the
        // calls on account below throw.
        account = ((MainActivity) Objects.requireNonNull(getActivity())).account;

        binding.tvName.setText(account.getNm());
        binding.tvEmail.setText(account.getEmail());

        // Builds text such as "<male> / <age> / <asia>": gender 1 is male and any other value
        // female; race 1 is asia and any other value west.
        String property;
        if (account.getGender() == 1)
            property = getString(R.string.male) + " / ";
        else
            property = getString(R.string.female) + " / ";
        property += Conversion.age(account.getBirth()) + " / ";
        if (account.getRace() == 1)
            property += getString(R.string.asia);
        else
            property += getString(R.string.west);
        binding.tvProperty.setText(property);

        // USER accounts get "USER" followed by the account name; others use the account number.
        // setProfile reads the same name.
        if (account.getJoin_type().equals("USER"))
            filename = "USER" + account.getNm() + ".png";
        else
            filename = account.getNo() + ".png";

        // The newline splits the label over two lines.
        String heartRateResilience = getString(R.string.heart_rate) + '\n' + getString(R.string.stress_resilience);
        binding.tvHeartRateResilience.setText(heartRateResilience);

        setInfo();

        // Three cases: if the folder is missing, it is created and the default drawable is shown
        // (no image is requested if creation fails); if the file is missing, the default drawable
        // is shown; otherwise the file is shown circle-cropped. Caches are off so a file replaced
        // at the same path is read again.
        File f = new File(Environment.getExternalStorageDirectory() + "/SmartPulse/profile/");

        if (!f.exists()) {
            if(f.mkdirs()){ //create folder
                Glide.with(this).load(R.drawable.im_profile).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)).into(binding.ivProfile);
            }
        } else {
            File file = new File(Environment.getExternalStorageDirectory() + "/SmartPulse/profile/" + filename);
            if (!file.exists()) {
                Glide.with(this).load(R.drawable.im_profile).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)).into(binding.ivProfile);
            } else {
                Glide.with(this).load(file).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .circleCrop()).into(binding.ivProfile);
            }
        }

        if (getArguments() != null)
            setBadge(getArguments().getInt("badge"));

        // This runs after the argument badge is applied, so for USER accounts the badge ends
        // hidden here.
        if (account.getJoin_type().equals("USER")) {
            binding.ivMessage.setVisibility(View.INVISIBLE);
            binding.tvBadge.setVisibility(View.INVISIBLE);
        }
    }

    public void setProfile() {
        File file = new File(Environment.getExternalStorageDirectory() + "/SmartPulse/profile/" + filename);

        // Loading a null model first replaces the view's current request. The file is then
        // requested again with caches off, so new contents at the same path are shown.
        Glide.with(this).load((File)null).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .circleCrop()).into(binding.ivProfile);

        Glide.with(this).load(file).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .circleCrop()).into(binding.ivProfile);
    }

    public void setBadge(int badge) {
        // A count of zero or less hides the badge.
        if (badge > 0) {
            binding.tvBadge.setVisibility(View.VISIBLE);
            binding.tvBadge.setText(String.valueOf(badge));
        } else {
            binding.tvBadge.setVisibility(View.INVISIBLE);
        }
    }

    public void setInfo() {
        // Week containing the latest measurement
        long start = Database.getInstance().lastResultPPG(account.getId(), Database.MEASUREMENT);
        binding.tvDate.setText(getRecord(start));

        // Works out the week holding the latest measurement. For example, with Sunday as the first
        // day, a Wednesday 15:30 start gives s at Sunday 00:00:00 of that week, and e is the same
        // week on the day Conversion.lastDayOfWeek returns, at 23:59:59.
        Calendar s = Calendar.getInstance();
        s.setTimeInMillis(start);
        s.set(Calendar.DAY_OF_WEEK, s.getFirstDayOfWeek());
        s.set(Calendar.HOUR_OF_DAY, 0);
        s.set(Calendar.MINUTE, 0);
        s.set(Calendar.SECOND, 0);

        Calendar e = (Calendar) s.clone();
        e.set(Calendar.DAY_OF_WEEK, Conversion.lastDayOfWeek(e.getFirstDayOfWeek()));
        e.set(Calendar.HOUR_OF_DAY, 23);
        e.set(Calendar.MINUTE, 59);
        e.set(Calendar.SECOND, 59);

        // Weekly average heart rate
        int hr = Database.getInstance().dateAvgHeartRate(account.getId(), s.getTimeInMillis(), e.getTimeInMillis());
        // -1 means no data in the window, which is shown as "0".
        if (hr == -1)
            binding.tvHeartRate.setText("0");
        else
            binding.tvHeartRate.setText(String.valueOf(hr));

        // Weekly average arterial health score, clamped to 2..98
        double[] types = Database.getInstance().dateAvgArterialHealthType(account.getId(), s.getTimeInMillis(), e.getTimeInMillis());
        // A first element of -1 marks no data. Otherwise the score comes from ArterialHealth and
        // is clamped, so 99 shows "98" and 1 shows "2".
        if (types[0] == -1)
            binding.tvBloodscore.setText("0");
        else {
            int score = ArterialHealth.getArterialHealthScore(types);
            if (score > 98) {
                binding.tvBloodscore.setText("98");
            } else if (score < 2) {
                binding.tvBloodscore.setText("2");
            } else {
                binding.tvBloodscore.setText(String.valueOf(score));
            }
        }

        // Weekly average stress score, clamped to 2..98
        int stress = Database.getInstance().dateAvgStressScore(account.getId(), s.getTimeInMillis(), e.getTimeInMillis());
        // Same -1 sentinel and clamp as above; for example, a stored 0 shows "2" and 120 shows
        // "98".
        if (stress == -1)
            binding.tvStressscore.setText("0");
        else if (stress > 98) {
            binding.tvStressscore.setText("98");
        } else if (stress < 2) {
            binding.tvStressscore.setText("2");
        } else {
            binding.tvStressscore.setText(String.valueOf(stress));
        }
    }

    public static String getRecord(long time) {
        // A time of 0 means no record and shows "-". Any other value is formatted as a four-digit
        // year, month and day separated by dots.
        if (time == 0)
            return "-";
        else
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(time);
    }
}
