/*
 * Holds a pair of inhale and exhale values, both starting at 3000 and changed only through the
 * setters, which accept any int.
 */
package kr.co.telrerix.smartpulse_s.main.trainning;

class ModeFree {
    private int inhale = 3000;
    private int exhale = 3000;

    void setInhale(int inhale) {
        this.inhale = inhale;
    }

    void setExhale(int exhale) {
        this.exhale = exhale;
    }

    int getInhale() {
        return inhale;
    }

    int getExhale() {
        return exhale;
    }
}
