/*
 * Lays out the bits of a text's characters on a width-by-height module grid, where -1 means unset,
 * 0 light and 1 dark. placeAllData walks the grid in diagonal sweeps, following the Data Matrix
 * ECC 200 placement. It passes each free anchor to placeByte, which writes the next character's
 * eight bits in a fixed shape. Four corner methods handle codewords that wrap around the edges for
 * particular grid sizes, and placeBit folds negative coordinates onto the opposite edge. After
 * placeAllData, callers read the result through getModules or isDark.
 */
package app.core;

import java.util.Arrays;

public class QrMatrixBuilder {

    public final int height;

    public final int width;
    /**
     * Row-major, so (x, y) is at index width*y + x. The constructor fills it with -1 so isUnset
     * can tell untouched modules from placed 0 and 1.
     */
    public final byte[] modules;
    /**
     * Each char supplies one codeword, of which placeBit reads only the low eight bits. It must
     * hold at least as many chars as placeAllData places codewords, or charAt throws.
     */
    public final CharSequence text;

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Returns the internal array itself, so writes by the caller change this grid.
     */
    public final byte[] getModules() {
        return this.modules;
    }

    public QrMatrixBuilder(CharSequence text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.modules = new byte[this.width * this.height];
        Arrays.fill(this.modules, (byte) -1);
    }

    public final boolean isDark(int x, int y) {
        // False for both light (0) and unset (-1) modules.
        return this.modules[(this.width * y) + x] == 1;
    }

    private void setModule(int x, int y, boolean isDark) {
        this.modules[(this.width * y) + x] = (byte) (isDark ? 1 : 0);
    }

    private boolean isUnset(int x, int y) {
        // Only -1 is negative among stored values, so this is true exactly for modules nothing has
        // written.
        return this.modules[(this.width * y) + x] < 0;
    }

