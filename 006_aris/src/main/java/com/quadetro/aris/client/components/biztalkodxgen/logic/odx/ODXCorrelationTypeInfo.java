package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

/**
 * Holds correlation type informartion
 * 
 */
public class ODXCorrelationTypeInfo {
	private String name;
	private String props;

	/**
	 * Constructor with parameters used to create a CorrelationTypeInfo object
	 * 
	 * @param name
	 * @param props
	 */
	public ODXCorrelationTypeInfo(String name, String props) {
		// Both values are stored as given without null checks. The properties are kept as one
		// string, not split into a list.
		this.name = name;
		this.props = props;
	}

	/**
	 * Returns the name of the correlation type.
	 * 
	 * @return The name of the CorrlationInformation
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the properties of the correlation type.
	 * 
	 * @return The properties of the CorrlationInformation
	 */
	public String getProperties() {
		return props;
	}
}
