/*
 * Lets the user choose a data field in AInsertDataFieldWizard and inserts it into the active text
 * pane through the report designer's AInsertDataFieldAction. The constructor sets the action's
 * menu title from the script editor bundle for the interface locale. execute returns without doing
 * anything unless there is an active group with assigned data, and it tells the wizard whether the
 * active pane's editor panel is iterated by that group. In this class the enablement logic sits in
 * isEnabled, and stateIfReportDesigner only maps its result to ACTIVE or INACTIVE, the reverse of
 * the other actions here.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertDataFieldWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisDataField;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.reportdesigner.client.gui.actions.AInsertDataFieldAction;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/**
 * <p>
 * this is an action which opens the insert data field wizard and inserts the
 * chosen data field via the report designer component.
 * </p>
 */
public class AARISInsertDataFieldAction extends AReportDesignerDefaultGuiAction
{
    public AARISInsertDataFieldAction(AScriptActionHandler arisScriptActionHandler)
    {
        super(arisScriptActionHandler);
        // Sets the NAME value, the display title, from the bundle key for this action.
        putValue(NAME, AScriptEditorBundle.getBundle(arisScriptActionHandler.getInterfaceLocale()).getString("AARISInsertDataFieldAction.Title.MNI"));
    }

    protected void execute(AARISActionManager arisActionManager)
    {
        AInsertDataFieldAction insertDataFieldAction;

        AGroup activeGroup = getActionManager().getActiveGroup();

        if (activeGroup == null)
            return;

        // The wizard browses the group's assigned data, so a group without any makes execute stop
        // here.
        if (activeGroup.getModel().getAssignedData() == null)
            return;

        boolean isInIteration = activeGroup.isInIteration(AComponentHierarchyHelper.getEditorPanelAncestor(getActionManager().getActivTextPane()));

        AInsertDataFieldWizard wizard = new AInsertDataFieldWizard(getActionManager().getScriptInfo(),
                                                                   m_scriptHandler, activeGroup, isInIteration);
        // Yields null when no field is chosen, which leaves the document unchanged.
        AFieldAndParameters fieldAndParas = wizard.showDialog();
        if (fieldAndParas != null)
        {
            insertDataFieldAction = new AInsertDataFieldAction(getActionManager());

            // Initialize the reference (and query-ID) so that the reference can be displayed
            // and handled correctly.
            fieldAndParas.initRefQueryID();

            // Wraps the chosen field and its parameters with the action manager's locale so the
            // report designer can insert it as a data field.
            AArisDataField dataField = new AArisDataField(arisActionManager.getLocale(), fieldAndParas);
            insertDataFieldAction.actionPerformed(dataField);
        }
    }

    protected AGuiActionState stateIfReportDesigner()
    {
        if (isEnabled())
            return AGuiActionState.ACTIVE;
        return AGuiActionState.INACTIVE;
    }

    public boolean isEnabled()
    {
        AARISActionManager arisActionManager = getActionManager();
        // Disabled when a group is selected, or inside a page header or footer that is not a
        // report page header or footer; a report page header or footer still passes this check.
        if (arisActionManager.isGroupSelected() ||
            (arisActionManager.isInsidePageHeaderOrFooter() && !arisActionManager.isInsideReportPageHeaderOrFooter()))
            return false;

        AReportTextPane activeTextPane = arisActionManager.getActivTextPane();
        // Passing the checks above still requires both an active text pane and an active group.
        if (activeTextPane != null)
        {
            AGroup activeGroup = arisActionManager.getActiveGroup();
            return activeGroup != null;
        }

        return false;
    }
}
