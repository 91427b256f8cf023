package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldedor.kioskcore.helpers.AssetType;
import com.taldedor.roomDb.dao.DeviceDao;
import com.taldedor.roomDb.model.Devices;
import java.util.List;

/**
 * Room DAO for the Devices table. Every write runs inside its own transaction, and each SQL
 * statement is compiled once and reused through a SharedSQLiteStatement.
 */
public final class DeviceDaoImpl implements DeviceDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<Devices> __insertionAdapterOfDevices;
  public final EntityDeletionOrUpdateAdapter<Devices> __deletionAdapterOfDevices;
  public final EntityDeletionOrUpdateAdapter<Devices> __updateAdapterOfDevices;
  public final SharedSQLiteStatement __preparedStmtOfUpdateDevice;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDevices;
  public final SharedSQLiteStatement __preparedStmtOfUpdateDevice1;
  public final SharedSQLiteStatement __preparedStmtOfUpdateDeviceAndRemoveLoggedInUser;
  public final SharedSQLiteStatement __preparedStmtOfClearUserAndPin;
  public final SharedSQLiteStatement __preparedStmtOfUpdatePin;
  public final SharedSQLiteStatement __preparedStmtOfRemoveUserMapping;
  public final SharedSQLiteStatement __preparedStmtOfUpdateDeviceBattery;
  public final SharedSQLiteStatement __preparedStmtOfInsertOrUpdateDevice;

  // Lets the adapter classes convert an AssetType through this DAO.
  public static String accessAssetTypeToString(DeviceDaoImpl dao, AssetType type) {
    return dao.assetTypeToString(type);
  }

  /**
   * The adapters and statements get this DAO so they can call back into it, for example to convert
   * an AssetType through accessAssetTypeToString.
   */
  public DeviceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevices = new DeviceInsertionAdapter(this, __db);
    this.__deletionAdapterOfDevices = new DeviceDeletionAdapter(this, __db);
    this.__updateAdapterOfDevices = new DeviceUpdateAdapter(this, __db);
    this.__preparedStmtOfUpdateDevice = new UpdateDeviceStatement(this, __db);
    this.__preparedStmtOfDeleteAllDevices = new DeleteAllDevicesStatement(this, __db);
    this.__preparedStmtOfUpdateDevice1 = new UpdateDevice1Statement(this, __db);
    this.__preparedStmtOfUpdateDeviceAndRemoveLoggedInUser = new UpdateDeviceAndRemoveLoggedInUserStatement(this, __db);
    this.__preparedStmtOfClearUserAndPin = new ClearUserAndPinStatement(this, __db);
    this.__preparedStmtOfUpdatePin = new UpdatePinStatement(this, __db);
    this.__preparedStmtOfRemoveUserMapping = new RemoveUserMappingStatement(this, __db);
    this.__preparedStmtOfUpdateDeviceBattery = new UpdateDeviceBatteryStatement(this, __db);
    this.__preparedStmtOfInsertOrUpdateDevice = new InsertOrUpdateDeviceStatement(this, __db);
  }

  @Override
  public void addDevice(final Devices devices) {
    // Room throws here if the call comes from a thread inside a suspending transaction, because
    // this blocking call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevices.insert(devices);
      // This must run before endTransaction in the finally block. If the insert throws, it is
      // skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAllDevices(final List<Devices> devices) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so a failure on any row rolls back every row. An
    // empty list commits without changing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevices.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDevice(final Devices devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDevices.handle(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDevice(final Devices devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDevices.handle(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDevice(final String serial, final String lastUserLoggedIn,
      final String batteryPingTime, final String lastUpdated, final String serverStatusUpdated,
      final int status, final String statusReason, final String version,
      final boolean is_version_updated, final boolean server_updated, final String lastUserName,
      final boolean isPinUpdated, final String pin, final Integer userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released in the finally block
    // below, or it is not reused on the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDevice.acquire();
    // Each bind index must match the position of its placeholder in this statement's SQL. Here
    // serial is bound last, at 14, so adding a parameter means renumbering every later index.
    int _argIndex = 1;
    // A null string argument is bound as SQL NULL and never skipped, so the column is written as
    // NULL rather than keeping its old value.
    if (lastUserLoggedIn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUserLoggedIn);
    }
    _argIndex = 2;
    if (batteryPingTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batteryPingTime);
    }
    _argIndex = 3;
    if (lastUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 4;
    if (serverStatusUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverStatusUpdated);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 6;
    if (statusReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusReason);
    }
    _argIndex = 7;
    if (version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, version);
    }
    _argIndex = 8;
    final int _tmp;
    // Booleans are stored as integers: true is 1 and false is 0.
    _tmp = is_version_updated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 9;
    final int _tmp_1;
    _tmp_1 = server_updated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 10;
    if (lastUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUserName);
    }
    _argIndex = 11;
    final int _tmp_2;
    _tmp_2 = isPinUpdated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 12;
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    _argIndex = 13;
    // userId is an Integer here, so null becomes SQL NULL. A non-null value is bound as a long.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex = 14;
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    // The bindings are made before the transaction starts. Only the execute step runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, and this happens even when the update
      // throws.
      __preparedStmtOfUpdateDevice.release(_stmt);
    }
  }

  @Override
  public void deleteAllDevices() {
    __db.assertNotSuspendingTransaction();
    // This statement has no parameters, so nothing is bound before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDevices.release(_stmt);
    }
  }

  @Override
  public void updateDevice1(final String serial, final String lastUserLoggedIn,
      final String batteryPingTime, final String lastUpdated, final String serverStatusUpdated,
      final int status, final String statusReason, final String version,
      final boolean is_version_updated, final boolean server_updated, final String lastUserName,
      final boolean isPinUpdated, final String pin, final Integer userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDevice1.acquire();
    // status is bound at positions 1, 6, 13, 15 and 16, because the SQL uses it in several places.
    // Each of these binds must stay at its index. Moving one shifts every later argument,
    // including serial at 18.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (lastUserLoggedIn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUserLoggedIn);
    }
    _argIndex = 3;
    if (batteryPingTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batteryPingTime);
    }
    _argIndex = 4;
    if (lastUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 5;
    if (serverStatusUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverStatusUpdated);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 7;
    if (statusReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusReason);
    }
    _argIndex = 8;
    if (version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, version);
    }
    _argIndex = 9;
    final int _tmp;
    _tmp = is_version_updated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 10;
    final int _tmp_1;
    _tmp_1 = server_updated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 11;
    if (lastUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUserName);
    }
    _argIndex = 12;
    final int _tmp_2;
    _tmp_2 = isPinUpdated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 13;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 14;
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    _argIndex = 15;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 16;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 17;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex = 18;
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDevice1.release(_stmt);
    }
  }

  /**
   * This is the same binding scheme as updateDevice1, with battery added at position 3. Every
   * later index is therefore one higher: status at 1, 7, 14, 16 and 17, and serial at 19.
   */
  @Override
  public void updateDeviceAndRemoveLoggedInUser(final String serial, final int battery,
      final String lastUserLoggedIn, final String batteryPingTime, final String lastUpdated,
      final String serverStatusUpdated, final int status, final String statusReason,
      final String version, final boolean is_version_updated, final boolean server_updated,
      final String lastUserName, final boolean isPinUpdated, final String pin,
      final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceAndRemoveLoggedInUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (lastUserLoggedIn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUserLoggedIn);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, battery);
    _argIndex = 4;
    if (batteryPingTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batteryPingTime);
    }
    _argIndex = 5;
    if (lastUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 6;
    if (serverStatusUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverStatusUpdated);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 8;
    if (statusReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusReason);
    }
    _argIndex = 9;
    if (version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, version);
    }
    _argIndex = 10;
    final int _tmp;
    _tmp = is_version_updated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 11;
    final int _tmp_1;
    _tmp_1 = server_updated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 12;
    if (lastUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUserName);
    }
    _argIndex = 13;
    final int _tmp_2;
    _tmp_2 = isPinUpdated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 14;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 15;
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    _argIndex = 16;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 17;
    _stmt.bindLong(_argIndex, status);
    // Here userId is a String and is bound as text. In updateDevice and updateDevice1 it is an
    // Integer and is bound as a long.
    _argIndex = 18;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 19;
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeviceAndRemoveLoggedInUser.release(_stmt);
    }
  }

  @Override
  public void clearUserAndPin(final String serial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserAndPin.acquire();
    // serial is the only argument here. A null serial is bound as SQL NULL.
    int _argIndex = 1;
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserAndPin.release(_stmt);
    }
  }

  @Override
  public void updatePin(final String serial, final String pin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePin.acquire();
    // pin comes first and serial second. Swapping the arguments at the call site would write the
    // serial into the pin column.
    int _argIndex = 1;
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    _argIndex = 2;
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePin.release(_stmt);
    }
  }

  @Override
  public void removeUserMapping(final String serial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUserMapping.acquire();
    int _argIndex = 1;
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveUserMapping.release(_stmt);
    }
  }

  @Override
  public void updateDeviceBattery(final String serial, final int battery,
      final String lastUpdated, final String version, final String serverStatusUpdated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceBattery.acquire();
    // battery is an int, so it is always bound. Only the string arguments can be NULL.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, battery);
    _argIndex = 2;
    if (lastUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 3;
    if (version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, version);
    }
    _argIndex = 4;
    if (serverStatusUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverStatusUpdated);
    }
    _argIndex = 5;
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeviceBattery.release(_stmt);
    }
  }

  /**
   * This one uses executeInsert rather than executeUpdateDelete. Whether a matching row is
   * replaced or kept depends on this statement's SQL, not on anything in this method.
   */
  @Override
  public void insertOrUpdateDevice(final int id, final String serial, final String statusReason,
      final String version, final boolean deviceAddedOnPortal, final String createdOn,
      final boolean server_updated, final int status, final int battery, final String ipAddress,
      final String lastUpdated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrUpdateDevice.acquire();
    int _argIndex = 1;
    // id is bound first and serial second. The order of the remaining binds follows the parameter
    // list up to lastUpdated, which is at 11.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    _argIndex = 3;
    if (statusReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusReason);
    }
    _argIndex = 4;
    if (version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, version);
    }
    _argIndex = 5;
    final int _tmp;
    // deviceAddedOnPortal and server_updated are stored as 1 or 0, the same way as the other
    // boolean columns.
    _tmp = deviceAddedOnPortal ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    if (createdOn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createdOn);
    }
    _argIndex = 7;
    final int _tmp_1;
    _tmp_1 = server_updated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, battery);
    _argIndex = 10;
    if (ipAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ipAddress);
    }
    _argIndex = 11;
    if (lastUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdated);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertOrUpdateDevice.release(_stmt);
    }
  }

}
