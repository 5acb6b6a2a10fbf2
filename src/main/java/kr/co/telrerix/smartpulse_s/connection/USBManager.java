/*
 * Drives a USB serial device for the app: the constructor probes the attached devices and opens
 * the first serial driver found. exec writes either a single command byte or, for mode 3, a
 * seven-byte clock packet. Mode 4 starts a USBDataReceiverThread whose bytes come back through
 * onDataReceive and are posted to the USBDataCallback on the handler thread. Meanwhile a
 * self-rescheduling Handler chain sends commands 7 and 8 about every second while stopSignal is
 * false. Mode 4 sets that flag to halt the chain, and mode 5 clears it and restarts the chain.
 */
package kr.co.telrerix.smartpulse_s.connection;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.List;

import kr.co.telrerix.smartpulse_s.connection.driver.ReceivedDataLogger;
import kr.co.telrerix.smartpulse_s.connection.driver.USBDataReceiverThread;
import kr.co.telrerix.smartpulse_s.connection.driver.UsbCallback;
import kr.co.telrerix.smartpulse_s.connection.driver.UsbSerialDriver;
import kr.co.telrerix.smartpulse_s.connection.driver.UsbSerialProber;

public class USBManager implements USBDataReceiverThread.SerialDataListener {

    private static final String TAG = USBManager.class.getSimpleName();

    public static final int MSG_SCANNED_DEVICE = 0;
    public static final int MSG_HR_REAL_DATA = 1;
    public static final int MSG_HR_SAVED_DATA = 2;
    public static final int MSG_HR_INVALID_SAVED_DATA = 3;

    private int tlen;
    private UsbManager mUsbManager;
    private UsbSerialDriver mUsbSerialDriver;
    UsbCallback usbCallback;

    private Context mContext;
    int lastFN;
    long tempTime;
    private static final int MESSAGE_REFRESH = 101;

    private static final long REFRESH_TIMEOUT_MILLIS = 900;
    USBDataReceiverThread rThread;
    /**
     * Bound to the looper of the constructing thread, so forwarded device data reaches the
     * callback there rather than on the receiver thread.
     */
    private Handler handler = new Handler();
    /**
     * True while streaming or after destroy; a refresh tick that sees it true does not reschedule,
     * which ends the chain.
     */
    private boolean stopSignal = false;

    /*
        데이터 콜백
     */
    private USBDataCallback usbDataCallback;

    /**
     * Package-private and set by Connector; it must be set before mode 4 streaming, because
     * onDataReceive calls it without a null check.
     */
    void setUSBDataCallback(USBDataCallback usbDataCallback) {
        this.usbDataCallback = usbDataCallback;
    }

    public USBManager(Context context) {
        mContext = context;
        init();
    }

    public boolean mConnected = false;
    public Handler mHandler = null;
    double buffer[] = new double[100000];
    int lastOffset = 0;
    int tinterval = 0;
    int countF5 = 0;

    /*
        2 : received data is passed to the data callback
     */
    private int imode = 0;
    private int tmode = 0;


