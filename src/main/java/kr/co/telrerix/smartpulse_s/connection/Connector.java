/*
 * Keeps one shared link between the app screens and the device, over either USB serial or
 * Bluetooth. isTypeState chooses the transport at startup: USB when USBManager reports a connected
 * driver, otherwise Bluetooth when it is enabled, otherwise none. Device bytes arrive through
 * usbData and bluetoothData and go to the single DataCallback, while state and battery codes fan
 * out to up to three ConnectionCallback listeners. startMeasurement and stopMeasurement act only
 * when the chosen transport has reached its complete state, so isTypeState must run before them
 * and before connect.
 */
package kr.co.telrerix.smartpulse_s.connection;

import android.content.Context;

public class Connector implements USBManager.USBDataCallback, Bluetooth.BluetoothCallback {

    /**
     * state - disconnect
     */
    public static final int BLUETOOTH_STATE_DISCONNECTED = 0;

    /**
     * state - connecting
     */
    public static final int BLUETOOTH_STATE_CONNECTING = 1;

    /**
     * state - connected
     */
    public static final int BLUETOOTH_STATE_CONNECTED = 2;

    /**
     * state - complete
     */
    public static final int BLUETOOTH_STATE_COMPLETE = 3;

    /**
     * state - fail
     */
    public static final int BLUETOOTH_STATE_FAIL = 4;

    /**
     * state - USB connected
     */
    public static final int USB_STATE_COMPLETE = 5;

    /**
     * Eagerly created instance returned by getConnector, so every screen shares the same
     * transport, state and listeners.
     */
    private static final Connector connector = new Connector();

    /**
     * Starts at 0, the same value as CONNECTION_TYPE_BLUETOOTH_ENABLE, which no measurement switch
     * case handles, so start and stop do nothing until isTypeState or connect picks a transport.
     */
    private int connectionType = 0;

    /**
     * 0 : BluetoothConnection Disable
     * 1 : Bluetooth
     * 2 : USB
     */
    public static final int CONNECTION_TYPE_BLUETOOTH_ENABLE = 0;
    public static final int CONNECTION_TYPE_BLUETOOTH = 1;
    public static final int CONNECTION_TYPE_USB = 2;

    /**
     * Set from Bluetooth codes below 10, or to USB_STATE_COMPLETE on the USB path; getState
     * ignores it while on USB.
     */
    private int state = Connector.BLUETOOTH_STATE_CONNECTING;
    /**
     * Last code of 10 or more from bluetoothState, meant to be compared with the BATTERY_* values;
     * 0 until the first report.
     */
    private int battery = 0;

    private USBManager mUsbManager;
    private Bluetooth bluetooth;

    /**
     * Each listener that is set receives every raw code from bluetoothState, and setting one to
     * null stops its updates.
     */
    private ConnectionCallback connectionCallbackAccount;
    private ConnectionCallback connectionCallbackMain;
    private ConnectionCallback connectionCallbackMeasurement;

    private DataCallback dataCallback;

    /**
     * 배터리 잔량 별 값
     */
    public static final int BATTERY_CHARGING = 255;
    public static final int BATTERY_5 = 238;
    public static final int BATTERY_4 = 221;
    public static final int BATTERY_3 = 204;
    public static final int BATTERY_2 = 187;
    public static final int BATTERY_1 = 170;


    public void setConnectionCallbackAccount(ConnectionCallback connectionCallbackAccount) {
        this.connectionCallbackAccount = connectionCallbackAccount;
    }

    public void setConnectionCallbackMain(ConnectionCallback connectionCallbackMain) {
        this.connectionCallbackMain = connectionCallbackMain;
    }

