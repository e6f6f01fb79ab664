/*
 * Stand-in for the client connection to the process engine's process administration web service. The process
 * engine is a server of its own that is not part of this program and is not rebuilt: the port is
 * the in-memory engine at the URL (AEngineStandIn). Only the members that the project calls.
 */
package com.quadetro.age.pa;

import com.quadetro.age.AEngineStandIn;
import com.quadetro.age.pa.dataaccess.IPADataAccessService;
import com.quadetro.age.pa.ws.ProcessAdministrationPortType;
import com.quadetro.age.ws.pa.types.ObjectFactory;

/** Connection to the process administration service at one URL. */
public class APAServiceConnFactory
{
    private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    private final String m_url;

    private APAServiceConnFactory(String url)
    {
        m_url = url;
    }

    public static APAServiceConnFactory getInstance(String url)
    {
        return new APAServiceConnFactory(url);
    }

    /** Creates the request types of the service. */
    public static ObjectFactory getObjectFactory()
    {
        return OBJECT_FACTORY;
    }

    public ProcessAdministrationPortType getPA()
    {
        return AEngineStandIn.at(m_url);
    }

    public IPADataAccessService getPADataAccess()
    {
        return AEngineStandIn.at(m_url);
    }
}
