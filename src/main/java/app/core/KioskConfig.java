// The app's kiosk configuration data class, which KioskConfigHolder holds (Gson, JSON key "kioskConfig"). Nothing in
// the tree reads or fills its fields, so none are written.
package app.core;

public class KioskConfig {
}
