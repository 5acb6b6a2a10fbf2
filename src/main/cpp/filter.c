/*
 * Filters and helpers. Second-order Butterworth sections (Q = 1/sqrt 2) from the bilinear
 * transform (the "Audio EQ cookbook" formulas), run forward and backward so that no phase shift
 * moves the beats: the same scheme as scipy.signal.filtfilt, with odd reflection at both ends and
 * each pass started from the steady state of its first sample.
 */
#include <math.h>
#include <stdlib.h>
#include <string.h>

#include "smartpulse.h"

static Biquad biquad(double fc, double fs, int high) {
    double w0 = 2.0 * M_PI * fc / fs, c = cos(w0), alpha = sin(w0) / (2.0 * M_SQRT1_2);
    double a0 = 1.0 + alpha, k = high ? (1.0 + c) / 2.0 : (1.0 - c) / 2.0;
    Biquad q;
    q.b0 = k / a0;
    q.b1 = (high ? -2.0 * k : 2.0 * k) / a0;
    q.b2 = k / a0;
    q.a1 = -2.0 * c / a0;
    q.a2 = (1.0 - alpha) / a0;
    return q;
}

Biquad biquad_lowpass(double fc, double fs) { return biquad(fc, fs, 0); }

Biquad biquad_highpass(double fc, double fs) { return biquad(fc, fs, 1); }

/* one pass in direct form II transposed; step 1 runs forward, -1 backward */
static void run(const Biquad *q, double *x, int n, int step) {
    int i = step > 0 ? 0 : n - 1, k;
    double x0 = x[i], y0 = x0 * (q->b0 + q->b1 + q->b2) / (1.0 + q->a1 + q->a2);
    double z1 = y0 - q->b0 * x0, z2 = q->b2 * x0 - q->a2 * y0;
    for (k = 0; k < n; k++, i += step) {
        double xi = x[i], y = q->b0 * xi + z1;
        z1 = q->b1 * xi - q->a1 * y + z2;
        z2 = q->b2 * xi - q->a2 * y;
        x[i] = y;
    }
}

void filtfilt(const Biquad *bq, int nbq, double *x, int n) {
    int pad = n - 1 < 200 ? n - 1 : 200, m = n + 2 * pad, i;
    double *e;
    if (n < 2 || (e = malloc(sizeof(double) * m)) == NULL) return;
    memcpy(e + pad, x, sizeof(double) * n);
    for (i = 0; i < pad; i++) {
        e[pad - 1 - i] = 2.0 * x[0] - x[i + 1];
        e[pad + n + i] = 2.0 * x[n - 1] - x[n - 2 - i];
    }
    for (i = 0; i < nbq; i++) run(&bq[i], e, m, 1);
    for (i = 0; i < nbq; i++) run(&bq[i], e, m, -1);
    memcpy(x, e + pad, sizeof(double) * n);
    free(e);
}

/* centred moving average over w samples; at the ends over the samples there are */
void moving_average(const double *x, double *y, int n, int w) {
    int i, h = w / 2;
    double s = 0.0;
    int lo = 0, hi = 0; /* window [lo, hi) */
    for (i = 0; i < n; i++) {
        int l = i - h < 0 ? 0 : i - h, r = i + h + 1 > n ? n : i + h + 1;
        while (hi < r) s += x[hi++];
        while (lo < l) s -= x[lo++];
        y[i] = s / (r - l);
    }
}

static int cmp(const void *a, const void *b) {
    double d = *(const double *) a - *(const double *) b;
    return d < 0 ? -1 : d > 0;
}

double median(const double *x, int n) {
    double m, *c = malloc(sizeof(double) * n);
    if (c == NULL) return x[n / 2];
    memcpy(c, x, sizeof(double) * n);
    qsort(c, n, sizeof(double), cmp);
    m = n % 2 ? c[n / 2] : 0.5 * (c[n / 2 - 1] + c[n / 2]);
    free(c);
    return m;
}

double clampd(double v, double lo, double hi) { return v < lo ? lo : v > hi ? hi : v; }
