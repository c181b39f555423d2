// Stand-in for androidx.constraintlayout (ConstraintLayout): the layouts here give their children
// no constraints, and an unconstrained child sits at the top left, as in a FrameLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
