/*
 * smartpulse-lib: analysis of one pulse (PPG) measurement.
 *
 * Input: the whole measurement at FS samples a second, each sample `4096 - raw` (pulse upright).
 * The steps, each in its own file:
 *   filter.c  zero-phase filters and small helpers
 *   beats.c   beat detection, artifact rejection, NN intervals
 *   hrv.c     time-domain and spectral heart-rate variability, the breath (RSA) spectrum
 *   apg.c     second-derivative (APG) a..e waves per beat, ageing index, wave types
 *   smartpulse-lib.c  the JNI entry points, stress indices, states and the normal heart-rate band
 */
#ifndef SMARTPULSE_H
#define SMARTPULSE_H

#ifndef M_PI
#define M_PI 3.14159265358979323846
#endif
#ifndef M_SQRT1_2
#define M_SQRT1_2 0.70710678118654752440
#endif

#define FS 100.0 /* samples a second of the measurement */
#define RS 4.0   /* resampling rate (Hz) of the NN and heart-rate series */

/* ---- filter.c ---- */
typedef struct { double b0, b1, b2, a1, a2; } Biquad;
Biquad biquad_lowpass(double fc, double fs);
Biquad biquad_highpass(double fc, double fs);
/* forward and backward runs of the biquads over x (in place), as scipy's filtfilt */
void filtfilt(const Biquad *bq, int nbq, double *x, int n);
void moving_average(const double *x, double *y, int n, int w);
double median(const double *x, int n); /* n > 0; x is left unchanged */
double clampd(double v, double lo, double hi);

/* ---- beats.c ---- */
typedef struct {
    int n;             /* beats found */
    double *t;         /* fiducial time (s): the steepest point of the upstroke */
    int *pos;          /* that point as a sample index */
    int *foot;         /* the foot of the pulse before it (sample index) */
    int *bad;          /* 1 = rejected beat (artifact) */
    int artifacts;     /* beats rejected */
    int nn;            /* accepted NN intervals */
    double *nnv;       /* NN interval (ms) */
    double *nnt;       /* time (s) of the beat that ends it */
    int *nnadj;        /* 1 = follows the previous NN interval directly (no rejected beat between) */
} Beats;
int beats_detect(const double *x, int n, Beats *b); /* 0 on success, -1 out of memory */
void beats_free(Beats *b);

/* ---- hrv.c ---- */
#define RSA_LEN 43 /* breath spectrum bins: 3.0 .. 24.0 breaths a minute, 0.5 apart */
typedef struct {
    double meanNN, mhrt, maxHrt, minHrt;
    double sdnn, rmssd, rrv, apen, srd, tsrd;
    double vlf, lf, hf, lfNorm, hfNorm, lfhf;
    int rsaLen;
    double rsaPsd[RSA_LEN], rsaSum, realBreath;
} Hrv;
void hrv_analyse(const Beats *b, Hrv *h);

/* ---- apg.c ---- */
typedef struct {
    double bpa, cpa, dpa, epa, ptgIndex;
    double type[7]; /* share (%) of the analysed beats of each wave type 1..7 */
    int waveType;   /* dominant type, 0-based */
    int atoe;
    int beats;      /* beats analysed */
} Apg;
void apg_analyse(const double *x, int n, const Beats *b, int gender, Apg *a);

#endif
