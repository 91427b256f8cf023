/*
 * Supplies the SQL text for a Room shared statement tied to DeviceDaoImpl. Room asks createQuery
 * for the statement text, and here that text is rebuilt from stored code points on each call.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class CreateQueryStatement extends SharedSQLiteStatement {
    public final DeviceDaoImpl dao;

    public CreateQueryStatement(DeviceDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The SQL text is stored encoded.
        short key = (short) (KeySource.get() ^ 0xffff8ae5);
        short step = (short) (KeySource.get() ^ 0xffffc133);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = CipherTable.KEYS;
            // Because * and + bind tighter than ^, each value has (table entry XOR (index * step +
            // key)) subtracted from it; the table index wraps modulo its length.
            codePoints[index] = mapper.fromValue(value - (table[index % table.length] ^ index * step + key));
            index++;
        }
        return new String(codePoints, 0, index);
    }
}
