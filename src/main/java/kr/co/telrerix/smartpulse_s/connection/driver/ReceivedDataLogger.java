/*
 * Keeps static log streams for BLE and USB received data, but every method body is empty and the
 * activated flag is false, so calls write nothing.
 */
package kr.co.telrerix.smartpulse_s.connection.driver;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;

public class ReceivedDataLogger {
    public static BufferedOutputStream bleLog1;
    public static BufferedWriter bleLog2;

    /**
     * Type codes taken by initFile and write.
     */
    public static final int BLE = 1;
    public static final int USB = 2;

    public static BufferedOutputStream usbLog1;
    public static BufferedWriter usbLog2;

    private static final boolean activated = false;


    public static void initialize() {
    }


    public static void initFile(int type, int countReceivedStart) {
    }

    public static void write(int type, byte[] value) {
    }

    public static void destroy() {
    }
}
