package com.quadetro.graphlayout.adapted.testing;

/**
 * <p>This class is the basis of all exceptions thrown by the Layout process.
 * It is unchecked and its subclasses should be used to indicate that something
 * went severely wrong during runtime.
 */

public class GeneralLayoutException extends RuntimeException
{
    /**
     * The serialized form depends on this value, so changing it stops older serialized instances
     * from being read back.
     */
    private static final long serialVersionUID = -5683095271738256922L;

    /**
     * Leaves the message null, so handlers that print getMessage() see "null".
     */
    public GeneralLayoutException() {}
    public GeneralLayoutException(String message) { super(message); }
}
