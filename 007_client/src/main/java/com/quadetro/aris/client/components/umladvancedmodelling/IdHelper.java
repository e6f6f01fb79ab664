package com.quadetro.aris.client.components.umladvancedmodelling;

import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

/**
 * Helper for id-conversion.
 */
public class IdHelper {
	/**
	 * Return DBSessionId from get INodeId
	 * 
	 * @param nodeId
	 * @return db session id
	 */
	public static long getDBSessionId(INodeId nodeId) {
		// Throws ClassCastException if the node's database context is not an
		// IDatabaseAccessHandler.
		IDatabaseAccessHandler handler = (IDatabaseAccessHandler) nodeId
				.getDatabaseContext();
		return handler.getDBSessionId();
	}

	/**
	 * Return VNodeId from get INodeId
	 * 
	 * @param nodeId
	 * @return vnodeid
	 */
	public static VNodeId getVNodeId(INodeId nodeId) {
		IObjectId objId = nodeId.getObjectId();
		// Only permanent object ids are expected here.
		ADebug.Assert(objId.isPermanent());
		if (objId instanceof ILocalObjectId) {
			ILocalObjectId localObj = (ILocalObjectId) objId;
			return new VNodeIdImpl(localObj.getOID());
		}
		// Object ids that are not local yield null; toVSOID passes that null through.
		return null;
	}

	/**
	 * Return VSOID from get VNodeId
	 * 
	 * @param nodeId
	 * @return vsoid
	 */
	public static VSOID toVSOID(VNodeId nodeId) {
		// A null node id gives a null VSOID instead of an exception.
		return (nodeId == null ? null : nodeId.m_OID);
	}
}
