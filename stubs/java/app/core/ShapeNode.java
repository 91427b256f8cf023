// Stands for Material's shape.ShapePath (a corner's or edge's path handed to path listeners); the library's class.
package app.core;

import com.google.android.material.shape.ShapePath;

public class ShapeNode extends ShapePath {
}
