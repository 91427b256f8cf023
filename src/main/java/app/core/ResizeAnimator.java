/*
 * Resizes an expandable text view toward a target for expanding or collapsing. prepareLayout sets
 * the expanded state and copies the target's layout width and height. createAnimatorSet rewrites
 * the first value holder of two named properties, if the client config has them, before the base
 * class builds the set. onAnimationStart turns horizontal scrolling on, and resetLayout turns it
 * off and copies the target's layout size again. shouldSkip cancels the run when the view is
 * already in the wanted state, has no source view or shows no text.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * Animates the size of a view towards the size given by its target.
 */
public class ResizeAnimator extends AnimationBase {

    /**
     * True when expanding and false when collapsing. It chooses the state set in prepareLayout and
     * onAnimationStart and which listener callback fires.
     */
    public final boolean expanding;
    public final ViewSizeProvider target;
    public final ExpandableTextView view;

    public ResizeAnimator(
            ExpandableTextView view, AnimatorHolder animatorHolder,
            ViewSizeProvider target, boolean expanding) {
        super(view, animatorHolder);

        this.view = view;
        this.target = target;
        this.expanding = expanding;
    }

    @Override
    public void prepareLayout() {
        ExpandableTextView.setExpandedState(view, expanding);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without layout params nothing is resized or re-laid out, though the expanded state above
        // is already set.
        if (lp == null) {
            return;
        }
        lp.width = target.getLayoutParams().width;
        lp.height = target.getLayoutParams().height;
        view.requestLayout();
    }

    @Override
    public void applyToListener(ExpandCallback listener) {
        if (listener == null) {
            return;
        }
        if (expanding) {
            listener.onExpanded(view);
        } else {
            listener.onCollapsed(view);
        }
    }

    @Override
    public int getAnimationDuration() {
        return AnimationConstants.ANIMATION_DURATION;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        ClientConfig clientConfig = getClientConfig();

        // Decode the name of the width property
        short widthSeed = (short) (KeyProviderF.getKey() ^ 0x6578);
        short widthOffset = (short) (KeyProviderF.getKey() ^ 0x691d);
        int[] widthCodes = new int["".length()];
        CharCursor widthCursor = new CharCursor("");
        int widthLength = 0;
        while (widthCursor.hasNext()) {
            int c = widthCursor.next();
            CharCodec codec = CharCodec.of(c);
            widthCodes[widthLength] = codec.fromCode(codec.toCode(c) - (widthSeed + widthLength) - widthOffset);
            widthLength++;
        }
        String targetWidthProperty = new String(widthCodes, 0, widthLength);
        // Only properties that already have animators in the client config change; holders[0]
        // starts at the view's current width.
        if (clientConfig.hasAnimator(targetWidthProperty)) {
            PropertyValuesHolder[] holders = clientConfig.getAnimatorHolders(targetWidthProperty);
            holders[0].setFloatValues(view.getWidth(), target.getTopOffset());
            clientConfig.setAnimatorHolders(targetWidthProperty, holders);
        }

        // Decode the name of the height property
        short heightSeed = (short) (DecoderKeyG.getKey() ^ 0x2958);
        int[] heightCodes = new int["".length()];
        CharCursor heightCursor = new CharCursor("");
        int heightLength = 0;
        while (heightCursor.hasNext()) {
            int c = heightCursor.next();
            CharCodec codec = CharCodec.of(c);
            heightCodes[heightLength] = codec.fromCode(codec.toCode(c) - (heightSeed ^ heightLength));
            heightLength++;
        }
        String targetHeightProperty = new String(heightCodes, 0, heightLength);
        if (clientConfig.hasAnimator(targetHeightProperty)) {
            PropertyValuesHolder[] holders =
                    clientConfig.getAnimatorHolders(targetHeightProperty);
            // The height holder runs from the view's current height to the target's height, for
            // example from 120 to 300 pixels.
            holders[0].setFloatValues(view.getHeight(), target.getHeight());
            clientConfig.setAnimatorHolders(targetHeightProperty, holders);
        }

        // The base class builds the set from the config whose holders were just updated.
        return configureAnimatorSet(clientConfig);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ExpandableTextView.setExpandedState(view, expanding);
        view.setHorizontallyScrolling(true);
    }

    @Override
    public void resetLayout() {
        super.resetLayout();

        view.setHorizontallyScrolling(false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = target.getLayoutParams().width;
        lp.height = target.getLayoutParams().height;
    }

    @Override
    public boolean shouldSkip() {
        // Returns true, skipping the animation, when for example expanding is true and the view is
        // already expanded.
        return (expanding == ExpandableTextView.isExpanded(view)) || view.getSourceView() == null || TextUtils.isEmpty(view.getText());
    }
}
