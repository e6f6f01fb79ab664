/*
 * Stand-in for the client connection to the process engine's live message web service. The process
 * engine is a server of its own that is not part of this program and is not rebuilt: the port is
 * the in-memory engine at the URL (AEngineStandIn). Only the members that the project calls.
 */
package com.quadetro.age.services.ims;

import com.quadetro.age.AEngineStandIn;

/** Connection to the live message service at one URL. */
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
        return AEngineStandIn.at(m_url);
    }
}
