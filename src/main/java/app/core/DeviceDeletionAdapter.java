package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldedor.roomDb.model.Devices;

/** Deletes a device by its primary key, the serial. */
public class DeviceDeletionAdapter extends EntityDeletionOrUpdateAdapter<Devices> {
  public final DeviceDaoImpl dao;

  public DeviceDeletionAdapter(final DeviceDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Devices` WHERE `serial` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Devices value) {
    if (value.getSerial() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getSerial());
    }
  }
}
