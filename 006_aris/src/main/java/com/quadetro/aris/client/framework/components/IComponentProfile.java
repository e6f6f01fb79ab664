package com.quadetro.aris.client.framework.components;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * This interface offers services needed to describe a IClientComponent. It can be considered as
 * a profile of a IClientComponent which is used by the server to restrict access to all kinds
 * of different services.
 */
public interface IComponentProfile {

    /**
     * Return an array of package identifiers this IClientComponent is interested in.
     * @return array string, can be of length 0
     */
    String[] getPackageIdentifiers();

    /**
     * Return an array of helpsets this IClientComponent is uses during it's lifetime.
     * @return array of AHelpSetType, can be of length 0
     */
    AHelpSetType[] getUsedHelpSets();

    /**
     * Return an array of serverProxys which are used by this instance of IClientComponent.
     * @return array of AServerProxyType, can be of length 0
     */
    AServerProxyType[] getUsedServerProxys();

    /**
     * Return an array of INodeIds which are used by this instance of IClientComponent.
     * @return array of INodeIds, can be of length 0
     */
    INodeId[] getSystemFilters();

    /**
     * Return an array of all AServerModes this IClientComponent instance could be used in.
     * @return array of AServerModes which is never of length 0
     */
    AServerMode[] getServerModes();
}
