package app.core;

/** Told the site admin PIN that was entered in a SiteAdminPinDialog (SiteAdminPinDialog.setListener). */
public interface OnSiteAdminPinListener {
    void onSiteAdminPin(String pin);
}
