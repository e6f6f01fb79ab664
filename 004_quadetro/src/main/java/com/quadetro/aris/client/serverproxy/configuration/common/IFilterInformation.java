package com.quadetro.aris.client.serverproxy.configuration.common;

/**
 * This class is the content of the filter information object of
 * the filter configuration.
 */
public interface IFilterInformation
{
    /**
     * Return the NUID and name of an object combined with a boolean flag for 
     * the allocation state.
     * 
     * @return the object pair of NUID, name and the allocation state flag 
     */
    AGUIDInformation[] getInfo();
    

    /**
     * Set the NUID and name of an object combined with a boolean flag for 
     * the allocation state.
     * 
     * @param Info the object pair of NUID and the name 
     */
    void setInfo(AGUIDInformation[] Info);

}
