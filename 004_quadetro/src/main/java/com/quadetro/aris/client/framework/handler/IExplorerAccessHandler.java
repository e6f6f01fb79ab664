/*
 * Declares the parts an explorer view needs, each looked up per IExplorerProfile: node providers,
 * tree and table toolbars, the table definition, the tree configuration bar and custom delete
 * handling.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;

public interface IExplorerAccessHandler extends IFrameworkHandler
{
    /**
     * Returns an array, so several node provider handlers can take part for a single profile.
     */
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile);

    public IToolBarHandler getTreeToolBar(IExplorerProfile profile);

    public ITableToolBarHandler getTableToolBar(IExplorerProfile profile);

    public ITableDefHandler getTableDefHandler(IExplorerProfile profile);

    public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile);

    /**
     * Lets a profile supply its own handler to the delete controller.
     */
    public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile);
}
