/*
 * Starts the event service from the launcher's server name, configuration and stop notifier, and
 * shuts it down on request. startup wraps the three arguments in a runtime configuration and
 * passes its profile to the event service factory. It keeps the created service so that shutdown
 * can stop it.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.core.AEventServiceFactory;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.util.Properties;

public class AEventServiceLauncher implements IArisLaunchable {

    /**
     * Stays null until startup succeeds; shutdown calls it without a check, so startup must come
     * first.
     */
    private IEventService m_EventService = null;

    public AEventServiceLauncher() {
    }

    public String getName() {
        return AServerBundle.getARISEventService();
    }

    public void startup(String name, Properties config, IStopServerNotifier notifier) throws AFatalLaunchableInitException {
        try {

            ARuntimeConfiguration runtimeConfiguration = new ARuntimeConfiguration(name, config, notifier);
            m_EventService = AEventServiceFactory.createEventService(runtimeConfiguration.getProfileI());

        } catch (Exception ex) {
            // Any failure, including one from building the runtime configuration, becomes a fatal
            // launch error that keeps the original exception.
            throw new AFatalLaunchableInitException("Cannot start eventservice", ex);
        }
    }

    public void shutdown() {
        m_EventService.shutdown();
    }

    public String getVersion() {
        return AArisLaunchable.getVersionInfo();
    }
}
