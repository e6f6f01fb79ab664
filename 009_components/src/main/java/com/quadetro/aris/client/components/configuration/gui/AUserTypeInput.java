/*
 * Carries what a user-type dialog needs: the inherited action input and method, plus the type's
 * information data and its name. All of them are fixed at construction and read back through
 * getters.
 */
package com.quadetro.aris.client.components.configuration.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.method.IMethod;

public class AUserTypeInput extends ADialogInputBase {
	
	private IUserTypeInformationData m_userTypeInfo;
	private String m_sUserTypeName;
	
	public AUserTypeInput(IActionInput input, IUserTypeInformationData userTypeInfo, IMethod method, String sUserTypeName) {
		super(input, method);
        m_userTypeInfo = userTypeInfo;
        m_sUserTypeName = sUserTypeName;
	}
	
	public IUserTypeInformationData getUserTypeInfo() {
		return m_userTypeInfo;
	}
	
	public String getUserTypeName() {
		return m_sUserTypeName;
	}

}
