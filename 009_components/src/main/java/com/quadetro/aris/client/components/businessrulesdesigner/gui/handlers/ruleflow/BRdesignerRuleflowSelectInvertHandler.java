/*
 * Inverts the ruleflow selection: presentations that were unselected become selected and the rest
 * are deselected. getState is taken unchanged from getBasicStateForOpenedRuleflowPresentations.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.ArrayList;
import java.util.List;

public class BRdesignerRuleflowSelectInvertHandler extends ABRDesignerRuleflowHandler {

    public BRdesignerRuleflowSelectInvertHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        ISelectionController selectionController = getDesignerComponent().getDesignerDocument().getSelectionController();
        Presentation[] presentations = getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true);
        List toSelect = new ArrayList();
         // The unselected presentations must be collected before anything is deselected, because
         // isSelected would report false for all of them afterwards.
         for (Presentation p : presentations) {
             if (!p.isSelected())
                 toSelect.add(p);
         }
        // Everything is first deselected with false and then only the collected presentations are
        // selected with true. With five presentations of which two are selected, three end up
        // selected.
        selectionController.setSelection(presentations,false);
        selectionController.setSelection((Presentation[])toSelect.toArray(new Presentation[toSelect.size()]), true);
    }

    @Override
    public AGuiActionState getState(IClientEvent ae) {
        return getBasicStateForOpenedRuleflowPresentations();
    }
}
