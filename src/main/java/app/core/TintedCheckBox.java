/*
 * Check box that reads an optional button tint and a tint-enabled flag from its styled attributes
 * and, when enabled, tints the button with a color list built from the theme. The constructor
 * applies any explicit buttonTint; onAttachedToWindow then adds the generated list only if no tint
 * is set yet, and setTintEnabled switches the generated list on or off. The generated list is
 * built once per instance and cached.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.zebra.ams.ui.R;

//带主题着色的勾选框
public class TintedCheckBox extends AppCompatCheckBox {

    /**
     * Fallback style used both for the theme overlay and for reading attributes when neither the
     * layout nor the theme supplies one.
     */
    public static final int defaultStyle = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

    //启用与勾选状态组合的二维数组
    public static final int[][] checkedStates =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    //色彩列表等
    public ColorStateList tintList;
    /**
     * Read from the tintEnabled attribute, false when it is absent; checked again when the view is
     * attached.
     */
    public boolean tintEnabled;

    public TintedCheckBox(Context context) {
        this(context, null);
    }

    public TintedCheckBox(Context context, AttributeSet attrs) {
        // Uses the theme's checkboxStyle attribute as the default style source.
        this(context, attrs, R.attr.checkboxStyle);
    }

    public TintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {

        // The context is wrapped with a theme overlay before the view exists, so getContext()
        // below returns the themed context used for attribute lookups.
        super(
                ThemeOverlayHelper.createThemedContext(context, attrs, defStyleAttr, defaultStyle),
                attrs,
                defStyleAttr);

        //得到该视图的上下文
        Context context2 = getContext();

        //读取主题属性值列表
        TypedArray a =
                AttributeReader.obtainStyledAttributes(
                        context2, attrs, StyleableIds.CheckBox, defStyleAttr, defaultStyle);

        //查询按钮色彩列表
        if (a.hasValue(StyleableIds.CheckBox_buttonTint)) {
            // An explicit buttonTint from XML or a style is applied here, and its presence later
            // keeps onAttachedToWindow from replacing it.
            CompoundButtonCompat.setButtonTintList(
                    this, ColorListReader.getColorStateList(context2, a, StyleableIds.CheckBox_buttonTint));
        }

        tintEnabled = a.getBoolean(StyleableIds.CheckBox_tintEnabled, false);

        //回收获取的主题属性值数组
        a.recycle();
    }


    /**
     * Applies the generated tint only when no tint list is present, so one set in the constructor
     * or by code wins.
     */
    @Override
    public void onAttachedToWindow() {
        //扩展父类挂接实现方法
        super.onAttachedToWindow();

        //判断启用了着色、且按钮色彩列表不存在
        if (tintEnabled && CompoundButtonCompat.getButtonTintList(this) == null) {
            //重新设置状态
            setTintEnabled(true);
        }
    }


    //设置是否启用着色并设置按钮色彩
    public void setTintEnabled(boolean tintEnabled) {
        // Passing false clears any button tint, including one taken from the buttonTint attribute.
        this.tintEnabled = tintEnabled;
        if (tintEnabled) {
            CompoundButtonCompat.setButtonTintList(this, createTintList());
        } else {
            //未启用时为空值
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    //判断是否启用了着色
    public boolean isTintEnabled() {
        return tintEnabled;
    }

    //创建着色列表，首次创建后缓存
    private ColorStateList createTintList() {
        // Colors are resolved from the theme only on the first call; later theme changes do not
        // reach the cached list.
        if (tintList == null) {

            //按状态列表长度初始化色彩数组
            int[][] checkBoxStates = checkedStates;
            // colors[i] pairs with checkedStates[i]: 0 is enabled and checked, 1 enabled and
            // unchecked, 2 disabled and checked, 3 disabled and unchecked. A negative attribute
            // means that state must be absent, and ColorStateList uses the first entry that
            // matches.
            int[] colors = new int[checkBoxStates.length];

            //获取三种色彩
            int colorOnSurface =
                    ColorResolver.resolveColor(this, R.attr.colorOnSurface);

            int colorPrimary =
                    ColorResolver.resolveColor(this, R.attr.colorPrimary);

            int colorControlActivated =
                    ColorResolver.resolveColor(this, R.attr.colorControlActivated);

            //计算真实的色彩值
            colors[0] =
                    ColorResolver.blend(
                            colorPrimary, colorControlActivated, 1f);
            colors[1] =
                    ColorResolver.blend(
                            colorPrimary, colorOnSurface, 0.54f);
            // Both disabled entries use the same blend, so a disabled box gets one tint whether
            // checked or not.
            colors[2] =
                    ColorResolver.blend(
                            colorPrimary, colorOnSurface, 0.38f);
            colors[3] =
                    ColorResolver.blend(
                            colorPrimary, colorOnSurface, 0.38f);

            //构建新的色彩列表信息
            tintList = new ColorStateList(checkBoxStates, colors);
        }

        //返回色彩列表实例
        return tintList;
    }

}
