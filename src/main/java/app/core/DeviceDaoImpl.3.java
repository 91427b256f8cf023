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

  public final EntityDeletionOrUpdateAdapter<Devices> __deleteAdapterOfDevices;

  @Override
  public Devices getDeviceBySerial(final String serialNumber) {
    try {
      final String _sql = StringDecoder.decode("", (short)(KeyProviderD2.get() ^ 6287));
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (serialNumber == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, serialNumber);
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _cursorIndexOfColumnId = StringDecoderD.decodePair("", (short)(KeyProviderH.get() ^ 4449), (short)(KeyProviderH.get() ^ 17749));
        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnId);
        final String _cursorIndexOfColumnStatus = AppInfoLoader.decode("", (short)(KeyProviderE.get() ^ -25569));
        final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnStatus);
        final String _cursorIndexOfColumnBattery = HashUtils.decode("", (short)(KeyProviderD2.get() ^ 28943));
        final int _columnIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnBattery);
        // Column names are stored encoded and decoded here one character at a time.
        final short _ipAddressKey = (short)(KeyProviderH.get() ^ 24334);
        final short _ipAddressOffset = (short)(KeyProviderH.get() ^ 12631);
        final int[] _ipAddressCodes = new int["".length()];
        final CharReader _ipAddressReader = new CharReader("");
        int _ipAddressLength = 0;
        while (_ipAddressReader.hasNext()) {
          final int _ch = _ipAddressReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _ipAddressCodes[_ipAddressLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_ipAddressKey + _ipAddressLength) - _ipAddressOffset);
          _ipAddressLength++;
        }
        final String _cursorIndexOfColumnIpAddress = new String(_ipAddressCodes, 0, _ipAddressLength);
        final int _columnIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnIpAddress);
        final short _serialKey = (short)(KeySourceMain.get() ^ 24241);
        final int[] _serialCodes = new int["".length()];
        final CharReader _serialReader = new CharReader("");
        int _serialLength = 0;
        while (_serialReader.hasNext()) {
          final int _ch = _serialReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _serialCodes[_serialLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_serialKey ^ _serialLength));
          _serialLength++;
        }
        final String _cursorIndexOfColumnSerial = new String(_serialCodes, 0, _serialLength);
        final int _columnIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnSerial);
        final short _friendlyNameKey = (short)(KeySourceMain.get() ^ 8484);
        final short _friendlyNameStep = (short)(KeySourceMain.get() ^ 23074);
        final int[] _friendlyNameCodes = new int["".length()];
        final CharReader _friendlyNameReader = new CharReader("");
        int _friendlyNameLength = 0;
        while (_friendlyNameReader.hasNext()) {
          final int _ch = _friendlyNameReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _friendlyNameCodes[_friendlyNameLength] = _mapper.fromCode((_friendlyNameLength * _friendlyNameStep ^ _friendlyNameKey) + _mapper.toCode(_ch));
          _friendlyNameLength++;
        }
        final String _cursorIndexOfColumnFriendlyName = new String(_friendlyNameCodes, 0, _friendlyNameLength);
        final int _columnIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnFriendlyName);
        final short _lastUpdatedKey = (short)(KeyProviderE.get() ^ -24623);
        final int[] _lastUpdatedCodes = new int["".length()];
        final CharReader _lastUpdatedReader = new CharReader("");
        int _lastUpdatedLength = 0;
        while (_lastUpdatedReader.hasNext()) {
          final int _ch = _lastUpdatedReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _lastUpdatedCodes[_lastUpdatedLength] = _mapper.fromCode((_lastUpdatedKey ^ _lastUpdatedLength) + _mapper.toCode(_ch));
          _lastUpdatedLength++;
        }
        final String _cursorIndexOfColumnLastUpdated = new String(_lastUpdatedCodes, 0, _lastUpdatedLength);
        final int _columnIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnLastUpdated);
        final String _cursorIndexOfColumnCreatedOn = StringDecoderD.decodeKeyed("", (short)(KeySourceMain.get() ^ 2650));
        final int _columnIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnCreatedOn);
        final String _cursorIndexOfColumnBleMac = ByteCodec2.decode("", (short)(KeyProviderG.get() ^ 29014), (short)(KeyProviderG.get() ^ 12167));
        final int _columnIndexOfBleMac = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnBleMac);
        final String _cursorIndexOfColumnMacWifi = CodecUtils.decode("", (short)(KeySourceMain.get() ^ 1757), (short)(KeySourceMain.get() ^ 12828));
        final int _columnIndexOfMacWifi = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnMacWifi);
        final short _serverUpdatedKey = (short)(KeyProviderG.get() ^ 12519);
        final int[] _serverUpdatedCodes = new int["".length()];
        final CharReader _serverUpdatedReader = new CharReader("");
        int _serverUpdatedLength = 0;
        while (_serverUpdatedReader.hasNext()) {
          final int _ch = _serverUpdatedReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          final int _code = _mapper.toCode(_ch);
          final short[] _keys = StringDecoder.keys;
          _serverUpdatedCodes[_serverUpdatedLength] = _mapper.fromCode(_code - (_keys[_serverUpdatedLength % _keys.length] ^ _serverUpdatedKey + _serverUpdatedLength));
          _serverUpdatedLength++;
        }
        final String _cursorIndexOfColumnServerUpdated = new String(_serverUpdatedCodes, 0, _serverUpdatedLength);
        final int _columnIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnServerUpdated);
        final short _squawkAlarmKey = (short)(KeyProviderF.get() ^ -9677);
        final short _squawkAlarmStep = (short)(KeyProviderF.get() ^ -15172);
        final int[] _squawkAlarmCodes = new int["".length()];
        final CharReader _squawkAlarmReader = new CharReader("");
        int _squawkAlarmLength = 0;
        while (_squawkAlarmReader.hasNext()) {
          final int _ch = _squawkAlarmReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _squawkAlarmCodes[_squawkAlarmLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_squawkAlarmLength * _squawkAlarmStep ^ _squawkAlarmKey));
          _squawkAlarmLength++;
        }
        final String _cursorIndexOfColumnSquawkAlarm = new String(_squawkAlarmCodes, 0, _squawkAlarmLength);
        final int _columnIndexOfSquawkAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnSquawkAlarm);
        final String _cursorIndexOfColumnUserName = StringDecoder.decodeSecondary("", (short)(KeySourceAlt.get() ^ -32425));
        final int _columnIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnUserName);
        final short _userIdKey = (short)(KeyProviderH.get() ^ 13908);
        final int[] _userIdCodes = new int["".length()];
        final CharReader _userIdReader = new CharReader("");
        int _userIdLength = 0;
        while (_userIdReader.hasNext()) {
          final int _ch = _userIdReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _userIdCodes[_userIdLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_userIdKey + _userIdKey + _userIdLength));
          _userIdLength++;
        }
        final String _cursorIndexOfColumnUserId = new String(_userIdCodes, 0, _userIdLength);
        final int _columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnUserId);
        final String _cursorIndexOfColumnCompanyId = Mathx.decodeShiftedString("", (short)(KeySourceMain.get() ^ 20259), (short)(KeySourceMain.get() ^ 6307));
        final int _columnIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnCompanyId);
        final short _statusReasonKey = (short)(KeyProviderB.get() ^ -25481);
        final int[] _statusReasonCodes = new int["".length()];
        final CharReader _statusReasonReader = new CharReader("");
        int _statusReasonLength = 0;
        while (_statusReasonReader.hasNext()) {
          final int _ch = _statusReasonReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _statusReasonCodes[_statusReasonLength] = _mapper.fromCode(_statusReasonKey + _statusReasonLength + _mapper.toCode(_ch));
          _statusReasonLength++;
        }
        final String _cursorIndexOfColumnStatusReason = new String(_statusReasonCodes, 0, _statusReasonLength);
        final int _columnIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnStatusReason);
        final String _cursorIndexOfColumnVersion = Mathx.decodeMaskedString("", (short)(KeySourceAlt.get() ^ -2031), (short)(KeySourceAlt.get() ^ -11689));
        final int _columnIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnVersion);
        final String _cursorIndexOfColumnDomain = StringDecoder.decode("", (short)(KeyProviderH.get() ^ 5845));
        final int _columnIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnDomain);
        final short _squawkStatusKey = (short)(KeyProviderF.get() ^ -2439);
        final short _squawkStatusOffset = (short)(KeyProviderF.get() ^ -1903);
        final int[] _squawkStatusCodes = new int["".length()];
        final CharReader _squawkStatusReader = new CharReader("");
        int _squawkStatusLength = 0;
        while (_squawkStatusReader.hasNext()) {
          final int _ch = _squawkStatusReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _squawkStatusCodes[_squawkStatusLength] = _mapper.fromCode(_squawkStatusKey + _squawkStatusLength + _mapper.toCode(_ch) + _squawkStatusOffset);
          _squawkStatusLength++;
        }
        final String _cursorIndexOfColumnSquawkStatus = new String(_squawkStatusCodes, 0, _squawkStatusLength);
        final int _columnIndexOfSquawkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnSquawkStatus);
        final short _appVersionKey = (short)(KeyProviderH.get() ^ 18683);
        final int[] _appVersionCodes = new int["".length()];
        final CharReader _appVersionReader = new CharReader("");
        int _appVersionLength = 0;
        while (_appVersionReader.hasNext()) {
          final int _ch = _appVersionReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _appVersionCodes[_appVersionLength] = _mapper.fromCode(_appVersionKey + _appVersionKey + _appVersionKey + _appVersionLength + _mapper.toCode(_ch));
          _appVersionLength++;
        }
        final String _cursorIndexOfColumnAppVersion = new String(_appVersionCodes, 0, _appVersionLength);
        final int _columnIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnAppVersion);
        final short _lastStatusUpdateKey = (short)(KeyProviderH.get() ^ 18184);
        final int[] _lastStatusUpdateCodes = new int["".length()];
        final CharReader _lastStatusUpdateReader = new CharReader("");
        int _lastStatusUpdateLength = 0;
        while (_lastStatusUpdateReader.hasNext()) {
          final int _ch = _lastStatusUpdateReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _lastStatusUpdateCodes[_lastStatusUpdateLength] = _mapper.fromCode(_lastStatusUpdateKey + _lastStatusUpdateKey + _lastStatusUpdateLength + _mapper.toCode(_ch));
          _lastStatusUpdateLength++;
        }
        final String _cursorIndexOfColumnLastStatusUpdate = new String(_lastStatusUpdateCodes, 0, _lastStatusUpdateLength);
        final int _columnIndexOfLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnLastStatusUpdate);
        final short _deviceTypeKey = (short)(KeyProviderG.get() ^ 16909);
        final short _deviceTypeOffset = (short)(KeyProviderG.get() ^ 21997);
        final int[] _deviceTypeCodes = new int["".length()];
        final CharReader _deviceTypeReader = new CharReader("");
        int _deviceTypeLength = 0;
        while (_deviceTypeReader.hasNext()) {
          final int _ch = _deviceTypeReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _deviceTypeCodes[_deviceTypeLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_deviceTypeKey + _deviceTypeLength) - _deviceTypeOffset);
          _deviceTypeLength++;
        }
        final String _cursorIndexOfColumnDeviceType = new String(_deviceTypeCodes, 0, _deviceTypeLength);
        final int _columnIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnDeviceType);
        final String _cursorIndexOfColumnDisplayName = Mathx.decodeXorString("", (short)(KeyProviderB.get() ^ -15081));
        final int _columnIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnDisplayName);
        final short _firstNameKey = (short)(KeyProviderD2.get() ^ 14357);
        final short _firstNameStep = (short)(KeyProviderD2.get() ^ 9733);
        final int[] _firstNameCodes = new int["".length()];
        final CharReader _firstNameReader = new CharReader("");
        int _firstNameLength = 0;
        while (_firstNameReader.hasNext()) {
          final int _ch = _firstNameReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _firstNameCodes[_firstNameLength] = _mapper.fromCode((_firstNameLength * _firstNameStep ^ _firstNameKey) + _mapper.toCode(_ch));
          _firstNameLength++;
        }
        final String _cursorIndexOfColumnFirstName = new String(_firstNameCodes, 0, _firstNameLength);
        final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnFirstName);
        final String _cursorIndexOfColumnLastName = StringDecoderD.decodeShifted("", (short)(KeyProviderD2.get() ^ 5889));
        final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnLastName);
        final String _cursorIndexOfColumnContactEmail = StringDecoderD.decodeKeyed("", (short)(KeySourceMain.get() ^ 3286));
        final int _columnIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnContactEmail);
        final String _cursorIndexOfColumnSiteId = ByteCodec2.decode("", (short)(KeySourceAlt.get() ^ -13217), (short)(KeySourceAlt.get() ^ -12645));
        final int _columnIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnSiteId);
        final short _lastUserNameKey = (short)(KeyProviderE.get() ^ -18658);
        final short _lastUserNameStep = (short)(KeyProviderE.get() ^ -32393);
        final int[] _lastUserNameCodes = new int["".length()];
        final CharReader _lastUserNameReader = new CharReader("");
        int _lastUserNameLength = 0;
        while (_lastUserNameReader.hasNext()) {
          final int _ch = _lastUserNameReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          final int _code = _mapper.toCode(_ch);
          final short[] _keys = StringDecoder.keys;
          _lastUserNameCodes[_lastUserNameLength] = _mapper.fromCode(_code - (_keys[_lastUserNameLength % _keys.length] ^ _lastUserNameLength * _lastUserNameStep + _lastUserNameKey));
          _lastUserNameLength++;
        }
        final String _cursorIndexOfColumnLastUserName = new String(_lastUserNameCodes, 0, _lastUserNameLength);
        final int _columnIndexOfLastUserName = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnLastUserName);
        final short _serverLastStatusUpdateKey = (short)(KeyProviderE.get() ^ -27627);
        final int[] _serverLastStatusUpdateCodes = new int["".length()];
        final CharReader _serverLastStatusUpdateReader = new CharReader("");
        int _serverLastStatusUpdateLength = 0;
        while (_serverLastStatusUpdateReader.hasNext()) {
          final int _ch = _serverLastStatusUpdateReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          final int _code = _mapper.toCode(_ch);
          final short[] _keys = StringDecoder.keys;
          _serverLastStatusUpdateCodes[_serverLastStatusUpdateLength] = _mapper.fromCode(_code - (_keys[_serverLastStatusUpdateLength % _keys.length] ^ _serverLastStatusUpdateKey + _serverLastStatusUpdateLength));
          _serverLastStatusUpdateLength++;
        }
        final String _cursorIndexOfColumnServerLastStatusUpdate = new String(_serverLastStatusUpdateCodes, 0, _serverLastStatusUpdateLength);
        final int _columnIndexOfServerLastStatusUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnServerLastStatusUpdate);
        final short _serverUpdateTimeKey = (short)(KeySourceMain.get() ^ 16354);
        final short _serverUpdateTimeStep = (short)(KeySourceMain.get() ^ 140);
        final int[] _serverUpdateTimeCodes = new int["".length()];
        final CharReader _serverUpdateTimeReader = new CharReader("");
        int _serverUpdateTimeLength = 0;
        while (_serverUpdateTimeReader.hasNext()) {
          final int _ch = _serverUpdateTimeReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _serverUpdateTimeCodes[_serverUpdateTimeLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_serverUpdateTimeLength * _serverUpdateTimeStep ^ _serverUpdateTimeKey));
          _serverUpdateTimeLength++;
        }
        final String _cursorIndexOfColumnServerUpdateTime = new String(_serverUpdateTimeCodes, 0, _serverUpdateTimeLength);
        final int _columnIndexOfServerUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnServerUpdateTime);
        final String _cursorIndexOfColumnPin = StringDecoder.decodeSecondary("", (short)(KeySourceMain.get() ^ 11077));
        final int _columnIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnPin);
        final short _deviceAddedOnPortalKey = (short)(KeySourceAlt.get() ^ -20397);
        final int[] _deviceAddedOnPortalCodes = new int["".length()];
        final CharReader _deviceAddedOnPortalReader = new CharReader("");
        int _deviceAddedOnPortalLength = 0;
        while (_deviceAddedOnPortalReader.hasNext()) {
          final int _ch = _deviceAddedOnPortalReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _deviceAddedOnPortalCodes[_deviceAddedOnPortalLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_deviceAddedOnPortalKey + _deviceAddedOnPortalKey + _deviceAddedOnPortalLength));
          _deviceAddedOnPortalLength++;
        }
        final String _cursorIndexOfColumnDeviceAddedOnPortal = new String(_deviceAddedOnPortalCodes, 0, _deviceAddedOnPortalLength);
        final int _columnIndexOfDeviceAddedOnPortal = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnDeviceAddedOnPortal);
        final short _pinUpdatedKey = (short)(KeyProviderH.get() ^ 21910);
        final short _pinUpdatedOffset = (short)(KeyProviderH.get() ^ 23375);
        final int[] _pinUpdatedCodes = new int["".length()];
        final CharReader _pinUpdatedReader = new CharReader("");
        int _pinUpdatedLength = 0;
        while (_pinUpdatedReader.hasNext()) {
          final int _ch = _pinUpdatedReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _pinUpdatedCodes[_pinUpdatedLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_pinUpdatedKey + _pinUpdatedLength) + _pinUpdatedOffset);
          _pinUpdatedLength++;
        }
        final String _cursorIndexOfColumnPinUpdated = new String(_pinUpdatedCodes, 0, _pinUpdatedLength);
        final int _columnIndexOfPinUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnPinUpdated);
        final String _cursorIndexOfColumnBatteryPingTime = StringDecoderA.decode("", (short)(KeySourceMain.get() ^ 2470));
        final int _columnIndexOfBatteryPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnBatteryPingTime);
        final String _cursorIndexOfColumnVersionUpdated = Mathx.decodeMaskedString("", (short)(KeyProviderH.get() ^ 12348), (short)(KeyProviderH.get() ^ 23201));
        final int _columnIndexOfVersionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnVersionUpdated);
        final short _dataUpdatedKey = (short)(KeyProviderG.get() ^ 29174);
        final int[] _dataUpdatedCodes = new int["".length()];
        final CharReader _dataUpdatedReader = new CharReader("");
        int _dataUpdatedLength = 0;
        while (_dataUpdatedReader.hasNext()) {
          final int _ch = _dataUpdatedReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          _dataUpdatedCodes[_dataUpdatedLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_dataUpdatedKey + _dataUpdatedLength));
          _dataUpdatedLength++;
        }
        final String _cursorIndexOfColumnDataUpdated = new String(_dataUpdatedCodes, 0, _dataUpdatedLength);
        final int _columnIndexOfDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnDataUpdated);
        final Devices _result;
        if (_cursor.moveToFirst()) {
          _result = new Devices();
          final int _tmpId;
          _tmpId = _cursor.getInt(_columnIndexOfId);
          _result.setId(_tmpId);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_columnIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final int _tmpBattery;
          _tmpBattery = _cursor.getInt(_columnIndexOfBattery);
          _result.setBattery(_tmpBattery);
          final String _tmpIpAddress;
          if (_cursor.isNull(_columnIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _cursor.getString(_columnIndexOfIpAddress);
          }
          _result.setIpAddress(_tmpIpAddress);
          final String _tmpSerial;
          if (_cursor.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _cursor.getString(_columnIndexOfSerial);
          }
          _result.setSerial(_tmpSerial);
          final String _tmpFriendlyName;
          if (_cursor.isNull(_columnIndexOfFriendlyName)) {
            _tmpFriendlyName = null;
          } else {
            _tmpFriendlyName = _cursor.getString(_columnIndexOfFriendlyName);
          }
          _result.setFriendlyName(_tmpFriendlyName);
          final String _tmpLastUpdated;
          if (_cursor.isNull(_columnIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getString(_columnIndexOfLastUpdated);
          }
          _result.setLastUpdated(_tmpLastUpdated);
          final String _tmpCreatedOn;
          if (_cursor.isNull(_columnIndexOfCreatedOn)) {
            _tmpCreatedOn = null;
          } else {
            _tmpCreatedOn = _cursor.getString(_columnIndexOfCreatedOn);
          }
          _result.setCreatedOn(_tmpCreatedOn);
          final String _tmpBleMac;
          if (_cursor.isNull(_columnIndexOfBleMac)) {
            _tmpBleMac = null;
          } else {
            _tmpBleMac = _cursor.getString(_columnIndexOfBleMac);
          }
          _result.setBle_mac(_tmpBleMac);
          final String _tmpMac_wifi;
          if (_cursor.isNull(_columnIndexOfMacWifi)) {
            _tmpMac_wifi = null;
          } else {
            _tmpMac_wifi = _cursor.getString(_columnIndexOfMacWifi);
          }
          _result.setMac_wifi(_tmpMac_wifi);
          final Integer _tmpServerUpdated;
          if (_cursor.isNull(_columnIndexOfServerUpdated)) {
            _tmpServerUpdated = null;
          } else {
            _tmpServerUpdated = _cursor.getInt(_columnIndexOfServerUpdated);
          }
          _result.setServerUpdated(_tmpServerUpdated == null ? null : _tmpServerUpdated != 0);
          final Integer _tmpSquawkAlarm;
          if (_cursor.isNull(_columnIndexOfSquawkAlarm)) {
            _tmpSquawkAlarm = null;
          } else {
            _tmpSquawkAlarm = _cursor.getInt(_columnIndexOfSquawkAlarm);
          }
          _result.setSquawkAlarm(_tmpSquawkAlarm == null ? null : _tmpSquawkAlarm != 0);
          final String _tmpUserName;
          if (_cursor.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_columnIndexOfUserName);
          }
          _result.setUserName(_tmpUserName);
          final String _tmpUserId;
          if (_cursor.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final int _tmpCompanyId;
          _tmpCompanyId = _cursor.getInt(_columnIndexOfCompanyId);
          _result.setCompanyId(_tmpCompanyId);
          final String _tmpStatusReason;
          if (_cursor.isNull(_columnIndexOfStatusReason)) {
            _tmpStatusReason = null;
          } else {
            _tmpStatusReason = _cursor.getString(_columnIndexOfStatusReason);
          }
          _result.setStatusReason(_tmpStatusReason);
          final String _tmpVersion;
          if (_cursor.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_columnIndexOfVersion);
          }
          _result.setVersion(_tmpVersion);
          final String _tmpDomain;
          if (_cursor.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _cursor.getString(_columnIndexOfDomain);
          }
          _result.setDomain(_tmpDomain);
          final String _tmpSquawkStatus;
          if (_cursor.isNull(_columnIndexOfSquawkStatus)) {
            _tmpSquawkStatus = null;
          } else {
            _tmpSquawkStatus = _cursor.getString(_columnIndexOfSquawkStatus);
          }
          _result.setSquawkStatus(_tmpSquawkStatus);
          final String _tmpAppVersion;
          if (_cursor.isNull(_columnIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _cursor.getString(_columnIndexOfAppVersion);
          }
          _result.setAppVersion(_tmpAppVersion);
          final String _tmpLastStatusUpdate;
          if (_cursor.isNull(_columnIndexOfLastStatusUpdate)) {
            _tmpLastStatusUpdate = null;
          } else {
            _tmpLastStatusUpdate = _cursor.getString(_columnIndexOfLastStatusUpdate);
          }
          _result.setLastStatusUpdate(_tmpLastStatusUpdate);
          final AssetType _tmpDeviceType;
          final String _tmp;
          _tmp = _cursor.getString(_columnIndexOfDeviceType);
          _tmpDeviceType = __assetType_stringToAssetType(_tmp);
          _result.setDeviceType(_tmpDeviceType);
          final String _tmpDisplayName;
          if (_cursor.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_columnIndexOfDisplayName);
          }
          _result.setDisplayName(_tmpDisplayName);
          final String _tmpFirstName;
          if (_cursor.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_cursor.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpContactEmail;
          if (_cursor.isNull(_columnIndexOfContactEmail)) {
            _tmpContactEmail = null;
          } else {
            _tmpContactEmail = _cursor.getString(_columnIndexOfContactEmail);
          }
          _result.setContactEmail(_tmpContactEmail);
          final Integer _tmpSiteId;
          if (_cursor.isNull(_columnIndexOfSiteId)) {
            _tmpSiteId = null;
          } else {
            _tmpSiteId = _cursor.getInt(_columnIndexOfSiteId);
          }
          _result.setSiteId(_tmpSiteId);
          final String _tmpLastUserName;
          if (_cursor.isNull(_columnIndexOfLastUserName)) {
            _tmpLastUserName = null;
          } else {
            _tmpLastUserName = _cursor.getString(_columnIndexOfLastUserName);
          }
          _result.setLastUserName(_tmpLastUserName);
          final String _tmpServerLastStatusUpdate;
          if (_cursor.isNull(_columnIndexOfServerLastStatusUpdate)) {
            _tmpServerLastStatusUpdate = null;
          } else {
            _tmpServerLastStatusUpdate = _cursor.getString(_columnIndexOfServerLastStatusUpdate);
          }
          _result.setServerLastStatusUpdate(_tmpServerLastStatusUpdate);
          final String _tmpServerUpdateTime;
          if (_cursor.isNull(_columnIndexOfServerUpdateTime)) {
            _tmpServerUpdateTime = null;
          } else {
            _tmpServerUpdateTime = _cursor.getString(_columnIndexOfServerUpdateTime);
          }
          _result.setServerUpdateTime(_tmpServerUpdateTime);
          final String _tmpPin;
          if (_cursor.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _cursor.getString(_columnIndexOfPin);
          }
          _result.setPin(_tmpPin);
          final boolean _tmpDeviceAddedOnPortal;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_columnIndexOfDeviceAddedOnPortal);
          _tmpDeviceAddedOnPortal = _tmp_1 != 0;
          _result.setDeviceAddedOnPortal(_tmpDeviceAddedOnPortal);
          final Integer _tmpPinUpdated;
          if (_cursor.isNull(_columnIndexOfPinUpdated)) {
            _tmpPinUpdated = null;
          } else {
            _tmpPinUpdated = _cursor.getInt(_columnIndexOfPinUpdated);
          }
          _result.setPinUpdated(_tmpPinUpdated == null ? null : _tmpPinUpdated != 0);
          final String _tmpBatteryPingTime;
          if (_cursor.isNull(_columnIndexOfBatteryPingTime)) {
            _tmpBatteryPingTime = null;
          } else {
            _tmpBatteryPingTime = _cursor.getString(_columnIndexOfBatteryPingTime);
          }
          _result.setBatteryPingTime(_tmpBatteryPingTime);
          final boolean _tmpVersionUpdated;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_columnIndexOfVersionUpdated);
          _tmpVersionUpdated = _tmp_2 != 0;
          _result.setVersionUpdated(_tmpVersionUpdated);
          final String _tmpDataUpdated;
          if (_cursor.isNull(_columnIndexOfDataUpdated)) {
            _tmpDataUpdated = null;
          } else {
            _tmpDataUpdated = _cursor.getString(_columnIndexOfDataUpdated);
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
    } catch (Throwable _t) {
      throw sneakyThrow(_t);
    }
  }

}
