/*
 * Contract for client-side merge access. It offers dimension and grid lookups for a group node,
 * two merge entry points that return a progress handle, two rule checks, and a refresh per
 * database context. Every method except refresh may throw AServerAccessException.
 */
package com.quadetro.aris.client.serverproxy.bomerge;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public interface IBOMergeProxy {

	public ABOMergeMatrixContent getContentForSelection (INodeId nodeId) throws AServerAccessException;

	public ABODimensionInfo[] getFirstDimensions (INodeId nodeId) throws AServerAccessException;

	public ABODimensionInfo[] getSecondDimensions (INodeId nodeId) throws AServerAccessException;

	/**
	 * When the target is a matrix, the rows of targetPoints give dimension pairs and
	 * targetSetDefId gives the set definition.
	 */
	public IProgressBI mergeSheets (ITransferSourceContext sourceContext, INodeId databaseNodeId, ITransferTargetContext targetContext,
			VBOMergeParam mergeParams, INodeId [][] targetPoints, INodeId targetSetDefId) throws AServerAccessException;

	public IProgressBI mergeSheets (ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
			VBOMergeParam mergeParams, INodeId targetNodeId) throws AServerAccessException;

	public boolean checkRules (VBOMergeMatrix mergeMatrix) throws AServerAccessException;

	/**
	 * ABOMergeProxy compares the two longs before any server call and treats equal values as
	 * allowed.
	 */
	public boolean checkRules (long nodeKind, long nodeId) throws AServerAccessException;

	public void refresh(IDatabaseContext databaseContext);
}
