package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.ServiceCommonData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;

/**
 * The interface <code>AbstractServiceSettingsPageData</code> encapsulates the data model
 * for the wizard settings panel.
 */
public interface AbstractServiceSettingsPageData extends ServiceCommonData {

    /**
     * Set the name of the abstract service.
     * @param abstractServiceName the name to set
     */
    public void setAbstractServiceName(String abstractServiceName);
    
    /**
     * Gets the name of the abstract service.
     * @return the name of the abstract service
     */
    public String getAbstractServiceName();
    
	
    /**
     * Gets the target service group of this service type,
     * determined by the user within this wizard step.
     * @return the target service group
     */
    public INodeId getAbstractServiceGroup();
    
    /**
     * Sets the target service group into which this service type should be stored. 
     * @param targetGroup the target service group to set
     */
    public void setAbstractServiceGroup(INodeId targetGroup);
    
    /**
     * Sets the abstract service of the wizard.
     * @param abstractService the service to set
     */
    public void setAbstractService(SOAServiceType abstractService);
    
}
