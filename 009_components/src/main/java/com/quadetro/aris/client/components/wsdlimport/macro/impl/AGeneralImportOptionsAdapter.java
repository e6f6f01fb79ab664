package com.quadetro.aris.client.components.wsdlimport.macro.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.GeneralImportSettingsData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;

/**
 * Adapter implementation of {@link GeneralImportSettingsData} on top of
 * the {@link AImportGeneralMacroOptionsImpl}.
 */
public class AGeneralImportOptionsAdapter
								implements GeneralImportSettingsData {

	/**
	 * Every getter reads through these options on each call, so later changes to the options are
	 * seen without rebuilding the adapter.
	 */
	protected AImportGeneralMacroOptionsImpl m_MacroOptions;
	protected SOAMacroEnvironment soaOM;
	
	public AGeneralImportOptionsAdapter(AImportGeneralMacroOptionsImpl macroOptions, SOAMacroEnvironment om){
		m_MacroOptions = macroOptions;
		soaOM = om;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ImportSettingsData#setSelectedTargetGroup(com.quadetro.aris.client.framework.identification.INodeId)
	 */
	public void setSelectedTargetGroup(INodeId targetGroup) {
		// NOT USED in implementation!
		// -> we only import to the target group of the macro options
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ImportSettingsData#getSelectedTargetGroup()
	 */
	public INodeId getSelectedTargetGroup() {
		// The target group always comes from the macro options, and setSelectedTargetGroup has no
		// effect on it.
		return AObjectAccessor.getNodeId(m_MacroOptions.getImportTargetGroup());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ImportSettingsData#getSelectedFile()
	 */
	public String getSelectedFile() {
		// Returns null if the macro options have no file set.
		return m_MacroOptions.getFileToImport();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ImportSettingsData#setSelectedFile(java.lang.String)
	 */
	public void setSelectedFile(String absoluteFileName) {
		// NOT USED in implementation!
		// -> we use the file path of the macro options
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ImportSettingsData#isSearchGlobalEnabled()
	 */
	public boolean isSearchGlobalEnabled() {
		// This is a fixed true for every instance, and the setter below ignores its argument.
		return true;
		// always enabled in macro implementation
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ImportSettingsData#setSearchGlobalEnabled(boolean)
	 */
	public void setSearchGlobalEnabled(boolean searchGlobalEnabled) {
		// NOT USED in macro implementation (see isSearchGlobalEnabled)
	}
	
	public SOAMacroEnvironment getSoaEnvironment() {
		return soaOM;
	}
	
	public IDatabaseContext getDatabaseContext() {
		// This is looked up on each call from the environment. A null environment throws
		// NullPointerException here.
		return soaOM.getDatabaseContext();
	}

	public IMethod getMethod() {
		// This reaches through the SOA environment held by the macro environment on each call.
		return soaOM.getSoaEnvironment().getARISMethod();
	}

	protected AImportGeneralMacroOptionsImpl getMacroOptions() {
		// This is the same instance used by the interface getters above.
		return m_MacroOptions;
	}
}
