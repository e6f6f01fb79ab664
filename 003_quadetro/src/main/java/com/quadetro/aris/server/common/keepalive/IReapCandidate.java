/*
 * Polled by AGrimReaper, which calls die after isDead returns true and ignores its boolean result.
 */
package com.quadetro.aris.server.common.keepalive;

public interface IReapCandidate {

	public boolean isDead();

	public boolean die();

	public String getDescription();

}
