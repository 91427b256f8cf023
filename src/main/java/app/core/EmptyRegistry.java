/*
 * A MenuItemHolder that adds no members of its own.
 */
package app.core;

public class EmptyRegistry implements MenuItemHolder {
}
