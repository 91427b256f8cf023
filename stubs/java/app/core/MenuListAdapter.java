// Stands for Material's internal.NavigationMenuPresenter.NavigationMenuAdapter (private in the library), the
// adapter of the MenuListPresenter copy: lays the presenter's menu out as rows (header, sub-headers,
// separators between groups, items) in the row holders ClickableViewHolder (item), InflatedViewHolder
// (sub-header) and LayoutViewHolder (separator); addItem is the library's setCheckedItem, refresh its update,
// saveInstanceState its createInstanceState and setSuspended its setUpdateSuspended. The item icon tint is
// left out: NavigationMenuItemView.setIconTintList is package-private in the library.
package app.core;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.ParcelableSparseArray;

import java.util.ArrayList;

public class MenuListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  public static final int VIEW_TYPE_NORMAL = 0;
  public static final int VIEW_TYPE_SUBHEADER = 1;
  public static final int VIEW_TYPE_SEPARATOR = 2;
  public static final int VIEW_TYPE_HEADER = 3;

  public static final String STATE_CHECKED_ITEM = "checkedItem";
  public static final String STATE_ACTION_VIEWS = "actionViews";

  /** One row: the header, a separator (with its paddings) or a menu item. */
  public static class Row {
    public final int type;
    public final MenuItemImpl item;
    public boolean needsEmptyIcon;
    public final int paddingTop;
    public final int paddingBottom;

    public Row(int type, MenuItemImpl item, int paddingTop, int paddingBottom) {
      this.type = type;
      this.item = item;
      this.paddingTop = paddingTop;
      this.paddingBottom = paddingBottom;
    }
  }

  public final MenuListPresenter presenter;
  public final ArrayList<Row> rows = new ArrayList<>();
  public MenuItemImpl checkedItem;
  public boolean suspended;

  public MenuListAdapter(MenuListPresenter presenter) {
    this.presenter = presenter;
    prepareRows();
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }

  @Override
  public int getItemViewType(int position) {
    return rows.get(position).type;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_NORMAL:
        return new ClickableViewHolder(presenter.layoutInflater, parent, presenter.itemClickListener);
      case VIEW_TYPE_SUBHEADER:
        return new InflatedViewHolder(presenter.layoutInflater, parent);
      case VIEW_TYPE_SEPARATOR:
        return new LayoutViewHolder(presenter.layoutInflater, parent);
      default:
        return new BaseViewHolder(presenter.menuContainer) {};
    }
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    Row row = rows.get(position);
    switch (row.type) {
      case VIEW_TYPE_NORMAL:
        NavigationMenuItemView itemView = (NavigationMenuItemView) holder.itemView;
        if (presenter.itemTextColor != null) {
          itemView.setTextColor(presenter.itemTextColor);
        }
        ViewCompat.setBackground(itemView, presenter.itemBackground != null
            ? presenter.itemBackground.getConstantState().newDrawable() : null);
        itemView.setNeedsEmptyIcon(row.needsEmptyIcon);
        itemView.setHorizontalPadding(presenter.horizontalPadding);
        itemView.setIconPadding(presenter.itemLayoutPadding);
        if (presenter.iconSizeSet) {
          itemView.setIconSize(presenter.iconSize);
        }
        int verticalPadding = MenuListPresenter.itemVerticalPaddingOf(presenter);
        itemView.setPadding(itemView.getPaddingLeft(), verticalPadding, itemView.getPaddingRight(), verticalPadding);
        itemView.initialize(row.item, 0);
        break;
      case VIEW_TYPE_SUBHEADER:
        ((TextView) holder.itemView).setText(row.item.getTitle());
        break;
      case VIEW_TYPE_SEPARATOR:
        holder.itemView.setPadding(0, row.paddingTop, 0, row.paddingBottom);
        break;
      default:
        break;
    }
  }

  @Override
  public void onViewRecycled(BaseViewHolder holder) {
    if (holder instanceof ClickableViewHolder) {
      ((NavigationMenuItemView) holder.itemView).recycle();
    }
  }

  public void refresh() {
    prepareRows();
    notifyDataSetChanged();
  }

  /** Rebuilds the rows from the presenter's visible menu items. */
  public void prepareRows() {
    if (suspended) {
      return;
    }
    suspended = true;
    rows.clear();
    rows.add(new Row(VIEW_TYPE_HEADER, null, 0, 0));
    int padding = presenter.dimenPadding;
    int currentGroupId = -1;
    int currentGroupStart = 0;
    boolean currentGroupHasIcon = false;
    ArrayList<MenuItemImpl> visibleItems = presenter.menu.getVisibleItems();
    for (int i = 0; i < visibleItems.size(); i++) {
      MenuItemImpl item = visibleItems.get(i);
      if (item.isChecked()) {
        addItem(item);
      }
      if (item.isCheckable()) {
        item.setExclusiveCheckable(false);
      }
      if (item.hasSubMenu()) {
        SubMenu subMenu = item.getSubMenu();
        if (subMenu.hasVisibleItems()) {
          if (i != 0) {
            rows.add(new Row(VIEW_TYPE_SEPARATOR, null, padding, 0));
          }
          rows.add(new Row(VIEW_TYPE_SUBHEADER, item, 0, 0));
          boolean subMenuHasIcon = false;
          int subMenuStart = rows.size();
          for (int j = 0; j < subMenu.size(); j++) {
            MenuItemImpl subMenuItem = (MenuItemImpl) subMenu.getItem(j);
            if (subMenuItem.isVisible()) {
              if (!subMenuHasIcon && subMenuItem.getIcon() != null) {
                subMenuHasIcon = true;
              }
              if (subMenuItem.isCheckable()) {
                subMenuItem.setExclusiveCheckable(false);
              }
              if (subMenuItem.isChecked()) {
                addItem(subMenuItem);
              }
              rows.add(new Row(VIEW_TYPE_NORMAL, subMenuItem, 0, 0));
            }
          }
          if (subMenuHasIcon) {
            setNeedsEmptyIcon(subMenuStart, rows.size());
          }
        }
      } else {
        int groupId = item.getGroupId();
        if (groupId != currentGroupId) {
          currentGroupStart = rows.size();
          currentGroupHasIcon = item.getIcon() != null;
          if (i != 0) {
            currentGroupStart++;
            rows.add(new Row(VIEW_TYPE_SEPARATOR, null, padding, padding));
          }
        } else if (!currentGroupHasIcon && item.getIcon() != null) {
          currentGroupHasIcon = true;
          setNeedsEmptyIcon(currentGroupStart, rows.size());
        }
        Row row = new Row(VIEW_TYPE_NORMAL, item, 0, 0);
        row.needsEmptyIcon = currentGroupHasIcon;
        rows.add(row);
        currentGroupId = groupId;
      }
    }
    suspended = false;
  }

  public void setNeedsEmptyIcon(int startIndex, int endIndex) {
    for (int i = startIndex; i < endIndex; i++) {
      rows.get(i).needsEmptyIcon = true;
    }
  }

  public void addItem(MenuItemImpl item) {
    if (checkedItem == item || !item.isCheckable()) {
      return;
    }
    if (checkedItem != null) {
      checkedItem.setChecked(false);
    }
    checkedItem = item;
    item.setChecked(true);
  }

  public MenuItemImpl getCheckedItem() {
    return checkedItem;
  }

  public Bundle saveInstanceState() {
    Bundle state = new Bundle();
    if (checkedItem != null) {
      state.putInt(STATE_CHECKED_ITEM, checkedItem.getItemId());
    }
    SparseArray<ParcelableSparseArray> actionViewStates = new SparseArray<>();
    for (Row row : rows) {
      View actionView = row.item != null ? row.item.getActionView() : null;
      if (actionView != null) {
        ParcelableSparseArray container = new ParcelableSparseArray();
        actionView.saveHierarchyState(container);
        actionViewStates.put(row.item.getItemId(), container);
      }
    }
    state.putSparseParcelableArray(STATE_ACTION_VIEWS, actionViewStates);
    return state;
  }

  public void restoreInstanceState(Bundle state) {
    int checkedItemId = state.getInt(STATE_CHECKED_ITEM, 0);
    if (checkedItemId != 0) {
      suspended = true;
      for (Row row : rows) {
        if (row.item != null && row.item.getItemId() == checkedItemId) {
          addItem(row.item);
          break;
        }
      }
      suspended = false;
      prepareRows();
    }
    SparseArray<ParcelableSparseArray> actionViewStates = state.getSparseParcelableArray(STATE_ACTION_VIEWS);
    if (actionViewStates != null) {
      for (Row row : rows) {
        View actionView = row.item != null ? row.item.getActionView() : null;
        if (actionView != null) {
          ParcelableSparseArray container = actionViewStates.get(row.item.getItemId());
          if (container != null) {
            actionView.restoreHierarchyState(container);
          }
        }
      }
    }
  }

  public void setSuspended(boolean suspended) {
    this.suspended = suspended;
  }

  /** The rows a screen reader counts: the header (when it holds views) and every item row. */
  public int getRowCount() {
    int count = presenter.menuContainer.getChildCount() == 0 ? 0 : 1;
    for (int i = 0; i < getItemCount(); i++) {
      if (getItemViewType(i) == VIEW_TYPE_NORMAL) {
        count++;
      }
    }
    return count;
  }
}
