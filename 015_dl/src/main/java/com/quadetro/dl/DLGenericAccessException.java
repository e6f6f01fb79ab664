package com.quadetro.dl;

/**
 * Generic DB access exception that occurs in the IUpdateEngine or during an operation on an IDLRecord.<br>
 * This exception is for example thrown when a connection to the DBMS system can not be established.
 * 
 */
public class DLGenericAccessException extends DLException {
    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = 6119217321316033557L;

    /**
     * Delegates with a null cause. Every instance reports EX_GENERIC_ACCESS_ERROR, whichever
     * constructor is used.
     */
    public DLGenericAccessException(String s) {
        this(s, null);
    }
    
    public DLGenericAccessException(String s, Exception e) {
        super(EX_GENERIC_ACCESS_ERROR, s, e);
    }
}
