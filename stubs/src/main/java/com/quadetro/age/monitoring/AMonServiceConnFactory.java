/*
 * Stand-in for the client connection to the process engine's monitoring web service. The process
 * engine is a server of its own that is not part of this program and is not rebuilt: every
 * request is refused with an AGEFault saying that no engine answers at the configured URL.
 * Only the members that the project calls.
 */
package com.quadetro.age.monitoring;

import com.quadetro.age.AEngineRefusal;
import com.quadetro.age.ws.monitoring.AGEMonitoringPortType;
import com.quadetro.age.ws.monitoring.types.ObjectFactory;

/** Connection to the monitoring service at one URL; every request is refused. */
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
        return AEngineRefusal.refusingPort(AGEMonitoringPortType.class, m_url);
    }
}
