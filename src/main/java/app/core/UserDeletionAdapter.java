package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldedor.roomDb.model.Users;

/** Deletes a user by its primary key, the id. */
public class UserDeletionAdapter extends EntityDeletionOrUpdateAdapter<Users> {
    public final UserDaoImpl dao;

    public UserDeletionAdapter(final UserDaoImpl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = userDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Users` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Users value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
    }
}
