/*
 * Declares what the framework must provide for the macro component: the designer package set from
 * APackagePool, no system filters, the macro help set, the METHOD and SCRIPTADMIN server proxies,
 * and the standard server mode only.
 */
package com.quadetro.aris.client.components.macro.logic;

import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Macro component relevant data
 */
public class AMacroProfile implements IComponentProfile
{

    public String[] getPackageIdentifiers()
    {
        // Returns the pool's shared array itself, while every other getter here builds a new array
        // on each call.
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
    }


    public INodeId[] getSystemFilters()
    {
        return new INodeId[] {};
    }


    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[] 
            {
                AHelpSetType.MACRO
            };
    }


    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[] 
            {
                AServerProxyType.METHOD,
                AServerProxyType.SCRIPTADMIN
            };
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
     */    
    public AServerMode[] getServerModes()
    {
        return new AServerMode[] { AServerMode.STANDARD };
    }

}
