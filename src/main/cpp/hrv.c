/*
 * Heart-rate variability of the accepted NN intervals, with the measures of the Task Force of the
 * ESC and NASPE (Circulation 1996; 93: 1043-1065) where it names them:
 *   meanNN, SDNN (sample standard deviation), RMSSD (over directly successive NN intervals);
 *   SRD  = SDSD, the standard deviation of the successive differences (ms);
 *   TSRD = the total of the absolute successive differences (ms);
 *   RRV  = the coefficient of variation of the NN intervals, 100 * SDNN / meanNN (%);
 *   ApEn = approximate entropy (Pincus 1991) of the NN sequence, m = 2, r = 0.2 * SDNN;
 *   mean heart rate 60000 / meanNN, maximum and minimum from the shortest and longest NN (bpm).
 * Spectrum: the NN series (ms, at the times of its beats) is resampled at 4 Hz by natural cubic
 * spline interpolation (straight across rejected beats) and its linear trend removed; Welch's
 * method (Hann window, 256-sample = 64 s segments, 50 % overlap, mean removed per segment; one
 * segment of the whole series when it is shorter) gives the one-sided PSD (ms^2/Hz) on a
 * 4/1024 Hz grid, summed over the bands
 * VLF 0.0033-0.04, LF 0.04-0.15 and HF 0.15-0.4 Hz (ms^2). LFnorm = 100 LF / (LF + HF),
 * HFnorm = 100 HF / (LF + HF).
 * Breath (RSA): the same Welch PSD of the heart-rate series (60000 / NN, bpm) at 3.0, 3.5 .. 24.0
 * breaths a minute; each value is the power of its 0.5 breaths/min bin (bpm^2), the sum is the
 * power of the breathing band, and the breath rate is the peak bin refined by a parabola.
 */
#include <math.h>
#include <stdlib.h>
#include <string.h>

#include "smartpulse.h"

#define SEG 256     /* Welch segment (samples at RS) */
#define HRV_M 1024  /* grid RS / HRV_M Hz */
#define RSA_M 480   /* grid RS / RSA_M Hz = 0.5 breaths a minute */
#define RSA_K0 6    /* 3 breaths a minute */

/* one-sided Welch PSD of x at f = k * RS / M, k = k0..k1, into psd[0..k1-k0] */
static void welch(const double *x, int n, int M, int k0, int k1, double *psd) {
    int seg = n < SEG ? n : SEG, step = seg / 2 > 0 ? seg / 2 : 1, s, j, k, nseg = 0;
    double *w = malloc(sizeof(double) * seg), *c = malloc(sizeof(double) * M), *sn = malloc(sizeof(double) * M),
           *v = malloc(sizeof(double) * seg), u = 0.0;
    memset(psd, 0, sizeof(double) * (k1 - k0 + 1));
    if (w == NULL || c == NULL || sn == NULL || v == NULL) goto out;
    for (j = 0; j < seg; j++) {
        w[j] = 0.5 - 0.5 * cos(2.0 * M_PI * j / seg);
        u += w[j] * w[j];
    }
    for (j = 0; j < M; j++) {
        c[j] = cos(2.0 * M_PI * j / M);
        sn[j] = sin(2.0 * M_PI * j / M);
    }
    for (s = 0; s + seg <= n; s += step, nseg++) {
        double mean = 0.0;
        for (j = 0; j < seg; j++) mean += x[s + j];
        mean /= seg;
        for (j = 0; j < seg; j++) v[j] = w[j] * (x[s + j] - mean);
        for (k = k0; k <= k1; k++) {
            double re = 0.0, im = 0.0;
            for (j = 0; j < seg; j++) {
                int m = (int) (((long) k * j) % M);
                re += v[j] * c[m];
                im -= v[j] * sn[m];
            }
            psd[k - k0] += re * re + im * im;
        }
    }
    for (k = k0; k <= k1 && nseg > 0 && u > 0; k++) psd[k - k0] *= 2.0 / (nseg * RS * u);
out:
    free(w);
    free(c);
    free(sn);
    free(v);
}

