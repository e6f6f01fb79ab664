package com.quadetro.graphlayout.adapted.testing;

/**
 * <p>This class indicates that something inside the data used for Layout 
 * is inconsistent or violates certain rules. This type of undesired input
 * data should have been caught EXTERNALLY, i.e. on attempts to set the
 * information in question.
 */

public class IllegalDataException extends GeneralLayoutException
{
    /**
     * Changing this value stops older serialized instances from being read back.
     */
    private static final long serialVersionUID = -749710591858194533L;
    
    /**
     * The message stays null with this constructor.
     */
    public IllegalDataException() {}
    public IllegalDataException(String message) { super(message); }
}
