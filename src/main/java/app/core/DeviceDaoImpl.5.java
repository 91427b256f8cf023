package app.core;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.taldedor.roomDb.dao.DeviceDao;
import com.taldedor.roomDb.model.Devices;

public final class DeviceDaoImpl implements DeviceDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<Devices> __deletionAdapterOfDevices;

  @Override
  public Devices getDeviceById(final int id) {
    try {
      // The query text and the column names are stored encoded and decoded at runtime.
      short key = (short)KeyProviderE.nextKey();
      key = (short)(key ^ 0xffffd8da);
      short key_1 = (short)KeyProviderE.nextKey();
      key_1 = (short)(key_1 ^ 0xffff9b39);
      int[] data_1 = new int["".length()];
      CharCursor cursor_1 = new CharCursor("");
      int index_1 = 0;
      while (cursor_1.hasNext()) {
        final int codePoint = cursor_1.nextChar();
        final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        final int offset = decoder.offsetOf(codePoint);
        final short[] table = StringDecoder.table;
        data_1[index_1] = decoder.decodeChar((table[index_1 % table.length] ^ key + key + index_1 * key_1) + offset);
        index_1++;
      }
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(data_1, 0, index_1), 1);
      _statement.bindLong(1, id);
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor_1 = DBUtil.query(__db, _statement, false, null);
      try {
        short key_2 = (short)KeyProviderD2.nextKey();
        key_2 = (short)(key_2 ^ 0x28d8);
        int[] data_2 = new int["".length()];
        CharCursor cursor_2 = new CharCursor("");
        int index_2 = 0;
        while (cursor_2.hasNext()) {
          final int codePoint = cursor_2.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_2[index_2] = decoder.decodeChar(offset - (key_2 + index_2));
          index_2++;
        }
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_2, 0, index_2));
        short key_3 = (short)KeyProviderE.nextKey();
        key_3 = (short)(key_3 ^ 0xffffa8ea);
        short key_4 = (short)KeyProviderE.nextKey();
        key_4 = (short)(key_4 ^ 0xffff9d08);
        int[] data_3 = new int["".length()];
        CharCursor cursor_3 = new CharCursor("");
        int index_3 = 0;
        while (cursor_3.hasNext()) {
          final int codePoint = cursor_3.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_3[index_3] = decoder.decodeChar(key_3 + index_3 + offset + key_4);
          index_3++;
        }
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_3, 0, index_3));
        short key_5 = (short)KeyProviderG.nextKey();
        key_5 = (short)(key_5 ^ 0x1e72);
        int[] data_4 = new int["".length()];
        CharCursor cursor_4 = new CharCursor("");
        int index_4 = 0;
        while (cursor_4.hasNext()) {
          final int codePoint = cursor_4.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_4[index_4] = decoder.decodeChar(key_5 + key_5 + key_5 + index_4 + offset);
          index_4++;
        }
        final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_4, 0, index_4));
        short key_6 = (short)KeyProviderD.nextKey();
        key_6 = (short)(key_6 ^ 0xffffff2c);
        int[] data_5 = new int["".length()];
        CharCursor cursor_5 = new CharCursor("");
        int index_5 = 0;
        while (cursor_5.hasNext()) {
          final int codePoint = cursor_5.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_5[index_5] = decoder.decodeChar(key_6 + key_6 + index_5 + offset);
          index_5++;
        }
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_5, 0, index_5));
        short key_7 = (short)KeyProviderC.nextKey();
        key_7 = (short)(key_7 ^ 0xffffdf2c);
        short key_8 = (short)KeyProviderC.nextKey();
        key_8 = (short)(key_8 ^ 0xffff933d);
        int[] data_6 = new int["".length()];
        CharCursor cursor_6 = new CharCursor("");
        int index_6 = 0;
        while (cursor_6.hasNext()) {
          final int codePoint = cursor_6.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_6[index_6] = decoder.decodeChar(offset - (key_7 + index_6) - key_8);
          index_6++;
        }
        final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_6, 0, index_6));
        final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherA.decode("", (short)(KeyProviderB.nextKey() ^ 0xffff80a2)));
        final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherB.decode("", (short)(KeyProviderF.nextKey() ^ 0x72da),
                (short)(KeyProviderF.nextKey() ^ 0x4889)));
        short key_9 = (short)KeyProviderD.nextKey();
        key_9 = (short)(key_9 ^ 0xfffff212);
        int[] data_7 = new int["".length()];
        CharCursor cursor_7 = new CharCursor("");
        int index_7 = 0;
        while (cursor_7.hasNext()) {
          final int codePoint = cursor_7.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_7[index_7] = decoder.decodeChar((key_9 ^ index_7) + offset);
          index_7++;
        }
        final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_7, 0, index_7));
        short key_10 = (short)KeyProviderD2.nextKey();
        key_10 = (short)(key_10 ^ 0x6ed8);
        int[] data_8 = new int["".length()];
        CharCursor cursor_8 = new CharCursor("");
        int index_8 = 0;
        while (cursor_8.hasNext()) {
          final int codePoint = cursor_8.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          final short[] table = StringDecoder.table;
          data_8[index_8] = decoder.decodeChar((table[index_8 % table.length] ^ key_10 + key_10 + index_8) + offset);
          index_8++;
        }
        final int _cursorIndexOfBleMac = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_8, 0, index_8));
        short key_11 = (short)KeyProviderC.nextKey();
        key_11 = (short)(key_11 ^ 0xffffd8f9);
        short key_12 = (short)KeyProviderC.nextKey();
        key_12 = (short)(key_12 ^ 0xffffd78d);
        int[] data_9 = new int["".length()];
        CharCursor cursor_9 = new CharCursor("");
        int index_9 = 0;
        while (cursor_9.hasNext()) {
          final int codePoint = cursor_9.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_9[index_9] = decoder.decodeChar(key_11 + index_9 + offset - key_12);
          index_9++;
        }
        final int _cursorIndexOfMacWifi = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_9, 0, index_9));
        short key_13 = (short)KeyProviderC.nextKey();
        key_13 = (short)(key_13 ^ 0xffffe62d);
        short key_14 = (short)KeyProviderC.nextKey();
        key_14 = (short)(key_14 ^ 0xfffffee6);
        int[] data_10 = new int["".length()];
        CharCursor cursor_10 = new CharCursor("");
        int index_10 = 0;
        while (cursor_10.hasNext()) {
          final int codePoint = cursor_10.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          final short[] table = StringDecoder.table;
          data_10[index_10] = decoder.decodeChar(offset - (table[index_10 % table.length] ^ index_10 * key_14 + key_13));
          index_10++;
        }
        final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_10, 0, index_10));
        final int _cursorIndexOfSquawkAlarm = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherC.decode("", (short)(KeyProviderE.nextKey() ^ 0xffffa964)));
        short key_15 = (short)KeyProviderE.nextKey();
        key_15 = (short)(key_15 ^ 0xffffc8f6);
        short key_16 = (short)KeyProviderE.nextKey();
        key_16 = (short)(key_16 ^ 0xffffc694);
        int[] data_11 = new int["".length()];
        CharCursor cursor_11 = new CharCursor("");
        int index_11 = 0;
        while (cursor_11.hasNext()) {
          final int codePoint = cursor_11.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_11[index_11] = decoder.decodeChar(offset - (index_11 * key_16 ^ key_15));
          index_11++;
        }
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_11, 0, index_11));
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringDecoder.decode("", (short)(KeyProviderC.nextKey() ^ 0xffffbe5d)));
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringDecoder.unmask("", (short)(KeyProviderB.nextKey() ^ 0xffffa36f)));
        final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherA.unmask("", (short)(KeyProviderF.nextKey() ^ 0x7588),
                (short)(KeyProviderF.nextKey() ^ 0x259)));
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherD.decode("", (short)(KeyProviderF.nextKey() ^ 0x2085)));
        short key_17 = (short)KeyProviderB.nextKey();
        key_17 = (short)(key_17 ^ 0xffff8849);
        short key_18 = (short)KeyProviderB.nextKey();
        key_18 = (short)(key_18 ^ 0xffff9fa9);
        int[] data_12 = new int["".length()];
        CharCursor cursor_12 = new CharCursor("");
        int index_12 = 0;
        while (cursor_12.hasNext()) {
          final int codePoint = cursor_12.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          final short[] table = StringDecoder.table;
          data_12[index_12] = decoder.decodeChar((table[index_12 % table.length] ^ key_17 + key_17 + index_12 * key_18) + offset);
          index_12++;
        }
        final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_12, 0, index_12));
        final int _cursorIndexOfSquawkStatus = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringDecoder.unscramble("", (short)(KeyProviderE.nextKey() ^ 0xffff97bf)));
        final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherE.decode("", (short)(KeyProviderH.nextKey() ^ 0x151c),
                (short)(KeyProviderH.nextKey() ^ 0x6133)));
        final int _cursorIndexOfLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherB.unmask("", (short)(KeyProviderH.nextKey() ^ 0xec8)));
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherF.decode("", (short)(KeyProviderC.nextKey() ^ 0xffff9a7c)));
        short key_19 = (short)KeyProviderF.nextKey();
        key_19 = (short)(key_19 ^ 0x4074);
        short key_20 = (short)KeyProviderF.nextKey();
        key_20 = (short)(key_20 ^ 0x7625);
        int[] data_13 = new int["".length()];
        CharCursor cursor_13 = new CharCursor("");
        int index_13 = 0;
        while (cursor_13.hasNext()) {
          final int codePoint = cursor_13.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_13[index_13] = decoder.decodeChar(offset - (key_19 + index_13) - key_20);
          index_13++;
        }
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_13, 0, index_13));
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherA.decode("", (short)(KeyProviderC.nextKey() ^ 0xffffc450)));
        short key_21 = (short)KeyProviderF.nextKey();
        key_21 = (short)(key_21 ^ 0x5781);
        short key_22 = (short)KeyProviderF.nextKey();
        key_22 = (short)(key_22 ^ 0x6f1);
        int[] data_14 = new int["".length()];
        CharCursor cursor_14 = new CharCursor("");
        int index_14 = 0;
        while (cursor_14.hasNext()) {
          final int codePoint = cursor_14.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_14[index_14] = decoder.decodeChar((index_14 * key_22 ^ key_21) + offset);
          index_14++;
        }
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_14, 0, index_14));
        final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherE.unmask("", (short)(KeyProviderC.nextKey() ^ 0xffff8e2b)));
        final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherE.unscramble("", (short)(KeyProviderD2.nextKey() ^ 0x304a)));
        final int _cursorIndexOfLastUserName = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherC.unmask("", (short)(KeyProviderF.nextKey() ^ 0xc01),
                (short)(KeyProviderF.nextKey() ^ 0x5d96)));
        short key_23 = (short)KeyProviderG.nextKey();
        key_23 = (short)(key_23 ^ 0x3111);
        short key_24 = (short)KeyProviderG.nextKey();
        key_24 = (short)(key_24 ^ 0x26c);
        int[] data_15 = new int["".length()];
        CharCursor cursor_15 = new CharCursor("");
        int index_15 = 0;
        while (cursor_15.hasNext()) {
          final int codePoint = cursor_15.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          final short[] table = StringDecoder.table;
          data_15[index_15] = decoder.decodeChar(offset - (table[index_15 % table.length] ^ index_15 * key_24 + key_23));
          index_15++;
        }
        final int _cursorIndexOfServerLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_15, 0, index_15));
        short key_25 = (short)KeyProviderB.nextKey();
        key_25 = (short)(key_25 ^ 0xffffd4fd);
        int[] data_16 = new int["".length()];
        CharCursor cursor_16 = new CharCursor("");
        int index_16 = 0;
        while (cursor_16.hasNext()) {
          final int codePoint = cursor_16.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          final short[] table = StringDecoder.table;
          data_16[index_16] = decoder.decodeChar(offset - (table[index_16 % table.length] ^ key_25 + index_16));
          index_16++;
        }
        final int _cursorIndexOfServerUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_16, 0, index_16));
        short key_26 = (short)KeyProviderC.nextKey();
        key_26 = (short)(key_26 ^ 0xffff86bb);
        short key_27 = (short)KeyProviderC.nextKey();
        key_27 = (short)(key_27 ^ 0xffffd925);
        int[] data_17 = new int["".length()];
        CharCursor cursor_17 = new CharCursor("");
        int index_17 = 0;
        while (cursor_17.hasNext()) {
          final int codePoint = cursor_17.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_17[index_17] = decoder.decodeChar(offset - (index_17 * key_27 ^ key_26));
          index_17++;
        }
        final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_17, 0, index_17));
        short key_28 = (short)KeyProviderG.nextKey();
        key_28 = (short)(key_28 ^ 0x407b);
        int[] data_18 = new int["".length()];
        CharCursor cursor_18 = new CharCursor("");
        int index_18 = 0;
        while (cursor_18.hasNext()) {
          final int codePoint = cursor_18.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_18[index_18] = decoder.decodeChar(offset - (key_28 + key_28 + key_28 + index_18));
          index_18++;
        }
        final int _cursorIndexOfDeviceAddedOnPortal = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_18, 0, index_18));
        short key_29 = (short)KeyProviderG.nextKey();
        key_29 = (short)(key_29 ^ 0x6670);
        int[] data_19 = new int["".length()];
        CharCursor cursor_19 = new CharCursor("");
        int index_19 = 0;
        while (cursor_19.hasNext()) {
          final int codePoint = cursor_19.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_19[index_19] = decoder.decodeChar(offset - (key_29 + key_29 + index_19));
          index_19++;
        }
        final int _cursorIndexOfPinUpdated = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_19, 0, index_19));
        final int _cursorIndexOfBatteryPingTime = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherA.unmask("", (short)(KeyProviderD2.nextKey() ^ 0x667f),
                (short)(KeyProviderD2.nextKey() ^ 0x154e)));
        short key_30 = (short)KeyProviderD.nextKey();
        key_30 = (short)(key_30 ^ 0xfffffe5c);
        int[] data_20 = new int["".length()];
        CharCursor cursor_20 = new CharCursor("");
        int index_20 = 0;
        while (cursor_20.hasNext()) {
          final int codePoint = cursor_20.nextChar();
          final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          final int offset = decoder.offsetOf(codePoint);
          data_20[index_20] = decoder.decodeChar(key_30 + index_20 + offset);
          index_20++;
        }
        final int _cursorIndexOfVersionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_20, 0, index_20));
        final int _cursorIndexOfDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherA.unscramble("", (short)(KeyProviderF.nextKey() ^ 0x19bc),
                (short)(KeyProviderF.nextKey() ^ 0x5b5)));
        final Devices _result;
        if (_cursor_1.moveToFirst()) {
          _result = new Devices();
          final int _tmpId;
          _tmpId = _cursor_1.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpStatus;
          _tmpStatus = _cursor_1.getInt(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final int _tmpBattery;
          _tmpBattery = _cursor_1.getInt(_cursorIndexOfBattery);
          _result.setBattery(_tmpBattery);
          final String _tmpIpAddress;
          if (_cursor_1.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _cursor_1.getString(_cursorIndexOfIpAddress);
          }
          _result.setIpAddress(_tmpIpAddress);
          final String _tmpSerial;
          if (_cursor_1.isNull(_cursorIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _cursor_1.getString(_cursorIndexOfSerial);
          }
          _result.setSerial(_tmpSerial);
          final String _tmpFriendlyName;
          if (_cursor_1.isNull(_cursorIndexOfFriendlyName)) {
            _tmpFriendlyName = null;
          } else {
            _tmpFriendlyName = _cursor_1.getString(_cursorIndexOfFriendlyName);
          }
          _result.setFriendlyName(_tmpFriendlyName);
          final String _tmpLastUpdated;
          if (_cursor_1.isNull(_cursorIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor_1.getString(_cursorIndexOfLastUpdated);
          }
          _result.setLastUpdated(_tmpLastUpdated);
          final String _tmpCreatedOn;
          if (_cursor_1.isNull(_cursorIndexOfCreatedOn)) {
            _tmpCreatedOn = null;
          } else {
            _tmpCreatedOn = _cursor_1.getString(_cursorIndexOfCreatedOn);
          }
          _result.setCreatedOn(_tmpCreatedOn);
          final String _tmpBleMac;
          if (_cursor_1.isNull(_cursorIndexOfBleMac)) {
            _tmpBleMac = null;
          } else {
            _tmpBleMac = _cursor_1.getString(_cursorIndexOfBleMac);
          }
          _result.setBle_mac(_tmpBleMac);
          final String _tmpMacWifi;
          if (_cursor_1.isNull(_cursorIndexOfMacWifi)) {
            _tmpMacWifi = null;
          } else {
            _tmpMacWifi = _cursor_1.getString(_cursorIndexOfMacWifi);
          }
          _result.setMac_wifi(_tmpMacWifi);
          final Boolean _tmpServerUpdated;
          final Integer _tmp;
          if (_cursor_1.isNull(_cursorIndexOfServerUpdated)) {
            _tmp = null;
          } else {
            _tmp = _cursor_1.getInt(_cursorIndexOfServerUpdated);
          }
          if (_tmp == null) {
            _tmpServerUpdated = null;
          } else {
            _tmpServerUpdated = _tmp != 0;
          }
          _result.setServerUpdated(_tmpServerUpdated);
          final Boolean _tmpSquawkAlarm;
          final Integer _tmp_1;
          if (_cursor_1.isNull(_cursorIndexOfSquawkAlarm)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_1.getInt(_cursorIndexOfSquawkAlarm);
          }
          if (_tmp_1 == null) {
            _tmpSquawkAlarm = null;
          } else {
            _tmpSquawkAlarm = _tmp_1 != 0;
          }
          _result.setSquawkAlarm(_tmpSquawkAlarm);
          final String _tmpUserName;
          if (_cursor_1.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor_1.getString(_cursorIndexOfUserName);
          }
          _result.setUserName(_tmpUserName);
          final String _tmpUserId;
          if (_cursor_1.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor_1.getString(_cursorIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final int _tmpCompanyId;
          _tmpCompanyId = _cursor_1.getInt(_cursorIndexOfCompanyId);
          _result.setCompanyId(_tmpCompanyId);
          final String _tmpStatusReason;
          if (_cursor_1.isNull(_cursorIndexOfStatusReason)) {
            _tmpStatusReason = null;
          } else {
            _tmpStatusReason = _cursor_1.getString(_cursorIndexOfStatusReason);
          }
          _result.setStatusReason(_tmpStatusReason);
          final String _tmpVersion;
          if (_cursor_1.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor_1.getString(_cursorIndexOfVersion);
          }
          _result.setVersion(_tmpVersion);
          final String _tmpDomain;
          if (_cursor_1.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _cursor_1.getString(_cursorIndexOfDomain);
          }
          _result.setDomain(_tmpDomain);
          final String _tmpSquawkStatus;
          if (_cursor_1.isNull(_cursorIndexOfSquawkStatus)) {
            _tmpSquawkStatus = null;
          } else {
            _tmpSquawkStatus = _cursor_1.getString(_cursorIndexOfSquawkStatus);
          }
          _result.setSquawkStatus(_tmpSquawkStatus);
          final String _tmpAppVersion;
          if (_cursor_1.isNull(_cursorIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _cursor_1.getString(_cursorIndexOfAppVersion);
          }
          _result.setAppVersion(_tmpAppVersion);
          final String _tmpLastStatusUpdate;
          if (_cursor_1.isNull(_cursorIndexOfLastStatusUpdate)) {
            _tmpLastStatusUpdate = null;
          } else {
            _tmpLastStatusUpdate = _cursor_1.getString(_cursorIndexOfLastStatusUpdate);
          }
          _result.setLastStatusUpdate(_tmpLastStatusUpdate);
          final String _tmp_2;
          _tmp_2 = _cursor_1.getString(_cursorIndexOfDeviceType);
          _result.setDeviceType(toAssetType(_tmp_2));
          final String _tmpDisplayName;
          if (_cursor_1.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor_1.getString(_cursorIndexOfDisplayName);
          }
          _result.setDisplayName(_tmpDisplayName);
          final String _tmpFirstName;
          if (_cursor_1.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor_1.getString(_cursorIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_cursor_1.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor_1.getString(_cursorIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpContactEmail;
          if (_cursor_1.isNull(_cursorIndexOfContactEmail)) {
            _tmpContactEmail = null;
          } else {
            _tmpContactEmail = _cursor_1.getString(_cursorIndexOfContactEmail);
          }
          _result.setContactEmail(_tmpContactEmail);
          final Integer _tmpSiteId;
          if (_cursor_1.isNull(_cursorIndexOfSiteId)) {
            _tmpSiteId = null;
          } else {
            _tmpSiteId = _cursor_1.getInt(_cursorIndexOfSiteId);
          }
          _result.setSiteId(_tmpSiteId);
          final String _tmpLastUserName;
          if (_cursor_1.isNull(_cursorIndexOfLastUserName)) {
            _tmpLastUserName = null;
          } else {
            _tmpLastUserName = _cursor_1.getString(_cursorIndexOfLastUserName);
          }
          _result.setLastUserName(_tmpLastUserName);
          final String _tmpServerLastStatusUpdate;
          if (_cursor_1.isNull(_cursorIndexOfServerLastStatusUpdate)) {
            _tmpServerLastStatusUpdate = null;
          } else {
            _tmpServerLastStatusUpdate = _cursor_1.getString(_cursorIndexOfServerLastStatusUpdate);
          }
          _result.setServerLastStatusUpdate(_tmpServerLastStatusUpdate);
          final String _tmpServerUpdateTime;
          if (_cursor_1.isNull(_cursorIndexOfServerUpdateTime)) {
            _tmpServerUpdateTime = null;
          } else {
            _tmpServerUpdateTime = _cursor_1.getString(_cursorIndexOfServerUpdateTime);
          }
          _result.setServerUpdateTime(_tmpServerUpdateTime);
          final String _tmpPin;
          if (_cursor_1.isNull(_cursorIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _cursor_1.getString(_cursorIndexOfPin);
          }
          _result.setPin(_tmpPin);
          final boolean _tmpDeviceAddedOnPortal;
          final int _tmp_3;
          _tmp_3 = _cursor_1.getInt(_cursorIndexOfDeviceAddedOnPortal);
          _tmpDeviceAddedOnPortal = _tmp_3 != 0;
          _result.setDeviceAddedOnPortal(_tmpDeviceAddedOnPortal);
          final Boolean _tmpIsPinUpdated;
          final Integer _tmp_4;
          if (_cursor_1.isNull(_cursorIndexOfPinUpdated)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor_1.getInt(_cursorIndexOfPinUpdated);
          }
          if (_tmp_4 == null) {
            _tmpIsPinUpdated = null;
          } else {
            _tmpIsPinUpdated = _tmp_4 != 0;
          }
          _result.setPinUpdated(_tmpIsPinUpdated);
          final String _tmpBatteryPingTime;
          if (_cursor_1.isNull(_cursorIndexOfBatteryPingTime)) {
            _tmpBatteryPingTime = null;
          } else {
            _tmpBatteryPingTime = _cursor_1.getString(_cursorIndexOfBatteryPingTime);
          }
          _result.setBatteryPingTime(_tmpBatteryPingTime);
          final boolean _tmpVersionUpdated;
          final int _tmp_5;
          _tmp_5 = _cursor_1.getInt(_cursorIndexOfVersionUpdated);
          _tmpVersionUpdated = _tmp_5 != 0;
          _result.setVersionUpdated(_tmpVersionUpdated);
          final String _tmpDataUpdated;
          if (_cursor_1.isNull(_cursorIndexOfDataUpdated)) {
            _tmpDataUpdated = null;
          } else {
            _tmpDataUpdated = _cursor_1.getString(_cursorIndexOfDataUpdated);
          }
          _result.setDataUpdated(_tmpDataUpdated);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor_1.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // Passes any failure on unchanged.
      throw rethrow$(thrown);
    }
  }
}
