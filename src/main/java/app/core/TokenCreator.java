package app.core;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCreator
  implements Parcelable.Creator<SessionCompat.Token>
{
  @Override
  public SessionCompat.Token createFromParcel(Parcel parcel)
  {
    Object token = Build.VERSION.SDK_INT >= 21 ? parcel.readParcelable(null) : parcel.readStrongBinder();
    return new SessionCompat.Token(token);
  }

  @Override
  public SessionCompat.Token[] newArray(int size)
  {
    return new SessionCompat.Token[size];
  }
}
