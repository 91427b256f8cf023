/*
 * Delivers media session messages on the given Looper's thread to a PlaybackCallback. It picks the
 * callback from the message's what code and casts obj to the type that callback takes. Nothing is
 * delivered unless active is true, and messages handled while it is false are dropped, not queued.
 * Bundles, whether read from getData or from obj, pass through BundleUtils.prepare before the
 * callback sees them.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

public class PlaybackMessageHandler extends Handler {
   public static final int MSG_QUEUE_ITEM = 4;
   public static final int MSG_PLAYBACK_STATE = 2;
   public static final int MSG_REPEAT_MODE = 9;
   public static final int MSG_QUEUE = 5;
   public static final int MSG_SHUFFLE_ENABLED = 11;
   public static final int MSG_QUEUE_TITLE = 6;
   public static final int MSG_EXTRAS = 7;
   public static final int MSG_SHUFFLE_MODE = 12;
   public static final int MSG_STOP = 8;
   public static final int MSG_METADATA = 3;
   public static final int MSG_SESSION_EVENT = 1;
   public static final int MSG_DESTROY = 13;
   public final PlaybackCallback callback;
   /**
    * Starts false. Code outside this class must set it before any message reaches the callback.
    */
   public boolean active = false;

   public PlaybackMessageHandler(PlaybackCallback callback, Looper looper) {
      super(looper);
      this.callback = callback;
   }

   @Override
   public void handleMessage(Message message) {
      // The flag is read when each message is handled, not when it was sent.
      if(this.active) {
         Object value;
         Bundle bundle;
         // Cases use the literal values of the MSG_ constants. What 10 has no constant and, like
         // any unknown code, is ignored.
         switch(message.what) {
         // Session event: the action name is in obj and its extras are in the message data.
         case 1:
            bundle = message.getData();
            BundleUtils.prepare(bundle);
            value = message.obj;
            this.callback.onCustomAction((String)value, bundle);
            break;
         case 2:
            value = message.obj;
            this.callback.onPlaybackStateChanged((PlaybackStateCompat)value);
            break;
         case 3:
            value = message.obj;
            this.callback.onMetadataChanged((MediaMetadataCompat)value);
            break;
         case 4:
            value = message.obj;
            this.callback.onItemChanged((Bounds)value);
            break;
         case 5:
            value = message.obj;
            this.callback.onQueueChanged((List)value);
            break;
         case 6:
            value = message.obj;
            this.callback.onQueueTitleChanged((CharSequence)value);
            break;
         case 7:
            bundle = (Bundle)message.obj;
            BundleUtils.prepare(bundle);
            this.callback.onExtrasChanged(bundle);
            break;
         case 8:
            this.callback.onStop();
            break;
         case 9:
            // A null obj would throw NullPointerException on unboxing. Cases 11 and 12 behave the
            // same way.
            Integer repeatMode = (Integer)message.obj;
            this.callback.onRepeatModeChanged(repeatMode.intValue());
            break;
         case 10:
         default:
            break;
         case 11:
            Boolean shuffleEnabled = (Boolean)message.obj;
            this.callback.onShuffleEnabledChanged(shuffleEnabled.booleanValue());
            break;
         case 12:
            Integer shuffleMode = (Integer)message.obj;
            this.callback.onShuffleModeChanged(shuffleMode.intValue());
            break;
         // This is the last case, so it needs no break.
         case 13:
            this.callback.onDestroy();
         }

      }
   }
}
