/*
 * Holds two connection time limits; the read limit is 5000 larger than the connect limit.
 */
package app.core;

public final class Timeouts {
    
    public static final int READ_TIMEOUT = 20000;
    public static final int CONNECT_TIMEOUT = 15000;
}
