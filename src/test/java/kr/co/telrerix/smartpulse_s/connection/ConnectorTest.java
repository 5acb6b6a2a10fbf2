/*
 * Drives the Connector singleton against sensors SensorRig sets up over Bluetooth or USB and
 * records what its callbacks report. Before each test, listen points the state callback and the
 * data callback at this instance's lists, so each test reads only what it caused. isTypeState
 * picks the transport and starts connecting; the main looper's clock is then advanced so the
 * connection sequence, measurement streaming and stop can be checked. The tests cover current and
 * older sensor versions, USB preferred over Bluetooth, a USB port that cannot open, a scan that
 * finds nothing followed by a retry, and the packet format of the stream.
 */
package kr.co.telrerix.smartpulse_s.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Parcelable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.sensor.SensorRig;
import standin.sensor.StandInSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ConnectorTest {

    /**
     * The connector is shared across tests, while these lists are fresh per test instance and
     * filled only through the callbacks set in listen.
     */
    private final Connector connector = Connector.getConnector();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> states = new ArrayList<Integer>();
    private final List<byte[]> bluetoothData = new ArrayList<byte[]>();
    private final List<byte[]> usbData = new ArrayList<byte[]>();

    @Before
    public void listen() {
        // Re-registering before every test replaces callbacks left by an earlier test that would
        // still point at its old lists.
        connector.setConnectionCallbackMain(new Connector.ConnectionCallback() {
            @Override
            public void state(int state) {
                states.add(state);
            }
        });
        connector.setDataCallback(new Connector.DataCallback() {
            @Override
            public void usbData(byte[] bytes) {
                usbData.add(bytes);
            }

            @Override
            public void bluetoothData(byte[] bytes) {
                bluetoothData.add(bytes);
            }
        });
    }

    private static void runFor(long millis) {
        // Advances the main looper's clock, running posted and delayed work, so the seconds a
        // connection takes pass at once.
        shadowMainLooper().idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void connectsOverBluetoothToTheCurrentVersion() {
        StandInSensor sensor = new StandInSensor(false);
        sensor.setBattery(Connector.BATTERY_3);
        SensorRig.bluetooth(sensor);

        assertEquals(Connector.CONNECTION_TYPE_BLUETOOTH, connector.isTypeState(context));
        runFor(1000);

        // The battery level arrives through the state callback after the completed state, which is
        // why it ends this list.
        assertEquals(Arrays.asList(Connector.BLUETOOTH_STATE_CONNECTING, Connector.BLUETOOTH_STATE_CONNECTED,
                Connector.BLUETOOTH_STATE_COMPLETE, Connector.BATTERY_3), states);
        assertEquals(Connector.BLUETOOTH_STATE_COMPLETE, connector.getState());
        assertEquals(Connector.BATTERY_3, connector.getBattery());
    }

    @Test
    public void connectsOverBluetoothToTheOlderVersionAfterConfiguringItAndReconnecting() {
        SensorRig.bluetooth(new StandInSensor(true));

        assertEquals(Connector.CONNECTION_TYPE_BLUETOOTH, connector.isTypeState(context));
        runFor(3000);

        // the second connection follows the configuration; the app itself reports ready, three times
        assertEquals(Arrays.asList(1, 2, 1, 2, 3, 3, 3), states);
        assertEquals(Connector.BLUETOOTH_STATE_COMPLETE, connector.getState());
    }

    @Test
    public void olderVersionClosesTheLinkItDropsToConfigure() {
        BluetoothDevice device = SensorRig.bluetooth(new StandInSensor(true));
        connector.isTypeState(context);
        runFor(3000);

        List<BluetoothGatt> links = shadowOf(device).getBluetoothGatts();
        // Configuring the older version needs a second link, so the device sees two GATT
        // connections and the first must be closed.
        assertEquals(2, links.size());
        assertTrue("first link closed", shadowOf(links.get(0)).isClosed());
    }

    @Test
    public void olderVersionIgnoresAnotherDevicesDropAndStaysDisconnectedWhenAsked() {
        SensorRig.bluetooth(new StandInSensor(true));
        connector.isTypeState(context);
        runFor(3000);

        BluetoothDevice headset = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        // The drop names a different address, so the connector must ignore it and stay complete.
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
        runFor(1000);
        assertEquals(Connector.BLUETOOTH_STATE_COMPLETE, connector.getState());

        // After an explicit disconnect, the connector must not reconnect by itself during the
        // following three seconds.
        connector.disconnect();
        runFor(3000);
        assertEquals(Connector.BLUETOOTH_STATE_DISCONNECTED, connector.getState());
    }

    @Test
    public void usbWinsWhenBothArePresent() {
        StandInSensor sensor = new StandInSensor(false);
        SensorRig.bluetooth(sensor);
        SensorRig.usb(sensor);

        // USB is chosen when both are present, and no Bluetooth state is ever reported.
        assertEquals(Connector.CONNECTION_TYPE_USB, connector.isTypeState(context));
        runFor(1000);

        assertEquals(Connector.USB_STATE_COMPLETE, connector.getState());
        assertTrue("no Bluetooth scan", states.isEmpty());
    }

    @Test
    public void usbPortThatWontOpenLeavesTheConnectionToBluetooth() {
        UsbDevice usb = SensorRig.usb(new StandInSensor(false));
        usb.getInterface(1).setEndpoints(new Parcelable[0]);   // no bulk endpoints: the port won't open
        SensorRig.bluetooth(new StandInSensor(false));

        assertEquals(Connector.CONNECTION_TYPE_BLUETOOTH, connector.isTypeState(context));
        runFor(1000);
        assertEquals(Connector.BLUETOOTH_STATE_COMPLETE, connector.getState());
    }

    @Test
    public void scanThatFindsNothingEndsInTheRetryStateAndRetryConnects() {
        // The adapter is on but no sensor exists, so the scan runs until it gives up.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        assertEquals(Connector.CONNECTION_TYPE_BLUETOOTH, connector.isTypeState(context));
        // Twenty seconds lets the scan time out and reach the fail state.
        runFor(20000);
        assertEquals(Connector.BLUETOOTH_STATE_FAIL, connector.getState());

        SensorRig.bluetooth(new StandInSensor(false));
        // A retry after the sensor appears connects without calling isTypeState again.
        connector.connect();
        runFor(1000);
        assertEquals(Connector.BLUETOOTH_STATE_COMPLETE, connector.getState());
    }

    @Test
    public void streamingOverBluetoothReachesTheDataCallbackUntilStopped() {
        StandInSensor sensor = new StandInSensor(false);
        sensor.setHeartRate(75);
        SensorRig.bluetooth(sensor);
        connector.isTypeState(context);
        runFor(1000);

        connector.startMeasurement();
        runFor(2000);
        assertSamplePackets(2000);
        assertStopEndsTheData(bluetoothData);
    }

    @Test
    public void streamingFromTheOlderVersionReachesTheDataCallbackUntilStopped() {
        StandInSensor sensor = new StandInSensor(true);
        sensor.setHeartRate(75);
        SensorRig.bluetooth(sensor);
        connector.isTypeState(context);
        runFor(3000);

        connector.startMeasurement();
        runFor(2000);
        assertSamplePackets(2000);
        assertStopEndsTheData(bluetoothData);
    }

    /** Four samples every 40 ms; the beat interval (800 ms at 75 bpm) rides on a packet where a beat falls. */
    private void assertSamplePackets(long millis) {
        int samples = 0;
        List<Integer> intervals = new ArrayList<Integer>();
        // Every packet starts with 0x99 and holds four samples; nine bytes without a beat, eleven
        // with one.
        for (byte[] packet : bluetoothData) {
            assertEquals(0x99, packet[0] & 0xFF);
            assertTrue(packet.length == 9 || packet.length == 11);
            samples += 4;
            // The interval is big-endian in the last two bytes, so 0x03, 0x20 gives 3 × 256 + 32 =
            // 800 ms, the interval at 75 bpm.
            if (packet.length == 11) intervals.add((packet[9] & 0xFF) * 256 + (packet[10] & 0xFF));
        }
        // Four samples per 40 ms packet is one sample per 10 ms, so 2000 ms should yield about 200
        // samples; 8 samples, two packets, is the allowed slack.
        assertTrue("samples: " + samples, Math.abs(samples - millis / 10) <= 8);
        // Two seconds at 800 ms per beat covers at least two beats, and every interval must fall
        // within 650 to 950 ms around 800.
        assertTrue("beats: " + intervals, intervals.size() >= 2);
        for (int interval : intervals) assertTrue("interval " + interval, interval > 650 && interval < 950);
    }

    private void assertStopEndsTheData(List<byte[]> data) {
        connector.stopMeasurement();
        // The short wait lets packets already in flight arrive before the count is taken; after
        // that, a further second must add none.
        runFor(100);
        int received = data.size();
        runFor(1000);
        assertEquals(received, data.size());
    }

    @Test
    public void streamingOverUsbReachesTheDataCallbackUntilStopped() throws InterruptedException {
        StandInSensor sensor = new StandInSensor(false);
        sensor.setHeartRate(75);
        SensorRig.usb(sensor);
        connector.isTypeState(context);
        runFor(1500);

        connector.startMeasurement();
        List<Integer> intervals = new ArrayList<Integer>();
        int packets = 0;
        // USB data arrives in real time, so the loop sleeps for real and also idles the looper,
        // polling for up to ten seconds until 1000 packets are seen.
        for (int waited = 0; packets < 1000 && waited < 10000; waited += 20) {
            Thread.sleep(20);
            shadowMainLooper().idle();
            // Counts are rebuilt from scratch on each pass over a copy of the list, so the totals
            // match the list as it stood at that moment.
            packets = 0;
            intervals.clear();
            for (byte[] chunk : new ArrayList<byte[]>(usbData)) {
                if ((chunk[0] & 0xFF) != 0xFF) continue;   // the answer to a keep-alive
                // Data packets are five bytes with the beat interval big-endian in bytes 3 and 4;
                // a zero interval means no beat fell in that packet.
                assertEquals(5, chunk.length);
                packets++;
                int interval = (chunk[3] & 0xFF) * 256 + (chunk[4] & 0xFF);
                if (interval != 0) intervals.add(interval);
            }
        }
        assertTrue("packets: " + packets, packets >= 1000);
        assertTrue("beats: " + intervals, intervals.size() >= 2);
        for (int interval : intervals) assertTrue("interval " + interval, interval > 650 && interval < 950);

        connector.stopMeasurement();
        // The stop is given real time and looper time to take effect before the count is taken;
        // the later real wait and clock advance must then add nothing.
        Thread.sleep(50);
        shadowMainLooper().idle();
        int received = usbData.size();
        Thread.sleep(300);
        runFor(1000);
        assertEquals(received, usbData.size());
    }
}
