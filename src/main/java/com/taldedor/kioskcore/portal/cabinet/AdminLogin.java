package com.taldedor.kioskcore.portal.cabinet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The body of POST /api/authenticate: the company admin's credentials. */
public class AdminLogin {

    @SerializedName("username")
    @Expose
    public String username;

    @SerializedName("password")
    @Expose
    public String password;

    @SerializedName("rememberMe")
    @Expose
    public Boolean rememberMe;

    public AdminLogin() {
    }

    public AdminLogin(String username, String password, Boolean rememberMe) {
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
    }
}
