/*
 * Declares the HTTP calls the app makes to its server as a Retrofit service interface. Retrofit
 * builds the implementation, resolves each relative path against the base URL it was built with,
 * and turns each method's arguments into a POST request. All methods but synchSend and version
 * send application/x-www-form-urlencoded fields named by their @Field keys. Every method returns
 * an unexecuted Call<ResponseBody>, so nothing is sent until the caller runs execute() or
 * enqueue(), and the caller must read and parse the raw response body itself.
 */
package kr.co.telrerix.smartpulse_s.model;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Api {

    /**
     * Every parameter except the two Strings is a primitive, so each of those keys is always
     * present, converted with String.valueOf: a double 72 goes out as 72.0, and an int passed to a
     * double parameter widens the same way, so a measurementattitude of 1 arrives as 1.0. A null
     * stressresult or category is left out of the form. The keys calBpa and calDpa are mixed case
     * here but lowercase in ppgReceive, and changing either spelling changes the key sent to that
     * endpoint.
     */
    @FormUrlEncoded
    @POST("common/insertMobilePpgResult.php")
    Call<ResponseBody> measurement(@Field("stressresult")String stressresult,
                                   @Field("category") String category,
                                   @Field("userNo") int userNo,
                                   @Field("age") int age,
                                   @Field("sdnn") double sdnn,
                                   @Field("psi") double psi,
                                   @Field("msi") double msi,
                                   @Field("hrtstate") int hrtstate,
                                   @Field("sdnnstate") int sdnnstate,
                                   @Field("psistate") int psistate,
                                   @Field("msistate") int msistate,
                                   @Field("wavetype") int wavetype,
                                   @Field("mode") int mode,
                                   @Field("artifact") int artifact,
                                   @Field("mhrt") double mhrt,
                                   @Field("stressscore") double stressscore,
                                   @Field("gender") int gender,
                                   @Field("date") long date,
                                   @Field("rrv") double rrv,
                                   @Field("rmssd") double rmssd,
                                   @Field("apen") double apen,
                                   @Field("srd") double srd,
                                   @Field("tsrd") double tsrd,
                                   @Field("vlf") double vlf,
                                   @Field("lf") double lf,
                                   @Field("hf") double hf,
                                   @Field("type1") double type1,
                                   @Field("type2") double type2,
                                   @Field("type3") double type3,
                                   @Field("type4") double type4,
                                   @Field("type5") double type5,
                                   @Field("type6") double type6,
                                   @Field("type7") double type7,
                                   @Field("hfnorm") double hfnorm,
                                   @Field("lfnorm") double lfnorm,
                                   @Field("bpa") double bpa,
                                   @Field("cpa") double cpa,
                                   @Field("dpa") double dpa,
                                   @Field("epa") double epa,
                                   @Field("atoe") double atoe,
                                   @Field("maxhrt") double maxhrt,
                                   @Field("minhrt") double minhrt,
                                   @Field("meannn") double meannn,
                                   @Field("ptgindex") double ptgindex,
                                   @Field("tpstate") int tpstate,
                                   @Field("ratiostate") int ratiostate,
                                   @Field("lfstate") int lfstate,
                                   @Field("hfstate") int hfstate,
                                   @Field("measurementattitude") double measurementattitude,
                                   @Field("calBpa") int calBpa,
                                   @Field("calDpa") int calDpa,
                                   @Field("latitude") double latitude,
                                   @Field("longitude") double longitude);

    @POST("common/insertMultiMobilePpgResult.php")
    @Headers({"category: mobileStressinsert",
            "stressresult: stressresult"})
    Call<ResponseBody> synchSend(@Body RequestBody requestBody);


    @FormUrlEncoded
    @POST("common/selectPpgResultList.php")
    Call<ResponseBody> ppgReceive(    @Field("userNo")int userNo,
                                      @Field("age") String age,
                                      @Field("sdnn") String sdnn,
                                      @Field("psi") String psi,
                                      @Field("msi") String msi,
                                      @Field("hrtstate") String hrtstate,
                                      @Field("sdnnstate") String sdnnstate,
                                      @Field("psistate") String psistate,
                                      @Field("msistate") String msistate,
                                      @Field("wavetype") String wavetype,
                                      @Field("mode") String mode,
                                      @Field("artifact") String artifact,
                                      @Field("mhrt") String mhrt,
                                      @Field("stressscore") String stressscore,
                                      @Field("gender") String gender,
                                      @Field("date") String date,
                                      @Field("rrv") String rrv,
                                      @Field("rmssd") String rmssd,
                                      @Field("apen") String apen,
                                      @Field("srd") String srd,
                                      @Field("tsrd") String tsrd,
                                      @Field("vlf") String vlf,
                                      @Field("lf") String lf,
                                      @Field("hf") String hf,
                                      @Field("type1") String type1,
                                      @Field("type2") String type2,
                                      @Field("type3") String type3,
                                      @Field("type4") String type4,
                                      @Field("type5") String type5,
                                      @Field("type6") String type6,
                                      @Field("type7") String type7,
                                      @Field("hfnorm") String hfnorm,
                                      @Field("lfnorm") String lfnorm,
                                      @Field("bpa") String bpa,
                                      @Field("cpa") String cpa,
                                      @Field("dpa") String dpa,
                                      @Field("epa") String epa,
                                      @Field("calbpa") String calbpa,
                                      @Field("caldpa") String caldpa,
                                      @Field("atoe") String atoe,
                                      @Field("maxhrt") String maxhrt,
                                      @Field("minhrt") String minhrt,
                                      @Field("meannn") String meannn,
                                      @Field("ptgindex") String ptgindex,
                                      @Field("tpstate") String tpstate,
                                      @Field("ratiostate") String ratiostate,
                                      @Field("lfstate") String lfstate,
                                      @Field("hfstate") String hfstate,
                                      @Field("measurementattitude") String measurementattitude,
                                      @Field("latitude") String latitude,
                                      @Field("longitude") String longitude);
    /**
     * Sends only action and userEmail as form fields and hands back the response body unparsed.
     */
    @FormUrlEncoded
    @POST("common/checkingId.php")
    Call<ResponseBody> check(@Field("action") String action,
                             @Field("userEmail") String userEmail);
    /**
     * Both values are ints, so flag and toUserNo are always sent; 0 goes out as "0" rather than
     * being omitted.
     */
    @FormUrlEncoded
    @POST("common/selectMessageList.php")
    Call<ResponseBody> message(@Field("flag") int flag,
                               @Field("toUserNo") int toUserNo);
    /**
     * createDt and updateDt are longs and userAlive and userLv are ints, so those four keys are
     * always sent. Every other value is a String and is dropped from the form when null. userPw is
     * placed in the body exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("common/mobileJoin.php")
    Call<ResponseBody> join(@Field("action") String action,
                            @Field("userAlive") int userAlive,
                            @Field("joinType") String joinType,
                            @Field("createDt") long createDt,
                            @Field("updateDt") long updateDt,
                            @Field("userLv")   int userLv,
                            @Field("userEmail") String userEmail,
                            @Field("userEmailSecond") String userEmailSecond,
                            @Field("userPw") String userPw,
                            @Field("userNm") String userNm,
                            @Field("birth") String birth,
                            @Field("gender")  String gender,
                            @Field("race") String race,
                            @Field("nation") String nation,
                            @Field("job") String job,
                            @Field("active") String active,
                            @Field("address") String address ,
                            @Field("addressDetail") String addressDetail,
                            @Field("height") String height,
                            @Field("weight") String weight,
                            @Field("bmi") String bmi,
                            @Field("smoke") String smoke,
                            @Field("drink") String drink);
    /**
     * Sends the credentials plus lang as form data; userPw goes into the body as given, and any of
     * the four Strings that is null is left out.
     */
    @FormUrlEncoded
    @POST("common/loginProc.php")
    Call<ResponseBody> login(@Field("action") String action,
                             @Field("userEmail") String userEmail,
                             @Field("userPw") String userPw,
                             @Field("lang")String lang);

    /**
     * Uses the uppercase key MSG_NO, unlike the camel-case keys elsewhere; the int msgNo is always
     * sent.
     */
    @FormUrlEncoded
    @POST("common/message/MessageRead.php")
    Call<ResponseBody> messageRead(@Field("MSG_NO")int msgNo
                            );
    /**
     * Uses uppercase keys. USER_NO and USER_NOTI are ints and always present, while a null
     * USER_DEVICE or USER_TOKEN is omitted.
     */
    @FormUrlEncoded
    @POST("common/push/insertPush.php")
    Call<ResponseBody> push(
                            @Field("USER_NO")int userNo,
                            @Field("USER_DEVICE") String userDevice,
                            @Field("USER_TOKEN") String userToken,
                            @Field("USER_NOTI") int userNoti);
    /**
     * Takes no arguments and is not form-encoded, so the POST carries no fields. The path has no
     * file extension, unlike the other endpoints, and is sent exactly as written.
     */
    @POST("common/version")
    Call<ResponseBody> version();

}
