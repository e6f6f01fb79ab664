/*
 * Declares the component profile for the UML designer with ARIS. It names the package set to load,
 * one system filter, the UML help set, the web designer and report server proxies, and standard
 * server mode only. Each getter returns a constant or a freshly built array, and no state is
 * shared between calls.
 */
package com.quadetro.aris.client.components.umlaris.macro.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.help.AHelpSetType;

public class UmlARISProfile implements IComponentProfile
{
	public String[] getPackageIdentifiers()
	{
		return APackagePool.PACKAGES_UML_DESIGNER;
	}

	public INodeId[] getSystemFilters()
	{
		// The filter id is built from the tool GUID that the client runtime's GUID factory
		// supplies, as a FILTER kind node bound to no server (NULL_SERVER).
		INodeId systemFilter = ANodeIdFactory.createNodeId( AClientRuntime.theInstance().getGUIDFactory().getSE_TOOLGUID(),
                                                            ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER );
		
		return new INodeId[] {systemFilter};
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] { AHelpSetType.UML };
	}
	
	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
	 */
	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[] { AServerProxyType.WEBDESIGNER, AServerProxyType.REPORT };
	}
	
	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
	 */
	public AServerMode[] getServerModes()
	{
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
