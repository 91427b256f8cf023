// Stands for Material's resources.MaterialResources.getColorStateList (a color list from a styled attribute);
// hands on to the library.
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class ColorStateListLoader {
  private ColorStateListLoader() {
  }

  public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
    return MaterialResources.getColorStateList(context, attributes, index);
  }
}
