package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A user allowed to log in on the handheld devices, sent to them in dtoResponse.deviceInternalUsers. */
public class DeviceInternalUser {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("login")
    @Expose
    public String login;

    @SerializedName("deviceLogin")
    @Expose
    public String deviceLogin;

    @SerializedName("pinCode")
    @Expose
    public String pinCode;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("email")
    @Expose
    public String email;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getDeviceLogin() {
        return deviceLogin;
    }

    public void setDeviceLogin(String deviceLogin) {
        this.deviceLogin = deviceLogin;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
