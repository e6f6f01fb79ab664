package com.quadetro.aris.client.components.mtdesigner.logic.identification;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.mt.common.AMTTransformationID;

/**
 * This node id represents a released transformation.
 * As opposed to the ATransformationNodeId this id additionally provides the
 * transformation id, which includes the database name of this transformation,
 * and the context model types.
 */
public class AReleasedTransformationNodeId extends ATransformationNodeId
{
    private AMTTransformationID m_TransformationID;
    private String m_sContextModelTypes;

    public AReleasedTransformationNodeId(IObjectId objid, ANodeKind nodeKind, IServerContext serverContext, AMTTransformationID transformationID, String sContextModelTypes)
    {
        // The base receives NULL_DATABASE instead of a database context, so getDatabaseName must
        // answer from the transformation id. transformationID must not be null, because its GUID
        // is read before any field is set.
        super(objid, nodeKind, ANodeIdFactory.NULL_DATABASE, serverContext, transformationID.getTransformationGUID());

        m_TransformationID = transformationID;
        m_sContextModelTypes = sContextModelTypes;
    }

    /**
     * The name comes from the transformation id, not from the base node id's database context.
     */
    public String getDatabaseName()
    {
        return m_TransformationID.getDatabaseName();
    }
    
    public AMTTransformationID getTransformationID()
    {
        return m_TransformationID;
    }
    
    public String getContextModelTypes()
    {
        return m_sContextModelTypes;
    }
}
