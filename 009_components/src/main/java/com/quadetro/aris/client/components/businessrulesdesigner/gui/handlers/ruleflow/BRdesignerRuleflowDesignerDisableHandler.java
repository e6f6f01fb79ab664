/*
 * Flips the enabled flag on the activity nodes behind the selected node presentations and then
 * sends an event to the component. getState offers the action only for a writable ruleflow in
 * which only node presentations are selected and isPresentationEnabled holds. In every other case
 * the action is hidden, not merely greyed.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRdesignerRuleflowDesignerDisableHandler extends ABRDesignerRuleflowHandler {

    public BRdesignerRuleflowDesignerDisableHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        // The flags are changed before the event is sent, so the event follows the updated nodes.
        disableSelectedPresentations();
        sendArisEvent(7804);
    }

    @Override
    public AGuiActionState getState(IClientEvent ae) {
        BRDesignerRuleflow currentRuleflow = getSelectedRuleflow();
        // A missing ruleflow and a failed condition both give INVISIBLE. Only when every condition
        // passes does the state come from getStateForSelectionRequiredPresentation.
        return null == currentRuleflow ?
                AGuiActionState.INVISIBLE :
                isOnlyNodePresentationSelected() && isPresentationEnabled() && currentRuleflow.getStateManager().isWritable() ?
                        getStateForSelectionRequiredPresentation() :
                        AGuiActionState.INVISIBLE;
    }

    /**
     * Toggles the enabled state of the activity nodes behind the selected node presentations.
     */
    private void disableSelectedPresentations() {
        Presentation[] presentations = getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations();
        // Selected presentations that are not node presentations are skipped.
        for (Presentation presentation : presentations) {
            if (presentation instanceof NodePresentation) {
                // The local holds the node's current flag and the next line stores its negation,
                // so true becomes false and false becomes true.
                boolean disable = ((ActivityShape)((NodePresentation)presentation).getNativeDataHandler().getNativeData()).getActivityNode().isEnabled();
                ((ActivityShape)((NodePresentation)presentation).getNativeDataHandler().getNativeData()).getActivityNode().setEnabled(!disable);
            }
        }
    }
}
