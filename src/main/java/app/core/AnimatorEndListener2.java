/*
 * Sets the host's checkable view from the host's resolved checked value when an animation ends,
 * then starts the host's next animator, chaining animations.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

//实现动画结束监听器
public class AnimatorEndListener2 extends AnimatorListenerAdapter {

    //宿主视图实例
    public final HostView owner;


    //构造时接收上述宿主视图实例
    public AnimatorEndListener2(HostView owner) {
        this.owner = owner;
    }

    //动画结束时设置勾选状态，并启动宿主的下一个动画
    @Override
    public void onAnimationEnd(Animator animation) {
        owner.checkableView.setChecked(HostView.resolveChecked(owner));
        // Runs after setChecked, so the checked state is already updated when the next animator
        // starts.
        HostView.getAnimator(owner).start();
    }
}
