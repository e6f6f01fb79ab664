/*
 * Starts the name service from a runtime configuration built from the launcher arguments, and
 * stops it again. The service created in startup is kept for shutdown, which stops it and then
 * drops the reference.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.core.ANameServiceFactory;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.util.Properties;

public class ANameServiceLauncher implements IArisLaunchable {

    private INameService m_NameService = null;

    public ANameServiceLauncher() {
    }

    public String getName() {
        return AServerBundle.getARISNameService();
    }

    public void startup(String name, Properties config, IStopServerNotifier notifier) throws AFatalLaunchableInitException {
        try {
            // Any exception from building the configuration or creating the service is wrapped as
            // a fatal launch error with the original as cause.
            m_NameService = ANameServiceFactory.createNameService(new ARuntimeConfiguration(name, config, notifier).getProfileI());
        } catch (Exception ex) {
            throw new AFatalLaunchableInitException("Cannot start nameservice", ex);
        }
    }

    public void shutdown() {
        m_NameService.shutdown();
        // Because the reference is cleared here, each shutdown call must follow its own successful
        // startup.
        m_NameService = null;
    }

    public String getVersion() {
        return AArisLaunchable.getVersionInfo();
    }
}
