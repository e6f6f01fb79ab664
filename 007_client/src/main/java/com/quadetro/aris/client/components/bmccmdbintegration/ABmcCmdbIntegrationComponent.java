package com.quadetro.aris.client.components.bmccmdbintegration;

import com.quadetro.aris.client.components.bmccmdbintegration.properties.ABmcCmdbBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The BMC CMDB Integration client component.
 */
public class ABmcCmdbIntegrationComponent extends AClientComponent implements IComponentProfile
{
    /**
     * Creates a {@link ABmcCmdbIntegrationComponent} as part of the given Client application environment using
     * the given {@link IClientContainer}
     * @param aContainer
     *          the container to be used, not null
     */
    public ABmcCmdbIntegrationComponent(IClientContainer aContainer)
    {
        super(aContainer);
    }

    /**
     * @return
     *          resource bundle for the locale of the interface locale
     */
    private IResourceBundle getBundle() {
        // Texts follow the container's interface locale, read anew on each call.
        return ABmcCmdbBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    public int getComponentId() {
        return 122;
    }

    /**
     * Returns a new empty array rather than null, so callers see no help sets to load.
     */
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[0];
    }

    /**
     * No server proxies are declared; returns an empty array, never null.
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[0];
    }

    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    /**
     * The component offers itself only for the standard server mode.
     */
    public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD};
    }

}
