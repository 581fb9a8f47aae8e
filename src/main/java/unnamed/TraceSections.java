/*
 * Static wrappers around android.os.Trace for async trace sections and the tracing-enabled check.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections {

    /**
     * Pass the same name and cookie to endAsync to close the section.
     */
    public static void beginAsync(String sectionName , int cookie){
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsync(String sectionName, int cookie){
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isTracingEnabled(){
        return Trace.isEnabled();
    }
}
