/*
 * Keeps a rulesheet's listeners in step with changes to its model.
 * notifyChanged(NotificationBatch) drops batches that do not belong to the listened element's
 * model API. For a matching batch it marks the rulesheet modified and sends one event to the
 * listening elements. A separate listening element gets a validate-and-update event; when the
 * rulesheet listens to itself it gets a scope-GUI event. It then fires the model-changed event.
 * invoke handles those two event kinds: a separate element revalidates its model API and refreshes
 * its GUI if opened, and the rulesheet itself refreshes its scope tree.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners;

import com.corticon.eclipse.core.IModelAPI;
import com.corticon.eclipse.core.util.CcUtil;
import com.corticon.eclipse.core.util.NotificationBatch;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDElementHasVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope.BRDesignerRulesheetScopeTree;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.common.notify.Notification;

public class BRDesignerRulesheetChangeListener extends ABRDesignerElementChangeListener {

	public BRDesignerRulesheetChangeListener(ABRDesignerElement listenedElement, ABRDesignerElement listeningElement) {
		super(listenedElement, listeningElement);
		// Precondition: the listening element must implement IBRDElementHasVocabulary. The check
		// runs only through ADebug.Assert, not as a cast or a thrown exception.
		ADebug.Assert(listeningElement instanceof IBRDElementHasVocabulary, "The listener BRD Element must implement IBRDesignerElementHasVocabulary!");
	}

	@Override
	public EBRDesignerElementListenerType getType() {
		return EBRDesignerElementListenerType.RULESHEET_CHANGED_LISTENER;
	}

	@Override
	public BRDesignerRulesheet getListenedElement() {
		return (BRDesignerRulesheet)super.getListenedElement();
	}

	@Override
	public void invoke(IBRDesignerElementEvent event) {
		// Runs before the event type is checked, so every invoked event marks the listened element
		// modified, including event types that are otherwise ignored.
		mListenedElement.getStateManager().setModified(true);
		// Reference identity selects the role. A different element listening to this rulesheet
		// takes the validate path; the rulesheet listening to itself takes the scope path.
		if (mListenedElement != mListeningElement) {
			EBRDesignerElementEventType evtType = event.getEventType();
			if (EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT == evtType) {
				if(EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
					ADebug.println("        VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT - Rulesheet");
				}
				//Update RulesheetVocabulary
				mListeningElement.getOperations().validateCorticonModelAPI();
				// Validation above runs even for a closed element; only the GUI refresh is skipped
				// when it is not opened.
				if(mListeningElement.isOpened()){
					mListeningElement.updateGUI();
				}
			}
		} else {
			EBRDesignerElementEventType evtType = event.getEventType();
			if (EBRDesignerElementEventType.UPDATE_RULESHEET_SCOPE_GUI_EVENT == evtType) {
				BRDesignerRulesheetScopeTree scopeTree = getListenedElement().getScope();
				// The rulesheet may have no scope tree; in that case the event has no effect
				// beyond the modified flag.
				if (null != scopeTree) {
					scopeTree.updateGUI();
				}
			}
		}
	}


	public void notifyChanged(NotificationBatch batch) {
		if(EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
			ADebug.println("Rulesheet notification batch...");
		}
		IModelAPI mapi = getListenedElementModelAPI();
		// A null model API or a batch that belongs to another model is ignored completely: no
		// modified flag, no events and no model-changed event.
		if (null != mapi && CcUtil.isMyNotificationBatch(mapi, batch)) {
			mListenedElement.getStateManager().setModified(true);
			if (mListenedElement != mListeningElement) {
				mListenedElement.notifyListeningElements(
						EBRDesignerElementListenerType.RULESHEET_CHANGED_LISTENER,
						EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT.createEvent(mListenedElement)
					);
			} else {
				mListenedElement.notifyListeningElements(
					EBRDesignerElementListenerType.RULESHEET_CHANGED_LISTENER,
					EBRDesignerElementEventType.UPDATE_RULESHEET_SCOPE_GUI_EVENT.createEvent(mListenedElement)
				);
			}
			// Sent only after the listener notification above, and only for batches accepted by
			// the check at the start.
			mListeningElement.sendArisModelChangedEvent();
		}
	}

	public void notifyChanged(Notification notification) {
		if (isSimpleNotification(notification)) {
			/* empty for now */
		}
	}

}
