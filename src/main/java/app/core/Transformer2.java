/*
 * Declares one operation that maps a CornerSize to a CornerSize.
 */
package app.core;

import com.google.android.material.shape.CornerSize;

public interface Transformer2 {

    CornerSize transform(CornerSize value);

}
