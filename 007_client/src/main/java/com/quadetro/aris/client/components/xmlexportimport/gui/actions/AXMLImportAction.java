package com.quadetro.aris.client.components.xmlexportimport.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.AImportWizardHandler;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLImportEngine;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLImportModel;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLImportModel;
import com.quadetro.aris.client.components.xmlexportimport.testid.AXMLExportImportDialogID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.framework.gui.dialog.AWizard;

/**
 * Implements the ImportAction of the XMLImport/Export-Action
 *
 */
public class AXMLImportAction extends AXMLBaseAction
{
    /**
     * Set when the wizard does not succeed and never reset afterwards.
     */
    private boolean m_cancelled = false;

    /**
     * Creates a new XMLImportAction
     *
     * @param a_nAH the Actionhelper
     * @param ax_actionResourceID the resource bundle key, with the suffix (e.g. <code>_TTP for tool tip, _DESC for short description</code>)
     */
    public AXMLImportAction(final ANodeActionHelper a_nAH, final String ax_actionResourceID) {
        super(a_nAH, ax_actionResourceID, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleAction() {
        IXMLImportModel model = new AXMLImportModel(getActionHelper());

        if (false == this.handlePermissionsCheck(model))
        {
            return;
        }
        else
        {

            AImportWizardHandler wizard = new AImportWizardHandler(model, getDialogTitle(), getActionResourceID());

            boolean success = new AWizard(getActionHelper().getActionInput().getClientComponent().getParentFrame(), wizard)
                    .startDialog(AXMLExportImportDialogID.XML_EXPORT_IMPORT_WIZARD.toString());

            if (success) {
                IXMLImportOptions options = model.getImportOptions();
                // Import runs against the server context of the first selected node, which
                // getState requires to be a single group.
                AXMLImportEngine.doImport(getActionHelper().getActionInput(), model.getActionHelper().getServerContext(), options, false);
            }
            else {
                m_cancelled = true;
            }
        }
    }

    /**
     * Checks if the user has the permission for doing an import into the actual {@link IDatabaseContext}
     * and write permission in the target group
     */
    @Override
    protected boolean checkPermissions(final INodeId nodeId, final IActionInput actionInput) {
        // Both checks must pass: import permission on the node's database, then write permission
        // in the target group; the second is skipped if the first fails.
        if (false == AXMLHelper.checkImportPermission(nodeId.getDatabaseContext(), actionInput))
        {
            return false;
        }

        return AXMLHelper.checkWritePermissionInTargetGroup(actionInput, nodeId);
    }

    /**
     * Gets the current state for the action<br>
     * Active if exactly one Group is selected
     *
     * @param event that got fired
     * @return act/ inact or invisible depending on the current selection
     */
    @Override
    public AGuiActionState getState(final IClientEvent event) {
        if (hasSelection(event))
        {
            // The selection is stored before the read-only check, since that check reads it from
            // the helper.
            getActionHelper().setSelectedNodes(event.getSelectedNodes());

            // Read-only selections hide the action entirely with INVISIBLE instead of returning
            // INACTIVE.
            if (AContainerHelper.isReadOnlyNode(getActionHelper().getSelectedNodes()))
            {
                return AGuiActionState.INVISIBLE;
            }

            // Requires the first node to be a GROUP and exactly one node selected.
            return getState(event, ANodeKind.GROUP, true);
        }
        else
        {
            return AGuiActionState.INACTIVE;
        }
    }

    /**
     * XML import wizard dialog title
     *
     * @return a String with the name of the wizard
     */
    protected String getDialogTitle() {
        return getString("XMLIMPORT.ASSISTENT_TITLE.DBT");
    }

    /**
     * returns the status of canceled
     *
     * @return {@link #m_cancelled}
     */
    public boolean isCancelled() {
        return m_cancelled;
    }
}
