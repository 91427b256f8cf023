/*
 * Room shared statement bound to a DeviceDaoImpl owner. createQuery supplies the SQL text by
 * decoding a stored string with two derived 16-bit keys each time it is called.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class OwnedQueryStatement extends SharedSQLiteStatement {

    public final DeviceDaoImpl owner;

    public OwnedQueryStatement(final DeviceDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return StringDecoderB.decodeWithOffset("",
                (short) (KeyProviderE.value() ^ 0xffff8d10), (short) (KeyProviderE.value() ^ 0xfffffc56));
    }
}
