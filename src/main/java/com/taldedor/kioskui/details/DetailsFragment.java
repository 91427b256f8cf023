package com.taldedor.kioskui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taldedor.common.Device;
import com.taldedor.kioskcore.helpers.AssetType;
import com.zebra.ams.ui.R;

import java.util.ArrayList;
import java.util.List;

import app.core.DetailsTabListener;
import app.core.KioskPagerAdapter;
import app.core.PinPrefs;

/**
 * The mobile computers' details: a tab each for the devices on charge, in use and missing (KioskPagerAdapter's
 * order), coloured like the dashboard. PinPrefs.sessionTimeout tells the lists which devices to show: 1 the
 * mobile computers (here), 2 the other devices (DetailsFragment2).
 */
public class DetailsFragment extends Fragment {
    /** The device states, as the lists and the tabs number them. */
    public static final int STATUS_ON_CHARGE = 0;
    public static final int STATUS_IN_USE = 1;
    public static final int STATUS_MISSING = 2;
    /** Set aside for repair (returned for RMA). */
    public static final int STATUS_RMA = 3;

    public static int tabIndex;

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public KioskPagerAdapter pagerAdapter;

    /** The devices in the state that the details shown now (MC or not) list. */
    public static ArrayList<Device> filter(List<Device> devices, int status) {
        ArrayList<Device> shown = new ArrayList<>();
        boolean mobileComputers = PinPrefs.sessionTimeout == 1;
        for (Device device : devices) {
            boolean mobileComputer = AssetType.MC.name().equals(device.getAssetType());
            if (device.getStatus() == status && mobileComputer == mobileComputers) {
                shown.add(device);
            }
        }
        return shown;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        tabLayout = view.findViewById(R.id.tl_details);
        viewPager = view.findViewById(R.id.vp_details);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PinPrefs.sessionTimeout = 1;
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText(R.string.details_tab_on_charge));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.details_tab_in_use));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.details_tab_missing));
        pagerAdapter = new KioskPagerAdapter(getChildFragmentManager(), getLifecycle());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setUserInputEnabled(false);
        tabLayout.addOnTabSelectedListener(new DetailsTabListener(this));
        tabLayout.selectTab(tabLayout.getTabAt(tabIndex));
        viewPager.setCurrentItem(tabIndex, false);
        setColors(tabIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        PinPrefs.sessionTimeout = 1;
    }

    private void resetTabColors() {
        LinearLayout tabContainer = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; tabContainer != null && i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /** Colours the selected tab: 0 green, 1 yellow (black text), 2 red, 3 dark orange. */
    public void setColors(int index) {
        int[] backgrounds = {R.color.colorGreen, R.color.colorYellow, R.color.colorRed, R.color.colorDarkOrange};
        if (index < 0 || index >= backgrounds.length) {
            return;
        }
        resetTabColors();
        int selectedText = index == 1 ? R.color.colorBlack : R.color.colorWhite;
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorDarkGrey), getResources().getColor(selectedText));
        LinearLayout tabContainer = (LinearLayout) tabLayout.getChildAt(0);
        if (tabContainer != null && tabContainer.getChildAt(index) != null) {
            tabContainer.getChildAt(index).setBackgroundColor(getResources().getColor(backgrounds[index]));
        }
    }
}
