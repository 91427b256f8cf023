/*
 * Extends ProtoList of Double with primitive double add and get, a lookup that takes a default,
 * and an ensureCapacity that returns a DoubleList.
 */
package app.core;

public interface DoubleList extends ProtoList<Double> {
    void addDouble(double d);

    DoubleList ensureCapacity(int i);

    double getDouble(int i);

    double getOrDefault(int i, double d);
}
