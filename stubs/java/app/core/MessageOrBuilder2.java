// Stands for Tink 1.2's proto interface KeysetInfoOrBuilder for the app.core KeysetInfo copy (ItemList) and its
// builder (ValueListBuilder), under the names ItemList gives its fields (version = primary_key_id, items = key_info).
package app.core;

import java.util.List;

public interface MessageOrBuilder2 extends Base {
    int getVersion();

    List<KeyInfoProto> getItemsList();

    int getItemsCount();

    KeyInfoProto getItems(int index);
}
