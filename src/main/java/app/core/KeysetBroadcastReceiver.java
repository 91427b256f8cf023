/*
 * On every broadcast, whatever its intent, starts a new QrCodeLoadTask for the owning
 * BluetoothProximityFragment, passing null as the second argument.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class KeysetBroadcastReceiver extends BroadcastReceiver {
    public final BluetoothProximityFragment owner;

    public KeysetBroadcastReceiver(BluetoothProximityFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new QrCodeLoadTask(owner, null).execute();
    }
}
