/*
 * Callbacks fired when a USB device is attached or detached.
 */
package kr.co.telrerix.smartpulse_s.connection.driver;

public interface UsbCallback {
    void onAttach();
    void onDettach();
}
