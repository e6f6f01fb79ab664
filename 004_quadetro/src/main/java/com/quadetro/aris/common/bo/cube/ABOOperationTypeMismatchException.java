/*
 * Checked exception carrying only an optional message, with no cause or extra state; callers must
 * declare or catch it.
 */
package com.quadetro.aris.common.bo.cube;

/**
 * Exception for ABOMatrix value calculation.
 */
public class ABOOperationTypeMismatchException
    extends Exception
{

    public ABOOperationTypeMismatchException()
    {
        super();
    }


    public ABOOperationTypeMismatchException(String theMsg)
    {
        super(theMsg);
    }

}
