/*
 * Immutable holder for two byte arrays; the constructor stores the arrays by reference without
 * copying them, so callers that keep them can still change their contents.
 */
package app.core;

/**
 * 保存一对字节数组。
 *
 */
public final class BytePair {

    /**
     * 第一个字节数组。
     */
    public final byte[] firstBytes;

    /**
     * 第二个字节数组。
     */
    public final byte[] secondBytes;

    public BytePair(final byte[] firstBytes, final byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    /**
     * 获取第一个字节数组。
     *
     * @return 第一个字节数组。
     */
    public byte[] getFirstBytes() {
        return firstBytes;
    }

    /**
     * 获取第二个字节数组。
     *
     * @return 第二个字节数组。
     */
    public byte[] getSecondBytes() {
        return secondBytes;
    }
}
