/*
 * Ties a listening element to changes of a ruleflow. Update-GUI events make the listening element
 * refresh, but only while its state manager reports it as displayed; other event types are
 * ignored. A batch of model notifications becomes a model-changed event on the listening element.
 * Both notifyChanged variants return at once while synchronization is running, so changes made by
 * synchronization are not echoed back as new change events.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.listeners;

import com.corticon.eclipse.core.util.NotificationBatch;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.BRDesignerSynchronizationManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.common.notify.Notification;

public class BRDesignerRuleflowChangeListener extends ABRDesignerElementChangeListener
{
	public BRDesignerRuleflowChangeListener(ABRDesignerElement listenedElement, ABRDesignerElement listeningElement)
	{
		super(listenedElement, listeningElement);
		// The listening element is expected to be an element with a vocabulary.
		ADebug.Assert(listeningElement instanceof ABRDElementWithVocabulary, "The listener BRD Element must implement IBRDesignerElementHasVocabulary!");
	}
	
	@Override
	public EBRDesignerElementListenerType getType()
	{
		return EBRDesignerElementListenerType.RULEFLOW_CHANGED_LISTENER;
	}
	
	@Override
	public BRDesignerRuleflow getListenedElement()
	{
		// The constructor accepts any ABRDesignerElement as the listened element, so this cast
		// throws ClassCastException unless a BRDesignerRuleflow was passed in.
		return (BRDesignerRuleflow) super.getListenedElement();
	}

	@Override
	public void invoke(IBRDesignerElementEvent event)
	{
		if(EBRDesignerElementEventType.UPDATE_GUI_EVENT == event.getEventType())
		{
			final ABRDesignerElement element = mListeningElement;
			// Elements that are not displayed skip the refresh entirely.
			final boolean isDisplayed = element.getStateManager().isDisplayed();
			if(isDisplayed)
			{
				element.updateGUI();
			}
		}
	}
	
	public void notifyChanged(NotificationBatch batch)
	{
		if (BRDesignerSynchronizationManager.isSynchronizationRunning())
		{
			return;
		}
		
		// One event is sent per batch, however many notifications the batch holds.
		mListeningElement.sendArisModelChangedEvent();
	}
	
	@Override
	public void notifyChanged(Notification notification)
	{
		if (BRDesignerSynchronizationManager.isSynchronizationRunning())
		{
			return;
		}
		
		if(isSimpleNotification(notification))
		{
		}
	}
}
