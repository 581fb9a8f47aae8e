package unnamed;

import androidx.compose.runtime.Composer;

/** A failure as the screens tell it: its ErrorKind's words for the app's own failures, else its message. */
public final class ErrorText {
    private ErrorText() {
    }

    public static String describe(Throwable cause, Composer composer) {
        if (cause instanceof ServiceException) {
            return TimelineSectionsKt.errorMessage(ErrorMapper.map((ServiceException) cause));
        }
        String message = cause.getMessage();
        return message != null ? message : cause.getClass().getSimpleName();
    }
}
