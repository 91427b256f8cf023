/*
 * Reacts to selection changes in a site list by asking CabinetSyncFragment to show the cabinets
 * for the chosen site. Position 0 is treated as an extra leading entry and passes site id 0. Any
 * other position maps to the sites list at position minus one.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.taldedor.common.Site;

public class SiteSelectionListener implements AdapterView.OnItemSelectedListener {

	public final CabinetSyncFragment fragment;

	public SiteSelectionListener(final CabinetSyncFragment oAdminPanelFragment)
	{
		fragment = oAdminPanelFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {

		// When the sites list is null or empty, a position above 0 does nothing.
		if (CabinetSyncFragment.getSites(fragment) != null && CabinetSyncFragment.getSites(fragment).size() > 0) {
			if (position > 0) {
				// For example, position 3 reads sites.get(2) and passes that Site's id.
				CabinetSyncFragment.showCabinetsForSite(fragment, ((Site) CabinetSyncFragment.getSites(fragment).get(position-1)).getId());
			}
		}

		// This check sits outside the sites check, so position 0 still triggers a call even when
		// sites is null.
		if(position==0){
			CabinetSyncFragment.showCabinetsForSite(fragment, 0);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
