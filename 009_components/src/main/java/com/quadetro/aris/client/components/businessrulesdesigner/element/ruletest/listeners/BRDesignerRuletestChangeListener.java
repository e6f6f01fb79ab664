/*
 * Reacts to changes of a ruletest on behalf of the element that listens to it. Designer GUI events
 * trigger a redraw, but only while the listening element is displayed. A notification batch
 * refreshes the icons and tooltips of the testsheet tabs when the ruletest listens to itself.
 * Model notifications that are not simple raise a model-changed event. Both notifyChanged paths
 * hand their work to the Swing event thread through invokeLater, so it runs after the current
 * notification has finished.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.listeners;

import com.corticon.eclipse.core.util.NotificationBatch;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.BRDesignerSynchronizationManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.BRDesignerRuletestTestsheetTabs;
import com.quadetro.aris.common.ADebug;

import javax.swing.SwingUtilities;

import org.eclipse.emf.common.notify.Notification;

public class BRDesignerRuletestChangeListener extends ABRDesignerElementChangeListener
{
	public BRDesignerRuletestChangeListener(ABRDesignerElement listeningElement, ABRDesignerElement listenedElement)
	{		
		super( listeningElement, listenedElement);
		// Only elements that have a vocabulary may be listened to; ADebug.Assert performs the
		// check.
		ADebug.Assert( listenedElement instanceof ABRDElementWithVocabulary, "The listener BRD Element must implement IBRDesignerElementHasVocabulary!");
	}
	
	@Override
	public EBRDesignerElementListenerType getType()
	{
		return EBRDesignerElementListenerType.RULETEST_CHANGED_LISTENER;
	}
	
	@Override
	public BRDesignerRuletest getListenedElement()	{ return (BRDesignerRuletest)super.getListenedElement(); }
	
	@Override
	public void invoke( IBRDesignerElementEvent event)
	{
		if( EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean())
		{
			ADebug.println("        " + event.getEventType() + " - Vocabulary");
		}
		// Events of any other type are at most logged and otherwise ignored.
		if( EBRDesignerElementEventType.UPDATE_GUI_EVENT == event.getEventType())
		{
			ABRDesignerElement listeningElement = mListeningElement;
			if( listeningElement.getStateManager().isDisplayed())
				listeningElement.updateGUI();
		}
	}
	
	public void notifyChanged( NotificationBatch batch)
	{
		// Batches that arrive while the synchronization manager is running are dropped entirely,
		// before any logging.
		if( BRDesignerSynchronizationManager.isSynchronizationRunning()) 
			return;
		
		if( EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean())
			ADebug.println("Ruletest notification batch...");
		// The tabs are refreshed only when the ruletest listens to itself; for any other listener
		// pair a batch has no effect.
		if( mListenedElement == mListeningElement)
		{
			SwingUtilities.invokeLater( new Runnable()
			{
				@Override
				public void run()
				{
					BRDesignerRuletestTestsheetTabs testsheetTabs = ((BRDesignerRuletest)mListenedElement).getTestsheetTabs();
					// The tabs may not exist yet when the queued task runs, so a null result skips
					// the refresh.
					if( null != testsheetTabs)
						testsheetTabs.updateAllTabsIconsAndTooltips();
				}
			});
		}
	}

	@Override
	public void notifyChanged( Notification notification)
	{
		if( isSimpleNotification( notification))	
			return;
		
		SwingUtilities.invokeLater( new Runnable()
		{
			@Override
			public void run()
			{
				// The task runs later on the event thread, so the listening element is checked for
				// null again at that time.
				if( null != mListeningElement)
					mListeningElement.sendArisModelChangedEvent();
			}
		});
	}
}
