/*
 * Declares the operations on a cube of ratio nodes. They read nodes by ID or by range, either all
 * at once as arrays or through an iterator. They also read KPI definitions, value formats, sheets
 * and sync states, and write node values and sync flags. Every method takes a context ID first and
 * may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/*
 * IBOCube CL interface.
 */
public interface IBOCubeBI extends IArisWebComponentBI
{    
	/**
	 * Takes the same arguments as getRatioNodesForIDs but returns an iterator whose getNext yields
	 * arrays of VBORatioNodeTree.
	 */
	IBORatioNodeTreeIteratorBI getIterRatioNodesForIDs(long lContextId, VBORatioNodeID[] elements, boolean bPruned, boolean bHierarchic)
		throws ServerException;
	/**
	 * The range-based lookups take no bHierarchic flag, unlike the ID-based pair.
	 */
	IBORatioNodeTreeIteratorBI getIterRatioNodesForRanges(long lContextId, VRange[] elements, boolean bPruned)
		throws ServerException;
	VBORatioNodeTree[] getRatioNodesForIDs(long lContextId, VBORatioNodeID[] elements, boolean bPruned, boolean bHierarchic)
		throws ServerException;
	VBORatioNodeTree[] getRatioNodesForRanges(long lContextId, VRange[] elements, boolean bPruned)
		throws ServerException;
	VBOKPIDefinition[] getKPIDefinitions(long lContextId)
		throws ServerException;
	VBOValueFormat[] getValueFormats(long lContextId)
		throws ServerException;
	VBOValueFormatEx[] getValueFormatsEx(long lContextId)
		throws ServerException;
	VNodeId[] saveRatioNodeValues(long lContextId, VBORatioNode[] elements)
		throws ServerException;
	VBOSheet[] getSheets(long lContextId)
		throws ServerException;
	void syncSavePoints(long lContextId, VNodeId[] elements)
		throws ServerException;
	VBOSheetSyncState[] getSyncStates(long lContextId)
		throws ServerException;
	void setSyncState(long lContextId, VNodeId objectId, boolean bInSync)
		throws ServerException;
}
