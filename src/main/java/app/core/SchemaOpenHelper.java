/*
 * Supplies Room's open-helper delegate for this database. It runs the schema's create and drop
 * statements, passes create, open and destructive-migration events to callback lists kept on the
 * wrapped AppDatabase_Impl, and checks two on-disk tables against an expected layout. Every SQL
 * statement, table name, column name, column type and map key is built at run time. Each comes
 * either from a decoder method that takes one or two 16-bit keys, or from an inline loop that
 * moves each code point by an amount set by a key and its position. Room decides the call order:
 * createAllTables and onCreate for a new file, dropAllTables before a rebuild, onPreMigrate and
 * onPostMigrate around migrations, onValidateSchema to confirm the result, and onOpen once the
 * connection is ready.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.taldedor.roomDb.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps a reference to the generated database so the lifecycle hooks can reach its callback lists
 * and per-open setup; the schema version goes to the Room base class, which stores it as this
 * delegate's version.
 */
public class SchemaOpenHelper extends RoomOpenHelper.Delegate {
  /**
   * Set once in the constructor; dropAllTables, onCreate and onOpen pass it to static
   * AppDatabase_Impl accessors, while createAllTables, onValidateSchema and the migration hooks do
   * not use it.
   */
  public final AppDatabase_Impl database;

  /**
   * Stores the database reference as given, with no null check of its own.
   */
  public SchemaOpenHelper(final AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  /**
   * Runs four statements in a fixed order on the connection Room hands in; each is decoded just
   * before its execSQL call, and an exception from any call leaves the method, so the later
   * statements do not run.
   */
  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // Each key argument is a run-time value XORed with a constant and cut to 16 bits: if
    // SeedSource.key() returned 0x1234, then 0x1234 ^ 0xffffac35 is 0xffffbe01, and the short cast
    // keeps 0xbe01, which reads as -16895.
    db.execSQL(TextDecoder.decodeStringOffset("",(short)(SeedSource.key()^0xffffac35),(short)(SeedSource.key()^0xfffffa88)));
    // Runs only after the first statement succeeded; its single key comes from MaskSource rather
    // than SeedSource.
    db.execSQL(TextUnmasker.decodeXorString("",(short)(MaskSource.key()^0x2fca)));
    {
      // Decodes the statement one character at a time
      short key = (short)(SeedSource.key()^0xffffd4a1);
      // key and shift come from the same SeedSource value XORed with two constants, so their low
      // 16 bits always differ by the same fixed pattern, whatever that source returns.
      short shift = (short)(SeedSource.key()^0xffffa0a1);
      // The buffer is sized to the source's char length; only the first count entries become text
      // below, so any unused tail is ignored.
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      // The loop ends when the reader has no more values; count then holds how many results were
      // stored.
      while (reader.hasNext()) {
        int code = reader.next();
        // A codec is looked up for every code point, and that same codec turns the code point into
        // a number and turns the shifted number back into a code point.
        CharCodec codec = CharCodec.of(code);
        // Precedence matters: * runs before ^, so the offset is (count * shift) ^ key, which is
        // then added to the value; with shift 3 and key 5, position 2 adds 6 ^ 5 = 3.
        codes[count] = codec.fromValue((count * shift ^ key) + codec.toValue(code));
        count++;
      }
      // String(int[], int, int) reads the entries as code points and throws
      // IllegalArgumentException if a shifted value is not a valid one, which ends table creation
      // before the last statement.
      db.execSQL(new String(codes, 0, count));
    }
    // Reached only if the three earlier statements succeeded, because a failing execSQL leaves the
    // method by exception.
    db.execSQL(TextUnscrambler.decodeBlocked("",(short)(SeedSource.key()^0xffff9f4e)));
  }

