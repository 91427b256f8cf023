/*
 * Runs RegisterBlock with the device responses and database helper on the IO dispatcher,
 * suspending until it finishes.
 */
package app.core

import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse
import com.taldedor.roomDb.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerDevices(
  response: List<RegisterDeviceResponse>,
  helper: DatabaseHelper,
): Unit = withContext(Dispatchers.IO) { RegisterBlock(response, helper) }
