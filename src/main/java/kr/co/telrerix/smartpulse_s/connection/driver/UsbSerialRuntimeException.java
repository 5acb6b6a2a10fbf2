/*
 * Unchecked exception for USB serial errors; its four constructors pass a message, a cause, both
 * or neither straight to RuntimeException.
 */
package kr.co.telrerix.smartpulse_s.connection.driver;

public class UsbSerialRuntimeException extends RuntimeException {
    public UsbSerialRuntimeException() {
        super();
    }

    public UsbSerialRuntimeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UsbSerialRuntimeException(String detailMessage) {
        super(detailMessage);
    }

    public UsbSerialRuntimeException(Throwable throwable) {
        super(throwable);
    }
}
