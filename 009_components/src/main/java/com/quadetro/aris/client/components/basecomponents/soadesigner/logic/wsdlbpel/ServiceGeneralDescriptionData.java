package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel;

/**
 * General descrpition settings for the generated services.
 *
 */
public interface ServiceGeneralDescriptionData extends WSDLBpelEnvironmentBaseData {

	/**
	 * Sets the general description.
	 * @param generalDescription
	 */
	void setGeneralDescription(String generalDescription);

	/**
	 * Returns the general description.
	 * @return the general description
	 */
	String getGeneralDescription();

}
