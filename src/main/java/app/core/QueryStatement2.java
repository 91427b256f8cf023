package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class QueryStatement2 extends SharedSQLiteStatement {

    public final DeviceDaoImpl dao;

    public QueryStatement2(final DeviceDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return QueryTable.decode("",
                (short) (CharSeed.value() ^ 0xc4));
    }

}
