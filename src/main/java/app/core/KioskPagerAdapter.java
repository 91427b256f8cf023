/*
 * Supplies a ViewPager2 with three fragment pages chosen by position: on-charge at 0, in-use at 1
 * and missing at 2, with fragment state kept through the given FragmentManager and Lifecycle.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.taldedor.kioskui.details.inuse.InUseFragment;
import com.taldedor.kioskui.details.missing.MissingFragment;
import com.taldedor.kioskui.details.oncharge.OnChargeFragment;

public class KioskPagerAdapter extends FragmentStateAdapter {
    public KioskPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call builds a fresh fragment; FragmentStateAdapter decides when to ask, so nothing
        // is cached here.
        switch (position) {
            case 0:
                return new OnChargeFragment();

            case 1:
                return new InUseFragment();

            case 2:
                return new MissingFragment();
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed page count that must stay in step with the cases in createFragment, since position
        // 3 or above reaches the default branch.
        return 3;
    }
}
