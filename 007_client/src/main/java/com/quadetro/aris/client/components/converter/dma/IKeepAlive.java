/*
 * Callback that performs one keep-alive action and may throw on failure.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IKeepAlive {

	public void doKeepAlive() throws Exception;
}
