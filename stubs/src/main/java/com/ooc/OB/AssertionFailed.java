/*
 * Stand-in for com.ooc.OB.AssertionFailed of the Orbacus ORB (commercial, not on Maven Central): the
 * unchecked error the ORB raises when one of its internal assertions fails. The GlassFish ORB that
 * runs the program never raises it; callers only catch it.
 */
package com.ooc.OB;

public class AssertionFailed extends RuntimeException
{
    public AssertionFailed()
    {
        super();
    }

    public AssertionFailed(String message)
    {
        super(message);
    }
}
