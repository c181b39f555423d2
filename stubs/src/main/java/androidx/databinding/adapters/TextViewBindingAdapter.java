// Stand-in for the data-binding adapters (androidx.databinding.adapters): android:text, set only
// when it differs so the cursor and selection of an EditText are not reset needlessly.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
