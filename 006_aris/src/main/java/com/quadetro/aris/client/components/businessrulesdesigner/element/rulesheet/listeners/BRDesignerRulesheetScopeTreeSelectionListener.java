/*
 * Turns each selection change in a rulesheet scope tree into a client event, sent through the
 * designer component's container event controller.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope.BRDesignerRulesheetScopeTree;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class BRDesignerRulesheetScopeTreeSelectionListener implements TreeSelectionListener {
    
    private BRDesignerRulesheetScopeTree mScopeTree;
    /**
     * Created once in the constructor with id 7809, then reused for every selection change.
     */
    private IClientEvent mSelectionChangedEvent;

    public BRDesignerRulesheetScopeTreeSelectionListener(BRDesignerRulesheetScopeTree brdRulesheetScopeTree) {
        mScopeTree = brdRulesheetScopeTree;
        mSelectionChangedEvent = AClientEventFactory.createEvent(
            7809, mScopeTree.getBRDesignerComponent());
    }

    public void valueChanged(TreeSelectionEvent treeselectionevent) {
        // The TreeSelectionEvent is not inspected, so the same event object is sent whether nodes
        // were selected or deselected.
        mScopeTree.getBRDesignerComponent().getContainer().getEventController().sendEvent(mSelectionChangedEvent);
    }
    
}
