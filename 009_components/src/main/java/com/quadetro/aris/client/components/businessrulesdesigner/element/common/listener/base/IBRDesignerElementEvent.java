/*
 * Read-only view of a designer event: the element that raised it and its event type.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

public interface IBRDesignerElementEvent 
{
	ABRDesignerElement getSource();
	EBRDesignerElementEventType getEventType();
}
