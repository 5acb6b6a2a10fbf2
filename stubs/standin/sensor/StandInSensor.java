/*
 * Stand-in for the pulse (PPG) sensor that the app connects to over Bluetooth LE or USB serial,
 * a device that is not on this machine. It speaks the app's byte protocol and computes its signal
 * (PulseModel). The host side (the radio, the USB bus) is played by whatever carries its bytes:
 * under Robolectric, the test helper standin.sensor.SensorRig.
 */
package standin.sensor;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * One sensor, current version ("SmartPulseU") or older version ("Smart Pulse #00"), reachable
 * over Bluetooth LE and, for either version, as a CDC-ACM serial device over USB.
 * <p>
 * Bluetooth LE: a service with a write characteristic (commands) and a notify characteristic
 * (status and samples, enabled through the client configuration descriptor 0x2902). Commands are
 * one byte, as over USB: display 0x65, start 0x55, stop 0xAA. The current version answers display
 * with the ready status DD DD DD and its battery status [BB, code, BB]; started, it notifies every
 * 40 ms four samples [0x99, 4 x (high, low)], plus (high, low) of the beat interval in ms when a
 * beat began among them. The older version streams only once it has taken its four configuration
 * bytes 0x50, 0x53, 0x54, 0x49 (kept across connections) and sends no status.
 * <p>
 * USB: started (0x55), each read gets one packet [0xFF, raw high, raw low, interval high, interval
 * low] at 500 packets a second (the app keeps one in five); stop is 0xAA. Display 0x65 and the
 * keep-alive 0x33 are answered with the ready status DD DD DD, held until the next read.
 */
public class StandInSensor {

    public static final String NAME = "SmartPulseU";
    public static final String NAME_OLDER = "Smart Pulse #00";

    public static final UUID SERVICE = UUID.fromString("8f1e0001-6a2b-4c3d-9e4f-5a6b7c8d9e0f");
    public static final UUID WRITE = UUID.fromString("8f1e0002-6a2b-4c3d-9e4f-5a6b7c8d9e0f");
    public static final UUID NOTIFY = UUID.fromString("8f1e0003-6a2b-4c3d-9e4f-5a6b7c8d9e0f");
    public static final UUID SERVICE_OLDER = UUID.fromString("8f1e0101-6a2b-4c3d-9e4f-5a6b7c8d9e0f");
    public static final UUID WRITE_OLDER = UUID.fromString("8f1e0102-6a2b-4c3d-9e4f-5a6b7c8d9e0f");
    public static final UUID NOTIFY_OLDER = UUID.fromString("8f1e0103-6a2b-4c3d-9e4f-5a6b7c8d9e0f");
    public static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final byte DISPLAY = 0x65;
    private static final byte START = 0x55;
    private static final byte STOP = (byte) 0xAA;
    private static final byte KEEP_ALIVE = 0x33;
    private static final byte[] CONFIGURATION = { 0x50, 0x53, 0x54, 0x49 };
    private static final byte[] READY = { (byte) 0xDD, (byte) 0xDD, (byte) 0xDD };
    private static final byte BATTERY_STATUS = (byte) 0xBB;

    private static final int SAMPLES_PER_PACKET = 4;
    private static final long PACKET_MILLIS = 40;                   // 100 samples a second
    private static final long USB_PACKET_NANOS = 2000000;           // 500 packets a second

    /** Carries notifications to the connected app. */
    public interface Link {
        void send(byte[] value);
    }

    private final boolean older;
    private final PulseModel blePulse = new PulseModel(100);
    private final PulseModel usbPulse = new PulseModel(500);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int battery = 238;

    private Link link;
    private boolean notifying;
    private int configuration;   // one bit per configuration byte taken

    private boolean usbStreaming;
    private long nextUsbPacket;
    private byte[] usbReply;

    /** @param older the older version, "Smart Pulse #00" */
    public StandInSensor(boolean older) {
        this.older = older;
    }

    public String name() {
        return older ? NAME_OLDER : NAME;
    }

    public void setHeartRate(double beatsPerMinute) {
        set(pulse -> pulse.setHeartRate(beatsPerMinute));
    }

    public void setBreathingRate(double breathsPerMinute) {
        set(pulse -> pulse.setBreathingRate(breathsPerMinute));
    }

    /** @param stiffness of the arteries, 0 (elastic, young) to 1 (stiff, old) */
    public void setStiffness(double stiffness) {
        set(pulse -> pulse.setStiffness(stiffness));
    }

    /** @param size share of the usual wave, 0 for a flat one (no finger on the sensor) */
    public void setWaveSize(double size) {
        set(pulse -> pulse.setWaveSize(size));
    }

