/*
 * Client-side proxy for the merge server component. Dimension and grid lookups go through one
 * ABOMergeCache per database context. Rule checks and merges build a VBOMergeMatrix from the
 * transfer source and target contexts and send it to the lazily loaded server business-logic
 * object. ServerExceptions from that object are rethrown as AServerAccessException with the same
 * error code and message. Both mergeSheets variants return the server's progress handle for the
 * started merge.
 */
package com.quadetro.aris.client.serverproxy.bomerge;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.bomerge.cache.ABOMergeCache;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI;
import com.quadetro.aris.cltech.common.core.bomerge.IBOMergeHelper;
import com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTarget;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.HashMap;

public class ABOMergeProxy
  implements IBOMergeProxy, IServerProxy, IHasDebugId {

	private final IServerAccessHandler m_serverAccess;
	/**
	 * Raw map from IDatabaseContext to ABOMergeCache, filled on demand by getCache and never
	 * emptied here.
	 */
	private final HashMap m_cachesMap = new HashMap();
	/**
	 * Null until first needed; only ensureMergeBLLoaded assigns it.
	 */
	private IBOMergeBI m_mergeBL;

	public ABOMergeProxy(IServerAccessHandler serverAccess) {
		m_serverAccess = serverAccess;
	}

	/*--------------- public -----------------*/

	public AServerProxyType getProxyType() {
		return AServerProxyType.BOMERGE;
	}

	public ABOMergeMatrixContent getContentForSelection (INodeId groupNodeId)
	throws AServerAccessException {
		return getCache(groupNodeId.getDatabaseContext()).getContentForSelection(groupNodeId);
	}

	public ABODimensionInfo[] getFirstDimensions(INodeId groupNodeId) throws AServerAccessException {
		return getCache(groupNodeId.getDatabaseContext()).getFirstDimensions(groupNodeId);
	}

	public ABODimensionInfo[] getSecondDimensions(INodeId groupNodeId) throws AServerAccessException {
		return getCache(groupNodeId.getDatabaseContext()).getSecondDimensions(groupNodeId);
	}

	public boolean checkRules(VBOMergeMatrix mergeMatrix)
	  throws AServerAccessException {

		try {
			return getMergeBL().checkRules(mergeMatrix);
		} catch (ServerException serverEx) {
			throw new AServerAccessException(serverEx.m_shErrorCode,
					serverEx.m_sErrorMessage, serverEx);
		}
	}

	// prüft, ob Verschieben erlaubt ist
	public boolean checkRules (ITransferSourceContext sourceContext, ITransferTargetContext targetContext, INodeId targetNodeId)
	throws AServerAccessException {
		// Builds the source and target exactly as the four-argument mergeSheets does, so this
		// check and that merge see the same matrix.
		VBOMergeMatrix mergeMatrix = new VBOMergeMatrix();
		createSource(sourceContext,mergeMatrix,targetNodeId);
		createTarget(targetContext,mergeMatrix,null,null);
		return checkRules(mergeMatrix);
	}

	public boolean checkRules(long sourceComphrest, long targetComphrest)
	  throws AServerAccessException {
		// Equal ids are accepted at once, without a server call: 7 and 7 returns true, while 7 and
		// 8 asks the server.
		if (sourceComphrest == targetComphrest)
			return true;
		try {

			return getMergeBL().checkRulesForIds(sourceComphrest, targetComphrest);
		} catch (ServerException serverEx) {
			throw new AServerAccessException(serverEx.m_shErrorCode,
					serverEx.m_sErrorMessage, serverEx);
		}
	}

	

	public IProgressBI mergeSheets(
			ITransferSourceContext sourceContext, INodeId groupNodeId,
			ITransferTargetContext targetContext,
			VBOMergeParam mergeParams, INodeId [][] targetPoints, INodeId targetSetDefId)
	  throws AServerAccessException {
		try {
			VBOMergeMatrix mergeMatrix = new VBOMergeMatrix();
			// The group node id is passed as createSource's third argument, so for source
			// component id 44 its kind decides between a matrix source and a tree source.
			createSource(sourceContext, mergeMatrix, groupNodeId);
			// Target points and set definition are read only when the target component id is 44.
			createTarget(targetContext, mergeMatrix, targetPoints, targetSetDefId);

			return getMergeBL().mergeSheets(mergeMatrix, mergeParams);
		} catch (ServerException serverEx) {
			throw new AServerAccessException(serverEx.m_shErrorCode,
					serverEx.m_sErrorMessage, serverEx);
		}
	}

	public IProgressBI mergeSheets(ITransferSourceContext sourceContext,
			ITransferTargetContext targetContext, VBOMergeParam mergeParams, INodeId targetNodeId)
	throws AServerAccessException {
		try {
			VBOMergeMatrix mergeMatrix = new VBOMergeMatrix();
			createSource(sourceContext, mergeMatrix, targetNodeId);
			createTarget(targetContext, mergeMatrix, null, null);

			return getMergeBL().mergeSheets(mergeMatrix, mergeParams);
		} catch (ServerException serverEx) {
			throw new AServerAccessException(serverEx.m_shErrorCode,
					serverEx.m_sErrorMessage, serverEx);
		}
	}

	/*------------------- private --------------------*/

    private void createSource(ITransferSourceContext sourceContext, VBOMergeMatrix mergeMatrix, INodeId targetNodeId) {
    	// Source component id 44 gives a matrix source with an analysis-group target and a tree
    	// source with a database target. Id 66 always gives a tree source. Any other combination
    	// leaves m_Source untouched.
    	if (sourceContext.getSourceCompId()==44) {
    		if (targetNodeId.getKind()==ANodeKind.BO_ANALYSISGRP) {
    			VBOMatrixSource mergeSource = new VBOMatrixSource();
    			INodeId [] sourceNodes = sourceContext.getSourceNodes();
    			// One entry per source node, each pairing that sheet with the same target node as
    			// set instance: source nodes A, B, C with target G give (G,A), (G,B), (G,C).
    			mergeSource.m_SheetSetInsts=new VBOSheetIdSetInstanceId[sourceNodes.length];
    			for (int count=0; count<sourceNodes.length; ++count) {
    				mergeSource.m_SheetSetInsts[count] = new VBOSheetIdSetInstanceId();
    				mergeSource.m_SheetSetInsts[count].m_SetInstanceId = ANodeIdFactory.createVNodeId(targetNodeId);
    				mergeSource.m_SheetSetInsts[count].m_SheetId = ANodeIdFactory.createVNodeId(sourceNodes[count]);
    			}
    			// The session id comes from the first source node's database context, so at least
    			// one source node is needed and that context must be an IDatabaseAccessHandler.
    			mergeSource.m_DBSessionId = getDatabaseAccess(sourceContext.getSourceNodes()[0].getDatabaseContext()).getDBSessionId();
    			mergeMatrix.m_Source = mergeSource;
    		}
    		if (targetNodeId.getKind()==ANodeKind.DATABASE) {
    			createTreeSource(sourceContext, mergeMatrix);
    		}
    	}
    	if (sourceContext.getSourceCompId()==66) {
    		createTreeSource(sourceContext,mergeMatrix);
    	}
    }

    /**
     * Wraps every source node id as a VNodeId, keeping source order. The session id is read from
     * element 0's database context, so at least one source node is needed.
     */
    private void createTreeSource(ITransferSourceContext sourceContext,VBOMergeMatrix mergeMatrix) {
    	VBOTreeSource treeSource = new VBOTreeSource();
		INodeId sourceNodeIds [] = sourceContext.getSourceNodes();
		treeSource.m_OIDs = new VNodeId [sourceNodeIds.length];
		for (int count=0; count<sourceNodeIds.length; ++count)
			treeSource.m_OIDs [count] = ANodeIdFactory.createVNodeId (sourceNodeIds[count]);
		treeSource.m_DBSessionId = getDatabaseAccess(sourceContext.getSourceNodes()[0].getDatabaseContext()).getDBSessionId();
		mergeMatrix.m_Source = treeSource;
    }

	/**
	 * Static, so it uses no proxy state. The checks run in order: target component id 44 comes
	 * first, then a database target node, then an analysis group. Any other case leaves m_Target
	 * untouched.
	 */
	public static void createTarget(ITransferTargetContext targetContext, VBOMergeMatrix mergeMatrix, INodeId [][] targetPoints, INodeId targetSetDefId) {
		if (targetContext.getTargetCompId()==44) {

			VBOMatrixTarget mergeTarget = new VBOMatrixTarget();
			INodeId [][] content = targetPoints;
			// Each row of targetPoints becomes one dimension pair from its elements 0 and 1, so
			// every row needs at least two entries: rows {{a,b},{c,d}} give the pairs (a,b) and
			// (c,d).
			mergeTarget.m_SubCategoryIds = new VBODimensionPair[content.length];
			for (int count=0; count<content.length; ++count) {
				mergeTarget.m_SubCategoryIds[count] = new VBODimensionPair();
				mergeTarget.m_SubCategoryIds[count].m_Dimensio1 = ANodeIdFactory.createVNodeId(content[count][0]);
				mergeTarget.m_SubCategoryIds[count].m_Dimensio2 = ANodeIdFactory.createVNodeId(content[count][1]);
			}
			mergeTarget.m_SetDefId = ANodeIdFactory.createVNodeId(targetSetDefId);
			// The matrix target takes its session id from the set definition's database context,
			// not from the target node.
			mergeTarget.m_DBSessionId = getDatabaseAccess(targetSetDefId.getDatabaseContext()).getDBSessionId();
			mergeMatrix.m_Target = mergeTarget;
			return;
		}
		if (targetContext.getTargetNode().getKind()==ANodeKind.DATABASE) {
			// A database target carries only the session id, with no object ids.
			VBOTarget treeTarget = new VBOTarget();
			treeTarget.m_DBSessionId = getDatabaseAccess(targetContext.getTargetNode().getDatabaseContext()).getDBSessionId();
			mergeMatrix.m_Target = treeTarget;
			return;
		}
		if (targetContext.getTargetNode().getKind()==ANodeKind.BO_ANALYSISGRP) {
			VBOTreeTarget treeTarget = new VBOTreeTarget();
			INodeId targetNodeId = targetContext.getTargetNode();
			// The analysis-group target lists that one node as its only object id.
			treeTarget.m_OIDs = new VNodeId[1];
			treeTarget.m_OIDs[0] = ANodeIdFactory.createVNodeId(targetNodeId);
			treeTarget.m_DBSessionId = getDatabaseAccess(targetContext.getTargetNode().getDatabaseContext()).getDBSessionId();
			mergeMatrix.m_Target = treeTarget;
			return;
		}
	}

    /**
     * Resolves the DB session id through the node's database context.
     */
    public static long getSessionId(INodeId sourceNodeId) {
    	return getDatabaseAccess(sourceNodeId.getDatabaseContext()).getDBSessionId();
    }

    /**
     * Plain cast, so the context passed in must be an IDatabaseAccessHandler, otherwise a
     * ClassCastException is thrown.
     */
    private static IDatabaseAccessHandler getDatabaseAccess (IDatabaseContext databaseContext) {
    	return (IDatabaseAccessHandler) databaseContext;
    }

	/**
	 * Every server call goes through here, so the business-logic object is fetched at most once
	 * after its first successful load.
	 */
	private IBOMergeBI getMergeBL() throws AServerAccessException {
		ensureMergeBLLoaded();
		return m_mergeBL;
	}

	/**
	 * Loaded lazily. On ServerException it is logged and rethrown as AServerAccessException;
	 * m_mergeBL stays null, so the next call tries again.
	 */
	private void ensureMergeBLLoaded() throws AServerAccessException {
		if (m_mergeBL == null) {
			try {
				m_mergeBL = IBOMergeHelper.narrow(
						m_serverAccess.getBLComponent(getProxyType()));
			} catch (ServerException serverEx) {
				AClientDebug.printStackTrace(serverEx);
				throw new AServerAccessException(serverEx.m_shErrorCode,
						serverEx.m_sErrorMessage, serverEx);
			}
		}
	}

	/**
	 * Looks up or creates the cache for a context. Creating one needs the business-logic object,
	 * so a load failure propagates, no cache is stored, and the next call tries again.
	 */
	private ABOMergeCache getCache(IDatabaseContext databaseContext) throws AServerAccessException {
		ABOMergeCache cache = (ABOMergeCache) m_cachesMap.get(databaseContext);
		if (cache == null) {
			cache = new ABOMergeCache(getMergeBL(),this,databaseContext);
			m_cachesMap.put(databaseContext, cache);
		}
		return cache;
	}

	/**
	 * Refreshes only a cache that already exists; a context never queried before is ignored rather
	 * than given a new cache.
	 */
	public void refresh(IDatabaseContext databaseContext) {
		ABOMergeCache cache = (ABOMergeCache) m_cachesMap.get(databaseContext);
		if (cache!=null)
			cache.refresh();
	}

	/**
	 * Fixed label used to identify this proxy in debug output.
	 */
	public String getDebugId () {
		return "bo mergeproxy";
	}
}
