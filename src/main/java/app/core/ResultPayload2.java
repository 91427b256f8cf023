/*
 * Immutable holder that pairs a name and an extras Bundle with a ResultReceiver. It has no
 * behaviour of its own.
 */
package app.core;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ResultPayload2 {
   public final String name;
   public final Bundle extras;
   public final ResultReceiver receiver;

   public ResultPayload2(String name, Bundle extras, ResultReceiver receiver) {
      super();
      this.name = name;
      this.extras = extras;
      this.receiver = receiver;
   }
}
