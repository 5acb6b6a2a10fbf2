/*
 * Runs the app's main screen: a bottom menu swaps five fragments in one container, and layout
 * click handlers open the measurement, chart, result, training and setting screens, passing the
 * loaded account along. Three Server objects share one response callback, which dispatches each
 * reply by request code: the upload and fetch steps of a sync, the message list and the version
 * check. The sync keeps state across that chain in uploaded and progressDialog, and the message
 * list keeps state in messages and badge. Connector callbacks and onResume drive the connection
 * and battery icons. Static wrappers load smartpulse-lib before each call into its native signal
 * functions.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.account.AccountActivity;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.databinding.ActivityMainBinding;
import kr.co.telrerix.smartpulse_s.main.dashboard.HistoryChartActivity;
import kr.co.telrerix.smartpulse_s.main.dashboard.OverallHealthAnalysisActivity;
import kr.co.telrerix.smartpulse_s.main.measurement.MeasurementActivity;
import kr.co.telrerix.smartpulse_s.main.measurement.YoutubeActivity;
import kr.co.telrerix.smartpulse_s.main.result.ResultActivity;
import kr.co.telrerix.smartpulse_s.main.result.ResultRsaActivity;
import kr.co.telrerix.smartpulse_s.main.setting.ManualActivity;
import kr.co.telrerix.smartpulse_s.main.setting.VersionActivity;
import kr.co.telrerix.smartpulse_s.main.trainning.BreathActivity;
import kr.co.telrerix.smartpulse_s.main.trainning.MeditationActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Message;
import kr.co.telrerix.smartpulse_s.model.PPGResult;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;
import kr.co.telrerix.smartpulse_s.model.Server;
import kr.co.telrerix.smartpulse_s.service.BackPressClose;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen, with bottom navigation across the dashboard, measurement, training, result and
 * setting tabs. It also holds the layout's click handlers, result upload and download, the message
 * inbox and the device connection icons. The native signal functions of smartpulse-lib are declared here
 * as static methods.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code for the gallery pick started by onProfile. onActivityResult acts only when this
     * code comes back with RESULT_OK, and ignores any other code.
     */
    private final int GALLERY_REQUEST = 11111;
    /**
     * Number of messages whose MSG_READ was 0 in the last message list. It is counted again each
     * time a message is opened. For "USER" accounts no message list is requested, so it stays 0.
     */
    private int badge = 0;
    private ActivityMainBinding binding;
    /**
     * Built in onCreate and shown only by onSynch. It stays up until the sync chain ends or one of
     * its requests fails.
     */
    private ProgressDialog progressDialog;
    /**
     * Set only when onMessage builds the list dialog. itemSelectedListener reattaches the adapter
     * through this field, which works because a row can only be tapped once that dialog exists.
     */
    private RecyclerView rvMessage;
    /**
     * Created only for accounts whose join type is not "USER", so it is null otherwise. It wraps
     * the same messages list, which reply 10009 clears and refills in place.
     */
    private MessageAdapter messageAdapter;
    private ArrayList<Message> messages;
    /**
     * All three pass the same response callback, so one switch handles every reply. server does
     * the version check and the sync, messageServer the message list and read marks, and
     * pushServer the token calls. The last two exist only for accounts that are not "USER".
     */
    private Server server, messageServer, pushServer;
    /**
     * The results in the last sync upload, the ones its reply marks as sent.
     */
    private ArrayList<ResultPPG> uploaded;
    /**
     * The tag of the last tab chosen. It is assigned before each setTransaction so the fragment is
     * added under that name.
     */
    private String tag;

    /**
     * Each fragment is created once in onCreate and reused on every tab switch. dashboard is also
     * called directly for the badge, the profile image and the info refresh after a sync.
     */
    private DashboardFragment dashboard;
    private MeasurementFragment measurement;
    private TrainningFragment trainning;
    private ResultFragment result;
    private SettingFragment setting;

    /**
     * Firebase token read in onCreate. It is sent through pushServer with a last argument of 1 at
     * start, and again with 2 when the user confirms logout.
     */
    private String token;
    private BackPressClose backPressClose;
    /**
     * Replaced in onCreate by the row Database returns for the "id" extra. Every launcher below
     * passes this object as the "account" extra.
     */
    public Account account = new Account();

    /**
     * True only when DeviceType reports a tablet. Phones are locked to portrait at the same point.
     */
    public boolean tablet;

    /**
     * These strings serve as fragment tags in setTransaction, and one of them is kept in the tag
     * field.
     */
    public static final String DASHBOARD = "DASHBOARD";
    public static final String MEASUREMENT = "MEASUREMENT";
    public static final String TRAINNING = "TRAINNING";
    public static final String RESULT = "RESULT";
    public static final String SETTING = "SETTING";

    /**
     * Each menu item sets the tag, replaces the container with the matching fragment and sets the
     * title text. Returning true marks the item as selected. An id outside the five cases returns
     * false, so the selection does not change.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.it_dashboard:
                    tag = DASHBOARD;
                    // The dashboard gets the current unread count as the "badge" argument each
                    // time it is selected, so it can show the count when it is shown again.
                    Bundle bundle = new Bundle();
                    bundle.putInt("badge", badge);
                    dashboard.setArguments(bundle);
                    setTransaction(dashboard, tag);
                    binding.tvTitle.setText(getString(R.string.Dashboard_dashboard));
                    return true;
                case R.id.it_measurement:
                    tag = MEASUREMENT;
                    setTransaction(measurement, tag);
                    binding.tvTitle.setText(getString(R.string.Measurement_measurement));
                    return true;
                case R.id.it_training:
                    tag = TRAINNING;
                    setTransaction(trainning, tag);
                    binding.tvTitle.setText(getString(R.string.Training_training));
                    return true;
                case R.id.it_result:
                    tag = RESULT;
                    setTransaction(result, tag);
                    binding.tvTitle.setText(getString(R.string.Result_result));
                    return true;
                case R.id.it_setting:
                    tag = SETTING;
                    setTransaction(setting, tag);
                    binding.tvTitle.setText(getString(R.string.Setting_setting));
                    return true;
            }
            return false;
        }
    };

    /**
     * Each wrapper calls System.loadLibrary before its native call. The runtime ignores repeat
     * loads of a library name it already holds, so callers can use a wrapper at any time without
     * loading the library first.
     */
    public static double getMinHrtWrapper(int age, int gender, int race) {
        System.loadLibrary("smartpulse-lib");
        return MainActivity.getMinHrt(age, gender, race);
    }

    public static double getMaxHrtWrapper(int age, int gender, int race) {
        System.loadLibrary("smartpulse-lib");
        return MainActivity.getMaxHrt(age, gender, race);
    }

    public static int getRsaLenWrapper() {
        System.loadLibrary("smartpulse-lib");
        return MainActivity.getRsaLen();
    }

    public static double getRsaSumOfPSDWrapper() {
        System.loadLibrary("smartpulse-lib");
        return MainActivity.getRsaSumOfPSD();
    }

    public static double[] getRsaPsdDataWrapper() {
        System.loadLibrary("smartpulse-lib");
        return MainActivity.getRsaPsdData();
    }

    public static double getRealBreathWrapper() {
        System.loadLibrary("smartpulse-lib");
        return MainActivity.getRealBreath();
    }

    /**
     * Passes the sample array, its length and the age, gender and race codes to the library, and
     * returns the PPGResult the library builds.
     */
    public static PPGResult putdataWrapper(double[] data, int len, int age, int gender, int race) {
        System.loadLibrary("smartpulse-lib");
        return MainActivity.putdata(data, len, age, gender, race);
    }

    /**
     * The JNI runtime resolves these native methods in smartpulse-lib by package, class and method
     * name, with the underscore in smartpulse_s written as _1. Moving or renaming this class or
     * these methods breaks that link. Calling one directly before the library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native double getMinHrt(int age, int gender, int race);

    public static native double getMaxHrt(int age, int gender, int race);

    public static native int getRsaLen();

    public static native double getRsaSumOfPSD();

    public static native double[] getRsaPsdData();

    public static native double getRealBreath();

    public static native PPGResult putdata(double[] data, int len, int age, int gender, int race);

    /**
     * Sent as the "mode" extra to the measurement, YouTube and result activities, so each one
     * knows which test it handles.
     */
    public static final int MODE_ARTERIAL_HEALTH = 1;
    public static final int MODE_STRESS = 2;

    /**
     * Sent as the "mode" extra to HistoryChartActivity by the three chart handlers, which pick the
     * chart to draw.
     */
    public static final int CHART_HEART_RATE_RESILIENCE = 1;
    public static final int CHART_ARTERIAL_HEALTH = 2;
    public static final int CHART_STRESS = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets keep free rotation, while phones are locked to portrait.
        if (DeviceType.isTabletDevice(this)) {
            tablet = true;
        } else {
            tablet = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Binds the layout. Every view touched below is reached through binding, so this call must
        // come before any of them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.bnMenu.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);

        // Loads the account by the "id" extra, which defaults to 0. getJoin_type() is then
        // compared with equals in several places, so the row must carry a non-null join type.
        account = Database.getInstance().selectAccount(getIntent().getIntExtra("id", 0));
        backPressClose = new BackPressClose(this);

        // "USER" accounts get the back arrow, and their back press returns to AccountActivity.
        // Every other join type hides it and gets the inbox, push registration and broadcast
        // receiver below.
        if (account.getJoin_type().equals("USER")) {
            binding.ivBack.setVisibility(View.VISIBLE);

        } else {
            binding.ivBack.setVisibility(View.GONE);
        }

        dashboard = new DashboardFragment();
        measurement = new MeasurementFragment();
        trainning = new TrainningFragment();
        result = new ResultFragment();
        setting = new SettingFragment();

        // Shows the dashboard first and highlights its menu item, so the title, fragment and menu
        // agree at launch.
        tag = DASHBOARD;
        setTransaction(dashboard, tag);
        binding.tvTitle.setText(getString(R.string.Dashboard_dashboard));
        binding.bnMenu.setSelectedItemId(R.id.it_dashboard);

        progressDialog = new ProgressDialog(this, R.style.Dialog);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.m_synch));

        // The version request's reply comes back through response.
        server = new Server(response);
        server.version();

        // The inbox, push token and receiver are set up only here, and onDestroy unregisters the
        // receiver under the same join-type test. The two conditions must stay in step, or
        // registration and unregistration get out of balance.
        if (!account.getJoin_type().equals("USER")) {
            messages = new ArrayList<>();
            messageAdapter = new MessageAdapter(messages, itemSelectedListener);
            messageServer = new Server(response);
            // Asks for the message list at start. Its reply, request 10009, fills messages and
            // sets the dashboard badge.
            messageServer.message(2, account.getNo());
            pushServer = new Server(response);
            token = FirebaseInstanceId.getInstance().getToken();
            pushServer.push(account.getNo(), "A", token, 1);
            registerReceiver(broadcastReceiver, new IntentFilter("MessageReceived"));
        }

        // The main-screen callback turns Connector state changes into icon updates. onDestroy
        // clears it again.
        Connector.getConnector().setConnectionCallbackMain(connectionCallback);

        overridePendingTransition(R.anim.anim_slide_out_right, R.anim.anim_slide_in_left);
    }

    private Connector.ConnectionCallback connectionCallback = new Connector.ConnectionCallback() {
        @Override
        public void state(int state) {
            setConnectState(state, Connector.getConnector().getBattery());
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the connector's current state and battery so the icons match the device even if no
        // callback arrived in the meantime.
        setConnectState(Connector.getConnector().getState(), Connector.getConnector().getBattery());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callback so the Connector no longer calls setConnectState on this activity
        // after it is destroyed.
        Connector.getConnector().setConnectionCallbackMain(null);
        if (!account.getJoin_type().equals("USER")) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful gallery pick started by onProfile is handled. A cancelled pick or any
        // other request code does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == GALLERY_REQUEST) {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Queries the picked image's MediaStore DATA column to get a file path.
            // Objects.requireNonNull throws if the result intent has no data Uri or the query
            // returns no cursor.
            Cursor cursor = getContentResolver().query(Objects.requireNonNull(intent.getData()), proj, null, null, null);
            Objects.requireNonNull(cursor).moveToNext();
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            cursor.close();

            // The copy goes to the SmartPulse/profile folder on external storage, under the name
            // the dashboard holds in filename. If that folder does not exist, opening the output
            // stream throws and the catch below handles it.
            File file = new File(Environment.getExternalStorageDirectory() + "/SmartPulse/profile/" + dashboard.filename);

            // Both streams close on exit. The loop copies the file in 1024-byte chunks and writes
            // only the count each read returned, until read reports -1 at the end of the file.
            try (FileInputStream in = new FileInputStream(path); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not the copy succeeded, so the dashboard always reloads its
                // profile image from the file.
                dashboard.setProfile();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // "USER" accounts go back to AccountActivity and this screen finishes. Other accounts hand
        // the press to BackPressClose. super.onBackPressed is never called, so the back key does
        // not pop the fragment entries that setTransaction adds.
        if (account.getJoin_type().equals("USER")) {
            startActivity(new Intent(this, AccountActivity.class));
            finish();
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        } else {
            backPressClose.onBackPressed();
        }
    }

    /**
     * Layout click form of the back press, used by the back arrow. It runs the same branch as the
     * hardware key.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Shows the spinner, hides the connection icons and asks the Connector to connect again. The
     * state callbacks that follow set the icons from then on.
     */
    public void onRetry(View view) {
        binding.pbConnecting.setVisibility(View.VISIBLE);
        binding.ivUsb.setVisibility(View.GONE);
        binding.ivBle.setVisibility(View.GONE);
        binding.ivRetry.setVisibility(View.GONE);
        Connector.getConnector().connect();
    }

    /**
     * Builds a new dialog on each open but shares messageAdapter, so the list shows the latest
     * message reply. It stores the RecyclerView in rvMessage for itemSelectedListener to reuse.
     */
    public void onMessage(View view) {
        Dialog messageDialog = new Dialog(this, R.style.MessageDialog);
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(R.layout.dialog_message);
        rvMessage = messageDialog.findViewById(R.id.rv_message);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(messageAdapter);
        TextView tvDone = messageDialog.findViewById(R.id.tv_done);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageDialog.dismiss();
            }
        });
        messageDialog.show();
    }

    /**
     * Opens the gallery for an image. The pick comes back to onActivityResult under
     * GALLERY_REQUEST.
     */
    public void onProfile(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * Each chart handler passes the account. The three history handlers also pass one of the
     * CHART_ constants as "mode", so a single activity serves all three charts.
     */
    public void onOverallHealthAnalysis(View view) {
        Intent intent = new Intent(this, OverallHealthAnalysisActivity.class);
        intent.putExtra("account", account);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onHearRateResilience(View view) {
        Intent intent = new Intent(this, HistoryChartActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("mode", CHART_HEART_RATE_RESILIENCE);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onArterialHealth(View view) {
        Intent intent = new Intent(this, HistoryChartActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("mode", CHART_ARTERIAL_HEALTH);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onStress(View view) {
        Intent intent = new Intent(this, HistoryChartActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("mode", CHART_STRESS);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onStartArterialHealth(View view) {
        Intent intent;
        // Tablets go to YoutubeActivity in either orientation, while phones go to
        // MeasurementActivity. Both receive the account, its id and MODE_ARTERIAL_HEALTH.
        if (DeviceType.isTabletDevice(this)) {
            intent = new Intent(this, YoutubeActivity.class);
        } else {
            intent = new Intent(this, MeasurementActivity.class);
        }
        intent.putExtra("account", account);
        intent.putExtra("id", account.getId());
        intent.putExtra("mode", MODE_ARTERIAL_HEALTH);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onStartStress(View view) {
        Intent intent;
        // Unlike the arterial test, the stress test goes to YoutubeActivity only on a tablet held
        // in landscape. A tablet in portrait uses MeasurementActivity, as a phone does.
        if (DeviceType.isTabletDevice(this) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            intent = new Intent(this, YoutubeActivity.class);
        } else {
            intent = new Intent(this, MeasurementActivity.class);
        }
        intent.putExtra("account", account);
        intent.putExtra("id", account.getId());
        intent.putExtra("mode", MODE_STRESS);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    /**
     * Breath training gets the account, while meditation below is started with no extras.
     */
    public void onStartBreath(View view) {
        Intent intent = new Intent(this, BreathActivity.class);
        intent.putExtra("account", account);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onStartMeditation(View view) {
        startActivity(new Intent(this, MeditationActivity.class));
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    /**
     * Both result handlers open ResultActivity with the account, and "mode" picks which test's
     * results it lists. Breath results use ResultRsaActivity instead.
     */
    public void onResultArterialHealth(View view) {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("mode", MODE_ARTERIAL_HEALTH);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onResultStress(View view) {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("mode", MODE_STRESS);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onResultBreath(View view) {
        Intent intent = new Intent(this, ResultRsaActivity.class);
        intent.putExtra("account", account);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onSynch(View view) {
        // The dialog stays up across the whole chain: upload (10007), then fetch (10008), then
        // Synch. Synch.onPostExecute dismisses it, as does a failed reply to the upload or fetch.
        progressDialog.show();
        // Database returns the results for this account to upload. With three results the chain
        // posts a three-entry array and marks those three as sent. With none it skips the upload
        // and starts at the fetch step.
        ArrayList<ResultPPG> resultPPGS = Database.getInstance().sendResultList(account.getId());
        if (resultPPGS.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            try {
                // Each pass cleans and serializes one result. Any JSONException leaves the loop
                // and lands in the catch below.
                for (int i = 0; i < resultPPGS.size(); i++) {

                    // org.json's JSONObject.put throws JSONException for NaN and infinite doubles.
                    // That would end this whole loop through the catch below, so these fields are
                    // zeroed first. Double.toString gives exactly "NaN" for NaN, and "Infinity" or
                    // "-Infinity" for the two infinities.
                    if (String.valueOf(resultPPGS.get(i).getMeannn()).equals("NaN") || String.valueOf(resultPPGS.get(i).getMeannn()).endsWith("Infinity"))
                        resultPPGS.get(i).setMeannn(0);
                    if (String.valueOf(resultPPGS.get(i).getMaxhrt()).equals("NaN") || String.valueOf(resultPPGS.get(i).getMaxhrt()).endsWith("Infinity"))
                        resultPPGS.get(i).setMaxhrt(0);
                    if (String.valueOf(resultPPGS.get(i).getMinhrt()).equals("NaN") || String.valueOf(resultPPGS.get(i).getMinhrt()).endsWith("Infinity"))
                        resultPPGS.get(i).setMinhrt(0);
                    if (String.valueOf(resultPPGS.get(i).getSdnn()).equals("NaN") || String.valueOf(resultPPGS.get(i).getSdnn()).endsWith("Infinity"))
                        resultPPGS.get(i).setSdnn(0);
                    if (String.valueOf(resultPPGS.get(i).getRmssd()).equals("NaN") || String.valueOf(resultPPGS.get(i).getRmssd()).endsWith("Infinity"))
                        resultPPGS.get(i).setRmssd(0);
                    if (String.valueOf(resultPPGS.get(i).getPsi()).equals("NaN") || String.valueOf(resultPPGS.get(i).getPsi()).endsWith("Infinity"))
                        resultPPGS.get(i).setPsi(0);
                    if (String.valueOf(resultPPGS.get(i).getRrv()).equals("NaN") || String.valueOf(resultPPGS.get(i).getRrv()).endsWith("Infinity"))
                        resultPPGS.get(i).setRrv(0);
                    if (String.valueOf(resultPPGS.get(i).getApen()).equals("NaN") || String.valueOf(resultPPGS.get(i).getApen()).endsWith("Infinity"))
                        resultPPGS.get(i).setApen(0);
                    if (String.valueOf(resultPPGS.get(i).getSrd()).equals("NaN") || String.valueOf(resultPPGS.get(i).getSrd()).endsWith("Infinity"))
                        resultPPGS.get(i).setSrd(0);
                    if (String.valueOf(resultPPGS.get(i).getTsrd()).equals("NaN") || String.valueOf(resultPPGS.get(i).getTsrd()).endsWith("Infinity"))
                        resultPPGS.get(i).setTsrd(0);
                    if (String.valueOf(resultPPGS.get(i).getMhrt()).equals("NaN") || String.valueOf(resultPPGS.get(i).getMhrt()).endsWith("Infinity"))
                        resultPPGS.get(i).setMhrt(0);
                    if (String.valueOf(resultPPGS.get(i).getVlf()).equals("NaN") || String.valueOf(resultPPGS.get(i).getVlf()).endsWith("Infinity"))
                        resultPPGS.get(i).setVlf(0);
                    if (String.valueOf(resultPPGS.get(i).getLf()).equals("NaN") || String.valueOf(resultPPGS.get(i).getLf()).endsWith("Infinity"))
                        resultPPGS.get(i).setLf(0);
                    if (String.valueOf(resultPPGS.get(i).getHf()).equals("NaN") || String.valueOf(resultPPGS.get(i).getHf()).endsWith("Infinity"))
                        resultPPGS.get(i).setHf(0);
                    if (String.valueOf(resultPPGS.get(i).getLfnorm()).equals("NaN") || String.valueOf(resultPPGS.get(i).getLfnorm()).endsWith("Infinity"))
                        resultPPGS.get(i).setLfnorm(0);
                    if (String.valueOf(resultPPGS.get(i).getHfnorm()).equals("NaN") || String.valueOf(resultPPGS.get(i).getHfnorm()).endsWith("Infinity"))
                        resultPPGS.get(i).setHfnorm(0);
                    if (String.valueOf(resultPPGS.get(i).getMsi()).equals("NaN") || String.valueOf(resultPPGS.get(i).getMsi()).endsWith("Infinity"))
                        resultPPGS.get(i).setMsi(0);
                    if (String.valueOf(resultPPGS.get(i).getStressscore()).equals("NaN") || String.valueOf(resultPPGS.get(i).getStressscore()).endsWith("Infinity"))
                        resultPPGS.get(i).setStressscore(0);
                    if (String.valueOf(resultPPGS.get(i).getType1()).equals("NaN") || String.valueOf(resultPPGS.get(i).getType1()).endsWith("Infinity"))
                        resultPPGS.get(i).setType1(0);
                    if (String.valueOf(resultPPGS.get(i).getType2()).equals("NaN") || String.valueOf(resultPPGS.get(i).getType2()).endsWith("Infinity"))
                        resultPPGS.get(i).setType2(0);
                    if (String.valueOf(resultPPGS.get(i).getType3()).equals("NaN") || String.valueOf(resultPPGS.get(i).getType3()).endsWith("Infinity"))
                        resultPPGS.get(i).setType3(0);
                    if (String.valueOf(resultPPGS.get(i).getType4()).equals("NaN") || String.valueOf(resultPPGS.get(i).getType4()).endsWith("Infinity"))
                        resultPPGS.get(i).setType4(0);
                    if (String.valueOf(resultPPGS.get(i).getType5()).equals("NaN") || String.valueOf(resultPPGS.get(i).getType5()).endsWith("Infinity"))
                        resultPPGS.get(i).setType5(0);
                    if (String.valueOf(resultPPGS.get(i).getType6()).equals("NaN") || String.valueOf(resultPPGS.get(i).getType6()).endsWith("Infinity"))
                        resultPPGS.get(i).setType6(0);
                    if (String.valueOf(resultPPGS.get(i).getType7()).equals("NaN") || String.valueOf(resultPPGS.get(i).getType7()).endsWith("Infinity"))
                        resultPPGS.get(i).setType7(0);
                    if (String.valueOf(resultPPGS.get(i).getPtgindex()).equals("NaN") || String.valueOf(resultPPGS.get(i).getPtgindex()).endsWith("Infinity"))
                        resultPPGS.get(i).setPtgindex(0);
                    if (String.valueOf(resultPPGS.get(i).getBpa()).equals("NaN") || String.valueOf(resultPPGS.get(i).getBpa()).endsWith("Infinity"))
                        resultPPGS.get(i).setBpa(0);
                    if (String.valueOf(resultPPGS.get(i).getCpa()).equals("NaN") || String.valueOf(resultPPGS.get(i).getCpa()).endsWith("Infinity"))
                        resultPPGS.get(i).setCpa(0);
                    if (String.valueOf(resultPPGS.get(i).getDpa()).equals("NaN") || String.valueOf(resultPPGS.get(i).getDpa()).endsWith("Infinity"))
                        resultPPGS.get(i).setDpa(0);
                    if (String.valueOf(resultPPGS.get(i).getEpa()).equals("NaN") || String.valueOf(resultPPGS.get(i).getEpa()).endsWith("Infinity"))
                        resultPPGS.get(i).setEpa(0);

                    // Keys are lower case here, while the fetched list in Synch is read with
                    // upper-case keys. userNo comes from the account's number, not from the
                    // result.
                    JSONObject object = new JSONObject();
                    object.put("calbpa", resultPPGS.get(i).getCal_bpa());
                    object.put("atoe", resultPPGS.get(i).getAtoe());
                    object.put("lfnorm", resultPPGS.get(i).getLfnorm());
                    object.put("tsrd", resultPPGS.get(i).getTsrd());
                    object.put("lf", resultPPGS.get(i).getLf());
                    object.put("psistate", resultPPGS.get(i).getPsistate());
                    object.put("dpa", resultPPGS.get(i).getDpa());
                    object.put("meannn", resultPPGS.get(i).getMeannn());
                    object.put("age", resultPPGS.get(i).getAge());
                    object.put("wavetype", resultPPGS.get(i).getWavetype());
                    object.put("rmssd", resultPPGS.get(i).getRmssd());
                    object.put("type6", resultPPGS.get(i).getType6());
                    object.put("hfnorm", resultPPGS.get(i).getHfnorm());
                    object.put("bpa", resultPPGS.get(i).getBpa());
                    object.put("hfstate", resultPPGS.get(i).getHfstate());
                    object.put("ratiostate", resultPPGS.get(i).getRatiostate());
                    object.put("type4", resultPPGS.get(i).getType4());
                    object.put("caldpa", resultPPGS.get(i).getCal_dpa());
                    object.put("mode", resultPPGS.get(i).getMode());
                    object.put("stressscore", resultPPGS.get(i).getStressscore());
                    object.put("type2", resultPPGS.get(i).getType2());
                    object.put("userNo", account.getNo());
                    object.put("maxhrt", resultPPGS.get(i).getMaxhrt());
                    object.put("tpstate", resultPPGS.get(i).getTpstate());
                    object.put("artifact", resultPPGS.get(i).getArtifact());
                    object.put("msi", resultPPGS.get(i).getMsi());
                    object.put("epa", resultPPGS.get(i).getEpa());
                    object.put("ptgindex", resultPPGS.get(i).getPtgindex());
                    object.put("hrtstate", resultPPGS.get(i).getHrtstate());
                    object.put("apen", resultPPGS.get(i).getApen());
                    object.put("sdnnstate", resultPPGS.get(i).getSdnnstate());
                    object.put("mhrt", resultPPGS.get(i).getMhrt());
                    // Gender is stored from 0 but sent from 1, and Synch subtracts 1 again. A
                    // local 0 is sent as 1, comes back as 1 and is stored as 0.
                    object.put("gender", resultPPGS.get(i).getGender() + 1);
                    object.put("rrv", resultPPGS.get(i).getRrv());
                    object.put("hf", resultPPGS.get(i).getHf());
                    object.put("cpa", resultPPGS.get(i).getCpa());
                    object.put("type7", resultPPGS.get(i).getType7());
                    object.put("srd", resultPPGS.get(i).getSrd());
                    object.put("vlf", resultPPGS.get(i).getVlf());
                    object.put("date", resultPPGS.get(i).getDate());
                    object.put("psi", resultPPGS.get(i).getPsi());
                    object.put("msistate", resultPPGS.get(i).getMsistate());
                    object.put("type5", resultPPGS.get(i).getType5());
                    object.put("lfstate", resultPPGS.get(i).getLfstate());
                    object.put("minhrt", resultPPGS.get(i).getMinhrt());
                    object.put("latitude", resultPPGS.get(i).getLatitude());
                    object.put("type3", resultPPGS.get(i).getType3());
                    object.put("sdnn", resultPPGS.get(i).getSdnn());
                    object.put("measurementattitude", resultPPGS.get(i).getMeasurementattitude());
                    object.put("longitude", resultPPGS.get(i).getLongitude());
                    object.put("type1", resultPPGS.get(i).getType1());

                    // Entries go in by index i, so the array's length always equals the number of
                    // results finished so far. The subList below relies on that.
                    jsonArray.put(i, object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The array is sent even if a JSONException ended the loop early. In that case it
            // holds only the results added before the failing one, and only those are kept as
            // uploaded.
            uploaded = new ArrayList<>(resultPPGS.subList(0, jsonArray.length()));
            // Posts the array as an application/json body. The reply arrives at response as
            // request 10007 on success.
            server.synchSend(RequestBody.create(MediaType.parse("application/json"), jsonArray.toString()));
        } else {
            // Nothing to upload, so the chain starts at the fetch step, and its reply goes
            // straight to Synch.
            server.ppgReceive(account.getNo());
        }
    }

    public void onManual(View view) {
        startActivity(new Intent(this, ManualActivity.class));
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onVersion(View view) {
        startActivity(new Intent(this, VersionActivity.class));
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    /**
     * Asks for confirmation and cannot be dismissed by touching outside. Confirming sends the
     * token with a last argument of 2, returns to AccountActivity and finishes this screen. The
     * back button only cancels the dialog.
     */
    public void onLogout(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        builder.setMessage(getString(R.string.Setting_logout_message)).setCancelable(false).setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                pushServer.push(account.getNo(), "A", token, 2);
                Intent intent = new Intent(MainActivity.this, AccountActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            }
        }).setNegativeButton(getString(R.string.back), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Replaces whatever is in fl_container and tags the new fragment. Each switch also adds an
     * unnamed back-stack entry.
     */
    private void setTransaction(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment, tag).addToBackStack(null).commit();
    }

    /**
     * One callback for all three Server objects. "RESPONSE_NULL" and "RESPONSE_FAILURE" mark a
     * failed request of any kind and show a toast. Any other string is treated as the reply body
     * and dispatched by request code.
     */
    private Server.Response response = new Server.Response() {
        @Override
        public void onResponse(int request, String result) {
            if (result.equals("RESPONSE_NULL") || result.equals("RESPONSE_FAILURE")) {
                Toast.makeText(MainActivity.this, getString(R.string.m_server), Toast.LENGTH_SHORT).show();
                // A failed upload or fetch ends the sync, so its dialog closes here.
                if (request == 10007 || request == 10008) progressDialog.dismiss();
            } else {
                switch (request) {
                    // local results were sent: mark them as sent, then fetch the server's results
                    case 10007: {
                        // Every result of the upload is marked with sendSuccess(id, 1) before the
                        // server's results are requested. Results saved since, or left out of the
                        // array, stay unsent for the next sync.
                        for (int i = 0; i < uploaded.size(); i++) {
                            Database.getInstance().sendSuccess(uploaded.get(i).getId(), 1);
                        }
                        // The fetch starts only after the marks above are written, so its reply
                        // cannot race with them.
                        server.ppgReceive(account.getNo());
                    }
                    break;
                    // server results received: store them in the background
                    case 10008: {
                        // Parsing and inserting the fetched list runs off the main thread. The
                        // progress dialog stays up until Synch.onPostExecute.
                        new Synch().execute(result);
                    }
                    break;
                    // message list
                    case 10009: {
                        // The list and count are reset before parsing. If parsing fails partway,
                        // the list keeps the messages read so far and the badge counts only those.
                        // setBadge is still called.
                        messages.clear();
                        badge = 0;
                        JSONObject object;
                        JSONArray result_array;
                        JSONObject res;
                        try {
                            object = new JSONObject(result);
                            result_array = object.getJSONArray("result");

                            for (int i = 0; i < result_array.length(); i++) {
                                res = result_array.getJSONObject(i);
                                Message message = new Message();
                                message.setNo(res.getInt("MSG_NO"));
                                message.setName(res.getString("FROM_USER_NM"));
                                message.setDate(res.getString("CREATE_DT"));
                                message.setTitle(res.getString("MSG_TITLE"));
                                message.setContents(res.getString("MSG_CONTENTS"));
                                // Only a MSG_READ of 0 counts as unread. Three messages read as 0,
                                // 1 and 0 give a badge of 2.
                                int read = res.getInt("MSG_READ");
                                if (read == 0) {
                                    badge++;
                                }
                                message.setRead(read);

                                messages.add(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dashboard.setBadge(badge);
                    }
                    break;
                    // latest app version
                    case 10012: {
                        try {
                            String[] ver1 = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.split("\\.");
                            // The first three dot-separated parts are weighed by place, so "1.2.3"
                            // becomes 1002003. The server's version is padded with ".0.0", so "1.1"
                            // counts as 1.1.0, and any further parts are ignored. Only
                            // NameNotFoundException is caught below.
                            int version1 = Integer.parseInt(ver1[0]) * 1000000 + Integer.parseInt(ver1[1]) * 1000 + Integer.parseInt(ver1[2]);
                            String[] ver2 = (result + ".0.0").split("\\.");
                            int version2 = Integer.parseInt(ver2[0]) * 1000000 + Integer.parseInt(ver2[1]) * 1000 + Integer.parseInt(ver2[2]);
                            // Only a strictly higher server number prompts for an update, and
                            // equal numbers show nothing. With the app at 1.2.3 (1002003) and the
                            // server at 1.3 (1003000), the dialog appears.
                            if (version1 < version2) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.Dialog);
                                builder.setTitle(getString(R.string.Dashboard_update_title)).setMessage(getString(R.string.Dashboard_update_message)).setCancelable(false).setPositiveButton(getString(R.string.Dashboard_update_install), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                                        startActivity(intent);
                                    }
                                }).setNegativeButton(getString(R.string.Dashboard_update_later), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog update = builder.create();
                                update.show();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Runs on a background thread and stores each entry of the reply's "list" array for this
     * account. An entry is inserted only when resultOverlapCheck returns true for the account id
     * and the entry's DATE. A JSONException ends the loop, and the entries inserted before it
     * stay.
     */
    @SuppressLint("StaticFieldLeak")
    private class Synch extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            JSONObject synch;
            JSONArray result_array;
            JSONObject res;
            try {
                synch = new JSONObject(strings[0]);
                result_array = synch.getJSONArray("list");

                for (int i = 0; i < result_array.length(); i++) {
                    res = result_array.getJSONObject(i);

                    if (Database.getInstance().resultOverlapCheck(account.getId(), res.getLong("DATE"))) {
                        ResultPPG ppg = new ResultPPG();
                        // The result is tied to this account's local id, not to any user number in
                        // the reply.
                        ppg.setAid(account.getId());
                        ppg.setHrtstate(res.getInt("HRTSTATE"));
                        ppg.setApen(res.getDouble("APEN"));
                        ppg.setMode(res.getInt("MODE"));
                        ppg.setMeasurementattitude(res.getInt("MEASUREMENTATTITUDE"));
                        ppg.setRatiostate(res.getInt("RATIOSTATE"));
                        ppg.setMeannn(res.getDouble("MEANNN"));
                        ppg.setMinhrt(res.getDouble("MINHRT"));
                        ppg.setRrv(res.getDouble("RRV"));
                        ppg.setLfnorm(res.getDouble("LFNORM"));
                        ppg.setWavetype(res.getInt("WAVETYPE"));
                        ppg.setPsi(res.getDouble("PSI"));
                        ppg.setDate(res.getLong("DATE"));
                        ppg.setBpa(res.getDouble("BPA"));
                        ppg.setTpstate(res.getInt("TPSTATE"));
                        ppg.setLfstate(res.getInt("LFSTATE"));
                        ppg.setDpa(res.getDouble("DPA"));
                        ppg.setArtifact(res.getInt("ARTIFACT"));
                        ppg.setSdnnstate(res.getInt("SDNNSTATE"));
                        ppg.setMhrt(res.getDouble("MHRT"));
                        ppg.setSrd(res.getDouble("SRD"));
                        ppg.setMsistate(res.getInt("MSISTATE"));
                        ppg.setPsistate(res.getInt("PSISTATE"));
                        ppg.setVlf(res.getDouble("VLF"));
                        ppg.setTsrd(res.getDouble("TSRD"));
                        ppg.setAtoe(res.getDouble("ATOE"));
                        // Undoes the +1 that onSynch adds on upload, so the local gender starts at
                        // 0 again.
                        ppg.setGender(res.getInt("GENDER") - 1);
                        ppg.setHfstate(res.getInt("HFSTATE"));
                        ppg.setAge(res.getInt("AGE"));
                        ppg.setMsi(res.getDouble("MSI"));
                        ppg.setMaxhrt(res.getDouble("MAXHRT"));
                        ppg.setHfnorm(res.getDouble("HFNORM"));
                        ppg.setStressscore(res.getDouble("STRESSSCORE"));
                        ppg.setRmssd(res.getDouble("RMSSD"));
                        ppg.setType1(res.getDouble("TYPE1"));
                        ppg.setType2(res.getDouble("TYPE2"));
                        ppg.setType3(res.getDouble("TYPE3"));
                        ppg.setType4(res.getDouble("TYPE4"));
                        ppg.setType5(res.getDouble("TYPE5"));
                        ppg.setType6(res.getDouble("TYPE6"));
                        ppg.setType7(res.getDouble("TYPE7"));
                        ppg.setPtgindex(res.getDouble("PTGINDEX"));
                        ppg.setCpa(res.getDouble("CPA"));
                        ppg.setSdnn(res.getDouble("SDNN"));
                        ppg.setEpa(res.getDouble("EPA"));
                        ppg.setLf(res.getDouble("LF"));
                        ppg.setHf(res.getDouble("HF"));

                        // Unlike most fields, CAL_BPA and CAL_DPA are read as ints.
                        ppg.setCal_bpa(res.getInt("CAL_BPA"));
                        ppg.setCal_dpa(res.getInt("CAL_DPA"));

                        // Fetched results are stored with is_send set to 1.
                        ppg.setIs_send(1);
                        Database.getInstance().insertPPGResult(ppg);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dashboard.setInfo();
            progressDialog.dismiss();
        }
    }

    /**
     * Opens a detail dialog for the tapped message, marks it read on the server and in the local
     * list, counts the unread messages again and passes the new count to the dashboard.
     */
    private MessageAdapter.ItemSelectedListener itemSelectedListener = new MessageAdapter.ItemSelectedListener() {
        @Override
        public void onItemSelected(int position) {
            Dialog detailDialog = new Dialog(MainActivity.this, R.style.MessageDialog);
            detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            detailDialog.setContentView(R.layout.dialog_message_detail);
            TextView tvTitle = detailDialog.findViewById(R.id.tv_title);
            tvTitle.setText(messages.get(position).getTitle());
            TextView tvName = detailDialog.findViewById(R.id.tv_name);
            tvName.setText(messages.get(position).getName());
            TextView tvDate = detailDialog.findViewById(R.id.tv_date);
            tvDate.setText(messages.get(position).getDate());
            TextView tvContents = detailDialog.findViewById(R.id.tv_contents);
            tvContents.setText(messages.get(position).getContents());
            tvContents.setMovementMethod(new ScrollingMovementMethod());
            TextView tvDone = detailDialog.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detailDialog.dismiss();
                }
            });
            detailDialog.show();

            // The read request is sent on every open, including for a message that is already
            // marked read.
            messageServer.messageRead(messages.get(position).getNo());
            messages.get(position).setRead(1);
            // The count is rebuilt from the whole list, not decremented. With three unread
            // messages, opening one of them leaves two.
            badge = 0;
            for (Message message : messages) {
                if (message.getRead() == 0) {
                    badge++;
                }
            }
            dashboard.setBadge(badge);
            // Setting the adapter again redraws every row, so the row just opened shows its new
            // read state.
            rvMessage.setAdapter(messageAdapter);
        }
    };

    /**
     * Callable from any thread. Each case starts a thread whose only job is to post the view
     * changes to the UI thread. A state or battery code outside these cases leaves the views as
     * they are.
     */
    private void setConnectState(int state, int battery) {
        // connection state reported by the Connector
        switch (state) {
            // Disconnected and failed give the same icons: only the retry button shows, and the
            // battery icon is hidden.
            case Connector.BLUETOOTH_STATE_DISCONNECTED:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.INVISIBLE);
                                binding.ivUsb.setVisibility(View.INVISIBLE);
                                binding.ivBle.setVisibility(View.INVISIBLE);
                                binding.ivRetry.setVisibility(View.VISIBLE);
                                binding.ivBattery.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            // Connecting and connected both show the spinner alone. The icons change only when the
            // link reaches the BLE or USB complete state.
            case Connector.BLUETOOTH_STATE_CONNECTING:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.VISIBLE);
                                binding.ivUsb.setVisibility(View.INVISIBLE);
                                binding.ivBle.setVisibility(View.INVISIBLE);
                                binding.ivRetry.setVisibility(View.INVISIBLE);
                                binding.ivBattery.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BLUETOOTH_STATE_CONNECTED:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.VISIBLE);
                                binding.ivUsb.setVisibility(View.INVISIBLE);
                                binding.ivBle.setVisibility(View.INVISIBLE);
                                binding.ivRetry.setVisibility(View.INVISIBLE);
                                binding.ivBattery.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            // A complete Bluetooth link shows the BLE icon. This case leaves the battery icon's
            // visibility to the battery switch below.
            case Connector.BLUETOOTH_STATE_COMPLETE:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.INVISIBLE);
                                binding.ivUsb.setVisibility(View.INVISIBLE);
                                binding.ivBle.setVisibility(View.VISIBLE);
                                binding.ivRetry.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BLUETOOTH_STATE_FAIL:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.INVISIBLE);
                                binding.ivUsb.setVisibility(View.INVISIBLE);
                                binding.ivBle.setVisibility(View.INVISIBLE);
                                binding.ivRetry.setVisibility(View.VISIBLE);
                                binding.ivBattery.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            // A USB link shows the USB icon and hides the battery icon, unlike the BLE case.
            case Connector.USB_STATE_COMPLETE:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.pbConnecting.setVisibility(View.INVISIBLE);
                                binding.ivUsb.setVisibility(View.VISIBLE);
                                binding.ivBle.setVisibility(View.INVISIBLE);
                                binding.ivRetry.setVisibility(View.INVISIBLE);
                                binding.ivBattery.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
                break;
        }

        // battery level code reported by the device
        switch (battery) {
            // Each battery level code picks its own drawable and makes the battery icon visible.
            case Connector.BATTERY_1:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_1);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_2:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_2);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_3:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_3);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_4:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_4);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_5:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_5);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
            case Connector.BATTERY_CHARGING:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivBattery.setImageResource(R.drawable.ic_battery_charging);
                                binding.ivBattery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
                break;
        }
    }

    /**
     * Registered in onCreate only for accounts that are not "USER". On a "MessageReceived"
     * broadcast it requests the message list again, and reply 10009 rebuilds the list and the
     * badge. Broadcasts without an action are ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "MessageReceived":
                        messageServer.message(2, account.getNo());
                        break;
                }
            }
        }
    };
}
