package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ClickableViewHolder extends BindableViewHolder {
    public ClickableViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(layoutInflater.inflate(BuildConfig.clickableItemLayout, viewGroup, false));
        this.itemView.setOnClickListener(onClickListener);
    }
}
