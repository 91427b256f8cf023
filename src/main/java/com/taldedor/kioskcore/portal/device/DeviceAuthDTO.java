/*
 * Carries a device id, the user's VerifyPinResponse and an authState string as Gson-mapped fields.
 * toString renders them between labels that are rebuilt on each call by per-character arithmetic.
 */
package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeyProvider;
import app.core.MaskSource;
import app.core.TextDecoder;

public class DeviceAuthDTO {

    @SerializedName("deviceId")
    @Expose
    public Integer deviceId;
    @SerializedName("user")
    @Expose
    public VerifyPinResponse user;
    @SerializedName("authState")
    @Expose
    public String authState;

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public VerifyPinResponse getUser() {
        return user;
    }

    public void setUser(VerifyPinResponse user) {
        this.user = user;
    }

    public String getAuthState() {
        return authState;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    @Override
    public String toString() {
        // decode the obfuscated literal character by character
        short key = (short) (KeyProvider.key() ^ 0x7a11);
        // Sized by UTF-16 length; code points never outnumber chars, so length stays within the
        // array.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            // Each code is shifted by key XOR index, so with a key of 0x10, index 3 adds 0x13 and
            // equal characters at different positions shift by different amounts.
            chars[length] = charDecoder.fromCode((key ^ length) + charDecoder.toCode(codePoint));
            length++;
        }
        // user is appended through its own toString, or as "null" when unset.
        StringBuilder builder = new StringBuilder()
                .append(new String(chars, 0, length)).append(deviceId)
                .append(TextDecoder.decode("", (short) (KeyProvider.key() ^ 0x2264))).append(user);

        // The short cast keeps only the low 16 bits, so key bits ending 0x0001 give 0xe2e1, which
        // is -7455 as a short.
        short base = (short) (MaskSource.key() ^ 0xffffe2e0);
        short offset = (short) (MaskSource.key() ^ 0xfffff02b);
        int[] tailChars = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            // The shift is base minus offset plus the index, so it grows by one for each
            // character.
            tailChars[tailLength] = charDecoder.fromCode(base + tailLength + charDecoder.toCode(codePoint) - offset);
            tailLength++;
        }
        return builder.append(new String(tailChars, 0, tailLength)).append(authState).append('\'').append('}').toString();
    }
}
