/*
 * Boolean queries for whether add, delete, change, start and R3Help are possible.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.handler;

public interface ITCodeOperationStatusHandler {

	public boolean canAdd();

	public boolean canDelete();

	public boolean canChange();

	public boolean canStart();

	public boolean canR3Help();

}
