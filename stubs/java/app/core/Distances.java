package app.core;

import com.journeyapps.barcodescanner.camera.LegacyPreviewScalingStrategy;

/**
 * Stands for the embedded scanner's LegacyPreviewScalingStrategy
 * (com.journeyapps.barcodescanner.camera.LegacyPreviewScalingStrategy) as the app.core copies use it: measure is
 * their name for its static scale, over the app.core Size copy; hands on to the library's.
 */
public class Distances extends LegacyPreviewScalingStrategy {

    public static Size measure(Size from, Size to) {
        com.journeyapps.barcodescanner.Size scaled = scale(new com.journeyapps.barcodescanner.Size(from.width, from.height),
                new com.journeyapps.barcodescanner.Size(to.width, to.height));
        return new Size(scaled.width, scaled.height);
    }
}
