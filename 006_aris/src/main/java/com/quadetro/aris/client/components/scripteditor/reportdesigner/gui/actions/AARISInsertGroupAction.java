/*
 * Creates a new group in the editor panel that holds the active text pane, using the report
 * designer's ACreateGroup. execute does nothing when there is no active pane or the pane has no
 * parent editor panel, the same conditions that stateIfReportDesigner checks last. The state is
 * inactive while a table component, table cell content, a single table cell or a group is
 * selected, or inside a page header or footer. isEnabled is true only for ACTIVE.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ACreateGroup;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;

/**
 * <p>
 * This action creates a new group in the editor panel of the
 * active text pane in the ARIS Script Editor.
 * </p>
 */
public class AARISInsertGroupAction extends AReportDesignerDefaultGuiAction
{

    public AARISInsertGroupAction(AScriptActionHandler arisScriptActionHandler)
    {
        super(arisScriptActionHandler);
    }

    protected void execute(AARISActionManager arisActionManager)
    {
        AReportTextPane textPane = arisActionManager.getActivTextPane();
        AEditorPanel editorPanel;

        if (textPane != null)
        {
            editorPanel = textPane.getParentEditorPanel();
            if (editorPanel != null)
            {
                // A new ACreateGroup is built on each execute and given the editor panel in which
                // the group is created.
                ACreateGroup action = new ACreateGroup(arisActionManager);
                action.execute(editorPanel);
            }
        }
    }

    protected AGuiActionState stateIfReportDesigner()
    {
        AARISActionManager arisActionManager = getActionManager();
        // Unlike the data table action, a single selected table cell also disables group creation.
        if (arisActionManager.isTableComponentSelected() ||
            arisActionManager.isTableCellContentSelected() ||
            arisActionManager.isOneTableCellSelected() ||
            arisActionManager.isGroupSelected() ||
            arisActionManager.isInsidePageHeaderOrFooter())
            return AGuiActionState.INACTIVE;

        AReportTextPane textPane = getActionManager().getActivTextPane();
        // Active only when the pane that execute would use exists and has a parent editor panel.
        if (textPane != null && textPane.getParentEditorPanel() != null)
            return AGuiActionState.ACTIVE;

        return AGuiActionState.INACTIVE;
    }

    public boolean isEnabled()
    {
        return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
    }

}
