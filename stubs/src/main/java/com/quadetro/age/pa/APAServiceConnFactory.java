/*
 * Stand-in for the client connection to the process engine's process administration web service.
 * The process engine is a server of its own that is not part of this program and is not rebuilt:
 * every request is refused with an AGEFault saying that no engine answers at the configured URL.
 * Only the members that the project calls.
 */
package com.quadetro.age.pa;

import com.quadetro.age.AEngineRefusal;
import com.quadetro.age.pa.dataaccess.IPADataAccessService;
import com.quadetro.age.pa.ws.ProcessAdministrationPortType;
import com.quadetro.age.ws.pa.types.ObjectFactory;

/** Connection to the process administration service at one URL; every request is refused. */
public class APAServiceConnFactory
{
    /** Fault code and sub-code of an engine that cannot be reached. */
    public static final int CODE_SERVER = AEngineRefusal.CODE_SERVER;
    public static final int SUBCODE_NOT_REACHABLE = AEngineRefusal.SUBCODE_NOT_REACHABLE;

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
        return AEngineRefusal.refusingPort(ProcessAdministrationPortType.class, m_url);
    }

    public IPADataAccessService getPADataAccess()
    {
        return AEngineRefusal.refusingPort(IPADataAccessService.class, m_url);
    }
}
