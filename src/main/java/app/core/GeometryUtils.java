package app.core;

public final class GeometryUtils {

    /*
     * Method used to obtain the distance between two points
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double xDiff    = x1 - x2;
        double yDiff    = y1 - y2;
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }
    /**
     * return the distance between two points
     */
    public static float intDistance(int x1, int y1, int x2, int y2) {
        double xDiff    = x1 - x2;
        double yDiff    = y1 - y2;
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    /**
     * return the sum of a[0..size)
     */
    public static int sum(int[] array) {
        int count = 0;
        int[]  arr      = array;
        int    j        = array.length;
        int i = 0;

        while (i < j) {
            int a = arr[i];
            count += a;

            ++i;
        }

        return count;
    }
    public static int roundHalfUp(float d) {
        return (int) (d + (float) (d < 0.0F ? -0.5F : 0.5F));
    }
}
