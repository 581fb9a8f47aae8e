// Stand-in for the owner of the colour state that DispatchTask kind 16 draws a path with (a class whose version is not on the classpath); C holds the Color.
package unnamed;

import androidx.compose.runtime.State;

public final class ox0 {
    public State C;
}
