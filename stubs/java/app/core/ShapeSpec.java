// Stands for Material's shape.ShapePath (the path a corner treatment draws into); the library's class.
package app.core;

import com.google.android.material.shape.ShapePath;

public class ShapeSpec extends ShapePath {
}
