/*
 * Draws a notification badge, a rounded shape with an optional number, placed against an anchor
 * view that it holds only through weak references. Every user-set value lives in SavedState, which
 * can be parceled and replayed through the same setters by createFromSavedState. Most setters
 * write SavedState first, mark the text dirty if it may change, and call updateBadgeCoordinates to
 * recompute centre, radii and badgeBounds via calculateBadgeBounds and BadgeBoundsHelper. They
 * then call invalidateSelf to request a redraw. Nothing is positioned until attachToView supplies
 * an anchor.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.zebra.ams.ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class BadgeDrawable extends Drawable implements BadgeTextCallback {

    public static final String DEFAULT_MARK = StringDecoder.decodeTriple("=", (short) (KeySource.key() ^ 0x6d8a));
    public static final int DEFAULT_MAX_CHARACTER_COUNT = 4;
    /**
     * Numbers up to this value get the round single-digit shape; calculateBadgeBounds tests the
     * same limit as a literal 9.
     */
    public static final int MAX_NUMBER_NO_OVERFLOW = 9;
    /**
     * Sentinel stored in savedState.number meaning that no number is shown; the class tests the
     * literal -1 rather than this constant.
     */
    public static final int NO_NUMBER = -1;
    public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_Badge;
    public static final int DEF_STYLE_ATTR = R.attr.badgeStyle;
    /**
     * calculateBadgeBounds compares gravity only against these exact values, so any other value
     * behaves like top-end.
     */
    public static final int GRAVITY_BOTTOM_START = 8388691;
    public static final int GRAVITY_BOTTOM_END = 8388693;
    public static final int GRAVITY_TOP_START = 8388659;
    public static final int DEF_GRAVITY_TOP_END = 8388661;

    /**
     * Held weakly; each method that needs the context checks get() for null and skips its work or
     * returns early when the context is gone.
     */
    public final WeakReference<Context> contextRef;

    public final BadgeShape shapeDrawable;

    /**
     * Owns the text paint, measures the badge text and is marked dirty whenever the number or the
     * character limit changes.
     */
    public final TextDrawableHolder textDrawableHelper;

    /**
     * Recomputed by updateBadgeCoordinates and reported as the intrinsic size, so it stays empty
     * until an anchor is attached.
     */
    public final Rect badgeBounds;

    /**
     * Pixel sizes read once in the constructor: the dot radius with no number, the padding added
     * for long numbers, and the radius used whenever a number is shown.
     */
    public final float badgeWidthSmall;
    public final float badgeMargin;
    public final float badgeRadiusLarge;

    /**
     * Null until attachToView; while it is null or cleared, updateBadgeCoordinates does nothing.
     */
    public WeakReference<View> anchorRef;
    public WeakReference<ViewGroup> anchorParentRef;
    /**
     * Set by calculateBadgeBounds: equals the radius for short numbers, or padding plus half the
     * text width for longer ones, and shifts centerX away from the anchor edge.
     */
    public float badgeWidth;
    public float badgeRadius;
    public float badgeRadiusSmall;
    public float centerX;
    public float centerY;
    /**
     * Largest number shown in digits, derived from maxCharacterCount by updateMaxBadgeNumber; it
     * stays 0 until the character count first changes.
     */
    public int maxBadgeNumber;

    /**
     * Single source of truth for user settings; setters write here before any derived field is
     * updated.
     */
    public final BadgeDrawable.SavedState savedState;

    public BadgeDrawable.SavedState getSavedState() {
        return this.savedState;
    }

    /**
     * Starts from constructor defaults and applies the saved values through the setters, so
     * derived fields such as maxBadgeNumber and the bounds are refreshed too.
     */
    public static BadgeDrawable createFromSavedState(Context context, BadgeDrawable.SavedState savedState) {
        BadgeDrawable badge = new BadgeDrawable(context);
        badge.restoreFromState(savedState);
        return badge;
    }

    public static BadgeDrawable create(Context context) {
        // No attribute set is given, so only the default style attribute and style resource supply
        // values.
        return createInternal(context, (AttributeSet)null, DEF_STYLE_ATTR, DEF_STYLE_RES);
    }

    /**
     * Loads an attribute set from the given resource and reads its style, falling back to the
     * default badge style.
     */
    public static BadgeDrawable createFromResource(Context context, int id) {
        short key = (short) (KeyProviderH.key() ^ 0x4360);
        int[] decoded = new int["--154".length()];
        CodePointIterator iterator = new CodePointIterator("--154");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Each code point is shifted down by twice the key plus its index; the result is the
            // element name passed to AttributeSetLoader.load.
            decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
            index++;
        }
        AttributeSet attributeSet = AttributeSetLoader.load(context, id, new String(decoded, 0, index));
        int styleId = attributeSet.getStyleAttribute();
        // A style attribute of 0 means the resource declares no style.
        if (styleId == 0) {
            styleId = DEF_STYLE_RES;
        }

        return createInternal(context, attributeSet, DEF_STYLE_ATTR, styleId);
    }

    public static BadgeDrawable createInternal(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        BadgeDrawable badge = new BadgeDrawable(context);
        badge.initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
        return badge;
    }

    public void setVisibleFlag(boolean visible) {
        setVisible(visible, false);
    }

    /**
     * Max character count goes first so maxBadgeNumber is correct before the number is set; -1 is
     * skipped because setNumber clamps to zero and would turn "no number" into 0.
     */
    private void restoreFromState(BadgeDrawable.SavedState state) {
        setMaxCharacterCount(state.maxCharacterCount);
        if (state.number != -1)
            setNumber(state.number);

        setBackgroundColor(state.backgroundColor);
        setBadgeTextColor(state.badgeTextColor);
        setBadgeGravity(state.badgeGravity);
        setHorizontalOffset(state.horizontalOffset);
        setVerticalOffset(state.verticalOffset);
    }

    /**
     * Uses the same order as restoreFromState; the number and the text colour are applied only
     * when the style defines them, otherwise the constructor's text appearance colour stays.
     */
    private void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = AttributeReader.obtainAttributes(context, attrs, StyleableIds.Badge, defStyleAttr, defStyleRes);
        setMaxCharacterCount(a.getInt(StyleableIds.Badge_maxCharacterCount, 4));
        if (a.hasValue(StyleableIds.Badge_number))
            setNumber(a.getInt(StyleableIds.Badge_number, 0));

        setBackgroundColor(readColor(context, a, StyleableIds.Badge_backgroundColor));
        if (a.hasValue(StyleableIds.Badge_badgeTextColor))
            setBadgeTextColor(readColor(context, a, StyleableIds.Badge_badgeTextColor));

        setBadgeGravity(a.getInt(StyleableIds.Badge_badgeGravity, DEF_GRAVITY_TOP_END));
        setHorizontalOffset(a.getDimensionPixelOffset(StyleableIds.Badge_horizontalOffset, 0));
        setVerticalOffset(a.getDimensionPixelOffset(StyleableIds.Badge_verticalOffset, 0));
        // The TypedArray is read fully before it is recycled; no read may follow this call.
        a.recycle();
    }

    /**
     * Only the default colour of the state list is kept, so per-state colours are dropped.
     */
    public static int readColor(Context context, TypedArray a, int index) {
        return ColorListReader.getColorStateList(context, a, index).getDefaultColor();
    }

    /**
     * Reads the fixed sizes, centres the text paint and builds default state; setBadgeStyle comes
     * last because it needs contextRef and textDrawableHelper already set.
     */
    public BadgeDrawable(Context context) {
        this.contextRef = new WeakReference(context);
        AttributeReader.checkTheme(context);
        Resources res = context.getResources();
        this.badgeBounds = new Rect();
        this.shapeDrawable = new BadgeShape();
        this.badgeWidthSmall = (float)res.getDimensionPixelSize(R.dimen.mtrl_badge_radius);
        this.badgeMargin = (float)res.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding);
        this.badgeRadiusLarge = (float)res.getDimensionPixelSize(R.dimen.mtrl_badge_with_text_radius);
        this.textDrawableHelper = new TextDrawableHolder(this);
        // Centre alignment lets drawText pass centerX directly as the x position.
        this.textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
        this.savedState = new BadgeDrawable.SavedState(context);
        this.setBadgeStyle(R.style.TextAppearance_MaterialComponents_Badge);
    }

    /**
     * Anchor and parent are both held weakly and the parent may be null; position is recomputed
     * before the redraw is requested.
     */
    public void attachToView(View anchorView, ViewGroup anchorParent) {
        this.anchorRef = new WeakReference(anchorView);
        this.anchorParentRef = new WeakReference(anchorParent);
        this.updateBadgeCoordinates();
        this.invalidateSelf();
    }

    public int getBackgroundColorValue() {
        return this.shapeDrawable.getFillColor().getDefaultColor();
    }

    public void setBackgroundColor(int backgroundColor) {
        // The saved value is updated even when the fill is unchanged, so parceled state always
        // matches the last call.
        this.savedState.backgroundColor = backgroundColor;
        ColorStateList backgroundColorList = ColorStateList.valueOf(backgroundColor);
        if (this.shapeDrawable.getFillColor() != backgroundColorList) {
            this.shapeDrawable.setFillColor(backgroundColorList);
            this.invalidateSelf();
        }

    }

    public int getBadgeTextColorValue() {
        return this.textDrawableHelper.getTextPaint().getColor();
    }

    /**
     * Compares against the paint's current colour and repaints only on a real change; the saved
     * value is always updated.
     */
    public void setBadgeTextColor(int badgeTextColor) {
        this.savedState.badgeTextColor = badgeTextColor;
        if (this.textDrawableHelper.getTextPaint().getColor() != badgeTextColor) {
            this.textDrawableHelper.getTextPaint().setColor(badgeTextColor);
            this.invalidateSelf();
        }

    }

    public boolean hasNumber() {
        return this.savedState.number != -1;
    }

    public int getNumber() {
        // A badge with no number reports 0, so size checks against 9 or maxBadgeNumber treat it
        // like a small badge.
        return !this.hasNumber() ? 0 : this.savedState.number;
    }

    public void setNumber(int number) {
        // Negative input is clamped, so setNumber(-5) shows "0"; clearNumber is the only way back
        // to no number.
        number = Math.max(0, number);
        if (this.savedState.number != number) {
            this.savedState.number = number;
            this.textDrawableHelper.setDirty(true);
            // Width depends on the number of digits, so the bounds are recomputed whenever the
            // number changes.
            this.updateBadgeCoordinates();
            this.invalidateSelf();
        }

    }

    /**
     * Only restores the sentinel; draw then skips the text because hasNumber is false.
     */
    public void clearNumber() {
        this.savedState.number = -1;
        this.invalidateSelf();
    }

    public int getMaxCharacterCount() {
        return this.savedState.maxCharacterCount;
    }

    /**
     * For example, a count of 4 gives a maxBadgeNumber of 999, and larger numbers switch to the
     * overflow text.
     */
    public void setMaxCharacterCount(int maxCharacterCount) {
        if (this.savedState.maxCharacterCount != maxCharacterCount) {
            this.savedState.maxCharacterCount = maxCharacterCount;
            this.updateMaxBadgeNumber();
            this.textDrawableHelper.setDirty(true);
            this.updateBadgeCoordinates();
            this.invalidateSelf();
        }

    }

    public int getBadgeGravity() {
        return this.savedState.badgeGravity;
    }

    /**
     * When the anchor is still alive, a change re-runs attachToView to reposition; otherwise the
     * value is just stored and takes effect on the next attach.
     */
    public void setBadgeGravity(@BadgeDrawable.BadgeGravity int gravity) {
        if (this.savedState.badgeGravity != gravity) {
            this.savedState.badgeGravity = gravity;
            if (this.anchorRef != null && this.anchorRef.get() != null) {
                View anchorView = this.anchorRef.get();
                ViewGroup anchorViewParent = this.anchorParentRef != null ? this.anchorParentRef.get() : null;
                this.attachToView(anchorView, anchorViewParent);
            }
        }

    }

    public int getAlpha() {
        return this.savedState.alpha;
    }

    /**
     * Alpha is applied to the text paint here, and draw skips everything at alpha 0.
     */
    public void setAlpha(int alpha) {
        this.savedState.alpha = alpha;
        this.textDrawableHelper.getTextPaint().setAlpha(alpha);
        this.invalidateSelf();
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the badge has transparent corners.
        return -3;
    }

    /**
     * Both intrinsic sizes come from badgeBounds and are 0 until the badge is positioned.
     */
    public int getIntrinsicHeight() {
        return this.badgeBounds.height();
    }

    public int getIntrinsicWidth() {
        return this.badgeBounds.width();
    }

    /**
     * Nothing is drawn for empty bounds, zero alpha or a hidden badge; the shape is drawn before
     * the text so the number sits on top.
     */
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        if (!bounds.isEmpty() && this.getAlpha() != 0 && this.isVisible()) {
            this.shapeDrawable.draw(canvas);
            if (this.hasNumber())
                this.drawText(canvas);

        }
    }

    public boolean isStateful() {
        return false;
    }

    @Override
    public void onAnimationUpdate() {
        this.invalidateSelf();
    }

    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    public void setContentDescriptionNumberless(CharSequence contentDescriptionNumberless) {
        this.savedState.contentDescriptionNumberless = contentDescriptionNumberless;
    }

    public void setContentDescriptionQuantityStrings(int contentDescriptionQuantityStringsResource) {
        this.savedState.contentDescriptionQuantityStrings = contentDescriptionQuantityStringsResource;
    }

    /**
     * Hidden badges return null; numbered ones use the plural resource when it is positive, and
     * numberless ones use the fixed description.
     */
    public CharSequence getContentDescription() {
        if (!this.isVisible()) {
            return null;
        } else {
            if (this.hasNumber()) {
                if (this.savedState.contentDescriptionQuantityStrings > 0) {
                    Context context = (Context)this.contextRef.get();
                    // The number is passed twice: once to choose the plural form and once as the
                    // format argument, so 3 picks the "other" form and prints 3.
                    return context == null ? null : context.getResources().getQuantityString(this.savedState.contentDescriptionQuantityStrings, this.getNumber(), this.getNumber());
                }
            } else {
                return this.savedState.contentDescriptionNumberless;
            }

            return null;
        }
    }

    /**
     * Offsets reposition the badge but do not request a redraw by themselves.
     */
    public void setHorizontalOffset(int px) {
        this.savedState.horizontalOffset = px;
        this.updateBadgeCoordinates();
    }

    public int getHorizontalOffset() {
        return this.savedState.horizontalOffset;
    }

    public void setVerticalOffset(int px) {
        this.savedState.verticalOffset = px;
        this.updateBadgeCoordinates();
    }

    public int getVerticalOffset() {
        return this.savedState.verticalOffset;
    }

    private void setBadgeStyle(int id) {
        Context context = (Context)this.contextRef.get();
        if (context != null) {
            this.setShapeAppearance(new TextStyle(context, id));
        }
    }

    /**
     * Applied only when it differs from the helper's current appearance and the context is still
     * alive; text size may change, so the bounds are recomputed.
     */
    private void setShapeAppearance(TextStyle shapeAppearance) {
        if (this.textDrawableHelper.getTextAppearance() != shapeAppearance) {
            Context context = (Context)this.contextRef.get();
            if (context == null) {
                return;
            }

            this.textDrawableHelper.setTextAppearance(shapeAppearance, context);
            this.updateBadgeCoordinates();
        }

    }

    /**
     * Needs both a live context and a live anchor; the anchor's drawing rect starts in its own
     * coordinates.
     */
    private void updateBadgeCoordinates() {
        Context context = (Context)this.contextRef.get();
        WeakReference<View> viewWeakReference = this.anchorRef;
        View anchorView = viewWeakReference != null ? (View)viewWeakReference.get() : null;
        if (context != null && anchorView != null) {
            Rect tmpRect = new Rect();
            // The old bounds are kept so that the shape's bounds are reset only when they actually
            // moved.
            tmpRect.set(this.badgeBounds);
            Rect rect = new Rect();
            anchorView.getDrawingRect(rect);
            ViewGroup anchorViewParent = null;
            WeakReference<ViewGroup> viewParentWeakReference = this.anchorParentRef;
            if (viewParentWeakReference != null) {
                anchorViewParent = (ViewGroup)viewParentWeakReference.get();
            }

            // The rect is converted into parent coordinates when a parent was given, or when
            // OFFSET_IN_PARENT is set, in which case the anchor's own parent is used.
            if (anchorViewParent != null || BadgeBoundsHelper.OFFSET_IN_PARENT) {
                if (anchorViewParent == null) {
                    anchorViewParent = (ViewGroup)anchorView.getParent();
                }

                anchorViewParent.offsetDescendantRectToMyCoords(anchorView, rect);
            }

            this.calculateBadgeBounds(context, rect, anchorView);
            BadgeBoundsHelper.updateBounds(this.badgeBounds, this.centerX, this.centerY, this.badgeWidth, this.badgeRadiusSmall);
            this.shapeDrawable.setCornerRadius(this.badgeRadius);
            if (!tmpRect.equals(this.badgeBounds)) {
                this.shapeDrawable.setBounds(this.badgeBounds);
            }

        }
    }

    /**
     * Computes the centre and radii from gravity, number and layout direction. For example,
     * top-end, LTR, anchor right 100, number 5, radius 8, inset 6 and offset 0 give centerX = 100
     * + 8 - 6 = 102 and centerY = anchor top.
     */
    private void calculateBadgeBounds(Context context, Rect anchorRect, View anchorView) {
        if (this.savedState.badgeGravity != BadgeDrawable.GRAVITY_BOTTOM_START && this.savedState.badgeGravity != BadgeDrawable.GRAVITY_BOTTOM_END) {
            // Top gravities add the vertical offset to the anchor top, while bottom gravities
            // subtract it from the anchor bottom.
            this.centerY = (float)(anchorRect.top + this.savedState.verticalOffset);
        } else {
            this.centerY = (float)(anchorRect.bottom - this.savedState.verticalOffset);
        }

        // This also covers a badge with no number, because getNumber returns 0; the dot then uses
        // the small radius.
        if (this.getNumber() <= 9) {
            float radius = !this.hasNumber() ? this.badgeWidthSmall : this.badgeRadiusLarge;
            this.badgeRadius = radius;
            this.badgeRadiusSmall = radius;
            this.badgeWidth = radius;
        } else {
            this.badgeRadiusSmall = this.badgeRadiusLarge;
            this.badgeRadius = this.badgeRadiusSmall;
            // For numbers of two or more digits, the pill widens by half the measured text plus
            // padding, while the corner radius stays large.
            this.badgeWidth = this.badgeMargin + this.textDrawableHelper.measureWidth(this.getBadgeText()) / 2.0F;
        }

        // The inset that pulls the badge over the anchor edge depends on whether a number is
        // shown.
        int anchorInsetX = context.getResources().getDimensionPixelSize(this.hasNumber() ? R.dimen.mtrl_badge_text_horizontal_edge_offset : R.dimen.mtrl_badge_horizontal_edge_offset);
        if (this.savedState.badgeGravity != BadgeDrawable.GRAVITY_TOP_START && this.savedState.badgeGravity != BadgeDrawable.GRAVITY_BOTTOM_START) {
            // Direction 0 is LTR; in RTL the end and start sides are mirrored, so the same
            // formulas swap.
            if (ViewCompat.getLayoutDirection(anchorView) == 0) {
                this.centerX = (float)anchorRect.right + this.badgeWidth - (float)anchorInsetX - (float)this.savedState.horizontalOffset;
            } else {
                this.centerX = (float)anchorRect.left - this.badgeWidth + (float)anchorInsetX + (float)this.savedState.horizontalOffset;
            }
        } else if (ViewCompat.getLayoutDirection(anchorView) == 0) {
            this.centerX = (float)anchorRect.left - this.badgeWidth + (float)anchorInsetX + (float)this.savedState.horizontalOffset;
        } else {
            this.centerX = (float)anchorRect.right + this.badgeWidth - (float)anchorInsetX - (float)this.savedState.horizontalOffset;
        }

    }

    private void drawText(Canvas canvas) {
        Rect textBounds = new Rect();
        String badgeText = this.getBadgeText();
        this.textDrawableHelper.getTextPaint().getTextBounds(badgeText, 0, badgeText.length(), textBounds);
        // Adding half the text height, using integer division, lowers the baseline so the digits
        // sit vertically centred on centerY; a height of 11 adds 5.
        canvas.drawText(badgeText, this.centerX, this.centerY + (float)(textBounds.height() / 2), this.textDrawableHelper.getTextPaint());
    }

    private String getBadgeText() {
        // Within the limit the plain digits are drawn; beyond it, a formatted resource shows
        // maxBadgeNumber plus a suffix, for example 999 for a count of 4.
        if (this.getNumber() <= this.maxBadgeNumber) {
            return Integer.toString(this.getNumber());
        } else {
            Context context = (Context)this.contextRef.get();
            if (context == null) {
                // With no context the resource cannot be read, so an empty string is drawn.
                return "";
            }
            short key = (short) (KeyProviderD2.key() ^ 0x36ab);
            short offset = (short) (KeyProviderD2.key() ^ 0xc23);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // The suffix is built by shifting each code point down by key plus its index and
                // then up by offset.
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
                index++;
            }
            return context.getString(R.string.mtrl_exceed_max_badge_number_suffix, this.maxBadgeNumber, new String(decoded, 0, index));
        }
    }

    private void updateMaxBadgeNumber() {
        // 10^(count-1)-1: a count of 4 gives 999 and a count of 1 gives 0; a count of 0 gives -1,
        // so every number, even 0, takes the overflow text.
        this.maxBadgeNumber = (int)Math.pow(10.0D, this.getMaxCharacterCount() - 1.0D) - 1;
    }

    /**
     * Parcel layout: writeToParcel and the Parcel constructor must keep the same field order, or
     * values land in the wrong fields.
     */
    public static final class SavedState implements Parcelable {

        public static final Creator<BadgeDrawable.SavedState> CREATOR = new BadgeStateCreator();

        public int backgroundColor;

        public int badgeTextColor;

        /**
         * -1 means no number, which matches the check in hasNumber.
         */
        public int number = -1;

        public int maxCharacterCount;

        public CharSequence contentDescriptionNumberless;

        public int contentDescriptionQuantityStrings;

        @BadgeDrawable.BadgeGravity
        public int badgeGravity;

        public int horizontalOffset;

        public int verticalOffset;

        public int alpha = 255;

        /**
         * Defaults come from the theme's badge text appearance and string resources; background
         * colour, character count, gravity and offsets start at 0 until set.
         */
        public SavedState(Context context) {
            this.badgeTextColor = (new TextStyle(context, R.style.TextAppearance_MaterialComponents_Badge)).textColor.getDefaultColor();
            this.contentDescriptionNumberless = context.getString(R.string.mtrl_badge_numberless_content_description);
            this.contentDescriptionQuantityStrings = R.plurals.mtrl_badge_content_description;
        }

        public SavedState(Parcel in) {
            this.backgroundColor = in.readInt();
            this.badgeTextColor = in.readInt();
            this.alpha = in.readInt();
            this.number = in.readInt();
            this.maxCharacterCount = in.readInt();
            this.contentDescriptionNumberless = in.readString();
            this.contentDescriptionQuantityStrings = in.readInt();
            this.badgeGravity = in.readInt();
            this.horizontalOffset = in.readInt();
            this.verticalOffset = in.readInt();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.backgroundColor);
            dest.writeInt(this.badgeTextColor);
            dest.writeInt(this.alpha);
            dest.writeInt(this.number);
            dest.writeInt(this.maxCharacterCount);
            // The description is flattened to a plain String, so any styling is lost on restore.
            dest.writeString(this.contentDescriptionNumberless.toString());
            dest.writeInt(this.contentDescriptionQuantityStrings);
            dest.writeInt(this.badgeGravity);
            dest.writeInt(this.horizontalOffset);
            dest.writeInt(this.verticalOffset);
        }

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BadgeGravity {
    }
}
