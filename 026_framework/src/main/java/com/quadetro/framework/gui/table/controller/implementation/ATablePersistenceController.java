/*
 * Placeholder controller that ignores every registered handler and returns null from getHandler.
 */
package com.quadetro.framework.gui.table.controller.implementation;

import com.quadetro.framework.gui.table.controller.ITablePersistenceController;
import com.quadetro.framework.gui.table.handler.ITableHandler;

public class ATablePersistenceController implements ITablePersistenceController {

	public void registerHandler(ITableHandler handler) {

	}

	public ITableHandler getHandler() {
		return null;
	}

}
