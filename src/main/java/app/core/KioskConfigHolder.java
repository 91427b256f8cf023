/*
 * Gson-mapped wrapper that holds one KioskConfig under the JSON key "kioskConfig".
 */
package app.core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KioskConfigHolder {

    @SerializedName("kioskConfig")
    @Expose
    public KioskConfig kioskConfig;

    public KioskConfig getKioskConfig() {
        return kioskConfig;
    }

    public void setKioskConfig(KioskConfig kioskConfig) {
        this.kioskConfig = kioskConfig;
    }

}
