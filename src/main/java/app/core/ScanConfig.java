/*
 * Declares an empty configuration type with no fields or behavior.
 */
package app.core;

public class ScanConfig {}
