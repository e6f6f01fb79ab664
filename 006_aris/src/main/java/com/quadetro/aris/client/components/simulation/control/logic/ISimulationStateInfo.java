/*
 * Read-only view of the simulation state: current and previous codes.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

public interface ISimulationStateInfo
{

	public int getActualState();

	public int getPreviousState();

}
