/*
 * Declares the demo component's requirements to the framework. It uses the architect/designer
 * package set and runs only in standard server mode. It asks for no help sets, server proxies or
 * system filters.
 */
package com.quadetro.aris.client.components.democomp.logic.componenthandler;

import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class DemoComponentProfile implements IComponentProfile
{

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
     */
    public String[] getPackageIdentifiers()
    {
        // Reuses the shared package list from APackagePool instead of keeping its own copy.
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
     */
    public AHelpSetType[] getUsedHelpSets()
    {
        // Empty arrays rather than null, here and in the next two methods, so callers can loop
        // over the result without a null check.
        return new AHelpSetType[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
     */
    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
     */
    public INodeId[] getSystemFilters()
    {
        return new INodeId[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
     */
    public AServerMode[] getServerModes()
    {
        // STANDARD is the only server mode listed.
        return new AServerMode[] { AServerMode.STANDARD };
    }

}
