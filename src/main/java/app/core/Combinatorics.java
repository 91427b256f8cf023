package app.core;

public final class Combinatorics {

    /**
     * Sums binomial coefficients over the given part counts, where {@code d} bounds the size of a
     * part and {@code firstBacktrackLimit} removes further combinations while no part bit is set.
     */
    public static int countPartitions(int[] partsCount, int d, boolean firstBacktrackLimit) {
        int n = 0;
        for (int partCount : partsCount) {
            n += partCount;
        }
        int result = 0;
        // bit of the current part; cleared after its first value
        int mask = 0;
        int index = 0;
        while (index < partsCount.length - 1) {
            int v;
            int bit = 1 << index;
            mask |= bit;
            for (v = 1; v < partsCount[index]; v++) {
                int left = n - v;
                int numbers = partsCount.length - index;
                int number_choices = binomial(left - 1, numbers - 2);
                if (firstBacktrackLimit && mask == 0) {
                    int v1 = numbers - 1;
                    if ((left - v1) >= v1) {
                        number_choices -= binomial(left - numbers, numbers - 2);
                    }
                }
                if (numbers - 1 > 1) {
                    // remove the combinations with a part larger than d
                    int excluded = 0;
                    for (int i = left - (numbers - 2); i > d; i--) {
                        excluded += binomial(left - i - 1, numbers - 3);
                    }
                    number_choices -= excluded * (partsCount.length - 1 - index);
                } else if (left > d) {
                    number_choices--;
                }
                result += number_choices;
                mask &= ~bit;
            }
            n -= v;
            index++;
        }
        return result;
    }

    /**
     * Returns binom(n, k)
     */
    public static int binomial(int n, int k) {
        int x = 1;
        int minus = n - k;
        if (minus > k) {
            // k = max(k, n - k), minus = min(k, n - k)
            int temp = minus;
            minus = k;
            k = temp;
        }
        int y = 1;
        while (n > k) {
            x *= n;
            n -= 1;
            if (y <= minus) {
                x /= y;
                y += 1;
            }
        }
        while (y <= minus) {
            x /= y;
            y += 1;
        }
        return x;
    }
}
