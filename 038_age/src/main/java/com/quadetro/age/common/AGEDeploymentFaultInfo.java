package com.quadetro.age.common;

import com.quadetro.age.IARISGUIDRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Fault details of a rejected deployment: besides code and text, the model and the objects and
 * connections in it that the engine found fault with.
 */
public class AGEDeploymentFaultInfo extends AGEFaultInfo
{
    private static final long serialVersionUID = 1L;

    private IARISGUIDRef m_modelId;
    private final List<IARISGUIDRef> m_objectIds = new ArrayList<IARISGUIDRef>();
    private final List<IARISGUIDRef> m_connectionIds = new ArrayList<IARISGUIDRef>();

    public IARISGUIDRef getModelId()
    {
        return m_modelId;
    }

    public void setModelId(IARISGUIDRef modelId)
    {
        m_modelId = modelId;
    }

    /**
     * Live list.
     */
    public List<IARISGUIDRef> getObjectIds()
    {
        return m_objectIds;
    }

    /**
     * Live list.
     */
    public List<IARISGUIDRef> getConnectionIds()
    {
        return m_connectionIds;
    }
}
