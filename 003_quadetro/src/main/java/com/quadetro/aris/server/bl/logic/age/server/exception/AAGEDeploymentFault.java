package com.quadetro.aris.server.bl.logic.age.server.exception;

import com.quadetro.age.IARISGUIDRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Where a deployment error lies: the model, and in it the objects and connections concerned.
 */
public class AAGEDeploymentFault implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final IARISGUIDRef m_modelId;
    private final List<IARISGUIDRef> m_objectId = new ArrayList<IARISGUIDRef>();
    private final List<IARISGUIDRef> m_connectionId = new ArrayList<IARISGUIDRef>();

    public AAGEDeploymentFault(IARISGUIDRef modelId)
    {
        m_modelId = modelId;
    }

    /**
     * A null object reference adds no object.
     */
    public AAGEDeploymentFault(IARISGUIDRef modelId, IARISGUIDRef objectId)
    {
        this(modelId);
        if (objectId != null)
        {
            m_objectId.add(objectId);
        }
    }

    public IARISGUIDRef getModelId()
    {
        return m_modelId;
    }

    /**
     * Live list.
     */
    public List<IARISGUIDRef> getObjectId()
    {
        return m_objectId;
    }

    /**
     * Live list.
     */
    public List<IARISGUIDRef> getConnectionId()
    {
        return m_connectionId;
    }

    @Override
    public String toString()
    {
        return "model " + m_modelId + ", objects " + m_objectId + ", connections " + m_connectionId;
    }
}
