/*
 * Holds an ITCodeUIHandler through a matching setter and getter.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.handler;

public interface ITCodeUINotifier {
	
	public void setUIHandler(ITCodeUIHandler handler);

	public ITCodeUIHandler getUIHandler();

}
