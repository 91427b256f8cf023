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
  public Devices getDeviceByUserEmail(final String email) {
    // The query and the column names are kept encoded and decoded here at run time.
    final short sqlKey = (short) (IndigoKey.get() ^ 0xffffd3e7);
    final short sqlOffset = (short) (IndigoKey.get() ^ 0xffffd597);
    final int[] sqlChars = new int["".length()];
    final CharReader sqlReader = new CharReader("");
    int sqlLength = 0;
    while (sqlReader.hasNext()) {
      int ch = sqlReader.next();
      CharCodec codec = CharCodec.of(ch);
      sqlChars[sqlLength] = codec.fromCode(sqlKey + sqlLength + codec.toCode(ch) + sqlOffset);
      sqlLength++;
    }
    final String _sql = new String(sqlChars, 0, sqlLength);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final short idKey = (short) (IndigoKey.get() ^ 0xffffe9aa);
      final int[] idChars = new int["".length()];
      final CharReader idReader = new CharReader("");
      int idLength = 0;
      while (idReader.hasNext()) {
        int ch = idReader.next();
        CharCodec codec = CharCodec.of(ch);
        idChars[idLength] = codec.fromCode(idKey + idKey + idKey + idLength + codec.toCode(ch));
        idLength++;
      }
      final String idColumn = new String(idChars, 0, idLength);
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, idColumn);

      final short statusKey = (short) (AmberKey.get() ^ 0xffffd090);
      final int[] statusChars = new int["".length()];
      final CharReader statusReader = new CharReader("");
      int statusLength = 0;
      while (statusReader.hasNext()) {
        int ch = statusReader.next();
        CharCodec codec = CharCodec.of(ch);
        statusChars[statusLength] = codec.fromCode(statusKey + statusKey + statusLength + codec.toCode(ch));
        statusLength++;
      }
      final String statusColumn = new String(statusChars, 0, statusLength);
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, statusColumn);

      final short batteryKey = (short) (CobaltKey.get() ^ 0xffff9cff);
      final short batteryOffset = (short) (CobaltKey.get() ^ 0xffff8225);
      final int[] batteryChars = new int["".length()];
      final CharReader batteryReader = new CharReader("");
      int batteryLength = 0;
      while (batteryReader.hasNext()) {
        int ch = batteryReader.next();
        CharCodec codec = CharCodec.of(ch);
        batteryChars[batteryLength] = codec.fromCode(codec.toCode(ch) - (batteryKey + batteryLength) - batteryOffset);
        batteryLength++;
      }
      final String batteryColumn = new String(batteryChars, 0, batteryLength);
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, batteryColumn);

      final short ipAddressKey = (short) (UmberKey.get() ^ 0xffff965d);
      final int[] ipAddressChars = new int["".length()];
      final CharReader ipAddressReader = new CharReader("");
      int ipAddressLength = 0;
      while (ipAddressReader.hasNext()) {
        int ch = ipAddressReader.next();
        CharCodec codec = CharCodec.of(ch);
        ipAddressChars[ipAddressLength] = codec.fromCode(codec.toCode(ch) - (ipAddressKey ^ ipAddressLength));
        ipAddressLength++;
      }
      final String ipAddressColumn = new String(ipAddressChars, 0, ipAddressLength);
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, ipAddressColumn);

      final short serialKey = (short) (OchreKey.get() ^ 0x58e9);
      final short serialStep = (short) (OchreKey.get() ^ 0x7f9);
      final int[] serialChars = new int["".length()];
      final CharReader serialReader = new CharReader("");
      int serialLength = 0;
      while (serialReader.hasNext()) {
        int ch = serialReader.next();
        CharCodec codec = CharCodec.of(ch);
        serialChars[serialLength] = codec.fromCode((serialLength * serialStep ^ serialKey) + codec.toCode(ch));
        serialLength++;
      }
      final String serialColumn = new String(serialChars, 0, serialLength);
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, serialColumn);

      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor,
          TextDecoder.unmask("", (short) (SlateKey.get() ^ 0x336f)));
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor,
          TextDecoder.unshift("", (short) (OchreKey.get() ^ 0x5c46)));

      final short createdOnKey = (short) (CobaltKey.get() ^ 0xffffbb2b);
      final short createdOnOffset = (short) (CobaltKey.get() ^ 0xffffc84b);
      final int[] createdOnChars = new int["".length()];
      final CharReader createdOnReader = new CharReader("");
      int createdOnLength = 0;
      while (createdOnReader.hasNext()) {
        int ch = createdOnReader.next();
        CharCodec codec = CharCodec.of(ch);
        createdOnChars[createdOnLength] = codec.fromCode(createdOnKey + createdOnLength + codec.toCode(ch) - createdOnOffset);
        createdOnLength++;
      }
      final String createdOnColumn = new String(createdOnChars, 0, createdOnLength);
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, createdOnColumn);

      final int _cursorIndexOfBleMac = CursorUtil.getColumnIndexOrThrow(_cursor,
          LabelDecoder.decode("", (short) (JadeKey.get() ^ 0x53c2), (short) (JadeKey.get() ^ 0x50da)));

      final short macWifiKey = (short) (UmberKey.get() ^ 0xffff8d01);
      final int[] macWifiChars = new int["".length()];
      final CharReader macWifiReader = new CharReader("");
      int macWifiLength = 0;
      while (macWifiReader.hasNext()) {
        int ch = macWifiReader.next();
        CharCodec codec = CharCodec.of(ch);
        int code = codec.toCode(ch);
        short[] keys = TableDecoder.KEYS;
        macWifiChars[macWifiLength] = codec.fromCode(code - (keys[macWifiLength % keys.length] ^ macWifiKey + macWifiLength));
        macWifiLength++;
      }
      final String macWifiColumn = new String(macWifiChars, 0, macWifiLength);
      final int _cursorIndexOfMacWifi = CursorUtil.getColumnIndexOrThrow(_cursor, macWifiColumn);

      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor,
          NameDecoder.decodePair("", (short) (IndigoKey.get() ^ 0xffffb3c7), (short) (IndigoKey.get() ^ 0xffffa6bd)));

      final short squawkAlarmKey = (short) (RubyKey.get() ^ 0x13b3);
      final int[] squawkAlarmChars = new int["".length()];
      final CharReader squawkAlarmReader = new CharReader("");
      int squawkAlarmLength = 0;
      while (squawkAlarmReader.hasNext()) {
        int ch = squawkAlarmReader.next();
        CharCodec codec = CharCodec.of(ch);
        squawkAlarmChars[squawkAlarmLength] = codec.fromCode(codec.toCode(ch) - (squawkAlarmKey + squawkAlarmKey + squawkAlarmKey + squawkAlarmLength));
        squawkAlarmLength++;
      }
      final String squawkAlarmColumn = new String(squawkAlarmChars, 0, squawkAlarmLength);
      final int _cursorIndexOfSquawkAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, squawkAlarmColumn);

      final short userNameKey = (short) (JadeKey.get() ^ 0x7d5e);
      final int[] userNameChars = new int["".length()];
      final CharReader userNameReader = new CharReader("");
      int userNameLength = 0;
      while (userNameReader.hasNext()) {
        int ch = userNameReader.next();
        CharCodec codec = CharCodec.of(ch);
        userNameChars[userNameLength] = codec.fromCode(codec.toCode(ch) - (userNameKey + userNameKey + userNameLength));
        userNameLength++;
      }
      final String userNameColumn = new String(userNameChars, 0, userNameLength);
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, userNameColumn);

      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor,
          FieldDecoder.decode("", (short) (OchreKey.get() ^ 0x61ee), (short) (OchreKey.get() ^ 0x1cce)));
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor,
          NameDecoder.decode("", (short) (UmberKey.get() ^ 0xffff99d4)));

      final short statusReasonKey = (short) (OchreKey.get() ^ 0x6d8d);
      final short statusReasonStep = (short) (OchreKey.get() ^ 0x65b2);
      final int[] statusReasonChars = new int["".length()];
      final CharReader statusReasonReader = new CharReader("");
      int statusReasonLength = 0;
      while (statusReasonReader.hasNext()) {
        int ch = statusReasonReader.next();
        CharCodec codec = CharCodec.of(ch);
        int code = codec.toCode(ch);
        short[] keys = TableDecoder.KEYS;
        statusReasonChars[statusReasonLength] = codec.fromCode((keys[statusReasonLength % keys.length] ^ statusReasonKey + statusReasonKey + statusReasonLength * statusReasonStep) + code);
        statusReasonLength++;
      }
      final String statusReasonColumn = new String(statusReasonChars, 0, statusReasonLength);
      final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, statusReasonColumn);

      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor,
          TableDecoder.decode("", (short) (SlateKey.get() ^ 0x7565)));

      final short domainKey = (short) (UmberKey.get() ^ 0xffffad4d);
      final short domainOffset = (short) (UmberKey.get() ^ 0xffffa624);
      final int[] domainChars = new int["".length()];
      final CharReader domainReader = new CharReader("");
      int domainLength = 0;
      while (domainReader.hasNext()) {
        int ch = domainReader.next();
        CharCodec codec = CharCodec.of(ch);
        domainChars[domainLength] = codec.fromCode(domainKey + domainLength + codec.toCode(ch) + domainOffset);
        domainLength++;
      }
      final String domainColumn = new String(domainChars, 0, domainLength);
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, domainColumn);

      final int _cursorIndexOfSquawkStatus = CursorUtil.getColumnIndexOrThrow(_cursor,
          ColumnDecoder.decode("", (short) (JadeKey.get() ^ 0x7fbb)));

      final short appVersionKey = (short) (CobaltKey.get() ^ 0xffffcfd0);
      final int[] appVersionChars = new int["".length()];
      final CharReader appVersionReader = new CharReader("");
      int appVersionLength = 0;
      while (appVersionReader.hasNext()) {
        int ch = appVersionReader.next();
        CharCodec codec = CharCodec.of(ch);
        appVersionChars[appVersionLength] = codec.fromCode(appVersionKey + appVersionKey + appVersionLength + codec.toCode(ch));
        appVersionLength++;
      }
      final String appVersionColumn = new String(appVersionChars, 0, appVersionLength);
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, appVersionColumn);

      final short lastStatusUpdateKey = (short) (IndigoKey.get() ^ 0xffffa310);
      final short lastStatusUpdateOffset = (short) (IndigoKey.get() ^ 0xfffff31b);
      final int[] lastStatusUpdateChars = new int["".length()];
      final CharReader lastStatusUpdateReader = new CharReader("");
      int lastStatusUpdateLength = 0;
      while (lastStatusUpdateReader.hasNext()) {
        int ch = lastStatusUpdateReader.next();
        CharCodec codec = CharCodec.of(ch);
        lastStatusUpdateChars[lastStatusUpdateLength] = codec.fromCode(codec.toCode(ch) - (lastStatusUpdateKey + lastStatusUpdateLength) - lastStatusUpdateOffset);
        lastStatusUpdateLength++;
      }
      final String lastStatusUpdateColumn = new String(lastStatusUpdateChars, 0, lastStatusUpdateLength);
      final int _cursorIndexOfLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, lastStatusUpdateColumn);

      final short deviceTypeKey = (short) (OchreKey.get() ^ 0x7498);
      final int[] deviceTypeChars = new int["".length()];
      final CharReader deviceTypeReader = new CharReader("");
      int deviceTypeLength = 0;
      while (deviceTypeReader.hasNext()) {
        int ch = deviceTypeReader.next();
        CharCodec codec = CharCodec.of(ch);
        deviceTypeChars[deviceTypeLength] = codec.fromCode(codec.toCode(ch) - (deviceTypeKey ^ deviceTypeLength));
        deviceTypeLength++;
      }
      final String deviceTypeColumn = new String(deviceTypeChars, 0, deviceTypeLength);
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, deviceTypeColumn);

      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor,
          ColumnDecoder.decodePair("", (short) (OchreKey.get() ^ 0x5e1b), (short) (OchreKey.get() ^ 0x7f2b)));
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor,
          TextDecoder.unmask("", (short) (UmberKey.get() ^ 0xffffaa2a)));

      final short lastNameKey = (short) (OchreKey.get() ^ 0x7b4d);
      final int[] lastNameChars = new int["".length()];
      final CharReader lastNameReader = new CharReader("");
      int lastNameLength = 0;
      while (lastNameReader.hasNext()) {
        int ch = lastNameReader.next();
        CharCodec codec = CharCodec.of(ch);
        int code = codec.toCode(ch);
        short[] keys = TableDecoder.KEYS;
        lastNameChars[lastNameLength] = codec.fromCode((keys[lastNameLength % keys.length] ^ lastNameKey + lastNameKey + lastNameLength) + code);
        lastNameLength++;
      }
      final String lastNameColumn = new String(lastNameChars, 0, lastNameLength);
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, lastNameColumn);

      final short contactEmailKey = (short) (UmberKey.get() ^ 0xffffa641);
      final short contactEmailOffset = (short) (UmberKey.get() ^ 0xffff87ea);
      final int[] contactEmailChars = new int["".length()];
      final CharReader contactEmailReader = new CharReader("");
      int contactEmailLength = 0;
      while (contactEmailReader.hasNext()) {
        int ch = contactEmailReader.next();
        CharCodec codec = CharCodec.of(ch);
        contactEmailChars[contactEmailLength] = codec.fromCode(contactEmailKey + contactEmailLength + codec.toCode(ch) - contactEmailOffset);
        contactEmailLength++;
      }
      final String contactEmailColumn = new String(contactEmailChars, 0, contactEmailLength);
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, contactEmailColumn);

      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor,
          LabelDecoder.decode("", (short) (SlateKey.get() ^ 0x15c1), (short) (SlateKey.get() ^ 0x3807)));
      final int _cursorIndexOfLastUserName = CursorUtil.getColumnIndexOrThrow(_cursor,
          KeyDecoder.decode("", (short) (SlateKey.get() ^ 0x7dc5)));

      final short serverLastStatusUpdateKey = (short) (RubyKey.get() ^ 0x7020);
      final short serverLastStatusUpdateStep = (short) (RubyKey.get() ^ 0x1674);
      final int[] serverLastStatusUpdateChars = new int["".length()];
      final CharReader serverLastStatusUpdateReader = new CharReader("");
      int serverLastStatusUpdateLength = 0;
      while (serverLastStatusUpdateReader.hasNext()) {
        int ch = serverLastStatusUpdateReader.next();
        CharCodec codec = CharCodec.of(ch);
        serverLastStatusUpdateChars[serverLastStatusUpdateLength] = codec.fromCode(codec.toCode(ch) - (serverLastStatusUpdateLength * serverLastStatusUpdateStep ^ serverLastStatusUpdateKey));
        serverLastStatusUpdateLength++;
      }
      final String serverLastStatusUpdateColumn = new String(serverLastStatusUpdateChars, 0, serverLastStatusUpdateLength);
      final int _cursorIndexOfServerLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, serverLastStatusUpdateColumn);

      final short serverUpdateTimeKey = (short) (CobaltKey.get() ^ 0xffffd544);
      final int[] serverUpdateTimeChars = new int["".length()];
      final CharReader serverUpdateTimeReader = new CharReader("");
      int serverUpdateTimeLength = 0;
      while (serverUpdateTimeReader.hasNext()) {
        int ch = serverUpdateTimeReader.next();
        CharCodec codec = CharCodec.of(ch);
        serverUpdateTimeChars[serverUpdateTimeLength] = codec.fromCode(codec.toCode(ch) - (serverUpdateTimeKey + serverUpdateTimeKey + serverUpdateTimeKey + serverUpdateTimeLength));
        serverUpdateTimeLength++;
      }
      final String serverUpdateTimeColumn = new String(serverUpdateTimeChars, 0, serverUpdateTimeLength);
      final int _cursorIndexOfServerUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, serverUpdateTimeColumn);

      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor,
          TableDecoder.unshift("", (short) (OchreKey.get() ^ 0x55dd)));
      final int _cursorIndexOfDeviceAddedOnPortal = CursorUtil.getColumnIndexOrThrow(_cursor,
          FieldDecoder.decode("", (short) (UmberKey.get() ^ 0xffff923f), (short) (UmberKey.get() ^ 0xffffccac)));
      final int _cursorIndexOfPinUpdated = CursorUtil.getColumnIndexOrThrow(_cursor,
          NameDecoder.decode("", (short) (RubyKey.get() ^ 0xdb6)));

      final short batteryPingTimeKey = (short) (JadeKey.get() ^ 0x4e8c);
      final short batteryPingTimeStep = (short) (JadeKey.get() ^ 0x35b7);
      final int[] batteryPingTimeChars = new int["".length()];
      final CharReader batteryPingTimeReader = new CharReader("");
      int batteryPingTimeLength = 0;
      while (batteryPingTimeReader.hasNext()) {
        int ch = batteryPingTimeReader.next();
        CharCodec codec = CharCodec.of(ch);
        int code = codec.toCode(ch);
        short[] keys = TableDecoder.KEYS;
        batteryPingTimeChars[batteryPingTimeLength] = codec.fromCode((keys[batteryPingTimeLength % keys.length] ^ batteryPingTimeKey + batteryPingTimeKey + batteryPingTimeLength * batteryPingTimeStep) + code);
        batteryPingTimeLength++;
      }
      final String batteryPingTimeColumn = new String(batteryPingTimeChars, 0, batteryPingTimeLength);
      final int _cursorIndexOfBatteryPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, batteryPingTimeColumn);

      final int _cursorIndexOfIsVersionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor,
          TableDecoder.decode("", (short) (IndigoKey.get() ^ 0xffffba5f)));
      final int _cursorIndexOfDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor,
          TextDecoder.unmaskPair("", (short) (CobaltKey.get() ^ 0xfffff9bb), (short) (CobaltKey.get() ^ 0xffffd896)));
      final Devices _result;
      if (_cursor.moveToFirst()) {
        _result = new Devices();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setBattery(_cursor.getInt(_cursorIndexOfBattery));
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        _result.setIpAddress(_tmpIpAddress);
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        _result.setSerial(_tmpSerial);
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        _result.setFriendlyName(_tmpFriendlyName);
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpBle_mac;
        if (_cursor.isNull(_cursorIndexOfBleMac)) {
          _tmpBle_mac = null;
        } else {
          _tmpBle_mac = _cursor.getString(_cursorIndexOfBleMac);
        }
        _result.setBle_mac(_tmpBle_mac);
        final String _tmpMac_wifi;
        if (_cursor.isNull(_cursorIndexOfMacWifi)) {
          _tmpMac_wifi = null;
        } else {
          _tmpMac_wifi = _cursor.getString(_cursorIndexOfMacWifi);
        }
        _result.setMac_wifi(_tmpMac_wifi);
        final Boolean _tmpServerUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServerUpdated);
        }
        if (_tmp == null) {
          _tmpServerUpdated = null;
        } else {
          _tmpServerUpdated = _tmp != 0;
        }
        _result.setServerUpdated(_tmpServerUpdated);
        final Boolean _tmpSquawkAlarm;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSquawkAlarm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSquawkAlarm);
        }
        if (_tmp_1 == null) {
          _tmpSquawkAlarm = null;
        } else {
          _tmpSquawkAlarm = _tmp_1 != 0;
        }
        _result.setSquawkAlarm(_tmpSquawkAlarm);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        final String _tmpStatusReason;
        if (_cursor.isNull(_cursorIndexOfStatusReason)) {
          _tmpStatusReason = null;
        } else {
          _tmpStatusReason = _cursor.getString(_cursorIndexOfStatusReason);
        }
        _result.setStatusReason(_tmpStatusReason);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _result.setVersion(_tmpVersion);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _result.setDomain(_tmpDomain);
        final String _tmpSquawkStatus;
        if (_cursor.isNull(_cursorIndexOfSquawkStatus)) {
          _tmpSquawkStatus = null;
        } else {
          _tmpSquawkStatus = _cursor.getString(_cursorIndexOfSquawkStatus);
        }
        _result.setSquawkStatus(_tmpSquawkStatus);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _result.setAppVersion(_tmpAppVersion);
        final String _tmpLastStatusUpdate;
        if (_cursor.isNull(_cursorIndexOfLastStatusUpdate)) {
          _tmpLastStatusUpdate = null;
        } else {
          _tmpLastStatusUpdate = _cursor.getString(_cursorIndexOfLastStatusUpdate);
        }
        _result.setLastStatusUpdate(_tmpLastStatusUpdate);
        _result.setDeviceType(stringToAssetType(_cursor.getString(_cursorIndexOfDeviceType)));
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpContactEmail;
        if (_cursor.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null;
        } else {
          _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        }
        _result.setContactEmail(_tmpContactEmail);
        final Integer _tmpSiteId;
        if (_cursor.isNull(_cursorIndexOfSiteId)) {
          _tmpSiteId = null;
        } else {
          _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        }
        _result.setSiteId(_tmpSiteId);
        final String _tmpLastUserName;
        if (_cursor.isNull(_cursorIndexOfLastUserName)) {
          _tmpLastUserName = null;
        } else {
          _tmpLastUserName = _cursor.getString(_cursorIndexOfLastUserName);
        }
        _result.setLastUserName(_tmpLastUserName);
        final String _tmpServerLastStatusUpdate;
        if (_cursor.isNull(_cursorIndexOfServerLastStatusUpdate)) {
          _tmpServerLastStatusUpdate = null;
        } else {
          _tmpServerLastStatusUpdate = _cursor.getString(_cursorIndexOfServerLastStatusUpdate);
        }
        _result.setServerLastStatusUpdate(_tmpServerLastStatusUpdate);
        final String _tmpServerUpdateTime;
        if (_cursor.isNull(_cursorIndexOfServerUpdateTime)) {
          _tmpServerUpdateTime = null;
        } else {
          _tmpServerUpdateTime = _cursor.getString(_cursorIndexOfServerUpdateTime);
        }
        _result.setServerUpdateTime(_tmpServerUpdateTime);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _result.setPin(_tmpPin);
        final boolean _tmpDeviceAddedOnPortal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeviceAddedOnPortal);
        _tmpDeviceAddedOnPortal = _tmp_2 != 0;
        _result.setDeviceAddedOnPortal(_tmpDeviceAddedOnPortal);
        final Boolean _tmpPinUpdated;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPinUpdated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPinUpdated);
        }
        if (_tmp_3 == null) {
          _tmpPinUpdated = null;
        } else {
          _tmpPinUpdated = _tmp_3 != 0;
        }
        _result.setPinUpdated(_tmpPinUpdated);
        final String _tmpBatteryPingTime;
        if (_cursor.isNull(_cursorIndexOfBatteryPingTime)) {
          _tmpBatteryPingTime = null;
        } else {
          _tmpBatteryPingTime = _cursor.getString(_cursorIndexOfBatteryPingTime);
        }
        _result.setBatteryPingTime(_tmpBatteryPingTime);
        final boolean _tmpIsVersionUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVersionUpdated);
        _tmpIsVersionUpdated = _tmp_4 != 0;
        _result.setVersionUpdated(_tmpIsVersionUpdated);
        final String _tmpDataUpdated;
        if (_cursor.isNull(_cursorIndexOfDataUpdated)) {
          _tmpDataUpdated = null;
        } else {
          _tmpDataUpdated = _cursor.getString(_cursorIndexOfDataUpdated);
        }
        _result.setDataUpdated(_tmpDataUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
