/*
 * Finds the CDC-ACM interface pair on one USB device and returns it as a list with at most one
 * driver. The loop sorts interfaces by class. A driver is built only when both interfaces are
 * present and the manager opens the device, so an empty list covers both failures. Interfaces are
 * claimed only later, when the caller runs UsbSerialDriver.open().
 */
package kr.co.telrerix.smartpulse_s.connection.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the serial ports of a USB device: a CDC-ACM device (a communication interface of the
 * abstract control model and a data interface) gives one driver with its connection opened.
 */
public class UsbSerialProber {

    /**
     * A communication-class interface must also have this subclass to count as the control side. A
     * communication interface with any other subclass is skipped.
     */
    private static final int SUBCLASS_ABSTRACT_CONTROL_MODEL = 2;

    public static List<UsbSerialDriver> probeSingleDevice(UsbManager usbManager, UsbDevice usbDevice) {
        List<UsbSerialDriver> drivers = new ArrayList<UsbSerialDriver>();
        UsbInterface controlInterface = null;
        UsbInterface dataInterface = null;
        // There is no early exit, so when several interfaces match, the last one of each kind
        // wins.
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            UsbInterface usbInterface = usbDevice.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM
                    && usbInterface.getInterfaceSubclass() == SUBCLASS_ABSTRACT_CONTROL_MODEL) {
                controlInterface = usbInterface;
            } else if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                dataInterface = usbInterface;
            }
        }
        // If either interface is missing, the device is never opened.
        if (controlInterface != null && dataInterface != null) {
            UsbDeviceConnection connection = usbManager.openDevice(usbDevice);
            // openDevice returns null when the device cannot be opened, for example without
            // permission. That also leaves the list empty.
            if (connection != null) {
                drivers.add(new UsbSerialDriver(connection, controlInterface, dataInterface));
            }
        }
        return drivers;
    }
}
