/*
 * JNI entry points of smartpulse-lib, the static natives of main.MainActivity, and the indices
 * built from the analysis:
 *
 *   psi (physical stress, 0..100) = 100 S / (S + SDNN), S the age reference of short-term SDNN
 *       (70 - 0.6 age ms, kept within 25..70: 58 ms at 20 years, 28 ms at 70), so an SDNN at the
 *       reference gives 50 and a lower variability a higher stress;
 *   ratio (mental stress, 0..100) = 100 R / (R + 1.5), R = LF/HF, 1.5 the resting balance, so
 *       sympathetic dominance raises it above 50;
 *   stress score = the mean of the two (0..100).
 * States on the bands the result screens draw:
 *   psi/mental: 1 below 40, 2 to 60, 3 to 80, 4 above (the stress bar's zones, the top one split);
 *   SDNN: 0 below 20 ms, 1 to 40, 2 to 65, 3 to 80, 4 above (the resilience gauge's marks);
 *   heart rate against the person's normal band: 0 inside, 1 up to 10 bpm below, 2 up to 10 above,
 *       3 further below, 4 further above, 5 (unreadable) when no heart rate could be measured;
 *   upload-only states, 0 in range, 1 below, 2 above: total power 500..5000 ms^2, LF/HF 0.5..2,
 *       LFnorm and HFnorm 30..70.
 * The latest putdata's breath (RSA) spectrum is kept for the RSA getters.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

#include "smartpulse.h"

#define JNI(name) Java_kr_co_telrerix_smartpulse_1s_main_MainActivity_##name

static Hrv last;

/*
 * Normal resting heart rate (bpm) while awake: 60-100 from 13 years (adult range), and the common
 * paediatric ranges below that (6-12 years 75-118, 3-5 years 80-120, 1-2 years 98-140, under one
 * year 100-160, capped at the heart-rate bar's end of 140). Sex and group do not change the band.
 */
static void normal_band(int age, double *lo, double *hi) {
    if (age >= 13) { *lo = 60; *hi = 100; }
    else if (age >= 6) { *lo = 75; *hi = 118; }
    else if (age >= 3) { *lo = 80; *hi = 120; }
    else if (age >= 1) { *lo = 98; *hi = 140; }
    else { *lo = 100; *hi = 140; }
}

static int zone4(double v) { return v < 40 ? 1 : v < 60 ? 2 : v < 80 ? 3 : 4; }

static int range3(double v, double lo, double hi) { return v < lo ? 1 : v > hi ? 2 : 0; }

static double fin(double v) { return isfinite(v) ? v : 0.0; }

JNIEXPORT jdouble JNICALL JNI(getMinHrt)(JNIEnv *env, jclass cls, jint age, jint sex, jint group) {
    double lo, hi;
    normal_band(age, &lo, &hi);
    return lo;
}

JNIEXPORT jdouble JNICALL JNI(getMaxHrt)(JNIEnv *env, jclass cls, jint age, jint sex, jint group) {
    double lo, hi;
    normal_band(age, &lo, &hi);
    return hi;
}

JNIEXPORT jint JNICALL JNI(getRsaLen)(JNIEnv *env, jclass cls) { return last.rsaLen; }

JNIEXPORT jdouble JNICALL JNI(getRsaSumOfPSD)(JNIEnv *env, jclass cls) { return fin(last.rsaSum); }

JNIEXPORT jdoubleArray JNICALL JNI(getRsaPsdData)(JNIEnv *env, jclass cls) {
    jdoubleArray a = (*env)->NewDoubleArray(env, last.rsaLen);
    if (a != NULL && last.rsaLen > 0) (*env)->SetDoubleArrayRegion(env, a, 0, last.rsaLen, last.rsaPsd);
    return a;
}

JNIEXPORT jdouble JNICALL JNI(getRealBreath)(JNIEnv *env, jclass cls) { return fin(last.realBreath); }

/*
 * data: the measurement (4096 - raw, FS a second); age in years; sex 0 male, 1 female; group,
 * which does not change the analysis.
 */