/* the NN series (hr = 0, ms) or heart-rate series (hr = 1, bpm) at RS, linear trend removed */
static int resample(const Beats *b, int hr, double **out) {
    int n = b->nn, m = (int) ((b->nnt[n - 1] - b->nnt[0]) * RS) + 1, i, k = 0;
    double sx = 0, sy = 0, sxx = 0, sxy = 0, slope, icept;
    double *y = malloc(sizeof(double) * m), *v = malloc(sizeof(double) * n), *d = malloc(sizeof(double) * n),
           *c = malloc(sizeof(double) * n);
    *out = y;
    if (y == NULL || v == NULL || d == NULL || c == NULL) { free(v); free(d); free(c); return 0; }
    /* natural cubic spline: second derivatives d[] by the tridiagonal (Thomas) algorithm; each
       run of directly successive NN intervals is its own spline, joined by straight lines */
    for (i = 0; i < n; i++) v[i] = hr ? 60000.0 / b->nnv[i] : b->nnv[i];
    d[0] = d[n - 1] = c[0] = 0.0;
    for (i = 1; i < n - 1; i++) {
        if (!b->nnadj[i] || !b->nnadj[i + 1]) {
            c[i] = d[i] = 0.0;
            continue;
        }
        double h0 = b->nnt[i] - b->nnt[i - 1], h1 = b->nnt[i + 1] - b->nnt[i];
        double rhs = 6.0 * ((v[i + 1] - v[i]) / h1 - (v[i] - v[i - 1]) / h0), den = 2.0 * (h0 + h1) - h0 * c[i - 1];
        c[i] = h1 / den;
        d[i] = (rhs - h0 * d[i - 1]) / den;
    }
    for (i = n - 2; i > 0; i--) d[i] -= c[i] * d[i + 1];
    for (i = 0; i < m; i++) {
        double t = b->nnt[0] + i / RS, h, A, B;
        while (k < n - 2 && b->nnt[k + 1] < t) k++;
        h = b->nnt[k + 1] - b->nnt[k];
        A = clampd((b->nnt[k + 1] - t) / h, 0.0, 1.0);
        B = 1.0 - A;
        y[i] = A * v[k] + B * v[k + 1] + ((A * A * A - A) * d[k] + (B * B * B - B) * d[k + 1]) * h * h / 6.0;
        sx += i;
        sy += y[i];
        sxx += (double) i * i;
        sxy += i * y[i];
    }
    slope = m > 1 ? (m * sxy - sx * sy) / (m * sxx - sx * sx) : 0.0;
    icept = (sy - slope * sx) / m;
    for (i = 0; i < m; i++) y[i] -= icept + slope * i;
    free(v);
    free(d);
    free(c);
    return m;
}

static double phi(const double *x, int n, int m, double r) {
    int i, j, k, cnt = n - m + 1;
    double s = 0.0;
    for (i = 0; i < cnt; i++) {
        int c = 0;
        for (j = 0; j < cnt; j++) {
            for (k = 0; k < m && fabs(x[i + k] - x[j + k]) <= r; k++) {}
            c += k == m;
        }
        s += log((double) c / cnt);
    }
    return s / cnt;
}

static void spectrum(const Beats *b, Hrv *h) {
    double psd[HRV_M / 8], df = RS / HRV_M, *y;
    int m = resample(b, 0, &y), k;
    if (y == NULL) return;
    if (m >= 16) {
        welch(y, m, HRV_M, 1, 102, psd);
        for (k = 1; k <= 102; k++) {
            double f = k * df, p = psd[k - 1] * df;
            if (f >= 0.0033 && f < 0.04) h->vlf += p;
            else if (f >= 0.04 && f < 0.15) h->lf += p;
            else if (f >= 0.15 && f <= 0.4) h->hf += p;
        }
        if (h->lf + h->hf > 0) {
            h->lfNorm = 100.0 * h->lf / (h->lf + h->hf);
            h->hfNorm = 100.0 * h->hf / (h->lf + h->hf);
        }
        if (h->hf > 0) h->lfhf = h->lf / h->hf;
    }
    free(y);

    m = resample(b, 1, &y);
    if (y == NULL) return;
    if (m >= 16) {
        int top = 0;
        welch(y, m, RSA_M, RSA_K0, RSA_K0 + RSA_LEN - 1, h->rsaPsd);
        h->rsaLen = RSA_LEN;
        for (k = 0; k < RSA_LEN; k++) {
            h->rsaPsd[k] *= RS / RSA_M;
            h->rsaSum += h->rsaPsd[k];
            if (h->rsaPsd[k] > h->rsaPsd[top]) top = k;
        }
        h->realBreath = (RSA_K0 + top) / 2.0;
        if (top > 0 && top < RSA_LEN - 1) {
            double l = h->rsaPsd[top - 1], c = h->rsaPsd[top], r = h->rsaPsd[top + 1], den = l - 2.0 * c + r;
            if (den < 0) h->realBreath += 0.25 * (l - r) / den;
        }
    }
    free(y);
}

void hrv_analyse(const Beats *b, Hrv *h) {
    int k, nd = 0;
    double s = 0.0, mn, mx, sd = 0.0, sq = 0.0, dsum = 0.0;
    memset(h, 0, sizeof *h);
    if (b->nn < 3) return;
    mn = mx = b->nnv[0];
    for (k = 0; k < b->nn; k++) {
        s += b->nnv[k];
        if (b->nnv[k] < mn) mn = b->nnv[k];
        if (b->nnv[k] > mx) mx = b->nnv[k];
    }
    h->meanNN = s / b->nn;
    for (k = 0; k < b->nn; k++) sd += (b->nnv[k] - h->meanNN) * (b->nnv[k] - h->meanNN);
    h->sdnn = sqrt(sd / (b->nn - 1));
    for (k = 1; k < b->nn; k++) {
        if (!b->nnadj[k]) continue;
        double d = b->nnv[k] - b->nnv[k - 1];
        sq += d * d;
        dsum += d;
        h->tsrd += fabs(d);
        nd++;
    }
    if (nd > 0) {
        h->rmssd = sqrt(sq / nd);
        h->srd = nd > 1 ? sqrt(fmax(0.0, sq - dsum * dsum / nd) / (nd - 1)) : 0.0;
    }
    h->rrv = 100.0 * h->sdnn / h->meanNN;
    h->mhrt = 60000.0 / h->meanNN;
    h->maxHrt = 60000.0 / mn;
    h->minHrt = 60000.0 / mx;
    if (b->nn >= 10) h->apen = phi(b->nnv, b->nn, 2, 0.2 * h->sdnn) - phi(b->nnv, b->nn, 3, 0.2 * h->sdnn);
    spectrum(b, h);
}
