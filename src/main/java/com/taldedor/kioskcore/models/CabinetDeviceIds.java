/*
 * Gson data holder for a list of integer cabinet device ids. The list starts null and stays null
 * until a setter or deserialization fills it.
 */
package com.taldedor.kioskcore.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CabinetDeviceIds {

    @SerializedName("cabinetDeviceIds")
    @Expose
    public List<Integer> cabinetDeviceIds = null;

    public List<Integer> getCabinetDeviceIds() {
        return cabinetDeviceIds;
    }

    public void setCabinetDeviceIds(List<Integer> cabinetDeviceIds) {
        this.cabinetDeviceIds = cabinetDeviceIds;
    }

}
