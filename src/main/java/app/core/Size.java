/*
 * Represents an integer width and height and derives new sizes from it: rotation, integer scaling
 * and aspect-preserving fitting to another size. Ordering is by area while equality compares both
 * dimensions, so 2x3 and 3x2 compare as 0 yet are not equal.
 */
package app.core;

/**
 * <p>Immutable size class representing a width and a height.
 */
public class Size implements Comparable<Size> {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Size rotate() {
        return new Size(/*width=*/height, /*height=*/width);
    }

    public Size scale(int numerator, int denominator) {
        // Multiplies before dividing and truncates, so 640x480 scaled by 1/3 gives 213x160.
        return new Size(/*width=*/width * numerator / denominator,
                /*height=*/height * numerator / denominator);
    }

    public Size expandToCover(Size anotherSize) {
        // Compares aspect ratios by cross-multiplying to avoid fractions; for 4x3 covering 16x9,
        // 36 <= 48, so the width is matched and the result is 16x12, which exceeds the other
        // height. A zero width or height divides by zero.
        return this.width * anotherSize.height
                <= anotherSize.width * this.height
                ? new Size(/*width=*/anotherSize.width,
                /*height=*/this.height * anotherSize.width / this.width)
                : new Size(/*width=*/this.width * anotherSize.height / this.height,
                /*height=*/anotherSize.height);
    }

    public Size shrinkToFit(Size anotherSize) {
        // Makes the opposite choice: for 4x3 fitting in 16x9, 36 >= 48 fails, so the height is
        // matched and the result is 12x9.
        return this.width * anotherSize.height
                >= anotherSize.width * this.height
                ? new Size(/*width=*/anotherSize.width,
                /*height=*/this.height * anotherSize.width / this.width)
                : new Size(/*width=*/this.width * anotherSize.height / this.height,
                /*height=*/anotherSize.height);
    }

    public boolean fitsWithin(Size anotherSize) {
        return this.width <= anotherSize.width && this.height <= anotherSize.height;
    }

    @Override
    public int compareTo(Size otherSize) {
        // Areas are computed in int, so very large dimensions wrap around before they are
        // compared.
        if (this.height * this.width > otherSize.height * otherSize.width) {
            return 1;
        } else if (this.height * this.width < otherSize.height * otherSize.width) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return width + TextUnmasker.unshift("", (short) (StepSeed.get() ^ 0xc)) + height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Size size = (Size) other;
        return this.width == size.width && this.height == size.height;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both depend only on width and height.
        return width * 31 + height;
    }
}
