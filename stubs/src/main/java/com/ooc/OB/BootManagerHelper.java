/*
 * Stand-in for com.ooc.OB.BootManagerHelper of the Orbacus ORB (commercial, not on Maven Central).
 * Only the member that the project calls.
 */
package com.ooc.OB;

public final class BootManagerHelper
{
    private BootManagerHelper()
    {
    }

    /** The boot manager is a local object of the ORB, so narrowing is a type check. */
    public static BootManager narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null || obj instanceof BootManager)
        {
            return (BootManager)obj;
        }
        throw new org.omg.CORBA.BAD_PARAM("not a BootManager");
    }
}
