package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * DeviceDaoImpl.updateDeviceBattery: binds 1 battery, 2 lastUpdated, 3 version, 4 the portal's
 * status time, 5 serial.
 */
public class UpdateDeviceBatteryStatement extends SharedSQLiteStatement {
    public final DeviceDaoImpl dao;

    public UpdateDeviceBatteryStatement(final DeviceDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE `Devices` SET `battery` = ?, `lastUpdated` = ?, `version` = ?,"
                + " `serverLastStatusUpdate` = ? WHERE `serial` = ?";
    }
}
