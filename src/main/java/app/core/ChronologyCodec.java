package app.core;

/**
 * ChronologyHelper under the name IntervalSerializer gives it.
 */
public class ChronologyCodec extends ChronologyHelper {
}
