// Stands for android.support.v4.media.session.IMediaControllerCallback as the ControllerProxy copy (its Stub.Proxy)
// names it; each method is the library's method of the same transaction code: sendCommand onEvent (1), stop
// onSessionDestroyed (2), setPlaybackState (3), setMetadata (4), setQueue (5), setQueueTitle (6), setExtras (7),
// setPlaybackInfo onVolumeInfoChanged (8), setRepeatMode (9), setCaptioningEnabled onShuffleModeChangedRemoved (10),
// setShuffleEnabled onCaptioningEnabledChanged (11), setPlaybackSpeed onShuffleModeChanged (12), clearQueue
// onSessionReady (13).
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import java.util.List;

public interface MediaControllerInterface extends IInterface {
    void sendCommand(String command, Bundle params) throws RemoteException;

    void stop() throws RemoteException;

    void setPlaybackState(PlaybackStateCompat state) throws RemoteException;

    void setMetadata(MediaMetadataCompat metadata) throws RemoteException;

    void setQueue(List<MediaSessionCompat.QueueItem> queue) throws RemoteException;

    void setQueueTitle(CharSequence title) throws RemoteException;

    void setExtras(Bundle extras) throws RemoteException;

    void setPlaybackInfo(ParcelableVolumeInfo info) throws RemoteException;

    void setRepeatMode(int repeatMode) throws RemoteException;

    void setCaptioningEnabled(boolean enabled) throws RemoteException;

    void setShuffleEnabled(boolean enabled) throws RemoteException;

    void setPlaybackSpeed(int speed) throws RemoteException;

    void clearQueue() throws RemoteException;
}
