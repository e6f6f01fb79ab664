/*
 * Stand-in for org.omg.CosEventChannelAdmin.EventChannelHelper of the OMG event service, which the served
 * glassfish-corba-omgapi lacks (the JacORB copy needs JacORB's own ORB classes). Only the members
 * that the project calls.
 */
package org.omg.CosEventChannelAdmin;

public final class EventChannelHelper
{
    private EventChannelHelper()
    {
    }

    /** No event service is rebuilt, so only an object that is a channel already narrows. */
    public static EventChannel narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null || obj instanceof EventChannel)
        {
            return (EventChannel)obj;
        }
        throw new org.omg.CORBA.BAD_PARAM("not an EventChannel");
    }
}
