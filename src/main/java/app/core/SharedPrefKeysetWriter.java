/*
 * Stores a serialized keyset as an encoded string in SharedPreferences under a fixed name. When no
 * file name is given, it uses the default preferences file. Both callbacks encode bytes with
 * KeysetEncoder and write to the same key, so each write replaces the previous one.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPrefKeysetWriter implements ResponseCallback2 {
   /**
    * One editor is created in the constructor and reused for every write.
    */
   public final SharedPreferences.Editor editor;
   public final String keysetName;

   public SharedPrefKeysetWriter(Context context, String keysetName, String prefFileName) {
      super();
      // A null name is rejected up front with an IllegalArgumentException whose message is decoded
      // at run time.
      if(keysetName == null) {
         String message = "";
         short key = (short)(KeyMaskProvider.seed() ^ 18692);
         message = StringDecoder.decodeDouble(message, key);
         throw new IllegalArgumentException(message);
      } else {
         this.keysetName = keysetName;
         // The application context is used so the editor does not hold on to a shorter-lived
         // context.
         Context applicationContext = context.getApplicationContext();
         if(prefFileName == null) {
            this.editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
         } else {
            // Mode 0 is Context.MODE_PRIVATE.
            this.editor = applicationContext.getSharedPreferences(prefFileName, 0).edit();
         }
      }
   }

   @Override
   public void onSuccess(BinaryReader keyset) throws IOException {
      // apply() commits in the background and reports no failure back to this method.
      this.editor.putString(this.keysetName, KeysetEncoder.encode(keyset.getSerialized())).apply();
   }

   @Override
   public void onFailure(ItemBatch keyset) throws IOException {
      this.editor.putString(this.keysetName, KeysetEncoder.encode(keyset.toByteArray())).apply();
   }
}
