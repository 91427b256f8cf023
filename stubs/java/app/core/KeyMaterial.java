// Stands for the key type KeyHolder holds and hands back from getKey (KeysetManager, left out, uses the name for
// Tink's KeyData; KeyHolder shows nothing that ties it to that). Nothing calls its members, so it has none.
package app.core;

public class KeyMaterial {
}
