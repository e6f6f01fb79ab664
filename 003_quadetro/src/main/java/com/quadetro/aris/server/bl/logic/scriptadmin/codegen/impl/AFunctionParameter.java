package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

/**
 * parameter for a function that represents a section or group from the report
 * definition XML file
 */
class AFunctionParameter {
	/**
	 * Script expression emitted for this parameter; inside an iteration it is an element such as
	 * data[i].
	 */
	String m_sName;
	boolean m_bIsArray;

	AFunctionParameter(String sParamName, boolean bIsArray) {
		m_sName = sParamName;
		m_bIsArray = bIsArray;
	}
}
