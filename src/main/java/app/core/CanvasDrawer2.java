/*
 * One-method callback that draws onto a supplied Canvas.
 */
package app.core;

import android.graphics.Canvas;

//在给定的Canvas画布实例上绘制
public interface CanvasDrawer2 {

  void drawOn(Canvas canvas);

}
