/*
 * Holds one company record as Gson reads it from or writes it to JSON. Each field carries
 * @SerializedName for its JSON key and @Expose, so a Gson set to require that annotation still
 * includes it. Every field is public, and its getter and setter only read or assign it, so writing
 * the field directly and calling its setter have the same effect. No method checks values or links
 * fields, so any field may be null when its key is absent or null in the JSON.
 */
package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mutable and unsynchronized, so an instance shared across threads needs outside coordination.
 */
public class Company {

    /**
     * Boxed Integer rather than int, so a missing tenantId stays null instead of becoming 0;
     * callers that unbox it must check for null first.
     */
    @SerializedName("tenantId")
    @Expose
    public Integer tenantId;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a string becomes String,
     * a number becomes Double, an object becomes a map, and null stays null.
     */
    @SerializedName("createdOn")
    @Expose
    public Object createdOn;
    @SerializedName("imageUrl")
    @Expose
    public Object imageUrl;
    /**
     * The JSON key keeps the capital URL suffix; the Java name can change freely, but the key must
     * match the payload's spelling exactly, case included.
     */
    @SerializedName("websiteURL")
    @Expose
    public Object websiteURL;
    @SerializedName("companyEmail")
    @Expose
    public String companyEmail;
    /**
     * Object like the other phone fields, so its runtime type depends on the JSON: a quoted value
     * arrives as String and a bare number as Double.
     */
    @SerializedName("companyPhoneNumber")
    @Expose
    public Object companyPhoneNumber;
    @SerializedName("addressLine1")
    @Expose
    public String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    public Object addressLine2;
    @SerializedName("postalCode")
    @Expose
    public String postalCode;
    @SerializedName("town")
    @Expose
    public Object town;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("contactFirstName")
    @Expose
    public String contactFirstName;
    @SerializedName("contactLastName")
    @Expose
    public String contactLastName;
    @SerializedName("contactEmail")
    @Expose
    public String contactEmail;
    @SerializedName("contactPhoneNumber")
    @Expose
    public Object contactPhoneNumber;
    @SerializedName("contactMobileNumber")
    @Expose
    public Object contactMobileNumber;
    @SerializedName("contactExtension")
    @Expose
    public Object contactExtension;
    /**
     * Integer with no unit or range checks, so zero, negative values and null all pass through
     * unchanged.
     */
    @SerializedName("alarmTimeout")
    @Expose
    public Integer alarmTimeout;
    /**
     * Any Integer is kept with no check that it fits a port range; a value such as 70000 is stored
     * as is.
     */
    @SerializedName("kioskPort")
    @Expose
    public Integer kioskPort;
    /**
     * Kept exactly as received, and nothing here ties it to the length of any PIN value.
     */
    @SerializedName("pinLength")
    @Expose
    public Integer pinLength;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when the key is absent.
     * Unboxing it in a condition throws NullPointerException on null.
     */
    @SerializedName("bluetoothProximityEnabled")
    @Expose
    public Boolean bluetoothProximityEnabled;

    /**
     * Kept as free text rather than an enum, so any string from the JSON is accepted.
     */
    @SerializedName("cabinetHostResolutionOption")
    @Expose
    public String cabinetHostResolutionOption;
    @SerializedName("shiftDuration")
    @Expose
    public Integer shiftDuration;
    @SerializedName("chargingScreenVisible")
    @Expose
    public Boolean chargingScreenVisible;
    @SerializedName("alarmEnabled")
    @Expose
    public Boolean alarmEnabled;
    @SerializedName("oneDeviceUserEnabled")
    @Expose
    public Boolean oneDeviceUserEnabled;
    /**
     * Object, so a JSON array here arrives as a list and a JSON object as a map; callers must
     * check the type before using it.
     */
    @SerializedName("sites")
    @Expose
    public Object sites;
    /**
     * Boxed like the other flags, so null and false are distinct; a check written as
     * Boolean.TRUE.equals(deleted) treats both as not deleted.
     */
    @SerializedName("deleted")
    @Expose
    public Boolean deleted;

    /**
     * Returns and assigns the field itself with no copying or checks, and the same holds for every
     * accessor pair below.
     */
    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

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

    /**
     * Returns the raw object Gson produced, whose concrete type was decided by the JSON at parse
     * time rather than by this class.
     */
    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getWebsiteURL() {
        return websiteURL;
    }

    public void setWebsiteURL(Object websiteURL) {
        this.websiteURL = websiteURL;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public Object getCompanyPhoneNumber() {
        return companyPhoneNumber;
    }

    public void setCompanyPhoneNumber(Object companyPhoneNumber) {
        this.companyPhoneNumber = companyPhoneNumber;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public Object getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(Object addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Object getTown() {
        return town;
    }

    public void setTown(Object town) {
        this.town = town;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getContactFirstName() {
        return contactFirstName;
    }

    public void setContactFirstName(String contactFirstName) {
        this.contactFirstName = contactFirstName;
    }

    public String getContactLastName() {
        return contactLastName;
    }

    public void setContactLastName(String contactLastName) {
        this.contactLastName = contactLastName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public Object getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(Object contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public Object getContactMobileNumber() {
        return contactMobileNumber;
    }

    public void setContactMobileNumber(Object contactMobileNumber) {
        this.contactMobileNumber = contactMobileNumber;
    }

    public Object getContactExtension() {
        return contactExtension;
    }

    public void setContactExtension(Object contactExtension) {
        this.contactExtension = contactExtension;
    }

    public Integer getAlarmTimeout() {
        return alarmTimeout;
    }

    public void setAlarmTimeout(Integer alarmTimeout) {
        this.alarmTimeout = alarmTimeout;
    }

    public Integer getKioskPort() {
        return kioskPort;
    }

    public void setKioskPort(Integer kioskPort) {
        this.kioskPort = kioskPort;
    }

    public Integer getPinLength() {
        return pinLength;
    }

    public void setPinLength(Integer pinLength) {
        this.pinLength = pinLength;
    }

    public Boolean getBluetoothProximityEnabled() {
        return bluetoothProximityEnabled;
    }

    public void setBluetoothProximityEnabled(Boolean bluetoothProximityEnabled) {
        this.bluetoothProximityEnabled = bluetoothProximityEnabled;
    }

    public String getCabinetHostResolutionOption() {
        return cabinetHostResolutionOption;
    }

    public void setCabinetHostResolutionOption(String cabinetHostResolutionOption) {
        this.cabinetHostResolutionOption = cabinetHostResolutionOption;
    }

    public Integer getShiftDuration() {
        return shiftDuration;
    }

    public void setShiftDuration(Integer shiftDuration) {
        this.shiftDuration = shiftDuration;
    }

    public Boolean getChargingScreenVisible() {
        return chargingScreenVisible;
    }

    public void setChargingScreenVisible(Boolean chargingScreenVisible) {
        this.chargingScreenVisible = chargingScreenVisible;
    }

    public Boolean getAlarmEnabled() {
        return alarmEnabled;
    }

    public void setAlarmEnabled(Boolean alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    public Boolean getOneDeviceUserEnabled() {
        return oneDeviceUserEnabled;
    }

    public void setOneDeviceUserEnabled(Boolean oneDeviceUserEnabled) {
        this.oneDeviceUserEnabled = oneDeviceUserEnabled;
    }

    public Object getSites() {
        return sites;
    }

    /**
     * Any object is accepted, and what Gson later writes for it depends on its runtime type.
     */
    public void setSites(Object sites) {
        this.sites = sites;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Null is accepted and leaves the flag in its unknown state rather than false.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

}
