package unnamed;

/** The calls SwitchFunction 0-3 and 11 make on a Scope. */
public final class Scopes {
    private Scopes() {
    }

    public static void startScope(Scope scope, int token) {
        scope.start(token);
    }

    public static void cancelScope(Scope scope) {
        scope.cancel();
    }

    public static void closeScope(Scope scope) {
        scope.close();
    }
}
