package com.lanlevan.fetchlib;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Produces JSON-like text, e.g.
 * {"IOException":{"message":"x","stackTrace":["a","b"],"cause":{...}}}.
 */
public class ExceptionUtils {

    /**
     * Print an exception and all of its causes to a string
     *
     * @param e The exception to print
     * @return A string representing the exception
     */
    @NonNull
    public static String printException(@NonNull Exception e) {
        StringBuilder s = new StringBuilder();
        printException(s, e);
        return s.toString();
    }

    /**
     * Causes nest inside the enclosing exception's object. Recursion depth equals the length of
     * the cause chain.
     */
    private static void printException(@NonNull StringBuilder sb, @Nullable Throwable ex) {
        //Sanity check
        if (ex == null) {
            sb.append("Exception was null, unable to print stack trace");
            return;
        }

        //Add message and stack trace
        sb.append("{")
            .append("\"").append(ex.getClass().getSimpleName()).append("\":{")
            .append("\"message\":\"").append(ex.getMessage()).append("\",")
            .append("\"stackTrace\":[");
        for (int i = 0; i < ex.getStackTrace().length; i++) {
            StackTraceElement element = ex.getStackTrace()[i];

            if (i > 0) {
                sb.append(",");
            }

            sb.append("\"").append(element).append("\"");
        }
        sb.append("]");

        //If the exception causes another exception, add it as a stack trace
        if (ex.getCause() != null) {
            sb.append(",").append("\"cause\":");
            printException(sb, ex.getCause());
        }

        // Closes both the inner object and the outer wrapper opened above.
        sb.append("}}");
    }

}
