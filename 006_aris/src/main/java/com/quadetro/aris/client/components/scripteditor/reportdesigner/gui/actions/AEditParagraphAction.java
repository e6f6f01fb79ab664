package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseEvent;

public class AEditParagraphAction extends AElementPropertyBaseAction {

    public AEditParagraphAction(AScriptActionHandler scriptHandler, MouseEvent event, INodeId[] nodeIds) {
        super(scriptHandler, event, nodeIds);
    }

    public AEditParagraphAction(AScriptActionHandler scriptHandler) {
        super(scriptHandler);
    }

    @Override
    protected void execute(AARISActionManager actionManager) {
        // Only these two resource ids differ from the table-cell edit action.
        showPropertyDialog(actionManager, "ID_DLG_RD_PROPERTIES_PARAGRAPH",
                "ID_RD_PROPERTIES_PARAGRAPH");
    }

}
