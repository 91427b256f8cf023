/*
 * Holds no state or behavior beyond a public no-argument constructor.
 */
package app.core;

public class EmptyHelper {

	public EmptyHelper() {
	}
}
