// Stands for the parameters type KeyHolder holds beside its key; the tree doesn't show which library's class it is,
// and nothing calls its members, so it has none.
package app.core;

public class KeyParameters {
}
