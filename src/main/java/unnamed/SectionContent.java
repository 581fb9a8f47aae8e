package unnamed;

import androidx.compose.runtime.Composer;

/** An app composable that a restart lambda of BranchingLambda runs again with its changed flags. */
public interface SectionContent {
    void render(int changed, Composer composer);
}
