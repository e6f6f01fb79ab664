package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseEvent;

public class AEditTableCellAction extends AElementPropertyBaseAction {

    public AEditTableCellAction(AScriptActionHandler scriptHandler, MouseEvent event, INodeId[] nodeIds) {
        super(scriptHandler, event, nodeIds);
    }

    public AEditTableCellAction(AScriptActionHandler scriptHandler) {
        super(scriptHandler);
    }

    @Override
    protected void execute(AARISActionManager actionManager) {
        showPropertyDialog(actionManager, "ID_DLG_RD_PROPERTIES_TABLE",
                "ID_RD_PROPERTIES_TABLECELL");
    }

    @Override
    protected AGuiActionState stateIfReportDesigner() {
        if (!getEvent().isPopupTrigger()) {
            // when the menu is used then ensure that it might be
            // disabled if the action is incompatible to the selection
            if (getActionManager().isInsideTableCell() || getActionManager().isOneTableCellSelected()) {
                return AGuiActionState.ACTIVE;
            } else {
                // Returns INVISIBLE rather than INACTIVE, so a menu entry that does not fit the
                // selection is hidden instead of greyed out.
                return AGuiActionState.INVISIBLE;
            }
        } else {
            return super.stateIfReportDesigner();
        }
    }
}
