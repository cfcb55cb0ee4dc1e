// Stand-in for AndroidX data binding's DataBindingComponent: the binding adapters' holder, which the
// app's layouts use none of.
package androidx.databinding;

public interface DataBindingComponent {
}
