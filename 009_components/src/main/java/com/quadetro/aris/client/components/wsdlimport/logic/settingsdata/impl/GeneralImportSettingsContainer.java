package com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.GeneralImportSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.impl.WSDLBpelEnvironmentBaseDataImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Base container with settings to import a WSDL or BPEL file
 * 
 */
public class GeneralImportSettingsContainer extends
		WSDLBpelEnvironmentBaseDataImpl implements GeneralImportSettingsData {

	/**
	 * Null until setSelectedTargetGroup is called; nothing in this class supplies a default group.
	 */
	private INodeId selectedTargetGroup;

	private String selectedlFile;

	/**
	 * Global file search is on unless a caller turns it off.
	 */
	private boolean isSearchGlobalEnabled = true;

	/**
	 * Constructor.
	 */
	public GeneralImportSettingsContainer(final SOAMacroEnvironment environment) {
		// The environment goes only to the base class; this class keeps no reference of its own
		// and adds just the target group, file and search flag.
		super(environment);
	}

	public INodeId getSelectedTargetGroup() {
		return selectedTargetGroup;
	}

	/**
	 * Sets the target group to import the wsdl file to.
	 * 
	 * @param selectedTargetGroup
	 *            the target group
	 */
	public void setSelectedTargetGroup(final INodeId selectedTargetGroup) {
		this.selectedTargetGroup = selectedTargetGroup;
	}

	public String getSelectedFile() {
		return selectedlFile;
	}

	/**
	 * Sets the wsdl file to be imported.
	 * 
	 * @param selectedlFile
	 *            the wsdl file
	 */
	public void setSelectedFile(final String selectedlFile) {
		this.selectedlFile = selectedlFile;
	}

	public boolean isSearchGlobalEnabled() {
		return isSearchGlobalEnabled;
	}

	/**
	 * Enables or disables the flag for global file search
	 * 
	 * @param isSearchGlobalEnabled
	 *            whether the global file search is enabled
	 */
	public void setSearchGlobalEnabled(final boolean isSearchGlobalEnabled) {
		this.isSearchGlobalEnabled = isSearchGlobalEnabled;
	}

}
