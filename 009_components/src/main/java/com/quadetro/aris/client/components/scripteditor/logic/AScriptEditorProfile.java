/*
 * Describes the script editor module to the framework. It declares no system filters, runs only in
 * standard server mode and uses the configuration, report and script admin server proxies. Its
 * help sets are chosen from the container's GUI pattern mode.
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

	public AScriptEditorProfile(IClientComponent component) {
		this.m_component = component;
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	public AHelpSetType[] getUsedHelpSets() {
		// When the GUI pattern mode belongs to the BO family, only the script language help set is
		// returned. Otherwise the script editor help set comes first, followed by the script
		// language one.
		if (AGuiPatternType.isMemberOfFamily(m_component.getContainer()
				.getEnvironmentController().getGuiPatternMode(),
				AGuiPatternType.FAMILY_BO)) {
			return new AHelpSetType[] { AHelpSetType.SCRIPTLANGUAGE };
		}
		return new AHelpSetType[] { AHelpSetType.SCRIPTEDITOR,
				AHelpSetType.SCRIPTLANGUAGE };
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.CONFIGURATION,
				AServerProxyType.REPORT, AServerProxyType.SCRIPTADMIN };
	}

	/**
	 * Kept only to reach the container's environment controller in getUsedHelpSets.
	 */
	private final IClientComponent m_component;

	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
