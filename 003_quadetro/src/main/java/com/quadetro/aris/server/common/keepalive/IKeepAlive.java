/*
 * Receiver of the periodic stillAlive calls from AKeepAliveCaller, with a description used in
 * logs.
 */
package com.quadetro.aris.server.common.keepalive;

public interface IKeepAlive {
	public void stillAlive();
	public String getDescription();
}
