/*
 * Describes the BPEL component's profile on top of the base SOA profile. It adds two package
 * identifiers to the inherited ones, and declares the SOA help set, the BPEL export server proxy
 * and the standard server mode.
 */
package com.quadetro.aris.client.components.bpel.logic;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile.SOABaseProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ABPELProfile extends SOABaseProfile {

	@Override
	public String[] getPackageIdentifiers() {
		// The parent's identifiers are copied in first, so they keep their order and "xb" and "be"
		// come last. The list is untyped, so the cast on toArray is needed.
		List list = new ArrayList();
		Collections.addAll(list,super.getPackageIdentifiers());
		
		list.add("xb");
		list.add("be");
		return (String[])list.toArray(new String[0]);
	}

	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] {AHelpSetType.SOA};
	}
	
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.BPELEXPORT };
	}
	
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
