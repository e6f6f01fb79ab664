/*
 * Stand-in for org.omg.CORBA.PolicyManagerHelper of the CORBA 2.3 messaging specification, which the
 * served glassfish-corba-omgapi lacks. Only the members that the project calls.
 */
package org.omg.CORBA;

public final class PolicyManagerHelper
{
    private PolicyManagerHelper()
    {
    }

    /** A policy manager is a local object, so only an object that is one already narrows. */
    public static PolicyManager narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null || obj instanceof PolicyManager)
        {
            return (PolicyManager)obj;
        }
        throw new BAD_PARAM("not a PolicyManager");
    }
}
