// Stands for Material's resources.TextAppearance; the library's class, under the names the text helper copies
// call: updateDrawState/updateDrawStateAsync hand FontRetrievalCallback (the app.core copy of
// TextAppearanceFontCallback) on to the library's updateMeasureState/updateDrawState, applyTextPaint is
// updateTextPaintMeasureState. The typeface and loaded flag are the ones its font request callback copy keeps.
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public class TextStyle extends TextAppearance {
  private Typeface typeface;
  private boolean fontLoaded;

  public TextStyle(Context context, int id) {
    super(context, id);
  }

  public void updateDrawState(Context context, TextPaint paint, FontRetrievalCallback callback) {
    updateMeasureState(context, paint, forward(callback));
  }

  public void updateDrawStateAsync(Context context, TextPaint paint, FontRetrievalCallback callback) {
    updateDrawState(context, paint, forward(callback));
  }

  public void applyTextPaint(TextPaint paint, Typeface typeface) {
    updateTextPaintMeasureState(paint, typeface);
  }

  public static Typeface setTypeface(TextStyle style, Typeface typeface) {
    style.typeface = typeface;
    return typeface;
  }

  public static Typeface getTypeface(TextStyle style) {
    return style.typeface;
  }

  public static boolean setFontLoaded(TextStyle style, boolean fontLoaded) {
    style.fontLoaded = fontLoaded;
    return fontLoaded;
  }

  private static TextAppearanceFontCallback forward(final FontRetrievalCallback callback) {
    return new TextAppearanceFontCallback() {
      @Override
      public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        callback.onFontRetrieved(typeface, fontResolvedSynchronously);
      }

      @Override
      public void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
      }
    };
  }
}
