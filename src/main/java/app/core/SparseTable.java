/*
 * Keeps one optional Slot per row of a LineRange, in an array indexed by the row's Y minus the
 * range's minimum Y. Rows are written with put and read with get. When the requested row is empty,
 * findNearest falls back to the closest filled row within a few rows. toString prints one line per
 * array position, using different format strings for empty rows and filled rows.
 */
package app.core;

import java.util.Formatter;

public class SparseTable {

    /**
     * Exclusive bound of the distance, in rows, searched on each side of a row for a nearby slot.
     */
    public static final int MAX_SEARCH_DISTANCE = 5;
    /**
     * Built from the constructor argument with new LineRange, and indexOf reads its minimum Y.
     */
    public final LineRange range;
    public final Slot[] slots;

    public SparseTable(LineRange range) {
        this.range = new LineRange(range);
        // Allocates one slot per row with both ends inclusive; for example, minY 10 and maxY 14
        // give 5 slots.
        this.slots = new Slot[range.getMaxY() - range.getMinY() + 1];
    }

    /**
     * Checks the row itself first, then alternates between the rows above and below at distances 1
     * to 4. At equal distance the lower index is preferred, and null is returned if no filled row
     * is found. For example, if index 7 is empty, the search tries 6, then 8, then 5, then 9. y
     * must map inside the array, because the initial get(y) is not bounds-checked.
     */
    public final Slot findNearest(int y) {
        Slot slot = get(y);
        if (slot != null) {
            return slot;
        }
        for (int i = 1; i < MAX_SEARCH_DISTANCE; i++) {
            // These bound checks keep each probe inside the array when the row is near either end.
            if (indexOf(y) - i >= 0 && slots[indexOf(y) - i] != null) {
                return slots[indexOf(y) - i];
            }
            if (indexOf(y) + i < slots.length && slots[indexOf(y) + i] != null) {
                return slots[indexOf(y) + i];
            }
        }
        return null;
    }

    /**
     * There is no range check here: a y outside the range yields an index that throws
     * ArrayIndexOutOfBoundsException when put or get uses it.
     */
    public final int indexOf(int y) {
        return y - range.getMinY();
    }

    public final void put(int y, Slot slot) {
        slots[indexOf(y)] = slot;
    }

    public final Slot get(int y) {
        return slots[indexOf(y)];
    }

    public final LineRange getRange() {
        return range;
    }

    /**
     * Returns the backing array itself, so writes through the returned array change this table.
     */
    public final Slot[] getSlots() {
        return slots;
    }

    @Override
    public String toString() {
        // try-with-resources closes the Formatter, and toString is read before the block ends.
        try (Formatter formatter = new Formatter()) {
            // row counts array positions from 0 rather than Y coordinates. Empty rows format only
            // this index, while filled rows also format the slot's row number and value.
            int row = 0;
            for (Slot slot : slots) {
                if (slot == null) {
                    String emptyFormat = TableDecoder.decode("", (short) (KeyProviderH.key() ^ 0x779d));
                    formatter.format(emptyFormat, row++);
                    continue;
                }
                // Decode the format used for filled rows.
                short first = (short) (KeySourceYz.key() ^ 0x3ef1);
                short second = (short) (KeySourceYz.key() ^ 0x5c08);
                int[] codePoints = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int i = 0;
                while (it.hasNext()) {
                    int cp = it.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(cp);
                    codePoints[i] = decoder.encode(first + i + decoder.decode(cp) + second);
                    i++;
                }
                String slotFormat = new String(codePoints, 0, i);
                formatter.format(slotFormat, row++, slot.getRowNumber(), slot.getValue());
            }
            return formatter.toString();
        }
    }

}
