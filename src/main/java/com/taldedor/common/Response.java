/*
 * Carries the outcome of an operation, made up of a success flag, an optional message and a Bundle
 * of extra data, across Android Parcel boundaries. writeToParcel stores the flag, and on failure
 * the message, inside the bundle and then writes only the bundle. The Parcel constructor reads the
 * bundle back, pulls the flag and message out by key, and logs what it finds. CREATOR hands the
 * creation of instances from a Parcel to ResponseCreator.
 */
package com.taldedor.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.core.BiasSource;
import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.LabelDecoder;
import app.core.NameDecoder;
import app.core.OffsetSource;
import app.core.PadSource;
import app.core.ResponseCreator;
import app.core.SeedSource;
import app.core.ShiftSource;
import app.core.StringDecoder;
import app.core.TokenDecoder;

public class Response implements Parcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this name
     * must not change.
     */
    public final static Parcelable.Creator<Response> CREATOR = new ResponseCreator();
    public boolean success;
    public String message;
    /**
     * writeToParcel adds entries to this same Bundle object, so a bundle passed in through
     * setBundle gains the flag and message keys as well.
     */
    public Bundle bundle;

    //Constructor
    public Response() {
        this.bundle = new Bundle();
    }

    //Check whether it success or not
    public boolean isSuccess() {
        return success;
    }

    //Set status
    public void setSuccess(boolean success) {
        this.success = success;
    }

    //Get the bundle
    public Bundle getBundle() {
        return bundle;
    }

    //Set bundle
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Response(Parcel in) {
        //Read the bundle from the parcel
        this.bundle = in.readBundle(getClass().getClassLoader());
        // String concatenation prints a null bundle as "null", so this line does not fail before
        // the check.
        String bundleText = LabelDecoder.decode("", (short) (SeedSource.value() ^ 0xffff8c9b)) + this.bundle;
        // The log tag and the bundle keys are decoded from their obfuscated form at run time
        short tagKey = (short) (SeedSource.value() ^ 0xffff9841);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Each character's value is reduced by twice the key plus its position to rebuild the
            // log tag.
            tagChars[tagLength] = decoder.fromValue(decoder.toValue(ch) - (tagKey + tagKey + tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        Log.e(tag, bundleText);
        if (this.bundle != null) {
            short successKeyMask = (short) (SeedSource.value() ^ 0xffff9929);
            short successKeyOffset = (short) (SeedSource.value() ^ 0xffffee68);
            int[] successKeyChars = new int["".length()];
            CharCursor successKeyCursor = new CharCursor("");
            int successKeyLength = 0;
            while (successKeyCursor.hasNext()) {
                int ch = successKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                // Subtracts the mask plus the position and then adds the offset back to form the
                // key that the flag is looked up under.
                successKeyChars[successKeyLength] = decoder.fromValue(decoder.toValue(ch) - (successKeyMask + successKeyLength) + successKeyOffset);
                successKeyLength++;
            }
            String successKey = new String(successKeyChars, 0, successKeyLength);
            // If the key is absent, success keeps its default of false.
            if (this.bundle.containsKey(successKey)) {
                this.success = this.bundle.getBoolean(successKey);
            }
            String messageKey = NameDecoder.decode("", (short) (BiasSource.value() ^ 0x1d70));
            if (this.bundle.containsKey(messageKey)) {
                this.message = this.bundle.getString(messageKey);
            } else {
                // Clears any message when the bundle has no message entry, so the field never
                // keeps a stale value.
                this.message = null;
            }
            Log.e(tag, TokenDecoder.decodePair("", (short) (ShiftSource.value() ^ 0x1d51), (short) (ShiftSource.value() ^ 0x2828)) + this.message);
        } else {
            // Logs under the same tag when no bundle could be read; success and message then keep
            // their defaults.
            Log.e(tag, LabelDecoder.decodeVariant("", (short) (PadSource.value() ^ 0xffffebee)));
        }
    }

    //Write the response into the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //Add the success flag to the bundle, and the message on failure
        this.bundle.putBoolean(StringDecoder.decodePair("", (short) (OffsetSource.value() ^ 0xffff8009), (short) (OffsetSource.value() ^ 0xffffde55)), this.success);
        // The message is stored only on failure; nothing is removed from the bundle, so an entry
        // written by an earlier call stays in place.
        if (!this.success) {
            short messageKeyMask = (short) (BiasSource.value() ^ 0xd17);
            int[] messageKeyChars = new int["".length()];
            CharCursor messageKeyCursor = new CharCursor("");
            int messageKeyLength = 0;
            while (messageKeyCursor.hasNext()) {
                int ch = messageKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                // Uses three times the mask, plus the position, added to each character's value.
                messageKeyChars[messageKeyLength] = decoder.fromValue(messageKeyMask + messageKeyMask + messageKeyMask + messageKeyLength + decoder.toValue(ch));
                messageKeyLength++;
            }
            this.bundle.putString(new String(messageKeyChars, 0, messageKeyLength), this.message);
        }
        //Write the parcel binary
        dest.writeBundle(this.bundle);
    }

    //Because this class implement the Parcelable so we need override the describeContents
    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

}
