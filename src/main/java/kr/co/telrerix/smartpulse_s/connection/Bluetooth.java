package kr.co.telrerix.smartpulse_s.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.UUID;

/**
 * The constructor and operations are package-private, so code in this package creates and drives
 * it. setBluetoothCallback must be called before connect(), because connect() reports through the
 * callback without a null check.
 */
public class Bluetooth {
    /**
     * Used to open GATT links, to reach the main looper for uiHandler and intervalSendHandler,
     * and, through its application context, to register the ACL receiver.
     */
    private Context context;
    /**
     * Both are bound to the main looper and are created in connectGatt or connectGatt_ver3. The
     * version 3 measuring pass reuses the ones its configuration pass made.
     */
    private Handler uiHandler, intervalSendHandler;
    // Rescan when the linked device drops the ACL link; after disconnect() there is no linked device.
    private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Comparing against the device of the current link ignores drops from other devices.
            // Clearing both link fields before connect() means the rescan starts from the same
            // state as a fresh scan.
            if (action != null && BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)
                    && bluetoothGatt != null && bluetoothGatt.getDevice().equals(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE))) {
                bluetoothGatt = null;
                bluetoothGattCharacteristic = null;
                connect();
            }
        }
    };
    /**
     * True means the next version 3 connection on Android M and later runs the configuration pass.
     * It turns false when that pass disconnects and becomes true again when showDisplay runs for
     * version 3, so the two passes alternate.
     */
    private boolean interval_flag = true;
    /**
     * Keeps the ACL receiver from being registered twice when connectGatt_ver3 runs its
     * configuration branch again.
     */
    private boolean receiver_registered = false;

    private final UUID SERVICE_VER_3 = UUID.fromString("8f1e0101-6a2b-4c3d-9e4f-5a6b7c8d9e0f"); // the stand-in sensor's (stubs/standin/sensor) older-version service
    private final UUID WRITE_VER_3 = UUID.fromString("8f1e0102-6a2b-4c3d-9e4f-5a6b7c8d9e0f"); // the stand-in sensor's older-version write characteristic
    private final UUID READ_VER_3 = UUID.fromString("8f1e0103-6a2b-4c3d-9e4f-5a6b7c8d9e0f"); // the stand-in sensor's older-version notify characteristic
    private final UUID DESCRIPTOR_VER_3 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"); // standard client configuration descriptor 0x2902

    /**
     * The version is chosen from the advertised name in leScanCallback and is read by
     * onServicesDiscovered, showDisplay and startMeasurement.
     */
    private static final int VERSION_3 = 3;
    private static final int VERSION_4 = 4;
    public int version = VERSION_4; // default
    private static final UUID SERVICE = UUID.fromString("8f1e0001-6a2b-4c3d-9e4f-5a6b7c8d9e0f"); // the stand-in sensor's (stubs/standin/sensor) service
    private static final UUID WRITE = UUID.fromString("8f1e0002-6a2b-4c3d-9e4f-5a6b7c8d9e0f"); // the stand-in sensor's write characteristic
    private static final UUID READ = UUID.fromString("8f1e0003-6a2b-4c3d-9e4f-5a6b7c8d9e0f"); // the stand-in sensor's notify characteristic
    private static final UUID DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"); // standard client configuration descriptor 0x2902

    /**
     * Milliseconds after connect() before stopScanRunnable ends a scan that found no matching
     * name.
     */
    private final long SCAN_PERIOD = 20000; // 20s
    /**
     * A no-argument Handler binds to the looper of the thread that constructs this object, so
     * every report posted through it runs on that thread.
     */
    private Handler handler = new Handler();
    private BluetoothCallback bluetoothCallback;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Assigned on the main looper inside the runnable posted by connectGatt or connectGatt_ver3,
     * not at the time of the call. It is set to null by disconnect() and by the ACL receiver.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * The write characteristic that every command byte goes through. It is set during service
     * discovery, so commands only reach the device once discovery has run.
     */
    private BluetoothGattCharacteristic bluetoothGattCharacteristic;
    /**
     * Lets only the first matching advertisement of a scan open a link; results that still arrive
     * after stopLeScan are ignored while this is false. It returns to true on a disconnected state
     * or in disconnect().
     */
    private boolean connect_flag = true;

    // Connection state
    // STATE_DISCONNECT : 0
    // STATE_CONNECTING : 1
    // STATE_CONNECTED : 2
    // STATE_READ : 3
    // Scan time out : 4
    interface BluetoothCallback {
        /**
         * Both methods are called on handler's looper. bluetoothState receives either a Connector
         * constant or, for a three-byte status packet, the packet's second byte as an unsigned
         * value from 0 to 255.
         */
        void bluetoothState(int state);
        void bluetoothData(byte[] data);
    }

    // Stop scan when the time is out.
    private Runnable stopScanRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(stopScanRunnable);
            bluetoothAdapter.stopLeScan(leScanCallback);
            // This runnable fires only when no matching name was seen within SCAN_PERIOD, because
            // every match removes it. The failure report is posted, so it runs after the current
            // message finishes.
            if (bluetoothCallback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_FAIL);
                    }
                });
            }
        }
    };

    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Devices without an advertised name are skipped. This also keeps null out of the
            // switch, since switching on a null String throws NullPointerException.
            if(device.getName() != null){
                switch (device.getName()) {
                    // Each matching case stops both the scan and its timeout before connecting, so
                    // a found device is never followed by a FAIL report.
                    case "Smart PulseTEST": // Test pulse oximeter
                        if(connect_flag){
                            connect_flag = false;
                            bluetoothAdapter.stopLeScan(leScanCallback);
                            handler.removeCallbacks(stopScanRunnable);
                            // The test name is treated as version 4, so it uses the newer UUIDs
                            // and the default callback.
                            version = VERSION_4;
                            Log.d("test", "onLeScan: test");
                            connectGatt(device);
                        }
                        break;
                    case "SmartPulseU": // ver4
                        if(connect_flag){
                            connect_flag = false;
                            bluetoothAdapter.stopLeScan(leScanCallback);
                            handler.removeCallbacks(stopScanRunnable);
                            version = VERSION_4;
                            connectGatt(device);
                        }
                        break;
                    case "Smart Pulse #00": // ver3
                        if(connect_flag){
                            connect_flag = false;
                            bluetoothAdapter.stopLeScan(leScanCallback);
                            handler.removeCallbacks(stopScanRunnable);
                            // Below Android M the older device uses the default callback, whose
                            // discovery checks version and picks the older UUIDs. From M on it
                            // uses the two-pass version 3 callback.
                            version = VERSION_3;
                            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                                connectGatt(device);
                            } else {
                                connectGatt_ver3(device);
                            }
                        }
                        break;
                }
            }
        }
    };

    /**
     * Serves version 4 devices, and version 3 devices below Android M. Each state change or value
     * is posted through handler to bluetoothCallback.
     */
    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            switch (newState) {
                case BluetoothGatt.STATE_CONNECTED: // Start discover when the device is connected.
                    if (bluetoothCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_CONNECTED);
                            }
                        });
                    }
                    gatt.discoverServices();
                    break;
                case BluetoothGatt.STATE_DISCONNECTED: // Device is disconnected
                    // Device returns to state before connection to retry connecting easily.
                    if (bluetoothCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Because this is set inside the posted runnable, a new scan match
                                // is accepted only after this runnable has run on handler's
                                // looper.
                                connect_flag = true;
                                bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_DISCONNECTED);
                            }
                        });
                    }
                    // Releases this GATT client, so reconnecting needs a new connectGatt call and
                    // a new client object.
                    gatt.close();
                    break;
                case BluetoothGatt.STATE_CONNECTING: // Connecting
                    if (bluetoothCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_CONNECTING);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // A failed discovery status does nothing, which leaves the link connected with no
            // write characteristic stored.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Get service, characteristic and descriptor to register device reaction when discovering.
                if (gatt.getServices().size() != 0) {
                    // The two branches differ only in the UUIDs they use. If the service or a
                    // characteristic is absent, the resulting NullPointerException is caught
                    // below, printed, and setup stops at that step.
                    if(version == VERSION_3){
                        try {
                            // Get service.
                            BluetoothGattService gattService = gatt.getService(SERVICE_VER_3);
                            // Each of the five lookups or settings is followed by a 30 ms pause on
                            // the callback thread, so this branch takes at least 150 ms.
                            Thread.sleep(30);
                            // Get characteristic.
                            // To send commands.
                            BluetoothGattCharacteristic writeCharacteristic = gattService.getCharacteristic(WRITE_VER_3);
                            Thread.sleep(30);
                            // For registration to obtain sensor values.
                            BluetoothGattCharacteristic readCharacteristic = gattService.getCharacteristic(READ_VER_3);
                            Thread.sleep(30);
                            // Set write mode for writing to device.
                            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                            // Stored before notifications are turned on, so that showDisplay,
                            // reached through the descriptor read and write that follow, has a
                            // characteristic to write to.
                            bluetoothGattCharacteristic = writeCharacteristic;
                            Thread.sleep(30);
                            // Set device reaction when the characteristic change.
                            gatt.setCharacteristicNotification(readCharacteristic, true);
                            // Get descriptor.
                            BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(DESCRIPTOR_VER_3);
                            // Register changes of characteristic.
                            gatt.readDescriptor(descriptor);
                            Thread.sleep(30);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // setCharacteristicNotification only enables local delivery. The
                        // descriptor read that follows leads to onDescriptorRead, which writes
                        // ENABLE_NOTIFICATION_VALUE so the device starts notifying.
                        try {
                            // Get service.
                            BluetoothGattService gattService = gatt.getService(SERVICE);
                            Thread.sleep(30);
                            // Get characteristic.
                            // To send commands.
                            BluetoothGattCharacteristic writeCharacteristic = gattService.getCharacteristic(WRITE);
                            Thread.sleep(30);
                            // Get sensor value.
                            BluetoothGattCharacteristic readCharacteristic = gattService.getCharacteristic(READ);
                            Thread.sleep(30);
                            // Set write mode for writing to device.
                            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                            bluetoothGattCharacteristic = writeCharacteristic;
                            Thread.sleep(30);
                            // Register device reaction when the characteristic change.
                            gatt.setCharacteristicNotification(readCharacteristic, true);
                            // Get descriptor.
                            BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(DESCRIPTOR);
                            // Register characteristic change value
                            // Wait for sensor value.
                            gatt.readDescriptor(descriptor);
                            Thread.sleep(30);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else { // When there are no services, discover services again.
                    try {
                        // With an empty service list the link is disconnected, and after 400 ms
                        // discovery is requested again on the same client object.
                        gatt.disconnect();
                        Thread.sleep(400);
                        gatt.discoverServices();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Runs after the readDescriptor issued during discovery and ignores status. Writing
            // ENABLE_NOTIFICATION_VALUE is what subscribes to the notify characteristic, and its
            // completion arrives in onDescriptorWrite.
            super.onDescriptorRead(gatt, descriptor, status);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // When the subscription write completes, whatever its status, the display command is
            // sent. For version 3 on this path, showDisplay also reports COMPLETE.
            super.onDescriptorWrite(gatt, descriptor, status);
            showDisplay();
        }

        // Forward changed characteristic values to the callback.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            final byte[] data = characteristic.getValue();
            // When there are only 3 data, it can be status data.
            if(data.length == 3){
                // Masking with 0xff turns each signed byte into a value from 0 to 255, so 0xdd
                // arrives as 221 instead of -35 and matches the 0xdd constants.
                final int first = data[0] & 0xff;
                final int second = data[1] & 0xff;
                final int third = data[2] & 0xff;
                // Three bytes of 221 report state 3.
                if(first == 0xdd && second == 0xdd && third == 0xdd){
                    if(bluetoothCallback != null){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_COMPLETE);
                            }
                        });
                    }
                } else { // Otherwise the second byte is reported as state.
                    // For example, the packet 0x10 0x04 0x00 is not all 0xdd, so bluetoothState(4)
                    // is called with the unsigned second byte.
                    if (bluetoothCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bluetoothCallback.bluetoothState(second);
                            }
                        });
                    }
                }
            } else { // No status data, it can be measuring data.
                // Any length other than three, including an empty array, is passed on unparsed.
                if(bluetoothCallback != null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            bluetoothCallback.bluetoothData(data);
                        }
                    });
                }
            }
        }

        // Forward read characteristic values to the callback.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Classifies a read result exactly as onCharacteristicChanged does, so a three-byte
            // value counts as a status on either path.
            super.onCharacteristicRead(gatt, characteristic, status);
            final byte[] data = characteristic.getValue();
            // When there are only 3 data, it can be status data.
            if(data.length == 3){
                final int first = data[0] & 0xff;
                final int second = data[1] & 0xff;
                final int third = data[2] & 0xff;
                // Three bytes of 221 report state 3.
                if(first == 0xdd && second == 0xdd && third == 0xdd){
                    if(bluetoothCallback != null){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_COMPLETE);
                            }
                        });
                    }
                } else { // Otherwise the second byte is reported as state.
                    if (bluetoothCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bluetoothCallback.bluetoothState(second);
                            }
                        });
                    }
                }
            } else { // No status data, it can be measuring data.
                if(bluetoothCallback != null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            bluetoothCallback.bluetoothData(data);
                        }
                    });
                }
            }
        }

        // The remaining overrides only call through to the base class.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }
    };

    /**
     * Serves version 3 devices on Android M and later. Discovery here runs either the
     * configuration pass or the measuring pass, chosen by interval_flag.
     */
    private BluetoothGattCallback bluetoothGattCallback_ver3 = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            switch (newState) {
                case BluetoothGatt.STATE_CONNECTED: // Start discover when the device is connected.
                    if (bluetoothCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_CONNECTED);
                            }
                        });
                    }
                    gatt.discoverServices();
                    break;
                case BluetoothGatt.STATE_DISCONNECTED: // Device is disconnected
                    if (bluetoothCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                connect_flag = true;
                                // The flag is read when the posted runnable runs. If the
                                // configuration pass cleared it before then, the disconnect that
                                // pass makes is not reported, so listeners see only the measuring
                                // link that follows.
                                if(interval_flag) {
                                    bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_DISCONNECTED);
                                }
                            }
                        });
                    }
                    // Releases this client; the next pass opens a new one through
                    // connectGatt_ver3.
                    gatt.close();
                    break;
                case BluetoothGatt.STATE_CONNECTING: // Connecting
                    if (bluetoothCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_CONNECTING);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // The work moves onto the main looper through uiHandler, which connectGatt_ver3
            // created during the configuration pass and reuses afterwards.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    BluetoothGattService gattService = gatt.getService(SERVICE_VER_3);
                        // A missing service leaves the link connected and nothing further happens.
                        if(gattService != null) {
                            BluetoothGattCharacteristic readCharacteristic = gattService.getCharacteristic(READ_VER_3);
                            bluetoothGattCharacteristic = gattService.getCharacteristic(WRITE_VER_3);
                            // The notify value is placed on the descriptor here, but only the
                            // measuring pass writes it to the device.
                            BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(DESCRIPTOR_VER_3);
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            try {
                                Thread.sleep(100);
                                // In the configuration pass, five runnables share a 400 ms delay
                                // on one looper, so they run in posting order: each setting byte
                                // is sent three times, 100 ms apart, and then the link is
                                // disconnected. That is twelve writes spread over at least 1.2 s.
                                if(interval_flag) {
                                    intervalSendHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (int i = 0; i < 3; i++) {
                                                intervalChangeP();
                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }, 400);
                                    intervalSendHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (int i = 0; i < 3; i++) {
                                                intervalChangeS();
                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }, 400);
                                    intervalSendHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (int i = 0; i < 3; i++) {
                                                MULTIPLIERChangeT();
                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }, 400);
                                    intervalSendHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (int i = 0; i < 3; i++) {
                                                MULTIPLIERChangeI();
                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }, 400);
                                    intervalSendHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Clearing interval_flag right after the disconnect
                                                // sends the next connection down the measuring
                                                // branch. The ACL broadcast for this drop starts the
                                                // rescan through intentReceiver.
                                                gatt.disconnect();
                                                interval_flag = false;
                                                Thread.sleep(500);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 400);
                                } else {
                                    // In the measuring pass, the descriptor write subscribes to
                                    // notifications. The three showDisplay calls, 200 ms apart,
                                    // each send the display command, report COMPLETE and set
                                    // interval_flag back to true.
                                    try {
                                        Thread.sleep(200);
                                        gatt.writeDescriptor(descriptor);
                                        Thread.sleep(200);
                                        gatt.setCharacteristicNotification(readCharacteristic, true);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    intervalSendHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (int i = 0; i < 3; i++) {
                                                showDisplay();
                                                try {
                                                    Thread.sleep(200);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }, 100);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Version 3 values are passed on whole, without the three-byte status check the
            // default callback applies.
            final byte[] datas = characteristic.getValue();
            if (bluetoothCallback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothCallback.bluetoothData(datas);
                    }
                });
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            final byte[] datas = characteristic.getValue();
            if (bluetoothCallback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothCallback.bluetoothData(datas);
                    }
                });
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }

        // Unlike the default callback, completion of a descriptor write starts nothing here; the
        // measuring pass sends the display command itself.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }
    };

    Bluetooth(Context context){
        // Scans and the enabled check all go through the system's default adapter.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.context = context;
    }

    void setBluetoothCallback(BluetoothCallback bluetoothCallback) {
        this.bluetoothCallback = bluetoothCallback;
    }

    boolean isEnabled(){
        // Reports whether the default adapter is switched on; scanning needs it on.
        return bluetoothAdapter.isEnabled();
    }

    // Start scan
    void connect() {
        // Report connecting state.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // bluetoothCallback is used here without a null check, so it must be set before
                // connect() is called.
                bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_CONNECTING);
            }
        });
        // Stopping first means a scan already running with this callback is replaced rather than
        // doubled. The timeout is then removed and posted again, so only one 20 s timer is ever
        // pending.
        bluetoothAdapter.stopLeScan(leScanCallback);
        bluetoothAdapter.startLeScan(leScanCallback);
        Log.d("test", "connect: test");
        handler.removeCallbacks(stopScanRunnable);
        handler.postDelayed(stopScanRunnable, SCAN_PERIOD);
    }

    // Disconnect device
    void disconnect() {
        // Does nothing when no link is open, including after the ACL receiver has already cleared
        // bluetoothGatt.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            // close() ends the link's callbacks, so the reset that the disconnected branch makes is made here.
            connect_flag = true;
            bluetoothGatt = null;
        }
    }

    // Start measurement
    void startMeasurement() {
        // Version 3 gets three repeated start bytes plus the one written below, four in all;
        // version 4 gets one. An interrupt ends the repeats early, but the final write still
        // happens.
        if(version == VERSION_3) { // version 3 sends 3 data to start measuring
            for(int i = 0; i < 3; i++){
                try {
                    byte[] values = new byte[] { 0x55 }; // start, as USBManager's 0x55 (stand-in sensor)
                    bluetoothGattCharacteristic.setValue(values);
                    bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        byte[] values = new byte[] { 0x55 }; // start, as USBManager's 0x55 (stand-in sensor)
        bluetoothGattCharacteristic.setValue(values);
        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
    }

    // Stop measurement
    void stopMeasurement() {
        // Sends five stop bytes 100 ms apart, taking about 500 ms on the calling thread; an
        // interrupt ends the repeats.
        for(int i = 0; i < 5; i++){
            try {
                byte[] values = new byte[] { (byte) 0xAA }; // stop, as USBManager's 0xAA (stand-in sensor)
                bluetoothGattCharacteristic.setValue(values);
                bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
    }

    private void showDisplay() {
        // Called from onDescriptorWrite on the default path and three times from the version 3
        // measuring pass. For version 3 it re-arms interval_flag, so the next version 3 connection
        // runs the configuration pass again.
        if(version == VERSION_3){
            interval_flag = true;
            // Version 3 reports the ready state here.
            if (bluetoothCallback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothCallback.bluetoothState(Connector.BLUETOOTH_STATE_COMPLETE);
                    }
                });
            }
        }
        byte[] values = new byte[] { 0x65 }; // display, as USBManager's 0x65 (stand-in sensor)
        bluetoothGattCharacteristic.setValue(values);
        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
    }

    private synchronized void connectGatt(final BluetoothDevice device) {
        // A new main-looper handler is made on each call, and the GATT connect runs there, so
        // bluetoothGatt is assigned after this method returns. autoConnect is false, which makes
        // this a direct connection attempt to this device.
        uiHandler = new Handler(context.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                bluetoothGatt = device.connectGatt(context, false, bluetoothGattCallback);
            }
        });
    }

    private synchronized void connectGatt_ver3(final BluetoothDevice device){
        // Only the configuration pass registers the receiver and creates the handlers, and the
        // measuring pass reuses them. A configuration pass must therefore come first, which the
        // initial true value of interval_flag ensures.
        if(interval_flag) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            if(!receiver_registered) context.getApplicationContext().registerReceiver(intentReceiver, intentFilter);
            receiver_registered = true;
            uiHandler = new Handler(context.getMainLooper());
            intervalSendHandler = new Handler(context.getMainLooper());
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                bluetoothGatt = device.connectGatt(context, false, bluetoothGattCallback_ver3);
            }
        });
    }

    private void intervalChangeP() {
        // Each of the four setting writers sends one byte through the stored write characteristic.
        // This path sets no write type, so the characteristic keeps the type it was discovered
        // with.
        byte[] values = new byte[] { 0x50 }; // the stand-in sensor's own configuration byte
        bluetoothGattCharacteristic.setValue(values);
        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
    }

    private void intervalChangeS()
    {
        // Sent in the second group of three writes of the configuration pass.
        byte[] values = new byte[] { 0x53 }; // the stand-in sensor's own configuration byte
        bluetoothGattCharacteristic.setValue(values);
        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
    }

    private void MULTIPLIERChangeT()
    {
        // Sent in the third group of three writes of the configuration pass.
        byte[] values = new byte[] { 0x54 }; // the stand-in sensor's own configuration byte
        bluetoothGattCharacteristic.setValue(values);
        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
    }

    private void MULTIPLIERChangeI()
    {
        // Sent in the last group of three writes, just before the configuration pass disconnects.
        byte[] values = new byte[] { 0x49 }; // the stand-in sensor's own configuration byte
        bluetoothGattCharacteristic.setValue(values);
        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
    }
}
