/*
 * Links a listened ruleflow element to a listening element, which the constructor asserts must
 * implement IBRDElementHasVocabulary. A GUI update event refreshes the listening element only
 * while it is displayed. A batch of model notifications marks the ruleflow modified and has the
 * listening element send a model changed event. Single notifications pass only through the simple
 * notification check.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.listeners;

import com.corticon.eclipse.core.util.NotificationBatch;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDElementHasVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.common.notify.Notification;

public class BRDesignerRuleflowChangeListener extends ABRDesignerElementChangeListener
{

    public BRDesignerRuleflowChangeListener(final ABRDesignerElement listenedElement, final ABRDesignerElement listeningElement)
    {
        super(listenedElement, listeningElement);

        ADebug.Assert(listeningElement instanceof IBRDElementHasVocabulary, "The listener BRD Element must implement IBRDesignerElementHasVocabulary!");
    }

    @Override
    public EBRDesignerElementListenerType getType()
    {
        return EBRDesignerElementListenerType.RULEFLOW_CHANGED_LISTENER;
    }

    @Override
    public BRDesignerRuleflow getListenedElement()
    {
        // The cast throws ClassCastException if the listener was built with a listened element
        // that is not a BRDesignerRuleflow.
        return (BRDesignerRuleflow) super.getListenedElement();
    }

    @Override
    public void invoke(final IBRDesignerElementEvent event)
    {
        // Only UDATE_GUI_EVENT is handled, and every other event type is ignored. The displayed
        // check keeps the listening element from rebuilding a GUI that is not on screen.
        if (EBRDesignerElementEventType.UDATE_GUI_EVENT == event.getEventType())
        {
            final ABRDesignerElement element = mListeningElement;

            if (element.getStateManager().isDisplayed())
            {
                element.updateGUI();
            }
        }
    }

    public void notifyChanged(final NotificationBatch notificationBatch)
    {
        // The listened ruleflow is flagged modified before the change event goes out, so anything
        // reacting to the event already sees the modified state.
        mListenedElement.getStateManager().setModified(true);

        mListeningElement.sendArisModelChangedEvent();
    }

    public void notifyChanged(final Notification notification)
    {
        if (isSimpleNotification(notification))
        {
            return;
        }
    }
}
