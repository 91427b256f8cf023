/*
 * Mutable holder for a single IPC response, which can be read or replaced after construction
 * through its getter and setter.
 */
package app.core;

import com.taldedor.common.Response;

public class IpcResponseHolder {
    public Response response;

    public IpcResponseHolder(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
