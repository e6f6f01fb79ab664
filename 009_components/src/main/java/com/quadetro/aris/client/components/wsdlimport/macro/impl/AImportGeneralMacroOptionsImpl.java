package com.quadetro.aris.client.components.wsdlimport.macro.impl;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;

/**
 * Abstract base class for the general import macro options.
 */
public abstract class AImportGeneralMacroOptionsImpl {
	/**
	 * {@link IGroup}: the target group for import
	 */
	protected IGroup m_ImportTargetGroup;
	
	/**
	 * <code>String</code>: the absolute path to
	 * the file system resource to be imported
	 */
	protected String m_FileToImport = null;

	/**
	 * Both the target group and the file start as null. validateGeneralImportContainer rejects
	 * either one while it is still unset.
	 */
	public AImportGeneralMacroOptionsImpl(){
		m_ImportTargetGroup = null;
	}

	public IGroup getImportTargetGroup() {
		return m_ImportTargetGroup;
	}

	public void setImportTargetGroup(IGroup targetGroup) {
		m_ImportTargetGroup = targetGroup;
	}

	public String getFileToImport() {
		return m_FileToImport;
	}
	
	public void setFileToImport(String importFileName) {
		// The value is stored as given. An empty or null path is only caught by the validator.
		m_FileToImport = importFileName;
	}
}
