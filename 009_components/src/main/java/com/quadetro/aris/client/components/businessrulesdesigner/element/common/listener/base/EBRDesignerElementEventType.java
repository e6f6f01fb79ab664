/*
 * Kinds of designer element events. createEvent builds a BRDesignerElementCommonEvent with the
 * given element as source and this constant as its type.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

public enum EBRDesignerElementEventType
{
	DEFAULT_EVENT,
	BRD_ELEMENT_MODIFIED_EVENT,
	VALIDATE_BRD_ELEMENT_EVENT,
	UPDATE_GUI_EVENT,
	VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT,
	UPDATE_RULESHEET_SCOPE_GUI_EVENT;
	
	public IBRDesignerElementEvent createEvent(ABRDesignerElement source)
	{
		return new BRDesignerElementCommonEvent(source, this);
	}
}
