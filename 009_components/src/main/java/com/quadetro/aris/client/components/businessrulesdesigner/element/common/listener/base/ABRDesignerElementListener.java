/*
 * Common base for designer element listeners, holding the element listened to and the element
 * doing the listening; subclasses supply getType and invoke. The listener manager compares these
 * two references to find duplicates and to choose which listeners to remove.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.common.ADebug;

public abstract class ABRDesignerElementListener implements IBRDesignerElementListener 
{
	protected ABRDesignerElement mListenedElement;
	protected ABRDesignerElement mListeningElement;
	
	public ABRDesignerElementListener(
			ABRDesignerElement listenedElement,
			ABRDesignerElement listeningElement)
	{
		ADebug.Assert(null != listenedElement, "In ABRDesignerElementListener the listened can't be null");
		ADebug.Assert(null != listeningElement, "In ABRDesignerElementListener the listening element can't be null");
		mListenedElement = listenedElement;
		mListeningElement = listeningElement;
	}
	
	@Override
	public ABRDesignerElement getListenedElement() 
	{
		return mListenedElement;
	}
	
	@Override
	public ABRDesignerElement getListeningElement() 
	{
		return mListeningElement;
	}
	
	public BRDesignerComponent getBRDComponent()
	{
		// Resolves the component through the listened element, not the listening one.
		return mListenedElement.getBRDesignerComponent();
	}
}
