package com.quadetro.aris.client.components.simulation.control.logic;

/**
 * Interface für die Ausgabe, ob sich die Simulation in einem gewissen Status befindet.
 *
 */
public interface ISimulationState {
	/**
	 * Liefert als Integer den aktuelle Status der Simulation
	 * @return Status der Simulation
	 */
	public int getState();

        /**
         * Liefert als Integer den  zuletzte Status der Simulation
         * @return Status der Simulation
         */
    public int getPreviousState();


	/**
	 * Setzt den aktuellen Status der Simulation auf den Parameter
	 * @param simulationState einer der SIMULATION_**-Konstanten
	 */
	public void setState(int simulationState);

}
