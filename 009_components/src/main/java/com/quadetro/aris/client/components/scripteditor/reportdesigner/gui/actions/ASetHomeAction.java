/*
 * Moves keyboard focus to the initial text pane of the first group in the report designer panel,
 * using the group's header when it has one and its body otherwise. It is always available while a
 * report designer canvas is selected.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;

/**
 * Implements an operation moving the focus to the initial text pane
 * of the first group in the report.
 */
public class ASetHomeAction extends AReportDesignerDefaultGuiAction
{
    public ASetHomeAction(AScriptActionHandler scriptHandler)
    {
        super(scriptHandler);
    }

    @Override
    protected void execute(AARISActionManager actionManager)
    {
        AReportDesignerPanel reportDesignerPanel = getActionManager().getReportDesignerPanel();
        // An empty report has no group at index 0, so the action does nothing instead of asking
        // for a missing index.
        if (reportDesignerPanel.getGroupCount() > 0)
        {
            AGroup anyGroup = reportDesignerPanel.getGroupAt(0);
            // Guards against a null entry at index 0; focus is then left where it was.
            if (anyGroup != null)
            {
                // Header before body: for a group with both, focus lands in the header's first
                // text pane; only a header-less group focuses its body.
                if (anyGroup.getHeader() != null)
                {
                    anyGroup.getHeader().getInitialTextPane().requestFocus();
                }
                else
                {
                    anyGroup.getBody().getInitialTextPane().requestFocus();
                }
            }
        }
    }

    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
        // Needs no further check here, since execute already handles an empty report.
        return AGuiActionState.ACTIVE;
    }
}
