/*
 * Wizard page in the OIS role import where the user picks the group that receives the roles. It
 * wraps an ABrowseGroupPanel whose dialog input is derived from the import action input, and it
 * asks that panel whether the choice is valid. The chosen group is written into
 * ARoleImportActionInput, where the finish step reads it. getGuiPanel must run before
 * isInValidState or saveUserSelection, because both cast m_Panel.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.roleimport;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.pages.AImportBasePage;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ABrowseGroupPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

/**
 * "Choose User Group" page to get a ARIS user group for role import.
 *
 */
public class AChooseGroupForOISRolesPage extends AImportBasePage {

    /**
     * The ActionInputForBrowseDlg is only valid for the ABrowseGroupPanel.
     */
    private static class ActionInputForBrowseDlg extends
            AExtensionDialogInput {

        /**
         * Copies client component, selected node and bundle from the import input and passes false
         * as the last argument.
         */
        private ActionInputForBrowseDlg(IImportActionInput actionInput) {
            super(actionInput.getClientComponent(),
                    actionInput.getSelectedNode(),
                    actionInput.getBundle(), false);
        }

    }

    public AChooseGroupForOISRolesPage(ARoleImportActionInput actionInput) {
        super("DLG.IMPORT_OIS_ROLES.CHOOSE_GROUP_PAGE.PAGETITLE.DBT", actionInput); //$NON-NLS-1$
    }

    /**
     * Creates and lays out the browse panel only once, stores it in m_Panel, then lets the base
     * class return it.
     */
    public APanel getGuiPanel() {
        if (null == m_Panel) {
            ABrowseGroupPanel fakedPanel = new ABrowseGroupPanel(new AChooseGroupForOISRolesPage.ActionInputForBrowseDlg(
                            getImportActionInput()));
            fakedPanel.createGUI();
            m_Panel = fakedPanel;
        }
        return super.getGuiPanel();
    }

    public String getHelpId() {
        return getBundle().getString("HID.IMPORT_OIS_ROLES.CHOOSE_GROUP_PAGE.HLP"); //$NON-NLS-1$
    }

    public boolean isInValidState() {
        return ((ABrowseGroupPanel)m_Panel).isInValidState();
    }

    /**
     * Stores the picked group in the shared action input, where handleFinish reads it with
     * getGroup.
     */
    public void saveUserSelection() {
        INodeId selectedGroup = ((ABrowseGroupPanel)m_Panel).getGroup();
        ((ARoleImportActionInput)getImportActionInput()).setGroup(selectedGroup);
    }
}
