package com.quadetro.aris.client.serverproxy.configuration.common;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * This class is the abstract interface for information objects.
 */
public interface IInformation
{
    /**
     * This function returns the name of the informationobject.
     * 
     * @return Name of information.
     */
    String getName();
    
    
    /**
     * This function returns the description of the information object.
     * 
     * @return the description of the information object.
     */
    String getDescription();
    
    
    /**
     * This function returns the database key of the information object.
     * 
     * @return the database key of the information object.
     */
    IGUID getGuid();
    
    /**
     * Returns the SWCV database key. AInformation gives the NULL GUID from the client GUID factory
     * when no SWCV key was passed.
     */
    IGUID getGuidSWCV();
    

    /**
     * This function returns the type of the information object.
     * 
     * @return the type of the information object.
     */
	int getType();
}
