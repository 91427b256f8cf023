package com.taldedor.kioskcore.deviceServer;

import android.content.Context;
import android.util.Log;

import app.core.SocketListener;

import java.io.PrintWriter;

/**
 * The kiosk side of the device socket: each message a device sends (or answers) is carried out by a
 * WorkerRunnable on the connection's thread, which writes the reply before the connection closes.
 */
public class DeviceSocketListener implements SocketListener {
    private static final String TAG = DeviceSocketListener.class.getSimpleName();

    public final Context context;

    public DeviceSocketListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDataReceived(String data, PrintWriter writer) {
        new WorkerRunnable(context, data, writer).run();
    }

    @Override
    public void onDataSent(String data) {
        Log.i(TAG, String.valueOf(data));
    }

    @Override
    public void onSocketFailure(String data, String error) {
        Log.e(TAG, error + " " + data);
    }
}
