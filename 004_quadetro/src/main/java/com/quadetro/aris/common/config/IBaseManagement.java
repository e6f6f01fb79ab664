package com.quadetro.aris.common.config;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Interface that defines the basic management methods for configuration objects.
 */
public interface IBaseManagement {

    /**
     * Rename a configration object.
     * @param guid unique identifier of the configuration object
     * @param iLCID Language.
     * @param sName new name of the configuration object
     * @throws AConfigurationProviderException if the configuration
     * object can not be renamed. 
     */
    void rename(IGUID guid, int iLCID, String sName)
        throws AConfigurationProviderException;
    
    
    /**
     * Duplicates the object.
     * @param guid id of the object
     * @throws AConfigurationProviderException if the configuration
     * object can not be duplicated. 
     */
    void duplicate(IGUID guid)
        throws AConfigurationProviderException;
}
