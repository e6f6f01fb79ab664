/*
 * Stand-in for the client connection to the process engine's live message web service. The
 * process engine is a server of its own that is not part of this program and is not rebuilt:
 * every request is refused with an AGEFault saying that no engine answers at the configured URL.
 * Only the members that the project calls.
 */
package com.quadetro.age.services.ims;

import com.quadetro.age.AEngineRefusal;

/** Connection to the live message service at one URL; every request is refused. */
public class AIMSConnectionFactory
{
    private final String m_url;

    private AIMSConnectionFactory(String url)
    {
        m_url = url;
    }

    public static AIMSConnectionFactory getInstance(String url)
    {
        return new AIMSConnectionFactory(url);
    }

    public IIMSService getIMS()
    {
        return AEngineRefusal.refusingPort(IIMSService.class, m_url);
    }
}
