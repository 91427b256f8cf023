/*
 * Mutable holder for scanner camera options. setAutoFocus and setContinuousFocus recompute
 * focusMode from the two flags, while setFocusMode overrides it without touching either flag, so
 * whichever setter runs last decides the mode.
 */
package app.core;

import com.journeyapps.barcodescanner.camera.CameraSettings.FocusMode;

/**
 * Holds camera options such as the camera id and the focus mode.
 */
public class CameraSettings {
    /**
     * Starts at -1; the setter stores any value without a range check.
     */
    public int cameraId = -1;
    public boolean autoFocus = true;
    public boolean torch = false;
    public boolean multiScan = false;
    public boolean beepEnabled = true;
    public boolean continuousFocus = false;
    public boolean invertImage = false;
    public boolean reversed = false;
    /**
     * Derived by the focus setters; null means no focus mode and results when both flags end up
     * off.
     */
    public FocusMode focusMode = FocusMode.AUTO;

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        // Turning autoFocus on keeps CONTINUOUS if that flag is set; turning it off clears
        // focusMode to null even when continuousFocus is true.
        if (autoFocus && continuousFocus) {
            focusMode = FocusMode.CONTINUOUS;
        } else if (autoFocus) {
            focusMode = FocusMode.AUTO;
        } else {
            focusMode = null;
        }
    }

    public boolean isTorch() {
        return torch;
    }

    public void setTorch(boolean torch) {
        this.torch = torch;
    }

    public boolean isInvertImage() {
        return invertImage;
    }

    public void setInvertImage(boolean invertImage) {
        this.invertImage = invertImage;
    }

    public boolean isMultiScan() {
        return multiScan;
    }

    public void setMultiScan(boolean multiScan) {
        this.multiScan = multiScan;
    }

    public boolean isBeepEnabled() {
        return beepEnabled;
    }

    public void setBeepEnabled(boolean beepEnabled) {
        this.beepEnabled = beepEnabled;
    }

    public boolean isContinuousFocus() {
        return continuousFocus;
    }

    public void setContinuousFocus(boolean continuousFocusMode) {
        this.continuousFocus = continuousFocusMode;
        // Unlike setAutoFocus, enabling continuous focus sets CONTINUOUS even when autoFocus is
        // false; disabling it falls back to AUTO or null by autoFocus.
        if (continuousFocusMode) {
            focusMode = FocusMode.CONTINUOUS;
        } else if (autoFocus) {
            focusMode = FocusMode.AUTO;
        } else {
            focusMode = null;
        }
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    /**
     * Sets the mode directly without updating autoFocus or continuousFocus, so a later call to
     * either of those setters replaces it.
     */
    public void setFocusMode(FocusMode focusMode) {
        this.focusMode = focusMode;
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }
    
}
