package com.quadetro.aris.client.common.gui.actions;

/**
 * Defines a contract for "cancellable" objects. These allow to communicate
 * external cancellation requests to running tasks.
 */
public interface ICancellable
{
	/**
	 * Cancellation is cooperative: a task stops only if it polls this.
	 */
	public boolean isCancelled();
}
