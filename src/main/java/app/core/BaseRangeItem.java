package app.core;

public final class BaseRangeItem extends BaseRange {

    public final ItemOwner owner;
    public int count;

    public BaseRangeItem(int start, int stop, ItemOwner owner) {
        super(start, stop);
        this.owner = owner;
    }

    public ItemOwner getOwner() {
        return owner;
    }

    public int getCount() {
        return count;
    }

    public void increment() {
        count++;
    }

}
