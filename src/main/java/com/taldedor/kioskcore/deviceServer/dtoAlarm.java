/*
 * Gson model of a device alarm message: serialDevice names the device, and startAlarm carries the
 * alarm state as text. WorkerRunnable stores that text as it is and also parses it as a boolean.
 */
package com.taldedor.kioskcore.deviceServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.LabelDecoder;
import app.core.MaskKey;
import app.core.ShiftKey;
import app.core.TextDecoder;

public class dtoAlarm {

    @Expose
    @SerializedName( "serialDevice")
    public String serialDevice;

    @Expose
    @SerializedName( "startAlarm")
    public String startAlarm;



    @Override
    public String toString() {
        // The text is built from TextDecoder and LabelDecoder results, with startAlarm and then
        // serialDevice appended.
        String text = TextDecoder.decode("", (short) (MaskKey.value() ^ 0xffffdba5),
                (short) (MaskKey.value() ^ 0xffffda5f));
        text = text + startAlarm + "";
        String label = LabelDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffadb6));
        text = text + label + serialDevice + "";
        return text;
    }

    public String getStartAlarm() {
        return startAlarm;
    }

    public void setStartAlarm(String startAlarm) {
        this.startAlarm = startAlarm;
    }

    public String getSerialDevice() {
        return serialDevice;
    }

    public void setSerialDevice(String serialDevice) {
        this.serialDevice = serialDevice;
    }

}
