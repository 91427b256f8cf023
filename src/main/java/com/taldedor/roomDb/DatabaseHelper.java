package com.taldedor.roomDb;

import android.content.Context;

import androidx.room.Room;

import com.taldedor.roomDb.db.AppDatabase;
import com.taldedor.roomDb.model.DeviceCounts;
import com.taldedor.roomDb.model.Devices;
import com.taldedor.roomDb.model.Users;

import java.util.List;

/**
 * One Room database for the whole process, opened on first use, with the calls the core's jobs
 * make on it. The DAO calls are blocking: Room refuses them on the main thread.
 */
public class DatabaseHelper {
    public static final String DATABASE_NAME = "kiosk_database";

    private static volatile DatabaseHelper instance;

    private final AppDatabase database;

    private DatabaseHelper(Context context) {
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                .build();
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    public void addDevice(Devices device) {
        database.deviceDao().addDevice(device);
    }

    public void deleteDevice(Devices device) {
        database.deviceDao().deleteDevice(device);
    }

    public List<Devices> getAllDevices() {
        return database.deviceDao().getAllDevices();
    }

    public Devices getDeviceBySerial(String serial) {
        return database.deviceDao().getDeviceBySerial(serial);
    }

    public DeviceCounts getDeviceCounts() {
        return database.deviceDao().getDeviceCounts();
    }

    public void removeUserMapping(String serial) {
        database.deviceDao().removeUserMapping(serial);
    }

    public void addAllUsers(List<Users> users) {
        database.userDao().addAllUsers(users);
    }

    public List<Users> getAllUsers() {
        return database.userDao().getAllUsers();
    }

    public Users getUserByDeviceLogin(String login) {
        return database.userDao().getUserByDeviceLogin(login);
    }

    public Users getUserByUserId(Integer userId) {
        return database.userDao().getUserByUserId(userId);
    }

    public void removeLoggedInUser(String userName, String userEmail) {
        database.userDao().removeLoggedInUser(userName, userEmail);
    }
}
