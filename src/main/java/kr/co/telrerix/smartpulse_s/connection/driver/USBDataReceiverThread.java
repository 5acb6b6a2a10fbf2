/*
 * Reads a USB serial driver in a background loop into one reused buffer and hands each non-empty
 * chunk to a listener as its own copy; the loop ends when destroy clears the running flag or a
 * read throws.
 */
package kr.co.telrerix.smartpulse_s.connection.driver;

import android.os.Handler;

import java.io.IOException;

public class USBDataReceiverThread extends Thread {


    /**
     * Volatile so a destroy call made from another thread is seen by the loop.
     */
    public volatile boolean running = true;
    UsbSerialDriver mDriver;
    SerialDataListener mListener;

    static int BUF_SIZE = 4096 * 1024;

    byte[] buffer;
    private Handler mHandler;

    public USBDataReceiverThread(UsbSerialDriver driver, SerialDataListener listener) {
        mDriver = driver;
        mListener = listener;
        buffer = new byte[BUF_SIZE];

        running = true;
    }


    @Override
    public void run() {
        super.run();

        while (running) {
            try {
                int len = mDriver.read(buffer, BUF_SIZE);

                if (len > 0) {
                    // Copied because the next read overwrites the shared buffer.
                    byte[] temp = new byte[len];
                    System.arraycopy(buffer, 0, temp, 0, len);
                    mListener.onDataReceive(temp);
                }
            } catch (IOException e) {
                // A failed read ends the loop and tells the listener.
                e.printStackTrace();
                mListener.onNoneDataReceive();
                break;
            }
        }

    }


    public void destroy() {
        running = false;


    }


    public interface SerialDataListener {
        void onDataReceive(byte[] data);

        void onNoneDataReceive();

    }
}
