// Stands for Material's animation.AnimatorSetCompat (play a list of animators together); hands on to the library.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.animation.AnimatorSetCompat;

import java.util.List;

public final class AnimatorUtil {
  private AnimatorUtil() {
  }

  public static void playTogether(AnimatorSet animatorSet, List<Animator> items) {
    AnimatorSetCompat.playTogether(animatorSet, items);
  }
}
