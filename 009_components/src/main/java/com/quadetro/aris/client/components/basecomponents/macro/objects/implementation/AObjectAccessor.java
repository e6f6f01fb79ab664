package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Objects access
 */
public class AObjectAccessor {

	/**
	 * Null input gives an empty array, never null. Entries that are null or not AMacroObject map
	 * to null, so the result always has the input's length.
	 */
	public static INodeId[] getNodeIds(IBaseObject[] objects) {
		if (null == objects) {
			return new INodeId[0];
		}
		INodeId ret[] = new INodeId[objects.length];
		for (int i=0; i<objects.length; i++) {
			ret[i] = getNodeId(objects[i]);
		}
		return ret;
	}
		
	/**
	 * Returns the NodeId of the given object
	 * @param object
	 * @return the NodeId (can be null!)
	 */
	 public static INodeId getNodeId(IBaseObject object) {
		// Only AMacroObject instances carry a node id; any other IBaseObject implementation yields
		// null.
		if ((null != object) && (object instanceof AMacroObject)) {
			return ((AMacroObject)object).m_nodeId;
		}
		return null;
	}
	
	 public static IServerContext getServerContext(AMacroObject object) {
		if (null == object) {
			// A null object maps to the NULL_SERVER placeholder rather than null.
			return ANodeIdFactory.NULL_SERVER;
		}

		// Requires the object's node id to be set.
		return object.m_nodeId.getServerContext();
	}
	
	/**
	 * Returns the database context of the given object
	 * @param object
	 * @return the database context
	 */
	 public static IDatabaseContext getDatabaseContext(IBaseObject object) {
		// Null for a null object or one that is not an AMacroObject.
		if ((null != object) && (object instanceof AMacroObject)) {
			return ((AMacroObject)object).m_nodeId.getDatabaseContext();
		}
		return null;
	}
}
