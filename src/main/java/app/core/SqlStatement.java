/*
 * Supplies the SQL text for a Room shared statement tied to a DeviceDaoImpl, and Room calls
 * createQuery to get the statement it compiles and reuses.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class SqlStatement extends SharedSQLiteStatement {
  public final DeviceDaoImpl owner;

  public SqlStatement(final DeviceDaoImpl owner, RoomDatabase __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    // Decode the query text.
    short first = (short) (KeyProviderD.key() ^ 0xffffb732);
    short second = (short) (KeyProviderD.key() ^ 0xfffff7ff);
    int[] codePoints = new int["".length()];
    CodePointIterator it = new CodePointIterator("");
    int i = 0;
    while (it.hasNext()) {
      int cp = it.nextCodePoint();
      CharDecoder decoder = CharDecoder.forCodePoint(cp);
      // Each code point is shifted by first plus its index minus second before being re-encoded,
      // and only the i filled entries form the query string.
      codePoints[i] = decoder.encode(first + i + decoder.decode(cp) - second);
      i++;
    }
    return new String(codePoints, 0, i);
  }
}
