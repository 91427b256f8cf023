package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** DeviceDaoImpl.updatePin: binds 1 pin, 2 serial. */
public class UpdatePinStatement extends SharedSQLiteStatement {
    public final DeviceDaoImpl dao;

    public UpdatePinStatement(final DeviceDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE `Devices` SET `pin` = ? WHERE `serial` = ?";
    }
}
