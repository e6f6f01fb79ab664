/*
 * Write side of the simulation state: replacing the current state code.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

public interface ISimulationStateControl
{

	public void setActualState(int actualState);

}
