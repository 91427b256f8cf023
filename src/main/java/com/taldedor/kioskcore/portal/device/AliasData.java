package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The object of a POST /api/sync-data entry (DtoDeviceAlias.object): a device's alias (friendly name). */
public class AliasData {

    @SerializedName("deviceSerial")
    @Expose
    public String deviceSerial;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("alias")
    @Expose
    public String alias;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
