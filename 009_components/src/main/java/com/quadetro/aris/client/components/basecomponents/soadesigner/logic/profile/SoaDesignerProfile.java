/*
 * Profile of the SOA designer component: it inherits the SOA designer system filter and declares
 * the SOA help set, the SOADESIGNER server proxy and only the STANDARD server mode.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
  * Contains informations regarding the profile of the SoaDesigner component.
 *
 */
public class SoaDesignerProfile extends SOABaseProfile {

	public SoaDesignerProfile() {
		super();
	}

	/**
	 * Each getter here returns a new one-element array per call.
	 */
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.SOA };
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.SOADESIGNER };
	}

	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}

}
