// Stand-in for AndroidX data binding's DataBinderMapper: maps a layout id and its inflated root to
// the binding made for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for layoutId over view, or null when this mapper has none for it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Mappers to ask for layouts that this one does not handle. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
