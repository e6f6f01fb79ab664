/*
 * Stand-in for the client connection to the process engine's general web service. The process
 * engine is a server of its own that is not part of this program and is not rebuilt: every
 * request is refused with an AGEFault saying that no engine answers at the configured URL.
 * Only the members that the project calls.
 */
package com.quadetro.age.engine.api;

import com.quadetro.age.AEngineRefusal;
import com.quadetro.age.services.ws.engine.IAGEEngineService;

/** Connection to the engine service at one URL; every request is refused. */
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
        return AEngineRefusal.refusingPort(IAGEEngineService.class, m_url);
    }
}
