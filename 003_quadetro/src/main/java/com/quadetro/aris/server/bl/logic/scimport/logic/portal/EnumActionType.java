/*
 * Two action kinds, import and export, each carrying the lowercase label that getActionType
 * returns.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal;

public enum EnumActionType {
	IMPORT("import"), EXPORT("export");
	
	private String m_sActionType;
	
	EnumActionType(String sActionType) {
		m_sActionType = sActionType;
	}
	
	public String getActionType() {
		return m_sActionType;
	}
}
