// Stands for the session type RequestPair holds in its session field; the tree doesn't show which library's class it
// is, and nothing calls its members, so it has none.
package app.core;

public class ResponseState {
}
