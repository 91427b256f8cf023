package app.core;

import android.content.Context;

import com.taldedor.common.Device;

import java.util.ArrayList;

/** MissingFragment's list: the missing devices' rows. */
public class MissingDevicesAdapter extends MissingItemAdapter {

    public MissingDevicesAdapter(Context context, ArrayList<Device> devices) {
        super(context, devices);
    }
}
