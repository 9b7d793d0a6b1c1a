/*
 * Holds one TextView reference in a public, mutable field and has no behaviour of its own.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;
}
