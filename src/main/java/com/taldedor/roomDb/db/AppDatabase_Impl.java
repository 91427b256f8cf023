package com.taldedor.roomDb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.DeviceDaoImpl;
import app.core.SchemaOpenHelper;
import app.core.UserDaoImpl;

import com.taldedor.roomDb.dao.DeviceDao;
import com.taldedor.roomDb.dao.UserDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class that Room.databaseBuilder loads by name for AppDatabase, written in the shape
 * of Room's generated code. The schema, its checks and the open/create callbacks are in
 * SchemaOpenHelper, which reaches this class's protected state through the static accessors below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int VERSION = 1;

  // Identity of this schema, kept by Room in room_master_table and checked on every open: a value chosen here, not
  // the app's (the app's own identity stands in SchemaOpenHelper's hidden schema SQL).
  public static final String IDENTITY_HASH = "a231160f54f43897f76652dfb41ea21f";

  private volatile UserDao _userDao;

  private volatile DeviceDao _deviceDao;

  public AppDatabase_Impl() {
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config,
        new SchemaOpenHelper(this, VERSION), IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
            .callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Users", "Devices");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Users`");
      _db.execSQL("DELETE FROM `Devices`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized (this) {
        if (_deviceDao == null) {
          _deviceDao = new DeviceDaoImpl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Accessors for SchemaOpenHelper, which cannot reach RoomDatabase's protected members itself.

  public static List<? extends RoomDatabase.Callback> destructiveCallbacks(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> destructiveCallbackList(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> destructiveCallbackEntries(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> createCallbacks(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> createCallbackList(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> createCallbackEntries(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> openCallbacks(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> openCallbackList(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> openCallbackEntries(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static void initDatabaseHandle(AppDatabase_Impl d, SupportSQLiteDatabase db) {
    d.mDatabase = db;
  }

  public static void initDaoState(AppDatabase_Impl d, SupportSQLiteDatabase db) {
    d.internalInitInvalidationTracker(db);
  }
}
