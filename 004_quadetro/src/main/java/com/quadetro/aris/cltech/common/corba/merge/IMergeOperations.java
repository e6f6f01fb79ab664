/*
 * Declares the remote merge operations: merging sources into a target, copying definitions or
 * occurrences, creating variants and masters, querying variant information, and merging from an
 * XML file. Operations that start work return an IMergeProgressResult, which the caller uses to
 * follow progress and read results. Each method can fail with WinMergeException.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException;

public interface IMergeOperations extends IArisComponentOperations {

	IMergeProgressResult startMerge(long in_nSessionID, VSOID[] in_vSources,
			VMergeInfo in_vTarget) throws WinMergeException;

	/**
	 * Takes the same inputs as startMerge plus a VExtendedGroupInfo argument.
	 */
	IMergeProgressResult startExtendedMerge(long in_nSessionID,
			VSOID[] in_vSources, VMergeInfo in_vTarget,
			VExtendedGroupInfo in_vExtendedGroupInfo) throws WinMergeException;

	IMergeProgressResult createDefCopy(VCopyInfo in_vCopyInfo)
			throws WinMergeException;

	IMergeProgressResult createOccCopy(VCopyInfo in_vCopyInfo)
			throws WinMergeException;

	IMergeProgressResult createVariant(VCopyInfo in_vCopyInfo,
			VSOIDPair[] in_lstTargetDefBuildingBlockToVariantBuildingBlock,
			VExtendedGroupInfo in_oExtendedGroupInfo) throws WinMergeException;

	IMergeProgressResult createMaster(VCopyInfo in_vCopyInfo)
			throws WinMergeException;

	/**
	 * Returns the variant info as its result and also fills out_vGroupInfo with group information
	 * through the holder.
	 */
	VObjDefVariantInfo[] getVariantInfo(long in_nSessionID, VSOID[] in_vSources,
			VGroupInfoList_tHolder out_vGroupInfo) throws WinMergeException;

	/**
	 * Returns an IFileTransfer, the same type the XML-file merge methods below take along with the
	 * session ID.
	 */
	IFileTransfer prepareMergeFromXMLFile(long in_nSessionID)
			throws WinMergeException;

	IMergeProgressResult startMergeFromXMLFile(long in_nSessionID,
			VMergeImportOptions in_vOptions, IFileTransfer in_FileTransfer)
			throws WinMergeException;

	IMergeProgressResult startExtendedMergeFromXMLFile(long in_nSessionID,
			VMergeImportOptions in_vOptions,
			VExtendedGroupInfo in_vExtendedGroupInfo,
			IFileTransfer in_FileTransfer) throws WinMergeException;

}
