package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

/*
 * This is the Runnable responsible for settling the View, and setting the final state to [targetState]
 */
public class SettleRunnable2 implements Runnable {

    public final View target;
    public final SheetBehavior behavior;
    public boolean settling;
    public int targetState;
    public static boolean isSettling(SettleRunnable2 runnable){
        return runnable.settling;
    }
    public static boolean setSettling(SettleRunnable2 runnable, boolean settling){
        runnable.settling=settling;return settling;
    }
    public SettleRunnable2(SheetBehavior sheetBehavior, View view, int targetState) {
        this.behavior = sheetBehavior;
        this.target = view;
        this.targetState = targetState;
    }

    /*
     * The actual Runnable code.
     *
     * if our viewDragHelper isn't null AND the {continuesettling}
     * succeeds, keeps animating the view to the desired state. Otherwise,
     * the desired state was achieved, and we call {setStateInternal}
     */
    @Override
    public void run() {
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(target, this);
        } else {
            behavior.setStateInternal(targetState);
        }
        this.settling = false;
    }
}
