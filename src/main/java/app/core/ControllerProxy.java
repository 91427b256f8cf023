/*
 * Client side of a Binder interface for a media controller. Each call obtains a Parcel, writes an
 * interface token decoded from a keyed string at that moment, writes the arguments and sends a
 * one-way transaction. Each call has its own code from 1 to 13, and none passes a reply parcel.
 * The receiving side must read the same token, code and argument order. Nullable parcelables are
 * sent as int 1 followed by the object, or as a lone 0. The Parcel is recycled in finally whatever
 * happens.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public class ControllerProxy implements MediaControllerInterface {

	/**
	 * This is the Binder that every transaction targets and that asBinder returns.
	 */
	public IBinder remote;

	public ControllerProxy(IBinder target) {
		remote = target;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void sendCommand(String command, Bundle params) throws RemoteException {
		Parcel data = Parcel.obtain();
		// Both keys are the low 16 bits of KeyProviderE.key() XOR a constant; the token is rebuilt
		// on every call.
		String descriptor = AppInfoLoader.decodeStringXor("", (short) (KeyProviderE.key() ^ 0xffff9523), (short) (KeyProviderE.key() ^ 0xfffff405));
		try {
			data.writeInterfaceToken(descriptor);
			data.writeString(command);

			if (params != null) {
				data.writeInt(1);
				params.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			// FLAG_ONEWAY returns without waiting, so no result or remote exception comes back.
			remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void stop() throws RemoteException {
		Parcel data = Parcel.obtain();
		short key = (short) (LongKeyProvider.key() ^ 0xffffa681);
		String rawDescriptor = "";
		int[] decoded = new int[rawDescriptor.length()];
		int idx = 0;
		CharCursor cursor = new CharCursor(rawDescriptor);
		while (cursor.hasNext()) {
			int codePoint = cursor.nextChar();
			CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
			int base = decoder.toValue(codePoint);
			// Each value is shifted down by three times the key plus its position, which is 3*key
			// + 2 at position 2.
			int keyVal = key + key + key + idx;
			int resultChar = decoder.fromValue(base - keyVal);
			decoded[idx] = resultChar;
			idx++;
		}
		String descriptor = new String(decoded, 0, idx);
		try {
			data.writeInterfaceToken(descriptor);
			remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setPlaybackState(PlaybackStateCompat state) throws RemoteException {
		Parcel data = Parcel.obtain();
		short keyA = (short) (KeyProviderF.key() ^ 0x3612);
		short keyB = (short) (KeyProviderF.key() ^ 0x6daf);
		String descriptor = "";
		int[] decoded = new int[descriptor.length()];
		int outIndex = 0;
		CharCursor cursor = new CharCursor(descriptor);

		while (cursor.hasNext()) {
			int cp = cursor.nextChar();
			CharDecoder decoder = CharDecoder.forCodePoint(cp);
			int value = decoder.toValue(cp);
			int transformed = keyA + outIndex;
			// Each value is shifted by keyA plus its position, minus keyB.
			int resultChar = decoder.fromValue(transformed + value - keyB);
			decoded[outIndex] = resultChar;
			outIndex++;
		}

		String descriptor2 = new String(decoded, 0, outIndex);
		try {
			data.writeInterfaceToken(descriptor2);
			if (state != null) {
				data.writeInt(1);
				state.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setMetadata(MediaMetadataCompat metadata) throws RemoteException {
		Parcel data = Parcel.obtain();
		String encoded = "";
		short key = (short) (ShortKeyProvider.key() ^ 0x1206);
		int[] outChars = new int[encoded.length()];
		int outp = 0;
		CharCursor cursor = new CharCursor(encoded);

		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			CharDecoder decoder = CharDecoder.forCodePoint(code);
			int base = decoder.toValue(code);
			int modifier = StringDecoder.keyTable[outp % StringDecoder.keyTable.length];
			// XOR binds looser than addition, so this is (modifier ^ (2*key + outp)) + base, with
			// modifier taken cyclically from StringDecoder.keyTable.
			int result = decoder.fromValue((modifier ^ key + key + outp) + base);
			outChars[outp] = result;
			outp++;
		}

		String transact = new String(outChars, 0, outp);
		try {
			data.writeInterfaceToken(transact);
			if  (metadata != null) {
				data.writeInt(1);
				metadata.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(4,
					data,
					null,
					IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setQueue(List<android.support.v4.media.session.MediaSessionCompat.QueueItem> queue) throws RemoteException {
		Parcel data = Parcel.obtain();
		String encoded = "";
		short key2 = (short) (KeyProviderD2.key() ^ 0x695a);
		short key3 = (short) (KeyProviderD2.key() ^ 0x39c5);
		// Uses the same mask as CipherStringsE.decodeString: position times key3 plus key2, XOR a
		// keyTable byte, subtracted from each value.
		String descriptor = CipherStringsE.decodeString(encoded, key2, key3);

		try {
			data.writeInterfaceToken(descriptor);
			// The list goes through writeTypedList without a 1/0 marker.
			data.writeTypedList(queue);
			remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setQueueTitle(CharSequence title) throws RemoteException {
		Parcel data = Parcel.obtain();
		String base = "";
		short key = (short) (KeyProviderD.key() ^ 0xffff8e25);
		String descriptor = ByteCodec2.decodeKeyed(base, key);

		try {
			data.writeInterfaceToken(descriptor);
			if (title != null) {
				data.writeInt(1);
				// TextUtils.writeToParcel sends the CharSequence along with its spans, not as a
				// plain String.
				TextUtils.writeToParcel(title, data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(6,
					data,
					null,
					IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setExtras(Bundle extras) throws RemoteException {
		Parcel data = Parcel.obtain();
		short key = (short) (KeyProviderH.key() ^ 0x4817);
		String encryptedDescriptor = "";
		int[] outChars = new int[encryptedDescriptor.length()];
		int outn = 0;
		CharCursor cursor = new CharCursor(encryptedDescriptor);
		while (cursor.hasNext()) {
			int cp = cursor.nextChar();
			CharDecoder decoder = CharDecoder.forCodePoint(cp);
			int value = decoder.toValue(cp);
			// Adds key XOR position to each value.
			int finalCh = decoder.fromValue((key ^ outn) + value);
			outChars[outn] = finalCh;
			outn++;
		}
		String descriptor = new String(outChars, 0, outn);

		try {
			data.writeInterfaceToken(descriptor);
			if (extras != null) {
				data.writeInt(1);
				extras.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(7, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setPlaybackInfo(ParcelableVolumeInfo info) throws RemoteException {
		Parcel data = Parcel.obtain();
		short keyA = (short) (LongKeyProvider.key() ^ 0xffffc452);
		short keyB = (short) (LongKeyProvider.key() ^ 0xffff875c);
		String encodedDescriptor = "";
		int[] decoded = new int[encodedDescriptor.length()];
		int idx = 0;
		CharCursor cursor = new CharCursor(encodedDescriptor);
		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			CharDecoder decoder = CharDecoder.forCodePoint(code);
			int base = decoder.toValue(code);
			int salt = StringDecoder.keyTable[idx % StringDecoder.keyTable.length];
			// This parses as (2*keyA + idx*keyB) ^ salt, and the result is added to the value.
			int temp = keyA + keyA + (idx * keyB) ^ salt;
			int resultChar = decoder.fromValue(temp + base);
			decoded[idx] = resultChar;
			idx++;
		}
		String descriptor = new String(decoded, 0, idx);
		try {
			data.writeInterfaceToken(descriptor);
			if (info != null) {
				data.writeInt(1);
				info.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(8,
					data,
					null,
					IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setRepeatMode(int repeatMode) throws RemoteException {
		Parcel data = Parcel.obtain();
		String encoded = "";
		short key = (short) (KeyProviderF.key() ^ 0x2535);
		short key2 = (short) (KeyProviderF.key() ^ 0x79e7);
		int[] outCp = new int[encoded.length()];
		int outn = 0;
		CharCursor cursor = new CharCursor(encoded);
		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			CharDecoder decoder = CharDecoder.forCodePoint(code);
			int val = decoder.toValue(code);
			// Multiplication binds first, so (outn * key2) ^ key is subtracted from each value.
			int key3 = (outn * key2) ^ key;
			int decodedChar = decoder.fromValue(val - key3);
			outCp[outn] = decodedChar;
			outn++;
		}
		String descriptor = new String(outCp, 0, outn);
		try {
			data.writeInterfaceToken(descriptor);
			// Sent as a plain int with no marker.
			data.writeInt(repeatMode);
			remote.transact(9, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setCaptioningEnabled(boolean enabled) throws RemoteException {
		Parcel data = Parcel.obtain();
		String rawDescriptor = "";
		short key = (short) (ShortKeyProvider.key() ^ 0x249f);
		String descriptor = StringDecoderA.decode(rawDescriptor, key);
		try {
			data.writeInterfaceToken(descriptor);
			// Booleans travel as int 1 or 0.
			data.writeInt(enabled ? 1 : 0);
			remote.transact(10, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setShuffleEnabled(boolean enabled) throws RemoteException {
		Parcel data = Parcel.obtain();
		String encoded = "";
		short key = (short) (KeyProviderF.key() ^ 0xc33);
		int[] decoded = new int[encoded.length()];
		int idx = 0;
		CharCursor cursor = new CharCursor(encoded);
		while (cursor.hasNext()) {
			int codepoint = cursor.nextChar();
			CharDecoder decoder = CharDecoder.forCodePoint(codepoint);
			int val = decoder.toValue(codepoint);
			int intermediate = key ^ idx;
			// Subtracts key XOR position from each value.
			int realChar = decoder.fromValue(val - intermediate);
			decoded[idx] = realChar;
			idx++;
		}
		String descriptor = new String(decoded, 0, idx);
		try {
			data.writeInterfaceToken(descriptor);
			data.writeInt(enabled ? 1 : 0);
			remote.transact(11, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void setPlaybackSpeed(int speed) throws RemoteException {
		Parcel data = Parcel.obtain();
		String encoded = "";
		short key1 = (short) (KeyProviderE.key() ^ 0xffffd8ab);
		short key2 = (short) (KeyProviderE.key() ^ 0xffffa6bb);
		// The helper takes two keys here, while the helpers used in clearQueue and
		// setCaptioningEnabled take one.
		String descriptor = Mathx.decodeShiftedString(encoded, key1, key2);
		try {
			data.writeInterfaceToken(descriptor);
			data.writeInt(speed);
			remote.transact(12, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void clearQueue() throws RemoteException {
		Parcel data = Parcel.obtain();
		String encoded = "";
		short key = (short) (LongKeyProvider.key() ^ 0xffffad07);
		String interfaceDescriptor = StringDecoder.decodeDouble(encoded, key);
		try {
			data.writeInterfaceToken(interfaceDescriptor);
			remote.transact(13, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	/**
	 * Each value has key1 plus its position subtracted, then key2. The transaction methods decode
	 * their own tokens rather than calling this.
	 */
	public String getDescriptor() {
		String encoded = "";
		short key1 = (short) (KeyProviderD.key() ^ 0xffffd9a0);
		short key2 = (short) (KeyProviderD.key() ^ 0xffffe50a);
		int[] decoded = new int[encoded.length()];
		int outIndex = 0;
		CharCursor cursor = new CharCursor(encoded);
		while (cursor.hasNext()) {
			int codepoint = cursor.nextChar();
			CharDecoder decoder = CharDecoder.forCodePoint(codepoint);
			int val = decoder.toValue(codepoint);
			int transformed = val - (key1 + outIndex) - key2;
			decoded[outIndex] = decoder.fromValue(transformed);
			outIndex++;
		}
		return new String(decoded, 0, outIndex);
	}
}
