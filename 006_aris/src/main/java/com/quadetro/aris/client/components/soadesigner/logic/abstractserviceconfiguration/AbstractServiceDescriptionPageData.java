package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.ServiceCommonData;

/**
 * The interface <code>AbstractServiceDescriptionPageData</code> defines the
 * data model for description page in the abstract service creation/edit wizard.
 */
public interface AbstractServiceDescriptionPageData extends ServiceCommonData{

    /**
     * Set the description text of the abstract service.
     * @param abstractServiceDescription the description to set
     */
    public void setAbstractServiceDescription(String abstractServiceDescription);
    
    /**
     * Gets the description text of the abstract service.
     * @return the description of the abstract service
     */
    public String getAbstractServiceDescription();
	
}
