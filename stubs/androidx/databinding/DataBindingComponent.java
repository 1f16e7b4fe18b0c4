// Stands in for the AndroidX data binding runtime: the component handed to bindings. This app's
// binding adapters are all static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
