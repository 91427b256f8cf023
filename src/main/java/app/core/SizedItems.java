/*
 * Adds to Base a single query for how many items there are.
 */
package app.core;

public interface SizedItems extends Base {
    int count();
}
