/*
 * Base for picking one size from a list. sortCandidates orders the caller's list in place with a
 * CandidateComparator built from this chooser and the target. chooseBest logs the target and the
 * sorted list under TAG and then returns the first entry. Subclasses supply getBounds and may
 * override getScore, whose default gives every candidate the same 0.5.
 */
package app.core;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public abstract class CandidateChooser {
    public static String TAG;

    static {
        // TAG gets a value before the loop runs, so it is not null while the string is being
        // built.
        TAG = "";
        short key = (short) (KeyShift.get() ^ 0xffff8575);
        short key2 = (short) (KeyShift.get() ^ 0xffff8d57);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int pos = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharDecoder forType = CharDecoder.forType(nextChar);
            iArr[pos] = forType.valueOf(forType.indexOf(nextChar) - (key + pos) + key2);
            pos++;
        }
        TAG = new String(iArr, 0, pos);
    }

    public abstract Rect getBounds(Size candidate, Size target);

    public Size chooseBest(List<Size> candidates, Size targetSize) {
        List<Size> sizes = sortCandidates(candidates, targetSize);
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        short key = (short) (KeyTweak.get() ^ 0x7ad0);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int pos = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharDecoder forType = CharDecoder.forType(nextChar);
            iArr[pos] = forType.valueOf(key + pos + forType.indexOf(nextChar));
            pos++;
        }
        // The logged text is the prefix built in the loop, followed by the target size.
        Log.i(tag, builder.append(new String(iArr, 0, pos)).append(targetSize).toString());
        Log.i(tag, GlyphCodec.decodePair("", (short) (KeyTweak.get() ^ 0x277b), (short) (KeyTweak.get() ^ 0x3f0f)) + sizes);
        // An empty list throws IndexOutOfBoundsException here; a null target leaves the list in
        // its given order, so its first entry wins.
        return sizes.get(0);
    }

    public float getScore(Size candidate, Size target) {
        return 0.5f;
    }

    public List<Size> sortCandidates(final List<Size> candidates, final Size target) {
        if (target == null) {
            return candidates;
        }
        // Sorts the caller's own list, so the caller sees the new order too.
        Collections.sort(candidates, new CandidateComparator(this, target));
        return candidates;
    }
}
