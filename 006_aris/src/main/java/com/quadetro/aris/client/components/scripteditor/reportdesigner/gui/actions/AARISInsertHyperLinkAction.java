/*
 * Wires hyperlink insertion into the script editor's report designer actions: execute passes the
 * current action manager to a new AInsertHyperLinkAction and runs it, while both the toolbar state
 * and context-menu membership depend only on whether text is selected.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.AInsertHyperLinkAction;

public class AARISInsertHyperLinkAction extends AReportDesignerDefaultGuiAction {

    public AARISInsertHyperLinkAction(AScriptActionHandler scriptHandler) {
        super(scriptHandler);
    }

    @Override
    protected void execute(AARISActionManager actionManager) {
        // A new delegate is built on each call, so it always works on the manager passed in, which
        // the base execute refreshes from the selected panel first.
        AInsertHyperLinkAction iAction = new AInsertHyperLinkAction(actionManager);
        iAction.execute();
    }

    @Override
    protected AGuiActionState stateIfReportDesigner() {
        if (getActionManager().isTextSelected()) {
            return AGuiActionState.ACTIVE;
        } else {
            return AGuiActionState.INACTIVE;
        }
    }

    /**
     * Uses the same test as stateIfReportDesigner, so the context-menu entry appears exactly when
     * the action is active.
     */
    @Override
    public boolean addToContextMenu() {
        if (getActionManager().isTextSelected()) {
            return true;
        } else {
            return false;
        }
    }

}
