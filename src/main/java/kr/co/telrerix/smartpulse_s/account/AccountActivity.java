/*
 * Runs the sign-in and sign-up flow by swapping fragments in one container, and keeps the visible
 * screen's name in the tag field. Normal, Facebook and Google credentials go to a Server object,
 * whose answers come back through the response callback. The tag value decides where Back leads,
 * whether a social sign-in result is sent as a login or as a check, and which fragment gets a
 * picked address. A successful login or join stores the account in the local Database, saves its
 * id to Preferences when auto login is on, and opens MainActivity or MeasurementActivity with that
 * id. The shared Connector's Bluetooth state reaches the login and account-type fragments through
 * setConnectState; its callback is set in onCreate and cleared in onDestroy.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.connection.Connector;
import kr.co.telrerix.smartpulse_s.databinding.ActivityAccountBinding;
import kr.co.telrerix.smartpulse_s.main.MainActivity;
import kr.co.telrerix.smartpulse_s.main.measurement.MeasurementActivity;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Preferences;
import kr.co.telrerix.smartpulse_s.model.Server;
import kr.co.telrerix.smartpulse_s.service.BackPressClose;
import kr.co.telrerix.smartpulse_s.service.DeviceType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts every account screen in R.id.fl_container. Each navigation method must set tag together
 * with its fragment transaction, because the back stack entries carry no name and onBackPressed
 * trusts tag alone.
 */
public class AccountActivity extends AppCompatActivity {

    // ActivityResult Request Code
    public final static int REQUEST_PLACE = 100;
    /**
     * Request codes this activity passes to startActivityForResult; any other code reaching
     * onActivityResult goes to the Facebook CallbackManager.
     */
    public final static int REQUEST_GOOGLE = 101;

    // Accounts
    public static final String MEMBER_LOGIN = "MEMBER_LOGIN";
    /**
     * Each screen name is used both as a fragment tag in transactions and as a value of the tag
     * field.
     */
    public static final String USER_SELECT = "USER_SELECT";
    public static final String USER_ADD = "USER_ADD";
    public static final String CHECK = "CHECK";
    public static final String MEMBER_JOIN = "MEMBER_JOIN";
    public static final String TERMS = "TERMS";
    public static final String PRIVACY = "PRIVACY";
    public static final String PRIVACY_CN = "PRIVACY_CN";
    public static final String ACCOUNT_TYPE = "ACCOUNT_TYPE";
    /**
     * Join types: stored in type, passed to server.join and saved as the account's join type.
     */
    public static final String NORMAL = "NORMAL";
    public static final String FACEBOOK = "FACEBOOK";
    public static final String GOOGLE = "GOOGLE";

    private ActivityAccountBinding binding;
    private Connector connector;
    private BackPressClose backPressClose;
    private Server server;
    private CallbackManager callbackManager;
    private GoogleSignInClient googleSignInClient;

    private MemberLoginFragment loginFragment;
    private AccountTypeFragment accountTypeFragment;
    private UserAddFragment userAddFragment;
    private MemberJoinFragment memberJoin;

    /**
     * Replaced in onCreate by the stored account when the intent carries a non-zero "id" extra.
     */
    public Account account = new Account();

    /**
     * Name of the screen on top; onCreate sets it to MEMBER_LOGIN before the first user action.
     */
    public String tag = ACCOUNT_TYPE;
    public String type = NORMAL;
    /**
     * Email read from a Google or Facebook profile during the CHECK flow; the branch that opens
     * MemberJoinFragment passes it on as the "email" argument.
     */
    private String email;
    /**
     * Last password given to onLoginNormal, saved into the local member record after a login
     * reply; stays empty until onLoginNormal runs.
     */
    public String autoPassword = "";
    /**
     * Starts as true, so a join reached without a login screen still remembers its id. When false,
     * Preferences stores id 0 in place of the account id.
     */
    private boolean autoLogin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 태블릿이 아니면 세로모드 고정
        if (!DeviceType.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);

        // An "id" of 0 or a missing extra keeps the empty Account.
        int id = getIntent().getIntExtra("id", 0);
        if (id != 0)
            account = Database.getInstance().selectAccount(id);

