package com.quadetro.aris.client.components.simulation.experiments.results;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;

/** Class which contains the informations about the experiment responses */
public class AExpResultResponse {

	/** Name of the Response object */
	private String objectName;
	
	/** Name of the Response*/
	private String responseName;
	
	/** Value of the Response */
	private ISimStatisticValue statisticValue;
	
	/**
	 * Default constructor.
	 * 
	 * @param objectName name of the Response object
	 * @param responseName name of the statistic of the Object
	 * @param statisticValue statistic value
	 */
	public AExpResultResponse(String objectName, String responseName, ISimStatisticValue statisticValue) {
		// Holds the values as passed, without checks. The object name and response name become
		// header text in the exporters.
		super();
		this.objectName = objectName;
		this.responseName = responseName;
		this.statisticValue = statisticValue;
	}

	/**
	 * Getter Method of response name.
	 * @return see above.
	 */
	public String getResponseName() {
		// Used as the attribute-level header text for this response column.
		return responseName;
	}

	/**
	 * Getter Method of objectName.
	 * @return see above.
	 */
	public String getObjectName() {
		return objectName;
	}

	/**
	 * Getter Method of statistic value.
	 * @return see above.
	 */
	public ISimStatisticValue getStatisticValue() {
		return statisticValue;
	}

}
