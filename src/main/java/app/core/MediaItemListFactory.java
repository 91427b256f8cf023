/*
 * Resolves a class once, during static initialization, from a name assembled at runtime, and
 * caches its public constructor that takes a List; createItemList then calls that constructor to
 * wrap a list of MediaBrowser items.
 */
package app.core;

import android.media.browse.MediaBrowser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class MediaItemListFactory {
    public static Constructor listConstructor;

    static {
        short key = (short) (KeyProviderG.getKey() ^ 0x69fd);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            codes[length] = codec.encode((key ^ length) + codec.decode(point));
            length++;
        }
        String className = new String(codes, 0, length);
        try {
            listConstructor = Class.forName(className).getConstructor(List.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // A failed lookup is only printed, so listConstructor stays null and createItemList
            // would then fail with a NullPointerException instead of returning null.
            e.printStackTrace();
        }
    }

    public static Object createItemList(List<MediaBrowser.MediaItem> items) {
        Object newLists;
        try {
            newLists = listConstructor.newInstance(items);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            // Reflection failures while constructing return null, so callers must handle a null
            // result.
            return null;
        }
        return newLists;
    }

}
