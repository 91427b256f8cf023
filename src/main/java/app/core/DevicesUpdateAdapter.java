/*
 * Works as a Room adapter that writes one Devices entity through a prepared statement. createQuery
 * supplies the SQL text, decoded at run time, and bind fills 37 positional parameters from the
 * entity in a fixed order. Absent nullable strings, numbers and Booleans become SQL NULL; Booleans
 * otherwise become 1 or 0. The device type is turned into text through the owning DAO. Binding is
 * purely by position, so the order in bind must match the placeholder order in the decoded query.
 */
package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldedor.roomDb.model.Devices;

public class DevicesUpdateAdapter extends EntityDeletionOrUpdateAdapter<Devices> {
  /**
   * Kept only so bind can convert the device type through DeviceDaoImpl.accessAssetTypeToString.
   */
  public final DeviceDaoImpl dao;

  public DevicesUpdateAdapter(final DeviceDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The text is decoded again on each call. Its placeholders must line up with the 37 slots that
    // bind fills.
    return StringDecoder.decrypt("", (short) (QueryKeySource.key() ^ 0xffff81f7));
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Devices value) {
    // Parameter indexes start at 1. Id, status and battery are primitives, so they are bound with
    // no null check.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getStatus());
    stmt.bindLong(3, value.getBattery());
    if (value.getIpAddress() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getIpAddress());
    }
    if (value.getSerial() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getSerial());
    }
    if (value.getFriendlyName() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getFriendlyName());
    }
    if (value.getLastUpdated() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getLastUpdated());
    }
    if (value.getCreatedOn() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getCreatedOn());
    }
    if (value.getBle_mac() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getBle_mac());
    }
    if (value.getMac_wifi() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getMac_wifi());
    }
    final Integer _tmp;
    if (value.getServerUpdated() == null) {
      _tmp = null;
    } else {
      // A nullable Boolean has three outcomes: null becomes SQL NULL, true becomes 1 and false
      // becomes 0. squawkAlarm and pinUpdated follow the same pattern.
      _tmp = value.getServerUpdated() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, _tmp);
    }
    final Integer _tmp_1;
    if (value.getSquawkAlarm() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.getSquawkAlarm() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, _tmp_1);
    }
    if (value.getUserName() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getUserName());
    }
    if (value.getUserId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getUserId());
    }
    // companyId is bound with no null check, while siteId below is checked and may be NULL.
    stmt.bindLong(15, value.getCompanyId());
    if (value.getStatusReason() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getStatusReason());
    }
    if (value.getVersion() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getVersion());
    }
    if (value.getDomain() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getDomain());
    }
    if (value.getSquawkStatus() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getSquawkStatus());
    }
    if (value.getAppVersion() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getAppVersion());
    }
    if (value.getLastStatusUpdate() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getLastStatusUpdate());
    }
    if (value.getDeviceType() == null) {
      stmt.bindNull(22);
    } else {
      // The stored text is whatever the DAO helper returns for the type, not a conversion done in
      // this class.
      stmt.bindString(22, DeviceDaoImpl.accessAssetTypeToString(dao, value.getDeviceType()));
    }
    if (value.getDisplayName() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getDisplayName());
    }
    if (value.getFirstName() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getFirstName());
    }
    if (value.getLastName() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.getLastName());
    }
    if (value.getContactEmail() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getContactEmail());
    }
    if (value.getSiteId() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindLong(27, value.getSiteId());
    }
    if (value.getLastUserName() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getLastUserName());
    }
    if (value.getServerLastStatusUpdate() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getServerLastStatusUpdate());
    }
    if (value.getServerUpdateTime() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.getServerUpdateTime());
    }
    if (value.getPin() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.getPin());
    }
    // deviceAddedOnPortal and versionUpdated are primitive booleans, so they are never NULL and
    // always bind as 1 or 0.
    stmt.bindLong(32, value.isDeviceAddedOnPortal() ? 1 : 0);
    final Integer _tmp_2;
    if (value.getPinUpdated() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = value.getPinUpdated() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindLong(33, _tmp_2);
    }
    if (value.getBatteryPingTime() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, value.getBatteryPingTime());
    }
    stmt.bindLong(35, value.isVersionUpdated() ? 1 : 0);
    if (value.getDataUpdated() == null) {
      stmt.bindNull(36);
    } else {
      stmt.bindString(36, value.getDataUpdated());
    }
    // The serial is bound a second time, so the final placeholder gets the same value as slot 5.
    if (value.getSerial() == null) {
      stmt.bindNull(37);
    } else {
      stmt.bindString(37, value.getSerial());
    }
  }
}
