/*
 * Component container profile with component ID 34 that declares no system filters, server proxies
 * or help sets and runs only in standard server mode. Each array getter returns a new array, so
 * callers may modify the result without affecting later calls.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponentContainer;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class ABOTreeContainer extends AClientComponentContainer implements IComponentProfile
{
	public ABOTreeContainer(IClientContainer client)
	{
		super(client, true);
	}
	
	public int getComponentId()
	{
		return 34;
	}
	
	public INodeId[] getSystemFilters()
	{
		return new INodeId[0];
	}
	
	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[0];
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[0];
	}

	public AServerMode[] getServerModes()
	{
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
