/*
 * Static factory that wraps a source element and an event type in a BRDesignerElementCommonEvent,
 * the same as EBRDesignerElementEventType.createEvent.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

public final class BRDElementEventFactory
{
	public static IBRDesignerElementEvent createEvent(ABRDesignerElement source, EBRDesignerElementEventType eventType)
	{
		return new BRDesignerElementCommonEvent(source, eventType);
	}
}
