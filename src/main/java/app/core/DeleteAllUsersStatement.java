package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** UserDaoImpl.deleteAllUsers: removes every user. */
public class DeleteAllUsersStatement extends SharedSQLiteStatement {
    public final UserDaoImpl dao;

    public DeleteAllUsersStatement(final UserDaoImpl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = userDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Users`";
    }
}
