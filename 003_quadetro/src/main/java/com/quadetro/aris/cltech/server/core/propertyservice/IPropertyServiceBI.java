/*
 * Contract of the property service on top of the base service operations. Properties are key and
 * Value pairs that can be read, set, or removed singly by key, or queried and removed in bulk by a
 * query string. Single-key reads and removals declare PropertyNotSet.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet;

public interface IPropertyServiceBI
    extends IBaseServiceBI
{
    public abstract Value getProperty(String key)
        throws PropertyNotSet;

    public abstract void setProperty(KVPair property);

    public abstract Value removeProperty(String key)
        throws PropertyNotSet;

    public abstract KVPair[] queryProperties(String query);

    public abstract KVPair[] removeProperties(String query);
}
