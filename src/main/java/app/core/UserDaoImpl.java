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

import com.taldedor.roomDb.dao.UserDao;
import com.taldedor.roomDb.db.Converters;
import com.taldedor.roomDb.model.Users;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the users table, in the same shape as DeviceDaoImpl. Writes run in their own
 * transaction; the queries take their values as bound parameters.
 */
public final class UserDaoImpl implements UserDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<Users> __insertionAdapterOfUsers;
  public final Converters __converters = new Converters();
  public final EntityDeletionOrUpdateAdapter<Users> __deletionAdapterOfUsers;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;
  public final SharedSQLiteStatement __preparedStmtOfRemoveLoggedInUser;

  // Lets UsersInsertionAdapter store the authorities list through this DAO's converter.
  public static Converters getConverters(UserDaoImpl dao) {
    return dao.__converters;
  }

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsers = new UsersInsertionAdapter(this, __db);
    this.__deletionAdapterOfUsers = new UserDeletionAdapter(this, __db);
    this.__preparedStmtOfDeleteAllUsers = new DeleteAllUsersStatement(this, __db);
    this.__preparedStmtOfRemoveLoggedInUser = new CreateQueryStatement2(this, __db);
  }

  @Override
  public void addUser(final Users user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsers.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAllUsers(final List<Users> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsers.insert(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllUsers(final List<Users> usersList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsers.insert(usersList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final Users user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUsers.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public void removeLoggedInUser(final String userName, final String userEmail) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLoggedInUser.acquire();
    int _argIndex = 1;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (userEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userEmail);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveLoggedInUser.release(_stmt);
    }
  }

  @Override
  public List<Users> getAllUsers() {
    final String _sql = "SELECT * FROM `Users`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public Users getUserByDeviceLogin(final String login) {
    final String _sql = "SELECT * FROM `Users` WHERE `deviceLogin` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    return __queryOne(_statement);
  }

  @Override
  public Users getUserByPin(final String pin) {
    final String _sql = "SELECT * FROM `Users` WHERE `pinCode` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pin);
    }
    return __queryOne(_statement);
  }

  @Override
  public List<Users> getAllUserByPinAsNotNull(final String pin) {
    final String _sql = "SELECT * FROM `Users` WHERE `pinCode` IS NOT NULL AND `pinCode` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pin);
    }
    return __queryList(_statement);
  }

  @Override
  public Users getUserBySiteId(final Integer siteId) {
    final String _sql = "SELECT * FROM `Users` WHERE `siteId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, siteId);
    }
    return __queryOne(_statement);
  }

  @Override
  public List<Users> getUserBySiteIdWithAuthorities(final Integer siteId, final String siteId1) {
    final String _sql = "SELECT * FROM `Users` WHERE `siteId` = ? AND `authorities` LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, siteId);
    }
    _argIndex = 2;
    if (siteId1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId1);
    }
    return __queryList(_statement);
  }

  @Override
  public Users getUserByUserId(final Integer userId) {
    final String _sql = "SELECT * FROM `Users` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    return __queryOne(_statement);
  }

  @Override
  public Users getUserIdByUserName(final String userName) {
    final String _sql = "SELECT * FROM `Users` WHERE `userName` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    return __queryOne(_statement);
  }

  @Override
  public Users getUserByDeviceSerial(final String serialNumber) {
    final String _sql = "SELECT * FROM `Users` WHERE `deviceSerial` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    return __queryOne(_statement);
  }

  @Override
  public String getUserAgainstDeviceSerial(final String serialNumber) {
    final String _sql = "SELECT `userName` FROM `Users` WHERE `deviceSerial` = ?";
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
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Users getUserByUserName(final String userName) {
    final String _sql = "SELECT * FROM `Users` WHERE `userName` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    return __queryOne(_statement);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Users __queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Users _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comTaldedorRoomDbModelUsers(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<Users> __queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Users> _result = new ArrayList<Users>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comTaldedorRoomDbModelUsers(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Users __entityCursorConverter_comTaldedorRoomDbModelUsers(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndex(_cursor, "siteId");
    final int _cursorIndexOfLogin = CursorUtil.getColumnIndex(_cursor, "login");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
    final int _cursorIndexOfActivated = CursorUtil.getColumnIndex(_cursor, "activated");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
    final int _cursorIndexOfLangKey = CursorUtil.getColumnIndex(_cursor, "langKey");
    final int _cursorIndexOfDeviceLogin = CursorUtil.getColumnIndex(_cursor, "deviceLogin");
    final int _cursorIndexOfPinCode = CursorUtil.getColumnIndex(_cursor, "pinCode");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
    final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndex(_cursor, "lastModifiedBy");
    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndex(_cursor, "lastModifiedDate");
    final int _cursorIndexOfAuthorities = CursorUtil.getColumnIndex(_cursor, "authorities");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "companyId");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
    final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndex(_cursor, "loggedIn");
    final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndex(_cursor, "deviceSerial");
    final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndex(_cursor, "contactEmail");
    final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndex(_cursor, "serverUpdated");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "userName");
    final int _cursorIndexOfDataUpdated = CursorUtil.getColumnIndex(_cursor, "dataUpdated");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "deviceId");
    final Users _entity = new Users();
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfSiteId != -1) {
      _entity.setSiteId(_cursor.isNull(_cursorIndexOfSiteId) ? null : _cursor.getInt(_cursorIndexOfSiteId));
    }
    if (_cursorIndexOfLogin != -1) {
      _entity.setLogin(_cursor.isNull(_cursorIndexOfLogin) ? null : _cursor.getString(_cursorIndexOfLogin));
    }
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
    }
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
    }
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
    }
    if (_cursorIndexOfImageUrl != -1) {
      _entity.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
    }
    if (_cursorIndexOfActivated != -1) {
      _entity.setActivated(_cursor.isNull(_cursorIndexOfActivated) ? null : _cursor.getInt(_cursorIndexOfActivated) != 0);
    }
    if (_cursorIndexOfPassword != -1) {
      _entity.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
    }
    if (_cursorIndexOfLangKey != -1) {
      _entity.setLangKey(_cursor.isNull(_cursorIndexOfLangKey) ? null : _cursor.getString(_cursorIndexOfLangKey));
    }
    if (_cursorIndexOfDeviceLogin != -1) {
      _entity.setDeviceLogin(_cursor.isNull(_cursorIndexOfDeviceLogin) ? null : _cursor.getString(_cursorIndexOfDeviceLogin));
    }
    if (_cursorIndexOfPinCode != -1) {
      _entity.setPinCode(_cursor.isNull(_cursorIndexOfPinCode) ? null : _cursor.getString(_cursorIndexOfPinCode));
    }
    if (_cursorIndexOfCreatedBy != -1) {
      _entity.setCreatedBy(_cursor.isNull(_cursorIndexOfCreatedBy) ? null : _cursor.getString(_cursorIndexOfCreatedBy));
    }
    if (_cursorIndexOfCreatedDate != -1) {
      _entity.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
    }
    if (_cursorIndexOfLastModifiedBy != -1) {
      _entity.setLastModifiedBy(_cursor.isNull(_cursorIndexOfLastModifiedBy) ? null : _cursor.getString(_cursorIndexOfLastModifiedBy));
    }
    if (_cursorIndexOfLastModifiedDate != -1) {
      _entity.setLastModifiedDate(_cursor.isNull(_cursorIndexOfLastModifiedDate) ? null : _cursor.getString(_cursorIndexOfLastModifiedDate));
    }
    if (_cursorIndexOfAuthorities != -1) {
      _entity.setAuthorities(__converters.toList(_cursor.isNull(_cursorIndexOfAuthorities) ? null : _cursor.getString(_cursorIndexOfAuthorities)));
    }
    if (_cursorIndexOfCompanyId != -1) {
      _entity.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getInt(_cursorIndexOfCompanyId));
    }
    if (_cursorIndexOfDeleted != -1) {
      _entity.setDeleted(_cursor.isNull(_cursorIndexOfDeleted) ? null : _cursor.getInt(_cursorIndexOfDeleted) != 0);
    }
    if (_cursorIndexOfLoggedIn != -1) {
      _entity.setLoggedIn(_cursor.isNull(_cursorIndexOfLoggedIn) ? null : _cursor.getInt(_cursorIndexOfLoggedIn) != 0);
    }
    if (_cursorIndexOfDeviceSerial != -1) {
      _entity.setDeviceSerial(_cursor.isNull(_cursorIndexOfDeviceSerial) ? null : _cursor.getString(_cursorIndexOfDeviceSerial));
    }
    if (_cursorIndexOfContactEmail != -1) {
      _entity.setContactEmail(_cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail));
    }
    if (_cursorIndexOfServerUpdated != -1) {
      _entity.setServerUpdated(_cursor.isNull(_cursorIndexOfServerUpdated) ? null : _cursor.getInt(_cursorIndexOfServerUpdated) != 0);
    }
    if (_cursorIndexOfUserName != -1) {
      _entity.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
    }
    if (_cursorIndexOfDataUpdated != -1) {
      _entity.setDataUpdated(_cursor.isNull(_cursorIndexOfDataUpdated) ? null : _cursor.getString(_cursorIndexOfDataUpdated));
    }
    if (_cursorIndexOfDeviceId != -1) {
      _entity.setDeviceId(_cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getInt(_cursorIndexOfDeviceId));
    }
    return _entity;
  }
}
