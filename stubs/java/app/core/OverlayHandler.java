// Stands for Material's internal ViewOverlayImpl (add/remove a drawable on a view's overlay); the library's interface.
package app.core;

import com.google.android.material.internal.ViewOverlayImpl;

public interface OverlayHandler extends ViewOverlayImpl {
}
