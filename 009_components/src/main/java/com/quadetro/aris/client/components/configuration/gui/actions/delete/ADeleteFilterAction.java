/*
 * Deletes filters through the filter access handler and shows an information dialog when a filter
 * cannot be deleted. The base class stops the whole action after such a failure.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.serverproxy.configuration.IDeleteAccessHandler;
import com.quadetro.aris.common.datatypes.IGUID;

public class ADeleteFilterAction extends ADeleteConventionActionBase
{

    public ADeleteFilterAction(ANodeActionHelper helper)
    {
        super(helper, "MAINWND.POPUP.FILTER.DELETE.MNI");
    }

    protected IDeleteAccessHandler getDeleteHandler()
    {
        // Supplies the filter access handler that the inherited execute uses for each selected
        // GUID.
        return getActionHelper().getConfigProxy().getFilterAccessHandler();
    }

    protected String getDeleteAllResourceId()
    {
        return "ID_CONFIRM_DELETE_DIALOG.DeleteAllFilters.INF";
    }

    protected String getDeleteResourceId()
    {
        return "ID_CONFIRM_DELETE_DIALOG.DeleteFilter.INF";
    }
    
    @Override
    protected boolean delete(IGUID guid)
    {
        // The base method already discards the exception, so the specific reason is not available
        // here.
        boolean deleted = super.delete(guid);

        if (!deleted)
        {
            String displayMsg = getActionHelper().getString("ID_DELETE_ERROR.DoNotDeleteFullMethod.ERR");
            // Because the base loop stops at the first false, at most one such dialog appears per
            // execute.
            AMessageDialog.showInformationDialog(getActionHelper()
                    .getActionInput().getIClientContainer().getParentFrame(), displayMsg);
        }
        return deleted;
    }


}
