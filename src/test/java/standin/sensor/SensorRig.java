package standin.sensor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host side of a stand-in sensor on Robolectric's shadows: the radio that carries its
 * advertising and its GATT link ({@link #bluetooth}), and the USB bus it is plugged into
 * ({@link #usb}, whose shadow robolectric.properties installs for every test). Everything it
 * does runs on the main looper, as the app's own callbacks do; idle the looper to let time pass.
 */
public final class SensorRig {

    private static final long ADVERTISING_MILLIS = 100;
    private static final Map<String, StandInSensor> usbSensors = new HashMap<String, StandInSensor>();
    private static int devices;

    private SensorRig() {
    }

    /**
     * Switches Bluetooth on and has the sensor advertise its name to the app's LE scans while it
     * has no link. A connection from the app gets the sensor's service; when the link drops, the
     * system's ACL_DISCONNECTED broadcast goes out and advertising resumes.
     */
    public static BluetoothDevice bluetooth(final StandInSensor sensor) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        final BluetoothDevice device = ShadowBluetoothDevice.newInstance(String.format("5A:00:00:00:00:%02X", ++devices));
        shadowOf(device).setName(sensor.name());
        final Handler handler = new Handler(Looper.getMainLooper());
        final boolean[] linked = new boolean[1];
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!linked[0]) {
                    for (BluetoothAdapter.LeScanCallback scan : new ArrayList<BluetoothAdapter.LeScanCallback>(shadowOf(adapter).getLeScanCallbacks())) {
                        scan.onLeScan(device, -60, new byte[0]);
                    }
                }
                handler.postDelayed(this, ADVERTISING_MILLIS);
            }
        });
        shadowOf(device).setGattConnectionInterceptor(new ShadowBluetoothDevice.BluetoothGattConnectionInterceptor() {
            @Override
            public void onNewGattConnection(final BluetoothGatt gatt) {
                linked[0] = true;
                final ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
                final BluetoothGattCallback app = shadowGatt.getGattCallback();
                BluetoothGattService service = sensor.service();
                BluetoothGattCharacteristic notifying = null;
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) notifying = characteristic;
                }
                final BluetoothGattCharacteristic notify = notifying;
                shadowGatt.addDiscoverableService(service);
                shadowGatt.setGattCallback(new Relay(app, sensor) {
                    @Override
                    void dropped() {
                        linked[0] = false;
                        RuntimeEnvironment.getApplication().sendBroadcast(
                                new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
                    }
                });
                // the link comes up after connectGatt has returned to the app
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        sensor.connected(new StandInSensor.Link() {
                            @Override
                            public void send(byte[] value) {
                                notify.setValue(value);
                                app.onCharacteristicChanged(gatt, notify, value);
                            }
                        });
                        shadowGatt.notifyConnection(device.getAddress());
                    }
                });
            }
        });
        return device;
    }

    /** Passes the shadow's GATT events to the app, and what the app writes to the sensor. */
    private abstract static class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback app;
        private final StandInSensor sensor;

        Relay(BluetoothGattCallback app, StandInSensor sensor) {
            this.app = app;
            this.sensor = sensor;
        }

        abstract void dropped();

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                sensor.disconnected();
                dropped();
            }
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, byte[] value) {
            app.onDescriptorRead(gatt, descriptor, status, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            sensor.descriptorWritten(descriptor.getValue());
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            sensor.written(characteristic.getValue());
            app.onCharacteristicWrite(gatt, characteristic, status);
        }
    }

    /**
     * Plugs the sensor in as a CDC-ACM device (a communication interface of the abstract control
     * model with its interrupt endpoint, and a data interface with a bulk endpoint each way), with
     * the app's permission.
     */
    public static UsbDevice usb(StandInSensor sensor) {
        UsbInterface control = new UsbInterface(0, 0, "control", UsbConstants.USB_CLASS_COMM, 2, 1);
        control.setEndpoints(new Parcelable[] {
                new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 16, 16) });
        UsbInterface data = new UsbInterface(1, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new Parcelable[] {
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0) });
        UsbConfiguration configuration = new UsbConfiguration(1, "serial", 0x80, 50);
        configuration.setInterfaces(new Parcelable[] { control, data });
        String name = "/dev/bus/usb/001/" + String.format("%03d", ++devices);
        UsbDevice device = new UsbDevice.Builder(name, 0x1209, 0x0001, UsbConstants.USB_CLASS_PER_INTERFACE, 0, 0,
                "stand-in", sensor.name(), "1.0", new UsbConfiguration[] { configuration }, null,
                false, false, false, false, false).build(new IUsbSerialReader.Default());
        usbSensors.put(name, sensor);
        UsbManager usbManager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true);
        return device;
    }

    /** Carries bulk transfers between the app and the plugged-in sensor; the shadow keeps the rest. */
    @Implements(UsbDeviceConnection.class)
    public static class UsbLink extends ShadowUsbDeviceConnection {
        @RealObject
        private UsbDeviceConnection connection;

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            UsbDevice device = ReflectionHelpers.getField(connection, "mDevice");
            StandInSensor sensor = usbSensors.get(device.getDeviceName());
            return endpoint.getDirection() == UsbConstants.USB_DIR_IN
                    ? sensor.usbRead(buffer, length, timeout)
                    : sensor.usbWrite(buffer, length);
        }
    }
}
