/*
 * Looks up the IToolBarHandler for a given parent identifier and item kind.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;

public interface ITableToolBarHandler
{

   public IToolBarHandler getToolBarHandler( IIdentifier parentID, IItemKind kind );

}
