/*
 * Builds an axis-based transition set. create stores the axis and direction and then calls init
 * with a context. createPrimary then picks a GravitySlide or a FadeTransition by axis, and
 * createCurrent adds a ChangeTransition. The axis is checked only when createPrimary runs.
 */
package app.core;

import android.content.Context;
import android.transition.Transition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Transition along an axis: a gravity slide for <code>AXIS_X</code> and
 * <code>AXIS_Y</code>, a fade for <code>AXIS_Z</code>.
 */
public class SlideTransition extends AbstractTransitionSet<Transition> {
    /**
     * Horizontal axis.
     */
    public static final int AXIS_X = 0;

    /**
     * Vertical axis.
     */
    public static final int AXIS_Y = 1;

    /**
     * Depth axis.
     */
    public static final int AXIS_Z = 2;

    /**
     * SOURCE retention keeps this annotation for compile-time checks only; it is gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Axis {
    }

    public final boolean reversed;
    public final int axis;

    public static SlideTransition create(Context context,
                                         int axis,
                                         boolean reverse) {
        SlideTransition slideTransition = new SlideTransition(axis, reverse);
        // create pairs construction with init, so code that calls the constructor directly must
        // also call init with a context itself.
        slideTransition.init(context);
        return slideTransition;
    }


    public SlideTransition(int axis, boolean reverse) {
        this.axis = axis;
        this.reversed = reverse;

        setInterpolator(Interpolators.DEFAULT);
    }

    @Override
    public Transition createPrimary() {
        switch (axis) {
            case AXIS_X:
                // 8388613 and 8388611 are Gravity.END and Gravity.START, so reversing flips the
                // edge relative to layout direction.
                @SuppressWarnings("ResourceType") GravitySlide slideX = new GravitySlide(context, reversed ? 8388613 : 8388611);
                return slideX;
            case AXIS_Y:
                // 80 and 48 are Gravity.BOTTOM and Gravity.TOP.
                @SuppressWarnings("ResourceType") GravitySlide slideY = new GravitySlide(context, reversed ? 80 : 48);
                return slideY;
            case AXIS_Z:
                return new FadeTransition(reversed);
            default:
                // An axis other than 0, 1 or 2 passes the constructor and fails only here.
                throw new IllegalArgumentException(SymbolCodec.decodePair("", (short) (KeyTweak.get() ^ 0x6b51), (short) (KeyTweak.get() ^ 0x7cb8)) + axis);
        }
    }

    @Override
    public Transition createCurrent() {
        // Every axis gets the same kind of ChangeTransition for this part.
        return new ChangeTransition();
    }

    public int getAxis() {
        return axis;
    }

    public boolean isReversed() {
        return reversed;
    }

}
