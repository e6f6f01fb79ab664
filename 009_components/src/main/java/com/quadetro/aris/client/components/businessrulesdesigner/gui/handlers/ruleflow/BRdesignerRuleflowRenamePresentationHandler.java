/*
 * Starts in-place renaming of the selected ruleflow presentation through the pane's direct edit
 * controller. execute takes the first selected presentation and starts editing only if that
 * presentation offers an editable item. getState enables the action for a writable ruleflow with
 * only node presentations selected, and greys it otherwise.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRdesignerRuleflowRenamePresentationHandler extends ABRDesignerRuleflowHandler {

    public BRdesignerRuleflowRenamePresentationHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        Presentation presentationForDirektEdit = getEditablePresentation();
        // A presentation without an editable item leaves execute with no effect.
        if (null == presentationForDirektEdit) {
            return;
        }
        getDesignerComponent().getDesignerPane().getDirectEditController().startDirectEdit(presentationForDirektEdit, false, null);
    }

    @Override
    public AGuiActionState getState(IClientEvent ae) {
        // Unlike the other handlers, a failed condition here gives INACTIVE, so the action stays
        // visible.
        return isOnlyNodePresentationSelected() && super.getSelectedRuleflow().getStateManager().isWritable() ?
                getStateForSelectionRequiredPresentation() :
                AGuiActionState.INACTIVE;
    }

    private Presentation getEditablePresentation() {
        // Only the first selected presentation is considered for editing.
        Presentation presentation = getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations()[0];
        return null == presentation.getDirectEditHandler().getEditableItem(null) ?
                null :
                presentation;
    }
}
