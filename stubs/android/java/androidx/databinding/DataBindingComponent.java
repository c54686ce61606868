// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/** Holds the binding adapters' instances; the app declares none. */
public interface DataBindingComponent {
}
