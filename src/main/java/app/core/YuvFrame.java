/*
 * Holds one YUV camera frame with its rotation, pixel format and view state: crop, integer scale
 * and mirroring. mapPoint converts a point from scaled, cropped space back to frame pixels.
 * toImageInfo rotates the raw data, then crops and subsamples it. decodeRegion compresses a region
 * to JPEG, decodes it with a sample size and rotates the bitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class YuvFrame {
    public boolean mirrored;
    /**
     * Stays null until set; mapPoint and toImageInfo use it, and mapPoint dereferences it
     * directly.
     */
    public Rect cropRect;
    public int scale = 1;
    public YuvBuffer frameData;
    public int rotation;
    public int format;

    public YuvFrame(byte[] bytes, int width, int height, int format, int rotation) {
        this.frameData = new YuvBuffer(bytes, width, height);
        this.rotation = rotation;
        this.format = format;
        // Only requires width * height bytes, so 640x480 needs 307200. The buffer is wrapped
        // before this check, and the message appends width, height and byte length.
        if (width * height > bytes.length) {
            StringBuilder builder = new StringBuilder();
            // The message text is decoded at runtime
            short key = (short) (MaskSource.getMask() ^ 0x5518);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
                int mapped = charDecoder.mapCodePoint(cp);
                short[] keys = StringTable.keys;
                codePoints[count] = charDecoder.toCodePoint(mapped - (keys[count % keys.length] ^ key + count));
                count++;
            }
            String message = builder.append(new String(codePoints, 0, count)).append(width)
                    .append(DualKeyDecoder.decode("\n", (short) (ShiftSource.getShift() ^ 0xffff84f6), (short) (ShiftSource.getShift() ^ 0xffffbe14))).append(height)
                    .append(StringTable.decode("", (short) (ShiftSource.getShift() ^ 0xffffd925))).append(bytes.length).toString();
            throw new IllegalArgumentException(message);
        }
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public void setCropRect(Rect newCropRect) {
        cropRect = newCropRect;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public void setMirrored(boolean mirror) {
        mirrored = mirror;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int newScale) {
        scale = newScale;
    }

    public byte[] getBytes() {
        return frameData.getData();
    }

    public int getWidth() {
        return frameData.getWidth();
    }

    public int getHeight() {
        return frameData.getHeight();
    }

    public FloatPoint mapPoint(FloatPoint src) {
        float x = src.getX();
        float y = src.getY();
        // Scale is applied before the crop offset: x = 10, scale 2, crop left 100 gives 120. With
        // mirroring at width 640, that becomes 520.
        x = x * scale + cropRect.left;
        y = y * scale + cropRect.top;
        if (mirrored) {
            x = frameData.getWidth() - x;
        }
        return new FloatPoint(x, y);
    }

    public boolean isRotated90() {
        // True for 90 and 270, and also for -90, since -90 % 180 is -90.
        return (rotation % 180 != 0);
    }

    public int getFormat() {
        return format;
    }

    public PixelBuffer toImageInfo() {
        // The rotation is applied first, so cropRect and scale are read in rotated coordinates.
        YuvBuffer modifiedData = frameData.rotate(rotation).cropSubsample(cropRect, scale);
        return new PixelBuffer(modifiedData.getData(), modifiedData.getWidth(), modifiedData.getHeight(), 0, 0, modifiedData.getWidth(), modifiedData.getHeight(), false);
    }

    public Bitmap toBitmap() {
        return toSampledBitmap(1);
    }

    public Bitmap toSampledBitmap(int scale) {
        // The parameter shadows the scale field; it only sets the JPEG decode sample size and
        // ignores the frame's own scale.
        return decodeRegion(cropRect, scale);
    }

    public Bitmap decodeRegion(Rect crop, int scale) {
        if (crop == null) {
            crop = new Rect(0, 0, frameData.getWidth(), frameData.getHeight());
        } else if (isRotated90()) {
            // Maps a crop given in rotated coordinates onto the unrotated data by swapping axes:
            // Rect(10,20,110,220) becomes Rect(20,10,220,110). A null crop uses the full frame
            // with no swap.
            crop = new Rect(crop.top, crop.left, crop.bottom, crop.right);
        }
        YuvImage yuvImage = new YuvImage(frameData.getData(), format, frameData.getWidth(), frameData.getHeight(), null);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The region is encoded at JPEG quality 90, because BitmapFactory can only decode
        // compressed data, not raw YUV.
        yuvImage.compressToJpeg(crop, 90, outputStream);
        byte[] imageBytes = outputStream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // An inSampleSize of 2 halves each dimension, so 640x480 decodes to about 320x240.
        options.inSampleSize = scale;
        Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        // Rotation happens after decoding, so the returned bitmap matches the orientation of
        // toImageInfo.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
        }
        return bmp;
    }
}
