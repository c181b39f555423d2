// Stand-in for the data-binding adapters (androidx.databinding.adapters): colour-to-drawable
// conversion used by generated bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    /** A null colour (variable not set yet) gives no drawable. */
    public static ColorDrawable convertColorToDrawable(Integer color) {
        return color == null ? null : new ColorDrawable(color);
    }
}
