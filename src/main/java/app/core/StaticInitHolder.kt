/*
 * Declares StaticInitHolder, a public class with no members.
 */
package app.core

class StaticInitHolder
