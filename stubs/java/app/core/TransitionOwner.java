// Stands for Material's transition.platform.MaterialContainerTransformSharedElementCallback (the owner of the
// window transition listener copy); the library's class.
package app.core;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

public class TransitionOwner extends MaterialContainerTransformSharedElementCallback {
}
