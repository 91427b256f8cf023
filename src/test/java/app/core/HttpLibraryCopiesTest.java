package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okio.Buffer;

/**
 * The app.core copies of Retrofit 1 (URLConnection client, the interceptor tape), of Retrofit 2
 * (request building) and of Okio (RealBufferedSink) against a loopback HTTP server and the served libraries.
 */
public class HttpLibraryCopiesTest {

    private static HttpServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", exchange -> {
            byte[] body = ("pong " + exchange.getRequestMethod() + " "
                    + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.getResponseHeaders().add("X-Seen", String.valueOf(exchange.getRequestHeaders().getFirst("X-Kiosk")));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static String read(DataSource body) throws IOException {
        try (InputStream in = body.openStream()) {
            return new String(StreamUtils.readAllBytes(in), StandardCharsets.UTF_8);
        }
    }

    private static String header(HttpResponse3 response, String name) {
        for (NameValuePair header : response.getHeaders()) {
            if (name.equalsIgnoreCase(header.getName())) {
                return header.getValue();
            }
        }
        return null;
    }

    private static HttpRequest ping() {
        List<NameValuePair> headers = new ArrayList<>();
        headers.add(new NameValuePair("X-Kiosk", "cabinet-1"));
        return new HttpRequest("GET", base + "/ping?n=1", headers, null);
    }

    @Test
    public void urlConnectionClientFetchesThroughTheCopy() throws IOException {
        HttpResponse3 response = new UrlConnectionExecutor().execute(ping());
        assertEquals(200, response.getStatusCode());
        assertEquals("cabinet-1", header(response, "X-Seen"));
        HttpResponse3 buffered = StreamUtils.bufferResponseBody(response);
        assertEquals("pong GET n=1", new String(((ByteArrayContent) buffered.getBody()).getBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void interceptorTapeReplaysOntoAFacade() {
        RequestRecorder tape = new RequestRecorder();
        tape.addHeader("X-Kiosk", "a");
        tape.addQueryParam("q", "1");
        tape.addEncodedPathParam("id", "7");
        final List<String> seen = new ArrayList<>();
        tape.applyTo(new Event() {
            @Override public void addHeader(String name, String value) { seen.add("header " + name + "=" + value); }
            @Override public void addPathParam(String name, String value) { seen.add("path " + name + "=" + value); }
            @Override public void addEncodedPathParam(String name, String value) { seen.add("epath " + name + "=" + value); }
            @Override public void addQueryParam(String name, String value) { seen.add("query " + name + "=" + value); }
            @Override public void addEncodedQueryParam(String name, String value) { seen.add("equery " + name + "=" + value); }
        });
        assertEquals(java.util.Arrays.asList("header X-Kiosk=a", "query q=1", "epath id=7"), seen);
    }

    @Test
    public void requestBuilderMakesTheOkHttpRequest() {
        RequestBuilder builder = new RequestBuilder("GET", HttpUrl.get(base + "/"), "ping", null, null,
                false, false, false);
        builder.addQueryParam("n", "2", false);
        builder.addHeader("X-Kiosk", "b", false);
        Request request = builder.get().build();
        assertEquals(base + "/ping?n=2", request.url().toString());
        assertEquals("b", request.header("X-Kiosk"));
        assertNull(request.body());
    }

    @Test
    public void completableFutureAdapterCompletesWithTheBody() throws Exception {
        final HttpCall<String> call = new HttpCall<String>() {
            @Override public void enqueue(ResponseCallback<String> callback) {
                callback.onResponse(this, new HttpResponse2<>(retrofit2.Response.success("body")));
            }
            @Override public HttpResponse2<String> execute() { throw new UnsupportedOperationException(); }
            @Override public boolean isExecuted() { return true; }
            @Override public void cancel() { }
            @Override public boolean isCanceled() { return false; }
            @Override public HttpCall<String> clone() { return this; }
            @Override public Request request() { return null; }
        };
        CompletableFuture<String> future = new CompletableFutureAdapter<String>(String.class).adapt(call);
        assertEquals("body", future.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void realBufferedSinkWritesThroughToItsSink() throws IOException {
        final Buffer target = new Buffer();
        RealBufferedSink sink = new RealBufferedSink(new BufferSink() {
            @Override public void write(Buffer buffer, long count) throws IOException { target.write(buffer, count); }
            @Override public void flush() { }
            @Override public void close() { }
            @Override public okio.Timeout timeout() { return okio.Timeout.NONE; }
        });
        sink.writeUtf8("kiosk").writeByte(':').writeInt(7);
        sink.flush();
        assertEquals("kiosk:", target.readUtf8(6));
        assertEquals(7, target.readInt());
    }
}
