/*
 * Declares the callbacks that deliver results to the kiosk UI. Most take a Response, string or int
 * and return nothing. uiVersion is the one member that returns a value, and showCredentialsDialog
 * takes no data.
 */
package com.taldedor.kioskui.Server;

import com.taldedor.common.Response;

public interface KioskUiInterface {

    void updateStatus(String status);


    void updateBluetoothProximity(Response response);


    void allowNMC(String nmc);


    void registerNMCDevice(Response nmcDeviceRegister);


    void getDashboardInfo(Response dashboardReponse);


    void getAllCabinets(Response response);


    void updateCredentialsResponse(Response response);


    void getDeviceList(Response deviceList);


    void getCoreVersion(String version);

    /**
     * Gets the pin length as a plain int rather than wrapped in a Response.
     */
    void getPinLength(int pinLength);

    String uiVersion();


    void registerCompanyAdmin(Response response);

    void registerCabinet(Response response);

    void syncCabinet(Response response);

    void updateQRCode(Response response);


    void showMessage(Response response);


    void showCredentialsDialog();

}
