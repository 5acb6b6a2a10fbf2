/*
 * Second derivative of the pulse (acceleration plethysmogram, APG) per accepted beat, after
 * Takazawa et al. (Hypertension 1998; 32: 365-370).
 *
 * The signal is low-passed at 12 Hz (zero phase) and differentiated twice by a 5-point quadratic
 * Savitzky-Golay filter. Around each beat's steepest upstroke point s (interval RR to the next
 * beat):
 *   a = the largest APG value from the foot of the pulse to s (early systolic positive wave);
 *   b = the smallest after a, up to 0.2 RR after s (early systolic negative wave);
 *   e = the largest local maximum from b + 0.15 RR to a + 0.6 RR (early diastolic positive wave);
 *   c = the largest local maximum between b and e, d = the smallest value between c and e
 *       (late systolic re-increasing and re-decreasing waves); when there is no maximum between
 *       b and e the two waves merge at the shoulder of the rise from b to e (its least slope
 *       between steeper parts), or at its steepest point when it has no shoulder.
 * Per beat: b/a, c/a, d/a, e/a, the ageing index (b - c - d - e) / a, and the a-to-e time as a
 * percentage of the beat interval (atoe). Reported: the median of each over the beats (at least 3).
 *
 * Wave type of a beat: the band of its ageing index, read as an age through the ageing-index
 * regression the result screen uses for the arterial age (male 47.93 x + 62.589, female
 * 45.76 x + 60.262, rounded): type 1 below 30 years, 2 to 45, 3 to 59, 4 to 69, 5 to 79, 6 to 89
 * and 7 from 90, the age bands of the screen's type table (its one 70-89 band for types 5-7 split
 * per decade). The shares of the types sum to 100; the dominant type is the most frequent
 * (0-based).
 */
#include <math.h>
#include <stdlib.h>
#include <string.h>

#include "smartpulse.h"

static int argext(const double *v, int lo, int hi, int sign) {
    int j, k = lo;
    for (j = lo; j <= hi; j++)
        if (sign * v[j] > sign * v[k]) k = j;
    return k;
}

/* the largest local maximum of v in [lo, hi], -1 if none */
static int local_max(const double *v, int lo, int hi) {
    int j, k = -1;
    for (j = lo; j <= hi; j++)
        if (v[j] > v[j - 1] && v[j] >= v[j + 1] && (k < 0 || v[j] > v[k])) k = j;
    return k;
}

static int wave_type(double agi, int gender) {
    static const double upper[6] = {29.5, 45.5, 59.5, 69.5, 79.5, 89.5};
    double age = gender == 1 ? agi * 45.76 + 60.262 : agi * 47.93 + 62.589;
    int t = 0;
    while (t < 6 && age >= upper[t]) t++;
    return t;
}

void apg_analyse(const double *x, int n, const Beats *b, int gender, Apg *out) {
    Biquad lp = biquad_lowpass(12.0, FS);
    double *s = NULL, *v = NULL, *r = NULL;
    int i, k, cnt[7] = {0}, nb = 0;

    memset(out, 0, sizeof *out);
    if (b->n < 2) return;
    s = malloc(sizeof(double) * n);
    v = calloc(n, sizeof(double));
    r = malloc(sizeof(double) * 6 * b->n); /* per beat: b/a c/a d/a e/a ageing index atoe */
    if (s == NULL || v == NULL || r == NULL) goto out;
    memcpy(s, x, sizeof(double) * n);
    filtfilt(&lp, 1, s, n);
    for (i = 2; i < n - 2; i++) v[i] = (2 * s[i - 2] - s[i - 1] - 2 * s[i] - s[i + 1] + 2 * s[i + 2]) / 7.0;

    for (i = 0; i < b->n; i++) {
        int f = b->pos[i], rr = i + 1 < b->n ? b->pos[i + 1] - f : f - b->pos[i - 1];
        int ia, ib, ic, id, ie, lo, hi;
        double a;
        if (b->bad[i] || rr < 0.3 * FS || rr > 2.0 * FS) continue;
        lo = b->foot[i] - 3;
        hi = f + (int) (0.6 * rr);
        if (lo < 3 || hi > n - 4) continue;
        ia = argext(v, lo, f, 1);
        ib = argext(v, ia, f + (int) (0.2 * rr), -1);
        ie = local_max(v, ib + (int) (0.15 * rr), ia + (int) (0.6 * rr));
        a = v[ia];
        if (ie < 0 || a <= 0) continue;
        ic = ie - ib > 2 ? local_max(v, ib + 1, ie - 1) : -1;
        if (ic >= 0) {
            id = argext(v, ic, ie, -1);
        } else {
            /* the shoulder of the rise (least slope between steeper parts), else its steepest point */
            for (ic = -1, id = k = ib + 2; k < ie - 1; k++)
                if (v[k + 1] - v[k - 1] < v[k] - v[k - 2] && v[k + 1] - v[k - 1] <= v[k + 2] - v[k]
                    && (ic < 0 || v[k + 1] - v[k - 1] < v[ic + 1] - v[ic - 1])) ic = k;
            for (k = ib + 1; ic < 0 && k < ie; k++)
                if (k == ib + 1 || v[k + 1] - v[k - 1] > v[id + 1] - v[id - 1]) id = k;
            id = ic = ic >= 0 ? ic : id;
        }
        r[nb] = v[ib] / a;
        r[b->n + nb] = v[ic] / a;
        r[2 * b->n + nb] = v[id] / a;
        r[3 * b->n + nb] = v[ie] / a;
        r[4 * b->n + nb] = (v[ib] - v[ic] - v[id] - v[ie]) / a;
        r[5 * b->n + nb] = 100.0 * (ie - ia) / rr;
        cnt[wave_type(r[4 * b->n + nb], gender)]++;
        nb++;
    }
    if (nb >= 3) {
        out->bpa = median(r, nb);
        out->cpa = median(r + b->n, nb);
        out->dpa = median(r + 2 * b->n, nb);
        out->epa = median(r + 3 * b->n, nb);
        out->ptgIndex = median(r + 4 * b->n, nb);
        out->atoe = (int) (median(r + 5 * b->n, nb) + 0.5);
        for (k = 0; k < 7; k++) {
            out->type[k] = 100.0 * cnt[k] / nb;
            if (cnt[k] > cnt[out->waveType]) out->waveType = k;
        }
    }
    out->beats = nb;
out:
    free(s);
    free(v);
    free(r);
}
