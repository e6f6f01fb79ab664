/*
 * Cleans up after a model tab is closed. When no remaining tab shows a model from the same
 * database context, the user is logged out of that database and the database is deleted on its
 * server. The explorer's cached server node is then cleared, and the Express model entry for the
 * context is dropped. A database therefore lasts only as long as at least one tab shows one of its
 * models.
 */
package com.quadetro.aris.client.components.ExpressHome.plugins;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins.ITabItemManagerPlugin;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AExpressTabItemManagerPlugin implements ITabItemManagerPlugin
{

    @Override
    public void doOnTabItemClose(IDatabaseContext aDbContext, IDatabaseAccessController aDbController,
            IDesignerTabItem[] aRemainingTabItems)
    {

        /*
         * This function is called when a tab gets closed. If all tabs of one database context have been closed the related database has to
         * be deleted.
         */
        if (modelsFromDBAreOpen(aDbContext, aRemainingTabItems))
        {
            // Another open tab still uses this database, so nothing is logged out or removed.
            return;
        }

        try
        {
            IAdminProxy adminProxy = AExpressDBHelper.getAdminProxy(aDbContext.getServerContext());
            /* logout from DB before deleting it */
            aDbController.logout(aDbContext);

            // An AAdminException raised from here on skips the remaining steps and is only logged.
            // If deletion fails, for example, the explorer cache is not cleared and the Express
            // model entry stays registered for the context.
            adminProxy.getDbManagementAccessHandler().deleteDb(aDbContext, true);
            // the explorer's server node reads the databases again, as after the open's restore
            AExplorerNetwork.getExplorerProxy(aDbContext.getServerContext()).clearCache(ANodeIdFactory.createNodeId(null, ANodeKind.SERVER));
            // The model entry is dropped only after the database has been deleted and the cache
            // cleared.
            AExpressModelManager.removeModel(aDbContext);
        }
        catch (AAdminException e)
        {
            IClientLogger.Logger.severe(e, "Error deleting DB");
        }
    }

    /**
     * Checks if models from given database are open
     */
    protected boolean modelsFromDBAreOpen(IDatabaseContext aDbContext, IDesignerTabItem[] aRemainingTabItems)
    {
        // Stops at the first tab whose model's database context equals the given one; an empty
        // array gives false, which lets the caller delete the database.
        boolean modelsFromDBAreOpen = false;
        for (IDesignerTabItem iDesignerTabItem : aRemainingTabItems)
        {
            if (getDatabaseContext(iDesignerTabItem).equals(aDbContext))
            {
                modelsFromDBAreOpen = true;
                break;
            }
        }
        return modelsFromDBAreOpen;
    }

    private IDatabaseContext getDatabaseContext(IDesignerTabItem item)
    {
        // Follows the tab to its model, the model's node id, and that id's database context.
        return item.getModel().getNodeId().getDatabaseContext();
    }
}
