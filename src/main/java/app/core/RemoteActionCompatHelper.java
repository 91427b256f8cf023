/*
 * Exposes the parent parcelizer's static read and write of a RemoteActionCompat as public methods
 * under other names, passing the VersionedParcel straight through.
 */
package app.core;

import androidx.core.app.RemoteActionCompat;
import androidx.core.app.RemoteActionCompatParcelizer;
import androidx.versionedparcelable.VersionedParcel;

public final class RemoteActionCompatHelper
  extends RemoteActionCompatParcelizer {
  public static RemoteActionCompat readRemoteAction(
    VersionedParcel inputParcel) {
    return read(inputParcel);
  }

  public static void writeRemoteAction(
    RemoteActionCompat remoteActionCompat,
    VersionedParcel outputParcel) {
    write(remoteActionCompat, outputParcel);
  }
}
