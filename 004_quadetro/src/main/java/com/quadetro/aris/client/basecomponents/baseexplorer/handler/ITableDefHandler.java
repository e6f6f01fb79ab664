/*
 * Returns the table definitions for the object with the given identifier; it does not extend
 * IExplorerHandler.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;

public interface ITableDefHandler
{
   public ITableDef[] getTableDefs( IIdentifier id );

}
