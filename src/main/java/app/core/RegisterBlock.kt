package app.core

import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse
import com.taldedor.roomDb.DatabaseHelper
import com.taldedor.roomDb.model.Devices

/**
 * Stores the portal's devices: a device the cabinet knows keeps its local state (status, battery, user, address)
 * and takes the portal's identity and names; a new one is added as the portal describes it.
 */
fun RegisterBlock(devices: List<RegisterDeviceResponse>, helper: DatabaseHelper) {
    for (response in devices) {
        val serial = response.deviceSerial ?: continue
        val known: Devices? = helper.getDeviceBySerial(serial)
        val device = known ?: Devices()
        device.setSerial(serial)
        device.setId(response.id ?: 0)
        device.setFriendlyName(response.alias ?: response.name)
        device.setDeviceType(response.deviceType)
        device.setSiteId(response.siteId)
        device.setStatusReason(response.statusReason)
        device.setLastStatusUpdate(response.lastStatusUpdate)
        device.setDeviceAddedOnPortal(true)
        if (response.appVersion != null) {
            device.setAppVersion(response.appVersion)
        }
        if (known == null) {
            device.setStatus(response.status?.toIntOrNull() ?: 0)
            device.setBattery(response.batteryLevel ?: 0)
            device.setUserId(response.userId?.toString())
            device.setCreatedOn(response.createdOn)
            device.setServerUpdated(true)
        }
        helper.addDevice(device)
    }
}
