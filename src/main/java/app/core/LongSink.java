/*
 * Callback that receives one long value per accept call.
 */
package app.core;

public interface LongSink {

    void accept(long record);
}
