/*
 * Beats and NN intervals.
 *
 * Detection: the two-moving-average method for systolic peaks of Elgendi et al. (PLoS ONE 2013,
 * 8(10): e76585): band-pass 0.5-8 Hz, square the positive part, moving averages over 111 ms
 * (peak) and 667 ms (beat); runs where the first exceeds the second plus 2 % of the mean energy,
 * and are at least 111 ms long, hold one systolic peak each. Peaks closer than 250 ms (240 bpm)
 * keep the higher one. Each beat is timed at the steepest point of its upstroke: the maximum first
 * derivative between the foot (the lowest point in the 600 ms before the peak) and the peak,
 * refined by a parabola between samples. A peak whose upstroke is less than half as steep as that
 * of a beat in the 500 ms before it is a later (reflected or diastolic) wave of that pulse.
 *
 * Artifacts: a beat is rejected when its amplitude (peak over foot) is below 0.4 or above 2.5
 * times the median amplitude, or its shape correlates below 0.8 with the median beat; the
 * interval ending at a beat is rejected outside 250..2000 ms or more than 25 % away from the
 * median of the 11 intervals around it. The artifact count is the number of beats rejected by
 * either rule (rejected beats are marked in bad[], which the APG analysis skips). An NN interval
 * is an accepted interval between two beats of accepted shape.
 */
#include <math.h>
#include <stdlib.h>
#include <string.h>

#include "smartpulse.h"

#define AMP_LOW 0.4
#define AMP_HIGH 2.5
#define SHAPE_R 0.8
#define RR_MIN 250.0
#define RR_MAX 2000.0
#define RR_DEV 0.25

static double correlation(const double *a, const double *b, int n) {
    double ma = 0, mb = 0, sab = 0, saa = 0, sbb = 0;
    int i;
    for (i = 0; i < n; i++) { ma += a[i]; mb += b[i]; }
    ma /= n;
    mb /= n;
    for (i = 0; i < n; i++) {
        sab += (a[i] - ma) * (b[i] - mb);
        saa += (a[i] - ma) * (a[i] - ma);
        sbb += (b[i] - mb) * (b[i] - mb);
    }
    return saa > 0 && sbb > 0 ? sab / sqrt(saa * sbb) : 0.0;
}

/* systolic peaks of the band-passed signal bp; returns their count */
static int find_peaks(const double *bp, int n, int *pk) {
    int w1 = (int) (0.111 * FS + 0.5), w2 = (int) (0.667 * FS + 0.5), refractory = (int) (0.25 * FS);
    int i, np = 0, start = -1;
    double alpha = 0.0, *y = malloc(sizeof(double) * n), *mp = malloc(sizeof(double) * n),
           *mb = malloc(sizeof(double) * n);
    if (y == NULL || mp == NULL || mb == NULL) { np = -1; goto out; }
    for (i = 0; i < n; i++) {
        y[i] = bp[i] > 0 ? bp[i] * bp[i] : 0.0;
        alpha += y[i];
    }
    alpha = 0.02 * alpha / n;
    moving_average(y, mp, n, w1);
    moving_average(y, mb, n, w2);
    for (i = 0; i <= n; i++) {
        int in = i < n && mp[i] > mb[i] + alpha;
        if (in && start < 0) start = i;
        if (!in && start >= 0) {
            if (i - start >= w1) {
                int j, p = start;
                for (j = start; j < i; j++)
                    if (bp[j] > bp[p]) p = j;
                if (np > 0 && p - pk[np - 1] < refractory) {
                    if (bp[p] > bp[pk[np - 1]]) pk[np - 1] = p;
                } else {
                    pk[np++] = p;
                }
            }
            start = -1;
        }
    }
out:
    free(y);
    free(mp);
    free(mb);
    return np;
}

/* shape check against the median beat: sets bad[i] for beats that do not correlate */
static int check_shapes(const double *bp, int n, Beats *b) {
    int i, k, nb = 0, w0, w1, len;
    double *rr = malloc(sizeof(double) * b->n), medrr, *tpl = NULL, *col = NULL;
    int *use = NULL;
    if (rr == NULL) return -1;
    for (i = 1; i < b->n; i++) rr[i - 1] = b->pos[i] - b->pos[i - 1];
    medrr = median(rr, b->n - 1);
    free(rr);
    w0 = (int) (0.25 * medrr);
    w1 = (int) (0.5 * medrr);
    len = w0 + w1 + 1;
    use = malloc(sizeof(int) * b->n);
    col = malloc(sizeof(double) * b->n);
    tpl = malloc(sizeof(double) * len);
    if (use == NULL || col == NULL || tpl == NULL) { free(use); free(col); free(tpl); return -1; }
    for (i = 0; i < b->n; i++) {
        use[i] = !b->bad[i] && b->pos[i] - w0 >= 0 && b->pos[i] + w1 < n;
        nb += use[i];
    }
    if (nb > 0 && len > 2) {
        for (k = 0; k < len; k++) {
            int m = 0;
            for (i = 0; i < b->n; i++)
                if (use[i]) col[m++] = bp[b->pos[i] - w0 + k];
            tpl[k] = median(col, m);
        }
        for (i = 0; i < b->n; i++)
            if (use[i] && correlation(bp + b->pos[i] - w0, tpl, len) < SHAPE_R) b->bad[i] = 1;
    }
    free(use);
    free(col);
    free(tpl);
    return 0;
}

