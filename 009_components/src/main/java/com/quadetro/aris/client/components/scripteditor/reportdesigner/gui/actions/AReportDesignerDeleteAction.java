/*
 * Deletes the selected group, choosing a removal action by group type, and then clears the
 * selected text of the active text pane. Sections, data tables and all other groups each get their
 * own remove action, which is given the group and run only if it reports itself enabled. The
 * action's state depends solely on whether the report designer handler allows deletion.
 */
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

/**
 * Implementation of a "Delete" operation. Deletes the selected section in a report or the selected
 * text inside a text pane
 */
public class AReportDesignerDeleteAction extends AReportDesignerDefaultGuiAction
{
    public AReportDesignerDeleteAction(AScriptActionHandler scriptHandler)
    {
        super(scriptHandler);
    }

    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
        return isEnabled(m_scriptHandler) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    @Override
    protected void execute(AARISActionManager actionManager)
    {
        // The text pane is read before any group removal runs, so the text clearing below uses the
        // pane that was active when the action started.
        AReportTextPane reportTextPane = getActionManager().getActivTextPane();
        if (getActionManager().isGroupSelected())
        {
            AGroup activeGroup = getActionManager().getActiveGroup();
            // Type order matters: sections and data tables are tested before the generic fallback,
            // so each gets its specific removal; the section removal is built with the whole
            // action manager, the others only with its locale.
            if (activeGroup instanceof ASection)
            {
                ARemoveSection section = new ARemoveSection(
                    getActionManager());
                section.setData((ASection) activeGroup);
                // A remove action that reports itself disabled is skipped silently, leaving the
                // group in place.
                if (section.isEnabled())
                {
                    section.execute();
                }
            }
            else
            // Data tables are removed by their own action
            if (activeGroup instanceof ADataTable)
            {
                ARemoveDataTableAction tableAction =
                    new ARemoveDataTableAction(getActionManager().getLocale());
                tableAction.setData((ADataTable) activeGroup);
                if (tableAction.isEnabled())
                {
                    tableAction.execute();
                }
            }
            else
            {
                // Fallback for any group that is neither a section nor a data table.
                ARemoveGroupAction action = new ARemoveGroupAction(getActionManager().getLocale());
                action.setData(activeGroup);
                if (action.isEnabled())
                {
                    action.execute();
                }
            }
        }
        // Runs whether or not a group was removed; replacing the selection with an empty string
        // deletes the selected text and inserts nothing when only a caret is set.
        if (reportTextPane != null)
        {
        	reportTextPane.replaceSelection("");
        }
    }

    /**
     * Shared with the cut-group action, which adds its own structure-element check on top of this
     * one.
     */
    public static boolean isEnabled(IScriptActionHandler actionHandler)
    {
        return actionHandler.getReportDesignerActionHandler().isDeleteEnabled();
    }

}
