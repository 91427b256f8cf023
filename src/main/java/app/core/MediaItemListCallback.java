/*
 * Receives loaded media children or a load error and passes them to a MediaBrowserCallback holder.
 * When the holder has a live OptionsStore, the result is delivered once per registered entry,
 * paged by that entry's options; otherwise the full converted list is delivered once. paginate
 * applies page and page-size values read from a Bundle.
 */
package app.core;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class MediaItemListCallback implements ResultListener {

    public final MediaBrowserCallback holder;

    public MediaItemListCallback(MediaBrowserCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemsLoaded(String mediaId, List<?> children) {
        // The holder's reference may be null or cleared, and either case falls back to a single
        // unpaged delivery.
        OptionsStore serviceCallback = holder.callbackRef == null ? null : holder.callbackRef.get();
        if (serviceCallback == null) {
            holder.onChildrenLoaded(mediaId, DebugFlags2.MediaItem.fromMediaItemList(children));
            return;
        }

        List<DebugFlags2.MediaItem> filteredChildren = DebugFlags2.MediaItem.fromMediaItemList(children);
        List<MediaBrowserCallback> callbacks = serviceCallback.getValues();
        List<Bundle> optionsList = serviceCallback.getOptions();
        // Each entry causes one delivery to holder, using the options at the same index;
        // optionsList must be at least as long as callbacks.
        for (int index = 0; index < callbacks.size(); ++index) {
            Bundle options = optionsList.get(index);
            if (options == null) {
                holder.onChildrenLoaded(mediaId, filteredChildren);
            } else {
                holder.onChildrenLoaded(mediaId, paginate(filteredChildren, options), options);
            }
        }
    }

    @Override
    public void onError(String mediaId) {
        holder.onChildrenLoadFailed(mediaId);
    }

    /**
     * Returns null for null input and the whole list when both values are absent. With 25 items
     * and a page size of 10, page 2 gives items 20 to 24 and page 3 gives an empty list; the
     * result is a subList view of children.
     */
    public List<DebugFlags2.MediaItem> paginate(List<DebugFlags2.MediaItem> children, Bundle options) {
        if (children == null) {
            return null;
        }
        short key = (short) (KeySource.key() ^ 0x439e);
        short step = (short) (KeySource.key() ^ 0x3748);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            short[] keys = StringDecoder.KEY_TABLE;
            decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (keys[index % keys.length] ^ index * step + key));
            index++;
        }
        // Both lookups default to -1 when the key is absent; the key names are produced by the
        // transforms above.
        int page = options.getInt(new String(decoded, 0, index), -1);
        int pageSize = options.getInt(ByteCodec2.decodeKeyed("", (short) (KeyProviderF.key() ^ 0x4fb)), -1);
        if (page == -1 && pageSize == -1) {
            return children;
        }
        int fromIndex = pageSize * page;
        int toIndex = fromIndex + pageSize;
        // A negative page, a size below 1 (including only one of the two keys being set) or a
        // start past the end all yield an empty list.
        if (page < 0 || pageSize < 1 || fromIndex >= children.size()) {
            return Collections.emptyList();
        }
        if (toIndex > children.size()) {
            toIndex = children.size();
        }
        return children.subList(fromIndex, toIndex);
    }
}
