/*
 * Copies the counts from one Dashboard snapshot into the home screen's static text views and then
 * refreshes the cabinet info. Each total view shows the sum of the MC and NMC counts, and each
 * category also has its own MC and NMC views. Because it sets view text, whoever runs this
 * Runnable must use the thread that may update those views.
 */
package app.core;

import com.taldedor.common.Dashboard;
import com.taldedor.kioskui.home.HomeFragment;

public class DashboardUpdater implements Runnable {
    public final Dashboard dashboard;

    public DashboardUpdater(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void run() {
        // Any of these static views may be null. A null view is skipped, so one missing view does
        // not stop the others from updating.
        if (HomeFragment.tv_home_inUse != null) {
            // Example: 3 MC and 2 NMC in use show as "5" here.
            HomeFragment.tv_home_inUse.setText(String.valueOf(this.dashboard.getInUseMC() + this.dashboard.getInUseNMC()));
        }
        if (HomeFragment.tv_home_missing != null) {
            HomeFragment.tv_home_missing.setText(String.valueOf(this.dashboard.getMissingMC() + this.dashboard.getMissingNMC()));
        }
        if (HomeFragment.tv_home_onCharge != null) {
            HomeFragment.tv_home_onCharge.setText(String.valueOf(this.dashboard.getOnChargeMC() + this.dashboard.getOnChargeNMC()));
        }
        if (HomeFragment.tv_home_onCharge_MC != null) {
            HomeFragment.tv_home_onCharge_MC.setText(String.valueOf(this.dashboard.getOnChargeMC()));
        }
        if (HomeFragment.tv_home_onCharge_NMC != null) {
            HomeFragment.tv_home_onCharge_NMC.setText(String.valueOf(this.dashboard.getOnChargeNMC()));
        }
        if (HomeFragment.tv_home_missing_MC != null) {
            HomeFragment.tv_home_missing_MC.setText(String.valueOf(this.dashboard.getMissingMC()));
        }
        if (HomeFragment.tv_home_missing_NMC != null) {
            HomeFragment.tv_home_missing_NMC.setText(String.valueOf(this.dashboard.getMissingNMC()));
        }
        if (HomeFragment.tv_home_inUSe_MC != null) {
            HomeFragment.tv_home_inUSe_MC.setText(String.valueOf(this.dashboard.getInUseMC()));
        }
        if (HomeFragment.tv_home_inUSe_NMC != null) {
            HomeFragment.tv_home_inUSe_NMC.setText(String.valueOf(this.dashboard.getInUseNMC()));
        }
        // Runs after the counters whichever views were present.
        HomeFragment.setCabinetInfo();
    }
}
