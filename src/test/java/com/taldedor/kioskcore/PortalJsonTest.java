package com.taldedor.kioskcore;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.taldedor.kioskcore.portal.cabinet.AdminLoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortalJsonTest {
    @Test
    public void adminLoginTokenIsReadFromThePortalJson() {
        AdminLoginResponse response = new Gson().fromJson("{\"id_token\":\"abc\"}", AdminLoginResponse.class);
        assertEquals("abc", response.getIdToken());
    }
}
