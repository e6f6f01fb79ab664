package com.quadetro.aris.client.components.simulation.experiments;

/** This enum represents all possible states of the controller of experiments. 
 *
 */

public enum EExperimentsState {
	/**
	 * Initial state of controller. 
	 */
	IDLE, 
	/**
	 * State on start of initialization.
	 */
	INIT, 
	/**
	 * State on start of experiment. 
	 */
	STARTED, 
	/**
	 * State on start of iteration.
	 */
	RUNNING, 
	/**
	 * State on finish of experiment.
	 */
	STOPPED, 
	/**
	 * Error state.
	 */
	ERROR
}
