// Stands in for the AndroidX data binding adapters: the text setter the bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    // Sets the text only when it differs, so an EditText keeps its cursor and listeners are not
    // fired for nothing. null and "" count as the same empty text.
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (sameText(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean sameText(CharSequence text, CharSequence oldText) {
        boolean empty = text == null || text.length() == 0;
        boolean oldEmpty = oldText == null || oldText.length() == 0;
        if (empty || oldEmpty) {
            return empty && oldEmpty;
        }
        if (text instanceof Spanned) {
            // styled text is the same only with the same spans
            return text.equals(oldText);
        }
        return TextUtils.equals(text, oldText);
    }
}
