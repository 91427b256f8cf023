// Stands for Material's internal.NavigationMenuPresenter.ViewHolder (package-private in the library): the base
// of the navigation menu row holders (ClickableViewHolder, InflatedViewHolder, LayoutViewHolder), a
// RecyclerView.ViewHolder.
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(View itemView) {
    super(itemView);
  }
}
