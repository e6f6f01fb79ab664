/*
 * Tells the framework what the script editor component needs: its packages, help sets, server
 * proxies and server mode, with no system filters. The help set list depends on the container's
 * GUI pattern mode, which is read on each call.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class AScriptEditorProfile implements IComponentProfile {
	private final IClientComponent m_component;
	
	public AScriptEditorProfile(final IClientComponent xiComponent) {
		m_component = xiComponent;
	}
	
	@Override
	public String[] getPackageIdentifiers() {
		return new String[] { "Pb", "Po" }; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}
	
	@Override
	public AHelpSetType[] getUsedHelpSets() {
		// In a GUI pattern mode of the BO family only the script language help set is used; in
		// every other mode the script editor help set is listed before it.
		if (AGuiPatternType.isMemberOfFamily(m_component.getContainer().getEnvironmentController().getGuiPatternMode(),
		                                     AGuiPatternType.FAMILY_BO)) {
			return new AHelpSetType[] { AHelpSetType.SCRIPTLANGUAGE };
		}
		else {
			return new AHelpSetType[] { AHelpSetType.SCRIPTEDITOR, AHelpSetType.SCRIPTLANGUAGE };
		}
	}
	
	@Override
	public AServerProxyType[] getUsedServerProxys() {
		// Declares the three server proxies the editor relies on: configuration, report and script
		// admin.
		return new AServerProxyType[] { AServerProxyType.CONFIGURATION, AServerProxyType.REPORT,
				AServerProxyType.SCRIPTADMIN };
	}
	
    @Override
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }
}
