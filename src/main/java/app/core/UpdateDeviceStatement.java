package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * DeviceDaoImpl.updateDevice (14 binds): the logged-in user, times, status, version and pin
 * flags, then the serial at 14.
 */
public class UpdateDeviceStatement extends SharedSQLiteStatement {
    public final DeviceDaoImpl dao;

    public UpdateDeviceStatement(final DeviceDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE `Devices` SET `userName` = ?, `batteryPingTime` = ?, `lastUpdated` = ?,"
                + " `serverLastStatusUpdate` = ?, `status` = ?, `statusReason` = ?, `version` = ?,"
                + " `versionUpdated` = ?, `serverUpdated` = ?, `lastUserName` = ?, `pinUpdated` = ?,"
                + " `pin` = ?, `userId` = ? WHERE `serial` = ?";
    }
}
