/*
 * Supplies the table definitions for an explorer node. It delegates to the node's handler only
 * when that handler is an AFatherNodeHandler and returns an empty array otherwise.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tabledefhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.IConfigurationTableConstants;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;

public class AConfigurationTableDefHandler implements IConfigurationTableConstants, ITableDefHandler
{
    /**
     * {@inheritDoc}
     */
    public ITableDef[] getTableDefs(final IIdentifier nodeID)
    {
        // instanceof is false for null, so a null or foreign identifier also yields no tables
        // rather than an exception.
        if (false == nodeID instanceof AConfigurationNodeID)
            return new ITableDef[] {};

        final AConfigurationNodeHandler nodeHandler = ((AConfigurationNodeID) nodeID).getConfigNodeHandler();

        // Any other handler type, or a null handler, also gets an empty array.
        if (false == nodeHandler instanceof AFatherNodeHandler)
            return new ITableDef[] {};

        return ((AFatherNodeHandler) nodeHandler).getTableDefs();
    }
}
