/*
 * Re-enables disabled ruleflow activities. getState shows the action only for a writable ruleflow
 * whose non-empty selection has no edges and whose first activity is disabled. execute marks the
 * activity node of every selected node presentation as enabled, then broadcasts event 7804 so
 * handlers listing that id can refresh.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuleflowDesignerEnableHandler extends
        ABRDesignerRuleflowHandler {

    public BRDesignerRuleflowDesignerEnableHandler(BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        // Every selected NodePresentation is enabled, even though getState examined only the first
        // one.
        enablePresentation();

        // sendArisEvent
        sendArisEvent(7804);
    }

    public AGuiActionState getState(IClientEvent event) {
        AGuiActionState state;
        BRDesignerRuleflow rf = getSelectedRuleflow();
        if (null == rf) {
            state = AGuiActionState.INVISIBLE;
        } else {
            // Short-circuit order matters. isOnlyNodePresentationSelected must hold before
            // isPresentationEnabled indexes element 0, so an empty selection gives INVISIBLE
            // instead of an index error. Any failed condition hides the action rather than
            // disabling it.
            state = ((isOnlyNodePresentationSelected())
                    && (!isPresentationEnabled()) && (rf.getStateManager()
                    .isWritable())) ? AGuiActionState.ACTIVE
                    : AGuiActionState.INVISIBLE;

        }

        return state;
    }

    /**
     * Set enabled property of Presentation.
     * 
     */
    private void enablePresentation() {

        for (Presentation presentation : getDesignerComponent()
                .getDesignerDocument().getSelectionController()
                .getSelectedPresentations()) {
            if (presentation instanceof NodePresentation) {
                // The native data of a node presentation is taken to be an ActivityShape; the
                // enabled flag is set on its activity node.
                ActivityShape activityShape = (ActivityShape) presentation
                        .getNativeDataHandler().getNativeData();
                activityShape.getActivityNode().setEnabled(true);
            }
        }
    }
}
