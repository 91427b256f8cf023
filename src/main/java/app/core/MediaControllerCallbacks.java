/*
 * Declares the callbacks a media session controller dispatches: transport controls such as seek,
 * skip, stop, rewind and fast-forward, prepare and play requests, two custom action forms,
 * media-button intents, and generic commands answered through a ResultReceiver.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public interface MediaControllerCallbacks {
    void onPlayFromUri(Object uri);

    void onSkipToPrevious();

    void onCustomActionTwo(Object action, Bundle extras);

    void onCustomActionOne(String action, Bundle extras);

    void onPrepareFromUri(String uri, Bundle extras);

    void onStop();

    void onFastForward();

    void onSeekTo(long pos);

    void onPrepare();

    void onRewind();

    void onSkipToQueueItem(long id);

    void onPrepareFromSearch();

    boolean onMediaButtonEvent(Intent mediaButtonEvent);

    void onSkipToNext();

    void onPlayFromSearch(String query, Bundle extras);

    void onCommand(String command, Bundle extras, ResultReceiver cb);
}
