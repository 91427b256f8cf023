/*
 * Shows an overlay drawable on the host view for the length of an animation while the from and to
 * views are hidden at alpha 0.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class OverlayTransitionListener extends AnimatorListenerAdapter {
   public final Transition2 transition;
   public final View hostView;
   public final OverlayDrawable overlayDrawable;
   public final View fromView;
   public final View toView;

   public OverlayTransitionListener(
         Transition2 transition,
         View hostView,
         OverlayDrawable overlayDrawable,
         View fromView,
         View toView
   ) {
      this.transition = transition;
      this.hostView = hostView;
      this.overlayDrawable = overlayDrawable;
      this.fromView = fromView;
      this.toView = toView;
   }

   @Override
   public void onAnimationStart(Animator animation) {
      hostView.getOverlay().add(overlayDrawable);
      fromView.setAlpha(0.0F);
      toView.setAlpha(0.0F);
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // When the transition reports cancellation, this returns early, leaving both views
      // transparent and the drawable in the overlay.
      if (Transition2.isCancelled(transition)) {
         return;
      }
      fromView.setAlpha(1.0F);
      toView.setAlpha(1.0F);
      hostView.getOverlay().remove(overlayDrawable);
   }
}
