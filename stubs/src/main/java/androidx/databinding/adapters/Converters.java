// Stand-in for the data-binding adapters (androidx.databinding.adapters): colour-to-drawable
// conversion used by generated bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
