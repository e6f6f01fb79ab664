/*
 * Stand-in for the client connection to the process engine's scheduler web service. The process
 * engine is a server of its own that is not part of this program and is not rebuilt: the port is
 * the in-memory engine at the URL (AEngineStandIn). Only the members that the project calls.
 */
package com.quadetro.age.scheduler.ws;

import com.quadetro.age.AEngineStandIn;
import com.quadetro.age.scheduler.SchedulerPortType;

/** Connection to the scheduler service at one URL. */
public class ASchedulerConnFactory
{
    private final String m_url;

    private ASchedulerConnFactory(String url)
    {
        m_url = url;
    }

    public static ASchedulerConnFactory getInstance(String url)
    {
        return new ASchedulerConnFactory(url);
    }

    public SchedulerPortType getScheduler()
    {
        return AEngineStandIn.at(m_url);
    }
}
