/*
 * Declares one callback, update, taking no arguments and returning nothing.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.handler;

public interface ITCodeUIHandler {

	public void update();
}
