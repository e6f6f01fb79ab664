package com.quadetro.framework.gui.table.controller;

import com.quadetro.framework.gui.table.handler.ITableHandler;

public interface ITableController {
	
	/**
	 * Implementations may ignore a handler that is not of the type they delegate to.
	 */
	public abstract void registerHandler(ITableHandler handler);

	/**
	 * This method is used to get a reference to the handler of the controller
	 * 
	 * @return the registered handler of the controller
	 */
	public abstract ITableHandler getHandler();

}
