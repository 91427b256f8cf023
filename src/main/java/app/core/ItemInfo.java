package app.core;

public interface ItemInfo extends Base {
    boolean isSelected();

    ItemAction getLeftAction();

    ItemAction getRightAction();

    String getTitle();

    int getStatusCode();

    String getSubtitle();

    ItemAction getPrimaryAction();

    String getDescription();
}
