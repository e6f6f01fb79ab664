/*
 * Fixed profile for the report component: no help sets, no system filters, only the report server
 * proxy and only the standard server mode. Each getter builds a new array on every call, so
 * callers can change the result without affecting later calls.
 */
package com.quadetro.aris.client.components.boreport.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class ABOReportProfile implements IComponentProfile {

	public ABOReportProfile() {
	}
	
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] {};
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}
	
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.REPORT };
	}
	
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD }; 
	}
}
