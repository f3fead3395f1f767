package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/** The activity as a view-model owner (what ComponentActivity is): its store, default factory and extras. */
public interface ViewModelHost extends ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
}
