package app.core;

/** Angle the refresh task and Mathx update. */
public final class AngleHelper {
    public static float angle;

    public static void update(float value) {
        angle = value;
    }

    public static void normalize(float value) {
        angle = value % 360.0F;
    }
}
