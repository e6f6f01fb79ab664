/*
 * Stand-in for com.ooc.OBEventChannelFactory.EventChannelFactoryHelper of the Orbacus event
 * service (commercial, not on Maven Central). Only the member that the project calls.
 */
package com.ooc.OBEventChannelFactory;

public final class EventChannelFactoryHelper
{
    private EventChannelFactoryHelper()
    {
    }

    /** No event service is rebuilt, so only an object that is a factory already narrows. */
    public static EventChannelFactory narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null || obj instanceof EventChannelFactory)
        {
            return (EventChannelFactory)obj;
        }
        throw new org.omg.CORBA.BAD_PARAM("not an EventChannelFactory");
    }
}
