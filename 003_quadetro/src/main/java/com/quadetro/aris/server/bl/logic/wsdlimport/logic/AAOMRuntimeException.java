package com.quadetro.aris.server.bl.logic.wsdlimport.logic;

/**
 * The exception is being thrown when a surprising exception or abortion is caught in the program flow.
 * 
 */
public class AAOMRuntimeException extends RuntimeException {

    /**
     * creates an empty instance
     */
    public AAOMRuntimeException() {
        // Unchecked, so it can be thrown through interface methods that declare no checked
        // exceptions.
        super();
    }

    /**
     * creates an instance with a specific message
     * 
     * @param msg the message
     */
    public AAOMRuntimeException(String msg) {
        super(msg);
    }

    /**
     * creates an instance with a specific exception
     * 
     * @param exception the exception
     */
    public AAOMRuntimeException(Throwable exception) {
        super(exception);
    }

    /**
     * creates an instance with a specific message and a specific exception
     * 
     * @param msg the message
     * @param exception the exception
     */
    public AAOMRuntimeException(String msg, Throwable exception) {
        // Keeps the cause, so its stack trace stays reachable through getCause().
        super(msg, exception);
    }

}
