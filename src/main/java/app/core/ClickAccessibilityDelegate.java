/*
 * Exposes a dismiss action to accessibility services and sends it to the held handler, leaving
 * every other action to the default delegate.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * 支持关闭（dismiss）动作的无障碍代理
 */
public class ClickAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Receives dismiss() each time an accessibility service performs the dismiss action on the
     * view.
     */
    public final AnimationHost clickHandler;//关闭动作的处理接口


    //构造时直接指定处理接口实例
    public ClickAccessibilityDelegate(AnimationHost clickHandler) {
        this.clickHandler = clickHandler;
    }


    /**
     * Both the action and the dismissable flag are set, so services see the node as dismissable
     * and can offer the action.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(
            View v, AccessibilityNodeInfoCompat info) {

        //扩展父类实现方法
        super.onInitializeAccessibilityNodeInfo(v, info);

        //添加关闭动作
        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);

        //设置信息可被关闭
        info.setDismissable(true);
    }


    @Override
    public boolean performAccessibilityAction(View v, int action, Bundle args) {

        //判断是否为关闭动作
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {

            //若是关闭动作，则调用处理接口的方法执行关闭
            clickHandler.dismiss();
            // Returning true reports the action as handled, so the superclass never sees a dismiss
            // request.
            return true;
        }

        //其他动作，调用父类方法完成
        return super.performAccessibilityAction(v, action, args);
    }
}
