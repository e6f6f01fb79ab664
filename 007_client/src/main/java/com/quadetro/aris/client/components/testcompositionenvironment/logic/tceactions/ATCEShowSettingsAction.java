/*
 * Shows the current test-composition settings in the new-wizard dialog when the tree root is
 * chosen. The action is offered only when the first selected node is an ATCENodeId of kind
 * TCE_TREE_ROOT. execute additionally needs at least one node and a loaded project. It takes data
 * extracted from the ATCESettings singleton and passes it, with the flag true, to
 * ATCENewWizardDialog.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.ATCENewWizardDialog;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ATCEShowSettingsAction extends ATCEAction {

    public ATCEShowSettingsAction(String p_Label, char p_Mnemonic, Icon p_Icon, String p_ToolTip, ATCEComponent p_Component, int p_Position, INodeId[] p_NodeIds) {
        super(p_Label, p_Mnemonic, p_Icon, p_ToolTip, p_Component, p_Position, p_NodeIds);
    }

    @Override
    protected void execute() {
        // Node kind and type are not rechecked here, so this relies on shouldShowAction having
        // limited the action to the root. Without a loaded project nothing happens.
        if (m_nodeIds != null && m_nodeIds.length > 0 && m_component.isProjectLoaded()) {
            ATCESettings settings = ATCESettings.getInstance();
            // The dialog receives this extracted ANewWizardData instead of the ATCESettings
            // instance itself.
            ANewWizardData settingsCopy = settings.extractDataForPresentation();

            // show dialog and pass settings
            ATCENewWizardDialog dialog = new ATCENewWizardDialog(m_component, settingsCopy, true);
            dialog.showDialog();
        }
    }

    @Override
    protected boolean shouldShowAction(INodeId[] p_Nodes) {
        if (p_Nodes != null && p_Nodes.length > 0) {
            if (p_Nodes[0] instanceof ATCENodeId) {
                ANodeKind nodeKind = ((ATCENodeId) p_Nodes[0]).getNodeKind();
                // For example, a root node shows the action, and any other TCE node kind hides it.
                return nodeKind == ANodeKind.TCE_TREE_ROOT;
            }
        }

        return false;
    }

}
