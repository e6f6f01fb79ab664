/*
 * Contract for merge, copy, variant and master operations on objects identified by VSOID. Most
 * calls return an IMergeProgressResultBI that reports the mapping, success and error details, and
 * every call declares WinMergeException. For XML input, prepareMergeFromXMLFile returns an
 * IFileTransferBI, the same type that startMergeFromXMLFile and its extended form take as their
 * fileTransfer parameter.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException;

public interface IMergeBI extends IArisComponentBI {
   public abstract IMergeProgressResultBI startMerge(long sessionId, VSOID[] oids, VMergeInfo mergeInfo) throws WinMergeException;

   public abstract IMergeProgressResultBI startExtendedMerge(long sessionId, VSOID[] oids, VMergeInfo mergeInfo, VExtendedGroupInfo groupInfo) throws WinMergeException;

   public abstract IMergeProgressResultBI createDefCopy(VCopyInfo copyInfo) throws WinMergeException;

   public abstract IMergeProgressResultBI createOccCopy(VCopyInfo copyInfo) throws WinMergeException;

   /**
    * Unlike the other copy calls, this one also takes source-target VSOIDPair entries and a group
    * selection besides the copy info.
    */
   public abstract IMergeProgressResultBI createVariant(VCopyInfo copyInfo, VSOIDPair[] pairs, VExtendedGroupInfo groupInfo) throws WinMergeException;

   public abstract IMergeProgressResultBI createMaster(VCopyInfo copyInfo) throws WinMergeException;

   /**
    * Next to the returned array, it takes a VGroupInfoList_tHolder, a mutable box whose value
    * field the implementation can set.
    */
   public abstract VObjDefVariantInfo[] getVariantInfo(long sessionId, VSOID[] oids, VGroupInfoList_tHolder groupInfoList) throws WinMergeException;

   public abstract IFileTransferBI prepareMergeFromXMLFile(long sessionId) throws WinMergeException;

   public abstract IMergeProgressResultBI startMergeFromXMLFile(long sessionId, VMergeImportOptions importOptions, IFileTransferBI fileTransfer) throws WinMergeException;

   public abstract IMergeProgressResultBI startExtendedMergeFromXMLFile(long sessionId, VMergeImportOptions importOptions, VExtendedGroupInfo groupInfo, IFileTransferBI fileTransfer) throws WinMergeException;
}
