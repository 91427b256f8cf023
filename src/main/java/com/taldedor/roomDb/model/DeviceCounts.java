package com.taldedor.roomDb.model;

/**
 * Result of DeviceDao.getDeviceCounts(): how many devices are on charge, in use and missing, for
 * non-MC and MC assets, in the order of the query's columns.
 */
public class DeviceCounts {
    public int onChargeNMc;
    public int onChargeMc;
    public int inUseNMc;
    public int inUseMc;
    public int missingNMc;
    public int missingMc;
}
