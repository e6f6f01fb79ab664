/*
 * Configuration-bar handler for the service viewer. The constructor asks the owning component's
 * container for its server contexts and records whether at least one of them runs in STANDARD
 * mode. getConfigurationBarRows then builds one AServiceviewerPanel from that flag and keeps it.
 * stateChanged forwards to that panel, so it must not run before getConfigurationBarRows or it
 * dereferences a null panel.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IConfigurationBarRow;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.LinkedList;
import java.util.List;

public class AServiceViewerConfigurationHandler implements IConfigurationBarHandler {

    private IClientComponent m_clientComponent;
    /**
     * Set only in the constructor, so each panel built later sees the server situation at
     * construction time.
     */
    private boolean isServerConnected;
    private List<IServerContext> arisServers;
    private AServiceviewerPanel panel;

    public AServiceViewerConfigurationHandler(IClientComponent parent)
    {
        m_clientComponent = parent;
        IServerContext[] servers = m_clientComponent.getContainer().getServerAccessController()
        .getServerContexts();

        if(servers.length == 0)
            isServerConnected = false;

        arisServers = new LinkedList<IServerContext>();
        IServerContext arisServer;
        for (int i = 0; i <servers.length; i++) {
            arisServer = servers[i];
            // Only STANDARD-mode contexts count; e.g. three contexts of which one is STANDARD give
            // a one-element list and a true flag.
            if (arisServer.getServerMode() == AServerMode.STANDARD) {
                arisServers.add(arisServer);
            }
        }

        if(arisServers.size() == 0)
        {
            isServerConnected= false;
        }else
            isServerConnected = true;
    }

    public List<IConfigurationBarRow> getConfigurationBarRows() {
        List<IConfigurationBarRow> rows = new LinkedList<IConfigurationBarRow>();
        // Every call builds a new panel and replaces the stored one, so stateChanged reaches only
        // the most recently built panel.
        panel = new AServiceviewerPanel(m_clientComponent,isServerConnected);
        rows.add(panel);
        return rows;
    }

    public void stateChanged()
    {
        panel.stateChanged();
    }

}
