package app.core;

public interface TabConfigListener {
    void onConfigureTab(Tab tab, int i);
}
