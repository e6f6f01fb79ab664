/*
 * Static description of what the semantic-check component needs: its package identifiers, no
 * system filters, the semantic-check help set, four server proxy types and only the standard
 * server mode. Every method except getPackageIdentifiers builds a new array on each call.
 */
package com.quadetro.aris.client.components.semanticcheck.logic;

import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class ASemanticCheckProfile implements IComponentProfile
{
	public String[] getPackageIdentifiers()
	{
		// Returns the shared pool array itself rather than a copy, so callers must not modify it.
		return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
	}

	@Override
	public INodeId[] getSystemFilters()
	{
		// no system filters
		return new INodeId[] {};
	}

	@Override
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] { AHelpSetType.SEMANTICCHECK };
	}

	@Override
	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[]
			{ 
				AServerProxyType.CONFIGURATION, AServerProxyType.METHOD,
			    AServerProxyType.SEMANTICCHECK, AServerProxyType.REPORT 
			};
	}

	@Override
	public AServerMode[] getServerModes()
	{
		return new AServerMode[] { AServerMode.STANDARD };
	}
	
}
