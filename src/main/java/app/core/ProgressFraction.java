package app.core;

/**
 * 进度Fraction
 */
public class ProgressFraction extends FractionBase {
    /**
     * Matrix变化相关参数
     */
    public final MatrixTransition params;

    /**
     * 构造函数
     *
     * @param params Matrix变化相关参数
     */
    public ProgressFraction(MatrixTransition params) {
        super(params, null);
        this.params = params;
    }

    /**
     * {@inheritDoc}
     *
     * @return 进度
     * @see app.core.FractionBase#getProgress()
     */
    @Override
    public float getProgress() {
        return params.start + params.end;
    }
}
