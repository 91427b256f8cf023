// Stands for Tink's generated KeysetOrBuilder for the app.core Tink proto copy ItemBatch: the getters ItemBatch and its
// builder share.
package app.core;

public interface MessageInfoHolder extends Base {
    int getValue();

    List<Item> getItemsList();

    int getItemsCount();
}
