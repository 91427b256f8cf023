package app.core;

/**
 * Stands for the synthetic constructor marker of a comparator nested in ZXing's FinderPatternFinder
 * (com.google.zxing.qrcode.detector.FinderPatternFinder): a class with no members that only marks a constructor.
 */
public final class CanvasOptions {
}
