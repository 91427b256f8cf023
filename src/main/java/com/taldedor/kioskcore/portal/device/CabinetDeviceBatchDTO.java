/*
 * Wraps a Gson-mapped list of UpdateDevice entries under the JSON key cabinetDevices, with plain
 * accessors and a toString that prints the list after a label.
 */
package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.AppInfoLoader;
import app.core.KeySource;

import java.util.List;

public class CabinetDeviceBatchDTO {

    @SerializedName("cabinetDevices")
    @Expose
    public List<UpdateDevice> cabinetDevices;

    public List<UpdateDevice> getCabinetDevices() {
        return cabinetDevices;
    }

    public void setCabinetDevices(List<UpdateDevice> cabinetDevices) {
        this.cabinetDevices = cabinetDevices;
    }

    @Override
    public String toString() {
        // The label is rebuilt on each call from two keys derived from KeySource.key(), and a null
        // list prints as "null".
        return AppInfoLoader.decodeStringXor("", (short) (KeySource.key() ^ 0x2324), (short) (KeySource.key() ^ 0x7d68)) + cabinetDevices + "";
    }
}
