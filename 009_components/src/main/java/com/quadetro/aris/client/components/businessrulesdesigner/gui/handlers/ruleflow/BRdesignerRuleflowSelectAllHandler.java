/*
 * Selects every presentation in the ruleflow document by passing the presentation controller's
 * full list to the selection controller. getState is taken unchanged from the base handler's
 * getBasicStateForOpenedRuleflowPresentations.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRdesignerRuleflowSelectAllHandler extends ABRDesignerRuleflowHandler {


    public BRdesignerRuleflowSelectAllHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        // The same getPresentations(true) list is used by the other select handlers in this
        // package, so they all choose from the same candidates.
        getDesignerComponent().getDesignerDocument().getSelectionController().setSelection(getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true),true);
    }

    @Override
    public AGuiActionState getState(IClientEvent ae) {
        return getBasicStateForOpenedRuleflowPresentations();
    }
}
