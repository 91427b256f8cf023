/*
 * Binds a Users entity onto the 26 positional parameters of the insert SQL built by createQuery,
 * for use by Room's EntityInsertionAdapter. Null fields become SQL NULL. Boolean fields become 1
 * or 0, numeric fields are widened to long, and text fields are bound as strings. The authorities
 * list is turned into one string through the DAO's converters before binding.
 */
package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldedor.roomDb.model.Users;

public class UsersInsertionAdapter extends EntityInsertionAdapter<Users> {
    /**
     * The DAO is used here only to reach its converters for the authorities column.
     */
    public final UserDaoImpl dao;

    public UsersInsertionAdapter(final UserDaoImpl userDaoImpl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = userDaoImpl;
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Users users) {
        // Statement indexes start at 1. The order from 1 to 26 must match the placeholder order in
        // the SQL from createQuery, or values land in the wrong columns without any error.
        if (users.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // The boxed id is unboxed and widened to long, the only integer type the statement
            // binds.
            supportSQLiteStatement.bindLong(1, (long)users.getId());
        }
        if (users.getSiteId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, (long)users.getSiteId());
        }
        if (users.getLogin() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, users.getLogin());
        }
        if (users.getFirstName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, users.getFirstName());
        }
        if (users.getLastName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, users.getLastName());
        }
        if (users.getEmail() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, users.getEmail());
        }
        if (users.getImageUrl() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, users.getImageUrl());
        }
        // SQLite has no boolean type, so the three states map to NULL for null, 1 for true and 0
        // for false. A true activated value binds 8 to 1.
        Integer n;
        if (users.getActivated() == null) {
            n = null;
        } else if (users.getActivated()) {
            n = 1;
        } else {
            n = 0;
        }
        if (n == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, (long)n);
        }
        if (users.getPassword() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, users.getPassword());
        }
        if (users.getLangKey() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, users.getLangKey());
        }
        if (users.getDeviceLogin() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, users.getDeviceLogin());
        }
        if (users.getPinCode() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, users.getPinCode());
        }
        if (users.getCreatedBy() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, users.getCreatedBy());
        }
        if (users.getCreatedDate() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, users.getCreatedDate());
        }
        if (users.getLastModifiedBy() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, users.getLastModifiedBy());
        }
        if (users.getLastModifiedDate() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, users.getLastModifiedDate());
        }
        // The converter returns the whole list as one string. If it returns null, the column is
        // stored as NULL.
        final String fromList = UserDaoImpl.getConverters(this.dao).fromList(users.getAuthorities());
        if (fromList == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, fromList);
        }
        if (users.getCompanyId() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindLong(18, (long)users.getCompanyId());
        }
        // Uses the same null/1/0 mapping as activated.
        Integer n2;
        if (users.getDeleted() == null) {
            n2 = null;
        } else if (users.getDeleted()) {
            n2 = 1;
        } else {
            n2 = 0;
        }
        if (n2 == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindLong(19, (long)n2);
        }
        Integer n3;
        if (users.getLoggedIn() == null) {
            n3 = null;
        } else if (users.getLoggedIn()) {
            n3 = 1;
        } else {
            n3 = 0;
        }
        if (n3 == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindLong(20, (long)n3);
        }
        if (users.getDeviceSerial() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, users.getDeviceSerial());
        }
        if (users.getContactEmail() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, users.getContactEmail());
        }
        Integer n4;
        if (users.getServerUpdated() == null) {
            n4 = null;
        } else if (users.getServerUpdated()) {
            n4 = 1;
        } else {
            n4 = 0;
        }
        if (n4 == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindLong(23, (long)n4);
        }
        if (users.getUserName() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, users.getUserName());
        }
        if (users.getDataUpdated() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, users.getDataUpdated());
        }
        if (users.getDeviceId() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            // This is the last parameter, so the SQL must contain exactly 26 placeholders for
            // every index to bind.
            supportSQLiteStatement.bindLong(26, (long)users.getDeviceId());
        }
    }

    @Override
    public String createQuery() {
        // The cast keeps the low 16 bits of the key mix, so the shift stays within the short
        // range.
        final short key = (short) (ThetaKey.value() ^ 0xffffb0a0);
        final int[] array = new int["".length()];
        final CodePointReader codePointReader = new CodePointReader("");
        int j = 0;
        while (codePointReader.hasNext()) {
            final int nextChar = codePointReader.next();
            final CharDecoder decoder = CharDecoder.forCodePoint(nextChar);
            // Each code point is lowered by key ^ index; with key 5 at index 3, 6 is subtracted.
            array[j] = decoder.encode(decoder.decode(nextChar) - (key ^ j));
            ++j;
        }
        // The SQL string is rebuilt on every call instead of being held in a field.
        return new String(array, 0, j);
    }
}
