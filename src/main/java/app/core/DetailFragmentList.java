/*
 * A list of strings that also keeps a reference to the DetailFragment passed at construction.
 */
package app.core;

import com.taldedor.kioskui.settings.setupCabinet.newCabinet.DetailFragment;

import java.util.ArrayList;

public class DetailFragmentList extends ArrayList<String> {
    public final DetailFragment fragment;

    public DetailFragmentList(DetailFragment detailFragment) {
        fragment = detailFragment;
    }
}
