/*
 * Static helper that hands a list of device responses, together with the database helper from
 * CoroutineUtils, to RegisterBlock.
 */
package app.core;

import com.taldedor.kioskcore.Server.CoroutineUtils;
import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse;

import java.util.List;

public class EmptyHolder {

  /** Stores the portal's devices (RegisterDevicesCoroutine). */
  public static void of(List<RegisterDeviceResponse> devices) {
    RegisterBlockKt.RegisterBlock(devices, CoroutineUtils.getDbHelper());
  }

  public EmptyHolder() {
  }

}
