// Stand-in for the androidx.databinding runtime's DataBindingComponent, which no registry serves.
package androidx.databinding;

public interface DataBindingComponent {
}