    public void setConnectionCallbackMeasurement(ConnectionCallback connectionCallbackMeasurement) {
        this.connectionCallbackMeasurement = connectionCallbackMeasurement;
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void usbData(byte[] bytes) {
        if(dataCallback != null){
            dataCallback.usbData(bytes);
        }
    }

    @Override
    public void bluetoothData(byte[] bytes) {
        if(dataCallback != null){
            dataCallback.bluetoothData(bytes);
        }
    }

    @Override
    public void bluetoothState(int state) {
        // values below 10 are connection states, the rest are battery levels
        if(state < 10) {
            this.state = state;
        }else{
            this.battery = state;
        }

        // The raw code is forwarded unchanged, so listeners must split it the same way: 2 sets
        // state to connected, while 221 only updates battery, and both reach every listener.
        if(connectionCallbackAccount != null) connectionCallbackAccount.state(state);
        if(connectionCallbackMain != null) connectionCallbackMain.state(state);
        if(connectionCallbackMeasurement != null) connectionCallbackMeasurement.state(state);
    }

    /**
     * Closes only the Bluetooth link; an open USB driver is left as it is.
     */
    public void disconnect(){
        if(bluetooth != null){
            bluetooth.disconnect();
        }
    }

    public static Connector getConnector() {
        return connector;
    }


    /**
     * 어플 시작시 블루투스, USB 확인 후 연결상태에 따른 값 반환
     * @return
     * 0 : BluetoothConnection Disable
     * 1 : Bluetooth
     * 2 : USB
     */
    public int isTypeState(Context context){
        // A new USBManager is built on each call, and its constructor already probes and opens the
        // device, so USB takes priority over Bluetooth.
        mUsbManager = new USBManager(context);
        if(mUsbManager.getUSBconnected()){
            mUsbManager.setUSBDataCallback(this);
            connectionType = CONNECTION_TYPE_USB;
            state = USB_STATE_COMPLETE;
            // Sends command 7, then starts the repeating refresh signal that runs until streaming
            // begins.
            mUsbManager.exec(7,0);
            mUsbManager.setSignal();
            return CONNECTION_TYPE_USB;
        }

        // The Bluetooth object exists only after this path is reached, and connect and disconnect
        // depend on it.
        bluetooth = new Bluetooth(context);
        bluetooth.setBluetoothCallback(this);
        if(bluetooth.isEnabled()){
            connect();
            return CONNECTION_TYPE_BLUETOOTH;
        }

        // The Bluetooth object stays created with its callback set, so connect can be called later
        // once the adapter is enabled.
        connectionType = CONNECTION_TYPE_BLUETOOTH_ENABLE;
        return CONNECTION_TYPE_BLUETOOTH_ENABLE;
    }


    /**
     * Requires isTypeState to have created the Bluetooth object, or the call fails.
     */
    public void connect() {
        connectionType = CONNECTION_TYPE_BLUETOOTH;
        bluetooth.connect();
    }


    public int getState() {
        if(connectionType == CONNECTION_TYPE_USB) return USB_STATE_COMPLETE;
        return state;
    }

    public int getBattery() {
        return battery;
    }

    /**
     * On USB, command 4 starts the receiver thread and data streaming. On Bluetooth, nothing
     * happens until the state has reached complete.
     */
    public void startMeasurement(){
        switch (connectionType){
            case CONNECTION_TYPE_USB:
                if(state == USB_STATE_COMPLETE) mUsbManager.exec(4,0);
                break;
            case CONNECTION_TYPE_BLUETOOTH:
                if(state == BLUETOOTH_STATE_COMPLETE) bluetooth.startMeasurement();
                break;
        }
    }

    public void stopMeasurement(){
        switch (connectionType){
            case CONNECTION_TYPE_USB:
                // Command 5 stops the receiver thread and restarts the periodic refresh signal.
                if(state == USB_STATE_COMPLETE) mUsbManager.exec(5,0);
                break;
            case CONNECTION_TYPE_BLUETOOTH:
                if(state == BLUETOOTH_STATE_COMPLETE) bluetooth.stopMeasurement();
                break;
        }
    }

    public interface ConnectionCallback {
        public void state(int state);
    }

    public interface DataCallback{
        public void usbData(byte[] bytes);
        public void bluetoothData(byte[] bytes);

    }


}
