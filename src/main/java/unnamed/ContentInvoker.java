/*
 * Replays a call to xp0.h as a two-argument function of a Composer and an Integer. The ten
 * constructor values are kept in final fields and passed through on each invocation, together with
 * flags derived from the stored mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final zg1 state;
    public final Function2 content;
    public final Function2 scope;
    public final lm2 layout;
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    public final ww style;
    public final int mode;

    /**
     * Parameter names differ from the fields they fill, and position decides: spec goes to state,
     * mode to scope and placements to mode.
     */
    public ContentInvoker(zg1 spec, Function2 values, Function2 mode, lm2 assignment, long keyframes, long block, long transform, long clip, ww motionScheme, int placements) {
        this.state = spec;
        this.content = values;
        this.scope = mode;
        this.layout = assignment;
        this.left = keyframes;
        this.top = block;
        this.right = transform;
        this.bottom = clip;
        this.style = motionScheme;
        this.mode = placements;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before ChangedFlags.update, so a stored mode of 6 is passed as 7.
        int changed = ChangedFlags.update(this.mode | 1);
        xp0.h(this.state, this.content, this.scope, this.layout, this.left, this.top, this.right, this.bottom, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
