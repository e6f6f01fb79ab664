/*
 * Declares the remote operations of the BOCube component. Every operation takes a document id
 * iDocId as its first argument, and every operation can fail with ServerException. Ratio node
 * trees can be requested for node ids or for ranges, either as one complete VBORatioNodeTree array
 * or through an IBORatioNodeTreeIterator. The other operations read KPI definitions, value
 * formats, sheets and sync states, save ratio node values, and update save points or single sync
 * flags.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public interface IBOCubeOperations extends com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations
{
    /**
     * Takes the same arguments as getRatioNodesForIDs. The trees come back through an iterator
     * object, which the caller reads with getNext or getFullBuffer and which offers release.
     */
    IBORatioNodeTreeIterator getIterRatioNodesForIDs(long iDocId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeID[] ids, boolean ambiguityAllowed, boolean wait) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    /**
     * The range-based counterpart of getIterRatioNodesForIDs. It takes VRange bounds and has no
     * ambiguityAllowed flag.
     */
    IBORatioNodeTreeIterator getIterRatioNodesForRanges(long iDocId, com.quadetro.aris.cltech.common.corba.bocube.VRange[] bounds, boolean wait) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] getRatioNodesForIDs(long iDocId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeID[] ids, boolean ambiguityAllowed, boolean wait) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] getRatioNodesForRanges(long iDocId, com.quadetro.aris.cltech.common.corba.bocube.VRange[] bounds, boolean wait) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    com.quadetro.aris.cltech.common.corba.bocube.VBOKPIDefinition[] getKPIDefinitions(long iDocId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormat[] getValueFormats(long iDocId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatEx[] getValueFormatsEx(long iDocId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    /**
     * Returns VNodeId values, the same id type that syncSavePoints and setSyncState accept.
     */
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] saveRatioNodeValues(long iDocId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNode[] values) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    com.quadetro.aris.cltech.common.corba.bocube.VBOSheet[] getSheets(long iDocId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    void syncSavePoints(long iDocId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] savePoints) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    /**
     * Returns sync states for the document's sheets. setSyncState changes the flag for one node id
     * at a time.
     */
    com.quadetro.aris.cltech.common.corba.bocube.VBOSheetSyncState[] getSyncStates(long iDocId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    void setSyncState(long iDocId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId, boolean sync) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
