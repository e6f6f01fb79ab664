/*
 * Base for listeners stored under ELEMENT_SAVED_LISTENER. It fixes the listener type and leaves
 * invoke to subclasses, which get the listened and listening elements through the base
 * constructor.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.ABRDesignerElementListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;

public abstract class ABRDesignerElementSavedListener extends ABRDesignerElementListener 
{
	public ABRDesignerElementSavedListener(ABRDesignerElement listenedElement, ABRDesignerElement listeningElement) 
	{
		super(listenedElement, listeningElement);
	}
	
	@Override
	public EBRDesignerElementListenerType getType()
	{
		return EBRDesignerElementListenerType.ELEMENT_SAVED_LISTENER;
	}
}
