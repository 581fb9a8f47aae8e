package unnamed;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import java.util.List;

/** NavController's internals as SwitchingContinuation kind 8 calls them: an entry added to the back stack for a destination. */
public interface NavigationController {
    void navigate(NavDestination destination, Bundle arguments, NavBackStackEntry entry, List restoredEntries);
}
