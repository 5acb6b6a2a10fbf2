/*
 * Collects measurement samples from the shared Connector into a buffer and reports each stored
 * sample through RegularCallback. The constructor registers this object as the Connector's data
 * callback. setMinBpm fixes the session length and rate. startRegular allocates the buffer and
 * starts measurement, and bluetoothData and usbData then decode packets into lowdata. Each sample
 * is stored as 4096 minus a big-endian 16-bit reading. Packets that arrive before startRegular are
 * dropped because lowdata is still null.
 */
package kr.co.telrerix.smartpulse_s.main.trainning;

import kr.co.telrerix.smartpulse_s.connection.Connector;

class ModeRegular implements Connector.DataCallback {

    private Connector connector;
    private RegularCallback regularCallback;

    private int count;

    private int min = 2;
    private int bpm = 15;
    private int target = 30;
    private int duration = 2000;

    private int tinterval = 0;
    private int tmode = 0;

    private double[] lowdata;

    ModeRegular(RegularCallback regularCallback) {
        this.regularCallback = regularCallback;

        connector = Connector.getConnector();
        connector.setDataCallback(this);
    }

    /**
     * m is added to the current min, and the sum is kept only if it lies within 2..10; bpm is
     * replaced either way. duration reduces to 60000 / bpm / 2, so min 2 and bpm 15 give target 30
     * and duration 2000. A b of 0 makes target 0, which is then a divisor.
     */
    void setMinBpm(int m, int b) {
        int tmin = min + m;
        if ( 1 < tmin && tmin < 11 )
        min = tmin;
        bpm = b;
        target = bpm * min;
        duration = min * 60000 / target / 2;
    }

    void startRegular() {
        // The buffer holds 6500 samples per minute of min; samples beyond that are discarded.
        lowdata = new double[min * 6500];
        count = 0;

        tinterval = 0;
        tmode = 0;

        connector.startMeasurement();
    }

    void stopRegular() {
        connector.stopMeasurement();
    }

    int getBpm() { return bpm; }
    int getMin() { return min; }
    int getTarget() { return target; }
    int getDuration() { return duration; }

    double[] getLowdata() { return lowdata; }

    @Override
    public void bluetoothData(byte[] data) {
        if (data.length == 0 || lowdata == null) return;
        // In a 9-byte packet, bytes 1..8 hold four big-endian samples; for example 0x01 0x00 is
        // 256 and is stored as 3840.
        if ((data[0] & 0xFF) == 0x99) {
            switch (data.length) {
                case 9:
                    for (int i = 0; i < 4; i++) {
                        if (count >= lowdata.length) return;
                        int tdata = (data[i * 2 + 1] & 0xFF) * 256 + (data[i * 2 + 2] & 0xFF);
                        lowdata[count] = 4096 - tdata;
                        regularCallback.regularCallback(count, 0);
                        count++;
                    }
                    break;
                case 11:
                    for (int i = 0; i < 4; i++) {
                        if (count >= lowdata.length) return;
                        int tdata = (data[i * 2 + 1] & 0xFF) * 256 + (data[i * 2 + 2] & 0xFF);
                        lowdata[count] = 4096 - tdata;

                        // the interval value arrives only with the last sample of the packet
                        int tinterval = 0;
                        if (i == 3)
                            tinterval = (data[9] & 0xFF) * 256 + (data[10] & 0xFF);
                        regularCallback.regularCallback(count, tinterval);
                        count++;
                    }
                    break;
            }
        }
    }

    @Override
    public void usbData(byte[] data) {
        if (data.length == 0 || lowdata == null) return;
        if ((data[0] & 0xFF) == 0xFF) {
            // Every packet overwrites lowdata[count], but count advances only on the fifth packet,
            // so the slot keeps that packet's sample. tinterval keeps the latest nonzero interval
            // from the five packets.
            if (data.length < 5 || count >= lowdata.length) return;
            int tdata = (data[1] & 0xFF) * 256 + (data[2] & 0xFF);
            int interval = (data[3] & 0xFF) * 256 + (data[4] & 0xFF);

            lowdata[count] = 4096 - tdata;
            if (interval != 0) tinterval = interval;

            // report one sample out of every five packets
            if (tmode == 4) {
                regularCallback.regularCallback(count, tinterval);
                count++;
                tinterval = 0;
                tmode = -1;
            }

            tmode++;
        }
    }

    /**
     * Receives the index just written into lowdata and an interval, or 0 when the packet carried
     * none.
     */
    interface RegularCallback {
        void regularCallback(int i, int tinterval);
    }
}