  /**
   * Runs two decoded statements and then notifies the destructive-migration callbacks; Room calls
   * this before createAllTables when it rebuilds the schema instead of migrating it.
   */
  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Decoded with one KeySource-based key; runs before the second statement, which is decoded
    // inline.
    db.execSQL(TextUnscrambler.decodeHashed("",(short)(KeySource.key()^0xffffbf59)));
    {
      // As in createAllTables, key and shift share one source, here SaltSource, so their low 16
      // bits differ by a fixed pattern.
      short key = (short)(SaltSource.key()^0xffff8ee0);
      short shift = (short)(SaltSource.key()^0xffff8158);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int code = reader.next();
        CharCodec codec = CharCodec.of(code);
        // Evaluated left to right as ((key + count) + value) - shift, so the offset is key - shift
        // + count and rises by one per position; with key 10 and shift 4, position 0 adds 6 and
        // position 3 adds 9.
        codes[count] = codec.fromValue(key + count + codec.toValue(code) - shift);
        count++;
      }
      // The callbacks below are told only after both statements have run without an exception.
      db.execSQL(new String(codes, 0, count));
    }
    // Callbacks are notified only when this accessor returns non-null; the loop takes its size and
    // its elements from two other accessors, which must describe the same list for every index to
    // be in range.
    if (AppDatabase_Impl.destructiveCallbacks(database) != null) {
      // The size is read once, so entries that a callback adds or removes do not change how many
      // indices are visited; each element is cast to RoomDatabase.Callback, and any other type
      // throws ClassCastException.
      for (int _i = 0, _size = AppDatabase_Impl.destructiveCallbackList(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.destructiveCallbackEntries(database).get(_i)).onDestructiveMigration(db);
      }
    }
  }

  /**
   * Room calls this after createAllTables on a new database; it only notifies the create callbacks
   * in index order, with the same null guard and one-time size read as dropAllTables.
   */
  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    if (AppDatabase_Impl.createCallbacks(database) != null) {
      for (int _i = 0, _size = AppDatabase_Impl.createCallbackList(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.createCallbackEntries(database).get(_i)).onCreate(db);
      }
    }
  }

  /**
   * The two AppDatabase_Impl calls receive the open connection before any open callback runs, so
   * whatever they set on the database object is already in place when the callbacks get db.
   */
  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    AppDatabase_Impl.initDatabaseHandle(database, db);
    AppDatabase_Impl.initDaoState(database, db);
    // Open callbacks follow the same pattern: a null guard, a size read once, and a cast of each
    // element.
    if (AppDatabase_Impl.openCallbacks(database) != null) {
      for (int _i = 0, _size = AppDatabase_Impl.openCallbackList(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.openCallbackEntries(database).get(_i)).onOpen(db);
      }
    }
  }

  /**
   * Drops Room's FTS content-sync triggers from the connection before migrations are applied;
   * onPostMigrate below adds nothing back.
   */
  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }

  /**
   * Has no body, so this delegate does no work after the migrations.
   */
  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
  }

  /**
   * Builds an expected TableInfo for each of two tables, reads the live table with TableInfo.read,
   * and compares the two. The first table must match before the second is read. A mismatch returns
   * an invalid result whose message joins a decoded prefix, the expected table, a shared separator
   * and the table found; success returns a valid result with no message.
   */
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Columns are keyed by name; several keys are shared by both tables
    final HashMap<String, TableInfo.Column> firstColumns = new HashMap<String, TableInfo.Column>(26);
    // Declared outside its block so the decoded key can also serve as a key of secondColumns; each
    // of the nine such variables is assigned once, and all nine are reused there.
    String firstSharedKey;
    {
      // The column's name is decoded separately from its map key; TableInfo.read keys live columns
      // by name, so the two must decode to the same text for the maps to match.
      String name;
      {
        // key and shift both come from ShiftSource, so they keep a fixed XOR difference.
        short key = (short)(ShiftSource.key()^0x62d7);
        short shift = (short)(ShiftSource.key()^0x16fa);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          // Because + outranks ^, the amount subtracted is table[i % len] ^ (count * shift + key);
          // the index wraps, so with a 4-entry table position 5 reuses entry 1, and an empty table
          // would make the % throw ArithmeticException.
          codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * shift + key));
          count++;
        }
        name = new String(codes, 0, count);
      }
      // One-key decode of the declared column type.
      String type = TextDescrambler.decodeKeyed("",(short)(KeySource.key()^0xffffac40));
      // notNull false with primary-key position 1: this is the only first-table column given a key
      // position, and, like every column of this table, it is nullable.
      TableInfo.Column column = new TableInfo.Column(name, type, false, 1, null, TableInfo.CREATED_FROM_ENTITY);
      // Kept in firstSharedKey; the second table maps this same key to a not-null column with no
      // key position.
      firstSharedKey = TextUnshifter.decodeShiftedPair("",(short)(SaltSource.key()^0xffffd8b9),(short)(SaltSource.key()^0xffffcfba));
      firstColumns.put(firstSharedKey, column);
    }
    String secondSharedKey;
    {
      // The name and type of this column come from two StringDecoder variants that take one key
      // each.
      String name = StringDecoder.decodeTriple("",(short)(SeedSource.key()^0xffffa349));
      String type = StringDecoder.decodeDouble("",(short)(KeySource.key()^0xffffcf81));
      // A null default means no default value is expected; position 0 keeps the column out of the
      // primary key.
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // Two-key decode of the second shared key, which the second table reuses for a column with
      // its own name and type.
      secondSharedKey = TextUnmasker.decodeMaskedString("",(short)(OffsetSource.key()^0x1e62),(short)(OffsetSource.key()^0x7fb5));
      firstColumns.put(secondSharedKey, column);
    }
    {
      String name = TextUnshifter.decodeStepped("",(short)(SeedSource.key()^0xffff9a45));
      String type;
      {
        // SeedSource supplies both key and shift for the type loop.
        short key = (short)(SeedSource.key()^0xffffce26);
        short shift = (short)(SeedSource.key()^0xffffab53);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          // Here the table entry is XORed with (key + key + count * shift) and the value is then
          // added; the shorts are promoted to int, so doubling key does not wrap at 16 bits before
          // fromValue sees the result.
          codes[count] = codec.fromValue((table[count % table.length] ^ key + key + count * shift) + value);
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      {
        // Single-key loop for a map key that only this table uses.
        short key = (short)(TokenSource.key()^0x1bff);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // The offset is key + count, subtracted: with key 10, position 3 lowers the value by 13.
          codes[count] = codec.fromValue(codec.toValue(code) - (key + count));
          count++;
        }
        // The key string is built inline and put at once, so nothing keeps it for the second
        // table.
        firstColumns.put(new String(codes, 0, count), column);
      }
    }
    String thirdSharedKey;
    {
      String name;
      {
        // TokenSource supplies both key and shift.
        short key = (short)(TokenSource.key()^0x20e9);
        short shift = (short)(TokenSource.key()^0xfdc);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // All four terms are added: with key 7 and shift 2, position 4 raises the value by 13.
          codes[count] = codec.fromValue(key + count + codec.toValue(code) + shift);
          count++;
        }
        name = new String(codes, 0, count);
      }
      // One-key decode of this column's type.
      String type = TextDecoder.decodeStringShift("",(short)(NonceSource.key()^0xffffd1d1));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // Third shared key, reused in the second table for a column with its own name and type.
      thirdSharedKey = TextRestorer.decryptString("",(short)(TokenSource.key()^0x5b1f));
      firstColumns.put(thirdSharedKey, column);
    }
    String fourthSharedKey;
    {
      // Two-key decode of the name, both keys from TokenSource.
      String name = TextDecoder.decodeStringOffset("",(short)(TokenSource.key()^0x5ea),(short)(TokenSource.key()^0x3b89));
      String type;
      {
        short key = (short)(NonceSource.key()^0xffffbef6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // key ^ count rather than key + count: with key 12, positions 0 to 3 subtract 12, 13, 14
          // and 15, but position 4 subtracts 8, so the offset does not grow steadily.
          codes[count] = codec.fromValue(codec.toValue(code) - (key ^ count));
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // Fourth shared key; the second table gives this key another nullable column.
      fourthSharedKey = TextDecoder.decodeStringXor("",(short)(OffsetSource.key()^0x76eb),(short)(OffsetSource.key()^0x1d37));
      firstColumns.put(fourthSharedKey, column);
    }
    {
      String name = TextUnscrambler.decodeBlocked("",(short)(SeedSource.key()^0xffff9918));
      String type = TextUnscrambler.decodeHashed("",(short)(NonceSource.key()^0xffffea6f));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      {
        // NonceSource supplies key and shift; the loop below uses the same formula as the drop
        // statement's loop.
        short key = (short)(NonceSource.key()^0xffffd93b);
        short shift = (short)(NonceSource.key()^0xffffac2d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // As there, the net offset is key - shift + count.
          codes[count] = codec.fromValue(key + count + codec.toValue(code) - shift);
          count++;
        }
        firstColumns.put(new String(codes, 0, count), column);
      }
    }
    {
      // Two-key decode of the name, both keys from SaltSource.
      String name = TextDecipher.decodeString("",(short)(SaltSource.key()^0xffffa94c),(short)(SaltSource.key()^0xffffc49b));
      String type = TextDescrambler.decodeKeyed("",(short)(SaltSource.key()^0xffffa703));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      {
        short key = (short)(KeySource.key()^0xffffc741);
        short shift = (short)(KeySource.key()^0xffffd3da);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // Mirror of the create statement's formula: the value minus ((count * shift) ^ key).
          codes[count] = codec.fromValue(codec.toValue(code) - (count * shift ^ key));
          count++;
        }
        // Put straight from the inline loop; this key appears in the first table only.
        firstColumns.put(new String(codes, 0, count), column);
      }
    }
    {
      String name;
      {
        short key = (short)(KeySource.key()^0xffffb9e2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // key + key + key triples the key in int arithmetic: with key 100, position 2 lowers the
          // value by 302.
          codes[count] = codec.fromValue(codec.toValue(code) - (key + key + key + count));
          count++;
        }
        name = new String(codes, 0, count);
      }
      // One-key decode of the type.
      String type = StringDecoder.decodeDouble("",(short)(KeySource.key()^0xffffe929));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      {
        short key = (short)(NonceSource.key()^0xffffa918);
        short shift = (short)(NonceSource.key()^0xffffd4bc);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // key + count is subtracted and shift is added back, so the net change is shift - key -
          // count and falls by one per position; with key 20 and shift 5, position 0 lowers the
          // value by 15.
          codes[count] = codec.fromValue(codec.toValue(code) - (key + count) + shift);
          count++;
        }
        firstColumns.put(new String(codes, 0, count), column);
      }
    }
    {
      String name;
      {
        short key = (short)(SeedSource.key()^0xffff9872);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // Plain additive offset: position i raises the value by key + i.
          codes[count] = codec.fromValue(key + count + codec.toValue(code));
          count++;
        }
        name = new String(codes, 0, count);
      }
      String type;
      {
        short key = (short)(NonceSource.key()^0xffffafd6);
        short shift = (short)(NonceSource.key()^0xffffd1b3);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          // Same formula as the type loop earlier in this method, now with NonceSource keys; only
          // the key values differ.
          codes[count] = codec.fromValue((table[count % table.length] ^ key + key + count * shift) + value);
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // One-key decode of the map key, put without keeping it.
      firstColumns.put(StringDecoder.decode("",(short)(SeedSource.key()^0xffff8e83)), column);
    }
    {
      String name = TextUnscrambler.decodeBlockedPair("",(short)(TokenSource.key()^0x616b),(short)(TokenSource.key()^0x4fc5));
      String type;
      {
        short key = (short)(MaskSource.key()^0x1249);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // Three times the key plus the position is added to each value.
          codes[count] = codec.fromValue(key + key + key + count + codec.toValue(code));
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(TextRestorer.decryptString("",(short)(SaltSource.key()^0xffffa4d3)), column);
    }
    {
      String name;
      {
        short key = (short)(NonceSource.key()^0xffffb55d);
        short shift = (short)(NonceSource.key()^0xffffb389);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // Both key + count and shift are subtracted: with key 10 and shift 5, position 1 lowers
          // the value by 16.
          codes[count] = codec.fromValue(codec.toValue(code) - (key + count) - shift);
          count++;
        }
        name = new String(codes, 0, count);
      }
      String type;
      {
        short key = (short)(ShiftSource.key()^0x250d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // XOR offset again: the value minus (key ^ count).
          codes[count] = codec.fromValue(codec.toValue(code) - (key ^ count));
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(TextDecoder.decodeStringXor("",(short)(ShiftSource.key()^0x2faa),(short)(ShiftSource.key()^0x796c)), column);
    }
    {
      String name = TextUnscrambler.decodeBlocked("",(short)(TokenSource.key()^0x294));
      String type;
      {
        short key = (short)(MaskSource.key()^0x7923);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          // No shift term: the table entry is XORed with key + key + count before the value is
          // added.
          codes[count] = codec.fromValue((table[count % table.length] ^ key + key + count) + value);
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      {
        short key = (short)(SeedSource.key()^0xfffff0c5);
        short shift = (short)(SeedSource.key()^0xffff94e4);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // Net offset key - shift + count, as in the other loops of this shape.
          codes[count] = codec.fromValue(key + count + codec.toValue(code) - shift);
          count++;
        }
        firstColumns.put(new String(codes, 0, count), column);
      }
    }
    {
      String name;
      {
        short key = (short)(KeySource.key()^0xfffffe5a);
        short shift = (short)(KeySource.key()^0xffffc70b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          // Same subtraction as the first column's name loop, with KeySource keys.
          codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * shift + key));
          count++;
        }
        name = new String(codes, 0, count);
      }
      String type;
      {
        short key = (short)(TokenSource.key()^0x6799);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          // Subtracts table[i % len] ^ (key + count); + binds first, so the position is added to
          // key before the XOR.
          codes[count] = codec.fromValue(value - (table[count % table.length] ^ key + count));
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(TextUnshifter.decodeShiftedPair("",(short)(OffsetSource.key()^0x90f),(short)(OffsetSource.key()^0x7aaa)), column);
    }
    {
      String name = StringDecoder.decodeTriple("",(short)(OffsetSource.key()^0x7e48));
      String type = StringDecoder.decodeDouble("",(short)(KeySource.key()^0xffff8898));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(TextUnmasker.decodeMaskedString("",(short)(SaltSource.key()^0xffff9705),(short)(SaltSource.key()^0xffffe1d8)), column);
    }
    {
      String name = TextUnshifter.decodeStepped("",(short)(NonceSource.key()^0xffff8c2f));
      String type;
      {
        short key = (short)(MaskSource.key()^0x453);
        short shift = (short)(MaskSource.key()^0xf96);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          codes[count] = codec.fromValue((table[count % table.length] ^ key + key + count * shift) + value);
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(StringDecoder.decode("",(short)(KeySource.key()^0xffffaa60)), column);
    }
    {
      String name = TextUnscrambler.decodeBlockedPair("",(short)(OffsetSource.key()^0x70ea),(short)(OffsetSource.key()^0x2531));
      String type;
      {
        short key = (short)(SaltSource.key()^0xffffb164);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // Three times the key plus the position is added, as in the earlier type loop of this
          // shape.
          codes[count] = codec.fromValue(key + key + key + count + codec.toValue(code));
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      {
        short key = (short)(MaskSource.key()^0x631c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // Twice the key plus the position is added: with key 50, position 4 raises the value by
          // 104.
          codes[count] = codec.fromValue(key + key + count + codec.toValue(code));
          count++;
        }
        firstColumns.put(new String(codes, 0, count), column);
      }
    }
    {
      String name;
      {
        short key = (short)(KeySource.key()^0xffff8f55);
        short shift = (short)(KeySource.key()^0xffffe6b5);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // key + count and shift are both subtracted from each value.
          codes[count] = codec.fromValue(codec.toValue(code) - (key + count) - shift);
          count++;
        }
        name = new String(codes, 0, count);
      }
      String type;
      {
        short key = (short)(NonceSource.key()^0xffff93db);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // The value minus (key ^ count), as in the earlier XOR-offset loops.
          codes[count] = codec.fromValue(codec.toValue(code) - (key ^ count));
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(TextDecoder.decodeStringXor("",(short)(SaltSource.key()^0xffffd72a),(short)(SaltSource.key()^0xffffae50)), column);
    }
    // The fifth shared key is the only shared key built by an inline loop instead of a decoder
    // method.
    String fifthSharedKey;
    {
      String name;
      {
        short key = (short)(SeedSource.key()^0xfffff882);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // The parentheses keep the XOR apart from the sum: (key ^ count) is added to the value,
          // so with key 12, position 1 adds 13.
          codes[count] = codec.fromValue((key ^ count) + codec.toValue(code));
          count++;
        }
        name = new String(codes, 0, count);
      }
      String type = TextUnscrambler.decodeHashed("",(short)(KeySource.key()^0xffffb2cd));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      {
        short key = (short)(MaskSource.key()^0x2707);
        short shift = (short)(MaskSource.key()^0x5286);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          codes[count] = codec.fromValue(key + count + codec.toValue(code) - shift);
          count++;
        }
        // Assigned from the loop so the string outlives the block, both for the put below and for
        // the second table.
        fifthSharedKey = new String(codes, 0, count);
      }
      firstColumns.put(fifthSharedKey, column);
    }
    {
      String name;
      {
        short key = (short)(SeedSource.key()^0xfffffb3f);
        short shift = (short)(SeedSource.key()^0xffff9773);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          // Same subtraction pattern as the earlier name loops, with SeedSource keys.
          codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * shift + key));
          count++;
        }
        name = new String(codes, 0, count);
      }
      String type;
      {
        short key = (short)(TokenSource.key()^0x42d5);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toValue(code);
          short[] table = StringDecoder.table;
          // Same pattern as the earlier TokenSource type loop.
          codes[count] = codec.fromValue(value - (table[count % table.length] ^ key + count));
          count++;
        }
        type = new String(codes, 0, count);
      }
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(TextUnshifter.decodeShiftedPair("",(short)(ShiftSource.key()^0x5093),(short)(ShiftSource.key()^0x3acf)), column);
    }
    {
      String name = StringDecoder.decodeTriple("",(short)(TokenSource.key()^0x700d));
      String type = StringDecoder.decodeDouble("",(short)(MaskSource.key()^0x7065));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(TextUnmasker.decodeMaskedString("",(short)(MaskSource.key()^0x3214),(short)(MaskSource.key()^0x19e7)), column);
    }
    {
      String name = TextUnshifter.decodeStepped("",(short)(OffsetSource.key()^0x3076));
      // Two-key masked decode of the type.
      String type = TextUnmasker.decodeMaskedStepped("",(short)(SaltSource.key()^0xffffbc64),(short)(SaltSource.key()^0xffff965c));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      firstColumns.put(StringDecoder.decode("",(short)(SeedSource.key()^0xffff86d1)), column);
    }
    String sixthSharedKey;
    {
      String name = TextUnscrambler.decodeBlockedPair("",(short)(SeedSource.key()^0xffffa87d),(short)(SeedSource.key()^0xfffff8f4));
      String type = TextDecoder.decodeStringShift("",(short)(MaskSource.key()^0x1e94));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // Sixth shared key, reused in the second table.
      sixthSharedKey = TextRestorer.decryptString("",(short)(SaltSource.key()^0xffffb4da));
      firstColumns.put(sixthSharedKey, column);
    }
    String seventhSharedKey;
    {
      String name = TextDecoder.decodeStringOffset("",(short)(ShiftSource.key()^0x1a1),(short)(ShiftSource.key()^0x1dab));
      String type = TextUnmasker.decodeXorString("",(short)(ShiftSource.key()^0x36aa));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // Seventh shared key, reused in the second table.
      seventhSharedKey = TextDecoder.decodeStringXor("",(short)(SaltSource.key()^0xfffff13f),(short)(SaltSource.key()^0xffffc209));
      firstColumns.put(seventhSharedKey, column);
    }
    String eighthSharedKey;
    {
      String name = TextUnscrambler.decodeBlocked("",(short)(ShiftSource.key()^0x1b1f));
      String type = TextUnscrambler.decodeHashed("",(short)(ShiftSource.key()^0x448e));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // Eighth shared key, from a two-key decode.
      eighthSharedKey = TextDescrambler.decodeKeyedPair("",(short)(SeedSource.key()^0xffffa0e9),(short)(SeedSource.key()^0xffff8da7));
      firstColumns.put(eighthSharedKey, column);
    }
    String ninthSharedKey;
    {
      String name = TextDecipher.decodeString("",(short)(ShiftSource.key()^0x5472),(short)(ShiftSource.key()^0x1bc6));
      String type = TextDescrambler.decodeKeyed("",(short)(OffsetSource.key()^0x5257));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // Ninth and last shared key.
      ninthSharedKey = TextUnshifter.decodeShiftedPair("",(short)(MaskSource.key()^0x66f7),(short)(MaskSource.key()^0x7971));
      firstColumns.put(ninthSharedKey, column);
    }
    {
      String name = StringDecoder.decodeTriple("",(short)(KeySource.key()^0xfffff52a));
      String type = StringDecoder.decodeDouble("",(short)(ShiftSource.key()^0x632d));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      // The 26th and last put, matching the initial capacity given to firstColumns; if two decoded
      // keys were equal, the later put would replace the earlier column and the expected table
      // would have fewer entries.
      firstColumns.put(TextUnmasker.decodeMaskedString("",(short)(SaltSource.key()^0xffff81e5),(short)(SaltSource.key()^0xfffff6e5)), column);
    }
    // Both sets are empty, so the expected first table declares no foreign keys or indices.
    HashSet<TableInfo.ForeignKey> firstForeignKeys = new HashSet<>(0);
    HashSet<TableInfo.Index> firstIndices = new HashSet<>(0);
    final String firstTableName = TextUnshifter.decodeStepped("",(short)(SeedSource.key()^0xffffaf5c));
    final TableInfo expectedFirst = new TableInfo(firstTableName, firstColumns, firstForeignKeys, firstIndices);
    // TableInfo.read queries the open connection for the live table; a missing table yields no
    // columns, so it cannot equal the expected one.
    final TableInfo existingFirst = TableInfo.read(db, firstTableName);
    // TableInfo.equals checks the name, the column maps and the foreign keys, so any extra,
    // missing or changed column makes this false.
    boolean firstMatches = expectedFirst.equals(existingFirst);
    // Decoded once here and used by both failure messages.
    final String separator = TextUnmasker.decodeMaskedStepped("",(short)(ShiftSource.key()^0x42be),(short)(ShiftSource.key()^0x6e85));
    if (!firstMatches) {
      // Built with each TableInfo's toString, the expected table first and the one found second.
      String message = StringDecoder.decode("",(short)(SeedSource.key()^0xffff8a6c)) + expectedFirst + separator + existingFirst;
      return new RoomOpenHelper.ValidationResult(false, message);
    }
    // The initial capacity of 36 matches the puts that follow; nine of them reuse keys decoded for
    // the first table.
    final HashMap<String, TableInfo.Column> secondColumns = new HashMap<String, TableInfo.Column>(36);
    {
      String name = TextUnscrambler.decodeBlockedPair("",(short)(ShiftSource.key()^0x1f00),(short)(ShiftSource.key()^0xbfe));
      String type = TextDecoder.decodeStringShift("",(short)(SaltSource.key()^0xffffbce8));
      // Under firstSharedKey this table expects a not-null column outside the primary key, while
      // the first table expects a nullable key column.
      secondColumns.put(firstSharedKey, new TableInfo.Column(name, type, true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    {
      String name = TextRestorer.decryptString("",(short)(TokenSource.key()^0x6667));
      String type = TextDecoder.decodeStringOffset("",(short)(OffsetSource.key()^0x28b4),(short)(OffsetSource.key()^0x1bd5));
      // A not-null column under a key that only this table uses.
      TableInfo.Column column = new TableInfo.Column(name, type, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnmasker.decodeXorString("",(short)(MaskSource.key()^0x749)), column);
    }
    {
      String name = TextDecoder.decodeStringXor("",(short)(KeySource.key()^0xffffaa96),(short)(KeySource.key()^0xffff8beb));
      String type = TextUnscrambler.decodeBlocked("",(short)(TokenSource.key()^0x19b4));
      // Also not-null.
      TableInfo.Column column = new TableInfo.Column(name, type, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnscrambler.decodeHashed("",(short)(SaltSource.key()^0xffffdf0c)), column);
    }
    {
      String name = TextDescrambler.decodeKeyedPair("",(short)(SeedSource.key()^0xffffbd14),(short)(SeedSource.key()^0xffffaa80));
      String type = TextDecipher.decodeString("",(short)(OffsetSource.key()^0x3619),(short)(OffsetSource.key()^0x655));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDescrambler.decodeKeyed("",(short)(NonceSource.key()^0xffffd7b2)), column);
    }
    {
      String name = TextUnshifter.decodeShiftedPair("",(short)(ShiftSource.key()^0x90f),(short)(ShiftSource.key()^0x4f02));
      String type = StringDecoder.decodeTriple("",(short)(SaltSource.key()^0xffffcbb9));
      // The only primary-key column of the second table: not-null, with position 1.
      TableInfo.Column column = new TableInfo.Column(name, type, true, 1, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(StringDecoder.decodeDouble("",(short)(TokenSource.key()^0x1f66)), column);
    }
    {
      String name = TextUnmasker.decodeMaskedString("",(short)(ShiftSource.key()^0x183a),(short)(ShiftSource.key()^0x1f3d));
      String type = TextUnshifter.decodeStepped("",(short)(TokenSource.key()^0x7639));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnmasker.decodeMaskedStepped("",(short)(TokenSource.key()^0x4866),(short)(TokenSource.key()^0x62ed)), column);
    }
    {
      String name = StringDecoder.decode("",(short)(MaskSource.key()^0x20fc));
      String type = TextUnscrambler.decodeBlockedPair("",(short)(KeySource.key()^0xfffffb3e),(short)(KeySource.key()^0xffffef7e));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDecoder.decodeStringShift("",(short)(TokenSource.key()^0x54de)), column);
    }
    {
      String name = TextRestorer.decryptString("",(short)(SeedSource.key()^0xfffffc70));
      String type = TextDecoder.decodeStringOffset("",(short)(SeedSource.key()^0xffffdf54),(short)(SeedSource.key()^0xfffffb8a));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnmasker.decodeXorString("",(short)(SeedSource.key()^0xffffed5b)), column);
    }
    {
      String name = TextDecoder.decodeStringXor("",(short)(OffsetSource.key()^0x43c0),(short)(OffsetSource.key()^0x76cd));
      String type = TextUnscrambler.decodeBlocked("",(short)(KeySource.key()^0xffffe3e3));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnscrambler.decodeHashed("",(short)(TokenSource.key()^0x48f9)), column);
    }
    {
      String name = TextDescrambler.decodeKeyedPair("",(short)(TokenSource.key()^0x940),(short)(TokenSource.key()^0x4b1c));
      String type = TextDecipher.decodeString("",(short)(SaltSource.key()^0xffffdd8b),(short)(SaltSource.key()^0xfffff8b8));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDescrambler.decodeKeyed("",(short)(TokenSource.key()^0x6b5d)), column);
    }
    {
      String name = TextUnshifter.decodeShiftedPair("",(short)(TokenSource.key()^0xfa8),(short)(TokenSource.key()^0x208));
      String type = StringDecoder.decodeTriple("",(short)(KeySource.key()^0xffffa5d4));
      // Reuses seventhSharedKey for a nullable column.
      secondColumns.put(seventhSharedKey, new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    {
      String name = StringDecoder.decodeDouble("",(short)(TokenSource.key()^0xf9d));
      String type = TextUnmasker.decodeMaskedString("",(short)(MaskSource.key()^0x488e),(short)(MaskSource.key()^0x71de));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnshifter.decodeStepped("",(short)(KeySource.key()^0xfffff368)), column);
    }
    {
      String name = TextUnmasker.decodeMaskedStepped("",(short)(MaskSource.key()^0x7c21),(short)(MaskSource.key()^0x61e8));
      String type = StringDecoder.decode("",(short)(SaltSource.key()^0xffffaa0a));
      // Reuses eighthSharedKey for a nullable column.
      secondColumns.put(eighthSharedKey, new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    {
      String name = TextUnscrambler.decodeBlockedPair("",(short)(MaskSource.key()^0x26d3),(short)(MaskSource.key()^0x1169));
      String type = TextDecoder.decodeStringShift("",(short)(ShiftSource.key()^0x7ee9));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextRestorer.decryptString("",(short)(ShiftSource.key()^0x1980)), column);
    }
    {
      String name = TextDecoder.decodeStringOffset("",(short)(ShiftSource.key()^0x6895),(short)(ShiftSource.key()^0x3904));
      String type = TextUnmasker.decodeXorString("",(short)(ShiftSource.key()^0x7a11));
      // Reuses fifthSharedKey but expects not-null, unlike the nullable column under that key in
      // the first table.
      secondColumns.put(fifthSharedKey, new TableInfo.Column(name, type, true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    {
      String name = TextDecoder.decodeStringXor("",(short)(KeySource.key()^0xffff9913),(short)(KeySource.key()^0xffff8df1));
      String type = TextUnscrambler.decodeBlocked("",(short)(NonceSource.key()^0xffff91c3));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnscrambler.decodeHashed("",(short)(OffsetSource.key()^0x6e41)), column);
    }
    {
      String name = TextDescrambler.decodeKeyedPair("",(short)(SaltSource.key()^0xffff855f),(short)(SaltSource.key()^0xffffaf33));
      String type = TextDecipher.decodeString("",(short)(ShiftSource.key()^0x7d8f),(short)(ShiftSource.key()^0x8ac));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDescrambler.decodeKeyed("",(short)(TokenSource.key()^0x122d)), column);
    }
    {
      String name = TextUnshifter.decodeShiftedPair("",(short)(TokenSource.key()^0x21fe),(short)(TokenSource.key()^0x1b63));
      String type = StringDecoder.decodeTriple("",(short)(OffsetSource.key()^0x1e05));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(StringDecoder.decodeDouble("",(short)(OffsetSource.key()^0x53e0)), column);
    }
    {
      String name = TextUnmasker.decodeMaskedString("",(short)(ShiftSource.key()^0x21dc),(short)(ShiftSource.key()^0x5640));
      String type = TextUnshifter.decodeStepped("",(short)(KeySource.key()^0xffff91d4));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnmasker.decodeMaskedStepped("",(short)(SaltSource.key()^0xffffec7f),(short)(SaltSource.key()^0xfffff46a)), column);
    }
    {
      String name = StringDecoder.decode("",(short)(SeedSource.key()^0xfffffb34));
      String type = TextUnscrambler.decodeBlockedPair("",(short)(MaskSource.key()^0x5b80),(short)(MaskSource.key()^0x4434));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDecoder.decodeStringShift("",(short)(KeySource.key()^0xffff8f6f)), column);
    }
    {
      String name = TextRestorer.decryptString("",(short)(TokenSource.key()^0x127b));
      String type = TextDecoder.decodeStringOffset("",(short)(SeedSource.key()^0xfffff798),(short)(SeedSource.key()^0xffffed36));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnmasker.decodeXorString("",(short)(OffsetSource.key()^0x57bd)), column);
    }
    {
      String name = TextDecoder.decodeStringXor("",(short)(SeedSource.key()^0xffffc88e),(short)(SeedSource.key()^0xffffbff2));
      String type = TextUnscrambler.decodeBlocked("",(short)(ShiftSource.key()^0x2393));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnscrambler.decodeHashed("",(short)(ShiftSource.key()^0x6441)), column);
    }
    {
      String name = TextDescrambler.decodeKeyedPair("",(short)(SeedSource.key()^0xffffff54),(short)(SeedSource.key()^0xffffedd4));
      String type = TextDecipher.decodeString("",(short)(NonceSource.key()^0xfffff9a0),(short)(NonceSource.key()^0xffff8819));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDescrambler.decodeKeyed("",(short)(SaltSource.key()^0xffffaa10)), column);
    }
    {
      String name = TextUnshifter.decodeShiftedPair("",(short)(NonceSource.key()^0xffffea56),(short)(NonceSource.key()^0xffffd43d));
      String type = StringDecoder.decodeTriple("",(short)(OffsetSource.key()^0x68fb));
      // Reuses thirdSharedKey.
      secondColumns.put(thirdSharedKey, new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    {
      String name = StringDecoder.decodeDouble("",(short)(ShiftSource.key()^0x6570));
      String type = TextUnmasker.decodeMaskedString("",(short)(NonceSource.key()^0xffff889d),(short)(NonceSource.key()^0xfffff5b1));
      // Reuses fourthSharedKey.
      secondColumns.put(fourthSharedKey, new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    {
      String name = TextUnshifter.decodeStepped("",(short)(ShiftSource.key()^0x1997));
      String type = TextUnmasker.decodeMaskedStepped("",(short)(KeySource.key()^0xffff8add),(short)(KeySource.key()^0xffffdb5b));
      // Reuses sixthSharedKey.
      secondColumns.put(sixthSharedKey, new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    {
      String name = StringDecoder.decode("",(short)(MaskSource.key()^0x4bb7));
      String type = TextUnscrambler.decodeBlockedPair("",(short)(TokenSource.key()^0x5599),(short)(TokenSource.key()^0x3977));
      // Reuses secondSharedKey.
      secondColumns.put(secondSharedKey, new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    {
      String name = TextDecoder.decodeStringShift("",(short)(SaltSource.key()^0xfffffc66));
      String type = TextRestorer.decryptString("",(short)(ShiftSource.key()^0x42e9));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDecoder.decodeStringOffset("",(short)(SaltSource.key()^0xffffb06f),(short)(SaltSource.key()^0xffff9cb9)), column);
    }
    {
      String name = TextUnmasker.decodeXorString("",(short)(MaskSource.key()^0x733b));
      String type = TextDecoder.decodeStringXor("",(short)(ShiftSource.key()^0x46e5),(short)(ShiftSource.key()^0x7e49));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnscrambler.decodeBlocked("",(short)(SaltSource.key()^0xffffec92)), column);
    }
    {
      String name = TextUnscrambler.decodeHashed("",(short)(SeedSource.key()^0xffff85de));
      String type = TextDescrambler.decodeKeyedPair("",(short)(KeySource.key()^0xffffa931),(short)(KeySource.key()^0xffffc5a1));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDecipher.decodeString("",(short)(TokenSource.key()^0x10eb),(short)(TokenSource.key()^0x1a4)), column);
    }
    {
      String name = TextDescrambler.decodeKeyed("",(short)(OffsetSource.key()^0x5fcf));
      String type = TextUnshifter.decodeShiftedPair("",(short)(ShiftSource.key()^0x3f11),(short)(ShiftSource.key()^0x37db));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(StringDecoder.decodeTriple("",(short)(NonceSource.key()^0xffffd13e)), column);
    }
    {
      String name = StringDecoder.decodeDouble("",(short)(MaskSource.key()^0x52d));
      String type = TextUnmasker.decodeMaskedString("",(short)(SaltSource.key()^0xffffe230),(short)(SaltSource.key()^0xffff8c77));
      // Not-null column.
      TableInfo.Column column = new TableInfo.Column(name, type, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnshifter.decodeStepped("",(short)(OffsetSource.key()^0x223d)), column);
    }
    {
      String name = TextUnmasker.decodeMaskedStepped("",(short)(MaskSource.key()^0x1887),(short)(MaskSource.key()^0x7aa9));
      String type = StringDecoder.decode("",(short)(TokenSource.key()^0xce5));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnscrambler.decodeBlockedPair("",(short)(SaltSource.key()^0xffffea51),(short)(SaltSource.key()^0xffff8836)), column);
    }
    {
      String name = TextDecoder.decodeStringShift("",(short)(TokenSource.key()^0x161b));
      String type = TextRestorer.decryptString("",(short)(ShiftSource.key()^0x50e5));
      TableInfo.Column column = new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextDecoder.decodeStringOffset("",(short)(OffsetSource.key()^0xfbb),(short)(OffsetSource.key()^0x2c50)), column);
    }
    {
      String name = TextUnmasker.decodeXorString("",(short)(TokenSource.key()^0x4f88));
      String type = TextDecoder.decodeStringXor("",(short)(NonceSource.key()^0xffffa80b),(short)(NonceSource.key()^0xffffa336));
      // Not-null; with this one, seven columns of this table are not-null.
      TableInfo.Column column = new TableInfo.Column(name, type, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
      secondColumns.put(TextUnscrambler.decodeBlocked("",(short)(SeedSource.key()^0xffffe4c4)), column);
    }
    {
      String name = TextUnscrambler.decodeHashed("",(short)(MaskSource.key()^0x1023));
      String type = TextDescrambler.decodeKeyedPair("",(short)(TokenSource.key()^0x5e7e),(short)(TokenSource.key()^0x22a3));
      // Reuses ninthSharedKey in the last put.
      secondColumns.put(ninthSharedKey, new TableInfo.Column(name, type, false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    // Empty again: the second table is expected to have no foreign keys or indices.
    HashSet<TableInfo.ForeignKey> secondForeignKeys = new HashSet<>(0);
    HashSet<TableInfo.Index> secondIndices = new HashSet<>(0);
    // Two-key decode of the second table's name.
    final String secondTableName = TextDecipher.decodeString("",(short)(SeedSource.key()^0xffffcd31),(short)(SeedSource.key()^0xffffaea6));
    final TableInfo expectedSecond = new TableInfo(secondTableName, secondColumns, secondForeignKeys, secondIndices);
    // Read only after the first table matched.
    final TableInfo existingSecond = TableInfo.read(db, secondTableName);
    // A mismatch here is reported with its own decoded prefix but the same separator as the first
    // check.
    if (! expectedSecond.equals(existingSecond)) {
      String message = TextDescrambler.decodeKeyed("",(short)(ShiftSource.key()^0x2b75)) + expectedSecond + separator + existingSecond;
      return new RoomOpenHelper.ValidationResult(false, message);
    }
    // Both tables matched; the valid result carries a null message.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
