/*
 * Event value pairing a source element with an event type, both fixed at construction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

public class BRDesignerElementCommonEvent implements IBRDesignerElementEvent 
{
	/**
	 * Shared instance with a null source and the DEFAULT_EVENT type, so getSource on it returns
	 * null.
	 */
	public static final BRDesignerElementCommonEvent DEFAULT_EVENT = new BRDesignerElementCommonEvent(null);
	
	private ABRDesignerElement mSourceElement;
	private EBRDesignerElementEventType mEventType;
	
	/**
	 * Sets the type to DEFAULT_EVENT whatever the source is.
	 */
	BRDesignerElementCommonEvent(ABRDesignerElement source)
	{
		mSourceElement = source;
		mEventType = EBRDesignerElementEventType.DEFAULT_EVENT;
	}
	
	protected BRDesignerElementCommonEvent(ABRDesignerElement source, EBRDesignerElementEventType eventType)
	{
		mSourceElement = source;
		mEventType = eventType;
	}
	
	@Override
	public ABRDesignerElement getSource() 
	{
		return mSourceElement;
	}
	
	@Override
	public EBRDesignerElementEventType getEventType()
	{
		return mEventType;
	}
}
