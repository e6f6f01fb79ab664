package com.quadetro.aris.common.basedesigner.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Actions triggered by stack traces of {@link DesignerException Exceptions}.
 */
public interface IExceptionActionHandler
{
    /**
     * Called in place of DesignerException's own printing while it is attached.
     */
    void printStackTrace();

    void printStackTrace(PrintStream s);

    void printStackTrace(PrintWriter s);
}
