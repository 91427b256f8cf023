package com.taldedor.kioskcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.zebra.ams.ui.R;
import com.taldedor.kioskcore.portal.cabinet.AdminLogin;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskcore.portal.cabinet.AdminLoginResponse;
import com.taldedor.kioskcore.portal.device.RegisterDevice;
import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse;
import com.taldedor.roomDb.model.Users;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.core.ApiClient;
import app.core.EntryRegistry;
import app.core.RequestCode;
import app.core.ResponseHandler;
import app.core.ResultCallback;
import portal.PortalStandIn;

/**
 * The portal client against the portal stand-in (stubs/portal) on a free loopback port: a PortalApi call made the
 * way the core makes it goes out through OkHttp and comes back through ResponseHandler to the ResultCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalClientTest {

    static HttpServer portal;

    Context context;

    /** Keeps what ResponseHandler hands to the callback. */
    static final class Recorder implements ResultCallback {
        final CountDownLatch done = new CountDownLatch(1);
        Object body;
        String failure;
        RequestCode code;

        @Override
        public void onSuccess(Object body, RequestCode requestCode) {
            this.body = body;
            this.code = requestCode;
            done.countDown();
        }

        @Override
        public void onFailure(String message, RequestCode requestCode) {
            this.failure = message;
            this.code = requestCode;
            done.countDown();
        }

        void await() throws InterruptedException {
            assertTrue("no answer from the portal client", done.await(20, TimeUnit.SECONDS));
        }
    }

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalStandIn.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop(0);
    }

    @Before
    public void pointTheClientAtThePortal() {
        context = RuntimeEnvironment.getApplication();
        EntryRegistry.setContext(context);
        ApiClient.setPortalUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/");
    }

    Recorder signIn(String password) throws InterruptedException {
        Recorder callback = new Recorder();
        ApiClient.getInstance(context).getService(false)
                .verifyCompanyAdmin(new AdminLogin("admin@demo.example", password, true))
                .enqueue(new ResponseHandler(context, callback, RequestCode.verifyCompanyAdmin_PostRequest));
        callback.await();
        return callback;
    }

    @Test
    public void tokenKeptAfterTheSignInOpensTheAccount() throws Exception {
        AdminLoginResponse login = (AdminLoginResponse) signIn("admin").body;
        EntryRegistry.getDefaultEntry().put(CoreUtils.token, login.getIdToken());
        ApiClient.needsReset = true;

        Recorder callback = new Recorder();
        ApiClient.getInstance(context).getService(true).getUserDetails()
                .enqueue(new ResponseHandler(context, callback, RequestCode.getUserDetails_GetRequest));
        callback.await();

        assertNull(callback.failure);
        assertEquals(RequestCode.getUserDetails_GetRequest, callback.code);
        assertEquals("admin@demo.example", ((Users) callback.body).getLogin());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deviceByNameComesBackAsTheListOfDevices() throws Exception {
        EntryRegistry.getDefaultEntry().put(CoreUtils.token, ((AdminLoginResponse) signIn("admin").body).getIdToken());
        ApiClient.needsReset = true;
        RegisterDevice device = new RegisterDevice();
        device.name = "Scanner 7";
        device.deviceSerial = "S7";
        Recorder registered = new Recorder();
        ApiClient.getInstance(context).getService(true).registerNewDevice(device)
                .enqueue(new ResponseHandler(context, registered, RequestCode.registerNewDevice_PostRequest));
        registered.await();

        Recorder callback = new Recorder();
        ApiClient.getInstance(context).getService(true).getDeviceByName("Scanner 7")
                .enqueue(new ResponseHandler(context, callback, RequestCode.getDeviceByName_GetRequest));
        callback.await();

        assertNull(callback.failure);
        List<RegisterDeviceResponse> devices = (List<RegisterDeviceResponse>) callback.body;
        assertEquals(1, devices.size());
        assertEquals("S7", devices.get(0).getDeviceSerial());
    }

    @Test
    public void portalErrorComesBackWithTheBodysText() throws Exception {
        String body = "{\"message\":\"error.http.500\"}";
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        failing.start();
        try {
            ApiClient.setPortalUrl("http://127.0.0.1:" + failing.getAddress().getPort() + "/");

            assertEquals(body, signIn("admin").failure);
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void aClientMadeBeforeThePortalAddressWasSetReachesThePortalOnceItIs() throws Exception {
        String address = ApiClient.portalUrl;
        ApiClient.portalUrl = null;
        ApiClient.needsReset = true;
        ApiClient early = ApiClient.getInstance(context);
        ApiClient.setPortalUrl(address);

        Recorder callback = new Recorder();
        early.getService(false).verifyCompanyAdmin(new AdminLogin("admin@demo.example", "admin", true))
                .enqueue(new ResponseHandler(context, callback, RequestCode.verifyCompanyAdmin_PostRequest));
        callback.await();

        assertNull(callback.failure);
    }

    @Test
    public void unreachablePortalComesBackAsFailureWithAMessage() throws Exception {
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        ApiClient.setPortalUrl("http://127.0.0.1:" + closedPort + "/");

        Recorder callback = signIn("admin");

        assertNull(callback.body);
        assertEquals(context.getString(R.string.portal_error_unreachable), callback.failure);
        assertEquals(RequestCode.verifyCompanyAdmin_PostRequest, callback.code);
    }
}
