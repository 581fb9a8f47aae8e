package unnamed;

/** Shared lambdas that BranchingLambda reads: semanticsBlock is its Box's semantics properties block, whose body is not part of this app (it sets nothing). */
public final class SharedLambdas {
    public static final ItemFilter semanticsBlock = receiver -> UnitValue.INSTANCE;

    private SharedLambdas() {
    }
}
