// Stands for the client configuration type RequestPair holds in its config field (ServiceClient, left out, takes a
// ClientConfig too); the tree doesn't show which library's class it is, and nothing calls its members, so it has none.
package app.core;

public class ClientConfig {
}
