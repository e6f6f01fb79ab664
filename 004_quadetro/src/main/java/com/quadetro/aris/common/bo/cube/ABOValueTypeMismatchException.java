/*
 * Checked exception declared by IBOBaseRatioNode getters for an operand of the wrong value type;
 * optional message only.
 */
package com.quadetro.aris.common.bo.cube;

/**
 * Exception for ABOMatrix Value calculation.
 */
public class ABOValueTypeMismatchException
    extends Exception
{

    public ABOValueTypeMismatchException()
    {
        super();
    }


    public ABOValueTypeMismatchException(String theMsg)
    {
        super(theMsg);
    }

}
