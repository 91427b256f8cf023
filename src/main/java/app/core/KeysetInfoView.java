/*
 * Interface extending Base with a keyset getter and an enabled flag.
 */
package app.core;

public interface KeysetInfoView extends Base {

    KeysetData getKeyset();

    boolean isEnabled();
}