    /** Applies a setting to the wave of either link. */
    private synchronized void set(Consumer<PulseModel> setting) {
        setting.accept(blePulse);
        setting.accept(usbPulse);
    }

    /** @param code 170, 187, 204, 221, 238 (one to five bars) or 255 (charging) */
    public void setBattery(int code) {
        battery = code;
    }

    /** The GATT service it offers. */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(older ? SERVICE_OLDER : SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(older ? WRITE_OLDER : WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(older ? NOTIFY_OLDER : NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        BluetoothGattDescriptor configuration = new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        configuration.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        notify.addDescriptor(configuration);
        service.addCharacteristic(notify);
        return service;
    }

    public void connected(Link link) {
        this.link = link;
        notifying = false;
    }

    public void disconnected() {
        link = null;
        handler.removeCallbacks(stream);
    }

    /** The app wrote the client configuration descriptor of the notify characteristic. */
    public void descriptorWritten(byte[] value) {
        notifying = Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    /** The app wrote a command to the write characteristic. */
    public void written(byte[] command) {
        if (link == null || command.length != 1) return;
        byte code = command[0];
        for (int i = 0; i < CONFIGURATION.length; i++) {
            if (older && code == CONFIGURATION[i]) configuration |= 1 << i;
        }
        if (code == DISPLAY && notifying && !older) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (link == null) return;
                    link.send(READY.clone());
                    link.send(new byte[] { BATTERY_STATUS, (byte) battery, BATTERY_STATUS });
                }
            });
        } else if (code == START && notifying && (!older || configuration == (1 << CONFIGURATION.length) - 1)) {
            handler.removeCallbacks(stream);
            handler.postDelayed(stream, PACKET_MILLIS);
        } else if (code == STOP) {
            handler.removeCallbacks(stream);
        }
    }

    private final Runnable stream = new Runnable() {
        @Override
        public void run() {
            byte[] packet = new byte[1 + 2 * SAMPLES_PER_PACKET + 2];
            packet[0] = (byte) 0x99;
            int interval = 0;
            synchronized (StandInSensor.this) {
                for (int i = 0; i < SAMPLES_PER_PACKET; i++) {
                    int raw = blePulse.next();
                    packet[1 + 2 * i] = (byte) (raw >> 8);
                    packet[2 + 2 * i] = (byte) raw;
                    if (blePulse.interval() != 0) interval = blePulse.interval();
                }
            }
            if (interval == 0) {
                packet = Arrays.copyOf(packet, packet.length - 2);
            } else {
                packet[packet.length - 2] = (byte) (interval >> 8);
                packet[packet.length - 1] = (byte) interval;
            }
            link.send(packet);
            handler.postDelayed(this, PACKET_MILLIS);
        }
    };

    /** Bytes the app sent over USB. */
    public synchronized int usbWrite(byte[] data, int length) {
        for (int i = 0; i < length; i++) {
            if (data[i] == START) {
                usbStreaming = true;
                nextUsbPacket = System.nanoTime();
            } else if (data[i] == STOP) {
                usbStreaming = false;
            } else if (data[i] == DISPLAY || data[i] == KEEP_ALIVE) {
                usbReply = READY.clone();
            }
        }
        notifyAll();
        return length;
    }

    /** One USB read: the held answer or the next packet, or -1 when nothing came within the timeout. */
    public synchronized int usbRead(byte[] dest, int length, int timeoutMillis) {
        long deadline = System.nanoTime() + timeoutMillis * 1000000L;
        while (true) {
            long now = System.nanoTime();
            if (usbReply != null) {
                int count = Math.min(length, usbReply.length);
                System.arraycopy(usbReply, 0, dest, 0, count);
                usbReply = null;
                return count;
            }
            long wait = deadline - now;
            if (usbStreaming) {
                if (now >= nextUsbPacket) {
                    nextUsbPacket += USB_PACKET_NANOS;
                    int raw = usbPulse.next();
                    int interval = usbPulse.interval();
                    byte[] packet = { (byte) 0xFF, (byte) (raw >> 8), (byte) raw, (byte) (interval >> 8), (byte) interval };
                    int count = Math.min(length, packet.length);
                    System.arraycopy(packet, 0, dest, 0, count);
                    return count;
                }
                wait = nextUsbPacket - now;
            } else if (wait <= 0) {
                return -1;
            }
            try {
                wait(wait / 1000000, (int) (wait % 1000000));
            } catch (InterruptedException e) {
                return -1;
            }
        }
    }
}
