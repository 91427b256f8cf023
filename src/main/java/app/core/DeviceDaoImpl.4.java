package app.core;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.taldedor.roomDb.dao.DeviceDao;
import com.taldedor.roomDb.model.Devices;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDaoImpl implements DeviceDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<Devices> __deletionOrUpdateAdapterOfDevices;

  @Override
  public Devices getDeviceByUserId(final int userId) {
    try {
    final String _sql = AppInfoLoader.decodeStringShift("", (short) (KeyProviderH.key() ^ 0x385b));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, HashUtils.decryptString("", (short) (KeyProviderH.key() ^ 0x1853)));
      // Column names are decoded character by character from obfuscated literals
      final short _statusKey1 = (short) (SaltSource.key() ^ 0xffff8900);
      final short _statusKey2 = (short) (SaltSource.key() ^ 0xffff9c6a);
      final int[] _statusChars = new int["".length()];
      final CharIterator _statusIterator = new CharIterator("");
      int _statusLength = 0;
      while (_statusIterator.hasNext()) {
        final int _char = _statusIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _statusChars[_statusLength] = _codec.fromCode(_codec.toCode(_char) - (_statusKey1 + _statusLength) - _statusKey2);
        _statusLength++;
      }
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_statusChars, 0, _statusLength));
      final short _batteryKey = (short) (KeyProviderD2.key() ^ 0x1d03);
      final int[] _batteryChars = new int["".length()];
      final CharIterator _batteryIterator = new CharIterator("");
      int _batteryLength = 0;
      while (_batteryIterator.hasNext()) {
        final int _char = _batteryIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _batteryChars[_batteryLength] = _codec.fromCode(_codec.toCode(_char) - (_batteryKey ^ _batteryLength));
        _batteryLength++;
      }
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_batteryChars, 0, _batteryLength));
      final short _ipAddressKey1 = (short) (SeedSource.key() ^ 0x72c2);
      final short _ipAddressKey2 = (short) (SeedSource.key() ^ 0x73d1);
      final int[] _ipAddressChars = new int["".length()];
      final CharIterator _ipAddressIterator = new CharIterator("");
      int _ipAddressLength = 0;
      while (_ipAddressIterator.hasNext()) {
        final int _char = _ipAddressIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _ipAddressChars[_ipAddressLength] = _codec.fromCode((_ipAddressLength * _ipAddressKey2 ^ _ipAddressKey1) + _codec.toCode(_char));
        _ipAddressLength++;
      }
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_ipAddressChars, 0, _ipAddressLength));
      final short _serialKey = (short) (KeyProviderD2.key() ^ 0x77a3);
      final int[] _serialChars = new int["".length()];
      final CharIterator _serialIterator = new CharIterator("");
      int _serialLength = 0;
      while (_serialIterator.hasNext()) {
        final int _char = _serialIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _serialChars[_serialLength] = _codec.fromCode((_serialKey ^ _serialLength) + _codec.toCode(_char));
        _serialLength++;
      }
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_serialChars, 0, _serialLength));
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderD.decode("", (short) (KeyProviderD2.key() ^ 0x4616)));
      final short _lastUpdatedKey1 = (short) (SeedSource.key() ^ 0x459c);
      final short _lastUpdatedKey2 = (short) (SeedSource.key() ^ 0x1c7b);
      final int[] _lastUpdatedChars = new int["".length()];
      final CharIterator _lastUpdatedIterator = new CharIterator("");
      int _lastUpdatedLength = 0;
      while (_lastUpdatedIterator.hasNext()) {
        final int _char = _lastUpdatedIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _lastUpdatedChars[_lastUpdatedLength] = _codec.fromCode(_lastUpdatedKey1 + _lastUpdatedLength + _codec.toCode(_char) - _lastUpdatedKey2);
        _lastUpdatedLength++;
      }
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_lastUpdatedChars, 0, _lastUpdatedLength));
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderB.decodeLong("", (short) (KeyProviderD2.key() ^ 0x192c), (short) (KeyProviderD2.key() ^ 0x1c9)));
      final int _cursorIndexOfBleMac = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decodeMasked("", (short) (KeyProviderE.key() ^ 0xffff81d5)));
      final int _cursorIndexOfMacWifi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderC.decodePair("", (short) (KeyProviderD.key() ^ 0xffffd300), (short) (KeyProviderD.key() ^ 0xffffd855)));
      final short _serverUpdatedKey = (short) (KeyProviderE.key() ^ 0xffffa5e7);
      final int[] _serverUpdatedChars = new int["".length()];
      final CharIterator _serverUpdatedIterator = new CharIterator("");
      int _serverUpdatedLength = 0;
      while (_serverUpdatedIterator.hasNext()) {
        final int _char = _serverUpdatedIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _serverUpdatedChars[_serverUpdatedLength] = _codec.fromCode(_codec.toCode(_char) - (_serverUpdatedKey + _serverUpdatedKey + _serverUpdatedKey + _serverUpdatedLength));
        _serverUpdatedLength++;
      }
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_serverUpdatedChars, 0, _serverUpdatedLength));
      final int _cursorIndexOfSquawkAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderE.decodeGeneric("", (short) (KeyProviderH.key() ^ 0xd6d)));
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, Mathx.decodeOffsetString("", (short) (KeyProviderF.key() ^ 0x56e3), (short) (KeyProviderF.key() ^ 0x79ae)));
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderC.decodeKeyed("", (short) (SeedSource.key() ^ 0x26e5)));
      final short _companyIdKey1 = (short) (SeedSource.key() ^ 0x52b2);
      final short _companyIdKey2 = (short) (SeedSource.key() ^ 0x3050);
      final int[] _companyIdChars = new int["".length()];
      final CharIterator _companyIdIterator = new CharIterator("");
      int _companyIdLength = 0;
      while (_companyIdIterator.hasNext()) {
        final int _char = _companyIdIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        final int _code = _codec.toCode(_char);
        final short[] _table = StringDecoderE.keyTable;
        _companyIdChars[_companyIdLength] = _codec.fromCode((_table[_companyIdLength % _table.length] ^ _companyIdKey1 + _companyIdKey1 + _companyIdLength * _companyIdKey2) + _code);
        _companyIdLength++;
      }
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_companyIdChars, 0, _companyIdLength));
      final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderE.decodeBasic("", (short) (SaltSource.key() ^ 0xffffbb8a)));
      final short _versionKey1 = (short) (KeyProviderE.key() ^ 0xffffbcac);
      final short _versionKey2 = (short) (KeyProviderE.key() ^ 0xffffe143);
      final int[] _versionChars = new int["".length()];
      final CharIterator _versionIterator = new CharIterator("");
      int _versionLength = 0;
      while (_versionIterator.hasNext()) {
        final int _char = _versionIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _versionChars[_versionLength] = _codec.fromCode(_versionKey1 + _versionLength + _codec.toCode(_char) + _versionKey2);
        _versionLength++;
      }
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_versionChars, 0, _versionLength));
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, AppInfoLoader.decodeStringShift("", (short) (KeyProviderF.key() ^ 0x1e6f)));
      final int _cursorIndexOfSquawkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, HashUtils.decryptString("", (short) (KeyProviderE.key() ^ 0xffffecee)));
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, AppInfoLoader.decodeStringOffset("", (short) (KeyProviderF.key() ^ 0x58d6), (short) (KeyProviderF.key() ^ 0x1c19)));
      final int _cursorIndexOfLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, Mathx.decodeXorString("", (short) (KeyProviderB.key() ^ 0xffff8493)));
      final short _deviceTypeKey1 = (short) (KeyProviderB.key() ^ 0xffffb07c);
      final short _deviceTypeKey2 = (short) (KeyProviderB.key() ^ 0xffffafa6);
      final int[] _deviceTypeChars = new int["".length()];
      final CharIterator _deviceTypeIterator = new CharIterator("");
      int _deviceTypeLength = 0;
      while (_deviceTypeIterator.hasNext()) {
        final int _char = _deviceTypeIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _deviceTypeChars[_deviceTypeLength] = _codec.fromCode((_deviceTypeLength * _deviceTypeKey2 ^ _deviceTypeKey1) + _codec.toCode(_char));
        _deviceTypeLength++;
      }
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_deviceTypeChars, 0, _deviceTypeLength));
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderD.decodeFlipped("", (short) (KeyProviderD.key() ^ 0xffff8713)));
      final short _firstNameKey = (short) (KeyProviderH.key() ^ 0x5eda);
      final int[] _firstNameChars = new int["".length()];
      final CharIterator _firstNameIterator = new CharIterator("");
      int _firstNameLength = 0;
      while (_firstNameIterator.hasNext()) {
        final int _char = _firstNameIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        final int _code = _codec.toCode(_char);
        final short[] _table = StringDecoderE.keyTable;
        _firstNameChars[_firstNameLength] = _codec.fromCode((_table[_firstNameLength % _table.length] ^ _firstNameKey + _firstNameKey + _firstNameLength) + _code);
        _firstNameLength++;
      }
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_firstNameChars, 0, _firstNameLength));
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode("", (short) (KeyProviderD2.key() ^ 0x6e3b), (short) (KeyProviderD2.key() ^ 0x39f5)));
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderB.decodeLong("", (short) (SeedSource.key() ^ 0x64e7), (short) (SeedSource.key() ^ 0xb18)));
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decodeMasked("", (short) (KeyProviderE.key() ^ 0xffff9509)));
      final int _cursorIndexOfLastUserName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderC.decodePair("", (short) (KeyProviderB.key() ^ 0xfffff5f7), (short) (KeyProviderB.key() ^ 0xffffa8d3)));
      final short _serverLastStatusUpdateKey = (short) (KeyProviderH.key() ^ 0x47e4);
      final int[] _serverLastStatusUpdateChars = new int["".length()];
      final CharIterator _serverLastStatusUpdateIterator = new CharIterator("");
      int _serverLastStatusUpdateLength = 0;
      while (_serverLastStatusUpdateIterator.hasNext()) {
        final int _char = _serverLastStatusUpdateIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _serverLastStatusUpdateChars[_serverLastStatusUpdateLength] = _codec.fromCode(_codec.toCode(_char) - (_serverLastStatusUpdateKey + _serverLastStatusUpdateKey + _serverLastStatusUpdateKey + _serverLastStatusUpdateLength));
        _serverLastStatusUpdateLength++;
      }
      final int _cursorIndexOfServerLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_serverLastStatusUpdateChars, 0, _serverLastStatusUpdateLength));
      final int _cursorIndexOfServerUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderE.decodeGeneric("", (short) (KeyProviderE.key() ^ 0xfffff299)));
      final short _pinKey1 = (short) (SeedSource.key() ^ 0x399b);
      final short _pinKey2 = (short) (SeedSource.key() ^ 0x5f3c);
      final int[] _pinChars = new int["".length()];
      final CharIterator _pinIterator = new CharIterator("");
      int _pinLength = 0;
      while (_pinIterator.hasNext()) {
        final int _char = _pinIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _pinChars[_pinLength] = _codec.fromCode(_codec.toCode(_char) - (_pinKey1 + _pinLength) + _pinKey2);
        _pinLength++;
      }
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_pinChars, 0, _pinLength));
      final short _deviceAddedOnPortalKey = (short) (SeedSource.key() ^ 0x2187);
      final int[] _deviceAddedOnPortalChars = new int["".length()];
      final CharIterator _deviceAddedOnPortalIterator = new CharIterator("");
      int _deviceAddedOnPortalLength = 0;
      while (_deviceAddedOnPortalIterator.hasNext()) {
        final int _char = _deviceAddedOnPortalIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _deviceAddedOnPortalChars[_deviceAddedOnPortalLength] = _codec.fromCode(_deviceAddedOnPortalKey + _deviceAddedOnPortalLength + _codec.toCode(_char));
        _deviceAddedOnPortalLength++;
      }
      final int _cursorIndexOfDeviceAddedOnPortal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_deviceAddedOnPortalChars, 0, _deviceAddedOnPortalLength));
      final int _cursorIndexOfPinUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, Mathx.decodeDualString("", (short) (SaltSource.key() ^ 0xffffda3e), (short) (SaltSource.key() ^ 0xffffc659)));
      final int _cursorIndexOfBatteryPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderE.decodeBasic("", (short) (SeedSource.key() ^ 0x1c71)));
      final short _versionUpdatedKey1 = (short) (KeyProviderE.key() ^ 0xffff8ddc);
      final short _versionUpdatedKey2 = (short) (KeyProviderE.key() ^ 0xffff8c80);
      final int[] _versionUpdatedChars = new int["".length()];
      final CharIterator _versionUpdatedIterator = new CharIterator("");
      int _versionUpdatedLength = 0;
      while (_versionUpdatedIterator.hasNext()) {
        final int _char = _versionUpdatedIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        _versionUpdatedChars[_versionUpdatedLength] = _codec.fromCode(_versionUpdatedKey1 + _versionUpdatedLength + _codec.toCode(_char) + _versionUpdatedKey2);
        _versionUpdatedLength++;
      }
      final int _cursorIndexOfVersionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_versionUpdatedChars, 0, _versionUpdatedLength));
      final int _cursorIndexOfDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, AppInfoLoader.decodeStringShift("", (short) (KeyProviderH.key() ^ 0x6250)));
      final Devices _result;
      if (_cursor.moveToFirst()) {
        _result = new Devices();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        _result.setBattery(_tmpBattery);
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
        final String _tmpBleMac;
        if (_cursor.isNull(_cursorIndexOfBleMac)) {
          _tmpBleMac = null;
        } else {
          _tmpBleMac = _cursor.getString(_cursorIndexOfBleMac);
        }
        _result.setBle_mac(_tmpBleMac);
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
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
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
        final AssetType _tmpDeviceType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
        _tmpDeviceType = stringToAssetType(_tmp_2);
        _result.setDeviceType(_tmpDeviceType);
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceAddedOnPortal);
        _tmpDeviceAddedOnPortal = _tmp_3 != 0;
        _result.setDeviceAddedOnPortal(_tmpDeviceAddedOnPortal);
        final Boolean _tmpPinUpdated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPinUpdated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPinUpdated);
        }
        if (_tmp_4 == null) {
          _tmpPinUpdated = null;
        } else {
          _tmpPinUpdated = _tmp_4 != 0;
        }
        _result.setPinUpdated(_tmpPinUpdated);
        final String _tmpBatteryPingTime;
        if (_cursor.isNull(_cursorIndexOfBatteryPingTime)) {
          _tmpBatteryPingTime = null;
        } else {
          _tmpBatteryPingTime = _cursor.getString(_cursorIndexOfBatteryPingTime);
        }
        _result.setBatteryPingTime(_tmpBatteryPingTime);
        final boolean _tmpVersionUpdated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVersionUpdated);
        _tmpVersionUpdated = _tmp_5 != 0;
        _result.setVersionUpdated(_tmpVersionUpdated);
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
    } catch (Throwable $t0) {
      throw rethrow($t0);
    }
  }
}
