/*
 * Integer list that adds primitive indexed reads, a movable cursor, the distance between two
 * cursors, and a seek that returns a sequence.
 */
package app.core;

public interface IntegerSequence extends ProtoList<Integer> {

    int getInt(int index);

    void setCursor(int cursor);

    int difference(int cursor1, int cursor2);

    IntegerSequence seek(int stindex);
}
