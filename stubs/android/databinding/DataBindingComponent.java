/*
 * Stand-in for the data binding runtime (com.android.databinding:library 3.x), which no registry
 * serves: the component interface that the generated binding classes name. The app has no
 * instance binding adapters, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
