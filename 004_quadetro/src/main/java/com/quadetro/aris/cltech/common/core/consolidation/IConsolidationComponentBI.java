/*
 * Consolidation contract in which every call takes a connection id and may throw ServerException.
 * Both start methods return an IConsolidationProgressBI, whose getResult later yields a
 * VConsolidationResult, and the blocked variant accepts several settings at once.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public interface IConsolidationComponentBI extends IArisComponentBI {

	IConsolidationProgressBI startConsolidation(long connId,
			VConsolidationSettings consolidationSettings) throws ServerException;

	IConsolidationProgressBI startBlockedConsolidation(long connId,
			VConsolidationSettings[] consolidationSettings)
			throws ServerException;

	/**
	 * Takes an array of VSOID ids and returns VAttrDefObjectInfo records.
	 */
	VAttrDefObjectInfo[] loadAttrDefObjectInfos(long connId, VSOID[] aOIDs)
			throws ServerException;

}
