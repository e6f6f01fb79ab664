package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.AException;

/**
 * method exception (ARIS specific)
 *
 */
public class AMethodException extends AException
{

	/**
	 * create new exception with no parameters
	 */
    public AMethodException()
    {
        super();
    }
    
	/**
	 * create new exception with given parameters
     * @param message the error message
	 */
    public AMethodException(String message)
    {
        super(message);
    }
    
	/**
	 * create new exception with given parameters
     * @param e the child exception
	 */
    public AMethodException(Exception e)
    {
        // Lets a lower-level failure be rethrown as a method exception without adding a message of
        // its own.
        super(e);
    }
    
	/**
	 * create new exception with given parameters
     * @param message the error message
     * @param e the child exception
	 */
    public AMethodException(String message, Exception e)
    {
        super(message, e);
    }

}
