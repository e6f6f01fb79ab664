/*
 * Declares the client calls for test composition environment objects: listing roots and children,
 * creating roots and children, syncing a project, and moving, deleting and renaming objects. Every
 * call declares ATCEProxyException.
 */
package com.quadetro.aris.client.serverproxy.testcompositionenvironment;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEOptions;

public interface ITCEProxy extends IServerProxy {

	ITCEObject[] getTCETestObjectChildren(INodeId server, ITCEObject tce, ITCEOptions tceOptions)
			throws ATCEProxyException;

	ITCEObject createTCERoot(ITCEObject tceProject, INodeId targetId, ITCEOptions tceOptions) throws ATCEProxyException;

	/**
	 * ATCEProxy names these parameters count, sapId and recursive and forwards them to the server
	 * in this order.
	 */
	ITCEObject[] createTCEChildren(INodeId serverId, IOID[] tableIds, ITCEObject tceProject, int mandt, String projectName,
			boolean b, ITCEOptions tceOptions) throws ATCEProxyException;

	/**
	 * Same as the call above, plus a buffer to which the server-returned component variant text is
	 * appended.
	 */
	ITCEObject[] createTCEChildren(INodeId serverId, IOID[] tableIds, ITCEObject tceProject, int mandt, String projectName,
			boolean b, ITCEOptions tceOptions, StringBuffer sapComponentVariants) throws ATCEProxyException;

	/**
	 * ATCEProxy forwards b to the server as createCopy.
	 */
	ITCEObject[] syncTCEProject(INodeId serverId, ITCEObject project, ITCEOptions tceOptions, boolean b)
			throws ATCEProxyException;

	/**
	 * pos is forwarded unchanged as the index of the move.
	 */
	ITCEObject moveTCETestObject(INodeId serverId, ITCEObject tceObjectToMove, ITCEObject tceNewHook, int pos,
			ITCEOptions tceOptions) throws ATCEProxyException;

	/**
	 * This is the only call keyed by server and database contexts instead of a node id.
	 */
	ITCEObject[] getTCERoots(IServerContext serverContext, IDatabaseContext dbContext, ITCEOptions tceOptions)
			throws ATCEProxyException;

	/**
	 * Delete and rename return nothing, so success is signalled only by the absence of an
	 * exception.
	 */
	void deleteTCEObject(INodeId provider, ITCEObject tceObject, ITCEOptions tceOptions) throws ATCEProxyException;

	void renameTCEObject(INodeId provider, ITCEObject tceObject, String newName, ITCEOptions tceOptions) throws ATCEProxyException;
}
