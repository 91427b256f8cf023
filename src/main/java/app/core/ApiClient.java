/*
 * Builds and caches one HTTP client for the portal API, with most of its state held in static
 * fields. getInstance creates an ApiClient when none exists or when needsReset is set. The
 * constructor builds an OkHttp builder with timeouts, one header interceptor and BASIC logging,
 * and builds serviceFactory only if the resolved base URL is valid. getService returns PortalApi
 * proxies and sets needsReset when the token mode differs from the previous call. setPortalUrl
 * also sets needsReset, and resolveBaseUrl prefers that address over the built-in one.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;

import com.taldedor.kioskcore.helpers.CoreUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {
    public static String TAG;
    public static final String label;
    public static final int CONNECT_TIMEOUT_SECONDS = 10;
    public static final int WRITE_TIMEOUT_SECONDS = 15;
    public static final int READ_TIMEOUT_SECONDS = 15;
    public static int errorCount;
    /**
     * Rebuilt by every construction from a prefix plus the encoded CoreUtils.token, so each
     * rebuild overwrites the previous value.
     */
    public static String authToken;
    public static Context appContext;
    /**
     * Cached client returned by getInstance, replaced whenever needsReset is true at the time of
     * the call.
     */
    public static ApiClient instance;

    /**
     * Stays null when the resolved base URL fails URLUtil.isValidUrl or setup throws; getService
     * then falls back to the cached instance's factory.
     */
    public ServiceFactory serviceFactory;
    public static OkHttpClient.Builder clientBuilder;
    /**
     * Static and kept across rebuilds: once this is set, later constructions add
     * fallbackInterceptor instead of creating another header interceptor.
     */
    public static Interceptor tokenInterceptor;
    public static Interceptor fallbackInterceptor;
    /**
     * Set by setPortalUrl and by getService on a token-mode change, and cleared by getInstance
     * after it builds a new client.
     */
    public static boolean needsReset;
    public static Boolean lastRequireToken;
    public static String portalUrl;

    static {
        TAG = "";
        // Decode the log tag.
        short tagKey = (short) (KeyProviderD.key() ^ 0xffff9edf);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each character value is lowered by three times tagKey plus its position, so equal
            // source characters at different positions give different results; with tagKey 2 at
            // position 1, 7 is subtracted.
            tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);

        short labelKey = (short) (KeyProviderE.key() ^ 0xffff8c83);
        int[] labelChars = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Unlike TAG, the label shift uses labelKey only once, plus the position.
            labelChars[labelLength] = mapper.fromValue(mapper.toValue(codePoint) - (labelKey + labelLength));
            labelLength++;
        }
        label = new String(labelChars, 0, labelLength);
        // Starting false means the first getService(true) counts as a change and requests a
        // rebuild.
        lastRequireToken = false;
    }

    public ApiClient() {
        // Built-in address, used only when portalUrl is unset or invalid (see resolveBaseUrl).
        final String baseUrl = StringDecoderD.decode(
            "",
            (short) (KeyProviderF.key() ^ 0xffffdf71),
            (short) (KeyProviderF.key() ^ 0xfffff25c));
        short messageKey = (short) (KeyProviderE.key() ^ 0xfffffa09);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            messageChars[messageLength] = mapper.fromValue(messageKey + messageKey + messageKey + messageLength + mapper.toValue(codePoint));
            messageLength++;
        }
        final String message = new String(messageChars, 0, messageLength);

        // The first try only logs and creates the builder; if it throws, the whole setup is
        // skipped and control falls to the error log at the end.
        Exception error = null;
        StringBuilder builder = null;
        try {
            Log.e(TAG, message);
            builder = new StringBuilder();
        } catch (Exception e) {
            error = e;
        }
        if (error == null) {
            short prefixKey = (short) (KeyProviderD.key() ^ 0xffffc2a9);
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                prefixChars[prefixLength] = mapper.fromValue(prefixKey + prefixKey + prefixLength + mapper.toValue(codePoint));
                prefixLength++;
            }
            final String prefix = new String(prefixChars, 0, prefixLength);
            try {
                authToken = builder.append(prefix)
                    .append((Object) TokenEncoder.getInstance().encode(CoreUtils.token))
                    .toString();

                clientBuilder = newClientBuilder();
                // newClientBuilder sets every timeout to 10 seconds; write and read are raised to
                // 15 seconds here.
                clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(15, TimeUnit.SECONDS);
                clientBuilder.readTimeout(15, TimeUnit.SECONDS);
                // Because tokenInterceptor is static, only the first construction in the process
                // creates a HeaderInterceptor; every later rebuild adds the FallbackInterceptor,
                // created once and then reused.
                if (tokenInterceptor != null) {
                    if (fallbackInterceptor == null) {
                        fallbackInterceptor = new FallbackInterceptor(this);
                    }
                    clientBuilder.addInterceptor(fallbackInterceptor);
                } else {
                    // tokenInterceptor is still null on this branch, so the logged text ends in
                    // "null".
                    Log.e(TAG, message + tokenInterceptor);
                    tokenInterceptor = new HeaderInterceptor(this);
                    clientBuilder.addInterceptor(tokenInterceptor);
                }
                final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                // Registered as a network interceptor, so it sees each request actually sent,
                // including redirects and retries.
                clientBuilder.addNetworkInterceptor(loggingInterceptor);
                // With an invalid resolved URL, serviceFactory stays null and the constructor
                // still returns normally.
                if (URLUtil.isValidUrl(resolveBaseUrl(baseUrl))) {
                    serviceFactory = new ServiceFactoryBuilder()
                            .client(clientBuilder.build())
                            .addConverterFactory(JsonConverterFactory.create(createGson()))
                            .baseUrl(resolveBaseUrl(baseUrl))
                            .build();
                }
                // Returning here skips the error log below, which runs only after one of the two
                // try blocks has caught an exception.
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        short errorKey = (short) (KeyProviderG.key() ^ 0x3ebb);
        short errorOffset = (short) (KeyProviderG.key() ^ 0x5358);
        int[] errorChars = new int["".length()];
        CodePointReader errorReader = new CodePointReader("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            errorChars[errorLength] = mapper.fromValue(mapper.toValue(codePoint) - (errorKey + errorLength) - errorOffset);
            errorLength++;
        }
        // error is non-null here, because this line is reached only after one of the two catches
        // has run.
        Log.e(TAG, new String(errorChars, 0, errorLength) + error.getLocalizedMessage());
    }

    /**
     * context is stored only when a new instance is built; getService later passes appContext back
     * in here.
     */
    public static ApiClient getInstance(Context context) {
        if (ApiClient.instance == null || needsReset) {
            appContext = context;
            ApiClient.instance = new ApiClient();
            // Cleared only after the new instance exists, so later calls return it unchanged until
            // something sets the flag again.
            needsReset = false;
            String tag = TAG;
            short key = (short) (KeyProviderH.key() ^ 0x69eb);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                chars[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
                length++;
            }
            Log.e(tag, new String(chars, 0, length));
        }
        return ApiClient.instance;
    }

    /**
     * Token-mode changes do not rebuild this instance; they only mark the cached client, so the
     * next getInstance call creates a new one. For calls with false, true, true, only the second
     * sets needsReset.
     */
    public PortalApi getService(Boolean requireToken) {
        short key = (short) (KeyProviderD2.key() ^ 0x32a);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = XorKeyTable.VALUES;
            // Because + binds tighter than ^, this computes table[i] ^ (key + key + length) and
            // then adds value.
            chars[length] = mapper.fromValue((table[length % table.length] ^ key + key + length) + value);
            length++;
        }
        final String message = new String(chars, 0, length);
        // requireToken is unboxed here, so a null argument throws NullPointerException.
        if (requireToken) {
            if (!lastRequireToken) {
                ApiClient.getInstance(appContext);
                needsReset = true;
                Log.e(TAG, message + lastRequireToken);
            }
        } else if (lastRequireToken) {
            ApiClient.getInstance(appContext);
            Log.e(TAG, message + lastRequireToken);
            needsReset = true;
        }
        lastRequireToken = requireToken;
        // Falls back to the cached instance's factory when this one was never built, for example
        // after an invalid URL or a failed setup.
        if (serviceFactory == null) {
            serviceFactory = ApiClient.getInstance(appContext).serviceFactory;
        }
        return serviceFactory.create(PortalApi.class);
    }

    /**
     * Points the client at a portal (the managed configuration's portal address): the next getInstance builds a
     * client for it. A valid address set here takes the place of the built-in one.
     */
    public static void setPortalUrl(String url) {
        // Null and unchanged addresses are ignored, so repeating the same URL does not force a
        // rebuild; validity is checked later in resolveBaseUrl.
        if (url != null && !url.equals(portalUrl)) {
            portalUrl = url;
            needsReset = true;
        }
    }

    public static String resolveBaseUrl(String builtInUrl) {
        if (portalUrl == null || !URLUtil.isValidUrl(portalUrl)) {
            return builtInUrl;
        }
        // Adds a trailing slash when missing, so an address ending in "api" becomes "api/".
        return portalUrl.endsWith("/") ? portalUrl : portalUrl + "/";
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Lenient Gson that skips transient fields; the constructor uses it for the JSON converter.
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .setLenient()
                .setDateFormat(DecodeExtensionsKt.decode(
                        "",
                        (short) (KeyProviderE.key() ^ 0xffff8ec8)))
                .excludeFieldsWithModifiers(Modifier.TRANSIENT)
                .create();
    }

    /**
     * Has the same settings as createGson(), but leniency is optional, and the date format string
     * comes from SecondaryStringDecoder with its own keys.
     */
    public static Gson createGson(boolean lenient) {
        final String dateFormat = SecondaryStringDecoder.decode(
            "",
            (short) (KeyProviderD.key() ^ 0xffffe70c),
            (short) (KeyProviderD.key() ^ 0xffffdb0e));
        if (lenient) {
            return new GsonBuilder()
                    .setLenient()
                    .setDateFormat(dateFormat)
                    .excludeFieldsWithModifiers(Modifier.TRANSIENT)
                    .create();
        }
        return new GsonBuilder()
                .setDateFormat(dateFormat)
                .excludeFieldsWithModifiers(Modifier.TRANSIENT)
                .create();
    }

    /**
     * Returns a new builder with 10-second read, connect and write timeouts; any exception is
     * rethrown unchecked, and the constructor catches and logs it.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(10, TimeUnit.SECONDS);
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(10, TimeUnit.SECONDS);
            return builder;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
