/*
 * Wraps a designer object as a node identifier. Object id, kind, database context, server context
 * and node type are all read from the wrapped object's own node id. The display name and hash code
 * are cached when the object is built. Equality first compares the wrapped objects, then their
 * node ids, and for any other INodeId compares object id, database context and server context. The
 * name is read live unless the wrapped object reports that it has been garbage collected; in that
 * case the name cached at construction is returned.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public class ADesignerMacroNodeId implements INodeId, IHasNodeType, IHasNodeName
{
    private final AArisObject m_arisObject;
    private final String m_cachedName;
    private final int m_cachedHashCode;

    @Override
    public boolean equals(Object anotherObject)
    {
        if (anotherObject == null || (anotherObject instanceof INodeId == false))
            return false;

        if (anotherObject instanceof ADesignerMacroNodeId)
        {
            ADesignerMacroNodeId anotherNodeId = (ADesignerMacroNodeId)anotherObject;
            if (m_arisObject.equals(anotherNodeId.m_arisObject))
                return true;

            // Distinct wrapped objects still count as equal when their node ids match, so two
            // wrappers around separate copies of one node compare equal.
            return m_arisObject.getNodeId().equals(anotherNodeId.m_arisObject.getNodeId());
        }
        INodeId anotherNodeId = (INodeId)anotherObject;

        // Kind is not part of this comparison; only object id, database context and server context
        // must match.
        return getObjectId().equals(anotherNodeId.getObjectId()) && getDatabaseContext().equals(anotherNodeId.getDatabaseContext()) && getServerContext().equals(anotherNodeId.getServerContext());
    }

    @Override
    public int hashCode()
    {
        return m_cachedHashCode;
    }

    /**
     * The object must be assigned first because both the cached name and the cached hash read it.
     */
    public ADesignerMacroNodeId(AArisObject arisObject)
    {
        m_arisObject = arisObject;
        m_cachedName = getADOName(true);
        // The hash comes from the node id, so two wrappers with equal node ids (the branch above)
        // get the same hash.
        m_cachedHashCode = m_arisObject.getNodeId().hashCode();
    }

    @Override
    public IObjectId getObjectId()
    {
        return m_arisObject.getNodeId().getObjectId();
    }

    @Override
    public ANodeKind getKind()
    {
        return m_arisObject.getNodeId().getKind();
    }

    @Override
    public IDatabaseContext getDatabaseContext()
    {
        return m_arisObject.getNodeId().getDatabaseContext();
    }

    @Override
    public IServerContext getServerContext()
    {
        return m_arisObject.getNodeId().getServerContext();
    }

    @Override
    public int getNodeType()
    {
        INodeId parentNodeId = m_arisObject.getNodeId();
        // Returns -1 when the wrapped node id carries no node type.
        return parentNodeId instanceof IHasNodeType ? ((IHasNodeType)parentNodeId).getNodeType() : -1;
    }

    @Override
    public String getNodeName()
    {
        return !m_arisObject.isGarbageCollected() ? getADOName(false) : m_cachedName;
    }

    /**
     * Gives an empty string for anything that is not an AAttrDefObject. With isCache true it takes
     * the already loaded nice name; otherwise it asks for the nice name in the database language
     * of the object's context.
     */
    private String getADOName(boolean isCache)
    {
        String res = "";
        if (m_arisObject instanceof AAttrDefObject)
        {
            AAttrDefObject ado = (AAttrDefObject)m_arisObject;
            res = isCache ? ado.getLoadedNiceName() : ado.getNiceName(ado.getContext().getDbLanguage());
        }
        return res;
    }
}
