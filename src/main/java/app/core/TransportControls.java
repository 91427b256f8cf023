/*
 * Static bridges that take an untyped object, cast it to MediaController.TransportControls and
 * forward one playback command each. Passing any other type throws ClassCastException before the
 * command is sent.
 */
package app.core;

import android.media.Rating;
import android.media.session.MediaController;
import android.os.Bundle;

public class TransportControls {

    public static void play2(Object controlsObj) {
        ((MediaController.TransportControls) controlsObj).play();
    }

    public static void pause2(Object controlsObj) {
        ((MediaController.TransportControls) controlsObj).pause();
    }

    public static void stop2(Object controlsObj) {
        ((MediaController.TransportControls) controlsObj).stop();
    }

    /**
     * The position is passed through unchanged. The platform reads it as milliseconds from the
     * start of the item.
     */
    public static void seekTo2(Object controlsObj, long pos) {
        ((MediaController.TransportControls) controlsObj).seekTo(pos);
    }

    public static void fastForward2(Object controlsObj) {
        ((MediaController.TransportControls) controlsObj).fastForward();
    }

    public static void rewind2(Object controlsObj) {
        ((MediaController.TransportControls) controlsObj).rewind();
    }

    public static void skipToNext2(Object controlsObj) {
        ((MediaController.TransportControls) controlsObj).skipToNext();
    }

    public static void skipToPrevious2(Object controlsObj) {
        ((MediaController.TransportControls) controlsObj).skipToPrevious();
    }

    /**
     * ratingObj must be an android.media.Rating, or the second cast fails.
     */
    public static void setRating2(Object controlsObj, Object ratingObj) {
        ((MediaController.TransportControls) controlsObj).setRating((Rating) ratingObj);
    }

    /**
     * The media id and extras are forwarded as given. The receiving session decides what the id
     * refers to.
     */
    public static void playFromMediaId2(Object controlsObj, String mediaId, Bundle extras) {
        ((MediaController.TransportControls) controlsObj).playFromMediaId(mediaId, extras);
    }

    public static void playFromSearch2(Object controlsObj, String query, Bundle extras) {
        ((MediaController.TransportControls) controlsObj).playFromSearch(query, extras);
    }

    /**
     * The id must be a queue item id from the session's queue, not a list index.
     */
    public static void skipToQueueItem2(Object controlsObj, long id) {
        ((MediaController.TransportControls) controlsObj).skipToQueueItem(id);
    }

    /**
     * The action name and extras go to the session unchanged, for it to interpret.
     */
    public static void sendCustomAction2(Object controlsObj, String action, Bundle extras) {
        ((MediaController.TransportControls) controlsObj).sendCustomAction(action, extras);
    }
}
