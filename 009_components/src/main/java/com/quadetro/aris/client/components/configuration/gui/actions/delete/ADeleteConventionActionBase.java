/*
 * Deletes every selected convention element, such as a filter, by GUID through the delete access
 * handler that a subclass supplies. execute checks the selection, deletes the GUIDs in order and
 * fires tree-update and node-deleted events only if every deletion succeeded. Subclasses can
 * override delete to react to a failure.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IDeleteAccessHandler;
import com.quadetro.aris.common.datatypes.IGUID;

public abstract class ADeleteConventionActionBase extends ADeleteActionBase
{

    public ADeleteConventionActionBase(ANodeActionHelper helper,
            String resIDName)
    {
        super(helper, resIDName);
    }

    abstract protected IDeleteAccessHandler getDeleteHandler();

    public void execute()
    {
        INodeId[] selNodeIds = getActionHelper().getSelectedNodes();
        // Alle markierten Knoten muessen einen Konventions-Handler haben
        for (int i = 0; i < selNodeIds.length; i++)
        {
            // A single node without a convention handler cancels the whole action silently, before
            // anything is deleted.
            if (null == ANodeHelper.getConventionChildsNodeHandlerFromNodeId(selNodeIds[i]))
            {
                return;
            }
        }
        IGUID[] curSelGuids = getActionHelper().getSelectedGuids();
        if ((null == curSelGuids) || (0 == curSelGuids.length))
        {
            return;
        }
        
            
        for (int i = 0; i < curSelGuids.length; i++)
        {
            // The first failure stops the loop. GUIDs already deleted stay deleted, and no
            // explorer events are fired.
            if(false == delete(curSelGuids[i]))
                return;
        }

        // The cache is cleared and the node is reported deleted only after all deletions
        // succeeded.
        AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
        AActionEventHelper.fireNodeDeleted(getClientComponent(), getActionHelper().getSelectedNode());
    }

    protected boolean delete(IGUID guid)
    {
        try
        {
            // Any exception from the handler is discarded and reported only as false.
            getDeleteHandler().delete(guid);
            return true;
        }
        catch (Exception err)
        {
        }
        return false;
    }
}
