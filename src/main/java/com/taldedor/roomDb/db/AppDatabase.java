/*
 * Room database base class that gives access to the user and device DAOs.
 */
package com.taldedor.roomDb.db;

import androidx.room.RoomDatabase;

import com.taldedor.roomDb.dao.DeviceDao;
import com.taldedor.roomDb.dao.UserDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();

    public abstract DeviceDao deviceDao();
}
