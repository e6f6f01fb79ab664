/*
 * Extends the ruleflow selection to every presentation of the exact type already selected,
 * treating edges, rulesheets and subflows separately. execute tries the base-class tests in order
 * and runs only the first one that accepts the selection, filtering all presentations by meta info
 * class. getState hides the action without a selected ruleflow. Otherwise it enables the action
 * only when the ruleflow is writable and one of the same three tests accepts the selection.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowEdgeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowSubflowNodeMetaInfo;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.ArrayList;
import java.util.List;

public class BRdesignerRuleflowSelectAllOfTypeHandler extends ABRDesignerRuleflowHandler {

    public BRdesignerRuleflowSelectAllOfTypeHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        ISelectionController selectionController = getDesignerComponent().getDesignerDocument().getSelectionController();
        Presentation[] selectedPresentations = selectionController.getSelectedPresentations();
        Presentation[] presentations = getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true);
        List toSelect = new ArrayList();

        // Only the first accepting test runs, and if none accepts, the selection is not touched.
        if (isKindEdge(selectedPresentations)) {
            for (Presentation p : presentations) {
                if (p.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo)
                          toSelect.add(p);
            }
            selectionController.setSelection((Presentation[])toSelect.toArray(new Presentation[toSelect.size()]), true);
        } else if (isTypeRulesheet(selectedPresentations)) {
            for (Presentation p : presentations) {
                if (p.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo)
                    toSelect.add(p);
            }
            selectionController.setSelection((Presentation[])toSelect.toArray(new Presentation[toSelect.size()]), true);
        } else if (isTypeSubflow(selectedPresentations)) {
            for (Presentation p : presentations) {
                if (p.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo)
                    toSelect.add(p);
            }
            selectionController.setSelection((Presentation[])toSelect.toArray(new Presentation[toSelect.size()]), true);
        }

    }

    @Override
    public AGuiActionState getState(IClientEvent ae) {
        BRDesignerRuleflow currentRuleflow = getSelectedRuleflow();
        if (null == currentRuleflow) {
            return AGuiActionState.INVISIBLE;
        } else {
            // The three tests match the branches of execute, so the action is active exactly when
            // execute would change the selection in a writable ruleflow.
            return (currentRuleflow.getStateManager().isWritable() &&
                    (isTypeRulesheet(getSelectedPresentations()) ||
                      isTypeSubflow(getSelectedPresentations()) ||
                       isKindEdge(getSelectedPresentations())))
                    ?
                    AGuiActionState.ACTIVE :
                    AGuiActionState.INACTIVE;
        }
    }
}
