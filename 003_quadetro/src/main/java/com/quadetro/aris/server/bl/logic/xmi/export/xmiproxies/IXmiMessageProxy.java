/*
 * Adds four prepare/end pairs to the model-element proxy, one each for a message's senders,
 * receivers, actions and communication connections.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiMessageProxy extends IXmiModelElementProxy {
	
    public void prepareSenders();
	public void endSenders();
	public void prepareReceivers();
	public void endReceivers();
	public void prepareActions();
	public void endActions();
	public void prepareCommunicationConnections();
	public void endCommunicationConnections();
}
