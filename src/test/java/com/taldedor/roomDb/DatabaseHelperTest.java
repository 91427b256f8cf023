package com.taldedor.roomDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedor.kioskcore.helpers.AssetType;
import com.taldedor.roomDb.db.AppDatabase_Impl;
import com.taldedor.roomDb.model.Devices;
import com.taldedor.roomDb.model.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void storesDevicesAndReadsUsersThroughTheJobsCalls() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(DatabaseHelper.DATABASE_NAME);
        file.getParentFile().mkdirs();
        // SchemaOpenHelper's SQL is hidden (blank) and can't create the tables, and the users' insert
        // SQL is hidden too: lay out the database (tables of the new DAO SQL, Room's identity row) and
        // one user, as an earlier run would have left them.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE `Users` (`id` INTEGER PRIMARY KEY, `siteId` INTEGER, `login` TEXT, `firstName` TEXT,"
                + " `lastName` TEXT, `email` TEXT, `imageUrl` TEXT, `activated` INTEGER, `password` TEXT, `langKey` TEXT,"
                + " `deviceLogin` TEXT, `pinCode` TEXT, `createdBy` TEXT, `createdDate` TEXT, `lastModifiedBy` TEXT,"
                + " `lastModifiedDate` TEXT, `authorities` TEXT, `companyId` INTEGER, `deleted` INTEGER, `loggedIn` INTEGER,"
                + " `deviceSerial` TEXT, `contactEmail` TEXT, `serverUpdated` INTEGER, `userName` TEXT, `dataUpdated` TEXT,"
                + " `deviceId` INTEGER)");
        db.execSQL("CREATE TABLE `Devices` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `battery` INTEGER NOT NULL,"
                + " `ipAddress` TEXT, `serial` TEXT NOT NULL PRIMARY KEY, `friendlyName` TEXT, `lastUpdated` TEXT,"
                + " `createdOn` TEXT, `ble_mac` TEXT, `mac_wifi` TEXT, `serverUpdated` INTEGER, `squawkAlarm` INTEGER,"
                + " `userName` TEXT, `userId` TEXT, `companyId` INTEGER NOT NULL, `statusReason` TEXT, `version` TEXT,"
                + " `domain` TEXT, `squawkStatus` TEXT, `appVersion` TEXT, `lastStatusUpdate` TEXT, `deviceType` TEXT,"
                + " `displayName` TEXT, `firstName` TEXT, `lastName` TEXT, `contactEmail` TEXT, `siteId` INTEGER,"
                + " `lastUserName` TEXT, `serverLastStatusUpdate` TEXT, `serverUpdateTime` TEXT, `pin` TEXT,"
                + " `deviceAddedOnPortal` INTEGER NOT NULL, `pinUpdated` INTEGER, `batteryPingTime` TEXT,"
                + " `versionUpdated` INTEGER NOT NULL, `dataUpdated` TEXT)");
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        db.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (42, ?)",
                new Object[] {AppDatabase_Impl.IDENTITY_HASH});
        db.execSQL("INSERT INTO `Users` (`id`, `siteId`, `deviceLogin`, `email`, `userName`, `deviceSerial`,"
                + " `authorities`, `loggedIn`) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {7, 3, "site-3:ann", "ann@example.com", "ann", "S1", "[\"ROLE_USER\"]", 1});
        db.setVersion(AppDatabase_Impl.VERSION);
        db.close();

        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        assertSame(helper, DatabaseHelper.getInstance(context));
        Devices device = new Devices();
        device.setSerial("S1");
        device.setStatus(2);
        device.setBattery(80);
        device.setUserName("ann");
        device.setUserId("7");
        device.setDeviceType(AssetType.MC);
        // The jobs make these blocking calls on IO threads; Room refuses them on the main thread.
        ExecutorService io = Executors.newSingleThreadExecutor();
        Object[] read = io.submit(() -> {
            helper.addDevice(device);
            String[] stored = deviceRow("S1");
            helper.removeUserMapping("S1");
            return new Object[] {stored, deviceRow("S1"), helper.getAllUsers(),
                    helper.getUserByDeviceLogin("site-3:ann"), helper.getUserByUserId(7)};
        }).get();

        assertEquals(Arrays.asList("2", "80", "ann", "7"), Arrays.asList((String[]) read[0]));
        assertEquals(Arrays.asList("2", "80", null, null), Arrays.asList((String[]) read[1]));
        List<Users> users = (List<Users>) read[2];
        assertEquals(1, users.size());
        assertEquals("ann@example.com", users.get(0).getEmail());
        assertEquals(Arrays.asList("ROLE_USER"), users.get(0).getAuthorities());
        assertEquals(Boolean.TRUE, users.get(0).getLoggedIn());
        assertEquals("ann", ((Users) read[3]).getUserName());
        assertEquals(Integer.valueOf(3), ((Users) read[4]).getSiteId());

        io.submit(() -> helper.deleteDevice(device)).get();
        assertNull(deviceRow("S1"));
    }

    private static String[] deviceRow(String serial) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHelper.DATABASE_NAME);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT `status`, `battery`, `userName`, `userId` FROM `Devices` WHERE `serial` = ?",
                new String[] {serial})) {
            return cursor.moveToFirst() ? new String[] {cursor.getString(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3)} : null;
        } finally {
            db.close();
        }
    }
}