    // Walks the grid in diagonal sweeps, placing one codeword per free slot
    public final void placeAllData() {
        // The walk starts at row 4, column 0; pos counts codewords placed so far and indexes text.
        int col = 0;
        int pos = 0;
        int row = 4;
        while (true) {
            // Corner cases fire only at fixed walk positions and only for matching widths. For
            // example, width 12 gives 12 % 4 == 0 and 12 % 8 == 4, so at row height-2 only
            // placeCornerC applies.
            if (row == this.height && col == 0) {
                placeCornerA(pos);
                pos++;
            }
            if (row == this.height - 2 && col == 0 && this.width % 4 != 0) {
                placeCornerB(pos);
                pos++;
            }
            if (row == this.height - 2 && col == 0 && this.width % 8 == 4) {
                placeCornerC(pos);
                pos++;
            }
            if (row == this.height + 4 && col == 2 && this.width % 8 == 0) {
                placeCornerD(pos);
                pos++;
            }
            // Up-right sweep: moves two rows up and two columns right, placing a codeword wherever
            // the anchor is inside the grid and unset.
            do {
                if (row < this.height && col >= 0 && isUnset(col, row)) {
                    placeByte(row, col, pos);
                    pos++;
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < this.width);
            // Moves to the start of the next sweep, one row down and three columns right.
            row++;
            col += 3;
            // Down-left sweep, the mirror of the first.
            do {
                if (row >= 0 && col < this.width && isUnset(col, row)) {
                    placeByte(row, col, pos);
                    pos++;
                }
                row += 2;
                col -= 2;
            } while (row < this.height && col >= 0);
            row += 3;
            col++;
            // Stops once both indices pass the grid. If the bottom-right module is still unset, it
            // and the module diagonally above-left turn dark, while the other two modules of that
            // 2x2 block stay unset and read as light.
            if (row >= this.height && col >= this.width) {
                if (isUnset(this.width - 1, this.height - 1)) {
                    setModule(this.width - 1, this.height - 1, true);
                    setModule(this.width - 2, this.height - 2, true);
                }
                return;
            }
        }
    }

    /**
     * bitIndex 1 to 8 selects bit 7 down to 0 of the char. Off-edge coordinates wrap with a shift
     * based on size mod 8. For example, height 10 and y = -1 give y = 9 and move x by 4 - (14 % 8)
     * = -2.
     */
    private void placeBit(int y, int x, int byteIndex, int bitIndex) {
        if (y < 0) {
            y += this.height;
            x += 4 - ((this.height + 4) % 8);
        }
        if (x < 0) {
            x += this.width;
            y += 4 - ((this.width + 4) % 8);
        }
        setModule(x, y, (this.text.charAt(byteIndex) & (1 << (8 - bitIndex))) != 0);
    }

    /**
     * Fills an L-like block ending at (row, col), most significant bit first: two cells in row-2,
     * three in row-1 and three in row.
     */
    private void placeByte(int row, int col, int byteIndex) {
        placeBit(row - 2, col - 2, byteIndex, 1);
        placeBit(row - 2, col - 1, byteIndex, 2);
        placeBit(row - 1, col - 2, byteIndex, 3);
        placeBit(row - 1, col - 1, byteIndex, 4);
        placeBit(row - 1, col, byteIndex, 5);
        placeBit(row, col - 2, byteIndex, 6);
        placeBit(row, col - 1, byteIndex, 7);
        placeBit(row, col, byteIndex, 8);
    }

    /**
     * Used when the walk reaches row == height at column 0: three bits go along the bottom row and
     * five at the top-right corner.
     */
    private void placeCornerA(int byteIndex) {
        placeBit(this.height - 1, 0, byteIndex, 1);
        placeBit(this.height - 1, 1, byteIndex, 2);
        placeBit(this.height - 1, 2, byteIndex, 3);
        placeBit(0, this.width - 2, byteIndex, 4);
        placeBit(0, this.width - 1, byteIndex, 5);
        placeBit(1, this.width - 1, byteIndex, 6);
        placeBit(2, this.width - 1, byteIndex, 7);
        placeBit(3, this.width - 1, byteIndex, 8);
    }

    /**
     * Used when width % 4 != 0: three bits go up the left column, four along the top row and one
     * just below it.
     */
    private void placeCornerB(int byteIndex) {
        placeBit(this.height - 3, 0, byteIndex, 1);
        placeBit(this.height - 2, 0, byteIndex, 2);
        placeBit(this.height - 1, 0, byteIndex, 3);
        placeBit(0, this.width - 4, byteIndex, 4);
        placeBit(0, this.width - 3, byteIndex, 5);
        placeBit(0, this.width - 2, byteIndex, 6);
        placeBit(0, this.width - 1, byteIndex, 7);
        placeBit(1, this.width - 1, byteIndex, 8);
    }

    /**
     * Same left-column bits as placeCornerB, but the other five follow placeCornerA's top-right
     * pattern.
     */
    private void placeCornerC(int byteIndex) {
        placeBit(this.height - 3, 0, byteIndex, 1);
        placeBit(this.height - 2, 0, byteIndex, 2);
        placeBit(this.height - 1, 0, byteIndex, 3);
        placeBit(0, this.width - 2, byteIndex, 4);
        placeBit(0, this.width - 1, byteIndex, 5);
        placeBit(1, this.width - 1, byteIndex, 6);
        placeBit(2, this.width - 1, byteIndex, 7);
        placeBit(3, this.width - 1, byteIndex, 8);
    }

    /**
     * Used when width % 8 == 0: one bit goes at each bottom corner and six in a 2x3 block at the
     * top-right.
     */
    private void placeCornerD(int byteIndex) {
        placeBit(this.height - 1, 0, byteIndex, 1);
        placeBit(this.height - 1, this.width - 1, byteIndex, 2);
        placeBit(0, this.width - 3, byteIndex, 3);
        placeBit(0, this.width - 2, byteIndex, 4);
        placeBit(0, this.width - 1, byteIndex, 5);
        placeBit(1, this.width - 3, byteIndex, 6);
        placeBit(1, this.width - 2, byteIndex, 7);
        placeBit(1, this.width - 1, byteIndex, 8);
    }
}
