/*
 * Implements DeviceDao over a RoomDatabase, storing and reading Devices rows and a DeviceCounts
 * summary. Writes either hand entities to Room insertion, deletion or update adapters or bind
 * arguments into shared prepared statements, and each write runs in a transaction that commits
 * only if the statement finishes. Reads acquire a RoomSQLiteQuery, resolve each column index by
 * name once, then copy row values into new Devices objects, turning integer flags into booleans
 * and the device type text into an AssetType. Query SQL, column names and the AssetType strings
 * are built at run time from literals by per-character arithmetic with keys from provider classes.
 */
package app.core;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldedor.kioskcore.helpers.AssetType;
import com.taldedor.roomDb.dao.DeviceDao;
import com.taldedor.roomDb.model.DeviceCounts;
import com.taldedor.roomDb.model.Devices;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no per-call state: everything it keeps is built once in the constructor, so one instance
 * serves repeated calls. A shared statement is handed out by acquire and must come back through
 * release before Room can give the same compiled statement to the next caller.
 */
public final class DeviceDaoImpl implements DeviceDao {
  /**
   * Database that every method runs against; it supplies the transactions, the query execution
   * used by DBUtil.query and the suspending-transaction guard called at the start of each method.
   */
  public final RoomDatabase __db;
  /**
   * Used by addDevice and addAllDevices; the adapter owns the INSERT statement and binds the
   * fields of each Devices it is given.
   */
  public final EntityInsertionAdapter<Devices> __insertionAdapterOfDevices;
  /**
   * Used by deleteDevice; Room deletion adapters pick the row to remove by the entity's primary
   * key.
   */
  public final EntityDeletionOrUpdateAdapter<Devices> __deletionAdapterOfDevices;
  /**
   * Used by the single-argument updateDevice; like the deletion adapter it finds the row by
   * primary key and rewrites its mapped columns.
   */
  public final EntityDeletionOrUpdateAdapter<Devices> __updateAdapterOfDevices;
  /**
   * Statement behind the fourteen-argument updateDevice; its placeholder order must match the
   * binding order used there, with the serial bound last.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDevice;
  /**
   * Statement behind deleteAllDevices; it takes no arguments, so nothing is bound before it runs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDevices;
  /**
   * Statement behind updateDevice1, which fills eighteen placeholders and binds the same status
   * value at five of them.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDevice1;
  /**
   * Statement behind updateDeviceAndRemoveLoggedInUser, which fills nineteen placeholders
   * including a battery value and a text user id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDeviceAndRemoveLoggedInUser;
  /**
   * Statement behind clearUserAndPin; its only placeholder takes the serial.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearUserAndPin;
  /**
   * Statement behind updatePin; the pin is bound at index 1 and the serial at index 2.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePin;
  /**
   * Statement behind removeUserMapping; like clearUserAndPin it takes only the serial.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveUserMapping;
  /**
   * Statement behind updateDeviceBattery, taking five values with the serial last.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDeviceBattery;
  /**
   * Statement behind insertOrUpdateDevice; unlike the others it is run with executeInsert and
   * takes eleven values.
   */
  public final SharedSQLiteStatement __preparedStmtOfInsertOrUpdateDevice;

  // Lets the adapter classes convert an AssetType through this DAO.
  public static String accessAssetTypeToString(DeviceDaoImpl dao, AssetType type) {
    // A null type comes back as null, because assetTypeToString checks for null before its switch.
    return dao.assetTypeToString(type);
  }

