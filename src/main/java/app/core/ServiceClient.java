/*
 * Builds dynamic-proxy implementations of service interfaces and logs their HTTP traffic at a
 * configurable level. create wraps a per-interface method cache in a ServiceInvocationHandler, and
 * loadServiceMethod fills that cache lazily with one ServiceMethod per reflected Method. The
 * logging methods write through the shared Logger. Except for logError, each prints a first line
 * unconditionally and adds more detail as the logLevel ordinal rises, so the declaration order of
 * the LogLevel constants decides what each level shows. Static access* helpers expose private
 * members and the pendingCall slot to other classes.
 */
package app.core;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ServiceClient {

    /**
     * Both are assigned once by the static initializer at the end of the class, but they are not
     * final, so other code can overwrite them.
     */
    public static String EMPTY_PREFIX;
    public static String EMPTY_SUFFIX;

    /**
     * Per-service cache of parsed methods.
     */
    public final Map<Class<?>, Map<Method, ServiceMethod>> methodCache = new LinkedHashMap<>();

    /**
     * Collaborators are fixed at construction; logLevel and pendingCall are the only instance
     * fields that can be reassigned afterwards.
     */
    public final Node callFactory;
    public final KeysetProvider converters;
    public final Executor ioExecutor;
    public final Executor callbackExecutor;
    public final Listener callAdapters;
    public final ConverterRegistry requestConverters;
    public final Platform platform;
    public final RetryPolicy retryPolicy;
    public final Logger logger;

    /**
     * volatile makes a level set on one thread visible to logging threads. Each gate rereads it,
     * so a change in the middle of a call can mix two levels within one logged entry.
     */
    public volatile LogLevel logLevel;

    /**
     * Written and read through accessSetPendingCall and accessPendingCall; the field has no
     * synchronization of its own.
     */
    public RequestDispatcher pendingCall;

    public ServiceClient(Node callFactory, KeysetProvider converters, Executor ioExecutor, Executor callbackExecutor, Listener callAdapters, ConverterRegistry requestConverters, Platform platform, RetryPolicy retryPolicy, Logger logger, LogLevel logLevel, ClientConfig clientConfig) {
        this(callFactory, converters, ioExecutor, callbackExecutor, callAdapters, requestConverters, platform, retryPolicy, logger, logLevel);
    }

    /**
     * Stores each collaborator as given, with no null checks, so a null logger only fails with
     * NullPointerException when the first log call runs.
     */
    public ServiceClient(Node callFactory, KeysetProvider converters, Executor ioExecutor, Executor callbackExecutor, Listener callAdapters, ConverterRegistry requestConverters, Platform platform, RetryPolicy retryPolicy, Logger logger, LogLevel logLevel) {
        this.callFactory = callFactory;
        this.converters = converters;
        this.ioExecutor = ioExecutor;
        this.callbackExecutor = callbackExecutor;
        this.callAdapters = callAdapters;
        this.requestConverters = requestConverters;
        this.platform = platform;
        this.retryPolicy = retryPolicy;
        this.logger = logger;
        this.logLevel = logLevel;
    }

    /**
     * These static helpers forward to instance members. logArgs and logResponseBody are private,
     * so accessLogArgs and accessLogResponseBody are the way in from outside the class.
     */
    public static Platform accessPlatform(ServiceClient client) {
        return client.platform;
    }

    public static TaggedValue accessCreateRequest(String str, ServiceMethod serviceMethod, HttpRequest httpRequest) {
        return createRequest(str, serviceMethod, httpRequest);
    }

    public static KeysetProvider accessConverters(ServiceClient client) {
        return client.converters;
    }

    /**
     * Returns its argument so a caller can store the call and keep using it in one expression.
     */
    public static RequestDispatcher accessSetPendingCall(ServiceClient client, RequestDispatcher call) {
        client.pendingCall = call;
        return call;
    }

    public static void accessLogArgs(ServiceClient client, DataSource dataSource, Object obj) {
        client.logArgs(dataSource, obj);
    }

    public static HttpResponse2 accessLogResponseBody(ServiceClient client, String str, HttpResponse2 httpResponse2, long j) throws IOException {
        return client.logResponseBody(str, httpResponse2, j);
    }

    public static RequestDispatcher accessPendingCall(ServiceClient client) {
        return client.pendingCall;
    }

    public void setLogLevel(LogLevel logLevel) {
        Objects.requireNonNull(this.logLevel, TextDecoder.decode("", (short) (KeySource.value() ^ 0xffffd433)));
        this.logLevel = logLevel;
    }

    public LogLevel getLogLevel() {
        return this.logLevel;
    }

    /**
     * Proxy.newProxyInstance accepts only interfaces and throws IllegalArgumentException
     * otherwise. The handler gets the cache for this exact class, so two proxies of the same
     * interface share parsed methods.
     */
    public <T> T create(final Class<T> service) {
        StreamUtils.requireInterface(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new ServiceInvocationHandler(this, getMethodCache(service)));
    }

    /**
     * Gets or creates the inner map under the outer map's lock, so concurrent first calls for one
     * class end up with the same map. The inner map is returned outside that lock, so users must
     * lock it themselves, as loadServiceMethod does.
     */
    public Map<Method, ServiceMethod> getMethodCache(Class<?> cls) {
        Map<Method, ServiceMethod> methodCache;
        synchronized (this.methodCache) {
            methodCache = this.methodCache.get(cls);
            if (methodCache == null) {
                Map<Method, ServiceMethod> linkedHashMap = new LinkedHashMap<>();
                methodCache = linkedHashMap;
                this.methodCache.put(cls, linkedHashMap);
            }
        }
        return methodCache;
    }

    /**
     * Parses each Method at most once per map: lookup, construction and insert all happen under
     * the map's lock, so two threads cannot create two ServiceMethods for one Method. Other
     * methods of the same service wait while one is being parsed.
     */
    public static ServiceMethod loadServiceMethod(Map<Method, ServiceMethod> map, Method method) {
        ServiceMethod serviceMethod;
        synchronized (map) {
            serviceMethod = map.get(method);
            if (serviceMethod == null) {
                serviceMethod = new ServiceMethod(method);
                map.put(method, serviceMethod);
            }
        }
        return serviceMethod;
    }

    /**
     * Logs one request and returns the request to continue with, which may be a new object. At
     * FULL, a body that is not ByteArrayContent is read into memory through
     * StreamUtils.readRequestBody so it can be printed, so callers should use the returned request
     * rather than the original.
     */
    public HttpRequest logRequest(String str, HttpRequest httpRequest, Object[] objArr) throws IOException {
        Logger logger = this.logger;
        // This first line is printed at every level; the format receives str, the HTTP method and
        // the URL.
        Object[] objArr2 = {str, httpRequest.getMethod(), httpRequest.getUrl()};
        logger.log(String.format(LabelDecoder.decode("", (short) (MaskSource.value() ^ 0xffffc5fe)), objArr2));
        if (this.logLevel.ordinal() >= LogLevel.HEADERS.ordinal()) {
            Iterator<NameValuePair> it = httpRequest.getHeaders().iterator();
            while (it.hasNext()) {
                this.logger.log(it.next().toString());
            }
            ContentSource body = httpRequest.getBody();
            String str2;
            if (body != null) {
                String name = body.getName();
                if (name != null) {
                    Logger logger1 = this.logger;
                    StringBuilder sb1 = new StringBuilder();
                    short seed1 = (short) (OffsetSource.value() ^ 0xf76);
                    short offset1 = (short) (OffsetSource.value() ^ 0x5013);
                    int[] iArr1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int i1 = 0;
                    while (cursor1.hasNext()) {
                        int nextChar1 = cursor1.nextChar();
                        CharDecoder decoder1 = CharDecoder.of(nextChar1);
                        iArr1[i1] = decoder1.charOf(seed1 + i1 + decoder1.codeOf(nextChar1) - offset1);
                        i1++;
                    }
                    logger1.log(sb1.append(new String(iArr1, 0, i1)).append(name).toString());
                }
                // A size of -1 is still written into the summary string, but it suppresses the
                // separate size line below.
                long size = body.getSize();
                StringBuilder sb = new StringBuilder().append(size);
                short seed = (short) (ShiftSource.value() ^ 0xffff840b);
                short step = (short) (ShiftSource.value() ^ 0xffff8106);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(nextChar);
                    int code = decoder.codeOf(nextChar);
                    short[] sArr = StringDecoder.table;
                    iArr[i] = decoder.charOf(code - (sArr[i % sArr.length] ^ i * step + seed));
                    i++;
                }
                sb.append(new String(iArr, 0, i));
                str2 = sb.toString();
                if (size != -1) {
                    Logger logger2 = this.logger;
                    StringBuilder sb2 = new StringBuilder();
                    short seed2 = (short) (KeySource.value() ^ 0xffffa3e1);
                    int[] iArr2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int i2 = 0;
                    while (cursor2.hasNext()) {
                        int nextChar2 = cursor2.nextChar();
                        CharDecoder decoder2 = CharDecoder.of(nextChar2);
                        int code2 = decoder2.codeOf(nextChar2);
                        short[] sArr2 = StringDecoder.table;
                        iArr2[i2] = decoder2.charOf(code2 - (sArr2[i2 % sArr2.length] ^ seed2 + i2));
                        i2++;
                    }
                    logger2.log(sb2.append(new String(iArr2, 0, i2)).append(size).toString());
                }
                // At FULL the body bytes are printed using a charset name from
                // TextCombiner.combine of the body's name and a fixed string. An unknown charset
                // name makes new String throw UnsupportedEncodingException, which leaves the
                // method as its declared IOException.
                if (this.logLevel.ordinal() >= LogLevel.FULL.ordinal()) {
                    if (!httpRequest.getHeaders().isEmpty()) {
                        // The separator line appears only when the header loop above printed
                        // something.
                        this.logger.log("");
                    }
                    if (!(body instanceof ByteArrayContent)) {
                        httpRequest = StreamUtils.readRequestBody(httpRequest);
                        body = httpRequest.getBody();
                    }
                    byte[] bytes = ((ByteArrayContent) body).getBytes();
                    this.logger.log(new String(bytes, TextCombiner.combine(body.getName(), SymbolDecoder.decodeKeyed("", (short) (NonceSource.value() ^ 0x7878), (short) (NonceSource.value() ^ 0x1e29)))));
                } else if (this.logLevel.ordinal() >= LogLevel.HEADERS_AND_ARGS.ordinal()) {
                    if (!httpRequest.getHeaders().isEmpty()) {
                        this.logger.log(StringDecoder.unmask("", (short) (OffsetSource.value() ^ 0x992)));
                    }
                    for (int i5 = 0; i5 < objArr.length; i5++) {
                        this.logger.log(StringDecoder.unscramble("", (short) (OffsetSource.value() ^ 0x63cc)) + i5 + PhraseDecoder.decodeKeyed("", (short) (NonceSource.value() ^ 0x329c), (short) (NonceSource.value() ^ 0x333c)) + objArr[i5]);
                    }
                }
            } else {
                // With no body, the summary uses a fixed label instead of a size.
                short seed6 = (short) (ShiftSource.value() ^ 0xffffb25a);
                int[] iArr3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int i6 = 0;
                while (cursor3.hasNext()) {
                    int nextChar3 = cursor3.nextChar();
                    CharDecoder decoder3 = CharDecoder.of(nextChar3);
                    iArr3[i6] = decoder3.charOf(seed6 + i6 + decoder3.codeOf(nextChar3));
                    i6++;
                }
                str2 = new String(iArr3, 0, i6);
            }
            // The closing summary pairs str with either the size summary or the no-body label, so
            // the request's log entry is bracketed by the first line and this one.
            Logger logger3 = this.logger;
            Object[] objArr3 = {str, str2};
            logger3.log(String.format(PhraseDecoder.decodeMixed("", (short) (SeedSource.value() ^ 0xb0c), (short) (SeedSource.value() ^ 0x4815)), objArr3));
        }
        return httpRequest;
    }

    /**
     * Mirrors logRequest for a response. It always prints a first line with the status code, str
     * and j, and at HEADERS and above it adds headers and a byte count. At FULL the body may be
     * buffered through StreamUtils.readResponseBody, and the returned response may differ from the
     * one passed in.
     */
    private HttpResponse2 logResponseBody(String str, HttpResponse2 httpResponse2, long j) throws IOException {
        long j2;
        Logger logger = this.logger;
        Object[] objArr = {httpResponse2.getStatusCode(), str, j};
        logger.log(String.format(TextDecoder.decodeKeyed("", (short) (SeedSource.value() ^ 0x43e3), (short) (SeedSource.value() ^ 0x6e9c)), objArr));
        if (this.logLevel.ordinal() >= LogLevel.HEADERS.ordinal()) {
            Iterator<NameValuePair> it = httpResponse2.getHeaders().iterator();
            while (it.hasNext()) {
                this.logger.log(it.next().toString());
            }
            DataSource body = httpResponse2.getBody();
            if (body != null) {
                // j2 starts as the reported size, which can be -1. At FULL it becomes the buffered
                // byte count, so a body that reports -1 but holds 512 bytes is summarized as 512.
                // Below FULL the reported value is printed unchanged.
                long size = body.getSize();
                j2 = size;
                if (this.logLevel.ordinal() >= LogLevel.FULL.ordinal()) {
                    if (!httpResponse2.getHeaders().isEmpty()) {
                        this.logger.log("");
                    }
                    if (!(body instanceof ByteArrayContent)) {
                        httpResponse2 = StreamUtils.readResponseBody(httpResponse2);
                        body = httpResponse2.getBody();
                    }
                    byte[] bytes = ((ByteArrayContent) body).getBytes();
                    j2 = bytes.length;
                    String name = body.getName();
                    short seed = (short) (OffsetSource.value() ^ 0x35cf);
                    int[] iArr = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(nextChar);
                        iArr[i] = decoder.charOf(decoder.codeOf(nextChar) - (seed ^ i));
                        i++;
                    }
                    String charset = TextCombiner.combine(name, new String(iArr, 0, i));
                    this.logger.log(new String(bytes, charset));
                }
            } else {
                // A missing body is summarized as zero bytes.
                j2 = 0;
            }
            Logger logger2 = this.logger;
            Object[] objArr2 = {j2};
            short seed2 = (short) (ShiftSource.value() ^ 0xfffffa58);
            short step2 = (short) (ShiftSource.value() ^ 0xfffff972);
            int[] iArr2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i2 = 0;
            while (cursor2.hasNext()) {
                int nextChar2 = cursor2.nextChar();
                CharDecoder decoder2 = CharDecoder.of(nextChar2);
                iArr2[i2] = decoder2.charOf((i2 * step2 ^ seed2) + decoder2.codeOf(nextChar2));
                i2++;
            }
            logger2.log(String.format(new String(iArr2, 0, i2), objArr2));
        }
        return httpResponse2;
    }

    private void logArgs(DataSource dataSource, Object obj) {
        // Uses an equality test, not a threshold: it prints only at exactly HEADERS_AND_ARGS, not
        // at higher levels. obj must be non-null at that level, or toString throws
        // NullPointerException.
        if (this.logLevel.ordinal() == LogLevel.HEADERS_AND_ARGS.ordinal()) {
            Logger logger = this.logger;
            short seed = (short) (MaskSource.value() ^ 0xffffaf9f);
            int[] iArr = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                iArr[i] = decoder.charOf((seed ^ i) + decoder.codeOf(nextChar));
                i++;
            }
            logger.log(new String(iArr, 0, i));
            this.logger.log(obj.toString());
        }
    }

    /**
     * Logs an exception together with an optional message.
     *
     * @param th  The exception to log.
     * @param str Extra information about the exception, or {@code null}.
     */
    public void logError(Throwable th, String str) {
        // Writes three entries in order: a header formatted with the message, then the full stack
        // trace captured through a StringWriter, then a closing line. A null str is replaced
        // before formatting. Unlike the other logging methods, it ignores logLevel.
        Logger logger = this.logger;
        Object[] objArr = {str != null ? str : ""};
        logger.log(String.format(StringDecoder.decode("", (short) (SeedSource.value() ^ 0x1c23)), objArr));
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        this.logger.log(stringWriter.toString());
        this.logger.log(LabelDecoder.decodeKeyed("", (short) (SeedSource.value() ^ 0x2967), (short) (SeedSource.value() ^ 0x2b80)));
    }

    /**
     * Builds a TaggedValue from the method's request method and path, str, and the body's size and
     * name. A null body gives size 0 and a null name, whereas logRequest prints a label for a
     * missing body.
     */
    public static TaggedValue createRequest(String str, ServiceMethod serviceMethod, HttpRequest httpRequest) {
        ContentSource body = httpRequest.getBody();
        long j = 0;
        String str2 = null;
        if (body != null) {
            j = body.getSize();
            str2 = body.getName();
        }
        return new TaggedValue(serviceMethod.requestMethod, str, serviceMethod.requestPath, j, str2);
    }

    static {
        // Runs once at class load and derives both strings from values returned by SeedSource,
        // SaltSource and MaskSource. If any of those throws, class initialization fails with
        // ExceptionInInitializerError.
        int seed = SeedSource.value() ^ (0x1dd16d1f ^ 0xba1c42fb);
        EMPTY_PREFIX = TextDecoder.decode("", (short) (SaltSource.value() ^ seed));
        short s = (short) (MaskSource.value() ^ ((0x220e6b89 ^ 0x45962b43) ^ 0x9867837e));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(nextChar);
            iArr[i] = decoder.charOf((s + s + i) + decoder.codeOf(nextChar));
            i++;
        }
        EMPTY_SUFFIX = new String(iArr, 0, i);
    }
}
