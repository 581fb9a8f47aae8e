/*
 * Picks CurrentBlurStrategies on API level 34 and above and LegacyBlurStrategies below, once at
 * construction.
 */
package unnamed;

import android.os.Build;

public final class PlatformBlurPolicy implements BlurPolicy {
    public final BlurStrategy platformPolicy;

    public PlatformBlurPolicy() {
        this.platformPolicy = Build.VERSION.SDK_INT >= 34 ? CurrentBlurStrategies.INSTANCE : LegacyBlurStrategies.INSTANCE;
        SampleListUtils.listOfValues(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
