/*
 * Server component that connects a database event channel to an IDbEvents handler. startup looks
 * the channel up in the private name service, creates the handler class named by the
 * eventdispatcher runtime property through its no-argument constructor, and starts an AEventPoller
 * thread. shutdown stops that poller and waits briefly for it. startup must run first, because
 * shutdown uses the poller that startup creates.
 */
package com.quadetro.aris.server.tools.dbeventconsumer;

import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.core.AEventChannelHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADatabaseEventConsumer implements IArisServerComponent
{
    private AEventPoller m_EventPoller;
    
    public ADatabaseEventConsumer()
    {
    }

    public void startup(ARuntimeConfiguration runtimeCfg)
    {
        IEventChannel dbEventChannel = AEventChannelHelper.narrow(ANamingClientFactory
            .createNaming(AArisServerCfgReader.theInstance().getPrivateNameService())
            .lookup("QuadeTro.ARIS71.Site.DBEventChannel"));
        String eventdispatcher = runtimeCfg.getProperties().getProperty("eventdispatcher");
        
        IDbEvents dbEvents = null;
        try
        {
            // Any failure to load or create the handler, or to start the poller below, is rethrown
            // as a RuntimeException, so startup fails instead of running without events.
            dbEvents = (IDbEvents)Class.forName(eventdispatcher).newInstance();
        }
        catch(ClassNotFoundException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
        catch(InstantiationException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
        catch(IllegalAccessException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
        
        m_EventPoller = new AEventPoller(dbEventChannel, dbEvents);
        
        try
        {
            m_EventPoller.startEventPoller();
        }
        catch (ADBEventChannelInternalException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void shutdown(ARuntimeConfiguration runtimeCfg)
    {
        try
        {
            m_EventPoller.stopEventPoller();
        }
        catch (ADBEventChannelInternalException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "cannot stop DBEventChannel", e);
        }
        
        try
        {
            // The two bounded joins wait up to about 1.1 seconds in total, and interrupts are
            // ignored, so shutdown returns even if the poller has not yet ended.
            m_EventPoller.join(550);
        }
        catch(InterruptedException iex)
        {
        }

        try
        {
            m_EventPoller.join(550);
        }
        catch(InterruptedException iex)
        {
        }

    }
}
