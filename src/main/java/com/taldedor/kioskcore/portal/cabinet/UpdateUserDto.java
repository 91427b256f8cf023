package com.taldedor.kioskcore.portal.cabinet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The body of PUT api/users: a user's account as the kiosk changes it (PIN, device login, login state). */
public class UpdateUserDto {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("login")
    @Expose
    public String login;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("contactEmail")
    @Expose
    public String contactEmail;

    @SerializedName("imageUrl")
    @Expose
    public String imageUrl;

    @SerializedName("activated")
    @Expose
    public Boolean activated;

    @SerializedName("langKey")
    @Expose
    public String langKey;

    @SerializedName("deviceLogin")
    @Expose
    public String deviceLogin;

    @SerializedName("pinCode")
    @Expose
    public String pinCode;

    @SerializedName("authorities")
    @Expose
    public List<String> authorities;

    @SerializedName("companyId")
    @Expose
    public Integer companyId;

    @SerializedName("siteId")
    @Expose
    public Integer siteId;

    @SerializedName("tenantId")
    @Expose
    public Integer tenantId;

    @SerializedName("loggedIn")
    @Expose
    public Boolean loggedIn;

    @SerializedName("deviceSerial")
    @Expose
    public String deviceSerial;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeviceLogin() {
        return deviceLogin;
    }

    public void setDeviceLogin(String deviceLogin) {
        this.deviceLogin = deviceLogin;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
