package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.ServiceCommonData;
import com.quadetro.aris.common.soa.soaom.SOACapability;

import java.util.List;

/**
 * The interface <code>AbstractServiceCapabilityPageData</code> encapsulates the data model
 * for the wizard page where the capabilities can be assigned to the service types.
 */
public interface AbstractServiceCapabilityPageData extends ServiceCommonData {
 
	/**
	 * Gets the capabilities selected to be assigned to the service types.
	 * @return the selected capabilities
	 */
    public List<SOACapability> getSelectedCapabilities();
	
    /**
     * Gets the capabilities to be displayed as available ones for assignment.
     * @return the available capabilities
     */
    public List<SOACapability> getAvailableCapabilities();
    
    /**
     * Sets the capabilities selected to be assigned to the service types.
     * @param selectedCapabilities the selected capabilities to set
     */
    public void setSelectedCapabilities(List<SOACapability> selectedCapabilities);
    
    /**
     * Set the capabilities to be displayed as available ones for assignment.
     * @param availableCapabilities the available capabilities
     */
    public void setAvailableCapabilities(List<SOACapability> availableCapabilities);

    /**
     * Indicates whether an error occurred while loading the available capabilities.
     * @return <code>true</code> if an error has occurred
     */
    public boolean isCapabilityLoadingError();

    /**
     * Sets a flag which highlights whether an error has occurred while loading
     * the available capabilities.
     * @param capabilityLoadingError the flag to set
     */
    public void setCapabilityLoadingError(boolean capabilityLoadingError);
    
}
