package com.quadetro.graphlayout.adapted.testing;

/**
 * <p>This class indicates that an undesired operation was attempted inside the
 * Layout code. It should be thrown as a quick alternative to transform a logic
 * error (probably inside the Layout code) into a control flow exception (i.e.
 * throwing an exception instead of continuing with an illegal algorithm state).
 * Such exceptions should be avoided at all costs since they are even harder to
 * understand and debug, but if such an exception occurs and cannot be fixed in
 * any other way, this type of exceptions should be used.
 */

public class IllegalOperationException extends RuntimeException
{
    /**
     * Extends RuntimeException directly, not GeneralLayoutException, so a handler catching
     * GeneralLayoutException does not catch this exception.
     */
    private static final long serialVersionUID = -7573402176424123443L;

    /**
     * The message stays null with this constructor.
     */
    public IllegalOperationException() {}
    public IllegalOperationException(String message) { super(message); }
}
