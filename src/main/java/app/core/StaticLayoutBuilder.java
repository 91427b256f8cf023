/*
 * Builds an Android StaticLayout from text, paint and width, with optional alignment, character
 * range, padding, ellipsizing, line limit and direction. Setters store their values and return the
 * builder. build normalizes those values, then uses StaticLayout.Builder on API 23 and later and a
 * hidden StaticLayout constructor found by reflection below that. The reflective lookup and its
 * direction object live in static fields filled once by initConstructor, so every builder shares
 * them. Failures in reflection or construction surface as StaticLayoutBuilderException.
 */
package app.core;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import java.lang.reflect.Constructor;

public final class StaticLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public Layout.Alignment alignment;
    public static final String OFFSET_TEXT;
    public static final String TRIPLE_SHIFT_TEXT;
    public static final String DOUBLE_SHIFT_TEXT;
    public static final String SPLIT_SHIFT_TEXT;
    /**
     * start and end are indexes into text. end starts at the full length, and build clamps it to
     * the length of the text actually laid out.
     */
    public int start;
    public int end;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    public boolean rtl;
    /**
     * Set only after both lookups succeed, so a failed attempt leaves it false and the next build
     * retries.
     */
    public static boolean initialized;
    public static Object textDirectionObject;
    public static Constructor<StaticLayout> layoutConstructor;

    // Decodes the string constants at class load.
    static {
        int buildMask = BuildKey.value() ^ 0x4321e8fb;
        OFFSET_TEXT = OffsetDecoder.decode("", (short) (RuntimeKey.value() ^ (0x452a3b94 ^ 0x452a212c)),
                (short) (RuntimeKey.value() ^ buildMask));

        // Each loop maps every code point to its GlyphCodec index, subtracts a key-derived amount
        // plus the code point's position, and maps the result back. For example, at position 2
        // with shift s the index drops by 3s + 2.
        int runtimeMask = RuntimeKey.value() ^ 0x5832ff3f;
        short tripleShift = (short) (ShiftKey.value() ^ runtimeMask);
        int[] tripleChars = new int["".length()];
        CodePointIterator tripleIterator = new CodePointIterator("");
        int tripleCount = 0;
        while (tripleIterator.hasNext()) {
            int codePoint = tripleIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            tripleChars[tripleCount] = codec.fromIndex(
                    codec.toIndex(codePoint) - (tripleShift + tripleShift + tripleShift + tripleCount));
            tripleCount++;
        }
        TRIPLE_SHIFT_TEXT = new String(tripleChars, 0, tripleCount);

        // Same scheme with twice the shift: at position 2 the index drops by 2s + 2.
        short doubleShift = (short) (RuntimeKey.value() ^ (0x13523546 ^ 0x51239f78 ^ 0x4271c42b));
        int[] doubleChars = new int["".length()];
        CodePointIterator doubleIterator = new CodePointIterator("");
        int doubleCount = 0;
        while (doubleIterator.hasNext()) {
            int codePoint = doubleIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            doubleChars[doubleCount] = codec.fromIndex(
                    codec.toIndex(codePoint) - (doubleShift + doubleShift + doubleCount));
            doubleCount++;
        }
        DOUBLE_SHIFT_TEXT = new String(doubleChars, 0, doubleCount);

        // Here the shift plus position is subtracted and a separate offset is added, so at
        // position 2 the index moves by offset − shift − 2.
        int offsetMask = OffsetKey.value() ^ 0x42a1fe8e;
        short splitShift = (short) (BuildKey.value() ^ (0x2c1eb4f0 ^ 0x3657d8d5 ^ 0xe5b6bd4d));
        short splitOffset = (short) (BuildKey.value() ^ offsetMask);
        int[] splitChars = new int["".length()];
        CodePointIterator splitIterator = new CodePointIterator("");
        int splitCount = 0;
        while (splitIterator.hasNext()) {
            int codePoint = splitIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            splitChars[splitCount] = codec.fromIndex(
                    codec.toIndex(codePoint) - (splitShift + splitCount) + splitOffset);
            splitCount++;
        }
        SPLIT_SHIFT_TEXT = new String(splitChars, 0, splitCount);
    }

    /**
     * Defaults are the full text range, normal alignment, no line limit, padding included and no
     * ellipsizing, with rtl false. source must not be null because its length is read; build
     * separately replaces a null text field with an empty string.
     */
    public StaticLayoutBuilder(CharSequence source, TextPaint paint, int width) {
        this.text = source;
        this.paint = paint;
        this.width = width;
        this.start = 0;
        this.end = this.text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.includePad = true;
        this.ellipsize = null;
    }

    public static StaticLayoutBuilder create(CharSequence source, TextPaint paint, int width) {
        return new StaticLayoutBuilder(source, paint, width);
    }

    public StaticLayoutBuilder setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public StaticLayoutBuilder setIncludePad(boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    public StaticLayoutBuilder setStart(int start) {
        this.start = start;
        return this;
    }

    public StaticLayoutBuilder setEnd(int end) {
        this.end = end;
        return this;
    }

    public StaticLayoutBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public StaticLayoutBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        return this;
    }

    public StaticLayout build() throws StaticLayoutBuilderException {
        if (this.text == null) {
            this.text = "";
        }

        // A negative width is treated as 0.
        int textWidth = Math.max(0, this.width);
        CharSequence text = this.text;
        // With a single line, the text is shortened to fit the width before layout, so the layout
        // sees the ellipsized string.
        if (this.maxLines == 1) {
            text = TextUtils.ellipsize(text, this.paint, textWidth, this.ellipsize);
        }

        // Ellipsizing can shorten the text, so end is cut to the new length: a 40-character text
        // ellipsized to 12 characters turns end 40 into 12. The result is written back to the
        // field, so later builds keep the smaller end.
        this.end = Math.min(text.length(), this.end);
        if (Build.VERSION.SDK_INT >= 23) {
            // For a single right-to-left line the alignment becomes ALIGN_OPPOSITE, and this
            // change is also stored in the field.
            if (this.rtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }

            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, this.start, this.end, this.paint, textWidth);
            builder.setAlignment(this.alignment);
            builder.setIncludePad(this.includePad);
            builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            // Set only when a mode was given, so null leaves the platform default in place.
            if (this.ellipsize != null) {
                builder.setEllipsize(this.ellipsize);
            }

            builder.setMaxLines(this.maxLines);
            return builder.build();
        } else {
            initConstructor();

            try {
                // A null constructor or direction object makes checkNotNull throw, and the catch
                // turns that into StaticLayoutBuilderException.
                Preconditions.checkNotNull(layoutConstructor);
                Preconditions.checkNotNull(textDirectionObject);
                // The arguments after the direction are spacing multiplier 1.0, added spacing 0.0,
                // the padding flag, no ellipsize mode, an ellipsized width equal to the text
                // width, and the line limit.
                return layoutConstructor.newInstance(text, this.start, this.end, this.paint, textWidth, this.alignment,
                        textDirectionObject, 1.0F, 0.0F, this.includePad, null, textWidth, this.maxLines);
            } catch (Exception e) {
                throw new StaticLayoutBuilderException(e);
            }
        }
    }

    // Looks up the hidden StaticLayout constructor used before API 23.
    private void initConstructor() throws StaticLayoutBuilderException {
        // Because initialized is static, the direction object chosen by the first successful call
        // is reused by every later builder, whatever that builder's rtl setting.
        if (!initialized) {
            try {
                // isRtl also requires API 23. When reached from build's pre-23 branch it is false,
                // so the LTR heuristic is chosen on API 18 to 22.
                boolean isRtl = this.rtl && Build.VERSION.SDK_INT >= 23;
                Class textDirClass;
                if (Build.VERSION.SDK_INT >= 18) {
                    textDirClass = TextDirectionHeuristic.class;
                    textDirectionObject = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                } else {
                    // Below API 18, the direction class and a holder class are loaded by decoded
                    // names. The direction object is then read from a static field of the holder,
                    // whose name depends on rtl.
                    ClassLoader loader =
                            StaticLayoutBuilder.class.getClassLoader();
                    String frmtStr;
                    if (this.rtl) {
                        short shift = (short) (ShiftKey.value() ^ 0xfffffa0a);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // Each code point index is raised by the shift plus its position.
                            chars[count] = codec.fromIndex(shift + count + codec.toIndex(codePoint));
                            count++;
                        }
                        frmtStr = new String(chars, 0, count);
                    } else {
                        short base = (short) (StepKey.value() ^ 0xffffbdcd);
                        short step = (short) (StepKey.value() ^ 0xffffa0f7);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int index = codec.toIndex(codePoint);
                            short[] table = StringDecoder.mixTable;
                            // Because + binds tighter than ^, the mixTable entry is XORed with
                            // 2·base + count·step before index is added. The table index wraps, so
                            // strings longer than the table reuse its entries.
                            chars[count] = codec.fromIndex((table[count % table.length] ^ base + base + count * step) + index);
                            count++;
                        }
                        frmtStr = new String(chars, 0, count);
                    }

                    short classShift = (short) (RotationKey.value() ^ 0xfffff640);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classCount = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each index is lowered by the shift plus its position.
                        classChars[classCount] = codec.fromIndex(codec.toIndex(codePoint) - (classShift + classCount));
                        classCount++;
                    }
                    String textDirStr = new String(classChars, 0, classCount);

                    textDirClass = loader.loadClass(textDirStr);
                    Class txtDirHlpr = loader.loadClass(PairDecoder.decode("",
                            (short) (ShiftKey.value() ^ 0xffffe5ea), (short) (ShiftKey.value() ^ 0xfffff693)));
                    // The argument to get is ignored for a static field.
                    textDirectionObject = txtDirHlpr.getField(frmtStr).get(txtDirHlpr);
                }

                // The parameter types must match the hidden constructor exactly, with textDirClass
                // as the seventh type. A mismatch throws NoSuchMethodException, which is wrapped
                // below.
                layoutConstructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE,
                        Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class,
                        textDirClass,
                        Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
                // Lets newInstance call the non-public constructor.
                layoutConstructor.setAccessible(true);
                initialized = true;
            } catch (Exception e) {
                throw new StaticLayoutBuilderException(e);
            }
        }
    }

    public StaticLayoutBuilder setRtl(boolean rtl) {
        this.rtl = rtl;
        return this;
    }
}
