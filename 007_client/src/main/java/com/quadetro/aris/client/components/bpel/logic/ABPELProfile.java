package com.quadetro.aris.client.components.bpel.logic;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile.SOABaseProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Profile of the BPEL component
 *
 */

public class ABPELProfile extends SOABaseProfile {

	public ABPELProfile() {
		super();
	}

	/**
	 * Defines the Help Sets used by this Component
	 *
	 * @return The Help Sets needed for this component
	 */

	public AHelpSetType[] getUsedHelpSets() {
		// The SOA help set.
		return new AHelpSetType[] {AHelpSetType.SOA};
	}

	/**
	 * Defines the ServerProxys used by this Component
	 *
	 * @return The ServerProxys needed for this component
	 */

	public AServerProxyType[] getUsedServerProxys() {
		// Declares the BPELEXPORT proxy that ABPELExportEngine.doExport obtains from
		// AServerProxyFactory.
		return new AServerProxyType[] {AServerProxyType.BPELEXPORT};
	}

	/**
	 * Modes where the component is running
	 *
	 * @return The server modes as array
	 */

	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
