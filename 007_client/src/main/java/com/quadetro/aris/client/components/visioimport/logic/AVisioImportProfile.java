/*
 * Declares the component's needs to the framework as fixed arrays: no system filters, the product
 * architect help set, the report and script administration server proxies, and standard server
 * mode only. Each getter builds a new array on every call, so a caller can change what it gets
 * without affecting later calls.
 */
package com.quadetro.aris.client.components.visioimport.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Component profile.
 * 
 */
public class AVisioImportProfile implements IComponentProfile {

	@Override
	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}

	@Override
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.PRODUCT_ARCHITECT };
	}

	@Override
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.REPORT,
				AServerProxyType.SCRIPTADMIN };
	}

	@Override
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}

}
