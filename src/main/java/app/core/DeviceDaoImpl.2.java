package app.core;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.taldedor.roomDb.dao.DeviceDao;
import com.taldedor.roomDb.model.Devices;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDaoImpl implements DeviceDao {
  public final RoomDatabase __db;
  public final EntityDeletionOrUpdateAdapter<Devices> __deleteAdapterOfDevices;

  @Override
  public List<Devices> getAllDevices() {
    final String _sql = StringDecoderA.decodeWithKey("", (short) (KeyProviderH.nextKey() ^ 0xe33));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column names are stored obfuscated and decoded here one code point at a time.
      final short _idKeyA = (short) (KeyProviderB.nextKey() ^ 0xffff9f6e);
      final short _idKeyB = (short) (KeyProviderB.nextKey() ^ 0xffffe8b7);
      final int[] _idCodes = new int["".length()];
      final CodePointReader _idReader = new CodePointReader("");
      int _idLength = 0;
      while (_idReader.hasNext()) {
        final int _ch = _idReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        final int _code = _codec.toCode(_ch);
        final short[] _table = StringDecoder.keyTable;
        _idCodes[_idLength] = _codec.fromCode((_table[_idLength % _table.length] ^ _idKeyA + _idKeyA + _idLength * _idKeyB) + _code);
        _idLength++;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_idCodes, 0, _idLength));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", (short) (KeyProviderE.nextKey() ^ 0xffff876b)));
      final short _batteryKeyA = (short) (KeyProviderD2.nextKey() ^ 0x22f3);
      final short _batteryKeyB = (short) (KeyProviderD2.nextKey() ^ 0x6988);
      final int[] _batteryCodes = new int["".length()];
      final CodePointReader _batteryReader = new CodePointReader("");
      int _batteryLength = 0;
      while (_batteryReader.hasNext()) {
        final int _ch = _batteryReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _batteryCodes[_batteryLength] = _codec.fromCode(_batteryKeyA + _batteryLength + _codec.toCode(_ch) + _batteryKeyB);
        _batteryLength++;
      }
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_batteryCodes, 0, _batteryLength));
      final short _ipAddressKey = (short) (KeyProviderB.nextKey() ^ 0xffffea7a);
      final int[] _ipAddressCodes = new int["".length()];
      final CodePointReader _ipAddressReader = new CodePointReader("");
      int _ipAddressLength = 0;
      while (_ipAddressReader.hasNext()) {
        final int _ch = _ipAddressReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _ipAddressCodes[_ipAddressLength] = _codec.fromCode(_ipAddressKey + _ipAddressKey + _ipAddressKey + _ipAddressLength + _codec.toCode(_ch));
        _ipAddressLength++;
      }
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_ipAddressCodes, 0, _ipAddressLength));
      final short _serialKey = (short) (KeyProviderD.nextKey() ^ 0xffffecbd);
      final int[] _serialCodes = new int["".length()];
      final CodePointReader _serialReader = new CodePointReader("");
      int _serialLength = 0;
      while (_serialReader.hasNext()) {
        final int _ch = _serialReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _serialCodes[_serialLength] = _codec.fromCode(_serialKey + _serialKey + _serialLength + _codec.toCode(_ch));
        _serialLength++;
      }
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_serialCodes, 0, _serialLength));
      final short _friendlyNameKeyA = (short) (KeyProviderG.nextKey() ^ 0x16db);
      final short _friendlyNameKeyB = (short) (KeyProviderG.nextKey() ^ 0x6af8);
      final int[] _friendlyNameCodes = new int["".length()];
      final CodePointReader _friendlyNameReader = new CodePointReader("");
      int _friendlyNameLength = 0;
      while (_friendlyNameReader.hasNext()) {
        final int _ch = _friendlyNameReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _friendlyNameCodes[_friendlyNameLength] = _codec.fromCode(_codec.toCode(_ch) - (_friendlyNameKeyA + _friendlyNameLength) - _friendlyNameKeyB);
        _friendlyNameLength++;
      }
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_friendlyNameCodes, 0, _friendlyNameLength));
      final short _lastUpdatedKey = (short) (KeyProviderD2.nextKey() ^ 0x188c);
      final int[] _lastUpdatedCodes = new int["".length()];
      final CodePointReader _lastUpdatedReader = new CodePointReader("");
      int _lastUpdatedLength = 0;
      while (_lastUpdatedReader.hasNext()) {
        final int _ch = _lastUpdatedReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _lastUpdatedCodes[_lastUpdatedLength] = _codec.fromCode(_codec.toCode(_ch) - (_lastUpdatedKey ^ _lastUpdatedLength));
        _lastUpdatedLength++;
      }
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_lastUpdatedCodes, 0, _lastUpdatedLength));
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, AppInfoLoader.decodeStringXor("", (short) (KeyProviderD2.nextKey() ^ 0x7fe7), (short) (KeyProviderD2.nextKey() ^ 0x6c62)));
      final int _cursorIndexOfBleMac = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderD.decodeTail("", (short) (KeyProviderH.nextKey() ^ 0x6b22)));
      final int _cursorIndexOfMacWifi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderD.decodeHead("", (short) (KeyProviderD.nextKey() ^ 0xffffa6be)));
      final short _serverUpdatedKeyA = (short) (KeyProviderD2.nextKey() ^ 0x1beb);
      final short _serverUpdatedKeyB = (short) (KeyProviderD2.nextKey() ^ 0x4c27);
      final int[] _serverUpdatedCodes = new int["".length()];
      final CodePointReader _serverUpdatedReader = new CodePointReader("");
      int _serverUpdatedLength = 0;
      while (_serverUpdatedReader.hasNext()) {
        final int _ch = _serverUpdatedReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _serverUpdatedCodes[_serverUpdatedLength] = _codec.fromCode(_serverUpdatedKeyA + _serverUpdatedLength + _codec.toCode(_ch) - _serverUpdatedKeyB);
        _serverUpdatedLength++;
      }
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_serverUpdatedCodes, 0, _serverUpdatedLength));
      final int _cursorIndexOfSquawkAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, CodecUtils.decodeString("", (short) (KeyProviderK.nextKey() ^ 0xfffff9da), (short) (KeyProviderK.nextKey() ^ 0xffff8351)));
      final short _userNameKey = (short) (KeyProviderH.nextKey() ^ 0xd53);
      final int[] _userNameCodes = new int["".length()];
      final CodePointReader _userNameReader = new CodePointReader("");
      int _userNameLength = 0;
      while (_userNameReader.hasNext()) {
        final int _ch = _userNameReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        final int _code = _codec.toCode(_ch);
        final short[] _table = StringDecoder.keyTable;
        _userNameCodes[_userNameLength] = _codec.fromCode(_code - (_table[_userNameLength % _table.length] ^ _userNameKey + _userNameLength));
        _userNameLength++;
      }
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_userNameCodes, 0, _userNameLength));
      final short _userIdKeyA = (short) (KeyProviderG.nextKey() ^ 0x26bc);
      final short _userIdKeyB = (short) (KeyProviderG.nextKey() ^ 0x34cf);
      final int[] _userIdCodes = new int["".length()];
      final CodePointReader _userIdReader = new CodePointReader("");
      int _userIdLength = 0;
      while (_userIdReader.hasNext()) {
        final int _ch = _userIdReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _userIdCodes[_userIdLength] = _codec.fromCode(_codec.toCode(_ch) - (_userIdLength * _userIdKeyB ^ _userIdKeyA));
        _userIdLength++;
      }
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_userIdCodes, 0, _userIdLength));
      final short _companyIdKey = (short) (KeyProviderG.nextKey() ^ 0x4414);
      final int[] _companyIdCodes = new int["".length()];
      final CodePointReader _companyIdReader = new CodePointReader("");
      int _companyIdLength = 0;
      while (_companyIdReader.hasNext()) {
        final int _ch = _companyIdReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _companyIdCodes[_companyIdLength] = _codec.fromCode(_codec.toCode(_ch) - (_companyIdKey + _companyIdKey + _companyIdKey + _companyIdLength));
        _companyIdLength++;
      }
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_companyIdCodes, 0, _companyIdLength));
      final short _statusReasonKey = (short) (KeyProviderG.nextKey() ^ 0x596a);
      final int[] _statusReasonCodes = new int["".length()];
      final CodePointReader _statusReasonReader = new CodePointReader("");
      int _statusReasonLength = 0;
      while (_statusReasonReader.hasNext()) {
        final int _ch = _statusReasonReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _statusReasonCodes[_statusReasonLength] = _codec.fromCode(_codec.toCode(_ch) - (_statusReasonKey + _statusReasonKey + _statusReasonLength));
        _statusReasonLength++;
      }
      final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_statusReasonCodes, 0, _statusReasonLength));
      final short _versionKeyA = (short) (KeyProviderE.nextKey() ^ 0xffff9615);
      final short _versionKeyB = (short) (KeyProviderE.nextKey() ^ 0xffffb0af);
      final int[] _versionCodes = new int["".length()];
      final CodePointReader _versionReader = new CodePointReader("");
      int _versionLength = 0;
      while (_versionReader.hasNext()) {
        final int _ch = _versionReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _versionCodes[_versionLength] = _codec.fromCode(_codec.toCode(_ch) - (_versionKeyA + _versionLength) + _versionKeyB);
        _versionLength++;
      }
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_versionCodes, 0, _versionLength));
      final short _domainKey = (short) (KeyProviderH.nextKey() ^ 0x7224);
      final int[] _domainCodes = new int["".length()];
      final CodePointReader _domainReader = new CodePointReader("");
      int _domainLength = 0;
      while (_domainReader.hasNext()) {
        final int _ch = _domainReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _domainCodes[_domainLength] = _codec.fromCode(_domainKey + _domainLength + _codec.toCode(_ch));
        _domainLength++;
      }
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_domainCodes, 0, _domainLength));
      final short _squawkStatusKeyA = (short) (KeyProviderG.nextKey() ^ 0x1b49);
      final short _squawkStatusKeyB = (short) (KeyProviderG.nextKey() ^ 0x65d9);
      final int[] _squawkStatusCodes = new int["".length()];
      final CodePointReader _squawkStatusReader = new CodePointReader("");
      int _squawkStatusLength = 0;
      while (_squawkStatusReader.hasNext()) {
        final int _ch = _squawkStatusReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        final int _code = _codec.toCode(_ch);
        final short[] _table = StringDecoder.keyTable;
        _squawkStatusCodes[_squawkStatusLength] = _codec.fromCode((_table[_squawkStatusLength % _table.length] ^ _squawkStatusKeyA + _squawkStatusKeyA + _squawkStatusLength * _squawkStatusKeyB) + _code);
        _squawkStatusLength++;
      }
      final int _cursorIndexOfSquawkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_squawkStatusCodes, 0, _squawkStatusLength));
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", (short) (KeyProviderD.nextKey() ^ 0xffffa437)));
      final short _lastStatusUpdateKeyA = (short) (KeyProviderK.nextKey() ^ 0xffffd2be);
      final short _lastStatusUpdateKeyB = (short) (KeyProviderK.nextKey() ^ 0xffffc711);
      final int[] _lastStatusUpdateCodes = new int["".length()];
      final CodePointReader _lastStatusUpdateReader = new CodePointReader("");
      int _lastStatusUpdateLength = 0;
      while (_lastStatusUpdateReader.hasNext()) {
        final int _ch = _lastStatusUpdateReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _lastStatusUpdateCodes[_lastStatusUpdateLength] = _codec.fromCode(_lastStatusUpdateKeyA + _lastStatusUpdateLength + _codec.toCode(_ch) + _lastStatusUpdateKeyB);
        _lastStatusUpdateLength++;
      }
      final int _cursorIndexOfLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_lastStatusUpdateCodes, 0, _lastStatusUpdateLength));
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, AppInfoLoader.decodeStringShift("", (short) (KeyProviderE.nextKey() ^ 0xffffaba3)));
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, HashUtils.decryptString("", (short) (KeyProviderF.nextKey() ^ 0x1e2b)));
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, AppInfoLoader.decodeStringOffset("", (short) (KeyProviderE.nextKey() ^ 0xffff8a50), (short) (KeyProviderE.nextKey() ^ 0xffffd633)));
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, Mathx.decodeXorString("", (short) (KeyProviderD2.nextKey() ^ 0x73de)));
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, AppInfoLoader.decodeStringXor("", (short) (KeyProviderK.nextKey() ^ 0xffffab88), (short) (KeyProviderK.nextKey() ^ 0xffffd210)));
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderD.decodeTail("", (short) (KeyProviderF.nextKey() ^ 0x5bec)));
      final short _lastUserNameKey = (short) (KeyProviderD2.nextKey() ^ 0x2c62);
      final int[] _lastUserNameCodes = new int["".length()];
      final CodePointReader _lastUserNameReader = new CodePointReader("");
      int _lastUserNameLength = 0;
      while (_lastUserNameReader.hasNext()) {
        final int _ch = _lastUserNameReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        final int _code = _codec.toCode(_ch);
        final short[] _table = StringDecoder.keyTable;
        _lastUserNameCodes[_lastUserNameLength] = _codec.fromCode((_table[_lastUserNameLength % _table.length] ^ _lastUserNameKey + _lastUserNameKey + _lastUserNameLength) + _code);
        _lastUserNameLength++;
      }
      final int _cursorIndexOfLastUserName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_lastUserNameCodes, 0, _lastUserNameLength));
      final short _serverLastStatusUpdateKeyA = (short) (KeyProviderG.nextKey() ^ 0x1adc);
      final short _serverLastStatusUpdateKeyB = (short) (KeyProviderG.nextKey() ^ 0x2fc2);
      final int[] _serverLastStatusUpdateCodes = new int["".length()];
      final CodePointReader _serverLastStatusUpdateReader = new CodePointReader("");
      int _serverLastStatusUpdateLength = 0;
      while (_serverLastStatusUpdateReader.hasNext()) {
        final int _ch = _serverLastStatusUpdateReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _serverLastStatusUpdateCodes[_serverLastStatusUpdateLength] = _codec.fromCode(_serverLastStatusUpdateKeyA + _serverLastStatusUpdateLength + _codec.toCode(_ch) - _serverLastStatusUpdateKeyB);
        _serverLastStatusUpdateLength++;
      }
      final int _cursorIndexOfServerLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_serverLastStatusUpdateCodes, 0, _serverLastStatusUpdateLength));
      final short _serverUpdateTimeKeyA = (short) (KeyProviderH.nextKey() ^ 0x3403);
      final short _serverUpdateTimeKeyB = (short) (KeyProviderH.nextKey() ^ 0x70ee);
      final int[] _serverUpdateTimeCodes = new int["".length()];
      final CodePointReader _serverUpdateTimeReader = new CodePointReader("");
      int _serverUpdateTimeLength = 0;
      while (_serverUpdateTimeReader.hasNext()) {
        final int _ch = _serverUpdateTimeReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        final int _code = _codec.toCode(_ch);
        final short[] _table = StringDecoder.keyTable;
        _serverUpdateTimeCodes[_serverUpdateTimeLength] = _codec.fromCode(_code - (_table[_serverUpdateTimeLength % _table.length] ^ _serverUpdateTimeLength * _serverUpdateTimeKeyB + _serverUpdateTimeKeyA));
        _serverUpdateTimeLength++;
      }
      final int _cursorIndexOfServerUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_serverUpdateTimeCodes, 0, _serverUpdateTimeLength));
      final short _pinKey = (short) (KeyProviderK.nextKey() ^ 0xffffa0e4);
      final int[] _pinCodes = new int["".length()];
      final CodePointReader _pinReader = new CodePointReader("");
      int _pinLength = 0;
      while (_pinReader.hasNext()) {
        final int _ch = _pinReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        final int _code = _codec.toCode(_ch);
        final short[] _table = StringDecoder.keyTable;
        _pinCodes[_pinLength] = _codec.fromCode(_code - (_table[_pinLength % _table.length] ^ _pinKey + _pinLength));
        _pinLength++;
      }
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_pinCodes, 0, _pinLength));
      final int _cursorIndexOfDeviceAddedOnPortal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderA.decodeWithKeys("", (short) (KeyProviderD2.nextKey() ^ 0x3af1), (short) (KeyProviderD2.nextKey() ^ 0x676c)));
      final short _isPinUpdatedKey = (short) (KeyProviderE.nextKey() ^ 0xffff87db);
      final int[] _isPinUpdatedCodes = new int["".length()];
      final CodePointReader _isPinUpdatedReader = new CodePointReader("");
      int _isPinUpdatedLength = 0;
      while (_isPinUpdatedReader.hasNext()) {
        final int _ch = _isPinUpdatedReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _isPinUpdatedCodes[_isPinUpdatedLength] = _codec.fromCode(_codec.toCode(_ch) - (_isPinUpdatedKey + _isPinUpdatedKey + _isPinUpdatedKey + _isPinUpdatedLength));
        _isPinUpdatedLength++;
      }
      final int _cursorIndexOfIsPinUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_isPinUpdatedCodes, 0, _isPinUpdatedLength));
      final int _cursorIndexOfBatteryPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeDouble("", (short) (KeyProviderD.nextKey() ^ 0xffffd773)));
      final short _isVersionUpdatedKeyA = (short) (KeyProviderD2.nextKey() ^ 0x7887);
      final short _isVersionUpdatedKeyB = (short) (KeyProviderD2.nextKey() ^ 0x1f19);
      final int[] _isVersionUpdatedCodes = new int["".length()];
      final CodePointReader _isVersionUpdatedReader = new CodePointReader("");
      int _isVersionUpdatedLength = 0;
      while (_isVersionUpdatedReader.hasNext()) {
        final int _ch = _isVersionUpdatedReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        _isVersionUpdatedCodes[_isVersionUpdatedLength] = _codec.fromCode(_codec.toCode(_ch) - (_isVersionUpdatedKeyA + _isVersionUpdatedLength) + _isVersionUpdatedKeyB);
        _isVersionUpdatedLength++;
      }
      final int _cursorIndexOfIsVersionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_isVersionUpdatedCodes, 0, _isVersionUpdatedLength));
      final int _cursorIndexOfIsDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderA.decodeWithKey("", (short) (KeyProviderK.nextKey() ^ 0xffffb7a6)));
      final List<Devices> _result = new ArrayList<Devices>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Devices _item;
        _item = new Devices();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        _item.setIpAddress(_tmpIpAddress);
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        _item.setSerial(_tmpSerial);
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        _item.setFriendlyName(_tmpFriendlyName);
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpBleMac;
        if (_cursor.isNull(_cursorIndexOfBleMac)) {
          _tmpBleMac = null;
        } else {
          _tmpBleMac = _cursor.getString(_cursorIndexOfBleMac);
        }
        _item.setBle_mac(_tmpBleMac);
        final String _tmpMacWifi;
        if (_cursor.isNull(_cursorIndexOfMacWifi)) {
          _tmpMacWifi = null;
        } else {
          _tmpMacWifi = _cursor.getString(_cursorIndexOfMacWifi);
        }
        _item.setMac_wifi(_tmpMacWifi);
        final Boolean _tmpServerUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServerUpdated);
        }
        _tmpServerUpdated = _tmp == null ? null : _tmp != 0;
        _item.setServerUpdated(_tmpServerUpdated);
        final Boolean _tmpSquawkAlarm;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSquawkAlarm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSquawkAlarm);
        }
        _tmpSquawkAlarm = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setSquawkAlarm(_tmpSquawkAlarm);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpStatusReason;
        if (_cursor.isNull(_cursorIndexOfStatusReason)) {
          _tmpStatusReason = null;
        } else {
          _tmpStatusReason = _cursor.getString(_cursorIndexOfStatusReason);
        }
        _item.setStatusReason(_tmpStatusReason);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _item.setDomain(_tmpDomain);
        final String _tmpSquawkStatus;
        if (_cursor.isNull(_cursorIndexOfSquawkStatus)) {
          _tmpSquawkStatus = null;
        } else {
          _tmpSquawkStatus = _cursor.getString(_cursorIndexOfSquawkStatus);
        }
        _item.setSquawkStatus(_tmpSquawkStatus);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpLastStatusUpdate;
        if (_cursor.isNull(_cursorIndexOfLastStatusUpdate)) {
          _tmpLastStatusUpdate = null;
        } else {
          _tmpLastStatusUpdate = _cursor.getString(_cursorIndexOfLastStatusUpdate);
        }
        _item.setLastStatusUpdate(_tmpLastStatusUpdate);
        final AssetType _tmpDeviceType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType);
        _tmpDeviceType = stringToAssetType(_tmp_2);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpContactEmail;
        if (_cursor.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null;
        } else {
          _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        }
        _item.setContactEmail(_tmpContactEmail);
        final Integer _tmpSiteId;
        if (_cursor.isNull(_cursorIndexOfSiteId)) {
          _tmpSiteId = null;
        } else {
          _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        }
        _item.setSiteId(_tmpSiteId);
        final String _tmpLastUserName;
        if (_cursor.isNull(_cursorIndexOfLastUserName)) {
          _tmpLastUserName = null;
        } else {
          _tmpLastUserName = _cursor.getString(_cursorIndexOfLastUserName);
        }
        _item.setLastUserName(_tmpLastUserName);
        final String _tmpServerLastStatusUpdate;
        if (_cursor.isNull(_cursorIndexOfServerLastStatusUpdate)) {
          _tmpServerLastStatusUpdate = null;
        } else {
          _tmpServerLastStatusUpdate = _cursor.getString(_cursorIndexOfServerLastStatusUpdate);
        }
        _item.setServerLastStatusUpdate(_tmpServerLastStatusUpdate);
        final String _tmpServerUpdateTime;
        if (_cursor.isNull(_cursorIndexOfServerUpdateTime)) {
          _tmpServerUpdateTime = null;
        } else {
          _tmpServerUpdateTime = _cursor.getString(_cursorIndexOfServerUpdateTime);
        }
        _item.setServerUpdateTime(_tmpServerUpdateTime);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _item.setPin(_tmpPin);
        final boolean _tmpDeviceAddedOnPortal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeviceAddedOnPortal);
        _tmpDeviceAddedOnPortal = _tmp_3 != 0;
        _item.setDeviceAddedOnPortal(_tmpDeviceAddedOnPortal);
        final Boolean _tmpIsPinUpdated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsPinUpdated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsPinUpdated);
        }
        _tmpIsPinUpdated = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.setPinUpdated(_tmpIsPinUpdated);
        final String _tmpBatteryPingTime;
        if (_cursor.isNull(_cursorIndexOfBatteryPingTime)) {
          _tmpBatteryPingTime = null;
        } else {
          _tmpBatteryPingTime = _cursor.getString(_cursorIndexOfBatteryPingTime);
        }
        _item.setBatteryPingTime(_tmpBatteryPingTime);
        final boolean _tmpVersionUpdated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsVersionUpdated);
        _tmpVersionUpdated = _tmp_5 != 0;
        _item.setVersionUpdated(_tmpVersionUpdated);
        final String _tmpIsDataUpdated;
        if (_cursor.isNull(_cursorIndexOfIsDataUpdated)) {
          _tmpIsDataUpdated = null;
        } else {
          _tmpIsDataUpdated = _cursor.getString(_cursorIndexOfIsDataUpdated);
        }
        _item.setDataUpdated(_tmpIsDataUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
