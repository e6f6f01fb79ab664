package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.logic.handler.ATransformationAdminNodeProviderHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AGuiHelper;

/**
 * <p>
 * Command to release a complete transformation selected in the tree.
 * </p>
 * The command has the following behavior:
 * <ul>
 * <li>Shows a message box to inform the user that the release was successful or
 * to display an error message.
 * <li>Refreshes the node of the released transformations.
 * </ul>
 * 
 */
public class AMTReleaseTransformationAction extends AMTAdminBaseAction
{
    public AMTReleaseTransformationAction(INodeId[] selectedNodes, IActionInput actionMenuItemName)
    {
        super(selectedNodes, actionMenuItemName);
    }

    /**
     * action's execution
     */
    @Override
    public void execute()
    {
        try
        {
            // Exceptions inside releaseTransformation are shown to the user there. Only other
            // Throwables reach this log.
            releaseTransformation();
        }
        catch (Throwable e)
        {
            IClientLogger.Logger.severe(e, "");
        }
    }

    /**
     * Checks if the right selection is made.
     */
    @Override
    public boolean isValidSelection()
    {
        // Only the first selected node is checked, and at least one node must be selected.
        return getSelectedNodes()[0].getKind().equals(ANodeKind.MT_TRANSFORMATION);
    }

    /**
     * Releases the model transformation by sending the GUIDs on the server.
     */
    private void releaseTransformation()
    {
        // get transformation information from selected action node
        try
        {
            ATransformationNodeId transformationNodeId = (ATransformationNodeId) getSelectedNodes()[0];

            IDatabaseContext databaseContext = transformationNodeId.getDatabaseContext();
            IGUID transformationGUID = transformationNodeId.getTransformationGUID();

            // The wait cursor is reset in the finally block on every path, including a failed
            // server call.
            AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);

            boolean success = getProxy().releaseTransformation(databaseContext, transformationGUID);

            // A false result from the server shows an error but still refreshes the tree below.
            if (success)
            {
                AMessageDialog.showInformationDialog(getContainer().getParentFrame(),
                        getResBundle().getString("MTADMIN_ACTION_RELEASE_SUCCESSFUL.INF"));
            }
            else
            {
                AMessageDialog.showError(getContainer().getParentFrame(),
                        getResBundle().getString("MTADMIN_ACTION_RELEASE_FAILED.ERR"),
                        getResBundle().getString("MTADMIN_ACTION_RELEASE.DBT"));
            }
            // The refreshed node is the one returned by getMetRelTransNodeId, not the selected
            // transformation node.
            ATransformationNodeId metaTransNodeId = ATransformationAdminNodeProviderHandler.getMetRelTransNodeId(
                    transformationNodeId, getResBundle());

            AExplorerHelper.refreshNodes(getClientComponent(), new INodeId[]
            { metaTransNodeId });
        }
        catch (Exception e)
        {
            // The exception message is appended to the localized text, giving "<failure text>:
            // <message>".
            AMessageDialog.showErrorDialog(getContainer().getParentFrame(), getResBundle().getString(
                    "MTADMIN_ACTION_RELEASE_FAILED.ERR") + ": " + e.getMessage());
        }
        finally
        {
            AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
        }

    }
}
