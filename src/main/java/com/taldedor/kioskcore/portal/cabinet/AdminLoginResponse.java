/*
 * Carries the id_token value that Gson reads from a JSON response into the public idToken field,
 * exposed through a plain getter and setter.
 */
package com.taldedor.kioskcore.portal.cabinet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminLoginResponse {

    @SerializedName("id_token")
    @Expose
    public String idToken;

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }
}
