package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AMapping;

/**
 * Activity mapping with setters.
 */
public class AActivityMapping implements IActivityMapping
{
    private static final long serialVersionUID = 1L;

    private IARISGUIDRef m_activityId;
    private AMapping m_mapping;

    public IARISGUIDRef getActivityId()
    {
        return m_activityId;
    }

    public void setActivityId(IARISGUIDRef activityId)
    {
        m_activityId = activityId;
    }

    public AMapping getMapping()
    {
        return m_mapping;
    }

    public void setMapping(AMapping mapping)
    {
        m_mapping = mapping;
    }
}
