/*
 * Keeps state-spec and animator entries in insertion order; setState takes the first entry whose
 * spec matches the given state set and, only if that entry differs from the current one, cancels
 * the running animator and starts the new entry's. Every added animator gets the shared
 * animatorListener, and endRunningAnimator jumps the running one to its end values instead of
 * cancelling it.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

/**
 * Runs the animator of the first registered state entry that matches the current state set.
 */
public final class StateListAnimator {

    /**
     * Order matters: an earlier entry wins when several specs match.
     */
    public final ArrayList<StateEntry> states = new ArrayList<>();
    public StateEntry currentState = null;
    public ValueAnimator runningAnimator = null;
    
    // Animator lifecycle listener
    public final Animator.AnimatorListener animatorListener = new StateAnimatorListener(this);

    public void addState(int[] stateSpec, ValueAnimator animator) {
        StateEntry entry = new StateEntry(stateSpec, animator);
        animator.addListener(animatorListener);
        states.add(entry);
    }

    public void setState(int[] stateSet) {
        StateEntry match = null;
        
        // Find matching state
        for (int i = 0, count = states.size(); i < count; i++) {
            StateEntry candidate = states.get(i);
            if (StateSet.stateSetMatches(candidate.stateSpec, stateSet)) {
                match = candidate;
                break;
            }
        }
        
        // No change needed
        if (match == currentState) {
            // Compared by reference, so matching the same entry again lets its animation keep
            // running.
            return;
        }

        // Cancel current animation
        if (currentState != null) {
            cancelAnimator();
        }

        // Start new animation
        currentState = match;
        // With no match, currentState becomes null and no animator runs.
        if (match != null) {
            startAnimator(match);
        }
    }

    private void startAnimator(StateEntry entry) {
        runningAnimator = entry.animator;
        runningAnimator.start();
    }

    private void cancelAnimator() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    public void endRunningAnimator() {
        if (runningAnimator != null) {
            runningAnimator.end();
            runningAnimator = null;
        }
    }
}
