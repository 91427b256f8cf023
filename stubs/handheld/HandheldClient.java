/*
 * Stand-in for a handheld device (a mobile computer kept in the kiosk's cabinet). The real devices run their own
 * app, which can't be had here; this plain Java 17 program plays their part on the kiosk's device socket.
 *
 * It connects to the kiosk's port (the port shown in the kiosk's QR code, 9000 unless the cabinet says otherwise),
 * sends one JSON line per connection the way the kiosk reads it (a CSocket.DataPacket whose clientData is a
 * deviceServer.dtoResponse or dtoAlarm) and prints every line the kiosk answers.
 *
 * Usage:  java stubs/handheld/HandheldClient.java HOST PORT MESSAGE...
 * MESSAGE, one or more in a row:
 *   status SERIAL STATUS BATTERY [NAME]   status and battery of the device (dtoResponse serial, status, battery)
 *   login SERIAL PIN                      a user logs in on the device with a PIN (dtoResponse serial, pin)
 *   logout SERIAL                         the device's user logs out (dtoResponse serial, username "")
 *   alarm SERIAL true|false               the device's alarm started or stopped (dtoAlarm serialDevice, startAlarm)
 *   '{...}'                               any JSON line, sent as it is
 * Example: java stubs/handheld/HandheldClient.java 127.0.0.1 9000 status HH-001 1 85 login HH-001 1234
 */

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HandheldClient {
    /** Stands in a message for the device's own address, known once it is connected. */
    static final String LOCAL_ADDRESS = "@localAddress";

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: java HandheldClient.java HOST PORT MESSAGE...  (status SERIAL STATUS BATTERY [NAME]"
                    + " | login SERIAL PIN | logout SERIAL | alarm SERIAL true|false | '{json}')");
            System.exit(2);
        }
        String host = args[0];
        int port = Integer.parseInt(args[1]);
        List<String[]> messages = parse(args);
        int failures = 0;
        for (String[] message : messages) {
            try {
                send(host, port, message[0], message[1]);
            } catch (Exception e) {
                System.err.println("failed: " + e);
                failures++;
            }
        }
        System.exit(failures == 0 ? 0 : 1);
    }

    /** Each message as {serial or null, JSON of the message}. */
    static List<String[]> parse(String[] args) {
        List<String[]> messages = new ArrayList<>();
        int i = 2;
        while (i < args.length) {
            String kind = args[i];
            if (kind.startsWith("{")) {
                messages.add(new String[] {null, kind});
                i += 1;
            } else if (kind.equals("status")) {
                need(args, i, 4);
                String name = i + 4 < args.length && !isKind(args[i + 4]) ? args[i + 4] : null;
                String json = "{" + field("serial", args[i + 1]) + "," + number("status", args[i + 2]) + ","
                        + number("battery", args[i + 3]) + "," + "\"ipAddress\":" + LOCAL_ADDRESS
                        + "," + "\"btStatus\":true"
                        + (name == null ? "" : "," + field("friendlyName", name)) + "}";
                messages.add(new String[] {args[i + 1], json});
                i += name == null ? 4 : 5;
            } else if (kind.equals("login")) {
                need(args, i, 3);
                messages.add(new String[] {args[i + 1], "{" + field("serial", args[i + 1]) + "," + field("pin", args[i + 2]) + "}"});
                i += 3;
            } else if (kind.equals("logout")) {
                need(args, i, 2);
                messages.add(new String[] {args[i + 1], "{" + field("serial", args[i + 1]) + "," + field("username", "") + "}"});
                i += 2;
            } else if (kind.equals("alarm")) {
                need(args, i, 3);
                messages.add(new String[] {args[i + 1],
                        "{" + field("serialDevice", args[i + 1]) + "," + field("startAlarm", args[i + 2]) + "}"});
                i += 3;
            } else {
                throw new IllegalArgumentException("unknown message kind: " + kind);
            }
        }
        return messages;
    }

    static boolean isKind(String arg) {
        return arg.startsWith("{") || arg.equals("status") || arg.equals("login") || arg.equals("logout") || arg.equals("alarm");
    }

    static void need(String[] args, int i, int count) {
        if (i + count > args.length) {
            throw new IllegalArgumentException(args[i] + " needs " + (count - 1) + " arguments");
        }
    }

    /** One connection: the message line wrapped in a DataPacket (unless it is raw JSON), then every reply line. */
    static void send(String host, int port, String serial, String json) throws Exception {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 10000);
            socket.setSoTimeout(30000);
            String address = socket.getLocalAddress().getHostAddress();
            json = json.replace(LOCAL_ADDRESS, quote(address));
            String line = serial == null ? json
                    : "{" + field("uniqueIdentifier", serial) + "," + field("clientAddress", address)
                    + "," + "\"clientPort\":" + socket.getLocalPort() + "," + "\"clientData\":" + json + "}";
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            System.out.println("> " + line);
            out.println(line);
            String reply;
            while ((reply = in.readLine()) != null) {
                if (!reply.isEmpty()) {
                    System.out.println("< " + reply);
                }
            }
        }
    }

    static String field(String name, String value) {
        return "\"" + name + "\":" + quote(value);
    }

    static String number(String name, String value) {
        return "\"" + name + "\":" + Integer.parseInt(value);
    }

    static String quote(String value) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
