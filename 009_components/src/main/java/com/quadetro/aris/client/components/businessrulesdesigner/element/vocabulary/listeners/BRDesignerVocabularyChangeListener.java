/*
 * Relays changes in a vocabulary's model to an element that works with that vocabulary. Batches
 * arrive through notifyChanged, which does nothing while synchronization runs and otherwise keeps
 * only batches that belong to the listened element's model API. For such a batch it calls invoke
 * with a BRD_ELEMENT_MODIFIED event when the listener is wired to itself, and in every case it
 * then sends an ARIS model-changed event from the listening element. invoke acts only when the
 * listened and listening elements differ: a validate event revalidates the listening element's
 * operations, and an update-GUI event refreshes its GUI. Single notifications are ignored.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners;

import com.corticon.eclipse.core.IModelAPI;
import com.corticon.eclipse.core.util.CcUtil;
import com.corticon.eclipse.core.util.NotificationBatch;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.BRDesignerSynchronizationManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.common.notify.Notification;

/************************************************************************
 *
 *  BRDesignerVocabularyChangeListener.java
 * 
 *
 *   Description    Listener for the Business Rule Designer Vocabulary component
 *
 *                
 **************************************************************************/

public class BRDesignerVocabularyChangeListener extends ABRDesignerElementChangeListener
{	
	public BRDesignerVocabularyChangeListener( ABRDesignerElement pListenedElement,
											   ABRDesignerElement pListeningElement )
	{
		super(pListenedElement, pListeningElement);		
		// The listening element is expected to be an ABRDElementWithVocabulary, even though the
		// parameter type is the more general ABRDesignerElement.
		ADebug.Assert( pListeningElement instanceof ABRDElementWithVocabulary,
				"The listener BRD Element must implement IBRDesignerElementHasVocabulary!");
	}
	
	/**
	 * Implementation of 
	 * {@link com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementListener#getType()}.
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementListener#getType()
	 */
	public EBRDesignerElementListenerType getType()
	{
		return EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER;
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
	 * Invoke the listener on the provided {@link IBRDesignerElementEvent}.
	 * @param pEvent BRDesigner Element event
	 */
	public void invoke( IBRDesignerElementEvent pEvent )
	{
		// This trace line prints only when development messages are switched on in the
		// configuration.
		if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean())
			ADebug.println( "        " + pEvent.getEventType() + " - Vocabulary" );

		// Events are handled only when this listener links two different elements. A self-linked
		// listener gets past the debug trace and stops here.
		if (mListenedElement != mListeningElement)
		{
			if ( EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_EVENT == pEvent.getEventType() )
			{
				// Some listening elements have no operations object, so validation is skipped for
				// them.
				if ( null != mListeningElement.getOperations() ) {
					mListeningElement.getOperations().validateCorticonModelAPI();
				}
			}
			else if (EBRDesignerElementEventType.UPDATE_GUI_EVENT == pEvent.getEventType())
			{
				mListeningElement.updateGUI();
			}
		}
	}	
	
	/**
	 * Handles a notification batch from the model of the listened element.
	 * @param pBatch the notification batch
	 */
	public void notifyChanged( NotificationBatch pBatch )
	{
		// Batches arriving while the synchronization manager runs are dropped, so changes made by
		// synchronization produce no events here.
		if (BRDesignerSynchronizationManager.isSynchronizationRunning())
			return;
		
		IModelAPI modelAPI = getListenedElementModelAPI();
		
		// A null model API gives nothing to match the batch against, so the batch is ignored.
		// Batches from other models are ignored as well.
		if ( (null != modelAPI) && CcUtil.isMyNotificationBatch( modelAPI, pBatch ) )
		{					
			if (mListenedElement == mListeningElement)
			{
				if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean())
					ADebug.println( "        [Vocabulary->Vocabulary]" );

				invoke( EBRDesignerElementEventType.BRD_ELEMENT_MODIFIED_EVENT.
						createEvent( mListenedElement ) );
			}
			
			// Every batch that passes the filter raises the model-changed event, whether or not
			// the listener is self-linked.
			mListeningElement.sendArisModelChangedEvent();
		}
	}
	
	/**
	 * Single notifications are ignored.
	 * @param pNotification the notification
	 */
	public void notifyChanged( Notification pNotification )
	{
		// not implemented
	}
}
