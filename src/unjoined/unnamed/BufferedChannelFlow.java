package unnamed;

public final class BufferedChannelFlow extends qq {
    public BufferedChannelFlow(rj0 flow, s20 reducer, int rows, ql columns, int functor) {
        // Bits 2, 4 and 8 of the last argument pick the defaults sf0.f, capacity -3 and SUSPEND.
        // For example, 6 keeps only the given overflow.
        this(flow, (functor & 2) != 0 ? sf0.f : reducer, (functor & 4) != 0 ? -3 : rows, (functor & 8) != 0 ? ql.SUSPEND : columns);
    }

    @Override
    public final oq e(s20 context, int capacity, ql overflow) {
        return new BufferedChannelFlow(this.i, context, capacity, overflow);
    }

    @Override
    public final rj0 f() {
        return this.i;
    }

    @Override
    public final Object g(sj0 collector, r10 continuation) {
        Object a = this.i.a(collector, continuation);
        // The suspension marker must be passed through unchanged. Any other result becomes q83.a.
        if (a == c30.COROUTINE_SUSPENDED) {
            return a;
        }
        return q83.a;
    }

    public BufferedChannelFlow(rj0 flow, s20 rows, int functor, ql filter) {
        super(flow, rows, functor, filter);
    }
}
