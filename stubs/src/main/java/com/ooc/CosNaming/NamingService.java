/*
 * Stand-in for com.ooc.CosNaming.NamingService of the Orbacus naming service (commercial, not on
 * Maven Central): an in-process CosNaming service. It hands on to the transient naming service of
 * the GlassFish ORB, which creates the root context on its own POA (the POAs passed in are not
 * used) and registers it as the ORB's "NameService". Only the members that the project calls.
 */
package com.ooc.CosNaming;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.POA;

public class NamingService
{
    private final ORB m_Orb;
    private NamingContext m_Root;

    public NamingService(ORB orb, POA namingPOA, POA contextPOA, NamingServiceOptions options)
    {
        m_Orb = orb;
    }

    public void initialize()
    {
        TransientNameService service = new TransientNameService((com.sun.corba.ee.spi.orb.ORB)m_Orb);
        m_Root = NamingContextHelper.narrow(service.initialNamingContext());
    }

    public NamingContext rootNamingContext()
    {
        return m_Root;
    }

    public void shutdown()
    {
        m_Root = null;
    }
}
