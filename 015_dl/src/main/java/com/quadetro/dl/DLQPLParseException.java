package com.quadetro.dl;

/**
 * Indicates that a parse occured while creating a query plan.<br>
 * Has to be reported as error to the caller.
 * 
 */
public class DLQPLParseException extends DLException {    
    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = 1896782585288730887L;

    /**
     * Both constructors fix the code to EX_QPL_PARSE_ERROR. They differ only in the cause.
     */
    public DLQPLParseException(String s) {
        super(EX_QPL_PARSE_ERROR, s);
    }

    public DLQPLParseException(String s, Exception e) {
        super(EX_QPL_PARSE_ERROR, s, e);
    }
}
