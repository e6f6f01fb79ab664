/*
 * Runs AInsertDataTableWizard for the active group and inserts the resulting ADataTable into that
 * group, at the editor panel of the active text pane. The wizard is told whether that editor panel
 * is iterated by the group. The state is active only when no table component, table cell content
 * or group is selected, the context is outside page headers and footers, and there is an active
 * group; execute also needs an active text pane.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertDataTableWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/**
 * <p>
 * This action opens the insert data table wizard and inserts the
 * resulting table into the active group in the ARIS Script Editor.
 * </p>
 */
public class AARISInsertDataTableAction extends AReportDesignerDefaultGuiAction
{

    public AARISInsertDataTableAction(AScriptActionHandler arisScriptActionHandler)
    {
        super(arisScriptActionHandler);
    }

    protected void execute(AARISActionManager arisActionManager)
    {
        ADataTable dataTable;
        AGroup activeGroup = arisActionManager.getActiveGroup();
        // Requires an active group and an active text pane.
        if (activeGroup == null || arisActionManager.getActivTextPane() == null)
            return;

        // The editor panel of the active pane both decides the iteration flag for the wizard and
        // marks where the table is inserted.
        AEditorPanel editorPanel = arisActionManager.getActivTextPane().getParentEditorPanel();

        AInsertDataTableWizard wizard = new AInsertDataTableWizard(
                m_scriptHandler, activeGroup, activeGroup.isInIteration(editorPanel));

        // Yields null when no table is built, in which case nothing is inserted.
        dataTable = wizard.showDialog();

        if (dataTable != null)
        {
            dataTable.insertThisToParentGroup(activeGroup, editorPanel);
        }
    }

    protected AGuiActionState stateIfReportDesigner()
    {
        AARISActionManager arisActionManager = getActionManager();
        // Any table or group selection, or a page header or footer context, makes the state
        // INACTIVE before the active group is checked.
        if (arisActionManager.isTableComponentSelected() || arisActionManager.isTableCellContentSelected() || arisActionManager.isGroupSelected() || arisActionManager.isInsidePageHeaderOrFooter())
            return AGuiActionState.INACTIVE;

        return (getActionManager().getActiveGroup() != null) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    public boolean isEnabled()
    {
        // True only when stateIfReportDesigner yields ACTIVE.
        return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
    }
}
