// Stands for okio's Segment (package-private in okio 1.x) as the Okio copies GzipSource and DigestingSource walk an
// okio.Buffer's segments to read its bytes in place (data, pos, limit, next, prev); also the segment type that
// SegmentMerger joins two of (the tree doesn't show which class it means there, and it calls no member).
// head(buffer) reads the buffer's package-private head and ring of segments by reflection into a ring of these: a
// view for reading, taken when the buffer has stopped changing (the copies write nothing through it).
package app.core;

import java.lang.reflect.Field;

import okio.Buffer;

public class Segment {
    public byte[] data;
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    public static Segment head(Buffer buffer) {
        try {
            Object first = field(Buffer.class, "head").get(buffer);
            if (first == null) {
                return null;
            }
            Class<?> type = first.getClass();
            Field data = field(type, "data");
            Field pos = field(type, "pos");
            Field limit = field(type, "limit");
            Field next = field(type, "next");
            Segment head = null;
            Segment last = null;
            Object s = first;
            do {
                Segment view = new Segment();
                view.data = (byte[]) data.get(s);
                view.pos = pos.getInt(s);
                view.limit = limit.getInt(s);
                if (head == null) {
                    head = view;
                } else {
                    last.next = view;
                    view.prev = last;
                }
                last = view;
                s = next.get(s);
            } while (s != first);
            last.next = head;
            head.prev = last;
            return head;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
