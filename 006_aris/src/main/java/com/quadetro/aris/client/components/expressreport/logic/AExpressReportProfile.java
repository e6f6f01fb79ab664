/*
 * Declares what the express report component needs from the framework: no system filters and no
 * help sets, the report server proxy as its only proxy, and standard mode as its only server mode.
 */
package com.quadetro.aris.client.components.expressreport.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * The ARIS express report profile.
 */
public class AExpressReportProfile implements IComponentProfile
{
	public INodeId[] getSystemFilters()
	{
		return new INodeId[0];
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[0];
	}

	public AServerProxyType[] getUsedServerProxys()
	{
		// Each getter builds a new array on every call, including the zero-length ones.
		return new AServerProxyType[] {AServerProxyType.REPORT};
	}

	public AServerMode[] getServerModes()
	{
		return new AServerMode[] {AServerMode.STANDARD};
	}

}
