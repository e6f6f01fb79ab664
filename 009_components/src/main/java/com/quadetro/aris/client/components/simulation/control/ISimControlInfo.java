package com.quadetro.aris.client.components.simulation.control;

/**
 * Immutable information about business simulator control process.
 * 
 */
public interface ISimControlInfo {

	/**
	 * Gets number of current simulation step.
	 * 
	 * @return current simulation step
	 * 
	 */
	int getStep();
}