int beats_detect(const double *x, int n, Beats *b) {
    Biquad bq[2];
    double *bp = NULL, *amp = NULL, *rr = NULL, *win = NULL, medamp;
    int *pk = NULL, np, i, k = 0, err = -1, lastnn = -1;

    memset(b, 0, sizeof *b);
    if (n < (int) (2 * FS)) return 0;
    bp = malloc(sizeof(double) * n);
    pk = malloc(sizeof(int) * (n / 10 + 2));
    if (bp == NULL || pk == NULL) goto out;
    memcpy(bp, x, sizeof(double) * n);
    bq[0] = biquad_highpass(0.5, FS);
    bq[1] = biquad_lowpass(8.0, FS);
    filtfilt(bq, 2, bp, n);

    np = find_peaks(bp, n, pk);
    if (np < 0) goto out;
    b->t = malloc(sizeof(double) * (np + 1));
    b->pos = malloc(sizeof(int) * (np + 1));
    b->foot = malloc(sizeof(int) * (np + 1));
    b->bad = calloc(np + 1, sizeof(int));
    b->nnv = malloc(sizeof(double) * (np + 1));
    b->nnt = malloc(sizeof(double) * (np + 1));
    b->nnadj = malloc(sizeof(int) * (np + 1));
    amp = malloc(sizeof(double) * (np + 1));
    rr = malloc(sizeof(double) * (np + 1));
    win = malloc(sizeof(double) * 11);
    if (!b->t || !b->pos || !b->foot || !b->bad || !b->nnv || !b->nnt || !b->nnadj || !amp || !rr || !win) goto out;

    for (i = 0; i < np; i++) {
        int p = pk[i] < n - 2 ? pk[i] : n - 2, lo = p - (int) (0.6 * FS), j, f, foot;
        double d0, d1, d2, den, off = 0.0;
        if (i > 0 && lo < pk[i - 1]) lo = pk[i - 1];
        if (lo < 1) lo = 1;
        for (foot = p, j = lo; j <= p; j++)
            if (bp[j] < bp[foot]) foot = j;
        for (f = foot, j = foot; j <= p; j++)
            if (bp[j + 1] - bp[j - 1] > bp[f + 1] - bp[f - 1]) f = j;
        if (f > 1 && f < n - 2) {
            d0 = bp[f] - bp[f - 2];
            d1 = bp[f + 1] - bp[f - 1];
            d2 = bp[f + 2] - bp[f];
            den = d0 - 2.0 * d1 + d2;
            if (den < 0) off = clampd(0.5 * (d0 - d2) / den, -0.5, 0.5);
        }
        /* rr[] holds the upstroke slopes until the intervals are known */
        rr[k] = bp[f + 1] - bp[f - 1];
        if (k > 0 && rr[k] < 0.5 * rr[k - 1] && f - b->pos[k - 1] < (int) (0.5 * FS)) continue;
        b->t[k] = (f + off) / FS;
        b->pos[k] = f;
        b->foot[k] = foot;
        amp[k++] = bp[p] - bp[foot];
    }
    b->n = np = k;
    if (np == 0) { err = 0; goto out; }

    medamp = median(amp, np);
    for (i = 0; i < np; i++)
        if (!(amp[i] >= AMP_LOW * medamp && amp[i] <= AMP_HIGH * medamp)) b->bad[i] = 1;
    if (np > 2 && check_shapes(bp, n, b) < 0) goto out;

    for (i = 1; i < np; i++) rr[i] = 1000.0 * (b->t[i] - b->t[i - 1]);
    for (i = 0; i < np; i++) {
        int rrbad = 0;
        if (i > 0) {
            int lo = i - 5 < 1 ? 1 : i - 5, hi = i + 5 > np - 1 ? np - 1 : i + 5;
            double ref;
            memcpy(win, rr + lo, sizeof(double) * (hi - lo + 1));
            ref = median(win, hi - lo + 1);
            rrbad = rr[i] < RR_MIN || rr[i] > RR_MAX || fabs(rr[i] - ref) > RR_DEV * ref;
        }
        if (b->bad[i] || rrbad) b->artifacts++;
        amp[i] = rrbad; /* amplitudes are no longer needed */
        if (i > 0 && !rrbad && !b->bad[i] && !b->bad[i - 1]) {
            b->nnv[b->nn] = rr[i];
            b->nnt[b->nn] = b->t[i];
            b->nnadj[b->nn] = lastnn == i - 1;
            b->nn++;
            lastnn = i;
        }
    }
    for (i = 0; i < np; i++)
        if (amp[i] != 0) b->bad[i] = 1;
    err = 0;
out:
    free(bp);
    free(pk);
    free(amp);
    free(rr);
    free(win);
    if (err) beats_free(b);
    return err;
}

void beats_free(Beats *b) {
    free(b->t);
    free(b->pos);
    free(b->foot);
    free(b->bad);
    free(b->nnv);
    free(b->nnt);
    free(b->nnadj);
    memset(b, 0, sizeof *b);
}
