/*
 * Stand-in for the client connection to the process engine's monitoring web service. The process
 * engine is a server of its own that is not part of this program and is not rebuilt: the port is
 * the in-memory engine at the URL (AEngineStandIn). Only the members that the project calls.
 */
package com.quadetro.age.monitoring;

import com.quadetro.age.AEngineStandIn;
import com.quadetro.age.ws.monitoring.AGEMonitoringPortType;
import com.quadetro.age.ws.monitoring.types.ObjectFactory;

/** Connection to the monitoring service at one URL. */
public class AMonServiceConnFactory
{
    private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    private final String m_url;

    private AMonServiceConnFactory(String url)
    {
        m_url = url;
    }

    public static AMonServiceConnFactory getInstance(String url)
    {
        return new AMonServiceConnFactory(url);
    }

    /** Creates the request types of the service. */
    public static ObjectFactory getObjectFactory()
    {
        return OBJECT_FACTORY;
    }

    public AGEMonitoringPortType getMonitoring()
    {
        return AEngineStandIn.at(m_url);
    }
}
