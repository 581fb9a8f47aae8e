package unnamed;

public final class EmptyNode extends sr1 {
    public static final EmptyNode DEFAULT = new EmptyNode(0, 0, 3);

    public EmptyNode(int flags, int type, int ordinal) {
        super(flags, type, ordinal);
    }

    @Override
    public final void a(au argument, oe visitor, ap2 context, f72 args, tr1 descriptor) {
        // Every argument is ignored. The only effect is visitor.e().
        visitor.e();
    }
}
