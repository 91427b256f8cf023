/*
 * Exposes an ImageView's image matrix as an android.util.Property so that animators can read and
 * write it. set passes the matrix to the view, and get copies the view's current matrix into a
 * matrix held by this property.
 */
package app.core;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    public final Matrix tempMatrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, decodeName());
    }

    // Decodes the obfuscated property name
    private static String decodeName() {
        short offset = (short) (KeyProviderE.key() ^ 0xfffff416);
        short step = (short) (KeyProviderE.key() ^ 0xffff8768);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short[] keys = StringDecoder.keyTable;
            // The index is moved back by a keyTable entry, chosen by position modulo the table
            // length and XORed with position times step plus offset.
            codePoints[i] = mapper.fromIndex(index - (keys[i % keys.length] ^ i * step + offset));
            i++;
        }
        return new String(codePoints, 0, i);
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }

    @Override
    public Matrix get(ImageView object) {
        // get returns the same tempMatrix on every call, so a caller that keeps the result must
        // copy it before the next get.
        this.tempMatrix.set(object.getImageMatrix());
        return this.tempMatrix;
    }
}
