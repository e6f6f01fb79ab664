package com.quadetro.aris.client.components.simulation.experiments.results;

import com.quadetro.aris.client.components.simulation.experiments.data.AExpConfiguration;

/** Class which contains the informations about the experiment result row */
public class AExpResultRow {

	/** Run number */
	private int run;
	
	/** Experiment configuration number */
	private int configurationNumber;
	
	/** Replication number of the configuration */
	private int replication;
	
	/** Experiment configuration */
	private AExpConfiguration configuration;
	
	/** Values of the responses */
	private AExpResultResponse[] responseValues;
	
	/**
	 * Default constructor.
	 * 
	 * @param run run number
	 * @param configurationNumber number of the configuration
	 * @param replication number of the replication
	 * @param configuration experiment configuration
	 * @param responseValues array of responses
	 */
	public AExpResultRow(int run, int configurationNumber,
			int replication, AExpConfiguration configuration,
			AExpResultResponse[] responseValues) {
		// Stores configuration and responseValues as given, without copying the array. Exporters
		// take the header layout from the first row, so every row in a list should carry the same
		// factors and responses in the same order.
		super();
		this.run = run;
		this.configurationNumber = configurationNumber;
		this.replication = replication;
		this.configuration = configuration;
		this.responseValues = responseValues;
	}

	/**
	 * Getter Method of configuration
	 * @return see above.
	 */
	public AExpConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * Getter Method of configuration number
	 * @return see above.
	 */
	public int getConfigurationNumber() {
		return configurationNumber;
	}

	/**
	 * Getter Method of replication number
	 * @return see above.
	 */
	public int getReplication() {
		return replication;
	}

	/**
	 * Getter Method of responseValues
	 * @return see above.
	 */
	public AExpResultResponse[] getResponseValues() {
		// Returns the stored array itself, so changes to it show up in later exports.
		return responseValues;
	}

	/**
	 * Getter Method of run number
	 * @return see above.
	 */
	public int getRun() {
		return run;
	}

}