    public void init() {
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        exec(7, 0);

        if (mUsbManager != null
                && mUsbManager.getDeviceList().size() != 0) {

            Log.i(TAG, "Found Devices. Count: " + mUsbManager.getDeviceList().size());
            for (UsbDevice device : mUsbManager.getDeviceList().values()) {

                Log.i(TAG, "device : " + device.getDeviceName());
                List<UsbSerialDriver> serialDrivers = UsbSerialProber.probeSingleDevice(mUsbManager, device);

                // A null list would end the whole probe, but a device with no matching driver gives
                // an empty list, so the next device is tried.
                if (serialDrivers == null) {
                    Log.d(TAG, "Could not find UsbSerialDriver");
                    return;
                }

                Log.i(TAG, "UsbSerialDriver found. Count: " + serialDrivers.size());

                // only the first driver found is used
                for (UsbSerialDriver driver : serialDrivers) {
                    Log.d(TAG, "UsbSerial Driver Selected.");
                    // The flag is raised before open, so a failure in open or setParameters puts
                    // it back to false and exec then refuses every command.
                    mConnected = true;

                    mUsbSerialDriver = driver;
                    try {
                        mUsbSerialDriver.open();
                        mUsbSerialDriver.setParameters(115200, 8, 1, 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e(TAG, "init USBManager error catch!!");
                        mUsbSerialDriver = null;
                        mConnected = false;
                    }
                    // Returning here also leaves the outer device loop, so devices after the first
                    // one with a driver are never probed.
                    return;
                }
            }
        }
    }

    /**
     * Sends a command to the device.
     * @param mode command type; 3 sends the current date and time
     * @param off offset added to the command byte for modes 1, 2 and 6
     * @return false if no device is connected or the command could not be written
     */
    public boolean exec(int mode, int off) {
        if (!mConnected) {
            Log.i(TAG, "No connection!");
            return false;
        }
        Log.i(TAG, "send data!");
        // Reset on every command, so data is forwarded only while mode 4 was the latest command;
        // any later exec call stops forwarding.
        imode = 0;
        if (mode == 3) {
            Calendar rightNow = Calendar.getInstance();
            // The year is sent as its offset from 2000 to fit one byte, and Calendar.MONTH counts
            // from zero, which is why 1 is added.
            int year = rightNow.get(Calendar.YEAR)-2000;
            int month = rightNow.get(Calendar.MONTH) + 1;
            int date = rightNow.get(Calendar.DATE);
            int hour = rightNow.get(Calendar.HOUR_OF_DAY);
            int minute = rightNow.get(Calendar.MINUTE);
            int second = rightNow.get(Calendar.SECOND);

            byte[] sdata = new byte[7];
            // A fixed first byte is followed by six fields in order: year, month, day, hour,
            // minute, second.
            sdata[0] = 0x68;
            sdata[1] = (byte)(year&0xFF);
            sdata[2] = (byte)(month&0xFF);
            sdata[3] = (byte)(date&0xFF);
            sdata[4] = (byte)(hour&0xFF);
            sdata[5] = (byte)(minute&0xFF);
            sdata[6] = (byte)(second&0xFF);
            try {
                mUsbSerialDriver.write(sdata, 1000);
                Log.i(TAG, "refreshDeviceList in USBManager " + 1000 );
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            int command;
            switch (mode) {
                case 0:
                    command = 0xDD;
                    break;
                case 1:
                    // Command byte is base plus offset, for example off 2 gives 0x33. The later
                    // mask keeps only the low byte, so mode 6 with off 0x70 sends 0x06.
                    command = off + 0x31;
                    imode = 1;
                    ReceivedDataLogger.initFile(ReceivedDataLogger.USB, off);
                    break;
                case 2:
                    command = off + 0x61;
                    break;
                case 4:
                    // start streaming received data
                    Log.i("USB", "rThread == " + (rThread == null));
                    // Halts the refresh chain so its commands do not interleave with the stream;
                    // an existing receiver thread is reused instead of starting a second one.
                    stopSignal = true;
                    if(rThread == null) {
                        rThread = new USBDataReceiverThread(mUsbSerialDriver, this);
                        rThread.start();
                    }
                    command = 0x55;
                    imode = 2;
                    break;
                case 5:
                    // stop streaming and resume the periodic signal
                    stopSignal = false;
                    // The thread is torn down only if it is still running, and then the refresh
                    // chain is restarted before the stop byte is sent.
                    if (rThread != null && rThread.running) {
                        rThread.destroy();
                        rThread = null;
                    }
                    setSignal();
                    command = 0xAA;
                    break;
                case 6:
                    command = off + 0x96;
                    break;
                case 7:
                    command = 0x65;
                    break;
                case 8:
                    command = 0x33;
                    Log.i(TAG, "Serial connection continue..");
                    break;
                default:
                    command = 0x00;
                    break;
            }
            byte[] sdata = new byte[1];
            sdata[0] = (byte)(command&0xFF);
            lastOffset = off;
            tmode = 0;

            // The byte is read as signed, so values of 0x80 and above log with a minus sign; for
            // example 0xDD logs as -23.
            String bufString = new BigInteger(sdata).toString(16);
            Log.i(TAG, "bufString : " + bufString);
            try {
                mUsbSerialDriver.write(sdata, 2000);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onNoneDataReceive() {
        // Stops streaming, then calls onAttach (when a UsbCallback is set) three times, 100 ms
        // apart, only if a running receiver thread existed.
        stopSignal = false;
        Log.i(TAG, "onNoneDataReceive");
        if (rThread != null && rThread.running) {
            rThread.destroy();
            rThread = null;
            Log.i(TAG, "onAttach() start");
            for(int i=0; i<3; i++) {
                try {
                    if (usbCallback != null) usbCallback.onAttach();
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDataReceive(final byte[] val) {
        // Runs on the receiver thread. In mode 1 the bytes are dropped, in mode 2 they are handed
        // to the handler thread, and in any other mode nothing happens.
        switch (imode){
            case 1:
                break;
            case 2:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        usbDataCallback.usbData(val);
                    }
                });
                break;

        }


    }

    /**
     * Stops the receiver thread and closes the driver; setting stopSignal lets the next refresh
     * tick end the chain, and any error during close is swallowed.
     */
    public void destroy() {
        Log.i(TAG, "USBManager destroy");
        if(rThread != null) rThread.destroy();
        try {
            mUsbSerialDriver.close();
            stopSignal = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
    }

    /**
     * Sends command 7, sleeps 100 ms on the handler thread, sends command 8, then queues the next
     * tick 900 ms later, so one cycle takes about a second plus write time.
     */
    private void refreshDeviceListApp() {
        try {
            exec(7, 0);
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        exec(8, 0);
        signalHandler.sendEmptyMessageDelayed(MESSAGE_REFRESH, REFRESH_TIMEOUT_MILLIS);
    }

    /**
     * Built with no explicit looper, so ticks run on the constructing thread's looper, and the 100
     * ms sleep in each tick blocks that thread.
     */
    private Handler signalHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_REFRESH:
                    // The flag is checked when the tick fires, so setting it lets at most the
                    // already-queued tick lapse without sending commands.
                    if (!stopSignal) {
                        refreshDeviceListApp();
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    boolean getUSBconnected() {
        return mConnected;
    }

    void setSignal() {
        // A tick still queued is dropped first, so only one self-rescheduling chain runs.
        signalHandler.removeMessages(MESSAGE_REFRESH);
        signalHandler.sendEmptyMessage(MESSAGE_REFRESH);
    }

    interface USBDataCallback {
        void usbData(byte[] bytes);
    }
}
