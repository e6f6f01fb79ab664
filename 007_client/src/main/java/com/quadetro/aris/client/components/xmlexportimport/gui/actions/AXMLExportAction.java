package com.quadetro.aris.client.components.xmlexportimport.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.AExportWizardHandler;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLExportEngine;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLExportModel;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel;
import com.quadetro.aris.client.components.xmlexportimport.testid.AXMLExportImportDialogID;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.dialog.AWizard;

import java.util.ArrayList;

/**
 * Implements the export of the XMLExport/Import-Action
 *
 *
 */
public class AXMLExportAction extends AXMLBaseAction
{
    /**
     * Set only when the wizard does not succeed and never reset, so it stays true for later runs
     * of this same action.
     */
    private boolean m_cancelled = false;
    /**
     * Creates a new XMLExportAction
     *
     * @param a_nAH the action helper
     * @param ax_actionResourceID the resource bundle key, with the suffix (e.g. <code>_TTP for tool tip, _DESC for short description</code>)
     */
    public AXMLExportAction(final ANodeActionHelper a_nAH, final String ax_actionResourceID) {
        super(a_nAH, ax_actionResourceID, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleAction() {
        IXMLExportModel model = new AXMLExportModel(getActionHelper());

        // The check runs against the model's helper; on failure nothing is shown and m_cancelled
        // stays unchanged.
        if (false == this.handlePermissionsCheck(model))
        {
            return;
        }
        else
        {

            AExportWizardHandler wizard = new AExportWizardHandler(model, getDialogTitle(), getActionResourceID());

            // The export runs only when startDialog reports success; any other outcome marks the
            // action cancelled.
            boolean success = new AWizard(getActionHelper().getActionInput().getClientComponent().getParentFrame(), wizard)
                    .startDialog(AXMLExportImportDialogID.XML_EXPORT_IMPORT_WIZARD.toString());

            if (success) {
                IXMLExportOptions options = model.getExportOptions();
                // Server context comes from the first selected node of the model's helper; it is
                // null if that selection is empty.
                AXMLExportEngine.doExport(getActionHelper().getActionInput(), model.getActionHelper().getServerContext(), options);
            }
            else {
                m_cancelled = true;
            }
        }
    }

    /**
     * Checks if the user has the permission for doing an export from the actual {@link IDatabaseContext}
     */
    @Override
    protected boolean checkPermissions(final INodeId nodeId, final IActionInput actionInput) {
        return AXMLHelper.checkExportPermission(nodeId.getDatabaseContext(), actionInput);
    }

    /**
     * Gets the current state for the action<br>
     * Active if the first selected node is of a valid kind and not in an ESR server context
     *
     * @param event that got fired
     * @return active or inactive depending on the current selection
     */
    @Override
    public AGuiActionState getState(final IClientEvent event) {
        if (hasSelection(event))
        {
            // Stores the event's selection before the kind check, so the helper is updated even
            // when the result is INACTIVE.
            getActionHelper().setSelectedNodes(event.getSelectedNodes());
        }
        else
        {
            return AGuiActionState.INACTIVE;
        }

        ArrayList validNodeKinds = this.getValidNodeKinds();
        // The first node's kind is matched against the list; an ESR server context keeps the
        // action INACTIVE for every kind.
        for (int i=0; i < validNodeKinds.size(); i++)
        {
            if ((event.getSelectedNodes().length > 0) &&
                (event.getSelectedNodes()[0].getKind() == validNodeKinds.get(i)))
            {
                if (!isESRServerContext(event.getSelectedNodes()[0]))
                {
                    // The base check validates the kind again and sets no single-selection limit,
                    // so several nodes may be selected.
                    return getState(event, (ANodeKind)validNodeKinds.get(i));
                }
            }
        }

        return AGuiActionState.INACTIVE;
    }

    private boolean isESRServerContext(INodeId node)
    {
        IServerContext serverContext = node.getServerContext();

        // A node without a server context counts as non-ESR.
        if (serverContext != null)
        {
            return serverContext.getServerMode() == AServerMode.ESR;
        }
        else
        {
            return false;
        }
    }

    /**
     * Check what it is that was selected<br>
     * Only selections of the following types are allowed and have an impact:<br>
     * - GROUP<br>
     * - MODEL<br>
     * - MODELSHORTCUT<br>
     * - OBJDEF<br>
     * - OBJDEFSHORTCUT<br>
     *
     * @return the corresponding ArrayList for the use in {@link #getState(IClientEvent)}
     */
    private ArrayList getValidNodeKinds()
    {
        // A new list on each call; the kinds are distinct, so their order does not change the
        // result.
        ArrayList retval = new ArrayList();

        retval.add(ANodeKind.GROUP);
        retval.add(ANodeKind.MODEL);
        retval.add(ANodeKind.MODELSHORTCUT);
        retval.add(ANodeKind.OBJDEF);
        retval.add(ANodeKind.OBJDEFSHORTCUT);

        return retval;
    }

    /**
     * XML export wizard dialog title
     *
     * @return a String with the name of the wizard
     */
    protected String getDialogTitle() {
        return getString("XMLEXPORT.ASSISTENT_TITLE.DBT");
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
