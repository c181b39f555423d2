// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime): the component
// that would supply instance binding adapters (this app has none).
package androidx.databinding;

public interface DataBindingComponent {
}
