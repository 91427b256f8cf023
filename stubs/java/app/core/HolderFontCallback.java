// The font callback of Material's internal TextDrawableHelper (the TextDrawableHolder copy): once a font has
// loaded later, or failed, the text width is measured again and the view is told its text size changed.
package app.core;

import android.graphics.Typeface;

public class HolderFontCallback extends FontRetrievalCallback {
  public final TextDrawableHolder holder;

  public HolderFontCallback(TextDrawableHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean isFromCache) {
    if (isFromCache) {
      return;
    }
    textSizeChanged();
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    textSizeChanged();
  }

  private void textSizeChanged() {
    TextDrawableHolder.markDirty(holder, true);
    TextDrawableView view = (TextDrawableView) TextDrawableHolder.getViewRef(holder).get();
    if (view != null) {
      view.onTextSizeChange();
    }
  }
}
