package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** DeviceDaoImpl.removeUserMapping: unlinks the user from the device of the bound serial. */
public class RemoveUserMappingStatement extends SharedSQLiteStatement {
    public final DeviceDaoImpl dao;

    public RemoveUserMappingStatement(final DeviceDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE `Devices` SET `userName` = NULL, `userId` = NULL, `firstName` = NULL,"
                + " `lastName` = NULL, `contactEmail` = NULL WHERE `serial` = ?";
    }
}
