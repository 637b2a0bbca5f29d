// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding, not served here).
// The app defines no binding adapters of its own, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
