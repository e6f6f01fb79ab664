/*
 * Stand-in for the client connection to the process engine's process administration web service.
 * The process engine is a server of its own that is not part of this program and is not rebuilt:
 * every request is refused with an AGEFault saying that no engine answers at the configured URL.
 * Only the members that the project calls.
 */
package com.quadetro.age.pa;

import com.quadetro.age.common.AGEFaultInfo;
import com.quadetro.age.pa.dataaccess.IPADataAccessService;
import com.quadetro.age.pa.ws.AGEFault;
import com.quadetro.age.pa.ws.ProcessAdministrationPortType;
import com.quadetro.age.ws.pa.types.DeployRequest;
import com.quadetro.age.ws.pa.types.DeployResponse;

/** Connection to the process administration service at one URL; every request is refused. */
public class APAServiceConnFactory
{
    /** Fault code and sub-code of an engine that cannot be reached. */
    public static final int CODE_SERVER = 100;
    public static final int SUBCODE_NOT_REACHABLE = 52;

    private final String m_url;

    private APAServiceConnFactory(String url)
    {
        m_url = url;
    }

    public static APAServiceConnFactory getInstance(String url)
    {
        return new APAServiceConnFactory(url);
    }

    public ProcessAdministrationPortType getPA()
    {
        return new ProcessAdministrationPortType()
        {
            public DeployResponse deploy(DeployRequest request) throws AGEFault
            {
                String text = "no process engine at " + m_url;
                throw new AGEFault(text, new AGEFaultInfo(CODE_SERVER, SUBCODE_NOT_REACHABLE, text));
            }
        };
    }

    public IPADataAccessService getPADataAccess()
    {
        return new IPADataAccessService()
        {
        };
    }
}
