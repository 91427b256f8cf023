/*
 * Read-only view of a list item: title texts, status, selection and three actions.
 */
package app.core;

public interface ItemInfo extends Base {
    boolean isSelected();

    ByteString getLeftAction();

    ByteString getRightAction();

    String getTitle();

    int getStatusCode();

    String getSubtitle();

    ByteString getPrimaryAction();

    String getDescription();
}
