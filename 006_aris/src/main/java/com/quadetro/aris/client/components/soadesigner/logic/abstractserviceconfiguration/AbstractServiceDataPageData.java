package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.ServiceCommonData;
import com.quadetro.aris.common.soa.soaom.SOABusinessData;

import java.util.List;

/**
 * The interface <code>AbstractServiceDataPageData</code> encapsulates the data model
 * for the wizard page where the business data can be assigned to the service types.
 */
public interface AbstractServiceDataPageData extends ServiceCommonData {
 
	/**
	 * Gets the business data elements selected to be assigned as input.
	 * @return the selected input data elements
	 */
	public List<SOABusinessData> getSelectedInputData();
	
	/**
	 * Sets the business data elements to be assigned as input.
	 * @param selectedInputData the selected input data elements to set
	 */
	public void setSelectedInputData(List<SOABusinessData> selectedInputData);
	
	/**
	 * Gets the business data elements selected to be assigned as output.
	 * @return the selected output data elements
	 */
	public List<SOABusinessData> getSelectedOutputData();
	
	/**
	 * Sets the business data elements to be assigned as output.
	 * @param selectedOutputData the selected ouput data elements to set
	 */
	public void setSelectedOutputData(List<SOABusinessData> selectedOutputData);
	
	/**
	 * Gets the business data elements selected to be assigned as owned.
	 * @return the selected owned data elements
	 */
	public List<SOABusinessData> getSelectedOwnedData();
	
	/**
	 * Sets the business data elements to be assigned as owned.
	 * @param selectedOwnedData the selected owned data elements to set
	 */
	public void setSelectedOwnedData(List<SOABusinessData> selectedOwnedData);

    /**
     * Set the business data elements to be displayed as available ones for assignment.
     * @param availableData the available data elements
     */
    public void setAvailableData(List<SOABusinessData> availableData);
    
    /**
     * Gets the business data elements to be displayed as available.
     * @return the available data elements
     */
    public List<SOABusinessData> getAvailableData();
    
	
    /**
     * Indicates whether an error occurred while loading the available data.
     * @return <code>true</code> if an error has occurred
     */
    public boolean isDataLoadingError();

    /**
     * Sets a flag which highlights whether an error has occurred while loading
     * the available data.
     * @param dataLoadingError the flag to set
     */
    public void setDataLoadingError(boolean dataLoadingError);
	
}
