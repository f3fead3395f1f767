package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx.activity.contextaware.OnContextAvailableListener, as the Hilt base classes name it. */
public interface ContextAvailableListener extends OnContextAvailableListener {
}
