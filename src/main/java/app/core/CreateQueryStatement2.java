/*
 * Gives Room's shared SQLite statement its SQL text. createQuery builds that text each time it is
 * called, by decoding a stored string with a short derived from KeyProviderB's key.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class CreateQueryStatement2 extends SharedSQLiteStatement {
    public final UserDaoImpl dao;

    public CreateQueryStatement2(final UserDaoImpl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = userDao;
    }

    @Override
    public String createQuery() {
        return StringCipher.decode("", (short) (KeyProviderB.key() ^ 0xfffff07a));
    }
}
