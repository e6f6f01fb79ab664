package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementSavedListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.common.ADebug;

/************************************************************************
 *
 *  BRDesignerVocabularySavedListener.java
 * 
 *
 *   Description    Vocabulary saved listener for Business Rules Designer Element
 *
 *                 
 **************************************************************************/
public class BRDesignerVocabularySavedListener extends ABRDesignerElementSavedListener
{	
	/**
	 * @param pListenedElement the vocabulary being listened to
	 * @param pListeningElement the element that listens
	 */
	public BRDesignerVocabularySavedListener( BRDesignerVocabulary pListenedElement,
											  ABRDesignerElement pListeningElement )
	{
		super( pListenedElement, pListeningElement );
		
		// The listening element has to be an ABRDElementWithVocabulary. The check runs after
		// super(), so the listener is already constructed.
		ADebug.Assert( pListeningElement instanceof ABRDElementWithVocabulary,
			"The listener BRD Element must implement IBRDesignerElementHasVocabulary!" );
	}
	
	/**
	 * Get the listened element of this listener.
	 * @return the listened element
	 */
	public BRDesignerVocabulary getListenedElement()
	{
		return (BRDesignerVocabulary)super.getListenedElement();
	}

	/**
	 * This will update the listening Business Rule Designer Element's dockable window GUI components.
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementListener#invoke(com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent)
	 */
	public void invoke( IBRDesignerElementEvent pEvent )
	{
		// The event content is not used; any event triggers the same refresh.
		ABRDesignerElement thisBRDElement = mListeningElement;
		
		// The refresh happens only while the element is displayed. For a hidden element the event
		// is dropped, not queued here.
		if (thisBRDElement.getStateManager().isDisplayed())
			thisBRDElement.updateGUI();
	}
}
