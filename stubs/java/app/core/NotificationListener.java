// Stands for androidx.core's android.support.v4.app.INotificationSideChannel as NotificationStub (its Default, no-op
// implementation) names it: the library's interface under this name.
package app.core;

import android.support.v4.app.INotificationSideChannel;

public interface NotificationListener extends INotificationSideChannel {
}
