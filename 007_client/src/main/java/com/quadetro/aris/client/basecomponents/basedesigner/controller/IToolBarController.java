/*
 * Holds the list of toolbar handlers for a designer frame.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

public interface IToolBarController extends IDesignerFrameController, IDisposable {

	/**
	 * Handlers must be registered here to be returned by getToolBarHandler.
	 */
	public void registerToolBarHandler(IToolBarHandler handler);
	public void unregisterToolBarHandler(IToolBarHandler handler);
	public IToolBarHandler[] getToolBarHandler();

}
// IToolBarController
