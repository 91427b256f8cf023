package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class LayoutViewHolder extends BaseViewHolder {

    public LayoutViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(LayoutRes.view_holder, parent, false));
    }

}
