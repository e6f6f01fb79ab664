package com.quadetro.aris.client.serverproxy.versioning;

/**
 * Class represents a versioning exception
 */
public class AVersioningException extends Exception {
    /**
     * Creates a new instance of AVersioningException without detail message.
     */
    public AVersioningException() {
    }


    /**
     * Constructs an instance of AVersioningException with the specified detail
     * message.
     * 
     * @param   p_msg the detail message.
     */
    public AVersioningException(String p_msg) {
        super(p_msg);
    }


    /**
     * Constructs an instance of AVersioningException with a specified nested
     * exception.
     * 
     * @param   p_nestedException the exception that is nested in this new
     *          AVersioningException object.
     */
    public AVersioningException(Exception p_nestedException) {
        // The message is copied and the nested exception is kept as the cause, with its type
        // and stack trace. A null argument throws NullPointerException here.
        super(p_nestedException.getMessage(), p_nestedException);
    }

}
