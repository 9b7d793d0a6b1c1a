/*
 * Plain holder for one list row's title text, two image views and a nullable Integer index.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public ImageView arrowView;
    public Integer index;

    public ItemViewHolder() {
    }
}
