// Stands in for the AndroidX data binding runtime: maps a layout id or root tag to the generated
// binding class of one module.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    // null when the layout is not this mapper's
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    // 0 when the tag is not one of this mapper's layouts
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    // The mappers of the modules this one depends on.
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
