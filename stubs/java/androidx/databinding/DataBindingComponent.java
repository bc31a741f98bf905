// Stand-in for the data-binding runtime: DataBindingComponent, the interface a data-binding build
// generates to hand instance binding adapters to the bindings. This app has no instance adapters,
// so it has no members.
package androidx.databinding;

/**
 * Passed through inflate and bind to each binding. The app never sets one, so it is always null.
 */
public interface DataBindingComponent {
}
