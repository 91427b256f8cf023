/*
 * Declares the Retrofit endpoints the app calls on the portal server, each method returning an
 * HttpCall typed by the expected response body. Arguments marked @Body are serialized by the
 * converter the Retrofit instance is built with, while @Path and @Query arguments go into the URL.
 * List endpoints take a page and size pair, and filters are passed as query keys of the form
 * field.equals or field.in.
 */
package app.core;

import com.taldedor.kioskcore.models.CabinetDeviceIds;
import com.taldedor.kioskcore.portal.audit.AuditVersionRequest;
import com.taldedor.kioskcore.portal.audit.AuditVersionResponse;
import com.taldedor.kioskcore.portal.cabinet.AdminLogin;
import com.taldedor.kioskcore.portal.cabinet.AdminLoginResponse;
import com.taldedor.kioskcore.portal.cabinet.BleTimeoutResponse;
import com.taldedor.kioskcore.portal.cabinet.Company;
import com.taldedor.kioskcore.portal.cabinet.DtoNewUser;
import com.taldedor.kioskcore.portal.cabinet.ImprivataUser;
import com.taldedor.kioskcore.portal.cabinet.McDeviceAssociatedResponse;
import com.taldedor.kioskcore.portal.cabinet.RegisterCabinet;
import com.taldedor.kioskcore.portal.cabinet.RegisterCabinetResponse;
import com.taldedor.kioskcore.portal.cabinet.Site;
import com.taldedor.kioskcore.portal.cabinet.UpdateUserDto;
import com.taldedor.kioskcore.portal.device.CabinetDeviceBatchDTO;
import com.taldedor.kioskcore.portal.device.DeviceAuthDTO;
import com.taldedor.kioskcore.portal.device.DtoDeviceAlias;
import com.taldedor.kioskcore.portal.device.RegisterDevice;
import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse;
import com.taldedor.kioskcore.portal.device.VerifyPin;
import com.taldedor.kioskcore.portal.device.dtogetAlias;
import com.taldedor.roomDb.model.Users;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PortalApi {

    @POST("/api/authenticate")
    HttpCall<AdminLoginResponse> verifyCompanyAdmin(
            @Body AdminLogin adminLogin
    );

    @GET("/api/account")
    HttpCall<Users> getUserDetails();


    /**
     * The fully qualified annotation is the same retrofit2.http.PUT imported above; the whole
     * batch is sent and a batch is returned.
     */
    @retrofit2.http.PUT("/api/cabinet-devices-bulk")
    HttpCall<CabinetDeviceBatchDTO> updateAllDevices(
            @Body CabinetDeviceBatchDTO cabinetDeviceBatchDTO
    );


    @GET("/api/cabinets")
    HttpCall<List<RegisterCabinetResponse>> getAllCabinets(
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    /**
     * The body is the cabinet response type itself, so the caller sends back a fetched record
     * carrying its edits.
     */
    @PUT("/api/cabinets")
    HttpCall<RegisterCabinetResponse> updateCabinet(
            @Body RegisterCabinetResponse registerCabinetResponse
    );

    @GET("/api/cabinets/{id}")
    HttpCall<RegisterCabinetResponse> getCabinetDetails(@Path("id") Integer cabinetId);


    @POST("/api/cabinets")
    HttpCall<RegisterCabinetResponse> registerNewCabinet(
            @Body RegisterCabinet registerCabinet
    );

    /**
     * Six methods share GET /api/cabinet-devices and differ only in the query keys they send.
     */
    @GET("/api/cabinet-devices")
    HttpCall<List<RegisterDeviceResponse>> getAllDevices(
            @Query("cabinetId.equals") Integer cabinetId,
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    @POST("/api/cabinet-devices/create-or-return")
    HttpCall<RegisterDeviceResponse> registerNewDevice(
            @Body RegisterDevice registerDevice
    );

    /**
     * With no leading slash Retrofit resolves this path against the base URL including its path
     * part, while paths starting with / keep only the host; the same holds for the other
     * slash-less paths below.
     */
    @GET("api/cabinets/config/{id}")
    HttpCall<BleTimeoutResponse> getBleTimeoutConfigurations(@Path("id") Integer cabinetID);


    @POST("/api/device/authenticate")
    HttpCall<DeviceAuthDTO> verifyUserPin(
             @Body VerifyPin verifyPin
    );

    /**
     * Same method, path and body type as verifyUserPin, so the two send identical requests.
     */
    @POST("/api/device/authenticate")
    HttpCall<DeviceAuthDTO> verifyUserPin1(
            @Body VerifyPin verifyPin
    );

    /**
     * Posts to the authenticate-ext path but declares a Users response, unlike the DeviceAuthDTO
     * of the plain authenticate endpoint.
     */
    @POST("api/device/authenticate-ext")
    HttpCall<Users> addNewUser(
            @Body DtoNewUser dtoNewUser
    );

    @GET("/api/users")
    HttpCall<List<Users>> getAllUsersBySiteId(
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("siteId.equals") Integer siteId
    );

    @GET("/api/ams/version")
    HttpCall<String> getPortalVersion();

    /**
     * A Void response carries no body, so only the outcome of the call is of use.
     */
    @DELETE("/api/cabinet-devices/{id}")
    HttpCall<Void> deleteDevice(@Path("id") Integer deviceId);

    @GET("/api/cabinet-devices/mc-device-associated/{id}")
    HttpCall<McDeviceAssociatedResponse> getMcDeviceAssociatedStatus(@Path("id") Integer cabinetId);

    @GET("/api/sites")
    HttpCall<List<Site>> getCompanySites(
            @Query("companyId.equals") Integer companyId,
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    @GET("/api/sites/{id}")
    HttpCall<Site> getSiteDetails(@Path("id") Integer siteID);


    @GET("/api/companies/{id}")
    HttpCall<Company> getCompanyDetails(@Path("id") Integer companyId);

    /**
     * The status filter is one String sent as status.in, so several statuses must already be
     * joined into that single value by the caller.
     */
    @GET("/api/cabinet-devices")
    HttpCall<List<RegisterDeviceResponse>> getRmaBerDevices(
            @Query("status.in") String rmaberDeviceStatus,
            @Query("cabinetId.equals") Integer cabinetId,
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    @GET("/api/cabinet-devices")
    HttpCall<List<RegisterDeviceResponse>> getLostDevices(
            @Query("status.in") String lostDeviceStatus,
            @Query("cabinetId.equals") Integer cabinetId,
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    /**
     * squawk is a primitive boolean and can't be null, so unlike the Integer arguments the
     * squawk.equals key is always sent.
     */
    @GET("/api/cabinet-devices")
    HttpCall<List<RegisterDeviceResponse>> getSquawkDevices(
            @Query("squawk.equals") boolean squawk,
            @Query("cabinetId.equals") Integer cabinetId,
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    @PATCH("/api/cabinet-devices/reset-squawk")
    HttpCall<CabinetDeviceIds> resetSquawkDevices(
            @Body CabinetDeviceIds cabinetDeviceIds
    );

    @GET("/api/cabinet-devices")
    HttpCall<List<RegisterDeviceResponse>> getDeviceByName(@Query("name.equals") String deviceName);

    /**
     * Whatever the argument's name, its value is sent as the deviceSerial.equals filter.
     */
    @GET("/api/cabinet-devices")
    HttpCall<List<RegisterDeviceResponse>> getDeviceBySerial(@Query("deviceSerial.equals") String rmaberDeviceStatus);

    @GET("/api/users-for-site-admin")
    HttpCall<List<Users>> getAllUsersForSiteAdmin(@Query("page") Integer page,
                                              @Query("size") Integer size);

    @POST("api/users")
    HttpCall<Users> createUser(
            @Body ImprivataUser imprivataUser
    );

    @PUT("api/users")
    HttpCall<Users> updateUser(
            @Body UpdateUserDto updateUserDto
    );

    /**
     * The user id travels only in the path; the POST has no body and expects a Long back.
     */
    @POST("api/users/reset-device-login-state/{userId}")
    HttpCall<Long> resetDeviceUserState(@Path("userId") Long userId);


    @POST("api/audit-event")
    HttpCall<AuditVersionResponse> auditVersion(
            @Body AuditVersionRequest version
    );

    /**
     * Posts a dtogetAlias body and expects a list of DtoDeviceAlias records in return.
     */
    @POST("/api/sync-data")
    HttpCall<List<DtoDeviceAlias>> getDeviceAlis(
            @Body dtogetAlias data
    );


}
