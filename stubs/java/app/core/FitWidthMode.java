package app.core;

/**
 * Stands for the fit mode of Material's package-private FitModeEvaluators that matches the widths.
 */
public class FitWidthMode implements ScaleMode {
}
