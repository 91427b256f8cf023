/*
 * Declares the calls the kiosk core offers: cabinet setup and sync, credential and company admin
 * registration, cabinet and device lists, device registration and check-in, logging, QR code,
 * versions and dashboard data. Most of the calls answer with a Response, and the implementing
 * class decides what it holds.
 */
package com.taldedor.kioskcore.Server;

import com.taldedor.common.Cabinet;
import com.taldedor.common.RegisterCabinetParcelable;
import com.taldedor.common.Response;

public interface KioskCoreInterface {
    boolean showCredentialsDialog();

    Response getCabinetInfo();

    Response registerCabinet(Cabinet cabinet);

    Response syncCabinet(int did);

    Response getDeviceList(int did);

    Response ChckInNmc(String serial, String status);

    void uiVersion(String ver);

    Response setLogs(boolean active);

    Response getAllCabinets();

    Response getQrCode();

    String getCoreVersion();

    RegisterCabinetParcelable aboutCabinet();

    Response updateCredentials(String cabServer, String cabKey);

    Response registerCompanyAdmin(String username, String password);

    Response registerNMCDevice(String serialNumber, String modelNumber, String deviceName);

    Response getDashboardInfo();
}
