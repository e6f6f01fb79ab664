/*
 * Names one port of a service, stores its address and collects its operations in insertion order,
 * skipping null and repeated entries.
 */
package com.quadetro.aris.client.components.age.common.data.services;

import java.util.ArrayList;
import java.util.List;

public class AGEServicePort
{    
    private String m_name;
    private String serviceAddress;
    
    private final ArrayList<AGEServiceOperation> m_operations = new ArrayList<AGEServiceOperation>();

    public AGEServicePort(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String toString()
    {
        return getName();
    }

    /**
     * Returns the internal list itself, so additions made through it skip the checks in
     * addOperation.
     */
    public List<AGEServiceOperation> getOperations()
    {
        return m_operations;
    }
    
    public void addOperation(AGEServiceOperation op)
    {
        if (op == null)
            return;
        // contains relies on equals, which AGEServiceOperation does not override, so only the same
        // instance counts as a duplicate.
        if (!m_operations.contains(op))
            m_operations.add(op);
    }

    public String getServiceAddress()
    {
        return serviceAddress;
    }

    public void setServiceAddress(String address)
    {
        serviceAddress = address;
    }
}
