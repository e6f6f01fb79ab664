/*
 * Stand-in for the client connection to the process engine's general web service. The process
 * engine is a server of its own that is not part of this program and is not rebuilt: the port is
 * the in-memory engine at the URL (AEngineStandIn). Only the members that the project calls.
 */
package com.quadetro.age.engine.api;

import com.quadetro.age.AEngineStandIn;
import com.quadetro.age.services.ws.engine.IAGEEngineService;

/** Connection to the engine service at one URL. */
public class AAGEEngineConnectionFactory
{
    private final String m_url;

    private AAGEEngineConnectionFactory(String url)
    {
        m_url = url;
    }

    public static AAGEEngineConnectionFactory getInstance(String url)
    {
        return new AAGEEngineConnectionFactory(url);
    }

    public IAGEEngineService getEngineService()
    {
        return AEngineStandIn.at(m_url);
    }
}
