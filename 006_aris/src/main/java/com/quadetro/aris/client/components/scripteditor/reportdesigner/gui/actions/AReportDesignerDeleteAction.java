package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveGroupAction;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveSection;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.ASection;

public class AReportDesignerDeleteAction extends AReportDesignerDefaultGuiAction {

    public AReportDesignerDeleteAction(AScriptActionHandler scriptHandler) {
        super(scriptHandler);
    }

    @Override
    protected AGuiActionState stateIfReportDesigner() {
        if (isEnabled(m_scriptHandler)) {
            return AGuiActionState.ACTIVE;
        } else {
            return AGuiActionState.INACTIVE;
        }
    }

    @Override
    protected void execute(AARISActionManager actionManager) {
        // Read before any group is removed, so the text step works on the pane that was active
        // when the delete began.
        AReportTextPane activePane = getActionManager().getActivTextPane();
        if (getActionManager().isGroupSelected()) {
            AGroup group = getActionManager().getActiveGroup();
            // Sections, data tables and other groups go through their own remove actions and are
            // skipped when those are disabled.
            if (group instanceof ASection) {
                ARemoveSection removeAction = new ARemoveSection(getActionManager());
                removeAction.setData((ASection) group);
                if (removeAction.isEnabled()) {
                    removeAction.execute();
                }
            } else if (group instanceof ADataTable) {
                // Data tables go through ARemoveDataTableAction, which asks for confirmation and
                // stays disabled when the table is the designer's only group.
                ARemoveDataTableAction removeAction = new ARemoveDataTableAction(getActionManager().getLocale());
                removeAction.setData((ADataTable) group);
                if (removeAction.isEnabled()) {
                    removeAction.execute();
                }
            } else {
                ARemoveGroupAction removeAction = new ARemoveGroupAction(getActionManager().getLocale());
                removeAction.setData(group);
                if (removeAction.isEnabled()) {
                    removeAction.execute();
                }
            }
        }
        // Runs whether or not a group was removed, so a delete with both a selected group and
        // selected text does both.
        if (activePane != null) {
            activePane.replaceSelection("");
        }
    }

    public static boolean isEnabled(IScriptActionHandler actionHandler) {
        return actionHandler.getReportDesignerActionHandler().isDeleteEnabled();
    }

}
