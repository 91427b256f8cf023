/*
 * Rebuilds a MediaSessionCompat.Token from a Parcel. On API 21 and later it reads a Parcelable,
 * and on earlier versions a strong binder; the read has to match how the token was written.
 * newArray supplies the typed array that the Parcelable machinery needs.
 */
package app.core;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class TokenCreator
  implements Parcelable.Creator<MediaSessionCompat.Token>
{
  @Override
  public MediaSessionCompat.Token createFromParcel(Parcel parcel)
  {
    Object token = Build.VERSION.SDK_INT >= 21 ? parcel.readParcelable(null) : parcel.readStrongBinder();
    return MediaSessionCompat.Token.fromToken(token);
  }

  @Override
  public MediaSessionCompat.Token[] newArray(int size)
  {
    return new MediaSessionCompat.Token[size];
  }
}
