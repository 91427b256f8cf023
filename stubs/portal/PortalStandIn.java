/*
 * Stand-in for the portal: the HTTP server that holds companies, sites, cabinets, users and devices and that the
 * kiosk core service calls through app.core.PortalApi. The real portal can't be had here; this small Java 17
 * program answers the same endpoints (paths, methods and JSON bodies taken from PortalApi and the DTOs in
 * com.taldedor.kioskcore.portal), keeps in memory what it is sent and answers from it: a wrong password gets 401,
 * a new cabinet gets an id, a registered device is listed afterwards, and so on. Nothing is written to disk.
 *
 * Usage:  java stubs/portal/PortalStandIn.java [PORT] [--seed FILE] [--admin LOGIN:PASSWORD]
 *   PORT      port to listen on, all interfaces (default 8080)
 *   --seed    JSON file with the starting data (default stubs/portal/portal-seed.json): companies, sites, users
 *             (with "password"), cabinets, devices, aliases, portalVersion
 *   --admin   adds (or resets the password of) a company admin of the first company and site
 * Then point the kiosk at it with the managed configuration key portal_url, e.g. http://127.0.0.1:8080/ (the address of the machine that runs it)
 * Tests start it in their own JVM with PortalStandIn.start(port) (loopback only; port 0 picks a free port).
 *
 * Sign-in returns a token (JWT-shaped, HS512 with a key made at start). Every endpoint but /api/authenticate and
 * /api/ams/version wants it in the Authorization header, with or without the "Bearer " prefix, else 401.
 * Errors are problem JSON: {"title", "status", "detail", "path", "message"}.
 * Extra endpoint of the stand-in itself: GET /stand-in/state (everything it holds).
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class PortalStandIn {

    public static final String DEFAULT_SEED = "stubs/portal/portal-seed.json";

    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final byte[] key = new byte[64];
    String portalVersion = "1.0.0";

    public static void main(String[] args) throws IOException {
        int port = 8080;
        String seed = DEFAULT_SEED;
        String admin = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--seed" -> seed = args[++i];
                case "--admin" -> admin = args[++i];
                default -> port = Integer.parseInt(args[i]);
            }
        }
        PortalStandIn portal = new PortalStandIn(Path.of(seed));
        if (admin != null) {
            String[] parts = admin.split(":", 2);
            portal.addAdmin(parts[0], parts[1]);
        }
        HttpServer server = portal.serve(new InetSocketAddress(port));
        System.out.println("Portal stand-in on port " + server.getAddress().getPort()
                + "; users: " + portal.table("users").stream().map(u -> u.get("login")).toList());
    }

    /** Starts a stand-in with the default seed on the loopback interface; port 0 picks a free port. */
    public static HttpServer start(int port) throws IOException {
        return new PortalStandIn(Path.of(DEFAULT_SEED)).serve(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    @SuppressWarnings("unchecked")
    public PortalStandIn(Path seedFile) throws IOException {
        new SecureRandom().nextBytes(key);
        for (String name : List.of("companies", "sites", "users", "cabinets", "devices", "aliases", "auditEvents")) {
            tables.put(name, new ArrayList<>());
        }
        if (Files.exists(seedFile)) {
            Map<String, Object> seed = (Map<String, Object>) Json.parse(Files.readString(seedFile));
            for (Map.Entry<String, Object> entry : seed.entrySet()) {
                if (entry.getValue() instanceof List<?> rows && tables.containsKey(entry.getKey())) {
                    rows.forEach(row -> table(entry.getKey()).add((Map<String, Object>) row));
                } else if (entry.getKey().equals("portalVersion")) {
                    portalVersion = (String) entry.getValue();
                }
            }
        } else {
            System.err.println("Portal stand-in: no seed file " + seedFile.toAbsolutePath() + ", starting empty");
        }
    }

    public HttpServer serve(InetSocketAddress address) throws IOException {
        HttpServer server = HttpServer.create(address, 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "portal-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    List<Map<String, Object>> table(String name) {
        return tables.get(name);
    }

    void addAdmin(String login, String password) {
        Map<String, Object> user = find("users", u -> login.equals(u.get("login")));
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("id", nextId("users"));
            user.put("login", login);
            user.put("email", login);
            user.put("activated", true);
            user.put("authorities", new ArrayList<>(List.of("ROLE_COMPANY_ADMIN")));
            user.put("companyId", table("companies").isEmpty() ? null : table("companies").get(0).get("id"));
            user.put("siteId", table("sites").isEmpty() ? null : table("sites").get(0).get("id"));
            table("users").add(user);
        }
        user.put("password", password);
    }

    // ---------------------------------------------------------------- HTTP

    /** An answer: status and JSON body (null for none). */
    record Answer(int status, Object body, Long total) {
        static Answer ok(Object body) {
            return new Answer(200, body, null);
        }
    }

    static final class Problem extends RuntimeException {
        final int status;

        Problem(int status, String title) {
            super(title);
            this.status = status;
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Answer answer;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Object body = text.isBlank() ? null : Json.parse(text);
            synchronized (this) {
                answer = route(method, path, query, body, exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Problem p) {
            answer = problem(p.status, p.getMessage(), path);
        } catch (RuntimeException e) {
            answer = problem(400, "Bad request: " + e, path);
        }
        System.out.println(method + " " + exchange.getRequestURI() + " -> " + answer.status());
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if (answer.total() != null) {
            exchange.getResponseHeaders().set("X-Total-Count", String.valueOf(answer.total()));
        }
        if (answer.body() == null) {
            exchange.sendResponseHeaders(answer.status(), -1);
        } else {
            byte[] bytes = Json.write(answer.body()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer.status(), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    static Answer problem(int status, String title, String path) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("title", title);
        body.put("status", status);
        body.put("detail", title);
        body.put("path", path);
        body.put("message", "error.http." + status);
        return new Answer(status, body, null);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    @SuppressWarnings("unchecked")
    Answer route(String method, String path, Map<String, String> q, Object body, String authorization) {
        Map<String, Object> in = body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
        String route = method + " " + path;
        if (route.equals("POST /api/authenticate")) {
            return authenticate(in);
        }
        if (route.equals("GET /api/ams/version")) {
            return Answer.ok(portalVersion);
        }
        if (route.equals("GET /stand-in/state")) {
            return Answer.ok(tables);
        }
        Map<String, Object> caller = caller(authorization);
        Matcher m;
        if (route.equals("GET /api/account")) {
            return Answer.ok(publicUser(caller));
        } else if ((m = match("GET /api/companies/(\\d+)", route)) != null) {
            return Answer.ok(byId("companies", m.group(1)));
        } else if (route.equals("GET /api/sites")) {
            return page(filter("sites", q, "companyId.equals", "companyId"), q);
        } else if ((m = match("GET /api/sites/(\\d+)", route)) != null) {
            return Answer.ok(byId("sites", m.group(1)));
        } else if (route.equals("GET /api/cabinets")) {
            return page(table("cabinets"), q);
        } else if ((m = match("GET /api/cabinets/(\\d+)", route)) != null) {
            return Answer.ok(byId("cabinets", m.group(1)));
        } else if (route.equals("POST /api/cabinets")) {
            return registerCabinet(in);
        } else if (route.equals("PUT /api/cabinets")) {
            return updateCabinet(in);
        } else if ((m = match("GET /api/cabinets/config/(\\d+)", route)) != null) {
            return Answer.ok(cabinetConfig(byId("cabinets", m.group(1))));
        } else if (route.equals("GET /api/cabinet-devices")) {
            return page(deviceQuery(q), q);
        } else if (route.equals("POST /api/cabinet-devices/create-or-return")) {
            return registerDevice(in);
        } else if (route.equals("PUT /api/cabinet-devices-bulk")) {
            return updateDevices(in);
        } else if ((m = match("DELETE /api/cabinet-devices/(\\d+)", route)) != null) {
            table("devices").remove(byId("devices", m.group(1)));
            return new Answer(204, null, null);
        } else if ((m = match("GET /api/cabinet-devices/mc-device-associated/(\\d+)", route)) != null) {
            return Answer.ok(mcDeviceAssociated(Long.parseLong(m.group(1))));
        } else if (route.equals("PATCH /api/cabinet-devices/reset-squawk")) {
            for (Object id : (List<Object>) in.getOrDefault("cabinetDeviceIds", List.of())) {
                byId("devices", String.valueOf(num(id))).put("squawk", false);
            }
            return Answer.ok(in);
        } else if (route.equals("POST /api/device/authenticate")) {
            return verifyPin(in);
        } else if (route.equals("POST /api/device/authenticate-ext")) {
            return newDeviceUser(in);
        } else if (route.equals("GET /api/users")) {
            return page(filter("users", q, "siteId.equals", "siteId").stream().map(PortalStandIn::publicUser).toList(), q);
        } else if (route.equals("GET /api/users-for-site-admin")) {
            return page(table("users").stream().filter(u -> same(u.get("companyId"), caller.get("companyId"))
                    && (caller.get("siteId") == null || same(u.get("siteId"), caller.get("siteId"))))
                    .map(PortalStandIn::publicUser).toList(), q);
        } else if (route.equals("POST /api/users")) {
            return createUser(in);
        } else if (route.equals("PUT /api/users")) {
            return updateUser(in);
        } else if ((m = match("POST /api/users/reset-device-login-state/(\\d+)", route)) != null) {
            return resetDeviceLogin(m.group(1));
        } else if (route.equals("POST /api/audit-event")) {
            return audit(in, caller);
        } else if (route.equals("POST /api/sync-data")) {
            return syncData(in);
        }
        throw new Problem(404, "No endpoint " + route);
    }

    static Matcher match(String regex, String route) {
        Matcher m = Pattern.compile(regex).matcher(route);
        return m.matches() ? m : null;
    }

    // ---------------------------------------------------------------- sign-in

    Answer authenticate(Map<String, Object> in) {
        Object login = in.get("username");
        Map<String, Object> user = find("users", u -> login != null
                && (login.equals(u.get("login")) || login.equals(u.get("email"))));
        if (user == null || !String.valueOf(in.get("password")).equals(user.get("password"))
                || Boolean.FALSE.equals(user.get("activated"))) {
            throw new Problem(401, "Bad credentials");
        }
        String token = token(user);
        tokens.put(token, (String) user.get("login"));
        return Answer.ok(Map.of("id_token", token));
    }

    String token(Map<String, Object> user) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", user.get("login"));
        claims.put("auth", String.join(",", strings(user.get("authorities"))));
        claims.put("exp", Instant.now().getEpochSecond() + 86400);
        String unsigned = b64.encodeToString("{\"alg\":\"HS512\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(key, "HmacSHA512"));
            return unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user the Authorization header names; 401 when it names none. */
    Map<String, Object> caller(String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer\\s+", "").trim();
        String login = tokens.get(token);
        Map<String, Object> user = login == null ? null : find("users", u -> login.equals(u.get("login")));
        if (user == null) {
            throw new Problem(401, "Full authentication is required to access this resource");
        }
        return user;
    }

    // ---------------------------------------------------------------- cabinets

    Answer registerCabinet(Map<String, Object> in) {
        if (in.get("id") != null) {
            throw new Problem(400, "A new cabinet cannot already have an ID");
        }
        Object serial = in.get("deviceSerialNumber");
        if (serial != null && find("cabinets", c -> serial.equals(c.get("deviceSerialNumber"))) != null) {
            throw new Problem(400, "A cabinet with this device serial number already exists");
        }
        Map<String, Object> site = byId("sites", String.valueOf(num(in.get("siteId"))));
        Map<String, Object> cabinet = new LinkedHashMap<>(in);
        cabinet.remove("cabinetName");
        if (cabinet.get("name") == null) {
            cabinet.put("name", in.get("cabinetName"));
        }
        cabinet.put("id", nextId("cabinets"));
        cabinet.put("createdOn", Instant.now().toString());
        cabinet.put("siteName", site.get("name"));
        cabinet.put("tenantId", site.get("tenantId"));
        table("cabinets").add(cabinet);
        return new Answer(201, cabinet, null);
    }

    Answer updateCabinet(Map<String, Object> in) {
        if (in.get("id") == null) {
            throw new Problem(400, "Invalid id");
        }
        Map<String, Object> cabinet = byId("cabinets", String.valueOf(num(in.get("id"))));
        in.forEach((k, v) -> {
            if (v != null) {
                cabinet.put(k, v);
            }
        });
        return Answer.ok(cabinet);
    }

    Map<String, Object> cabinetConfig(Map<String, Object> cabinet) {
        Map<String, Object> site = find("sites", s -> same(s.get("id"), cabinet.get("siteId")));
        Map<String, Object> company = site == null ? null : find("companies", c -> same(c.get("id"), site.get("companyId")));
        Map<String, Object> config = new LinkedHashMap<>();
        for (String name : List.of("alarmTimeout", "pinLength", "oneDeviceUserEnabled", "chargingScreenVisible",
                "alarmEnabled", "alarmOnMissing", "allowNmc", "shiftDuration", "kioskPort", "bluetoothProximityEnabled",
                "cabinetHostResolutionOption", "appLoginOnReboot", "appSwitchBackInterval")) {
            Object value = cabinet.containsKey(name) ? cabinet.get(name) : company == null ? null : company.get(name);
            if (value != null) {
                config.put(name, value);
            }
        }
        return config;
    }

    // ---------------------------------------------------------------- devices

    List<Map<String, Object>> deviceQuery(Map<String, String> q) {
        List<String> statuses = q.containsKey("status.in") ? Arrays.asList(q.get("status.in").split(",")) : null;
        return table("devices").stream()
                .filter(d -> !q.containsKey("cabinetId.equals") || same(d.get("cabinetId"), q.get("cabinetId.equals")))
                .filter(d -> statuses == null || statuses.contains(String.valueOf(d.get("status"))))
                .filter(d -> !q.containsKey("squawk.equals")
                        || String.valueOf(Boolean.TRUE.equals(d.get("squawk"))).equals(q.get("squawk.equals")))
                .filter(d -> !q.containsKey("name.equals") || q.get("name.equals").equals(d.get("name")))
                .filter(d -> !q.containsKey("deviceSerial.equals") || q.get("deviceSerial.equals").equals(d.get("deviceSerial")))
                .toList();
    }

    Answer registerDevice(Map<String, Object> in) {
        Object serial = in.get("deviceSerial");
        Map<String, Object> device = find("devices", d -> serial != null && serial.equals(d.get("deviceSerial")));
        if (device != null) {
            return Answer.ok(device);
        }
        device = new LinkedHashMap<>(in);
        device.put("id", nextId("devices"));
        device.put("createdOn", Instant.now().toString());
        device.put("lastStatusUpdate", Instant.now().toString());
        device.put("originalDeviceSerial", serial);
        device.put("squawk", false);
        Object cabinetId = in.get("cabinetId");
        Map<String, Object> cabinet = find("cabinets", c -> same(c.get("id"), cabinetId));
        if (cabinet != null) {
            device.put("cabinetName", cabinet.get("name"));
            device.putIfAbsent("siteId", cabinet.get("siteId"));
            device.putIfAbsent("tenantId", cabinet.get("tenantId"));
        }
        table("devices").add(device);
        return new Answer(201, device, null);
    }

    @SuppressWarnings("unchecked")
    Answer updateDevices(Map<String, Object> in) {
        for (Object item : (List<Object>) in.getOrDefault("cabinetDevices", List.of())) {
            Map<String, Object> update = (Map<String, Object>) item;
            Map<String, Object> device = find("devices", d -> same(d.get("id"), update.get("id"))
                    || (update.get("id") == null && d.get("deviceSerial") != null
                    && d.get("deviceSerial").equals(update.get("deviceSerial"))));
            if (device == null) {
                throw new Problem(400, "Unknown cabinet device " + update.get("id") + " " + update.get("deviceSerial"));
            }
            update.forEach((k, v) -> {
                if (!k.equals("id")) {
                    device.put(k, v);
                }
            });
            Object userId = device.get("userId");
            Map<String, Object> user = userId == null ? null : find("users", u -> same(u.get("id"), userId));
            device.put("userName", user == null ? null : user.get("login"));
            device.putIfAbsent("lastStatusUpdate", Instant.now().toString());
        }
        return Answer.ok(in);
    }

    Map<String, Object> mcDeviceAssociated(long userId) {
        Map<String, Object> device = find("devices", d -> same(d.get("userId"), userId)
                && !"NON_MC".equals(d.get("assetType")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("UserAssociatedWithMCDevice", device != null);
        answer.put("DeviceSerial", device == null ? null : device.get("deviceSerial"));
        return answer;
    }

    // ---------------------------------------------------------------- users

    Answer verifyPin(Map<String, Object> in) {
        Object pin = in.get("password");
        Map<String, Object> device = find("devices", d -> same(d.get("id"), in.get("deviceId")));
        Map<String, Object> user = find("users", u -> pin != null && pin.equals(u.get("pinCode"))
                && !Boolean.FALSE.equals(u.get("activated")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("deviceId", in.get("deviceId"));
        if (user == null) {
            answer.put("authState", "INVALID_PIN");
            return Answer.ok(answer);
        }
        user.put("loggedIn", true);
        if (device != null) {
            device.put("userId", user.get("id"));
            device.put("userName", user.get("login"));
            user.put("deviceSerial", device.get("deviceSerial"));
        }
        Map<String, Object> shown = publicUser(user);
        shown.put("company", find("companies", c -> same(c.get("id"), user.get("companyId"))));
        answer.put("user", shown);
        answer.put("authState", "AUTHENTICATED");
        return Answer.ok(answer);
    }

    Answer newDeviceUser(Map<String, Object> in) {
        Object login = in.get("login");
        Map<String, Object> user = find("users", u -> login != null && login.equals(u.get("login")));
        if (user == null) {
            user = new LinkedHashMap<>(in);
            user.remove("deviceId");
            user.remove("statusUpdateTimeStamp");
            user.put("id", nextId("users"));
            user.put("deviceLogin", login);
            user.put("email", in.get("contactEmail"));
            user.put("activated", true);
            user.put("authorities", new ArrayList<>(List.of("ROLE_USER")));
            user.put("createdDate", Instant.now().toString());
            table("users").add(user);
        }
        return Answer.ok(publicUser(user));
    }

    Answer createUser(Map<String, Object> in) {
        Object login = in.get("login");
        if (login == null || find("users", u -> login.equals(u.get("login"))) != null) {
            throw new Problem(400, "Login name already used!");
        }
        Map<String, Object> user = new LinkedHashMap<>(in);
        user.put("id", nextId("users"));
        user.put("createdDate", Instant.now().toString());
        table("users").add(user);
        return new Answer(201, publicUser(user), null);
    }

    Answer updateUser(Map<String, Object> in) {
        Map<String, Object> user = byId("users", String.valueOf(num(in.get("id"))));
        in.forEach((k, v) -> {
            if (v != null && !k.equals("password")) {
                user.put(k, v);
            }
        });
        user.put("lastModifiedDate", Instant.now().toString());
        return Answer.ok(publicUser(user));
    }

    Answer resetDeviceLogin(String userId) {
        Map<String, Object> user = byId("users", userId);
        user.put("loggedIn", false);
        user.put("deviceSerial", null);
        for (Map<String, Object> device : table("devices")) {
            if (same(device.get("userId"), user.get("id"))) {
                device.put("userId", null);
                device.put("userName", null);
            }
        }
        return Answer.ok(num(user.get("id")));
    }

    static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> shown = new LinkedHashMap<>(user);
        shown.remove("password");
        return shown;
    }

    // ---------------------------------------------------------------- audit and aliases

    @SuppressWarnings("unchecked")
    Answer audit(Map<String, Object> in, Map<String, Object> caller) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", nextId("auditEvents"));
        event.put("data", in.get("logData"));
        event.put("siteId", caller.get("siteId"));
        event.put("auditEventDate", in.getOrDefault("loggedAt", Instant.now().toString()));
        event.put("principal", caller.get("login"));
        event.put("auditEventType", in.get("eventType"));
        table("auditEvents").add(event);
        return new Answer(201, event, null);
    }

    Answer syncData(Map<String, Object> in) {
        String since = (String) in.get("lastSyncInstant");
        return Answer.ok(table("aliases").stream()
                .filter(a -> blank(in.get("entityType")) || in.get("entityType").equals(a.get("entityType")))
                .filter(a -> blank(in.get("field")) || in.get("field").equals(a.get("field")))
                .filter(a -> blank(since) || String.valueOf(a.get("loggedAt")).compareTo(since) > 0)
                .filter(a -> {
                    Map<String, Object> device = find("devices", d -> same(d.get("id"), a.get("refId")));
                    return in.get("cabinetId") == null || device == null || same(device.get("cabinetId"), in.get("cabinetId"));
                })
                .toList());
    }

    // ---------------------------------------------------------------- table helpers

    Map<String, Object> find(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).findFirst().orElse(null);
    }

    Map<String, Object> byId(String table, String id) {
        Map<String, Object> row = find(table, r -> same(r.get("id"), id));
        if (row == null) {
            throw new Problem(404, "No " + table + " with id " + id);
        }
        return row;
    }

    long nextId(String table) {
        return table(table).stream().mapToLong(r -> num(r.get("id")) == null ? 0 : num(r.get("id"))).max().orElse(0) + 1;
    }

    List<Map<String, Object>> filter(String table, Map<String, String> q, String param, String field) {
        return table(table).stream().filter(r -> !q.containsKey(param) || same(r.get(field), q.get(param))).toList();
    }

    static Answer page(List<Map<String, Object>> rows, Map<String, String> q) {
        int size = q.containsKey("size") ? Integer.parseInt(q.get("size")) : rows.size();
        int from = Math.min(rows.size(), (q.containsKey("page") ? Integer.parseInt(q.get("page")) : 0) * Math.max(size, 1));
        return new Answer(200, new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))), (long) rows.size());
    }

    static Long num(Object value) {
        if (value instanceof Number n) {
            return n.longValue();
        }
        if (value instanceof String s && s.matches("-?\\d+")) {
            return Long.parseLong(s);
        }
        return null;
    }

    static boolean blank(Object value) {
        return value == null || value.toString().isEmpty();
    }

    static boolean same(Object a, Object b) {
        Long x = num(a);
        return x != null && x.equals(num(b));
    }

    static List<String> strings(Object list) {
        List<String> out = new ArrayList<>();
        if (list instanceof List<?> items) {
            items.forEach(item -> out.add(String.valueOf(item)));
        }
        return out;
    }

    // ---------------------------------------------------------------- JSON

    /** A tiny JSON reader and writer: objects are LinkedHashMaps, arrays Lists, numbers Long or Double. */
    public static final class Json {
        final String text;
        int pos;

        Json(String text) {
            this.text = text;
        }

        public static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.pos != text.length()) {
                throw new IllegalArgumentException("JSON ends at " + json.pos);
            }
            return value;
        }

        void space() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        void expect(char c) {
            space();
            if (pos >= text.length() || text.charAt(pos) != c) {
                throw new IllegalArgumentException("JSON: '" + c + "' expected at " + pos);
            }
            pos++;
        }

        Object value() {
            space();
            if (pos >= text.length()) {
                throw new IllegalArgumentException("JSON: value expected at " + pos);
            }
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                space();
                if (text.charAt(pos) == '}') {
                    pos++;
                    return map;
                }
                do {
                    space();
                    String name = string();
                    expect(':');
                    map.put(name, value());
                    space();
                } while (text.charAt(pos++) == ',');
                if (text.charAt(pos - 1) != '}') {
                    throw new IllegalArgumentException("JSON: '}' expected at " + (pos - 1));
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                space();
                if (text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                do {
                    list.add(value());
                    space();
                } while (text.charAt(pos++) == ',');
                if (text.charAt(pos - 1) != ']') {
                    throw new IllegalArgumentException("JSON: ']' expected at " + (pos - 1));
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : List.of("true", "false", "null")) {
                if (text.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("JSON: unexpected '" + c + "' at " + start);
            }
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (text.charAt(pos) != '"') {
                char c = text.charAt(pos++);
                if (c == '\\') {
                    char e = text.charAt(pos++);
                    switch (e) {
                        case 'n' -> out.append('\n');
                        case 't' -> out.append('\t');
                        case 'r' -> out.append('\r');
                        case 'b' -> out.append('\b');
                        case 'f' -> out.append('\f');
                        case 'u' -> {
                            out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                            pos += 4;
                        }
                        default -> out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            pos++;
            return out.toString();
        }

        public static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        static void write(Object value, StringBuilder out) {
            if (value == null || value instanceof Boolean || value instanceof Number) {
                out.append(value);
            } else if (value instanceof Map<?, ?> map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List<?> list) {
                out.append('[');
                for (int i = 0; i < list.size(); i++) {
                    if (i > 0) {
                        out.append(',');
                    }
                    write(list.get(i), out);
                }
                out.append(']');
            } else {
                out.append('"');
                for (char c : value.toString().toCharArray()) {
                    switch (c) {
                        case '"' -> out.append("\\\"");
                        case '\\' -> out.append("\\\\");
                        case '\n' -> out.append("\\n");
                        case '\r' -> out.append("\\r");
                        case '\t' -> out.append("\\t");
                        default -> {
                            if (c < 0x20) {
                                out.append(String.format("\\u%04x", (int) c));
                            } else {
                                out.append(c);
                            }
                        }
                    }
                }
                out.append('"');
            }
        }
    }
}
