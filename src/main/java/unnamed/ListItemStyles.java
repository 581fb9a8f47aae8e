package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;

/** material3's ListItemDefaults.colors(containerColor) under the name the screens use. */
public final class ListItemStyles {
    private ListItemStyles() {
    }

    public static ListItemColors colors(long containerColor, Composer composer) {
        return ListItems.listItemColors(containerColor, composer, 0);
    }
}
