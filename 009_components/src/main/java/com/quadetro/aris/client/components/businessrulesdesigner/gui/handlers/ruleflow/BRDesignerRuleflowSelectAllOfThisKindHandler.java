/*
 * Widens the ruleflow selection to every presentation of the same kind as the current selection.
 * execute reads the selection, runs only the first branch whose base-class test accepts it,
 * collects the matching presentations by the class of their meta info, and hands them to the
 * selection controller. getState hides the action when no ruleflow is selected. Otherwise it
 * enables the action only when the ruleflow is writable and isSelectedOneKind holds.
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

public class BRDesignerRuleflowSelectAllOfThisKindHandler extends ABRDesignerRuleflowHandler {

    public BRDesignerRuleflowSelectAllOfThisKindHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        ISelectionController selectionController = getDesignerComponent().getDesignerDocument().getSelectionController();
        Presentation[] selectedPresentations = selectionController.getSelectedPresentations();
        // The kind is judged from the selection read above, while the candidates to select come
        // from the presentation controller's full list.
        Presentation[] presentations = getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true);
        List toSelect = new ArrayList();

        // Only the first matching branch runs, so a selection accepted by isKindEdge never reaches
        // the node branches. If no test matches, setSelection is not called and the selection
        // stays as it was.
        if (isKindEdge(selectedPresentations)) {
            for (Presentation p : presentations) {
                if (p.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo)
                          toSelect.add(p);
            }
            // The raw list is copied into a Presentation array sized to its count, because
            // setSelection takes an array.
            selectionController.setSelection((Presentation[])toSelect.toArray(new Presentation[toSelect.size()]), true);

        } else if (isTypeRulesheet(selectedPresentations) || isTypeSubflow(selectedPresentations)) {
            for (Presentation p : presentations) {
                if (p.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo || p.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo)
                          toSelect.add(p);
            }
            selectionController.setSelection((Presentation[])toSelect.toArray(new Presentation[toSelect.size()]), true);

        } else if (isKindRulesheetSubFlow(selectedPresentations)) {
            for (Presentation p : presentations) {
                if (!(p.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo))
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
            // A read-only ruleflow keeps the action visible but inactive.
            return (currentRuleflow.getStateManager().isWritable() && isSelectedOneKind()) ?
                    AGuiActionState.ACTIVE :
                    AGuiActionState.INACTIVE;
        }
    }
}
