/*
 * Creates an event channel through the event channel factory, binds it in the private name service
 * on startup, and deactivates it on shutdown. startup first requires the
 * "eventservice.arisserver.name" profile property and stores it in m_sServerName. It then calls
 * initServer, which reads the name service and event service locations from the shared server
 * configuration reader. The channel is kept in m_eventChannel so that shutdown can cast it to
 * IAdapter and deactivate it. shutdown therefore relies on a startup that got at least as far as
 * channel creation.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.core.AEventChannelFactory;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;

import java.util.Properties;
import java.util.logging.Logger;

/**
 * Creates the DB event channel and binds it in the private name service under
 * "QuadeTro.ARIS71.Site.DBEventChannel".
 */
public class ADBEventChannelInit implements IArisLaunchable {

    /**
     * Fixed display name returned by getName, independent of any configuration.
     */
    private static final String SERVICE_NAME = "DB event initialisation";
    private String m_sServerName = null;
    /**
     * Assigned only in initServer once channel creation succeeds; shutdown uses it without a
     * check.
     */
    private IEventChannel m_eventChannel;

    public ADBEventChannelInit() {

    }

    public String getName() {
        return SERVICE_NAME;
    }

    public void shutdown() {
        ((IAdapter)m_eventChannel)._deactivate();
    }

    public void startup(String serverName, Properties profile, IStopServerNotifier stopNotifyer) throws AFatalLaunchableInitException {
        m_sServerName = profile.getProperty("eventservice.arisserver.name");
        // A missing property aborts startup before any configuration reader or naming work is
        // done.
        if (m_sServerName == null) {
            throw new AFatalLaunchableInitException("no \'lockservice.arisserver.name\' property specified in the ArisLauncher.cfg", null);
        }

        initServer();
    }

    private void initServer() throws AFatalLaunchableInitException {
        String nameServiceLocation = AArisServerCfgReader.theInstance().getPrivateNameService();
        if (nameServiceLocation == null) {
            throw new AFatalLaunchableInitException("no value for key 'location' in 'ArisServer.cfg' found", null);
        }

        String eventServiceLocation = AArisServerCfgReader.theInstance().getEventServiceLocation();
        if (eventServiceLocation == null) {
            throw new AFatalLaunchableInitException("no value for key 'location' in 'ArisServer.cfg' found", null);
        }

        // The factory name is the event service location with "Factory" appended, so a location
        // "host:1234" gives "host:1234Factory".
        String dbEventServiceName = eventServiceLocation + "Factory";
        // The naming client is created before the channel but used only afterwards for the bind.
        INamingClient namingClient = ANamingClientFactory.createNaming(nameServiceLocation);
        try {
            // Any exception from channel creation is fatal to the launch and keeps the original
            // exception as its cause.
            m_eventChannel = AEventChannelFactory.createChannel(dbEventServiceName, "MUXI");
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- event channel is created ");
        } catch (Exception ex) {
            throw new AFatalLaunchableInitException(ex.toString(), ex);
        }
        // The bind runs after creation, so a failed bind still leaves the created channel in
        // m_eventChannel while the launch fails with the bind exception as cause.
        try {
            namingClient.bind("QuadeTro.ARIS71.Site.DBEventChannel", m_eventChannel);
        } catch (Exception ex) {
            throw new AFatalLaunchableInitException(ex.toString(), ex);
        }
    }

    public String getVersion() {
        return AArisLaunchable.getVersionInfo();
    }
}
