/*
 * Describes the locking component to the client framework: the package set it belongs to, its help
 * set, the locking and web explorer server proxies it uses, no system filters and the standard
 * server mode only.
 */
package com.quadetro.aris.client.components.locking.logic;

import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Locking component profile.
 * <p>
 * Defines all needed attributes of the locking component.
 */
public class ALockingComponentProfile implements IComponentProfile {
	
	/**
	 * Returned directly by getUsedHelpSets, so every caller gets this same array instance.
	 */
	public static final AHelpSetType[] HELP_SETS = { AHelpSetType.LOCKING };
	
    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
    }

    public AHelpSetType [] getUsedHelpSets() {
        return HELP_SETS;
    }
    
    public AServerProxyType [] getUsedServerProxys() {
    	// Builds a new array on each call.
    	return new AServerProxyType[]{
    				AServerProxyType.LOCKING
    				,AServerProxyType.WEBEXPLORER
    			};
    }
	
	public INodeId[] getSystemFilters() {
		// An empty array rather than null, meaning the component declares no system filters.
		return new INodeId[0];
	}

	public AServerMode[] getServerModes() {
    	return new AServerMode[] {AServerMode.STANDARD};
	}
}
