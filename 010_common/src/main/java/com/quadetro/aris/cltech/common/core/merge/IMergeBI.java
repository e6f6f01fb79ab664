/*
 * Declares the remote merge operations: merging listed source objects, creating definition and
 * occurrence copies, variants and masters, reading variant information, and merging from an XML
 * file. Every start and create call returns an IMergeProgressResultBI through which the running
 * job is followed, and every method declares WinMergeException. The XML route pairs two calls:
 * prepareMergeFromXMLFile yields an IFileTransferBI for the session, which startMergeFromXMLFile
 * or its extended form then takes as its last argument.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2;
import com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException;

public interface IMergeBI extends IArisComponentBI {
	
	public IMergeProgressResultBI startMerge(long sessionId, VSOID[] sourceObjectList, VMergeInfo mergeInfo) throws WinMergeException;
	
	public IMergeProgressResultBI startExtendedMerge(long sessionId, VSOID[] sourceObjectList, VMergeInfo mergeInfo, 
			VExtendedGroupInfo groupInfo) throws WinMergeException;
	
	/**
	 * Takes VMergeInfo2 in place of VMergeInfo, whose VMergeOptions2 wraps a VMergeOptions and
	 * adds a flag for synchronizing assignments.
	 */
	public IMergeProgressResultBI startMerge2(long sessionId, VSOID[] sourceObjectList, VMergeInfo2 mergeInfo) throws WinMergeException;
	
	public IMergeProgressResultBI startExtendedMerge2(long sessionId, VSOID[] sourceObjectList, VMergeInfo2 mergeInfo,
			VExtendedGroupInfo groupInfo) throws WinMergeException;
	
	public IMergeProgressResultBI createDefCopy(VCopyInfo copyInfo) throws WinMergeException;
	
	public IMergeProgressResultBI createDefCopyWithConfiguredResultMap(VCopyInfo vCopyInfo, int[] resultMap) throws WinMergeException;
	
	public IMergeProgressResultBI createOccCopy(VCopyInfo copyInfo) throws WinMergeException;
	
	public IMergeProgressResultBI createVariant(VCopyInfo copyInfo, VSOIDPair[] alternativePairs, VExtendedGroupInfo groupInfo) 
			throws WinMergeException;
	
	public IMergeProgressResultBI createMaster(VCopyInfo copyInfo) throws WinMergeException;
	
	/**
	 * The group list is passed as a holder, so a value can be set in it and reach the caller
	 * beside the returned array.
	 */
	public VObjDefVariantInfo[] getVariantInfo(long sessionId, VSOID[] source, VGroupInfoList_tHolder groupInfoHolder) throws WinMergeException;
	
	public IFileTransferBI prepareMergeFromXMLFile(long sessionId) throws WinMergeException;
		
	public IMergeProgressResultBI startMergeFromXMLFile(long sessionId, VMergeImportOptions importOptions, IFileTransferBI fileTransfer) 
			throws WinMergeException;
	
	public IMergeProgressResultBI startExtendedMergeFromXMLFile(long sessionId, VMergeImportOptions importOptions, VExtendedGroupInfo groupInfo, 
			IFileTransferBI fileTransfer) throws WinMergeException;
	
}
