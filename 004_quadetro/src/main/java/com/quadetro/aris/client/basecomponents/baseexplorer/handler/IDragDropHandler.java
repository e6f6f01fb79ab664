/*
 * Marker interface adding no methods to IExplorerHandler; implementing it is its only signal.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

public interface IDragDropHandler extends IExplorerHandler
{

}
