package com.quadetro.aris.client.components.mtdesigner.logic.identification;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * A node id that also carries the GUID of the transformation it points to.
 */
public class ATransformationNodeId extends ANodeId implements IHasNodeName
{
    private IGUID m_TransformationGUID;
    
    /**
     * Create a new node id for a transformation with an explicit server context.
     * 
     * @param objid
     *            - any unique object id
     * @param nodeKind
     * @param databaseContext
     * @param serverContext
     * @param transformationGUID
     */
    public ATransformationNodeId(IObjectId objid, ANodeKind nodeKind, IDatabaseContext databaseContext,
            IServerContext serverContext, IGUID transformationGUID)
    {
        super(objid, nodeKind, databaseContext, serverContext);
        
        m_TransformationGUID = transformationGUID;
    }

    /**
     * Create a new node id for a transformation; the server context is taken from the database context.
     * 
     * @param objid
     *            - any unique object id
     * @param nodeKind
     * @param databaseContext
     * @param transformationGUID
     */
    public ATransformationNodeId(IObjectId objid, ANodeKind nodeKind, IDatabaseContext databaseContext, IGUID transformationGUID)
            
    {
        // databaseContext must not be null, because its server context is read before the base is
        // built.
        super(objid, nodeKind, databaseContext, databaseContext.getServerContext());
        
        m_TransformationGUID = transformationGUID;
    }
    
    public String getNodeName()
    {
        // Only string object ids have a name. Every other object id kind gives an empty string,
        // never null.
        if (getObjectId() instanceof AStringObjectId)
        {
            return ((AStringObjectId)getObjectId()).getStringID();
        }
        else
        {
            return "";
        }
    }

    /**
     * Get the GUID of the transformation this node id points to.
     * 
     * @return guid
     */
    public IGUID getTransformationGUID()
    {
        return m_TransformationGUID;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Two ids are equal only if they are both transformation node ids, have the same node kind
        // and pass the base equality check. The transformation GUID takes no part in the
        // comparison.
        return obj != null && obj instanceof ATransformationNodeId && getKind().equals(((ATransformationNodeId) obj).getKind()) && super.equals(obj);
    }
}
