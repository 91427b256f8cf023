/*
 * Moves a carousel forward one item on click: it takes the position after the first visible one
 * and shows that item if the adapter has it.
 */
package app.core;

import android.view.View;

public class NextItemClickListener implements View.OnClickListener {
    public final ViewHolder carousel;
    public final ItemSource itemSource;

    public NextItemClickListener(ViewHolder carouselView, ItemSource itemSource) {
        this.carousel = carouselView;
        this.itemSource = itemSource;
    }

    @Override
    public void onClick(View view) {
        int currentPosition = this.carousel.getLayoutManager().findFirstVisibleItemPosition() + 1;
        // At the end the click does nothing: with 5 items and position 4 first visible, 5 is not
        // less than 5.
        if (currentPosition < ViewHolder.recyclerViewOf(this.carousel).getAdapter().getItemCount()) {
            this.carousel.showItem(this.itemSource.getItem(currentPosition));
        }
    }
}
