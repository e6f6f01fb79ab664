/*
 * Contract for designer element listeners: the manager's type key, the listened and listening
 * elements, and the callback run for each event.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

public interface IBRDesignerElementListener 
{
	EBRDesignerElementListenerType getType();
	ABRDesignerElement getListenedElement();
	ABRDesignerElement getListeningElement();
	void invoke(IBRDesignerElementEvent event);
}
