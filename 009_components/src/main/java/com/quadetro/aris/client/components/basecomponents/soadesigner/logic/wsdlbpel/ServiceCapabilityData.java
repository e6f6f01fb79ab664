package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel;

import com.quadetro.aris.common.soa.soaom.SOACapability;

import java.util.List;

/**
 * This interface declares the prteparation data for automatic service generation in regards to capabilities.
 *
 */
public interface ServiceCapabilityData extends WSDLBpelEnvironmentBaseData {

	/**
	 * All capabilities resolved by the same resolver as the capabilities given by the business process.
	 * @return a List of SOACapabilities.
	 */
	List<SOACapability> getAvailableCapabilities();

	/**
	 * All capabilities resolved by the same resolver as the capabilities given by the business process.
	 * @param availableCapabilities a List of SOACapabilities.
	 */
	void setAvailableCapabilities(List<SOACapability> availableCapabilities);

	/**
	 * @param alreadySelectedCapabilities the alreadySelectedCapabilities to set
	 */
	void setAlreadySelectedCapabilities(List<SOACapability> alreadySelectedCapabilities);

	/**
	 * The capabilities that already have a service to implement them.
	 * They must be the subset of Capabilities resolved by the same resolver as the capabilities given by the business process.
	 * The capabilities retrieved by {@link #getAvailableCapabilities()}.
	 * @return a List of SOACapabilities.
	 */
	List<SOACapability> getAlreadySelectedCapabilities();

	/**
	 * Chosen capabilities by the user.
	 * @return a List of SOACapabilities.
	 */
	List<SOACapability> getSelectedCapabilities();

	/**
	 * Chosen capabilities by the user.
	 * @param selectedCapabilities a List of SOACapabilities.
	 */
	void setSelectedCapabilities(List<SOACapability> selectedCapabilities);

}
