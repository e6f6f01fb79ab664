/*
 * Marks a vocabulary element modified when its model changes and passes the change on to another
 * designer element that uses that vocabulary. notifyChanged(NotificationBatch) handles only
 * batches that belong to the listened element's model API. For such a batch it sets the modified
 * flag and, when the listening element is a different element, notifies listeners of the type this
 * class reports from getType, using the event type that invoke acts on. invoke then revalidates
 * the listening element's Corticon model and refreshes its GUI if it is opened.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners;

import com.corticon.eclipse.core.IModelAPI;
import com.corticon.eclipse.core.util.CcUtil;
import com.corticon.eclipse.core.util.NotificationBatch;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDElementHasVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.common.notify.Notification;

/**
 * This class implements the listener object for the BRDesignerVocabulary
 */
public class BRDesignerVocabularyChangeListener extends ABRDesignerElementChangeListener
{
	/**
	 * Constructor.
	 * 
	 * @param listenedElement Listened element. 
	 * @param listeningElement Opening/Listening element. 
	 */	
	public BRDesignerVocabularyChangeListener(ABRDesignerElement listenedElement, ABRDesignerElement listeningElement)
	{
		super(listenedElement, listeningElement);

		// The listening element must implement IBRDElementHasVocabulary; the check is made through
		// ADebug.Assert when the listener is built.
		ADebug.Assert(listeningElement instanceof IBRDElementHasVocabulary,
				"The listener BRD Element must implement IBRDesignerElementHasVocabulary!");
	}

	/** @see IBRDesignerElementListener#getType */
	public EBRDesignerElementListenerType getType()
	{
		// notifyChanged sends its follow-up event under this same listener type, so the events it
		// emits go to listeners of this kind.
		return EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER;
	}

	/**
	 * It's a convenience method, which avoid cast. 
	 */
	@Override
	public BRDesignerVocabulary getListenedElement()
	{
		// The cast only holds when the listened element passed to the constructor is a
		// BRDesignerVocabulary; the super constructor accepts any ABRDesignerElement, and any
		// other element would throw ClassCastException here.
		return( (BRDesignerVocabulary) super.getListenedElement() );
	}
	
	/**
	 * @see IBRDesignerElementListener#invoke(IBRDesignerElementEvent)
	 */
	public void invoke(IBRDesignerElementEvent event)
	{
		// The vocabulary was changed, so it's modified!
		mListenedElement.getStateManager().setModified(true);
		// A listener whose listened and listening elements are the same object, or any event other
		// than VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT, does nothing more than set the modified
		// flag above.
		if( mListenedElement != mListeningElement &&
				EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT == event.getEventType() )
		{
			// The trace line is printed only while the development-messages configuration flag is
			// true.
			if(mConfig.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON))
			{
				ADebug.println("VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT - Vocabulary");
			}
			
			// The listening element may have no operations object, and in that case the model
			// validation is skipped while the GUI refresh below still runs.
			if( null != mListeningElement.getOperations() )
			{
				mListeningElement.getOperations().validateCorticonModelAPI();
			}
			
			// Only an opened listening element is redrawn; a closed one is validated but not
			// refreshed.
			if( mListeningElement.isOpened() )
			{
				mListeningElement.updateGUI();
			}
			
		}
	}
	
	/**
	 * Notification of the change of model.
	 * 
	 * @param batch
	 *            a notification batch
	 */
	public void notifyChanged(NotificationBatch batch)
	{
	    if(mConfig.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON))
		{
			ADebug.println("Vocabulary notification batch...");
		}
	    
		IModelAPI api = getListenedElementModelAPI();
		// A batch is dropped when the listened element has no model API yet, or when CcUtil does
		// not match the batch to that API, so changes to other models never mark this vocabulary
		// modified.
		if( null != api && CcUtil.isMyNotificationBatch(api, batch) )
		{
			mListenedElement.getStateManager().setModified(true);

			// When the vocabulary listens to itself there are no other elements to notify, so the
			// fan-out is skipped; otherwise every listener of this type receives a
			// validate-and-update event whose source is the vocabulary.
			if( mListenedElement != mListeningElement )
			{
				mListenedElement.notifyListeningElements(
						EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER,
						EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT.createEvent(mListenedElement));
			}
			
            // The model-changed event is sent for every matching batch, including the
            // self-listening case.
            mListeningElement.sendArisModelChangedEvent();
		}
	}
	
	/**
	 * Notification from EMF. Separate notifications for every sub element change!
	 * 
	 * @param notification
	 *            a notification
	 */
	public void notifyChanged(Notification notification)
	{
		if(isSimpleNotification(notification))
		{

		}
	}
}
