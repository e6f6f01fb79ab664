package com.quadetro.aris.client.components.versioning.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;

/**
 * A table toolbar handler that also supplies the matching table definition, so the access handler
 * can choose both from one object.
 */
public interface IVersioningComponentPart extends ITableToolBarHandler {
	/**
	 * @return the table definition needed by the explorer
	 */
	public ITableDefHandler getTableDefHandler( );
}
