package unnamed;

public final class ArrayValueNode extends sr1 {

    public static final ArrayValueNode DEFAULT = new ArrayValueNode(0, 1, 1);

    public ArrayValueNode(int flags, int type, int ordinal) {
        super(flags, type, ordinal);
    }

    @Override
    public final void a(au argument, oe visitor, ap2 context, f72 args, tr1 descriptor) {
        // Slot 0 must hold an Object[]. Elements are visited in order, and an empty array visits
        // nothing.
        Object[] array = (Object[]) argument.d(0);
        for (Object i : array) {
            visitor.d(i);
        }
    }
}
