/*
 * Static helpers that reach into macro objects for their node identifier and for its server and
 * database contexts, turning missing input into empty or null-object results instead of failing.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AObjectAccessor {
    
    /**
     * The result keeps the input's length and order; a null array gives an empty array, and null
     * or non-AMacroObject elements become null entries.
     */
    public static INodeId[] getNodeIds(IBaseObject[] objects) {
        if (null == objects) {
            return new INodeId[0];
        }
        INodeId[] nodeIds = new INodeId[objects.length];
        for (int i=0; i<objects.length; i++) {
            nodeIds[i] = getNodeId(objects[i]);
        }
        return nodeIds;
    }
    
    public static INodeId getNodeId(IBaseObject object) {
        if (null != object) {
            if (object instanceof AMacroObject) {
                return ((AMacroObject)object).m_nodeId;
            }
        }
        return null;
    }
    
    /**
     * A null object yields ANodeIdFactory.NULL_SERVER rather than null; getDatabaseContext does
     * the same with NULL_DATABASE.
     */
    public static IServerContext getServerContext(AMacroObject baseObject) {
        if (null == baseObject) {
            return ANodeIdFactory.NULL_SERVER;
        }
        return (baseObject.m_nodeId.getServerContext());
    }
    
    public static IDatabaseContext getDatabaseContext(AMacroObject baseObject) {
        if (null == baseObject) {
            return ANodeIdFactory.NULL_DATABASE;
        }
        return (baseObject.m_nodeId.getDatabaseContext());
    }
}
