/*
 * Wraps one ExtraPayload so it can be stored as activity extra data and read back through
 * getPayload.
 */
package app.core;

import androidx.core.app.ComponentActivity;

public class PayloadHolder extends ComponentActivity.ExtraData {
    public final ExtraPayload
            payload;

    public PayloadHolder(ExtraPayload payload) {
        this.payload = payload;
    }

    public ExtraPayload getPayload() {
        return payload;
    }
}
