package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of the overscroll factory local (kind 5 of a merged lambda group): Compose computes it from the composition's context and density. */
public final class CacheConfig implements Function0 {
    public final int kind;

    public CacheConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("the default overscroll factory: Compose computes it from the composition");
    }
}
