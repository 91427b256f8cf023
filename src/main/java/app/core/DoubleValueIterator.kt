package app.core

abstract class DoubleValueIterator : Iterator<Double> {
    /**
     * Returns the next value without boxing.
     */
    public abstract fun nextValue(): Double

    final override fun next(): Double = nextValue()
}
