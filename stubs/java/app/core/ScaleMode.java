package app.core;

/**
 * Stands for Material's package-private FitModeEvaluator (how a container transform fits one bounds into another);
 * ScaleSelector only picks one, so it has no members here.
 */
public interface ScaleMode {
}