  /**
   * Builds each adapter and shared statement exactly once, passing this DAO and the database to
   * every one, so later calls only acquire, bind and run them.
   */
  public DeviceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The order of these assignments does not matter to callers: none of these objects touches the
    // database until a method below uses it.
    this.__insertionAdapterOfDevices = new DeviceInsertionAdapter(this, __db);
    this.__deletionAdapterOfDevices = new DeviceDeletionAdapter(this, __db);
    this.__updateAdapterOfDevices = new DevicesUpdateAdapter(this, __db);
    this.__preparedStmtOfUpdateDevice = new UpdateDeviceStatement(this, __db);
    this.__preparedStmtOfDeleteAllDevices = new DeleteAllDevicesStatement(this, __db);
    this.__preparedStmtOfUpdateDevice1 = new CreateQueryStatement(this, __db);
    this.__preparedStmtOfUpdateDeviceAndRemoveLoggedInUser = new OwnedQueryStatement(this, __db);
    this.__preparedStmtOfClearUserAndPin = new QueryStatement2(this, __db);
    this.__preparedStmtOfUpdatePin = new UpdatePinStatement(this, __db);
    this.__preparedStmtOfRemoveUserMapping = new RemoveUserMappingStatement(this, __db);
    this.__preparedStmtOfUpdateDeviceBattery = new UpdateDeviceBatteryStatement(this, __db);
    this.__preparedStmtOfInsertOrUpdateDevice = new SqlStatement(this, __db);
  }

  /**
   * Inserts one entity inside its own transaction; if the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the transaction back, leaving the table unchanged.
   */
  @Override
  public void addDevice(final Devices devices) {
    // Room's guard against running this blocking call while a suspending transaction is open on
    // the current thread; it throws instead of letting the call proceed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds every field of the entity to its INSERT statement and runs it once.
      __insertionAdapterOfDevices.insert(devices);
      // Marking success must come after the insert and before endTransaction; without it the
      // insert would be rolled back even though it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed; an exception
      // still propagates to the caller after the rollback.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, on the first
   * failure, none are; an empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void addAllDevices(final List<Devices> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of the adapter reuses one statement, binding and running it once per
      // element in list order.
      __insertionAdapterOfDevices.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose primary key matches the entity; an entity with no matching row deletes
   * nothing and raises no error.
   */
  @Override
  public void deleteDevice(final Devices devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards, so callers cannot
      // tell whether anything was deleted.
      __deletionAdapterOfDevices.handle(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every mapped column of the given entity back to the row with the same primary key,
   * inside one transaction.
   */
  @Override
  public void updateDevice(final Devices devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the delete path, the affected-row count is dropped, so updating a device that is
      // not stored is silent.
      __updateAdapterOfDevices.handle(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates device data chosen by serial with thirteen other values; the serial is the first
   * parameter but is bound last, at index 14, so the statement's final placeholder takes it.
   */
  @Override
  public void updateDevice(final String serial, final String lastUserLoggedIn,
      final String batteryPingTime, final String lastUpdated, final String serverStatusUpdated,
      final int status, final String statusReason, final String version,
      final boolean is_version_updated, final boolean server_updated, final String lastUserName,
      final boolean isPinUpdated, final String pin, final Integer userId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; if another caller still holds it, Room hands out a
    // separate new one, and the release below gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDevice.acquire();
    // SQLite placeholder indices start at 1, not 0, so the first value goes to index 1.
    int _argIndex = 1;
    // Nullable strings need a separate bindNull call because bindString does not accept null;
    // every index is bound on every call, so no value from the statement's previous use can
    // survive.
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
    // status is a primitive int, so it can never be null and is bound directly as a long.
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
    // Booleans are stored as integers: true binds 1 and false binds 0.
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
    // The pin-updated flag follows the same 1 or 0 rule, at index 11.
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 12;
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    _argIndex = 13;
    // userId is an Integer here: null binds SQL NULL, otherwise the unboxed value is bound, so 42
    // binds the long 42.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex = 14;
    // Serial fills index 14, the last placeholder; changing the SQL held by the statement means
    // changing this numbering in step.
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    // The transaction opens only after all binding is done, so the transaction covers just the
    // execution step.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored; an unknown
      // serial therefore updates nothing and reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside the finally block, so the statement is handed
      // back on success and on failure alike and can be reused by the next acquire.
      __preparedStmtOfUpdateDevice.release(_stmt);
    }
  }

  /**
   * Runs the shared statement held in __preparedStmtOfDeleteAllDevices with no arguments, as one
   * transaction.
   */
  @Override
  public void deleteAllDevices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevices.acquire();
    __db.beginTransaction();
    try {
      // With nothing to bind the statement runs straight after acquire; its changed-row count is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDevices.release(_stmt);
    }
  }

  /**
   * Takes the same parameters as the fourteen-argument updateDevice but runs a different statement
   * with eighteen placeholders; status is bound at indices 1, 6, 13, 15 and 16 so the SQL can use
   * one value in several places.
   */
  @Override
  public void updateDevice1(final String serial, final String lastUserLoggedIn,
      final String batteryPingTime, final String lastUpdated, final String serverStatusUpdated,
      final int status, final String statusReason, final String version,
      final boolean is_version_updated, final boolean server_updated, final String lastUserName,
      final boolean isPinUpdated, final String pin, final Integer userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDevice1.acquire();
    int _argIndex = 1;
    // First use of status; with status 3, indices 1, 6, 13, 15 and 16 all receive 3.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // lastUserLoggedIn moves to index 2 here, one later than in updateDevice, because status now
    // comes first.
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
    // Second copy of status; the fields after it sit one index later than in updateDevice, so
    // version is at 8 here rather than 7.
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
    // is_version_updated is bound as 1 or 0 at index 9.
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
    // Third copy of status sits between the pin-updated flag at 12 and the pin, pushing the pin to
    // index 14.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 14;
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    _argIndex = 15;
    // Fourth and fifth copies of status come back to back at 15 and 16, just before the user id at
    // 17.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 16;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 17;
    // Integer userId: null binds NULL, any other value binds as a long.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex = 18;
    // Serial is bound last again, at index 18.
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      // Any exception during execution skips setTransactionSuccessful, so endTransaction in the
      // finally block rolls the change back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDevice1.release(_stmt);
    }
  }

  /**
   * Variant with a battery value and a String userId; nineteen placeholders, with status at 1, 7,
   * 14, 16 and 17, battery at 3 and the serial last at 19.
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
    // Leading status copy; the layout follows updateDevice1 except that battery is inserted at 3,
    // moving every later field up by one index.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (lastUserLoggedIn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUserLoggedIn);
    }
    _argIndex = 3;
    // battery is a primitive int, so it is always bound as a number and never as NULL.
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
    // Second status copy at 7; statusReason follows at 8 and version at 9.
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
    // Status copy between the pin-updated flag at 13 and the pin at 15.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 15;
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    _argIndex = 16;
    // Two more status copies at 16 and 17 precede the user id, matching the pair at 15 and 16 in
    // updateDevice1.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 17;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 18;
    // Unlike updateDevice and updateDevice1, userId here is a String, so it is bound with
    // bindString; null binds NULL.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 19;
    // Serial fills the last placeholder, index 19.
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      // As in the other writes, the changed-row count is not returned, so callers cannot see
      // whether the serial matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeviceAndRemoveLoggedInUser.release(_stmt);
    }
  }

  /**
   * Runs the one-argument statement in __preparedStmtOfClearUserAndPin, binding only the serial.
   */
  @Override
  public void clearUserAndPin(final String serial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserAndPin.acquire();
    int _argIndex = 1;
    // A null serial is bound as SQL NULL rather than rejected, so callers get no error for it.
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; calling this for an unknown serial changes nothing
      // and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserAndPin.release(_stmt);
    }
  }

  /**
   * Binds the pin first and the serial second, although the parameters arrive in the opposite
   * order; swapping the binds would put the serial in the pin's placeholder.
   */
  @Override
  public void updatePin(final String serial, final String pin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePin.acquire();
    int _argIndex = 1;
    // A null pin reaches the statement as SQL NULL, not as an empty string.
    if (pin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pin);
    }
    _argIndex = 2;
    // The serial fills the second and last placeholder.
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

  /**
   * Same shape as clearUserAndPin, with the serial as the only argument, but it runs the statement
   * in __preparedStmtOfRemoveUserMapping.
   */
  @Override
  public void removeUserMapping(final String serial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUserMapping.acquire();
    int _argIndex = 1;
    // A null serial is bound as NULL rather than rejected.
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

  /**
   * Binds battery, lastUpdated, version and serverStatusUpdated in that order and then the serial
   * at index 5; the parameter order differs from the bind order, so both must change together.
   */
  @Override
  public void updateDeviceBattery(final String serial, final int battery,
      final String lastUpdated, final String version, final String serverStatusUpdated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceBattery.acquire();
    int _argIndex = 1;
    // Battery is bound first; a value of 87 goes in as the long 87.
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
    // Serial last, at index 5.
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
   * Binds eleven values in parameter order and runs them with executeInsert instead of
   * executeUpdateDelete; the row id that executeInsert returns is discarded.
   */
  @Override
  public void insertOrUpdateDevice(final int id, final String serial, final String statusReason,
      final String version, final boolean deviceAddedOnPortal, final String createdOn,
      final boolean server_updated, final int status, final int battery, final String ipAddress,
      final String lastUpdated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrUpdateDevice.acquire();
    int _argIndex = 1;
    // id is a primitive int and always bound, so 0 binds as 0 and never as NULL.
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
    // deviceAddedOnPortal and server_updated are bound as 1 or 0 at indices 5 and 7.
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
    // status and battery follow as plain longs at 8 and 9; neither can be NULL.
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
      // If the insert throws, for example on a constraint failure, endTransaction rolls back and
      // the exception reaches the caller.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertOrUpdateDevice.release(_stmt);
    }
  }

  /**
   * Reads every row the query returns into a new list of Devices; no rows gives an empty list,
   * never null.
   */
  @Override
  public List<Devices> getAllDevices() {
    // The SELECT text is produced at run time by a decoder call with one provider-derived key; it
    // takes no arguments, matching the 0 passed to acquire.
    final String _sql = StringDecoderA.decodeWithKey("", (short) (KeyProviderH.nextKey() ^ 0xe33));
    // acquire takes a pooled query object sized for zero bind arguments; release in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor and null means no cancellation signal, so the
    // cursor reads from the database directly and stays open until closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything up to the return runs before the finally block closes the cursor, so each Devices
    // object is fully built from the cursor before that happens.
    try {
      // Column names are stored obfuscated and decoded here one code point at a time.
      final short _idKeyA = (short) (KeyProviderB.nextKey() ^ 0xffff9f6e);
      // Each key is a provider value XORed with an int constant and cast to short; the cast keeps
      // only the low 16 bits, so the constant's upper bits never reach the key.
      final short _idKeyB = (short) (KeyProviderB.nextKey() ^ 0xffffe8b7);
      // The output array is sized to the literal's length; the reader may yield fewer values, so
      // _idLength, not the array length, bounds the String built afterwards.
      final int[] _idCodes = new int["".length()];
      final CodePointReader _idReader = new CodePointReader("");
      int _idLength = 0;
      // Each pass reads one value, turns it into a code with the codec chosen for that value,
      // shifts the code, and turns it back with the same codec.
      while (_idReader.hasNext()) {
        final int _ch = _idReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        final int _code = _codec.toCode(_ch);
        final short[] _table = StringDecoder.keyTable;
        // Precedence matters here: + and * bind tighter than ^, so the shift is table[i % n] ^
        // (2*keyA + i*keyB). With table entry 5, keyA 1, keyB 2 and i 3 that is 5 ^ 8 = 13, added
        // to the code.
        _idCodes[_idLength] = _codec.fromCode((_table[_idLength % _table.length] ^ _idKeyA + _idKeyA + _idLength * _idKeyB) + _code);
        _idLength++;
      }
      // new String(int[], offset, count) treats the values as code points and throws
      // IllegalArgumentException for an invalid one; getColumnIndexOrThrow also throws
      // IllegalArgumentException if the cursor has no such column, so a wrong name fails the read
      // at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_idCodes, 0, _idLength));
      // Here the column name comes from one decoder call instead of an inline loop; the result is
      // used in the same way.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", (short) (KeyProviderE.nextKey() ^ 0xffff876b)));
      // Two keys from the same provider feed a loop that adds keyA, the index and keyB to each
      // code.
      final short _batteryKeyA = (short) (KeyProviderD2.nextKey() ^ 0x22f3);
      final short _batteryKeyB = (short) (KeyProviderD2.nextKey() ^ 0x6988);
      final int[] _batteryCodes = new int["".length()];
      final CodePointReader _batteryReader = new CodePointReader("");
      int _batteryLength = 0;
      while (_batteryReader.hasNext()) {
        final int _ch = _batteryReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        // Shorts are widened to int before adding, so the sum can pass 16 bits without wrapping;
        // with keys 10 and 20 at index 2, a code of 100 becomes 132.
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
        // The single key is added three times, plus the index: key 4 at index 1 turns a code of
        // 100 into 113.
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
        // Twice the key plus the index is added: key 4 at index 1 turns 100 into 109.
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
        // Subtracts keyA plus the index, then keyB: keyA 3 and keyB 5 at index 2 turn 100 into 90.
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
        // The key is XORed with the index before subtracting: key 6 at index 3 gives 6 ^ 3 = 5, so
        // 100 becomes 95.
        _lastUpdatedCodes[_lastUpdatedLength] = _codec.fromCode(_codec.toCode(_ch) - (_lastUpdatedKey ^ _lastUpdatedLength));
        _lastUpdatedLength++;
      }
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_lastUpdatedCodes, 0, _lastUpdatedLength));
      // Several columns call helper decoders with one or two provider-derived keys instead of an
      // inline loop; each returns the name passed straight to getColumnIndexOrThrow.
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
        // Adds keyA and the index, then subtracts keyB: keyA 7 and keyB 2 at index 1 turn 100 into
        // 106.
        _serverUpdatedCodes[_serverUpdatedLength] = _codec.fromCode(_serverUpdatedKeyA + _serverUpdatedLength + _codec.toCode(_ch) - _serverUpdatedKeyB);
        _serverUpdatedLength++;
      }
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_serverUpdatedCodes, 0, _serverUpdatedLength));
      // The two keys are fetched left to right from the same provider as arguments of one helper
      // call.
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
        // Subtracts table[i % n] ^ (key + i), since + binds before ^: table entry 9, key 2 and
        // index 1 give 9 ^ 3 = 10, so 100 becomes 90.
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
        // Subtracts (i * keyB) ^ keyA, since * binds before ^: keyA 5 and keyB 3 at index 2 give 6
        // ^ 5 = 3, so 100 becomes 97.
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
        // Subtracts three times the key plus the index: key 2 at index 4 gives 10, turning 100
        // into 90.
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
        // Subtracts twice the key plus the index: key 2 at index 1 gives 5, turning 100 into 95.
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
        // Subtracts keyA plus the index and then adds keyB back: keyA 4 and keyB 9 at index 1 turn
        // 100 into 104.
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
        // Adds the key and the index: key 3 at index 2 turns 100 into 105.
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
        // Same formula as the id column, table[i % n] ^ (2*keyA + i*keyB) added to the code, but
        // with its own key pair.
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
        // Adds both keys and the index, the same form as the battery column.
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
        // Adds table[i % n] ^ (2*key + i): table entry 1, key 2 and index 0 give 1 ^ 4 = 5.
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
        // Adds keyA and the index and subtracts keyB, the same form as the server-updated column.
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
        // Subtracts table[i % n] ^ (i*keyB + keyA); everything to the right of ^ is summed first.
        // Table entry 2, keyA 1, keyB 3 and index 1 give 2 ^ 4 = 6.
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
        // Same form as the user name column: subtracts table[i % n] ^ (key + i).
        _pinCodes[_pinLength] = _codec.fromCode(_code - (_table[_pinLength % _table.length] ^ _pinKey + _pinLength));
        _pinLength++;
      }
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_pinCodes, 0, _pinLength));
      // Another two-key helper call; the names it and the other helpers return must match the
      // cursor's columns exactly.
      final int _cursorIndexOfDeviceAddedOnPortal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderA.decodeWithKeys("", (short) (KeyProviderD2.nextKey() ^ 0x3af1), (short) (KeyProviderD2.nextKey() ^ 0x676c)));
      final short _isPinUpdatedKey = (short) (KeyProviderE.nextKey() ^ 0xffff87db);
      final int[] _isPinUpdatedCodes = new int["".length()];
      final CodePointReader _isPinUpdatedReader = new CodePointReader("");
      int _isPinUpdatedLength = 0;
      while (_isPinUpdatedReader.hasNext()) {
        final int _ch = _isPinUpdatedReader.next();
        final CharCodec _codec = CharCodec.forChar(_ch);
        // Subtracts three times the key plus the index, like the company id column.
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
        // Same form as the version column: minus keyA plus the index, plus keyB.
        _isVersionUpdatedCodes[_isVersionUpdatedLength] = _codec.fromCode(_codec.toCode(_ch) - (_isVersionUpdatedKeyA + _isVersionUpdatedLength) + _isVersionUpdatedKeyB);
        _isVersionUpdatedLength++;
      }
      final int _cursorIndexOfIsVersionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_isVersionUpdatedCodes, 0, _isVersionUpdatedLength));
      // Last column index; after it every index is known and none is looked up again inside the
      // row loop.
      final int _cursorIndexOfIsDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoderA.decodeWithKey("", (short) (KeyProviderK.nextKey() ^ 0xffffb7a6)));
      // getCount only sets the list's starting capacity; rows are still added one at a time.
      final List<Devices> _result = new ArrayList<Devices>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once; an empty
      // result skips the loop and leaves the list empty.
      while (_cursor.moveToNext()) {
        final Devices _item;
        _item = new Devices();
        final int _tmpId;
        // id, status, battery and companyId are read with getInt and no null check, so a SQL NULL
        // in these columns is not told apart from a number here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpIpAddress;
        // Nullable text columns are checked with isNull first so that a SQL NULL reaches the
        // entity as a Java null.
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
        // Server updated is a three-state flag: NULL stays null, 0 becomes false, and any other
        // integer, such as 2, becomes true.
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
        // Squawk alarm uses the same three-state rule as server updated.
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
        // companyId is a primitive int field, filled without a null check.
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
        // Device type is read without an isNull check; stringToAssetType returns null for a null
        // string and throws IllegalArgumentException for text it does not recognise, which aborts
        // the whole read.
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
        // siteId is an Integer, so NULL stays null rather than becoming 0.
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
        // deviceAddedOnPortal is a primitive boolean: only a nonzero value becomes true, and no
        // null check is made.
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
        // isPinUpdated is nullable like server updated: null for NULL, false for 0, true
        // otherwise.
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
        // The version-updated flag, like deviceAddedOnPortal, is a primitive boolean read without
        // a null check.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsVersionUpdated);
        _tmpVersionUpdated = _tmp_5 != 0;
        _item.setVersionUpdated(_tmpVersionUpdated);
        // The data-updated column is kept as text and handed to setDataUpdated unchanged, not
        // converted to a flag.
        final String _tmpIsDataUpdated;
        if (_cursor.isNull(_cursorIndexOfIsDataUpdated)) {
          _tmpIsDataUpdated = null;
        } else {
          _tmpIsDataUpdated = _cursor.getString(_cursorIndexOfIsDataUpdated);
        }
        _item.setDataUpdated(_tmpIsDataUpdated);
        // Rows are appended in cursor order, so the list keeps whatever order the query produced.
        _result.add(_item);
      }
      // Returned from inside try; the finally block still closes the cursor and releases the query
      // before the caller gets the list.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both run even when mapping a row throws, so
      // neither is left open or out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching the serial as a Devices, or null when none matches; further
   * matching rows are ignored.
   */
  @Override
  public Devices getDeviceBySerial(final String serialNumber) {
    // The whole body sits in a try whose catch passes any Throwable, checked or not, unchanged to
    // rethrow$.
    try {
      final String _sql = StringDecoder.decode("", (short)(KeyProviderD2.get() ^ 6287));
      // One bind argument, matching the single placeholder filled at index 1.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null serial is bound as NULL rather than rejected.
      if (serialNumber == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, serialNumber);
      }
      __db.assertNotSuspendingTransaction();
      // As in getAllDevices, the cursor is not copied and has no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column names here come from other helpers and formulas than in getAllDevices, but each
        // result is only passed to getColumnIndexOrThrow, which throws if the column is absent.
        final String _cursorIndexOfColumnId = StringDecoderD.decodePair("", (short)(KeyProviderH.get() ^ 4449), (short)(KeyProviderH.get() ^ 17749));
        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnId);
        final String _cursorIndexOfColumnStatus = AppInfoLoader.decode("", (short)(KeyProviderE.get() ^ -25569));
        final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnStatus);
        final String _cursorIndexOfColumnBattery = HashUtils.decode("", (short)(KeyProviderD2.get() ^ 28943));
        final int _columnIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnBattery);
        // Column names are stored encoded and decoded here one character at a time.
        final short _ipAddressKey = (short)(KeyProviderH.get() ^ 24334);
        // The second key comes from the same provider as the first; both feed one loop.
        final short _ipAddressOffset = (short)(KeyProviderH.get() ^ 12631);
        final int[] _ipAddressCodes = new int["".length()];
        final CharReader _ipAddressReader = new CharReader("");
        int _ipAddressLength = 0;
        while (_ipAddressReader.hasNext()) {
          final int _ch = _ipAddressReader.next();
          final CharMapper _mapper = CharMapper.of(_ch);
          // Subtracts the key plus the index, then the offset: key 2 and offset 3 at index 1 turn
          // 100 into 94.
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
          // Subtracts key ^ index: key 8 at index 2 gives 10, so 100 becomes 90.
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
          // Adds (i * step) ^ key, since * binds before ^: key 1, step 4 and index 2 give 8 ^ 1 =
          // 9, so 100 becomes 109.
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
          // Adds key ^ index: key 5 at index 1 gives 4, so 100 becomes 104.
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
          // Subtracts keys[i % n] ^ (key + i); the modulo repeats the table for names longer than
          // it, and it needs a table with at least one entry.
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
          // Subtracts (i * step) ^ key, the mirror of the friendly name formula.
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
          // Subtracts twice the key plus the index.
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
          // Adds the key plus the index.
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
          // Adds the key, the index and the offset together.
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
          // Adds three times the key plus the index.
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
          // Adds twice the key plus the index.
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
          // Subtracts the key plus the index and then the offset, the same form as the ip address
          // column.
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
          // Adds (i * step) ^ key, the same form as the friendly name column.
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
          // Subtracts keys[i % n] ^ (i*step + key); the sum on the right of ^ is worked out first.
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
          // Subtracts keys[i % n] ^ (key + i), as for the server-updated column.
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
          // Subtracts (i * step) ^ key, as for the squawk alarm column.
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
          // Subtracts twice the key plus the index.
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
          // Subtracts the key plus the index and adds the offset: key 3 and offset 10 at index 0
          // turn 100 into 107.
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
          // Subtracts only the key plus the index: key 1 at index 2 turns 100 into 97.
          _dataUpdatedCodes[_dataUpdatedLength] = _mapper.fromCode(_mapper.toCode(_ch) - (_dataUpdatedKey + _dataUpdatedLength));
          _dataUpdatedLength++;
        }
        final String _cursorIndexOfColumnDataUpdated = new String(_dataUpdatedCodes, 0, _dataUpdatedLength);
        final int _columnIndexOfDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, _cursorIndexOfColumnDataUpdated);
        final Devices _result;
        // moveToFirst is false for an empty result, which yields null; otherwise only the first
        // row is mapped.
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
          // The three-state conversion is done inline: NULL gives null, 0 gives false, any other
          // value true.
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
          // As in getAllDevices, the type text is read without a null check and converted by
          // stringToAssetType, which throws on an unknown string.
          _tmp = _cursor.getString(_columnIndexOfDeviceType);
          _tmpDeviceType = stringToAssetType(_tmp);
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
          // Same null-safe conversion for the pin-updated flag.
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
          // With no row the result is null, so callers must check before using it.
          _result = null;
        }
        // The return runs before the finally block, so the cursor is closed only after the entity
        // is built.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable _t) {
      // rethrow$ always throws; its RuntimeException return type only lets this line be written as
      // a throw so the compiler sees the method end here.
      throw rethrow$(_t);
    }
  }

  /**
   * Looks up the first device row matching an int user id, returning null when none matches; the
   * id is bound as a long.
   */
  @Override
  public Devices getDeviceByUserId(final int userId) {
    try {
    // SQL from a decoder call with one key; it has one placeholder, filled just below.
    final String _sql = AppInfoLoader.decodeStringShift("", (short) (KeyProviderH.key() ^ 0x385b));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive int cannot be null, so no bindNull branch is needed here.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before the row is read; a missing column throws before
      // any field is set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, HashUtils.decryptString("", (short) (KeyProviderH.key() ^ 0x1853)));
      // Column names are decoded character by character from obfuscated literals
      final short _statusKey1 = (short) (SaltSource.key() ^ 0xffff8900);
      // Second key from the same provider as the first, used together in one loop.
      final short _statusKey2 = (short) (SaltSource.key() ^ 0xffff9c6a);
      final int[] _statusChars = new int["".length()];
      final CharIterator _statusIterator = new CharIterator("");
      int _statusLength = 0;
      while (_statusIterator.hasNext()) {
        final int _char = _statusIterator.next();
        final CharCodec _codec = CharCodec.forChar(_char);
        // Subtracts key1 plus the index and then key2.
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
        // Subtracts key ^ index: key 9 at index 1 gives 8, so 100 becomes 92.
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
        // Adds (i * key2) ^ key1; * binds before ^.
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
        // Adds key ^ index.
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
        // Adds key1 and the index and subtracts key2.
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
        // Subtracts three times the key plus the index.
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
        // Adds table[i % n] ^ (2*key1 + i*key2); here the table comes from StringDecoderE rather
        // than StringDecoder.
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
        // Adds both keys and the index: keys 1 and 2 at index 3 turn 100 into 106.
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
        // Adds (i * key2) ^ key1, the same form as the ip address column.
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
        // Adds table[i % n] ^ (2*key + i).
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
        // Subtracts three times the key plus the index, like the server-updated column.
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
        // Subtracts key1 plus the index and adds key2: keys 4 and 6 at index 0 turn 100 into 102.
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
        // Adds the key plus the index.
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
        // Adds both keys and the index, the same form as the version column.
        _versionUpdatedChars[_versionUpdatedLength] = _codec.fromCode(_versionUpdatedKey1 + _versionUpdatedLength + _codec.toCode(_char) + _versionUpdatedKey2);
        _versionUpdatedLength++;
      }
      final int _cursorIndexOfVersionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_versionUpdatedChars, 0, _versionUpdatedLength));
      final int _cursorIndexOfDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, AppInfoLoader.decodeStringShift("", (short) (KeyProviderH.key() ^ 0x6250)));
      final Devices _result;
      // Only the first row is read; an empty cursor gives null.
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
        // Written as an if/else rather than a ternary, but the result is the same three-state
        // flag.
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
        // The type text goes through stringToAssetType, so an unrecognised value throws and no
        // Devices is returned.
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
      // Returned before the finally block closes the cursor and releases the statement.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
    } catch (Throwable $t0) {
      // Rethrows unchanged; checked exceptions pass through without being declared on the method.
      throw rethrow$($t0);
    }
  }

  /**
   * Fetches the first device row for an int id, or null; its SQL is built by an inline loop rather
   * than a helper call.
   */
  @Override
  public Devices getDeviceById(final int id) {
    // Any Throwable from the body is caught and rethrown unchanged by rethrow$.
    try {
      // The query text and the column names are stored encoded and decoded at runtime.
      short key = (short)KeyProviderE.nextKey();
      // Truncation happens twice here: the first cast keeps the provider's low 16 bits, the XOR
      // runs on the sign-extended int, and the second cast trims again; the low 16 bits match a
      // single (short)(value ^ constant).
      key = (short)(key ^ 0xffffd8da);
      short key_1 = (short)KeyProviderE.nextKey();
      key_1 = (short)(key_1 ^ 0xffff9b39);
      // Sized to the literal's length; index_1 counts the values actually produced and bounds the
      // String.
      int[] data_1 = new int["".length()];
      CharCursor cursor_1 = new CharCursor("");
      int index_1 = 0;
      while (cursor_1.hasNext()) {
        final int codePoint = cursor_1.nextChar();
        final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        final int offset = decoder.offsetOf(codePoint);
        final short[] table = StringDecoder.table;
        // Adds table[i % n] ^ (2*key + i*key_1) to each code; with entry 3, key 1, key_1 2 and
        // index 1 that is 3 ^ 4 = 7.
        data_1[index_1] = decoder.decodeChar((table[index_1 % table.length] ^ key + key + index_1 * key_1) + offset);
        index_1++;
      }
      // The SQL string exists only after the loop has finished; its single placeholder is filled
      // with the id next.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(data_1, 0, index_1), 1);
      // The id is bound straight to index 1 with no null case, since an int cannot be null.
      _statement.bindLong(1, id);
      __db.assertNotSuspendingTransaction();
      // The cursor is named _cursor_1 here; it is closed in the finally block along with the
      // statement.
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
          // Subtracts key_2 plus the index: key 2 at index 3 turns 100 into 95.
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
          // Adds key_3, the index and key_4.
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
          // Adds three times key_5 plus the index.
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
          // Adds twice key_6 plus the index.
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
          // Subtracts key_7 plus the index and then key_8.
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
          // Adds key_9 ^ index.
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
          // Adds table[i % n] ^ (2*key_10 + i).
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
          // Adds key_11 and the index, then subtracts key_12.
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
          // Subtracts table[i % n] ^ (i*key_14 + key_13).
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
          // Subtracts (i * key_16) ^ key_15.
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
          // Adds table[i % n] ^ (2*key_17 + i*key_18), the same form as the query SQL loop.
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
          // Subtracts key_19 plus the index and then key_20.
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
          // Adds (i * key_22) ^ key_21.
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
          // Subtracts table[i % n] ^ (i*key_24 + key_23).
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
          // Subtracts table[i % n] ^ (key_25 + i).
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
          // Subtracts (i * key_27) ^ key_26.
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
          // Subtracts three times key_28 plus the index.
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
          // Subtracts twice key_29 plus the index.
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
          // Adds key_30 plus the index: key 5 at index 2 turns 100 into 107.
          data_20[index_20] = decoder.decodeChar(key_30 + index_20 + offset);
          index_20++;
        }
        final int _cursorIndexOfVersionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor_1, new String(data_20, 0, index_20));
        final int _cursorIndexOfDataUpdated = CursorUtil.getColumnIndexOrThrow(_cursor_1,
            StringCipherA.unscramble("", (short)(KeyProviderF.nextKey() ^ 0x19bc),
                (short)(KeyProviderF.nextKey() ^ 0x5b5)));
        final Devices _result;
        // An empty result gives null; otherwise only the first row is read.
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
          // The device type is converted inline; a null string gives null and an unknown one
          // throws.
          _result.setDeviceType(stringToAssetType(_tmp_2));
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
          // No matching id gives null.
          _result = null;
        }
        return _result;
      } finally {
        _cursor_1.close();
        // Releasing returns the query object to Room's pool even if building the entity threw.
        _statement.release();
      }
    } catch (Throwable thrown) {
      // Passes any failure on unchanged.
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns the first device row matching the email, or null; unlike the other lookups it has no
   * try/catch around its body, so exceptions leave it directly.
   */
  @Override
  public Devices getDeviceByUserEmail(final String email) {
    // The query and the column names are kept encoded and decoded here at run time.
    final short sqlKey = (short) (IndigoKey.get() ^ 0xffffd3e7);
    // Both SQL keys come from IndigoKey and feed one loop.
    final short sqlOffset = (short) (IndigoKey.get() ^ 0xffffd597);
    final int[] sqlChars = new int["".length()];
    final CharReader sqlReader = new CharReader("");
    int sqlLength = 0;
    while (sqlReader.hasNext()) {
      int ch = sqlReader.next();
      CharCodec codec = CharCodec.of(ch);
      // Adds sqlKey, the index and sqlOffset to each code.
      sqlChars[sqlLength] = codec.fromCode(sqlKey + sqlLength + codec.toCode(ch) + sqlOffset);
      sqlLength++;
    }
    // Only the first sqlLength values form the SQL.
    final String _sql = new String(sqlChars, 0, sqlLength);
    // One placeholder, filled with the email at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email is bound as NULL rather than rejected.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the column names are built, and the finally block below closes
    // it even if a name lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final short idKey = (short) (IndigoKey.get() ^ 0xffffe9aa);
      final int[] idChars = new int["".length()];
      final CharReader idReader = new CharReader("");
      int idLength = 0;
      while (idReader.hasNext()) {
        int ch = idReader.next();
        CharCodec codec = CharCodec.of(ch);
        // Adds three times the key plus the index.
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
        // Adds twice the key plus the index.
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
        // Subtracts the key plus the index and then the offset.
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
        // Subtracts key ^ index.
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
        // Adds (i * step) ^ key.
        serialChars[serialLength] = codec.fromCode((serialLength * serialStep ^ serialKey) + codec.toCode(ch));
        serialLength++;
      }
      final String serialColumn = new String(serialChars, 0, serialLength);
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, serialColumn);

      // Friendly name and last updated come from one-key helper calls instead of loops.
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
        // Adds the key and the index and subtracts the offset.
        createdOnChars[createdOnLength] = codec.fromCode(createdOnKey + createdOnLength + codec.toCode(ch) - createdOnOffset);
        createdOnLength++;
      }
      final String createdOnColumn = new String(createdOnChars, 0, createdOnLength);
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, createdOnColumn);

      // A two-key helper call; both keys come from JadeKey, read left to right.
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
        // Subtracts KEYS[i % n] ^ (key + i), with the table taken from TableDecoder.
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
        // Subtracts three times the key plus the index.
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
        // Subtracts twice the key plus the index.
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
        // Adds KEYS[i % n] ^ (2*key + i*step).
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
        // Adds the key, the index and the offset.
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
        // Adds twice the key plus the index.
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
        // Subtracts the key plus the index and then the offset.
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
        // Subtracts key ^ index.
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
        // Adds KEYS[i % n] ^ (2*key + i).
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
        // Adds the key and the index and subtracts the offset.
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
        // Subtracts (i * step) ^ key.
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
        // Subtracts three times the key plus the index.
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
        // Adds KEYS[i % n] ^ (2*key + i*step), the same form as the status reason column.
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
      // Only the first row is read; no match gives null.
      if (_cursor.moveToFirst()) {
        _result = new Devices();
        // id, status and battery are set straight from getInt without temporaries; the values are
        // the same as in the longer form used elsewhere.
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
        // companyId is likewise set directly from getInt with no null check.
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
        // The type text is converted inline; an unrecognised value throws
        // IllegalArgumentException.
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
        // No matching email gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing happen even if mapping the row threw.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Returns one DeviceCounts built from the first row of the query, or null if the query returns
     * no row.
     */
    @Override
    public DeviceCounts getDeviceCounts() {
        // SQL from a decoder call with one key; it has no placeholders.
        final String _sql = StringDecoderB.decode("", (short) (KeyProviderD.key() ^ 0xFFFFF632));
        // Zero bind arguments, so nothing is bound before the query runs.
        final int _argCount = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final DeviceCounts _result;
            // moveToFirst is false for an empty result, which gives null.
            if (_cursor.moveToFirst()) {
                _result = new DeviceCounts();
                // Columns are read by position 0 to 5, not by name, so the query's select list
                // must keep this order: the two on-charge counts, then the two in-use counts, then
                // the two missing counts. Reordering the SQL would swap counts without any error.
                _result.onChargeNMc = _cursor.getInt(0);
                _result.onChargeMc = _cursor.getInt(1);
                _result.inUseNMc = _cursor.getInt(2);
                _result.inUseMc = _cursor.getInt(3);
                _result.missingNMc = _cursor.getInt(4);
                _result.missingMc = _cursor.getInt(5);
            } else {
                _result = null;
            }
            // Returned before the finally block closes the cursor and releases the query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Tells Room this DAO needs no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Turns an AssetType into the text stored for the device type; null stays null.
     * stringToAssetType accepts only the two strings produced here, so both methods must agree or
     * a stored type will fail to read back.
     */
    private String assetTypeToString(final AssetType value) {
        if (value == null) {
            return null;
        } else {
            switch (value) {
                // The NON_MC text comes from a two-key helper call.
                case NON_MC:
                    return PairKeyStringDecoder.decode("", (short) (KeyProviderD2.key() ^ 0x24FC),
                            (short) (KeyProviderD2.key() ^ 0x4962));
                case MC: {
                    // Decodes the obfuscated stored value in place
                    final short base = (short) (KeyProviderD2.key() ^ 0x75A4);
                    // Second key from the same provider as base, used as the per-index step.
                    final short step = (short) (KeyProviderD2.key() ^ 0x5B9E);
                    // The MC text is built inline; the array is sized to the literal and index
                    // counts the values produced.
                    final int[] codes = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        final int code = mapper.toCode(codePoint);
                        final short[] key = KeyTable.KEY;
                        // Subtracts key[i % n] ^ (i*step + base): entry 6, step 2, base 1 and
                        // index 1 give 6 ^ 3 = 5, so 100 becomes 95.
                        codes[index] = mapper.fromCode(code - (key[index % key.length] ^ index * step + base));
                        index++;
                    }
                    // Only the filled part of the array forms the returned string.
                    return new String(codes, 0, index);
                }
                // Reached only by an AssetType constant not handled above; the message is a built
                // prefix followed by the value.
                default:
                    throw new IllegalArgumentException(ErrorStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0xFFFFE8E2)) + value);
            }
        }
    }

    /**
     * Inverse of assetTypeToString: null gives null, the NON_MC text gives NON_MC, the MC text
     * gives MC, and any other string throws IllegalArgumentException.
     */
    private AssetType stringToAssetType(final String value) {
        if (value == null) {
            return null;
        }
        // The NON_MC text is built first, with its own key and a formula that subtracts three
        // times the key plus the index.
        final short nonMcShift = (short) (KeyProviderDC.key() ^ 0xFFFF895C);
        final int[] nonMcCodes = new int["".length()];
        final CodePointReader nonMcReader = new CodePointReader("");
        int nonMcIndex = 0;
        while (nonMcReader.hasNext()) {
            final int codePoint = nonMcReader.next();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            nonMcCodes[nonMcIndex] = mapper.fromCode(mapper.toCode(codePoint) - (nonMcShift + nonMcShift + nonMcShift + nonMcIndex));
            nonMcIndex++;
        }
        // The comparison is case-sensitive and exact; only when it fails is the MC text built and
        // compared.
        if (!value.equals(new String(nonMcCodes, 0, nonMcIndex))) {
            // This key is fetched only when the value is not the NON_MC text.
            final short mcShift = (short) (KeyProviderH.key() ^ 0x370);
            final int[] mcCodes = new int["".length()];
            final CodePointReader mcReader = new CodePointReader("");
            int mcIndex = 0;
            while (mcReader.hasNext()) {
                final int codePoint = mcReader.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Subtracts twice the key plus the index: key 3 at index 1 turns 100 into 93.
                mcCodes[mcIndex] = mapper.fromCode(mapper.toCode(codePoint) - (mcShift + mcShift + mcIndex));
                mcIndex++;
            }
            // A string equal to neither text throws; the message is a built prefix followed by the
            // value.
            if (!value.equals(new String(mcCodes, 0, mcIndex))) {
                throw new IllegalArgumentException(PairKeyErrorDecoder.decode("",
                        (short) (KeyProviderB.key() ^ 0xFFFFD22B), (short) (KeyProviderB.key() ^ 0xFFFFC618)) + value);
            }
            // Matched the second text.
            return AssetType.MC;
        }
        // Matched the first text.
        return AssetType.NON_MC;
    }

    /**
     * Throws any Throwable, checked or not, without a throws clause: the cast to T is unchecked
     * and erased, and at the call site T is inferred as RuntimeException, so the compiler accepts
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Always throws, so the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
