/*
 * Reacts to changes on a ruletest element on behalf of a listening designer element. Designer
 * events are filtered so that only GUI update events reach the listening element, and only while
 * it is displayed. A notification batch marks the listened ruletest as modified. Each single
 * notification that is not a simple one makes the listening element send a model changed event.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.listeners;

import com.corticon.eclipse.core.util.NotificationBatch;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDElementHasVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.common.notify.Notification;

public class BRDesignerRuletestChangeListener extends ABRDesignerElementChangeListener {

	public BRDesignerRuletestChangeListener(
			ABRDesignerElement listeningElement,
			ABRDesignerElement listenedElement
	) {
		super(listeningElement, listenedElement);

		// The assertion checks only the listened element; the listening element may be of any
		// type.
		ADebug.Assert(
			listenedElement instanceof IBRDElementHasVocabulary,
			"The listener BRD Element must implement IBRDesignerElementHasVocabulary!"
		);
	}

	@Override
	public EBRDesignerElementListenerType getType() {
		return EBRDesignerElementListenerType.RULETEST_CHANGED_LISTENER;
	}

	@Override
	public BRDesignerRuletest getListenedElement() {
		// Callers must pass a BRDesignerRuletest as the listened element, otherwise this cast
		// throws ClassCastException.
		return (BRDesignerRuletest) super.getListenedElement();
	}

	@Override
	public void invoke(IBRDesignerElementEvent event) {
		if (EBRDesignerElementEventType.UDATE_GUI_EVENT == event.getEventType()) {
			ABRDesignerElement listeningElement = mListeningElement;

			// An element that is not displayed is skipped so hidden views are not rebuilt, and any
			// other event type is ignored.
			if (listeningElement.getStateManager().isDisplayed()) {
				listeningElement.updateGUI();
			}
		}
	}

	/**
	 * Marks the listened ruletest as modified.
	 */
	public void notifyChanged(NotificationBatch inNotificationBatch) {
		// The config flag controls only the debug print; the modified flag is set either way.
		if (mConfig.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)) {
			ADebug.println("Ruletest notification batch...");
		}

		mListenedElement.getStateManager().setModified(true);
	}
	
	/*
	 * Sends a model changed event for every change of the ruletest model
	 * that is not a simple notification.
	 */
	public void notifyChanged(Notification inNotification) {
		/* ignore simple notifies */
		if (isSimpleNotification(inNotification)) {
			return;
		}
		mListeningElement.sendArisModelChangedEvent();
	}	

}