JNIEXPORT jobject JNICALL JNI(putdata)(JNIEnv *env, jclass cls, jdoubleArray data, jint len, jint age, jint sex,
                                      jint group) {
    int n = data != NULL ? (*env)->GetArrayLength(env, data) : 0, i = 0;
    double *x, lo, hi, psi = 0, msi = 0, ss = 0;
    int hrtState = 5, sdnnState = 0, psiState = 0, msiState = 0, tpState = 0, ratioState = 0, lfState = 0, hfState = 0;
    Beats b;
    Hrv h;
    Apg a;
    jclass pc;
    jmethodID ctor, setMeanNN;
    jvalue v[43];
    jobject r;

    if (len < n) n = len < 0 ? 0 : len;
    x = malloc(sizeof(double) * (n > 0 ? n : 1));
    if (x == NULL) return NULL;
    if (n > 0) (*env)->GetDoubleArrayRegion(env, data, 0, n, x);
    if (beats_detect(x, n, &b) < 0) memset(&b, 0, sizeof b);
    hrv_analyse(&b, &h);
    apg_analyse(x, n, &b, sex, &a);
    last = h;

    if (h.meanNN > 0) {
        double sref = clampd(70.0 - 0.6 * age, 25.0, 70.0);
        psi = 100.0 * sref / (sref + h.sdnn);
        if (h.lf + h.hf > 0) msi = 100.0 * h.lfhf / (h.lfhf + 1.5);
        if (h.lf > 0 && h.hf <= 0) msi = 100.0;
        ss = (psi + msi) / 2.0;
        normal_band(age, &lo, &hi);
        hrtState = h.mhrt >= lo && h.mhrt <= hi ? 0 : h.mhrt < lo ? (h.mhrt >= lo - 10 ? 1 : 3) : (h.mhrt <= hi + 10 ? 2 : 4);
        sdnnState = h.sdnn < 20 ? 0 : h.sdnn < 40 ? 1 : h.sdnn < 65 ? 2 : h.sdnn < 80 ? 3 : 4;
        psiState = zone4(psi);
        msiState = zone4(msi);
        tpState = range3(h.vlf + h.lf + h.hf, 500, 5000);
        ratioState = range3(h.lfhf, 0.5, 2.0);
        lfState = range3(h.lfNorm, 30, 70);
        hfState = range3(h.hfNorm, 30, 70);
    }

    v[i++].i = n >= 15000 ? 2 : 1; /* mode: the kind of measurement its length tells (arterial ~5500, stress 15000) */
    v[i++].d = fin(h.mhrt);
    v[i++].d = fin(h.maxHrt);
    v[i++].d = fin(h.minHrt);
    v[i++].d = fin(h.sdnn);
    v[i++].d = fin(h.rmssd);
    v[i++].d = fin(psi);
    v[i++].d = fin(h.rrv);
    v[i++].d = fin(h.apen);
    v[i++].d = fin(h.srd);
    v[i++].d = fin(h.tsrd);
    v[i++].i = b.artifacts;
    v[i++].d = fin(h.vlf);
    v[i++].d = fin(h.lf);
    v[i++].d = fin(h.hf);
    v[i++].d = fin(h.lfNorm);
    v[i++].d = fin(h.hfNorm);
    v[i++].d = fin(msi);
    v[i++].i = hrtState;
    v[i++].i = sdnnState;
    v[i++].i = msiState;
    v[i++].i = psiState;
    v[i++].d = fin(ss);
    for (; i < 30; i++) v[i].d = fin(a.type[i - 23]);
    v[i++].d = fin(a.ptgIndex);
    v[i++].d = fin(a.bpa);
    v[i++].d = fin(a.cpa);
    v[i++].d = fin(a.dpa);
    v[i++].d = fin(a.epa);
    v[i++].i = a.atoe;
    v[i++].i = a.waveType;
    v[i++].i = tpState;
    v[i++].i = ratioState;
    v[i++].i = lfState;
    v[i++].i = hfState;
    v[i++].i = age;
    v[i++].i = sex;

    beats_free(&b);
    free(x);
    pc = (*env)->FindClass(env, "kr/co/telrerix/smartpulse_s/model/PPGResult");
    if (pc == NULL) return NULL;
    ctor = (*env)->GetMethodID(env, pc, "<init>", "(IDDDDDDDDDDIDDDDDDIIIIDDDDDDDDDDDDDIIIIIIII)V");
    setMeanNN = (*env)->GetMethodID(env, pc, "setMeanNN", "(D)V");
    if (ctor == NULL || setMeanNN == NULL) return NULL;
    r = (*env)->NewObjectA(env, pc, ctor, v);
    if (r != NULL) (*env)->CallVoidMethod(env, r, setMeanNN, fin(h.meanNN));
    return r;
}
