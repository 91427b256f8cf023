/*
 * Presents an AppCompat MenuBuilder as a NavigationMenuView list, with a LinearLayout header
 * container above the items. initForMenu must run before getMenuView. getMenuView lazily inflates
 * the list and the header, creates the MenuListAdapter and attaches an accessibility delegate;
 * later calls return the same view. Styling setters store a value in a public field and call
 * updateMenuView, which refreshes the adapter when one exists. updatePadding uses the system top
 * inset as top padding only while the header container is empty and top padding is enabled.
 * Instance state is saved in a Bundle under keys decoded at run time.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.NavigationMenuView;
import com.zebra.ams.ui.R;

public class MenuListPresenter implements MenuPresenter {
    /**
     * Three string constants, each set once in the static block below from key-derived code-point
     * shifts.
     */
    public static final String KEY_SAVE_A;
    public static final String KEY_SAVE_B;
    public static final String KEY_SAVE_C;
    /**
     * Created in getMenuView unless already set; several methods dereference it without a null
     * check and so need getMenuView to have run.
     */
    public MenuListAdapter adapter;
    public MenuPresenter.Callback callback;
    public MenuBuilder menu;
    /**
     * Pixel offset for separator vertical padding, loaded in initForMenu.
     */
    public int dimenPadding;
    public int horizontalPadding;
    public int iconSize;
    /**
     * Becomes true once setItemIconSize has stored a value.
     */
    public boolean iconSizeSet;
    public ColorStateList itemTextColor;
    public final View.OnClickListener itemClickListener;
    public ColorStateList itemIconTintList;
    public Drawable itemBackground;
    public LayoutInflater layoutInflater;
    public int itemLayoutPadding;
    public int itemVerticalPadding;
    public int maxItemWidth;
    /**
     * Becomes true when setMaxItemWidth changes the width.
     */
    public boolean maxItemWidthSet;
    public NavigationMenuView menuView;
    /**
     * -1 means no mode has been requested; getMenuView applies any other value to a newly created
     * list.
     */
    public int overScrollMode = -1;
    public LinearLayout menuContainer;
    public int id = 0;
    public boolean topPaddingEnabled = true;
    /**
     * Last system window top inset seen by onApplyWindowInsets, in pixels; 0 until insets arrive.
     */
    public int topInset;

    /**
     * Static accessor for the vertical item padding field.
     */
    public static int itemVerticalPaddingOf(MenuListPresenter presenter) {
        return presenter.itemVerticalPadding;
    }

    public MenuListPresenter() {
        // The click listener is created once and kept for the presenter's lifetime.
        itemClickListener = new MenuItemClickListener(this);
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
        layoutInflater = LayoutInflater.from(context);
        menu = menuBuilder;
        dimenPadding = context.getResources().getDimensionPixelOffset(R.dimen.design_navigation_separator_vertical_padding);
    }

    @Override
    public MenuView getMenuView(ViewGroup viewGroup) {
        // Builds the view tree once. Later calls return the cached menuView even for another
        // parent. The parent only supplies layout params, since attachToRoot is false.
        if (menuView == null) {
            menuView = (NavigationMenuView) layoutInflater.inflate(R.layout.design_navigation_menu, viewGroup, false);
            menuView.setAccessibilityDelegateCompat(new GridAccessibilityDelegate(this, menuView));
            // An adapter assigned earlier is kept.
            if (adapter == null) {
                adapter = new MenuListAdapter(this);
            }
            if (this.overScrollMode != -1) {
                menuView.setOverScrollMode(this.overScrollMode);
            }
            // The header container takes menuView as parent for layout params but is not attached
            // here.
            menuContainer = (LinearLayout) layoutInflater.inflate(R.layout.design_navigation_item_header, menuView, false);
            menuView.setAdapter(adapter);
        }
        return menuView;
    }

    @Override
    public void updateMenuView(boolean z) {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int i) {
        id = i;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        if (menuView != null) {
            SparseArray sparseArray = new SparseArray();
            menuView.saveHierarchyState(sparseArray);
            bundle.putSparseParcelableArray(AppInfoLoader.decodeStringXor("", (short) (KeyProviderY.key() ^ 0x2a45),
                    (short) (KeyProviderY.key() ^ 0x593c)), sparseArray);
        }
        if (adapter != null) {
            bundle.putBundle(StringDecryptor.decryptAlternate("", (short) (KeyProviderL.key() ^ 0x703f)),
                    adapter.saveInstanceState());
        }
        if (menuContainer != null) {
            SparseArray sparseArray2 = new SparseArray();
            menuContainer.saveHierarchyState(sparseArray2);
            // Decode the key for the header state.
            short s = (short) (KeyProviderD.key() ^ 0xffffd557);
            int[] is = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = StringMask.KEYS;
                // Offset is keys[i % keys.length] ^ (s + s + i), since + binds tighter than ^,
                // added to the decoded code point.
                is[i] = codec.encode((keys[i % keys.length] ^ s + s + i) + decoded);
                i++;
            }
            bundle.putSparseParcelableArray(new String(is, 0, i), sparseArray2);
        }
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Any Parcelable that is not a Bundle is ignored.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            SparseArray sparseParcelableArray = bundle.getSparseParcelableArray(StringUnmasker.unmask("",
                    (short) (KeyProviderC.key() ^ 0xffff9bd2)));
            if (sparseParcelableArray != null) {
                // menuView, adapter and menuContainer are dereferenced whenever their entries are
                // present, so getMenuView must have run before restoring.
                menuView.restoreHierarchyState(sparseParcelableArray);
            }
            // Decode the key for the adapter state.
            short s = (short) (KeyProviderC.key() ^ 0xffffd9ed);
            short s1 = (short) (KeyProviderC.key() ^ 0xffffa534);
            int[] is = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is lowered by (s + i) and then by s1; e.g. s = 3 and s1 = 1
                // lower index 2 by 6.
                is[i] = codec.encode(codec.decode(codePoint) - (s + i) - s1);
                i++;
            }
            Bundle bundle2 = bundle.getBundle(new String(is, 0, i));
            if (bundle2 != null) {
                adapter.restoreInstanceState(bundle2);
            }
            // Decode the key for the header state.
            short s2 = (short) (KeyProviderY.key() ^ 0x3c7e);
            int[] is1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int i1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Offset is s2 XOR the index; e.g. s2 = 5 at index 1 subtracts 4.
                is1[i1] = codec.encode(codec.decode(codePoint) - (s2 ^ i1));
                i1++;
            }
            SparseArray sparseParcelableArray2 = bundle.getSparseParcelableArray(new String(is1, 0, i1));
            if (sparseParcelableArray2 != null) {
                menuContainer.restoreHierarchyState(sparseParcelableArray2);
            }
        }
    }

    /**
     * Delegates to the adapter, so getMenuView must have created it first.
     */
    public void addMenuItem(MenuItemImpl menuItemImpl) {
        adapter.addItem(menuItemImpl);
    }

    public MenuItemImpl getCheckedItem() {
        return adapter.getCheckedItem();
    }

    /**
     * Inflates with the header container as parent for layout params, then adds the view, which
     * also clears top padding.
     */
    public View inflateHeaderView(int i) {
        View inflate = layoutInflater.inflate(i, menuContainer, false);
        addHeaderView(inflate);
        return inflate;
    }

    public void addHeaderView(View view) {
        menuContainer.addView(view);
        // Any header removes the top inset padding while the bottom padding stays as it is.
        menuView.setPadding(0, 0, 0, menuView.getPaddingBottom());
    }

    public void removeHeaderView(View view) {
        menuContainer.removeView(view);
        // The top inset comes back only after the last header is removed.
        if (menuContainer.getChildCount() == 0) {
            menuView.setPadding(0, topInset, 0, menuView.getPaddingBottom());
        }
    }

    public int getHeaderViewCount() {
        return menuContainer.getChildCount();
    }

    /**
     * ViewGroup.getChildAt returns null for an index outside the header children.
     */
    public View getHeaderView(int i) {
        return menuContainer.getChildAt(i);
    }

    public ColorStateList getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(ColorStateList colorStateList) {
        itemTextColor = colorStateList;
        updateMenuView(false);
    }

    public ColorStateList getItemIconTintList() {
        return itemIconTintList;
    }

    public void setItemIconTintList(ColorStateList colorStateList) {
        itemIconTintList = colorStateList;
        updateMenuView(false);
    }

    public void setItemIconSize(int i) {
        iconSize = i;
        iconSizeSet = true;
        updateMenuView(false);
    }

    public Drawable getItemBackground() {
        return itemBackground;
    }

    public void setItemBackground(Drawable drawable) {
        itemBackground = drawable;
        updateMenuView(false);
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int i) {
        horizontalPadding = i;
        updateMenuView(false);
    }

    public int getItemLayoutPadding() {
        return itemLayoutPadding;
    }

    public void setItemLayoutPadding(int i) {
        itemLayoutPadding = i;
        updateMenuView(false);
    }

    public void setItemVerticalPadding(int i) {
        itemVerticalPadding = i;
        updateMenuView(false);
    }

    public int getItemVerticalPadding() {
        return itemVerticalPadding;
    }

    public void setMaxItemWidth(int i) {
        // Only a changed width marks it set and refreshes; a first call with 0 does nothing
        // because maxItemWidth starts at 0.
        if (maxItemWidth != i) {
            maxItemWidth = i;
            maxItemWidthSet = true;
            updateMenuView(false);
        }
    }

    /**
     * Passes the suspend flag to the adapter when one exists; otherwise the call has no effect.
     */
    public void setUpdateSuspended(boolean z) {
        if (adapter != null) {
            adapter.setSuspended(z);
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // Returns false, reporting that this presenter does not handle the submenu.
        return false;
    }

    public void setTopPaddingEnabled(boolean z) {
        // Padding is recomputed only when the flag actually changes.
        if (topPaddingEnabled != z) {
            topPaddingEnabled = z;
            updatePadding();
        }
    }

    public boolean isTopPaddingEnabled() {
        return topPaddingEnabled;
    }

    private void updatePadding() {
        // E.g. topInset 48 with no headers and padding enabled gives top padding 48; a header or a
        // disabled flag gives 0.
        int i = 0;
        if (menuContainer.getChildCount() == 0 && topPaddingEnabled) {
            i = topInset;
        }
        menuView.setPadding(0, i, 0, menuView.getPaddingBottom());
    }

    public void onApplyWindowInsets(WindowInsetsCompat windowInsetsCompat) {
        // A changed top inset goes through updatePadding. Bottom padding always follows the bottom
        // inset, and the insets are then forwarded to the header container; menuView must already
        // exist.
        int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
        if (topInset != systemWindowInsetTop) {
            topInset = systemWindowInsetTop;
            updatePadding();
        }
        menuView.setPadding(0, menuView.getPaddingTop(), 0, windowInsetsCompat.getSystemWindowInsetBottom());
        ViewCompat.dispatchApplyWindowInsets(menuContainer, windowInsetsCompat);
    }

    public void setOverScrollMode(int i) {
        // Stored so that a list created later still gets the mode.
        overScrollMode = i;
        if (menuView != null) {
            menuView.setOverScrollMode(i);
        }
    }

    // Decodes the obfuscated string constants.
    static {
        // Shift for KEY_SAVE_A is the low 16 bits of KeyProviderH.key() XORed with a value derived
        // from KeyProviderB.key(); each code point is lowered by that shift plus its index.
        int i = KeyProviderB.key() ^ 0x4321c4b8;
        short s = (short) (KeyProviderH.key() ^ i);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            is[i1] = codec.encode(codec.decode(codePoint) - (s + i1));
            i1++;
        }
        KEY_SAVE_A = new String(is, 0, i1);
        int i2 = KeyProviderF.key() ^ 0xdc664bed;
        int i3 = KeyProviderF.key() ^ 0xdc662fcb;
        short s1 = (short) (KeyProviderH.key() ^ i2);
        short s2 = (short) (KeyProviderH.key() ^ i3);
        int[] is1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i4 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is raised by s1 + s2 + its index; both shifts come from
            // KeyProviderH.key() mixed with values from KeyProviderF.key().
            is1[i4] = codec.encode(s1 + i4 + codec.decode(codePoint) + s2);
            i4++;
        }
        KEY_SAVE_B = new String(is1, 0, i4);
        short s3 = (short) (KeyProviderF.key() ^ (0x28636d03 ^ 0x1496a785 ^ 0x3cf5feb7));
        int[] is2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i5 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is raised by three times s3 plus its index; e.g. s3 = 2 raises index
            // 1 by 7.
            is2[i5] = codec.encode(s3 + s3 + s3 + i5 + codec.decode(codePoint));
            i5++;
        }
        KEY_SAVE_C = new String(is2, 0, i5);
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }
}
