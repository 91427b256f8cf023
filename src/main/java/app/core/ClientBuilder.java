/*
 * Collects configuration for a ServiceClient through chained setters that each store one
 * collaborator and return the builder. Each setter rejects a null main argument with an exception
 * whose message is rebuilt on every call, either by a per-setter code-point loop or by a decoder
 * helper keyed from a seed source. build() requires a base URL, fills the remaining unset fields
 * with platform or DEFAULT values, and passes everything, plus a trailing null, to the
 * ServiceClient constructor. Because applyDefaults writes into the builder's own fields, defaults
 * chosen on the first build are kept for later builds.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public class ClientBuilder {

    /**
     * logLevel is the only field with a non-null starting value, and applyDefaults never touches
     * it, so an unconfigured client logs at NONE.
     */
    public LogLevel logLevel = LogLevel.NONE;
    public KeysetProvider converter;
    public Executor callbackExecutor;
    public Executor transportExecutor;
    public Listener callAdapter;
    public Headers headers;
    /**
     * interceptor gets no default in applyDefaults, so it reaches ServiceClient as null unless
     * setInterceptor was called.
     */
    public Interceptor interceptor;
    public Authenticator authenticator;
    public CookieJar cookieJar;
    public Node baseUrl;


    /**
     * Rejects null and whitespace-only input (for example "  " trims to length 0) before parsing,
     * and replaces any URL set earlier through setHttpUrl.
     */
    public ClientBuilder setBaseUrl(String baseUrl) {
        if (baseUrl == null || baseUrl.trim().length() == 0) {
            // Decode the error message.
            short key = (short) (KeySource.get() ^ 0xffff97cc);
            // The array is sized to the source's char count, which is always enough because a
            // string never has more code points than chars; only the first index slots are used
            // when building the String.
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // The shift grows by one per position: index 0 subtracts key, and index 3
                // subtracts key + 3, before mapping the value back to a code point.
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
                index++;
            }
            // Blank input also ends up here, so callers see a NullPointerException even when the
            // string was not null.
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        Node parseURL = NodeFactory.newNode(baseUrl);
        this.baseUrl = parseURL;
        return this;
    }


    /**
     * Takes an already parsed Node, so unlike setBaseUrl there is no blank check, only the null
     * check.
     */
    public ClientBuilder setHttpUrl(Node baseUrl) {
        short key = (short) (SeedSource.get() ^ 0x6b96);
        short step = (short) (SeedSource.get() ^ 0x3cd0);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Here the shift is added rather than subtracted: key + index + step, so index 2 adds
            // key + step + 2.
            codePoints[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) + step);
            index++;
        }
        // requireNonNull returns its argument, so the check and the assignment happen in one step;
        // the message is built before the check on every call, even for a non-null argument.
        this.baseUrl = Objects.requireNonNull(baseUrl, new String(codePoints, 0, index));
        return this;
    }

    public ClientBuilder addConverterFactory(ConverterFactory factory) {
        Objects.requireNonNull(factory, StringDecoder.decode("", (short) (SeedSource.get() ^ 0x3ca1)));
        // Wraps the factory in a ConverterFactoryAdapter bound to this builder and stores it
        // through setConverterFactory, so a second call replaces the first instead of adding to
        // it.
        return setConverterFactory(new ConverterFactoryAdapter(this, factory));
    }
    /**
     * Writes the same converter field as addConverterFactory, so whichever of the two runs last
     * wins.
     */
    public ClientBuilder setConverterFactory(KeysetProvider factory) {
        short key = (short) (MaskSource.get() ^ 0xffffa716);
        short step = (short) (MaskSource.get() ^ 0xfffff43f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + step);
            index++;
        }
        this.converter = Objects.requireNonNull(factory, new String(codePoints, 0, index));
        return this;
    }


    public ClientBuilder setExecutors(Executor callbackExecutor, Executor transportExecutor) {
        short key = (short) (SaltSource.get() ^ 0x832);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[index] = mapper.fromValue(key + key + index + mapper.toValue(codePoint));
            index++;
        }
        // Only callbackExecutor is required; a null transportExecutor is accepted and replaced
        // below.
        Objects.requireNonNull(callbackExecutor, new String(codePoints, 0, index));

        // Substituting DirectExecutor here means that once setExecutors has run, applyDefaults
        // never sees a null transportExecutor and never uses the platform executor for it.
        if (transportExecutor == null) {
            transportExecutor = new DirectExecutor();
        }
        this.callbackExecutor = callbackExecutor;
        this.transportExecutor = transportExecutor;
        return this;
    }

    public ClientBuilder setCallFactory(Listener factory) {
        short key = (short) (OffsetSource.get() ^ 0x7627);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // The shift is key XOR index, so index 0 uses key and index 1 uses key with its lowest
            // bit flipped.
            codePoints[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
            index++;
        }
        this.callAdapter = Objects.requireNonNull(factory, new String(codePoints, 0, index));
        return this;
    }

    public ClientBuilder setHeaders(Headers headers) {
        short key = (short) (KeySource.get() ^ 0xffffceb2);
        short step = (short) (KeySource.get() ^ 0xffff99fe);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = CipherTable.KEYS;
            // Because + binds tighter than ^, this is table entry XOR (key + key + index * step),
            // then added to the value; index % table.length wraps, so an index equal to the table
            // length reuses the first entry.
            codePoints[index] = mapper.fromValue((table[index % table.length] ^ key + key + index * step) + value);
            index++;
        }
        this.headers = Objects.requireNonNull(headers, new String(codePoints, 0, index));
        return this;
    }

    public ClientBuilder setInterceptor(Interceptor interceptor) {
        short key = (short) (ShiftSource.get() ^ 0x295d);
        short step = (short) (ShiftSource.get() ^ 0xa32);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Because * binds tighter than ^, the shift is (index * step) XOR key, added to the
            // mapped value.
            codePoints[index] = mapper.fromValue((index * step ^ key) + mapper.toValue(codePoint));
            index++;
        }
        this.interceptor = Objects.requireNonNull(interceptor, new String(codePoints, 0, index));
        return this;
    }


    public ClientBuilder setAuthenticator(Authenticator authenticator) {
        short key = (short) (OffsetSource.get() ^ 0x7d3f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // The shift is three times key plus index, added to the mapped value.
            codePoints[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint));
            index++;
        }
        this.authenticator = Objects.requireNonNull(authenticator, new String(codePoints, 0, index));
        return this;
    }

    public ClientBuilder setCookieJar(CookieJar cookieJar) {
        // Builds the message with PairDecoder, using two keys taken from PadSource.
        this.cookieJar = Objects.requireNonNull(cookieJar,
                PairDecoder.decode("", (short) (PadSource.get() ^ 0xffffd8ce),
                        (short) (PadSource.get() ^ 0xffffeaa4)));
        return this;
    }

    public ClientBuilder setLogLevel(LogLevel logLevel) {
        this.logLevel = Objects.requireNonNull(logLevel, TextDecoder.decode("", (short) (SaltSource.get() ^ 0x2d02)));
        return this;
    }

    /**
     * The baseUrl check comes first, so a failing build leaves every other field untouched and
     * does not run applyDefaults.
     */
    public ServiceClient build() {
        if (baseUrl == null) {
            // Decode the error message.
            short key = (short) (OffsetSource.get() ^ 0xafa);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Subtracts key + key + index, so at index 1 the value drops by twice key plus
                // one.
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        applyDefaults();
        // Arguments are positional and must stay in the ServiceClient constructor's order; the
        // final argument is always null here.
        return new ServiceClient(
                baseUrl,
                converter,
                callbackExecutor,
                transportExecutor,
                callAdapter,
                headers,
                interceptor,
                authenticator,
                cookieJar,
                logLevel,
                null
        );
    }

    /**
     * Replaces only fields that are still null, so any value set explicitly through a setter is
     * kept; each default is taken from a fresh PlatformSupport.getInstance() call or from a
     * DEFAULT constant.
     */
    private void applyDefaults() {
        if (headers == null) {
            headers = PlatformSupport.getInstance().getCallbackQueue();
        }

        if (converter == null) {
            converter = PlatformSupport.getInstance().getSerialExecutor();
        }

        if (callbackExecutor == null) {
            callbackExecutor = PlatformSupport.getInstance().getBackgroundExecutor();
        }

        // This default applies only when setExecutors was never called, because that setter
        // already substitutes DirectExecutor for null.
        if (transportExecutor == null) {
            transportExecutor = PlatformSupport.getInstance().getMainExecutor();
        }

        if (authenticator == null) {
            authenticator = Authenticator.DEFAULT;
        }

        if (cookieJar == null) {
            cookieJar = PlatformSupport.getInstance().getTaskHandler();
        }

        if (callAdapter == null) {
            callAdapter = Listener.DEFAULT;

        }

    }


}
