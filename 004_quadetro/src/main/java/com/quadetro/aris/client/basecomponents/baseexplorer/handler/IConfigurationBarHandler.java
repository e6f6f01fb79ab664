/*
 * Contract for supplying the rows of a configuration bar as a list; it does not extend
 * IExplorerHandler.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IConfigurationBarRow;

import java.util.List;

/**
 * Handler liefert {@link IConfigurationBarRow}
 */
public interface IConfigurationBarHandler
{

   public List<IConfigurationBarRow> getConfigurationBarRows();

}
