package unnamed;

/** R8-shared lambdas that BranchingLambda reads: semanticsBlock is its Box's semantics properties block, whose body the first commit lacks (it sets nothing). */
public final class SharedLambdas {
    public static final ItemFilter semanticsBlock = receiver -> UnitValue.INSTANCE;

    private SharedLambdas() {
    }
}
