// Stand-in for AndroidX data binding's runtime base class (androidx.databinding, not served in a
// usable form): only the members the app's bindings and screens call, under the names they call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static List<DataBinderMapper> mappers;

    /** The root view of the bound layout. */
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root) {
        // The binding component is ignored in this stub, unlike AndroidX, which keeps it for the
        // binding adapters.
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Inflates layoutId and returns the binding that the app's mappers make for its root. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        for (DataBinderMapper mapper : mappers(inflater.getContext().getPackageName())) {
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }

    /**
     * The views of a layout by slot: 0 the root, each id of viewIds at its slot, a view tagged
     * binding_k at slot k. A slot with no view stays null.
     */
    protected static Object[] mapBindings(View root, int count, SparseIntArray viewIds) {
        Object[] slots = new Object[count];
        slots[0] = root;
        collect(root, slots, viewIds);
        return slots;
    }

    private static void collect(View view, Object[] slots, SparseIntArray viewIds) {
        int slot = viewIds == null ? 0 : viewIds.get(view.getId());
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            slot = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        }
        if (slot > 0 && slot < slots.length && slots[slot] == null) {
            slots[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), slots, viewIds);
            }
        }
    }

    /**
     * Runs the pending bindings: a binding with work pending (hasPendingBindings) executes it
     * (executeBindings).
     */
    protected void requestRebind() {
        // Runs the bindings at once on the calling thread in this stub, unlike AndroidX, which
        // posts the rebind to the next frame and merges repeated requests.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Whether a rebind is pending. */
    public abstract boolean hasPendingBindings();

    /** Executes the pending bindings. */
    public abstract void executeBindings();

    /** The app's mapper, named by the app's package as the build would generate it, and its dependencies. */
    private static synchronized List<DataBinderMapper> mappers(String packageName) {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                add((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance(), found);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No DataBinderMapperImpl in " + packageName, e);
            }
            mappers = found;
        }
        return mappers;
    }

    private static void add(DataBinderMapper mapper, List<DataBinderMapper> found) {
        found.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency, found);
        }
    }
}
