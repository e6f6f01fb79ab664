/*
 * Copies script-service errors between this package's CORBA exception and the core exception of
 * the same simple name, in both directions, for single values, arrays and two-dimensional arrays.
 * Only message and nError are copied. Each result is a new object built with the no-argument
 * constructor, so the cause, stack trace and any reason string are not carried over. Each array
 * overload converts element by element through the overload one level down, which sets the null
 * rules: a null single value maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class ScriptServiceExceptionConvertor
{
    public static ScriptServiceException convert(com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException coreException)
    {
        // Null maps to null, so null elements stay null inside a converted array.
        if (coreException == null) {
            return null;
        }
        ScriptServiceException corbaException = new ScriptServiceException();
        corbaException.message = coreException.message;
        corbaException.nError = coreException.nError;
        return corbaException;
    }

    public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException convert(ScriptServiceException corbaException)
    {
        if (corbaException == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException coreException = new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException();
        coreException.message = corbaException.message;
        coreException.nError = corbaException.nError;
        return coreException;
    }

    public static ScriptServiceException[] convert(com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[] coreExceptions)
    {
        if (coreExceptions == null) {
            // Returns an empty array rather than null, so callers can iterate the result without a
            // null check.
            return new ScriptServiceException[0];
        }
        ScriptServiceException[] corbaExceptions = new ScriptServiceException[coreExceptions.length];
        for (int i = 0; i < coreExceptions.length; i++) {
            corbaExceptions[i] = convert(coreExceptions[i]);
        }
        return corbaExceptions;
    }

    public static ScriptServiceException[][] convert(com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[][] coreExceptions)
    {
        if (coreExceptions == null) {
            return new ScriptServiceException[0][];
        }
        ScriptServiceException[][] corbaExceptions = new ScriptServiceException[coreExceptions.length][];
        for (int i = 0; i < coreExceptions.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {null, {e}} converts to {{}, {copy of e}}.
            corbaExceptions[i] = convert(coreExceptions[i]);
        }
        return corbaExceptions;
    }

    public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[] convert(ScriptServiceException[] corbaExceptions)
    {
        if (corbaExceptions == null) {
            return new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[0];
        }
        com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[] coreExceptions = new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[corbaExceptions.length];
        for (int i = 0; i < corbaExceptions.length; i++) {
            // Follows the same null rules as the opposite direction, element by element.
            coreExceptions[i] = convert(corbaExceptions[i]);
        }
        return coreExceptions;
    }

    public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[][] convert(ScriptServiceException[][] corbaExceptions)
    {
        if (corbaExceptions == null) {
            return new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[0][];
        }
        com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[][] coreExceptions = new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException[corbaExceptions.length][];
        for (int i = 0; i < corbaExceptions.length; i++) {
            coreExceptions[i] = convert(corbaExceptions[i]);
        }
        return coreExceptions;
    }
}
