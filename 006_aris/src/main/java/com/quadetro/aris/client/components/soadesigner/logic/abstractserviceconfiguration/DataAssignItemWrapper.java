package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.common.soa.soaom.SOABusinessData;

/**
 * The interface <code>DataAssignItemWrapper</code> represents abstract  
 * business data (including business data packages) elements as items 
 * to be listed for assignment. 
 * Each wrapper offers customizable data (e.g. customized name).  
 */
public interface DataAssignItemWrapper {

	/**
	 * Sets the usage type of the referred element.
	 * @param usageType the usage type,
	 * or <code>null</code>, if no usage type has been assigned so far.
	 */
	public void setUsageType(String usageType);
	
	/**
	 * Gets the usage type of the referred element.
	 * @return  the assigned usage type, or <code>null</code>, if no
	 * usage type has been assigned so far.
	 */
	public String getUsageType();
	
	/**
	 * Gets the customizable name of the element
	 * @return the name of the element
	 */
    public String getSelectedName();
    
    /**
     * Gets the original name of the element
     * @return the name of the element
     */
    public String getName();
    
    /**
     * Gets the wrapped business data element
     * @return the business data element
     */
    public SOABusinessData getWrappedElement();
        
}
