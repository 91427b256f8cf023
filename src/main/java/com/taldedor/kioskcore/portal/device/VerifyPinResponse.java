/*
 * Holds a user record returned by a device PIN check, with identity, contact, language, device,
 * PIN, company and status fields that Gson fills from the JSON keys named in each @SerializedName.
 * Each field is public and mirrored by a plain getter and setter with no checks, so any field may
 * be null when the JSON lacks its key. toString walks the fields in declaration order, putting a
 * decoded label before each value, and is the only method with logic.
 */
package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeySource;
import app.core.LabelDecoder;
import app.core.MaskSource;
import app.core.OffsetSource;
import app.core.PairDecoder;
import app.core.SeedSource;
import app.core.ShiftSource;
import app.core.StringDecoder;
import app.core.TableDecoder;
import app.core.TextDecoder;
import app.core.TokenDecoder;
import app.core.TweakSource;

public class VerifyPinResponse {

    /**
     * The wrapper types Integer and Boolean let a missing JSON key stay null instead of becoming 0
     * or false, and toString then prints "null".
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("login")
    @Expose
    public String login;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("activated")
    @Expose
    public Boolean activated;
    @SerializedName("langKey")
    @Expose
    public String langKey;
    @SerializedName("deviceLogin")
    @Expose
    public String deviceLogin;
    @SerializedName("pinCode")
    @Expose
    public String pinCode;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives here without a fixed type,
     * and toString prints it through that value's own toString.
     */
    @SerializedName("imageUrl")
    @Expose
    public Object imageUrl;
    @SerializedName("resetDate")
    @Expose
    public String resetDate;
    @SerializedName("userOrigin")
    @Expose
    public String userOrigin;
    @SerializedName("deviceSerial")
    @Expose
    public String deviceSerial;
    /**
     * Parsed from the nested JSON object under this key; toString appends it through Company's own
     * toString.
     */
    @SerializedName("company")
    @Expose
    public Company company;
    @SerializedName("deleted")
    @Expose
    public Boolean deleted;
    @SerializedName("loggedIn")
    @Expose
    public Boolean loggedIn;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getActivated() {
        return activated;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public String getLangKey() {
        return langKey;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public String getDeviceLogin() {
        return deviceLogin;
    }

    public void setDeviceLogin(String deviceLogin) {
        this.deviceLogin = deviceLogin;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getResetDate() {
        return resetDate;
    }

    public void setResetDate(String resetDate) {
        this.resetDate = resetDate;
    }

    public String getUserOrigin() {
        return userOrigin;
    }

    public void setUserOrigin(String userOrigin) {
        this.userOrigin = userOrigin;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }


    /**
     * Labels come from two kinds of source: inline loops that shift each character of a literal,
     * and helper calls (PairDecoder, TableDecoder, StringDecoder, LabelDecoder, TextDecoder,
     * TokenDecoder) that take a literal plus one or two keys. Every key is a source value XORed
     * with a constant and cut to 16 bits. String fields get a closing quote after the value; id,
     * activated, imageUrl, company, deleted and loggedIn do not.
     */
    @Override
    public String toString() {
        // labels are decoded at runtime from obfuscated strings
        StringBuilder builder = new StringBuilder();
        // A source value of 0x1234 gives 0x1234 ^ 0xd48e = 0xc6ba, stored as the short -14662.
        short key = (short) (KeySource.value() ^ 0xffffd48e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Subtracts key + key + index, so a key k at position 2 lowers the code by 2k + 2.
            codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + key + index));
            index++;
        }
        // PairDecoder.decode gets two keys cut from the same MaskSource value with different
        // constants; login then follows with its closing quote.
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(id)
                .append(PairDecoder.decode("", (short) (MaskSource.value() ^ 0xfffff5f8), (short) (MaskSource.value() ^ 0xffff9738)))
                .append(login).append('\'');
        short key1 = (short) (KeySource.value() ^ 0xffffc270);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Adds key1 + index1, the opposite direction to the first loop, so position 0 shifts
            // by key1 alone.
            codes1[index1] = decoder.fromCode(key1 + index1 + decoder.toCode(ch));
            index1++;
        }
        // The unmask and TableDecoder labels take keys from OffsetSource and ShiftSource, so each
        // label is keyed by a different source value.
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(firstName).append('\'')
                .append(PairDecoder.unmask("", (short) (OffsetSource.value() ^ 0xffffefe4),
                (short) (OffsetSource.value() ^ 0xffffa17b))).append(lastName).append('\'')
                .append(TableDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff899e))).append(email).append('\'');
        // Both keys are cut from one ShiftSource value with different constants and are added
        // together with the position below.
        short key2 = (short) (ShiftSource.value() ^ 0xffffa347);
        short key3 = (short) (ShiftSource.value() ^ 0xffffe0e0);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes2[index2] = decoder.fromCode(key2 + index2 + decoder.toCode(ch) + key3);
            index2++;
        }
        // StringDecoder and LabelDecoder each take a single key; langKey and deviceLogin are
        // quoted, activated is not.
        StringBuilder builder3 = builder2.append(new String(codes2, 0, index2)).append(activated)
                .append(StringDecoder.decode("", (short) (TweakSource.value() ^ 0x5050))).append(langKey).append('\'')
                .append(LabelDecoder.decode("", (short) (SeedSource.value() ^ 0x7f04))).append(deviceLogin)
                .append('\'');
        short key4 = (short) (SeedSource.value() ^ 0x4ce2);
        short key5 = (short) (SeedSource.value() ^ 0x1803);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Subtracts key4 + index3 and then key5, so the total shift is key4 + key5 + index3,
            // opposite in direction to the previous loop.
            codes3[index3] = decoder.fromCode(decoder.toCode(ch) - (key4 + index3) - key5);
            index3++;
        }
        // pinCode is appended as it stands, between quotes, like the other string fields.
        StringBuilder builder4 = builder3.append(new String(codes3, 0, index3)).append(pinCode).append('\'');
        short key6 = (short) (OffsetSource.value() ^ 0xfffffd6b);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Same form as the first loop in this method but keyed from OffsetSource: subtracts
            // key6 XOR index4.
            codes4[index4] = decoder.fromCode(decoder.toCode(ch) - (key6 ^ index4));
            index4++;
        }
        // resetDate, userOrigin and deviceSerial each sit between a decoded label and a closing
        // quote; imageUrl, an Object, gets no quote.
        StringBuilder builder5 = builder4.append(new String(codes4, 0, index4)).append(imageUrl)
                .append(StringDecoder.decodePair("", (short) (ShiftSource.value() ^ 0xffff8c03),
                (short) (ShiftSource.value() ^ 0xffffa7f8))).append(resetDate).append('\'')
                .append(TextDecoder.decode("", (short) (TweakSource.value() ^ 0x1e8))).append(userOrigin)
                .append('\'')
                .append(TextDecoder.unmask("", (short) (MaskSource.value() ^ 0xffffb451)))
                .append(deviceSerial).append('\'');
        short key7 = (short) (KeySource.value() ^ 0xffffd063);
        short key8 = (short) (KeySource.value() ^ 0xffffd57a);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Adds key7 and the position and subtracts key8, all in int arithmetic before fromCode
            // maps the result back to a character code.
            codes5[index5] = decoder.fromCode(key7 + index5 + decoder.toCode(ch) - key8);
            index5++;
        }
        // TokenDecoder.decode gets two keys from one TweakSource value; deleted follows unquoted.
        StringBuilder builder6 = builder5.append(new String(codes5, 0, index5)).append(company)
                .append(TokenDecoder.decode("", (short) (TweakSource.value() ^ 0x68fa), (short) (TweakSource.value() ^ 0x654)))
                .append(deleted);
        short key9 = (short) (SeedSource.value() ^ 0x6ebb);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = TableDecoder.keys;
            // Subtracts the table entry XOR (key9 + index6), since + binds before ^; the table
            // index wraps by modulo its length.
            codes6[index6] = decoder.fromCode(code - (table[index6 % table.length] ^ key9 + index6));
            index6++;
        }
        // loggedIn comes last, unquoted, followed by the closing brace.
        return builder6.append(new String(codes6, 0, index6)).append(loggedIn).append('}').toString();
    }

}
