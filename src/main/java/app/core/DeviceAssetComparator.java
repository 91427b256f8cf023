/*
 * Orders Device objects alphabetically by asset type, ignoring case, so a device list can be
 * sorted with it; the stored fragment is never read during comparison.
 */
package app.core;

import com.taldedor.common.Device;
import com.taldedor.kioskui.details.oncharge.OnChargeFragment;

import java.util.Comparator;

public class DeviceAssetComparator implements Comparator {
    public final OnChargeFragment fragment;
    public DeviceAssetComparator(OnChargeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        Device node1 = (Device) arg0;
        Device node2 = (Device) arg1;
        return node1.getAssetType().compareToIgnoreCase(node2.getAssetType());

    }
}
