package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration;
import com.quadetro.aris.cltech.common.core.simulation.VSimFactor;

/**
 * Abstract version of a VSimExperimentConfiguration
 * 
 */
public class ASimExperimentConfiguration {
	
	private VSimExperimentConfiguration configuration;
	
	/**
	 * Basic constructor, that creates a 
	 * VSimExperimentConfiguration from abstract arguments and stores it for 
	 * usage of its getter.
	 * <code>ASimExperimentConfiguration</code>
	 * @param multipleSimsSeed
	 * 		The seed for the experiment.
	 * @param  multipleSimsRandomInit
	 * 		The mode how the seed for the experiment is determined.
	 * @param maxRuns
	 * 		the simulation runs for the experiment
	 * @param factors
	 * 		The array of factors for the experiment
	 */
	public ASimExperimentConfiguration(int multipleSimsSeed, int multipleSimsRandomInit,
		int maxRuns, ASimFactor[] factors) {
		
		VSimFactor[] vfactors;
		// The array holds the same VSimFactor instances the ASimFactor objects wrap. A null
		// factors array throws; an empty one gives an empty factor list.
		vfactors = new VSimFactor[factors.length];
		for (int i = 0; i < factors.length; i++) {
			vfactors[i] = factors[i].getFactor();
		}
		// The wrapped constructor takes maxRuns first, then seed and random init, which differs
		// from the parameter order here.
		this.configuration = new VSimExperimentConfiguration(maxRuns, multipleSimsSeed, multipleSimsRandomInit, vfactors);
	}

	/**
	 * Getter for the VSimExperimentConfiguration
	 * that was set up by this class.
	 * <code>getConfiguration</code>
	 * @return
	 *		type VSimExperimentConfiguration
	 *			The VSimExperimentConfiguration
	 */
	public VSimExperimentConfiguration getConfiguration() {
		return this.configuration;
	}
	
}