        backPressClose = new BackPressClose(this);
        loginFragment = new MemberLoginFragment();
        accountTypeFragment = new AccountTypeFragment();
        // The account-type screen is committed without a back stack entry and the login screen on
        // top with one. Back from login therefore pops down to the account-type screen and does
        // not leave the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, accountTypeFragment, ACCOUNT_TYPE).commit();
        tag = MEMBER_LOGIN;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, loginFragment, tag)
                .addToBackStack(tag)
                .commit();

        // Must exist before any login or check call; every answer comes back through the response
        // field below.
        server = new Server(response);
        
        callbackManager = CallbackManager.Factory.create();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        connector = Connector.getConnector();
        // Registers for Bluetooth state changes, then pushes the current state at once so the
        // fragments don't wait for the next change.
        connector.setConnectionCallbackAccount(connectionCallback);
        setConnectState(connector.getState());

        // Until privacy is accepted, the privacy screen covers the login screen; leaving it with
        // Back records acceptance (see PRIVACY_CN in onBackPressed).
        if (!Preferences.getPrivacy(this)) {
            tag = PRIVACY_CN;
            onPrivacyCN();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the activity's callback from the shared Connector so later state changes no
        // longer reach this finished activity.
        connector.setConnectionCallbackAccount(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PLACE:
                if (resultCode == RESULT_OK) {
                    Place place = PlacePicker.getPlace(this, data);
                    // Relies on tag still being MEMBER_JOIN when the picker returns. Any other
                    // screen makes the cast or requireNonNull throw.
                    MemberJoinFragment fragment = (MemberJoinFragment) getSupportFragmentManager().findFragmentByTag(tag);
                    Objects.requireNonNull(fragment).setAddress(Objects.requireNonNull(place.getAddress()).toString());
                }
                break;
            case REQUEST_GOOGLE:
                // Google results go to the Server based on tag: on the login screen the email is
                // sent as a login with a null password, on the check screen it is kept in email
                // and sent to snsCheck. Other tags ignore the result, and a failed sign-in only
                // prints its ApiException.
                Task<GoogleSignInAccount> signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount acct = signInAccountTask.getResult(ApiException.class);
                    switch (tag) {
                        case MEMBER_LOGIN:
                            server.login(Objects.requireNonNull(acct).getEmail(), null);
                            break;
                        case CHECK:
                            email = Objects.requireNonNull(acct).getEmail();
                            server.snsCheck(email);
                            break;
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Facebook login results arrive under the SDK's own request code, so the
                // CallbackManager hands them on to facebookCallback.
                callbackManager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Maps each screen to the screen under it, pops one fragment and updates tag to match.
        // Screens that return to the account-type or login fragments also refresh the connection
        // indicator, because those fragments display it.
        switch (tag) {
            case ACCOUNT_TYPE:
                // On the bottom screen nothing is popped; BackPressClose decides what Back does.
                backPressClose.onBackPressed();
                break;

            case MEMBER_LOGIN:
                tag = ACCOUNT_TYPE;
                super.onBackPressed();
                setConnectState(connector.getState());
                break;
            case USER_SELECT:
                tag = ACCOUNT_TYPE;
                super.onBackPressed();
                setConnectState(connector.getState());
                break;
            case CHECK:
                tag = ACCOUNT_TYPE;
                super.onBackPressed();
                setConnectState(connector.getState());
                break;
            case USER_ADD:
                tag = USER_SELECT;
                super.onBackPressed();
                break;
            case TERMS:
                tag = CHECK;
                super.onBackPressed();
                break;
            case PRIVACY:
                tag = CHECK;
                super.onBackPressed();
                break;
            case MEMBER_JOIN:
                tag = CHECK;
                super.onBackPressed();
                break;
            case PRIVACY_CN:
                tag = MEMBER_LOGIN;
                // Leaving the privacy screen with Back counts as acceptance, so onCreate won't
                // show it again.
                Preferences.setPrivacy(this, true);
                super.onBackPressed();
                setConnectState(connector.getState());
                break;
        }
    }

    /**
     * Overload for layout click handlers, which pass the clicked view; it behaves like the system
     * Back key.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    public void onRetry(View view) {
        // Both fragments show the connecting state right away, before connect() reports anything
        // through the callback.
        loginFragment.setConnectState(Connector.BLUETOOTH_STATE_CONNECTING, connector.getBattery());
        accountTypeFragment.setConnectState(Connector.BLUETOOTH_STATE_CONNECTING, connector.getBattery());
        Connector.getConnector().connect();
    }

    public void privacy_cancel(View view) {
        // Cancelling privacy is handled like Back on the bottom screen and does not pop the
        // privacy fragment.
        backPressClose.onBackPressed();
    }

    public void onMemberLogin(View view) {
        tag = MEMBER_LOGIN;
        // A new login fragment replaces the field, so later connection updates go to the fragment
        // on screen.
        loginFragment = new MemberLoginFragment();
        setTransaction(loginFragment, tag);
        setConnectState(connector.getState());
    }

    public void onUserSelect(View view) {
        tag = USER_SELECT;
        setTransaction(new UserSelectFragment(), tag);
    }

    public void onUserAdd(View view) {
        tag = USER_ADD;
        // Kept in a field because onCompleteUser reads name, birth, gender and race from it.
        userAddFragment = new UserAddFragment();
        setTransaction(userAddFragment, tag);
    }

    public void onCheck(View view) {
        tag = CHECK;
        setTransaction(new CheckFragment(), tag);
    }

    public void onTerms() {
        tag = TERMS;
        setTransaction(new TermsFragment(), tag);
    }

    public void onPrivacy() {
        tag = PRIVACY;
        setTransaction(new PrivacyFragment(), tag);
    }

    public void onPrivacyCN() {
        tag = PRIVACY_CN;
        setTransaction(new PrivacyCNFragment(), tag);
    }

    public void onJoinNormal() {
        type = NORMAL;
        tag = MEMBER_JOIN;
        // Kept in memberJoin so a later server reply can read the entered fields for server.join
        // and the local record.
        memberJoin = new MemberJoinFragment();
        setTransaction(memberJoin, tag);
    }

    public void onJoinFacebook() {
        type = FACEBOOK;
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        // The callback is registered again on every call; the result arrives through
        // onActivityResult's default branch.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
    }

    public void onJoinGoogle() {
        type = GOOGLE;
        Intent intent = googleSignInClient.getSignInIntent();
        startActivityForResult(intent, REQUEST_GOOGLE);
    }

    /**
     * Only starts the request; a reply of "false" for code 10002 shows the overlap toast.
     */
    public void onEmailCheck(String email) {
        server.check(email);
    }

    public void onComplete(String email) {
        server.joinCheck(email);
    }

    /**
     * Creates a local-only user with server number 0 and join type "USER". Gender and race must be
     * numeric strings, or Integer.parseInt throws NumberFormatException. The long row id from
     * insertUser is narrowed to int before it is stored and passed on.
     */
    public void onCompleteUser() {
        Account account = new Account();
        account.setNo(0);
        account.setNm(userAddFragment.name);
        account.setJoin_type("USER");
        account.setBirth(userAddFragment.birth);
        account.setGender(Integer.parseInt(userAddFragment.gender));
        account.setRace(Integer.parseInt(userAddFragment.race));

        int id = (int) Database.getInstance().insertUser(account);
        if (autoLogin) Preferences.setId(this, id);
        else Preferences.setId(this, 0);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onSelectUser(int id) {
        // Stores the id so a later launch can sign in again; 0 means none is remembered.
        if (autoLogin) Preferences.setId(this, id);
        else Preferences.setId(this, 0);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        // finish() after startActivity takes this screen off the back stack, so Back in
        // MainActivity does not come back here.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void onLoginNormal(boolean autoLogin, String email, String password) {
        autoPassword = password;
        // The auto flag is saved to Preferences even when the fields are empty, but this.autoLogin
        // changes only when a login request is actually sent. A null email or password throws
        // NullPointerException at equals.
        Preferences.setAuto(this, autoLogin);
        if (!email.equals("") && !password.equals("")) {
            this.autoLogin = autoLogin;
            type = NORMAL;
            server.login(email, password);
        } else
            Toast.makeText(this, getString(R.string.m_id_password), Toast.LENGTH_SHORT).show();
    }

    public void onLoginFacebook(boolean autoLogin) {
        this.autoLogin = autoLogin;
        type = FACEBOOK;
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
    }

    public void onLoginGoogle(boolean autoLogin) {
        this.autoLogin = autoLogin;
        type = GOOGLE;
        Intent intent = googleSignInClient.getSignInIntent();
        startActivityForResult(intent, REQUEST_GOOGLE);
    }

    public void onAddress() {
        try {
            // The chosen place comes back under REQUEST_PLACE and is passed to the
            // MemberJoinFragment's setAddress.
            startActivityForResult(new PlacePicker.IntentBuilder().build(this), REQUEST_PLACE);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    private Connector.ConnectionCallback connectionCallback = new Connector.ConnectionCallback() {
        @Override
        public void state(int state) {
            // Forwards every state change through setConnectState, which applies it on the UI
            // thread.
            setConnectState(state);
        }
    };

    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // Asks the Graph API for only the id and email fields of the signed-in user;
            // graphJSONObjectCallback receives the answer.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), graphJSONObjectCallback);
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id, email");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {

        }
    };

    private GraphRequest.GraphJSONObjectCallback graphJSONObjectCallback = new GraphRequest.GraphJSONObjectCallback() {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            try {
                // As with Google, tag decides between a login with a null password and a snsCheck.
                // An empty email shows a toast, and a missing "email" field throws JSONException,
                // which is only printed.
                switch (tag) {
                    case MEMBER_LOGIN:
                        if (object.getString("email").equals("")) {
                            Toast.makeText(AccountActivity.this, getString(R.string.m_email), Toast.LENGTH_SHORT).show();
                        } else {
                            server.login(object.getString("email"), null);
                        }
                        break;

                    case CHECK:
                        email = object.getString("email");
                        if (email.equals("")) {
                            Toast.makeText(AccountActivity.this, getString(R.string.m_email), Toast.LENGTH_SHORT).show();
                        } else {
                            server.snsCheck(email);
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The Facebook session is ended after every answer, so the next attempt asks again.
            LoginManager.getInstance().logOut();
        }
    };

    private Server.Response response = new Server.Response() {
        @Override
        public void onResponse(int requestCode, String result) {
            // These two strings are checked before the request code, so either one gives the same
            // server error toast for every request.
            if (result.equals("RESPONSE_NULL") || result.equals("RESPONSE_FAILURE")) {
                Toast.makeText(AccountActivity.this, getString(R.string.m_server), Toast.LENGTH_SHORT).show();
            } else {
                switch (requestCode) {
                    case 10002:
                        if (result.equals("false")) {
                            Toast.makeText(AccountActivity.this, getString(R.string.m_overlap), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 10003:
                        if (result.equals("false")) {
                            Toast.makeText(AccountActivity.this, getString(R.string.m_overlap), Toast.LENGTH_SHORT).show();
                        } else {
                            // The password is sent only for normal joins; social accounts join
                            // with a null password. The current time in milliseconds is sent as
                            // the second argument.
                            if (type.equals(NORMAL)) {
                                server.join(type, System.currentTimeMillis(), memberJoin.email, memberJoin.password, memberJoin.name, memberJoin.birthday,
                                        memberJoin.gender, memberJoin.race, memberJoin.nation, memberJoin.job, memberJoin.active, memberJoin.address, memberJoin.addressDetail, memberJoin.height, memberJoin.weight, memberJoin.bmi, memberJoin.smoking, memberJoin.drinking);
                            } else {
                                server.join(type, System.currentTimeMillis(), memberJoin.email, null, memberJoin.name, memberJoin.birthday,
                                        memberJoin.gender, memberJoin.race, memberJoin.nation, memberJoin.job, memberJoin.active, memberJoin.address, memberJoin.addressDetail, memberJoin.height, memberJoin.weight, memberJoin.bmi, memberJoin.smoking, memberJoin.drinking);
                            }
                        }
                        break;
                    case 10004:
                        if (result.equals("false")) {
                            Toast.makeText(AccountActivity.this, getString(R.string.m_overlap), Toast.LENGTH_SHORT).show();
                        } else {
                            // A positive reply opens the join form with the social email filled in
                            // through the fragment arguments.
                            tag = MEMBER_JOIN;
                            Bundle bundle = new Bundle();
                            bundle.putString("email", email);
                            memberJoin = new MemberJoinFragment();
                            memberJoin.setArguments(bundle);
                            setTransaction(memberJoin, tag);
                        }
                        break;
                    case 10005:
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Needs memberJoin to be set by onJoinNormal or the branch above,
                            // since the local record copies its email, name, birthday, gender and
                            // race. The server's userNo becomes the record's number.
                            int no = jsonObject.getInt("userNo");
                            Account account = new Account();
                            account.setNo(no);
                            account.setEmail(memberJoin.email);
                            account.setNm(memberJoin.name);
                            account.setJoin_type(type);
                            account.setBirth(memberJoin.birthday);
                            account.setGender(Integer.parseInt(memberJoin.gender));
                            account.setRace(Integer.parseInt(memberJoin.race));

                            int id = (int) Database.getInstance().insertMember(account);
                            if (autoLogin) Preferences.setId(AccountActivity.this, id);
                            else Preferences.setId(AccountActivity.this, 0);

                            Intent intent = new Intent(AccountActivity.this, MainActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 10001:
                        // The reply is compared as an exact string, so the same JSON with other
                        // spacing would not match. Failed normal logins show the credential toast.
                        // Failed social logins pop the login screen and open the check screen,
                        // which starts social sign-up.
                        if (result.equals("{\"result\":false}")) {
                            if (type.equals(NORMAL)) {
                                Toast.makeText(AccountActivity.this, getString(R.string.m_id_password), Toast.LENGTH_SHORT).show();
                            } else {
                                onBackPressed();
                                tag = CHECK;
                                setTransaction(new CheckFragment(), tag);
                            }
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int no = jsonObject.getInt("USER_NO");
                                int level = jsonObject.getInt("USER_LV");
                                // Level 2 is rejected with the same toast as wrong credentials.
                                if (level == 2) {
                                    Toast.makeText(AccountActivity.this, getString(R.string.m_id_password), Toast.LENGTH_SHORT).show();
                                } else {
                                    int id = 0;
                                    Account storedMember = Database.getInstance().selectMember(no);
                                    // An id of 0 from selectMember means no local copy exists, so
                                    // one is built from the reply and inserted. Otherwise only the
                                    // stored password is replaced, and the existing local id is
                                    // kept.
                                    if (storedMember.getId() == 0) {
                                        Account account = new Account();
                                        account.setNo(Integer.parseInt(jsonObject.get("USER_NO").toString()));
                                        account.setEmail(jsonObject.get("USER_EMAIL").toString());
                                        account.setNm(jsonObject.get("USER_NM").toString());
                                        account.setJoin_type(jsonObject.get("JOIN_TYPE").toString());
                                        account.setBirth(jsonObject.get("BIRTH").toString());
                                        account.setGender(Integer.parseInt(jsonObject.get("GENDER").toString()));
                                        account.setRace(Integer.parseInt(jsonObject.get("RACE").toString()));
                                        account.setPw(autoPassword);

                                        id = (int) Database.getInstance().insertMember(account);
                                    } else {
                                        Account account = new Account();
                                        account.setNo(Integer.parseInt(jsonObject.get("USER_NO").toString()));
                                        account.setPw(autoPassword);
                                        Log.d("비밀번호 : ", String.valueOf(Database.getInstance().updateMember(account)));

                                        id = storedMember.getId();
                                    }

                                    if (autoLogin) Preferences.setId(AccountActivity.this, id);
                                    else Preferences.setId(AccountActivity.this, 0);

                                    // Mode 2 is passed to MeasurementActivity. This path does not
                                    // call finish(), so this activity stays below it on the back
                                    // stack, unlike the join paths.
                                    Intent intent = new Intent(AccountActivity.this, MeasurementActivity.class);
                                    intent.putExtra("id", id);
                                    intent.putExtra("mode", 2);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        }
    };

    /**
     * Posts the update through a new thread to the UI thread, so it is safe to call from the
     * Connector callback's thread. Both fragments must already exist; onCreate creates them before
     * the first call.
     */
    private void setConnectState(int state) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginFragment.setConnectState(state, connector.getBattery());
                        accountTypeFragment.setConnectState(state, connector.getBattery());
                    }
                });
            }
        }).start();
    }

    private void setTransaction(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The last two animations play when the entry is popped, so Back slides the other way.
        transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left,
                R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        // Each screen is pushed with a null name. super.onBackPressed() pops exactly one entry,
        // which is why onBackPressed moves tag back one screen at a time.
        transaction.replace(R.id.fl_container, fragment, tag)
                .addToBackStack(null)
                .commit();
    }
}
