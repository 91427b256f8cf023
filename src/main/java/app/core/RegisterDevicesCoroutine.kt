/*
 * Returns a coroutine body that passes the device list to EmptyHolder.of on Dispatchers.IO.
 */
package app.core

import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun registerDevices(devicesList: List<RegisterDeviceResponse>): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        EmptyHolder.of(devicesList)
    }
}
