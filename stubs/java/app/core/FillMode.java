package app.core;

/**
 * Stands for the fit mode of Material's package-private FitModeEvaluators that matches the heights (fills).
 */
public class FillMode implements ScaleMode {
}
