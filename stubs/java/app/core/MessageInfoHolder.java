// Stands for Tink 1.2's proto interface KeysetOrBuilder for the app.core Keyset copy (ItemBatch), under the names
// ItemBatch gives its fields (value = primary_key_id, items = key).
package app.core;

import java.util.List;

public interface MessageInfoHolder extends Base {
    int getValue();

    List<Item> getItemsList();

    int getItemsCount();

    Item getItems(int index);
}
