package com.quadetro.age.ws.pa.types;

import java.io.Serializable;

/**
 * Asks for the instances that match the criteria.
 */
public class SearchInstanceRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private InstanceSearchCriteria m_instanceSearchCriteria;

    public InstanceSearchCriteria getInstanceSearchCriteria()
    {
        return m_instanceSearchCriteria;
    }

    public void setInstanceSearchCriteria(InstanceSearchCriteria instanceSearchCriteria)
    {
        m_instanceSearchCriteria = instanceSearchCriteria;
    }
}
