package app.core;

import android.os.Parcel;

/**
 * Adapter that delivers a {@link DebugFlags2.MediaItem} read from a Parcel
 * to a {@link MediaCallback}.
 */
public class MediaItemCallbackAdapter implements ParcelWriter {
	public final MediaCallback callback;

	public MediaItemCallbackAdapter(MediaCallback cb) {
		this.callback = cb;
	}

	@Override
	public void writeToParcel(Parcel data) {
		if (data == null) {
			callback.onItemChanged(null);
		} else {
			data.setDataPosition(0);
			DebugFlags2.MediaItem item = DebugFlags2.MediaItem.CREATOR
				.createFromParcel(data);
			data.recycle();
			callback.onItemChanged(item);
		}
	}

	@Override
	public void writeName(String name) {
		callback.onStatus(name);
	}
}
