/*
 * Matrix evaluator that reports each animation fraction to its MatrixTransition through
 * setProgress before the parent class computes the interpolated Matrix.
 */
package app.core;

import android.graphics.Matrix;

public class MatrixEvaluator extends BaseMatrixEvaluator {

    public final MatrixTransition ts;

    public MatrixEvaluator(MatrixTransition ts) {
        this.ts = ts;
    }

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        MatrixTransition.setProgress(ts, fraction);
        // interpolation itself is done by the parent implementation
        return super.evaluate(fraction, startValue, endValue);
    }
}
