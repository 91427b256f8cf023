// Stands for Material's drawable.DrawableUtils.parseDrawableXml (the attributes of an XML resource's first tag
// of the given name); hands on to the library.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.drawable.DrawableUtils;

public final class AttributeSetLoader {
  private AttributeSetLoader() {
  }

  public static AttributeSet load(Context context, int id, CharSequence startTag) {
    return DrawableUtils.parseDrawableXml(context, id, startTag);
  }
}
