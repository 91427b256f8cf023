/*
 * Finds a QR code in a binarized image and samples it into a square grid of modules. decode
 * locates the three finder patterns and estimates the module size from black-white-black runs
 * between them. From that it derives the symbol dimension and a provisional version. When that
 * version has alignment patterns, it searches near the predicted alignment center with a window
 * that widens on each retry. A perspective transform then maps grid positions to image points, and
 * the sampled grid is returned with the finder points, plus the alignment point if one was found.
 * The point callback taken from the hints lives in a field that the alignment search reads.
 */
package app.core;

import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import java.util.Map;

public class QrDetector
{

    public final BitMatrix image;
    /**
     * decode sets this from the hints on each call; it is null when there are no hints or the
     * hints have no callback entry.
     */
    public ChangeListener resultPointCallback;

    public QrDetector( BitMatrix image) {
        this.image = image;
    }

    public final BitMatrix getImage() {
        return this.image;
    }

    public final ChangeListener getResultPointCallback() {
        return this.resultPointCallback;
    }

    public KeyAndParameters decode() throws NotFoundException, FormatException {
        return decode(null);
    }


    public final KeyAndParameters decode( Map< DecodeHintType, ?> hints)
            throws NotFoundException, FormatException
    {
        // The hint value is cast, so a value of another type throws ClassCastException.
        this.resultPointCallback = (hints == null ? null : (ChangeListener)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK));
        KeyTriple finderInfo = new PatternFinder(this.image, this.resultPointCallback).find(hints);
        return detectFromFinderInfo(finderInfo);
    }

    public final KeyAndParameters detectFromFinderInfo( KeyTriple finderInfo)
            throws NotFoundException, FormatException {
        // The triple holds bottom-left, top-left and top-right as its first, second and third
        // entries.
        ScoredItem topLeft = finderInfo.getSecond();
        ScoredItem topRight = finderInfo.getThird();
        ScoredItem bottomLeft = finderInfo.getFirst();

        float moduleSize = calculateModuleSize(topLeft, topRight, bottomLeft);
        // A module smaller than one pixel cannot be sampled, so detection fails here.
        if (moduleSize < 1.0F) {
            throw NotFoundException.getNotFoundInstance();
        }
        int dimension = calculateDimension(topLeft, topRight, bottomLeft, moduleSize);

        Version version = Version.getProvisionalVersionForDimension(dimension);

        // Finder centers sit 3.5 modules in from each edge, so they are dimension − 7 modules
        // apart. Version 1, at 21 modules, gives 14.
        int modulesBetweenCenters = version.getDimensionForVersion() - 7;
        AlignmentPattern alignmentPattern = null;

        if (version.getAlignmentPatternCenters().length > 0)
        {
            // The bottom-right corner is estimated by completing a parallelogram: topRight +
            // bottomLeft − topLeft.
            float bottomRightX = topRight.getX() - topLeft.getX() + bottomLeft.getX();
            float bottomRightY = topRight.getY() - topLeft.getY() + bottomLeft.getY();

            // The alignment center lies 3 modules inside the bottom-right finder-center position,
            // so the diagonal is scaled by 1 − 3/modulesBetweenCenters. For 25 modules, 18 apart,
            // that is 1 − 3/18 ≈ 0.83.
            float correction = 1.0F - 3.0F / modulesBetweenCenters;
            int estAlignmentX = (int)(topLeft.getX() + correction * (bottomRightX - topLeft.getX()));
            int estAlignmentY = (int)(topLeft.getY() + correction * (bottomRightY - topLeft.getY()));
            // The window tries 4, 8 and then 16 module sizes, and the first success wins. If all
            // three fail, alignmentPattern stays null and the transform uses only the three finder
            // points.
            for (int allowance = 4; allowance <= 16; allowance <<= 1) {
                try {
                    alignmentPattern = findAlignmentInRegion(moduleSize, estAlignmentX, estAlignmentY, allowance);
                    break;
                }
                catch ( NotFoundException notFound)
                {
                    // retry with a wider search area
                }
            }

        }


        TransformOptions transform =
                createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);

        BitMatrix bits = sampleGrid(this.image, transform, dimension);


        FloatPoint[] points;

        if (alignmentPattern == null) {
            points = new FloatPoint[] { bottomLeft, topLeft, topRight };
        } else
            points = new FloatPoint[] { bottomLeft, topLeft, topRight, alignmentPattern };


        return new KeyAndParameters(bits, points);

    }


    /**
     * Maps the ideal grid positions of the finder centers, 3.5 modules in from each edge, onto the
     * found image points. With an alignment pattern, the fourth grid point moves 3 modules inward
     * to its center. Without one, the fourth image point is the parallelogram-completed corner.
     * For dimension 21, farCenter is 17.5, so the fourth grid point is (14.5, 14.5) with an
     * alignment pattern and (17.5, 17.5) without.
     */
    public static TransformOptions createTransform(FloatPoint topLeft, FloatPoint topRight, FloatPoint bottomLeft, FloatPoint alignmentPattern, int dimension)
    {
        float farCenter = dimension - 3.5F;

        float bottomRightX;
        float bottomRightY;
        float sourceBottomRight;

        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            sourceBottomRight = farCenter - 3.0F;
        } else {
            bottomRightX = topRight.getX() - topLeft.getX() + bottomLeft.getX();
            bottomRightY = topRight.getY() - topLeft.getY() + bottomLeft.getY();
            sourceBottomRight = farCenter;
        }

        // The arguments are four grid points (top-left, top-right, bottom-right, bottom-left),
        // then the four matching image points in the same order.
        return TransformOptions.of(3.5F, 3.5F, farCenter, 3.5F, sourceBottomRight, sourceBottomRight, 3.5F,
                farCenter, topLeft
                        .getX(), topLeft.getY(), topRight.getX(), topRight
                        .getY(), bottomRightX, bottomRightY, bottomLeft
                        .getX(), bottomLeft.getY());
    }

    public static BitMatrix sampleGrid( BitMatrix image, TransformOptions transform, int dimension)
            throws NotFoundException {
        Transformer sampler = Transformer.getInstance();

        return sampler.applyWarp(image, dimension, dimension, transform);

    }

    public static int calculateDimension(FloatPoint topLeft, FloatPoint topRight, FloatPoint bottomLeft, float moduleSize)
            throws NotFoundException {
        // Finder centers are 7 modules closer together than the symbol is wide, so 7 is added back
        // after averaging both edges.
        int topCentersDimension = GeometryUtils.roundHalfUp(FloatPoint.distance(topLeft, topRight) / moduleSize);
        int leftCentersDimension = GeometryUtils.roundHalfUp(FloatPoint.distance(topLeft, bottomLeft) / moduleSize);

        int dimension = (topCentersDimension + leftCentersDimension) / 2 + 7;

        // Valid sizes are 17 + 4·version, so dimension mod 4 must be 1. A remainder of 0 or 2 is
        // nudged by one, and 3 fails. Runs of 14 and 15 give 14 + 7 = 21, which is kept; runs of
        // 15 and 15 give 22, which becomes 21.
        switch (dimension & 0x3) {
            case 0:
                dimension++;
                break;
            case 2:
                dimension--;
                break;
            case 3:
                throw NotFoundException.getNotFoundInstance();
        }

        return dimension;
    }


    public final float calculateModuleSize(FloatPoint topLeft, FloatPoint topRight, FloatPoint bottomLeft)
    {
        // This is the mean of the estimate along the top edge and the estimate along the left
        // edge.
        return (calculateModuleSizeTwoWays(topLeft, topRight) + calculateModuleSizeTwoWays(topLeft, bottomLeft)) / 2.0F;
    }


    private float calculateModuleSizeTwoWays(FloatPoint pattern, FloatPoint otherPattern)
    {
        float forwardEstimate = calculateModuleSizeBothWays((int)pattern.getX(), (int)pattern
                .getY(), (int)otherPattern.getX(), (int)otherPattern.getY());

        float backwardEstimate = calculateModuleSizeBothWays((int)otherPattern.getX(), (int)otherPattern
                .getY(), (int)pattern.getX(), (int)pattern.getY());

        // A scan that finds no full black-white-black run returns NaN, and then the other
        // direction is used alone. Each direction spans about 7 modules of a finder pattern, hence
        // /7 for one and /14 for both.
        if (Float.isNaN(forwardEstimate)) {
            return backwardEstimate / 7.0F;
        }
        if (Float.isNaN(backwardEstimate)) {
            return forwardEstimate / 7.0F;
        }

        return (forwardEstimate + backwardEstimate) / 14.0F;
    }

    /**
     * Measures the run toward the target and again in the mirrored direction from the same start,
     * clipping the mirrored end to the image. Subtracting 1 removes the start pixel that both runs
     * count.
     */
    private float calculateModuleSizeBothWays(int fromX, int fromY, int toX, int toY) {
        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);

        int otherToX = fromX - (toX - fromX);
        float scaleX;
        // When the mirrored end falls outside the image, it is clamped, and the scale keeps the
        // share of the segment that remains. For example, fromX 10 and toX 40 give otherToX −20,
        // so the scale is 10/30 and the end is clamped to 0.
        if (otherToX < 0) {
            scaleX = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= this.image.getWidth()) {
            scaleX = (float) (this.image.getWidth() - 1 - fromX) / (otherToX - fromX);
            otherToX = this.image.getWidth() - 1;
        } else {
            scaleX = 1.0F;
        }
        int otherToY = (int)(fromY - (toY - fromY) * scaleX);
        float scaleY;
        if (otherToY < 0) {
            scaleY = (float) fromY / (fromY - otherToY);
            otherToY = 0;
        } else if (otherToY >= this.image.getHeight()) {
            scaleY = (float) (this.image.getHeight() - 1 - fromY) / (otherToY - fromY);
            otherToY = this.image.getHeight() - 1;
        } else {
            scaleY = 1.0F;
        }

        // The x extent is rescaled by scaleY, so clamping in y also shortens x and the segment
        // keeps its direction.
        result += sizeOfBlackWhiteBlackRun(fromX, fromY, (int)(fromX + (otherToX - fromX) * scaleY), otherToY);

        return result - 1.0F;
    }


    /**
     * Walks a Bresenham line from the start point. It returns the distance to the first white
     * pixel after a black run, a white run and a second black run. If the line ends before the
     * second black run begins, it returns NaN.
     */
    private float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY)
    {
        // Steep lines are transposed so the loop always steps along the major axis; realX and
        // realY undo the swap when reading pixels.
        int steep = Math.abs(toY - fromY) > Math.abs(toX - fromX) ? 1 : 0;

        if (steep != 0) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;

        int xStep = fromX < toX ? 1 : -1;
        int yStep = fromY < toY ? 1 : -1;

        // 0: first black run, 1: white run, 2: second black run
        int state = 0;

        int x = fromX;
        int y = fromY;

        while (x != toX + xStep) {
            int realX = steep != 0 ? y : x;
            int realY = steep != 0 ? x : y;
            // Compares "pixel is black" with "state is 1": in states 0 and 2 a white pixel moves
            // the state on, and in state 1 a black pixel does.
            if (state == 1 == this.image.get(realX, realY)) {
                if (state == 2) {
                    return GeometryUtils.distance(x, y, fromX, fromY);
                }
                state++;
            }

            error += dy;
            if (error > 0) {
                // The minor coordinate never moves past the end point; reaching it ends the walk
                // early.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }

            x += xStep;
        }

        // A walk that ends inside the second black run still counts, measured to one step past the
        // end point.
        if (state == 2) {
            return GeometryUtils.distance(toX + xStep, toY, fromX, fromY);
        }

        // 0/0 gives NaN, the value callers test for a failed measurement.
        return (0.0F / 0.0F);
    }

    /**
     * Searches a square of ± allowanceFactor module sizes around the estimate, clamped to the
     * image, and fails if either side is under 3 modules. With moduleSize 4 and a factor of 4 the
     * allowance is 16 pixels, so the window is at most 32 × 32.
     */
    public final AlignmentPattern findAlignmentInRegion(float moduleSize, int estAlignmentX, int estAlignmentY, float allowanceFactor) throws NotFoundException {

        int allowance = (int)(allowanceFactor * moduleSize);
        int left = Math.max(0, estAlignmentX - allowance);
        int width = Math.min(this.image.getWidth() - 1, estAlignmentX + allowance) - left;
        if (width < 3.0F * moduleSize) {
            throw NotFoundException.getNotFoundInstance();
        }

        int top = Math.max(0, estAlignmentY - allowance);
        int height = Math.min(this.image.getHeight() - 1, estAlignmentY + allowance) - top;
        if (height < 3.0F * moduleSize) {
            throw NotFoundException.getNotFoundInstance();
        }

        AlignmentPatternFinder alignmentFinder =
                new AlignmentPatternFinder(this.image, left, top, width, height, moduleSize, this.resultPointCallback);

        return alignmentFinder.find();

    }
}
