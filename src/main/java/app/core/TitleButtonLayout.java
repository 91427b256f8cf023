/*
 * A LinearLayout holding a title TextView and a Button, both looked up by id after inflation. It
 * re-lays itself out in onMeasure. It first caps the width at a styled maximum. It then chooses a
 * horizontal layout, or a vertical one when the title wraps and the button is too wide, and sets
 * the title's vertical padding to match. It measures again only if something changed. As a
 * ContentAnimator it fades the title and the button in or out, animating the button only when it
 * is visible. onFinishInflate must run before measuring, animating or setTextAlpha, because all of
 * them use titleView and button.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.zebra.ams.ui.R;

public class TitleButtonLayout extends LinearLayout implements ContentAnimator {
    public Button button;
    public int maxHeight;
    public int maxWidth;
    public TextView titleView;

    public TitleButtonLayout(Context context) {
        this(context, null);
    }

    public TitleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TITLE_BUTTON_LAYOUT);
        // A default of -1 means no limit, because onMeasure applies each cap only when it is
        // positive.
        this.maxWidth = a.getDimensionPixelSize(StyleableIds.MAX_WIDTH, -1);
        this.maxHeight = a.getDimensionPixelSize(StyleableIds.MAX_HEIGHT, -1);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (TextView) findViewById(ViewIds.TITLE_VIEW);
        this.button = (Button) findViewById(ViewIds.BUTTON);
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public Button getButton() {
        return this.button;
    }

    public void setTextAlpha(float alpha) {
        // An alpha of 1 leaves the color alone; otherwise the theme's colorSurface, the current
        // button text color and alpha go to ColorResolver.blendColor, and the result becomes the
        // new text color.
        if (alpha != 1.0f) {
            int buttonTextColor = this.button.getCurrentTextColor();
            this.button.setTextColor(ColorResolver.blendColor(ColorResolver.resolveColor(this, R.attr.colorSurface), buttonTextColor, alpha));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, maxWidth 400 and a measured width of 520 trigger a remeasure at EXACTLY
        // 400; that capped spec is also used by the final remeasure below.
        if (this.maxWidth > 0 && getMeasuredWidth() > this.maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        int padding = getResources().getDimensionPixelSize(DimensionRes.MULTI_LINE_PADDING);
        int singleLinePadding = getResources().getDimensionPixelSize(DimensionRes.SINGLE_LINE_PADDING);
        // The line count is read after measuring, so it reflects wrapping at the final width.
        boolean multiLine = this.titleView.getLayout().getLineCount() > 1;
        boolean needsMeasure = false;
        // The layout stays horizontal unless three things hold: the title wraps, maxHeight is
        // positive, and the button's measured width exceeds maxHeight. Single-line titles get the
        // single-line padding; wrapped titles get the multi-line padding on both sides.
        if (!multiLine || this.maxHeight <= 0 || this.button.getMeasuredWidth() <= this.maxHeight) {
            if (!multiLine) {
                padding = singleLinePadding;
            }
            needsMeasure = applyOrientation(0, padding, padding);
        } else {
            // Multi-line text with a wide button: stack the button below the text
            int topPadding = padding;
            // For example, with a multi-line padding of 16 and a single-line padding of 6, the
            // title gets 16 on top and 10 at the bottom.
            int bottomPadding = padding - singleLinePadding;
            if (applyOrientation(1, topPadding, bottomPadding)) {
                needsMeasure = true;
            }
        }
        // Changing orientation or padding alters the children's sizes, so another pass is needed;
        // it is skipped when nothing changed, which avoids a redundant measure.
        if (needsMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Orientation 0 and 1 are LinearLayout's horizontal and vertical. Padding is written only when
     * it differs, so repeated measures settle with nothing reported as changed. Returns true if
     * either the orientation or the padding changed.
     */
    private boolean applyOrientation(int orientation, int topPadding, int bottomPadding) {
        boolean modified = false;
        if (orientation != getOrientation()) {
            setOrientation(orientation);
            modified = true;
        }
        if (this.titleView.getPaddingTop() != topPadding || this.titleView.getPaddingBottom() != bottomPadding) {
            setVerticalPadding(this.titleView, topPadding, bottomPadding);
            return true;
        }
        return modified;
    }

    /**
     * This does not request a layout, so the new limit applies on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public static void setVerticalPadding(View view, int topPadding, int bottomPadding) {
        // Keeps start and end padding for relative padding and left and right otherwise; only the
        // top and bottom are replaced.
        if (ViewCompat.isPaddingRelative(view)) {
            ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), topPadding, ViewCompat.getPaddingEnd(view), bottomPadding);
        } else {
            view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), bottomPadding);
        }
    }

    @Override
    public void showContent(int delay, int duration) {
        // Alpha is reset before animating so the fade always starts from fully hidden. Visibility
        // 0 is View.VISIBLE, so a hidden or gone button is neither reset nor animated.
        this.titleView.setAlpha(0.0f);
        this.titleView.animate().alpha(1.0f).setDuration((long) duration).setStartDelay((long) delay).start();
        if (this.button.getVisibility() == 0) {
            this.button.setAlpha(0.0f);
            this.button.animate().alpha(1.0f).setDuration((long) duration).setStartDelay((long) delay).start();
        }
    }

    @Override
    public void hideContent(int delay, int duration) {
        // This mirrors showContent, starting from fully opaque and fading to zero with the same
        // delay and duration.
        this.titleView.setAlpha(1.0f);
        this.titleView.animate().alpha(0.0f).setDuration((long) duration).setStartDelay((long) delay).start();
        if (this.button.getVisibility() == 0) {
            this.button.setAlpha(1.0f);
            this.button.animate().alpha(0.0f).setDuration((long) duration).setStartDelay((long) delay).start();
        }
    }
}
