package app.core;

import android.view.MenuItem;
import android.view.View;

public class MenuItemClickListener implements View.OnClickListener {

    public final MenuPresenter presenter;

    public MenuItemClickListener(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        MenuItem item = ((MenuItemView) view).getItemData();
        if (!MenuPresenter.getMenu(presenter).performItemAction(item, MenuPresenter.getFlags(presenter), 0)) {
            item.setChecked(true);
        }
    }

}
