/*
 * Describes an image by width, height, row stride and a format typed as HashAlgorithm.
 */
package app.core;

public interface ImageInfo extends Base {
    int getWidth();

    int getHeight();

    HashAlgorithm getFormat();

    int getStride();
}
