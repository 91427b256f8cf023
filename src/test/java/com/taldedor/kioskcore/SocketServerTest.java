package com.taldedor.kioskcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskcore.portal.cabinet.AdminLogin;
import com.taldedor.kioskcore.portal.cabinet.AdminLoginResponse;
import com.taldedor.kioskcore.portal.cabinet.RegisterCabinetResponse;
import com.taldedor.kioskcore.deviceServer.DeviceSocketListener;
import com.taldedor.kioskcore.deviceServer.WorkerRunnable;
import com.taldedor.kioskcore.deviceServer.dtoAlarm;
import com.taldedor.kioskcore.deviceServer.dtoResponse;
import com.taldedor.kioskcore.socket.CSocket;
import com.taldedor.roomDb.DatabaseHelper;
import com.taldedor.roomDb.db.AppDatabase_Impl;

import app.core.ApiClient;
import app.core.EntryRegistry;
import app.core.SocketAcceptor;
import portal.PortalStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The device socket server: a handheld's message over loopback TCP reaches the kiosk's CSocket on a free port, the
 * device gets the reply WorkerRunnable writes, and the message's effect is in the Room database.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketServerTest {
    private static final String PIN = "4321";
    private static final String EMAIL = "ann@example.com";

    private final Gson gson = new Gson();
    private CSocket server;
    private int port;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        layOutDatabase(context);
        port = freePort();
        server = new CSocket(context, new DeviceSocketListener(context));
        server.start(port);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void statusAndBatteryAreStoredAndAnswered() throws Exception {
        dtoResponse reply = gson.fromJson(send("HH-100",
                "{\"serial\":\"HH-100\",\"status\":1,\"battery\":85,\"ipAddress\":\"10.0.0.5\",\"friendlyName\":\"Front\"}"),
                dtoResponse.class);
        assertEquals(WorkerRunnable.MESSAGE_OK, reply.getMessage());
        assertEquals("HH-100", reply.getSerial());
        assertEquals(Integer.valueOf(1), reply.getStatus());
        assertEquals(Integer.valueOf(85), reply.getBattery());
        assertEquals(Integer.valueOf(WorkerRunnable.pinLength), reply.getPinLength());

        String[] row = deviceRow("HH-100");
        assertNotNull(row);
        assertEquals("1", row[0]);
        assertEquals("85", row[1]);
        assertEquals("10.0.0.5", row[4]);
        assertEquals("Front", row[5]);
    }

    @Test
    public void knownPinLogsTheUserInOnTheDevice() throws Exception {
        dtoResponse reply = gson.fromJson(send("HH-200", "{\"serial\":\"HH-200\",\"status\":2,\"battery\":60,\"pin\":\"" + PIN + "\"}"),
                dtoResponse.class);
        assertEquals(WorkerRunnable.MESSAGE_OK, reply.getMessage());
        assertEquals(EMAIL, reply.getUsername());

        String[] row = deviceRow("HH-200");
        assertEquals("60", row[1]);
        assertEquals(EMAIL, row[2]);
        assertEquals("7", row[3]);
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        dtoResponse reply = gson.fromJson(send("HH-300", "{\"serial\":\"HH-300\",\"pin\":\"0000\"}"), dtoResponse.class);
        assertEquals(WorkerRunnable.MESSAGE_INVALID_PIN, reply.getMessage());
        assertNull(reply.getUsername());

        String[] row = deviceRow("HH-300");
        assertNotNull(row);
        assertTrue(row[2] == null || row[2].isEmpty());
        assertNull(row[3]);
    }

    @Test
    public void alarmStateIsStored() throws Exception {
        dtoAlarm reply = gson.fromJson(send("HH-400", "{\"serialDevice\":\"HH-400\",\"startAlarm\":\"true\"}"), dtoAlarm.class);
        assertEquals("HH-400", reply.getSerialDevice());
        assertEquals("true", reply.getStartAlarm());

        String[] row = deviceRow("HH-400");
        assertEquals("true", row[6]);
    }

    @Test
    public void aDevicesAnswerToTheKioskIsStored() throws Exception {
        ExecutorService deviceThread = Executors.newSingleThreadExecutor();
        try (ServerSocket device = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Future<String> received = deviceThread.submit(() -> {
                try (Socket kiosk = device.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(kiosk.getInputStream(), StandardCharsets.UTF_8));
                    String line = in.readLine();
                    PrintWriter out = new PrintWriter(kiosk.getOutputStream(), true);
                    out.println("{\"serial\":\"HH-500\",\"status\":3,\"battery\":20}");
                    return line;
                }
            });
            String alarm = "{\"serialDevice\":\"HH-500\",\"startAlarm\":\"true\"}";
            server.send(device.getInetAddress().getHostAddress(), device.getLocalPort(), alarm);
            assertEquals(alarm, received.get(10, TimeUnit.SECONDS));
        } finally {
            deviceThread.shutdownNow();
        }
        String[] row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            row = deviceRow("HH-500");
            if (row == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(row);
        assertEquals("3", row[0]);
        assertEquals("20", row[1]);
    }

    @Test
    public void aPortInUseEndsTheAcceptorInsteadOfSpinning() throws Exception {
        try (ServerSocket taken = new ServerSocket(0)) {
            Thread acceptor = new Thread(new SocketAcceptor(server, RuntimeEnvironment.getApplication(), taken.getLocalPort()));
            acceptor.setDaemon(true);
            acceptor.start();
            acceptor.join(10000);
            assertFalse(acceptor.isAlive());
        }
    }

    @Test
    public void withACabinetSetUpTheDeviceIsRegisteredOnThePortalWhichChecksThePin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HttpServer portal = PortalStandIn.start(0);
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            EntryRegistry.setContext(context);
            ApiClient.setPortalUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/");
            AdminLoginResponse login = io.submit(() -> ApiClient.getInstance(context).getService(false)
                    .verifyCompanyAdmin(new AdminLogin("admin@demo.example", "admin", true)).execute().body()).get(30, TimeUnit.SECONDS);
            EntryRegistry.getDefaultEntry().put(CoreUtils.token, login.getIdToken());
            ApiClient.needsReset = true;
            RegisterCabinetResponse cabinet = new RegisterCabinetResponse();
            cabinet.id = 1;
            cabinet.siteId = 1;
            cabinet.tenantId = 1;
            CoreUtils.write(context, CoreUtils.cabinetPref, cabinet);

            dtoResponse status = gson.fromJson(send("HH-600", "{\"serial\":\"HH-600\",\"status\":1,\"battery\":90}"), dtoResponse.class);
            assertEquals(WorkerRunnable.MESSAGE_OK, status.getMessage());
            assertTrue(status.getDid() != null && status.getDid() > 0);
            assertEquals(String.valueOf(status.getDid()), idOf("HH-600"));

            // "1234" is a PIN the portal knows and the kiosk's users table doesn't
            dtoResponse accepted = gson.fromJson(send("HH-600", "{\"serial\":\"HH-600\",\"pin\":\"1234\"}"), dtoResponse.class);
            assertEquals(WorkerRunnable.MESSAGE_OK, accepted.getMessage());
            assertEquals("jo@demo.example", accepted.getUsername());
            assertEquals("jo@demo.example", deviceRow("HH-600")[2]);

            // the kiosk's users table knows PIN but the portal doesn't: the portal's answer stands
            dtoResponse refused = gson.fromJson(send("HH-600", "{\"serial\":\"HH-600\",\"pin\":\"" + PIN + "\"}"), dtoResponse.class);
            assertEquals(WorkerRunnable.MESSAGE_INVALID_PIN, refused.getMessage());
        } finally {
            CoreUtils.write(context, CoreUtils.cabinetPref, null);
            io.shutdownNow();
            portal.stop(0);
        }
    }

    /** Sends one message the way a handheld does (a DataPacket line) and returns the first reply line. */
    private String send(String serial, String clientData) throws Exception {
        try (Socket socket = connect()) {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            out.println("{\"uniqueIdentifier\":\"" + serial + "\",\"clientAddress\":\"127.0.0.1\",\"clientPort\":"
                    + socket.getLocalPort() + ",\"clientData\":" + clientData + "}");
            String reply = in.readLine();
            assertNotNull(reply);
            return reply;
        }
    }

    private Socket connect() throws Exception {
        Exception last = null;
        for (int i = 0; i < 100; i++) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 1000);
                socket.setSoTimeout(10000);
                return socket;
            } catch (Exception e) {
                socket.close();
                last = e;
                Thread.sleep(50);
            }
        }
        throw last;
    }

    private static int freePort() throws Exception {
        try (ServerSocket probe = new ServerSocket(0)) {
            return probe.getLocalPort();
        }
    }

    /**
     * The schema SQL and the users' insert SQL of the Room code are hidden (blank): lay out the database as an
     * earlier run would have left it (the tables of the DAO SQL, Room's identity row) with one user and her PIN.
     */
    private static void layOutDatabase(Context context) {
        File file = context.getDatabasePath(DatabaseHelper.DATABASE_NAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`id` INTEGER PRIMARY KEY, `siteId` INTEGER, `login` TEXT,"
                + " `firstName` TEXT, `lastName` TEXT, `email` TEXT, `imageUrl` TEXT, `activated` INTEGER, `password` TEXT,"
                + " `langKey` TEXT, `deviceLogin` TEXT, `pinCode` TEXT, `createdBy` TEXT, `createdDate` TEXT,"
                + " `lastModifiedBy` TEXT, `lastModifiedDate` TEXT, `authorities` TEXT, `companyId` INTEGER, `deleted` INTEGER,"
                + " `loggedIn` INTEGER, `deviceSerial` TEXT, `contactEmail` TEXT, `serverUpdated` INTEGER, `userName` TEXT,"
                + " `dataUpdated` TEXT, `deviceId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Devices` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL,"
                + " `battery` INTEGER NOT NULL, `ipAddress` TEXT, `serial` TEXT NOT NULL PRIMARY KEY, `friendlyName` TEXT,"
                + " `lastUpdated` TEXT, `createdOn` TEXT, `ble_mac` TEXT, `mac_wifi` TEXT, `serverUpdated` INTEGER,"
                + " `squawkAlarm` INTEGER, `userName` TEXT, `userId` TEXT, `companyId` INTEGER NOT NULL, `statusReason` TEXT,"
                + " `version` TEXT, `domain` TEXT, `squawkStatus` TEXT, `appVersion` TEXT, `lastStatusUpdate` TEXT,"
                + " `deviceType` TEXT, `displayName` TEXT, `firstName` TEXT, `lastName` TEXT, `contactEmail` TEXT,"
                + " `siteId` INTEGER, `lastUserName` TEXT, `serverLastStatusUpdate` TEXT, `serverUpdateTime` TEXT, `pin` TEXT,"
                + " `deviceAddedOnPortal` INTEGER NOT NULL, `pinUpdated` INTEGER, `batteryPingTime` TEXT,"
                + " `versionUpdated` INTEGER NOT NULL, `dataUpdated` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)",
                new Object[] {AppDatabase_Impl.IDENTITY_HASH});
        db.execSQL("INSERT OR REPLACE INTO `Users` (`id`, `login`, `firstName`, `lastName`, `email`, `pinCode`, `authorities`)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[] {7, "ann", "Ann", "Lee", EMAIL, PIN, "[\"ROLE_USER\"]"});
        db.setVersion(AppDatabase_Impl.VERSION);
        db.close();
    }

    private static String idOf(String serial) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHelper.DATABASE_NAME);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT `id` FROM `Devices` WHERE `serial` = ?", new String[] {serial})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /** status, battery, userName, userId, ipAddress, friendlyName, squawkStatus of a stored device. */
    private static String[] deviceRow(String serial) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHelper.DATABASE_NAME);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT `status`, `battery`, `userName`, `userId`, `ipAddress`, `friendlyName`,"
                + " `squawkStatus` FROM `Devices` WHERE `serial` = ?", new String[] {serial})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String[] row = new String[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getString(i);
            }
            return row;
        } finally {
            db.close();
        }
    }
}
