/*
 * Holds a TextPaint and text style for a weakly referenced view and caches the measured text
 * width. measureWidth measures only while dirty, so later calls reuse the cached width whatever
 * string they pass until dirty is set again. setTextAppearance sets it when a new style arrives
 * and notifies the view.
 */
package app.core;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextDrawableHolder {
    /**
     * Starts true so the first measureWidth call really measures.
     */
    public boolean dirty = true;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final FontRetrievalCallback callback = new HolderFontCallback(this);
    /**
     * Weak so the holder does not keep the view alive; each get() result is null-checked before
     * use.
     */
    public WeakReference<TextDrawableView> viewRef = new WeakReference<>(null);
    public float width;
    public TextStyle textAppearance;

    /**
     * Returns the value it stores, so the call can be used as an expression.
     */
    public static boolean markDirty(TextDrawableHolder holder, boolean dirty) {
        holder.dirty = dirty;
        return dirty;
    }

    public static WeakReference getViewRef(TextDrawableHolder holder) {
        return holder.viewRef;
    }

    public TextDrawableHolder(TextDrawableView view) {
        setView(view);
    }

    public void setView(TextDrawableView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public TextPaint getTextPaint() {
        return this.paint;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    /**
     * Example: measureWidth("abc") then measureWidth("abcdef") returns the width of "abc" both
     * times unless dirty was set in between.
     */
    public float measureWidth(String str) {
        if (!this.dirty) {
            return this.width;
        }
        float measureText = measureText(str);
        this.width = measureText;
        this.dirty = false;
        return measureText;
    }

    private float measureText(CharSequence charSequence) {
        // A null string measures as 0 and that 0 is still cached.
        if (charSequence == null) {
            return 0.0F;
        }
        return this.paint.measureText(charSequence, 0, charSequence.length());
    }

    public TextStyle getTextAppearance() {
        return this.textAppearance;
    }

    public void setTextAppearance(TextStyle textAppearance, Context context) {
        // Compares by identity, so passing the same instance again, or null twice, does nothing.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                textAppearance.updateDrawState(context, this.paint, this.callback);
                TextDrawableView view = this.viewRef.get();
                if (view != null) {
                    // The view's drawable state is copied into the paint between the synchronous
                    // and asynchronous style updates.
                    this.paint.drawableState = view.getState();
                }
                textAppearance.updateDrawStateAsync(context, this.paint, this.callback);
                this.dirty = true;
            }
            // The view is told of size and state changes even when the new appearance is null, in
            // which case dirty is left as it was.
            TextDrawableView view2 = this.viewRef.get();
            if (view2 != null) {
                view2.onTextSizeChange();
                view2.onStateChange(view2.getState());
            }
        }
    }

    public void updateDrawState(Context context) {
        // Throws NullPointerException if no text appearance has been set.
        this.textAppearance.updateDrawStateAsync(context, this.paint, this.callback);
    }
}
