package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** DeviceDaoImpl.deleteAllDevices: removes every device. */
public class DeleteAllDevicesStatement extends SharedSQLiteStatement {
    public final DeviceDaoImpl dao;

    public DeleteAllDevicesStatement(final DeviceDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Devices`";
    }
}
