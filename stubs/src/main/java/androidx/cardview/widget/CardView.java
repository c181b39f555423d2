// Stand-in for androidx.cardview (CardView): a FrameLayout drawn as a card, with rounded corners
// and a shadow.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /**
     * Unlike the library, app:cardCornerRadius, cardElevation and cardBackgroundColor in attrs are
     * ignored; radius and elevation are fixed.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 4 * density);
            }
        });
        setClipToOutline(true);
        setElevation(2 * density);
    }
}
