/*
 * Stand-in for com.ooc.CosEvent.AEventServiceWrapper, the event service of the Orbacus ORB
 * (commercial, not on Maven Central). The event service is a server of its own and is not
 * rebuilt: this plain stand-in only lets the project's code start and stop it, so no event
 * channel factory is offered.
 */
package com.ooc.CosEvent;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class AEventServiceWrapper
{
    public AEventServiceWrapper(ORB orb, POA poa, String name, boolean persistent)
    {
    }

    public void initialize()
    {
    }

    public void shutdown()
    {
    }
}
