/*
 * Parsed result of type WIFI holding a network's SSID, password, identity, hidden flag and four
 * further optional strings. The two shorter constructors chain into the full one, defaulting
 * hidden to false and the four extra strings to null.
 */
package app.core;

import com.google.zxing.client.result.ParsedResultType;
/**
 * Parsed Wi-Fi network information.
 */
public final class WifiNetwork extends ParsedResult {

    public final String ssid;
    public final String password;
    public final String identity;
    public final String phase2Method;
    public final String anonymousIdentity;
    public final String caCertificate;
    public final String clientCertificate;

    public final boolean hidden;

    /**
     * Every constructor takes password before ssid, so a caller passing the SSID first silently
     * swaps the two.
     */
    public WifiNetwork(final String password, final String ssid, final String identity) {

        this(password, ssid, identity, false);
    }

    public WifiNetwork(final String password, final String ssid, final String identity, final boolean hidden) {

        this(password, ssid, identity, hidden, null, null, null, null);
    }

    public WifiNetwork(final String password, final String ssid, final String identity, final boolean hidden, final String phase2Method, final String anonymousIdentity, final String caCertificate, final String clientCertificate) {

        super(ParsedResultType.WIFI);

        this.ssid = ssid;
        this.password = password;
        this.identity = identity;
        this.hidden = hidden;

        this.phase2Method = phase2Method;
        this.anonymousIdentity = anonymousIdentity;
        this.caCertificate = caCertificate;
        this.clientCertificate = clientCertificate;
    }

    public String getSsid() {

        return this.ssid;
    }

    public String getPassword() {

        return this.password;
    }

    public String getIdentity() {

        return this.identity;
    }

    public boolean isHidden() {

        return this.hidden;
    }

    public String getPhase2Method() {

        return this.phase2Method;
    }

    public String getAnonymousIdentity() {

        return this.anonymousIdentity;
    }

    public String getCaCertificate() {

        return this.caCertificate;
    }

    public String getClientCertificate() {

        return this.clientCertificate;
    }

    @Override
    public String getDisplayResult() {

        // 80 is only the starting capacity; the builder grows as needed.
        final StringBuilder result=new StringBuilder(80);

        maybeAppend(this.ssid,result);
        maybeAppend(this.password,result);
        maybeAppend(this.identity,result);
        // Only the SSID, password, identity and hidden flag reach the display text, with hidden
        // rendered as true or false; the four optional strings are left out.
        maybeAppend(Boolean.toString(this.hidden),result);

        return result.toString();
    }
}
