package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.ServiceCommonData;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;

import java.util.List;

/**
 * The interface <code>AbstractServiceOwnerPageData</code> encapsulates the data model
 * for the owner selection page.
 */
public interface AbstractServiceOwnerPageData extends ServiceCommonData {

    /**
     * Gets the organizational elements selected to be assigned to the service types.
     * @return the organizational elements selected to be assigned
     */
    public List<SOAOrganizationalElement> getSelectedOwners();

    /**
     * Sets the organizational elements selected to be assigned to the service types.
     * @param selectedOwners the selected organizational elements to set
     */
    public void setSelectedOwners(List<SOAOrganizationalElement> selectedOwners);
    
	/**
	 * Set the organizational elements to be displayed as available ones for assignment.
	 * @param availablwOwners the available organizational elements
	 */
	public void setAvailableOwners(
			List<SOAOrganizationalElement> availablwOwners);
	
	/**
	 * Gets the organizational elements to be displayed as available.
	 * @return the available organizational elements
	 */
	public List<SOAOrganizationalElement> getAvailableOwners();

	/**
	 * Indicates whether an error occurred while loading the available organizational elements.
	 * @return <code>true</code> if an error has occurred
	 */
	public boolean isOwnerLoadingError();

	/**
	 * Sets a flag which highlights whether an error has occurred while loading the available
	 * organizational elements.
	 * @param ownerLoadingError the flag to set
	 */
	public void setOwnerLoadingError(boolean ownerLoadingError);
	
}
