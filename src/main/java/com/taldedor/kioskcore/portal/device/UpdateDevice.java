package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One device of the PUT /api/cabinet-devices-bulk body (CabinetDeviceBatchDTO.cabinetDevices). */
public class UpdateDevice {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("deviceSerial")
    @Expose
    public String deviceSerial;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("batteryLevel")
    @Expose
    public Integer batteryLevel;

    @SerializedName("cabinetId")
    @Expose
    public Integer cabinetId;

    @SerializedName("userId")
    @Expose
    public Integer userId;

    @SerializedName("lastStatusUpdate")
    @Expose
    public String lastStatusUpdate;

    @SerializedName("statusReason")
    @Expose
    public String statusReason;

    @SerializedName("appVersion")
    @Expose
    public String appVersion;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCabinetId(Integer cabinetId) {
        this.cabinetId = cabinetId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getLastStatusUpdate() {
        return lastStatusUpdate;
    }

    public void setLastStatusUpdate(String lastStatusUpdate) {
        this.lastStatusUpdate = lastStatusUpdate;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
