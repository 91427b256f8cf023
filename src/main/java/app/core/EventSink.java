/*
 * Receives named events and list results, each paired with an extra Bundle of values.
 */
package app.core;

import android.os.Bundle;

import java.util.List;

public interface EventSink extends ResultListener {
    void notifyEvent(String str, Bundle bundle);

    void notifyListItems(String str, List<?> list, Bundle bundle);
}
