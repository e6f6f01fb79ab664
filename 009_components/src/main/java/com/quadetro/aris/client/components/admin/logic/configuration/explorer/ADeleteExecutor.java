/*
 * Default delete handler: it always allows deletion, returns true from delete without further
 * work, and lists no dependent nodes, returning a fresh empty array each time.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;

public class ADeleteExecutor implements IDeleteHandler
{
    public ADeleteExecutor()
    {
    }
    
    public boolean canDelete()
    {
        return true;
    }

    public boolean delete()
    {
        return true;
    }

    public AExplorerNode [] getDependedNodes()
    {
        return new AExplorerNode[0];
    }
}
