/*
 * Collects eight media description fields through chainable setters and turns them into a
 * MediaDescriptionCompat in build. Build reads the fields at call time, so it may be called more
 * than once, and each call reflects the latest setter values. Fields never set are passed on as
 * null.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

public final class MediaDescriptionBuilder {
    public CharSequence description;
    public Bundle extras;
    public Bitmap iconBitmap;
    public Uri iconUri;
    public String mediaId;
    public Uri mediaUri;
    public CharSequence subtitle;
    public CharSequence title;

    public MediaDescriptionBuilder setMediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public MediaDescriptionBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MediaDescriptionBuilder setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MediaDescriptionBuilder setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    public MediaDescriptionBuilder setIconBitmap(Bitmap icon) {
        this.iconBitmap = icon;
        return this;
    }

    public MediaDescriptionBuilder setIconUri(Uri icon) {
        this.iconUri = icon;
        return this;
    }

    public MediaDescriptionBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public MediaDescriptionBuilder setMediaUri(Uri mediaUri) {
        this.mediaUri = mediaUri;
        return this;
    }

    public MediaDescriptionCompat build() {
        // Each stored reference goes into a fresh MediaDescriptionCompat.Builder; this builder's
        // own fields are not reset afterwards.
        return new MediaDescriptionCompat.Builder().setMediaId(this.mediaId).setTitle(this.title).setSubtitle(this.subtitle).setDescription(this.description).setIconBitmap(this.iconBitmap).setIconUri(this.iconUri).setExtras(this.extras).setMediaUri(this.mediaUri).build();
    }
}
