/*
 * Adds a description and an approver-editable flag to the name and object-definition holder; both
 * are given at construction and can be replaced later, and neither affects the inherited equals or
 * hashCode.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public class IObjDefPara extends IObjDefInfoImpl {
	
	private String 				m_desc;
	private boolean				m_approverEditable;
	

	public IObjDefPara(IObjDef aObjDef, String aName, String aDesc, boolean aApproverEditable) {
		super(aObjDef, aName);
		m_desc = aDesc;
		m_approverEditable = aApproverEditable;
	}
	
	public String getDesc() {
		return m_desc;
	}
	public void setDesc(String desc) {
		m_desc = desc;
	}
	public boolean isApproverEditable() {
		return m_approverEditable;
	}
	public void setApproverEditable(boolean approverEditable) {
		m_approverEditable = approverEditable;
	}
}
