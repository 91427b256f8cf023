package com.taldedor.kioskui;

import static org.junit.Assert.assertEquals;

import com.taldedor.kioskui.details.missing.MissingFragment;
import com.zebra.ams.ui.R;
import org.junit.Test;
import app.core.DetailsFragment2;

/** The non-MC details tab, opened from MainActivity's tab bar: its tabs switch the pages (a class of its own). */
public class NonMcDetailsScreenTest extends ScreensTest {
    @Test
    public void detailsTabsSwitchThePages() throws Exception {
        registerCabinet("Cabinet Tabs");
        openTab(R.id.ll_non_mc_details, DetailsFragment2.class);
        DetailsFragment2 details = (DetailsFragment2) shownFragment();
        assertEquals(0, details.viewPager.getCurrentItem());

        details.tabLayout.getTabAt(2).select();
        waitFor("the missing page shown", () -> details.viewPager.getCurrentItem() == 2
                && details.getChildFragmentManager().getFragments().stream().anyMatch(
                        page -> page instanceof MissingFragment && page.isResumed()));
    }
}
