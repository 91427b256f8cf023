/*
 * Wraps an auto-complete text field with its own modal ListPopupWindow anchored to the field, so
 * the list can open directly when the field takes no typed input and touch exploration is on. The
 * constructor builds the popup and its click listener, and setAdapter keeps the popup's adapter
 * matched to the field's. getHint defers to the nearest HintContainer ancestor, and a chosen item
 * is written back through applySelection without starting a new filter pass.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.zebra.ams.ui.R;

public class AutoCompleteDropdownView extends AppCompatAutoCompleteTextView {
    public final AccessibilityManager accessibilityManager;
    public final ListPopupWindow popup;

    public static ListPopupWindow getPopup(AutoCompleteDropdownView view) {
        return view.popup;
    }

    public static void selectItem(AutoCompleteDropdownView view, Object selectedItem) {
        view.applySelection(selectedItem);
    }

    public AutoCompleteDropdownView(Context context) {
        this(context, null);
    }

    public AutoCompleteDropdownView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public AutoCompleteDropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlayHelper.createThemedContext(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        Context context2 = getContext();
        this.accessibilityManager = (AccessibilityManager) context2.getSystemService(StringDecoder.decode("", (short) (KeySource.key() ^ 0xffffb000), (short) (KeySource.key() ^ 0xffffd156)));
        this.popup = new ListPopupWindow(context2);
        this.popup.setModal(true);
        this.popup.setAnchorView(this);
        this.popup.setInputMethodMode(2);
        // This class has assigned no adapter yet at this point, so the override of setAdapter
        // below re-syncs the popup whenever one arrives.
        this.popup.setAdapter(getAdapter());
        this.popup.setOnItemClickListener(new DropdownItemClickListener(this));
    }

    @Override
    public void showDropDown() {
        // Non-editable field with touch exploration: show the popup directly
        if (getInputType() == 0) {
            AccessibilityManager accessibilityManager2 = this.accessibilityManager;
            if (accessibilityManager2 != null && accessibilityManager2.isTouchExplorationEnabled()) {
                this.popup.show();
                return;
            }
        }
        super.showDropDown();
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Reads back through getAdapter() so the popup shows what the base class stored, including
        // null when the adapter is cleared.
        this.popup.setAdapter(getAdapter());
    }

    @Override
    public CharSequence getHint() {
        HintContainer providerView = findHintProvider();
        // A HintContainer ancestor's hint wins only while its hint is enabled; with no such
        // ancestor, or with its hint off, the field's own hint is returned.
        return (providerView == null || !providerView.isHintEnabled()) ? super.getHint() : providerView.getHint();
    }

    private HintContainer findHintProvider() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof HintContainer) {
                return (HintContainer) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private <T extends ListAdapter & Filterable> void applySelection(Object selectedItem) {
        // API 17 and later accept a filter flag, and false writes the chosen text without running
        // the filter again.
        if (Build.VERSION.SDK_INT >= 17) {
            setText(convertSelectionToString(selectedItem), false);
            return;
        }
        // Older releases lack that flag, so the adapter is detached while the text changes and
        // then restored, which keeps filtering from firing. setAdapter(null) also empties the
        // popup's adapter until the restore.
        T adapter = (T) getAdapter();
        setAdapter(null);
        setText(convertSelectionToString(selectedItem));
        setAdapter(adapter);
    }
}
