/*
 * Handles tab selection for a details screen: it moves the host's view pager to the selected tab,
 * saves that position and asks the host to switch to the matching tab. Unselected and reselected
 * events are ignored.
 */
package app.core;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

public class TabChangeListener implements KeysetHandleProvider {

    public final DetailsFragment2 host;

    public TabChangeListener(DetailsFragment2 hostIn) {
        host = hostIn;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        host.viewPager.setCurrentItem(tab.getPosition());
        try {
            // Stores the position plus one, so the first tab is saved as 1; a failure here is only
            // logged and does not stop the tab switch below.
            EntryRegistry.getDefaultEntry().putInt(PinPrefs.lastLogin, tab.getPosition() + 1);
        } catch (Exception ex) {
            StringBuilder message = new StringBuilder();
            // Decodes the obfuscated message prefix
            short key = (short) (XorSeed.get() ^ 0x4d59);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codes[count] = codec.fromValue(key + count + codec.toValue(codePoint));
                count++;
            }
            String text = message.append(new String(codes, 0, count)).append(ex.getLocalizedMessage()).toString();
            Log.e(PairDecoder.decode("",
                    (short) (MaskSeed.get() ^ 0xffffed56), (short) (MaskSeed.get() ^ 0xffff9045)), text);
        }
        // Only positions 0 to 3 reach selectTab; a later tab changes the pager page and nothing
        // else.
        if (tab.getPosition() == 0) {
            host.selectTab(0);
        } else if (tab.getPosition() == 1) {
            host.selectTab(1);
        } else if (tab.getPosition() == 2) {
            host.selectTab(2);
        } else if (tab.getPosition() == 3) {
            host.selectTab(3);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
