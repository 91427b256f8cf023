/*
 * Interface extending Base that exposes a PayloadData site, an int delay and an active flag.
 */
package app.core;

public interface SyncState extends Base {

    PayloadData getSite();
    int getDelay();
    boolean isActive();

}
