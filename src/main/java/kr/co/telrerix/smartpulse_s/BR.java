/*
 * Holds the integer ids that data binding uses for bindable fields.
 */
package kr.co.telrerix.smartpulse_s;

public class BR {
    public static final int _all = 0;
}
