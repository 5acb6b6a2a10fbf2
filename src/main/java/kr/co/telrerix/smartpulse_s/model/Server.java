package kr.co.telrerix.smartpulse_s.model;

import android.content.Context;

import java.io.IOException;
import java.util.Locale;

import kr.co.telrerix.smartpulse_s.R;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Sends the app's requests to the server through Api. Each reply reaches the Response given to the
 * constructor on the main thread, with the request code of the method that asked and the body
 * text, "RESPONSE_NULL" when the reply has no body, or "RESPONSE_FAILURE" when the call failed.
 */
public class Server {

    public interface Response {
        void onResponse(int requestCode, String result);
    }

    /**
     * The server's address, ending in "/": the setting server_url, read when the first Server is
     * made. A run that has the server elsewhere (a test's stand-in on a free port) sets it first.
     */
    public static String url;

    private Response response;
    private Api api;

    public Server(Response response) {
        this.response = response;
        if (url == null)
            url = application().getString(R.string.server_url);
        api = new Retrofit.Builder().baseUrl(url).build().create(Api.class);
    }

    /**
     * A Server is made with a callback only, so the setting is read through the running application.
     */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void login(String email, String password) {
        enqueue(10001, api.login("login", email, password, Locale.getDefault().getLanguage()));
    }

    public void check(String email) {
        enqueue(10002, api.check("check", email));
    }

    public void joinCheck(String email) {
        enqueue(10003, api.check("check", email));
    }

    public void snsCheck(String email) {
        enqueue(10004, api.check("check", email));
    }

    public void join(String joinType, long createDt, String email, String password, String name, String birth,
                     String gender, String race, String nation, String job, String active, String address,
                     String addressDetail, String height, String weight, String bmi, String smoke, String drink) {
        // A new member is alive, at level 1 (level 2 is refused at login), not updated since it was
        // made, and its second e-mail is its e-mail.
        enqueue(10005, api.join("join", 1, joinType, createDt, createDt, 1, email, email, password, name, birth,
                gender, race, nation, job, active, address, addressDetail, height, weight, bmi, smoke, drink));
    }

    /**
     * category and stressresult as synchSend's headers name them. The server keeps gender one
     * higher than the device, as the sync upload sends it and the sync download takes it back.
     */
    public void measurement(int userNo, ResultPPG r) {
        enqueue(10006, api.measurement("stressresult", "mobileStressinsert", userNo, r.getAge(), r.getSdnn(),
                r.getPsi(), r.getMsi(), r.getHrtstate(), r.getSdnnstate(), r.getPsistate(), r.getMsistate(),
                r.getWavetype(), r.getMode(), r.getArtifact(), r.getMhrt(), r.getStressscore(), r.getGender() + 1,
                r.getDate(), r.getRrv(), r.getRmssd(), r.getApen(), r.getSrd(), r.getTsrd(), r.getVlf(), r.getLf(),
                r.getHf(), r.getType1(), r.getType2(), r.getType3(), r.getType4(), r.getType5(), r.getType6(),
                r.getType7(), r.getHfnorm(), r.getLfnorm(), r.getBpa(), r.getCpa(), r.getDpa(), r.getEpa(),
                r.getAtoe(), r.getMaxhrt(), r.getMinhrt(), r.getMeannn(), r.getPtgindex(), r.getTpstate(),
                r.getRatiostate(), r.getLfstate(), r.getHfstate(), r.getMeasurementattitude(), r.getCal_bpa(),
                r.getCal_dpa(), r.getLatitude(), r.getLongitude()));
    }

    public void synchSend(RequestBody requestBody) {
        enqueue(10007, api.synchSend(requestBody));
    }

    /**
     * The fields after userNo name the columns asked for, by the keys the reply gives them under.
     */
    public void ppgReceive(int userNo) {
        enqueue(10008, api.ppgReceive(userNo, "AGE", "SDNN", "PSI", "MSI", "HRTSTATE", "SDNNSTATE", "PSISTATE",
                "MSISTATE", "WAVETYPE", "MODE", "ARTIFACT", "MHRT", "STRESSSCORE", "GENDER", "DATE", "RRV", "RMSSD",
                "APEN", "SRD", "TSRD", "VLF", "LF", "HF", "TYPE1", "TYPE2", "TYPE3", "TYPE4", "TYPE5", "TYPE6",
                "TYPE7", "HFNORM", "LFNORM", "BPA", "CPA", "DPA", "EPA", "CAL_BPA", "CAL_DPA", "ATOE", "MAXHRT",
                "MINHRT", "MEANNN", "PTGINDEX", "TPSTATE", "RATIOSTATE", "LFSTATE", "HFSTATE",
                "MEASUREMENTATTITUDE", "LATITUDE", "LONGITUDE"));
    }

    public void message(int flag, int toUserNo) {
        enqueue(10009, api.message(flag, toUserNo));
    }

    public void messageRead(int msgNo) {
        enqueue(10010, api.messageRead(msgNo));
    }

    public void push(int userNo, String device, String token, int noti) {
        enqueue(10011, api.push(userNo, device, token, noti));
    }

    public void version() {
        enqueue(10012, api.version());
    }

    private void enqueue(final int requestCode, Call<ResponseBody> call) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> reply) {
                String result = "RESPONSE_NULL";
                if (reply.body() != null) {
                    try {
                        result = reply.body().string();
                    } catch (IOException e) {
                        result = "RESPONSE_FAILURE";
                    }
                }
                response.onResponse(requestCode, result);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                response.onResponse(requestCode, "RESPONSE_FAILURE");
            }
        });
    }
}
