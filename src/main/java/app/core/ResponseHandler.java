/*
 * Receives HTTP call results and turns them into callback.onSuccess or callback.onFailure calls,
 * each tagged with the stored requestCode. onResponse first lowers the shared
 * CoreUtils.restClients counter and stops if this handler was cancelled. It then clears
 * ApiClient.clientBuilder and either passes a successful body on or reads the error body. From the
 * error body it parses fields into the static errorCode and a local message, then picks the
 * failure text by status code: 400, 401, 403, 404 or any other. onFailure handles transport
 * errors, with the same call cancellation and builder reset.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.taldedor.kioskcore.helpers.CoreUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zebra.ams.ui.R;

import okhttp3.ResponseBody;

public class ResponseHandler implements ResponseCallback {

    /**
     * Set through setCancelled; onResponse then returns without calling the callback, but
     * onFailure does not check it.
     */
    public boolean          cancelled = false;
    /**
     * Log tag for every Log.e call here except the one for other status codes, which builds its
     * own tag.
     */
    public String           tag       = ByteCodec2.decodeWithOffset("", (short)(KeyProviderH.value() ^ 0x2ef7),
            (short)(KeyProviderH.value() ^ 0x5a3b));
    public Context          context;
    public ResultCallback   callback;
    public RequestCode      requestCode;
    /**
     * Static, so it holds the code from whichever response last parsed one; a failed parse leaves
     * the previous value in place for the 401 log.
     */
    public static int errorCode;
    /**
     * requestCode is handed back on every callback so the receiver can tell which request
     * finished.
     */
    public ResponseHandler(Context context, ResultCallback callback, RequestCode requestCode) {
        this.context = context;

        this.callback = callback;

        this.requestCode = requestCode;
    }

    public void setCancelled() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse2 response) {

        // Decode an obfuscated string
        short key = (short) (KeyProviderY.value() ^ 0x2cfe);
        // Built up front because the 401 branch uses it both as a substring to look for in the
        // body and as a failure message.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
            index++;
        }
        String error401Str = new String(codePoints, 0, index);

        call.request().headers();
        // The decrement happens only while the counter is positive, so it never drops below zero.
        if (CoreUtils.restClients > 0) {
            CoreUtils.restClients--;
            Log.e(tag, StringDecoderC.decodeDual("", (short) (KeyProviderK.value() ^ 0xffff8519), (short) (KeyProviderK.value() ^ 0xffff89ae)) + CoreUtils.restClients);
        }
        if (isCancelled()) {
            cancelled = true;
            return;
        } else {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        // Reset on every response that is not cancelled, whether it succeeded or failed.
        ApiClient.clientBuilder = null;
        if (response.isSuccessful()) {
            try {
                // An exception thrown by onSuccess is passed to onFailure, so the callback can get
                // both calls for one response.
                callback.onSuccess(response.body(), requestCode);
            } catch (Exception exception) {
                callback.onFailure(ErrorMessages.describe(context, exception), requestCode);
            }
        } else {
            int responseCode = response.code();
            String errorMsg = null;
            String bodyText = null;
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // ResponseBody.string() consumes the stream, so every later branch uses
                    // bodyText instead of reading the body again.
                    bodyText = errorBody.string();
                    Log.e(tag, StringDecoderA.decodeSingle("", (short) (KeyProviderD2.value() ^ 0x9a3)) + bodyText);
                    // Non-JSON text or a missing field throws, which is caught below; errorMsg
                    // then stays null and errorCode keeps its old value.
                    JsonObject jsonObject = new Gson().fromJson(bodyText, JsonObject.class);
                    short codeKey = (short) (KeyProviderF.value() ^ 0x3c2a);
                    short codeStep = (short) (KeyProviderF.value() ^ 0x3089);
                    int[] codeChars = new int["".length()];
                    CodePointIterator codeIterator = new CodePointIterator("");
                    int codeLength = 0;
                    while (codeIterator.hasNext()) {
                        int codePoint = codeIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] table = KeyTable.KEYS;
                        // Same precedence as elsewhere: the table entry is XORed with (codeKey +
                        // codeKey + codeLength * codeStep) and the result is added to the value.
                        codeChars[codeLength] = mapper.fromValue((table[codeLength % table.length] ^ codeKey + codeKey + codeLength * codeStep) + value);
                        codeLength++;
                    }
                    // JsonObject.get returns null for a missing key, so getAsInt then throws
                    // NullPointerException and the parse stops here.
                    errorCode = jsonObject.get(new String(codeChars, 0, codeLength)).getAsInt();
                    short messageKey = (short) (KeyProviderF.value() ^ 0x72ae);
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey + messageLength));
                        messageLength++;
                    }
                    errorMsg = jsonObject.get(new String(messageChars, 0, messageLength)).getAsString();
                    Log.e(tag, StringDecoderD.decodeTwoKeys("", (short) (KeyProviderD.value() ^ 0xfffff626), (short) (KeyProviderD.value() ^ 0xffffbf01)) + errorMsg);
                } else {
                    short emptyKey = (short) (KeyProviderE.value() ^ 0xffffaaab);
                    int[] emptyChars = new int["".length()];
                    CodePointIterator emptyIterator = new CodePointIterator("");
                    int emptyLength = 0;
                    while (emptyIterator.hasNext()) {
                        int codePoint = emptyIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        emptyChars[emptyLength] = mapper.fromValue(emptyKey + emptyKey + emptyKey + emptyLength + mapper.toValue(codePoint));
                        emptyLength++;
                    }
                    Log.e(tag, new String(emptyChars, 0, emptyLength));
                }
            } catch (Exception exception) {
                // Parse failures are logged only; control still falls through to the status-code
                // handling.
                Log.e(tag, StringDecoderE.decodeOneKey("", (short) (KeyProviderY.value() ^ 0x540a)) + exception.getLocalizedMessage());
            }
            try {
                // For 400, the body is checked for either of two substrings, which gives a fixed
                // message. Otherwise cabinet register or update requests get another fixed text.
                // All other requests get errorMsg if it matches the account_disabled resource
                // ignoring case, or else the raw body. A null bodyText throws here and lands in
                // the outer catch.
                if (responseCode == 400) {
                    String bodyStr = bodyText;
                    short textKey = (short) (KeyProviderD2.value() ^ 0x26b5);
                    short textOffset = (short) (KeyProviderD2.value() ^ 0x36b0);
                    int[] textChars = new int["".length()];
                    CodePointIterator textIterator = new CodePointIterator("");
                    int textLength = 0;
                    while (textIterator.hasNext()) {
                        int codePoint = textIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each code point is shifted back by textKey plus its index, and then by
                        // textOffset.
                        textChars[textLength] = mapper.fromValue(mapper.toValue(codePoint) - (textKey + textLength) - textOffset);
                        textLength++;
                    }
                    if (bodyStr.contains(new String(textChars, 0, textLength))
                            ||
                            bodyText.contains(StringDecoderC.decodeXorString("", (short) (KeyProviderD.value() ^ 0xffffbfa8)))) {
                        Log.e(tag, StringDecoderD.decodeSingle("", (short) (KeyProviderK.value() ^ 0xffffb4f1)));
                        callback.onFailure(StringDecoderD.decodeWithShift("", (short) (KeyProviderB.value() ^ 0xfffff4d4)), requestCode);
                    } else if (requestCode == RequestCode.registerCabinet_PostRequest || requestCode == RequestCode.updateCabinet_PUTRequest)
                        callback.onFailure(AppInfoLoader.decodeStringXor("", (short) (KeyProviderF.value() ^ 0x2c6f), (short) (KeyProviderF.value() ^ 0x2fea)), requestCode);
                    else {
                        // The comparison uses the localized resource string, so it matches only
                        // when the server text equals this locale's wording.
                        if (errorMsg != null && errorMsg.equalsIgnoreCase(context.getString(R.string.account_disabled)))
                            callback.onFailure(errorMsg, requestCode);
                        else
                            callback.onFailure(bodyText, requestCode);
                    }
                } else if (responseCode == 401) {
                    // When the body contains neither error401Str nor the second decoded string,
                    // errorCode is logged, a separate message is sent and the method returns. When
                    // it contains either one, control reaches the shared 401 message below.
                    if (!bodyText.contains(error401Str)) {
                        String error401Str2 = bodyText;
                        if (!error401Str2.contains(ByteCodec2.decodeWithOffset("", (short) (KeyProviderF.value() ^ 0x18ff), (short) (KeyProviderF.value() ^ 0x407d)))) {
                            short logKey = (short) (KeyProviderF.value() ^ 0x65dd);
                            short logStep = (short) (KeyProviderF.value() ^ 0x59eb);
                            int[] logChars = new int["".length()];
                            CodePointIterator logIterator = new CodePointIterator("");
                            int logLength = 0;
                            while (logIterator.hasNext()) {
                                int codePoint = logIterator.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                short[] table = KeyTable.KEYS;
                                // ^ binds looser than + and *, so the table entry is XORed with
                                // (logLength * logStep + logKey) before that value is subtracted.
                                logChars[logLength] = mapper.fromValue(value - (table[logLength % table.length] ^ logLength * logStep + logKey));
                                logLength++;
                            }
                            Log.e(tag, new String(logChars, 0, logLength) + errorCode);
                            short failKey = (short) (KeyProviderY.value() ^ 0x4e22);
                            int[] failChars = new int["".length()];
                            CodePointIterator failIterator = new CodePointIterator("");
                            int failLength = 0;
                            while (failIterator.hasNext()) {
                                int codePoint = failIterator.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                short[] table = KeyTable.KEYS;
                                failChars[failLength] = mapper.fromValue(value - (table[failLength % table.length] ^ failKey + failLength));
                                failLength++;
                            }
                            callback.onFailure(new String(failChars, 0, failLength), requestCode);
                            // Returning here keeps this request from also getting the generic 401
                            // message below.
                            return;
                        }
                    }
                    Log.e(tag, StringDecoderA.decodeDual("", (short) (KeyProviderD.value() ^ 0xffffd48b), (short) (KeyProviderD.value() ^ 0xffffee90)));
                    callback.onFailure(error401Str, requestCode);
                } else if (responseCode == 403) {
                    short forbiddenKey = (short) (KeyProviderD.value() ^ 0xffff912c);
                    int[] forbiddenChars = new int["".length()];
                    CodePointIterator forbiddenIterator = new CodePointIterator("");
                    int forbiddenLength = 0;
                    while (forbiddenIterator.hasNext()) {
                        int codePoint = forbiddenIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        forbiddenChars[forbiddenLength] = mapper.fromValue(mapper.toValue(codePoint) - (forbiddenKey + forbiddenKey + forbiddenKey + forbiddenLength));
                        forbiddenLength++;
                    }
                    callback.onFailure(new String(forbiddenChars, 0, forbiddenLength), requestCode);
                } else if (responseCode == 404) {
                    short notFoundKey = (short) (KeyProviderE.value() ^ 0xffffd0c5);
                    int[] notFoundChars = new int["".length()];
                    CodePointIterator notFoundIterator = new CodePointIterator("");
                    int notFoundLength = 0;
                    while (notFoundIterator.hasNext()) {
                        int codePoint = notFoundIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        notFoundChars[notFoundLength] = mapper.fromValue(mapper.toValue(codePoint) - (notFoundKey + notFoundKey + notFoundLength));
                        notFoundLength++;
                    }
                    callback.onFailure(new String(notFoundChars, 0, notFoundLength), requestCode);
                } else {
                    // For other codes, onFailure is called only when an error body object exists,
                    // and the details are logged only when its declared length is positive; OkHttp
                    // reports -1 for an unknown length. With no error body, no callback method is
                    // called.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        if (errorBody.contentLength() > 0) {
                            short tagKey = (short) (KeyProviderH.value() ^ 0x74b7);
                            short tagOffset = (short) (KeyProviderH.value() ^ 0x2386);
                            int[] tagChars = new int["".length()];
                            CodePointIterator tagIterator = new CodePointIterator("");
                            int tagLength = 0;
                            while (tagIterator.hasNext()) {
                                int codePoint = tagIterator.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
                                tagLength++;
                            }
                            Log.e(new String(tagChars, 0, tagLength), new Gson().toJson(response.errorBody()));
                        }
                        callback.onFailure(bodyText, requestCode);
                    }
                }
            } catch (Exception exception) {
                callback.onFailure(ErrorMessages.describe(context, exception), requestCode);
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable t) {
        try {
            if (!call.isCanceled()) {
                call.cancel();
            }
            ApiClient.clientBuilder = null;
            short key = (short) (KeyProviderF.value() ^ 0x1907);
            short step = (short) (KeyProviderF.value() ^ 0x1a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                // The table entry is XORed with (index * step + key), and that result is
                // subtracted from the code point's value.
                codePoints[index] = mapper.fromValue(value - (table[index % table.length] ^ index * step + key));
                index++;
            }
            Log.e(tag, new String(codePoints, 0, index) + t.getLocalizedMessage());
            String msg = ErrorMessages.describe(context, t);
            // The Throwable's toString, which includes its class name, is lowercased, so the
            // substring check ignores case; a match puts a fixed prefix before the message.
            if (t.toString().toLowerCase().contains(ByteCodec2.decodeWithKey("", (short) (KeyProviderE.value() ^ 0xffff8fbb))))
                msg = StringDecoderA.decodeDual("", (short) (KeyProviderB.value() ^ 0xffffabb6), (short) (KeyProviderB.value() ^ 0xfffff2f6)) + msg;
            callback.onFailure(msg, requestCode);
        } catch (Exception e) {
            // An exception inside the handling is only logged, so the callback gets no onFailure
            // in that case.
            short key = (short) (KeyProviderE.value() ^ 0xffffa75b);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            Log.e(tag, new String(codePoints, 0, index) + e.getLocalizedMessage());
        }
    }
}
