/*
 * Client component for the CMDB export: its constructor registers a GUI access handler for the
 * menu and popup items and a macro handler, both built with the interface-locale resource bundle.
 * The IComponentProfile methods tell the framework its ID, the packages it runs in and what it
 * needs, which here is nothing beyond standard server mode.
 */
package com.quadetro.aris.client.components.bmccmdbintegration;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.components.bmccmdbintegration.gui.ABmcCmdbGuiAccessHandler;
import com.quadetro.aris.client.components.bmccmdbintegration.logic.ABmcCmdbMacroHandler;
import com.quadetro.aris.client.components.bmccmdbintegration.properties.ABmcCmdbBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class ABmcCmdbIntegrationComponent 
extends AClientComponent 
implements IComponentProfile {
    
    public ABmcCmdbIntegrationComponent(IClientContainer container) {
        super(container);
        // the export's menu and popup items, and the macro interface that their action exports through
        registerHandler(new ABmcCmdbGuiAccessHandler(container, getBundle()));
        registerHandler(new ABmcCmdbMacroHandler(new AActionInput(this, getBundle())));
    }

    /**
     * The bundle is looked up from the container's current interface locale on each call, so each
     * handler gets it at construction time.
     */
    private IResourceBundle getBundle() {
        return ABmcCmdbBundle.getBundle(this.getContainer().getLocaleController().getInterfaceLocale());
    }

    /**
     * Returns a unique ID for this component
     */
    public int getComponentId() {
        return 122;
    }

    public String[] getPackageIdentifiers() {
        // Restricts the component to the packages listed in APackagePool.PACKAGES_ONLY_ARCHITECT.
        return APackagePool.PACKAGES_ONLY_ARCHITECT;
    }

    /**
     * {@inheritDoc}
     */
    public AHelpSetType[] getUsedHelpSets() {
        // Empty arrays here and in the next two methods declare no help sets, server proxies or
        // system filters to the framework.
        return new AHelpSetType[0];
    }

    /**
     * {@inheritDoc}
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[0];
    }

    /** 
     * {@inheritDoc}
     */
    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }
    
    /** 
     * {@inheritDoc}
     */
    public AServerMode[] getServerModes() {
        // The component is offered only in standard server mode.
        return new AServerMode[] {AServerMode.STANDARD};
    }

}
