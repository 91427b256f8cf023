package app.core;

import android.hardware.Camera;

/**
 * Stands for the Camera.AutoFocusCallback of the embedded scanner's AutoFocusManager
 * (com.journeyapps.barcodescanner.camera.AutoFocusManager, an anonymous class there): when a focus run ends, the
 * manager's handler schedules the next one.
 */
@SuppressWarnings("deprecation")
public final class AutoFocusDoneCallback implements Camera.AutoFocusCallback {

    private final AutoFocusManager manager;

    public AutoFocusDoneCallback(AutoFocusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        AutoFocusManager.getHandler(manager).post(new Runnable() {
            @Override
            public void run() {
                AutoFocusManager.setFocusing(manager, false);
                AutoFocusManager.requestScheduleAutoFocus(manager);
            }
        });
    }
}
