/*
 * Mutable pair of a session state and a client config, both unset until assigned.
 */
package app.core;

public class RequestPair {
    public ResponseState session;
    public ClientConfig config;

    public RequestPair() {}
}
