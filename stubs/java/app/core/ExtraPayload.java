// Stands for the value that PayloadHolder (a ComponentActivity.ExtraData, kept by an activity under its class) holds;
// the tree doesn't show which library's class it is, and nothing calls its members, so it has none.
package app.core;

public class ExtraPayload {
}
