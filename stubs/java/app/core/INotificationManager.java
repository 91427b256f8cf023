// Stands for androidx.core's android.support.v4.app.INotificationSideChannel as NotificationManagerProxy (its
// Stub.Proxy) names it: the library's interface under this name.
package app.core;

import android.support.v4.app.INotificationSideChannel;

public interface INotificationManager extends INotificationSideChannel {
}
