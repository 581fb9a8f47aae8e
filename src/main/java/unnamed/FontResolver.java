package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Compose's FontFamily.Resolver under the name its callers use. */
public interface FontResolver extends FontFamily.Resolver {
}
