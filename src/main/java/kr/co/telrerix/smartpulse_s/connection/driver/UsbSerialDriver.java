package kr.co.telrerix.smartpulse_s.connection.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;

/**
 * Serial port of a CDC-ACM device: the communication interface takes the line coding by control
 * transfer, the data interface carries the bytes on one bulk endpoint each way.
 */
public class UsbSerialDriver {

    // host to device, class request, to an interface
    private static final int REQUEST_TYPE_CLASS_INTERFACE = 0x21;
    private static final int SET_LINE_CODING = 0x20;
    private static final int CONTROL_TIMEOUT_MILLIS = 5000;

    private UsbDeviceConnection connection;
    private UsbInterface controlInterface;
    private UsbInterface dataInterface;
    private UsbEndpoint readEndpoint;
    private UsbEndpoint writeEndpoint;

    UsbSerialDriver(UsbDeviceConnection connection, UsbInterface controlInterface, UsbInterface dataInterface) {
        this.connection = connection;
        this.controlInterface = controlInterface;
        this.dataInterface = dataInterface;
    }

    public void open() throws IOException {
        if (!connection.claimInterface(controlInterface, true) || !connection.claimInterface(dataInterface, true)) {
            throw new IOException("Could not claim the serial interfaces");
        }
        for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = dataInterface.getEndpoint(i);
            if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
            if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                readEndpoint = endpoint;
            } else {
                writeEndpoint = endpoint;
            }
        }
        if (readEndpoint == null || writeEndpoint == null) {
            throw new IOException("No bulk endpoints on the data interface");
        }
    }

    /**
     * @param stopBits 1 or 2
     * @param parity 0 none, 1 odd, 2 even, 3 mark, 4 space (the CDC codes)
     */
    public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
        // CDC line coding: baud rate (4 bytes, little-endian), stop bits (0 = 1, 2 = 2), parity, data bits
        byte[] lineCoding = {
                (byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) (stopBits == 2 ? 2 : 0), (byte) parity, (byte) dataBits };
        if (connection.controlTransfer(REQUEST_TYPE_CLASS_INTERFACE, SET_LINE_CODING, 0, controlInterface.getId(),
                lineCoding, lineCoding.length, CONTROL_TIMEOUT_MILLIS) < 0) {
            throw new IOException("Could not set the line coding");
        }
    }

    /**
     * @return the number of bytes read, 0 when nothing came within the timeout
     */
    public int read(byte[] dest, int timeoutMillis) throws IOException {
        int length = connection.bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis);
        return length < 0 ? 0 : length;
    }

    public int write(byte[] src, int timeoutMillis) throws IOException {
        int length = connection.bulkTransfer(writeEndpoint, src, src.length, timeoutMillis);
        if (length < 0) {
            throw new IOException("Could not write " + src.length + " bytes");
        }
        return length;
    }

    public void close() throws IOException {
        connection.releaseInterface(dataInterface);
        connection.releaseInterface(controlInterface);
        connection.close();
    }
}
