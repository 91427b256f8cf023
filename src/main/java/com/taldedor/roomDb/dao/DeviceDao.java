/*
 * Declares the operations on the device table. It covers single and bulk inserts, lookups by
 * serial, id, user id and user email, several updates keyed by serial number, pin and battery
 * updates, clearing a user's mapping, and an aggregate count query. All methods return either
 * nothing, one Devices, a list or a DeviceCounts.
 */
package com.taldedor.roomDb.dao;

import com.taldedor.roomDb.model.DeviceCounts;
import com.taldedor.roomDb.model.Devices;

import java.util.List;

public interface DeviceDao {
    void addDevice(Devices device);

    void deleteDevice(Devices Device);

    void updateDevice(Devices devices);


    void addAllDevices(List<Devices> deviceList);

    Devices getDeviceBySerial(String serial);

    Devices getDeviceById(int id);

    List<Devices> getAllDevices();

    void deleteAllDevices();

    /**
     * Takes cabinetId as Integer, so a caller may pass null; insertOrUpdateDevice takes it as a
     * primitive int.
     */
    void updateDevice(String serialNumber, String userName, String userEmail, String registrationToken, String devicePinCopy,
                      int siteId, String model, String osVersion, boolean loggedIn, boolean activeStatus, String userWithPinCopy,
                      boolean onlineStatus, String deviceName, Integer cabinetId);

    /**
     * Same parameter list as the updateDevice overload above, under a different name.
     */
    void updateDevice1(String serialNumber, String userName, String userEmail, String registrationToken, String devicePinCopy,
                       int siteId, String model, String osVersion, boolean loggedIn, boolean activeStatus, String userWithPinCopy,
                       boolean onlineStatus, String deviceName, Integer cabinetId);

    /**
     * Unlike the plain updates, this one takes both the serial number and the id, plus a
     * loggedInUser value, but no cabinetId.
     */
    void updateDeviceAndRemoveLoggedInUser(String serialNumber, int id, String userName, String userEmail, String registrationToken,
                                           String devicePinCopy, int siteId, String model, String osVersion, boolean loggedIn,
                                           boolean activeStatus, String userWithPinCopy, boolean onlineStatus, String deviceName,
                                           String loggedInUser);


    void insertOrUpdateDevice(int id, String serialNumber, String userName, String userEmail, boolean loggedIn,
                              String registrationToken, boolean activeStatus, int siteId, int cabinetId, String model,
                              String osVersion);

    /**
     * Both this and clearUserAndPin are keyed by user email, not by serial.
     */
    void removeUserMapping(String userEmail);

    void clearUserAndPin(String userEmail);

    void updatePin(String serial, String newPin);

    Devices getDeviceByUserId(int userId);

    void updateDeviceBattery(String serialNumber, int batteryLevel, String model, String osVersion, String registrationToken);

    Devices getDeviceByUserEmail(String username);

    /**
     * Returns one aggregate object rather than a list of devices.
     */
    DeviceCounts getDeviceCounts();

}
