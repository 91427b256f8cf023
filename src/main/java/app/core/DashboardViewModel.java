/*
 * Holds the dashboard screen's observable state, with one MutableLiveData per kind of result: QR
 * code, dashboard, NMC permission, device list, and several Map-shaped server responses. Every
 * setter uses postValue, so it can be called from a background thread, and observers receive the
 * value later on the main thread; if several posts arrive before dispatch, observers get only the
 * last one. Each getter returns the same holder typed as LiveData, so observers cannot write
 * through it. A static label string is decoded once when the class is initialised.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.taldedor.common.Dashboard;
import com.taldedor.common.Device;

import java.util.List;
import java.util.Map;

public class DashboardViewModel extends ViewModel {

    /**
     * None of the holders is created with a value, so an observer gets nothing until the matching
     * setter has posted at least once.
     */
    public MutableLiveData<String> qrCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<Dashboard> dashboardLiveData = new MutableLiveData<>();
    public MutableLiveData<String> allowNmcLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Device>> deviceListLiveData = new MutableLiveData<>();
    /**
     * The Map-valued holders carry loosely typed payloads whose keys are set by whoever posts
     * them, so observers must agree on those keys with the posting code.
     */
    public MutableLiveData<Map<String, Object>> registerCompanyAdminLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> updateStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> showMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> messageRegisterNMCDeviceLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> serverConnectionErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> allCabinetsLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> registerCabinetLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> syncCabinetLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> updateCredentialsResponseLiveData = new MutableLiveData<>();
    /**
     * A Boolean holder, so a posted null reaches observers as null rather than false.
     */
    public MutableLiveData<Boolean> showCredentialsDialogLiveData = new MutableLiveData<>();

    public static String label = "";
    static {
        // Runs once at class loading and overwrites the initial label with the value returned by
        // CipherTable.decode, keyed from MaskSource.
        label = CipherTable.decode("", (short) (MaskSource.get() ^ 0xffffdd89));

    }

    public void setQrCode(String qrCode) {
        // postValue rather than setValue lets this run off the main thread; a value read back
        // right after posting may still be the old one.
        qrCodeLiveData.postValue(qrCode);
    }
    public LiveData<String> getQrCode() {
        return qrCodeLiveData;
    }
    public void setDashboard(Dashboard dashboard) {
        dashboardLiveData.postValue(dashboard);
    }

    public LiveData<Dashboard> getDashboard() {
        return dashboardLiveData;
    }
    public LiveData<String> getAllowNmc() {
        return allowNmcLiveData;
    }

    public void setAllowNmc(String allowNmc) {
        allowNmcLiveData.postValue(allowNmc);
    }

    public LiveData<List<Device>> getDeviceList() {
        return deviceListLiveData;
    }

    public void setDeviceList(List<Device> deviceList) {
        deviceListLiveData.postValue(deviceList);
    }

    public LiveData<Map<String, Object>> getRegisterCompanyAdmin() {
        return registerCompanyAdminLiveData;
    }

    /**
     * Posting the same Map instance again still notifies observers, because LiveData does not
     * compare values.
     */
    public void setRegisterCompanyAdmin(Map<String, Object> registerCompanyAdmin) {
        registerCompanyAdminLiveData.postValue(registerCompanyAdmin);
    }
    public LiveData<Map<String, Object>> getRegisterCabinet() {
        return registerCabinetLiveData;
    }

    public void setRegisterCabinet(Map<String, Object> registerCabinet) {
        registerCabinetLiveData.postValue(registerCabinet);
    }
    public LiveData<Map<String, Object>> getSyncCabinet() {
        return syncCabinetLiveData;
    }

    public void setSyncCabinet(Map<String, Object> syncCabinet) {
        syncCabinetLiveData.postValue(syncCabinet);
    }
    public LiveData<Map<String, Object>> getUpdateStatus() {
        return updateStatusLiveData;
    }

    public void setUpdateStatus(Map<String, Object> updateStatus) {
        updateStatusLiveData.postValue(updateStatus);
    }
    public LiveData<Map<String, Object>> getAllCabinets() {
        return allCabinetsLiveData;
    }

    public void setAllCabinets(Map<String, Object> allCabinets) {
        allCabinetsLiveData.postValue(allCabinets);
    }

    public LiveData<Map<String, Object>> getShowMessage() {
        return showMessageLiveData;
    }

    public void setShowMessage(Map<String, Object> showMessage) {
        showMessageLiveData.postValue(showMessage);
    }
    public LiveData<Map<String, Object>> getMessageRegisterNMCDevice() {
        return messageRegisterNMCDeviceLiveData;
    }

    public void setMessageRegisterNMCDevice(Map<String, Object> messageRegisterNMCDevice) {
        messageRegisterNMCDeviceLiveData.postValue(messageRegisterNMCDevice);
    }


    public LiveData<Map<String, Object>> getUpdateCredentialsResponse() {
        return updateCredentialsResponseLiveData;
    }

    public void setUpdateCredentialsResponse(Map<String, Object> updateCredentialsResponse) {
        updateCredentialsResponseLiveData.postValue(updateCredentialsResponse);
    }

    public LiveData<Boolean> getShowCredentialsDialog() {
        return showCredentialsDialogLiveData;
    }

    /**
     * Posts the dialog flag; repeated posts of true before dispatch collapse into a single
     * delivery.
     */
    public void setShowCredentialsDialog(Boolean showCredentialsDialog) {
        showCredentialsDialogLiveData.postValue(showCredentialsDialog);
    }

    public LiveData<Map<String, Object>> getServerConnectionError() {
        return serverConnectionErrorLiveData;
    }

    /**
     * The last setter follows the same pattern: posted, then delivered on the main thread to
     * observers of getServerConnectionError.
     */
    public void setServerConnectionError(Map<String, Object> serverConnectionError) {
        serverConnectionErrorLiveData.postValue(serverConnectionError);
    }

}
