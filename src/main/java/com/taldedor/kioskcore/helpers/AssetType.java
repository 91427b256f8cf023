package com.taldedor.kioskcore.helpers;

/**
 * Kind of asset a device is: a mobile computer (MC) or any other asset (NON_MC). Gson reads and
 * writes it by constant name; the Room code stores it through DeviceDaoImpl's converters.
 */
public enum AssetType {
    MC,
    NON_MC
}
