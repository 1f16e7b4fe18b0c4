// Stands in for the AndroidX data binding adapters: the spinner entries setter the bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

public class AbsSpinnerBindingAdapter {

    // Gives the spinner a plain text adapter of the entries, unless it already shows the same
    // entries (so the selection is kept); null entries remove the adapter.
    public static void setEntries(AbsSpinner view, CharSequence[] entries) {
        if (entries == null) {
            view.setAdapter(null);
            return;
        }
        if (sameEntries(view.getAdapter(), entries)) {
            return;
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(view.getContext(),
                android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }

    private static boolean sameEntries(SpinnerAdapter adapter, CharSequence[] entries) {
        if (adapter == null || adapter.getCount() != entries.length) {
            return false;
        }
        for (int i = 0; i < entries.length; i++) {
            Object item = adapter.getItem(i);
            if (!(item instanceof CharSequence) || !TextUtils.equals(entries[i], (CharSequence) item)) {
                return false;
            }
        }
        return true;
    }
}
