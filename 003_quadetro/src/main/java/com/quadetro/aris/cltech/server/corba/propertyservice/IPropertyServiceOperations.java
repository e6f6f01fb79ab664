package com.quadetro.aris.cltech.server.corba.propertyservice;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet;

/**
 * Operations of the property service.
 */
public interface IPropertyServiceOperations extends IBaseServiceOperations {

    /**
     * Get property value by key.
     */
    Value getProperty(String in0)
          throws PropertyNotSet;

    /**
     * Set property.
     */
    void setProperty(KVPair in0);

    /**
     * Remove property by key.
     */
    Value removeProperty(String in0)
          throws PropertyNotSet;

    /**
     * Query properties.
     */
    KVPair[] queryProperties(String in0);

    /**
     * Remove properties.
     */
    KVPair[] removeProperties(String in0);

}
