package com.quadetro.aris.common.config;

/**
 * Informs about basic properties of a configuration object.
 */
public interface IBaseInfo {
    
    /**
     * Retrieves the name of this configuration object.
     * @return the name of this configuration object.
     */
    String getName();
    
    /**
     * Retrieves the description of this configuration object.
     * @return the description of this configuration object.
     */
    String getDesc();
    
    /**
     * Retrieves the ID of the language the BaseInfo object is using
     */
    public int getLocaleId();
    
}
