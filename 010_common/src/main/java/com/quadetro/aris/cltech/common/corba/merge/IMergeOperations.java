/*
 * Declares the operations of the merge component, on top of the common component operations.
 * Merges, copies, variant creation and master creation each start a job and return an
 * IMergeProgressResult, which the caller uses to follow the job and read its outcome. Only
 * getVariantInfo and prepareMergeFromXMLFile return anything else. Every operation can fail with
 * WinMergeException.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException;

public abstract interface IMergeOperations
  extends IArisComponentOperations
{
  /**
   * Merges the objects named by soids under the given handle. The "2" forms take VMergeInfo2
   * instead of VMergeInfo, and the extended forms also take a VExtendedGroupInfo.
   */
  public abstract IMergeProgressResult startMerge(long handle, VSOID[] soids, VMergeInfo mergeInfo)
    throws WinMergeException;
  
  public abstract IMergeProgressResult startExtendedMerge(long handle, VSOID[] soids, VMergeInfo mergeInfo, VExtendedGroupInfo groupInfo)
    throws WinMergeException;
  
  public abstract IMergeProgressResult startMerge2(long handle, VSOID[] soids, VMergeInfo2 mergeInfo)
    throws WinMergeException;
  
  public abstract IMergeProgressResult startExtendedMerge2(long handle, VSOID[] soids, VMergeInfo2 mergeInfo, VExtendedGroupInfo groupInfo)
    throws WinMergeException;
  
  public abstract IMergeProgressResult createDefCopy(VCopyInfo copyInfo)
    throws WinMergeException;
  
  public abstract IMergeProgressResult createDefCopyWithConfiguredResultMap(VCopyInfo copyInfo, int[] resultMap)
    throws WinMergeException;
  
  public abstract IMergeProgressResult createOccCopy(VCopyInfo copyInfo)
    throws WinMergeException;
  
  public abstract IMergeProgressResult createVariant(VCopyInfo copyInfo, VSOIDPair[] pairs, VExtendedGroupInfo groupInfo)
    throws WinMergeException;
  
  public abstract IMergeProgressResult createMaster(VCopyInfo copyInfo)
    throws WinMergeException;
  
  /**
   * Returns variant info for the given objects and also fills groupInfoList, whose holder serves
   * as an output parameter.
   */
  public abstract VObjDefVariantInfo[] getVariantInfo(long handle, VSOID[] soids, VGroupInfoList_tHolder groupInfoList)
    throws WinMergeException;
  
  /**
   * Returns an IFileTransfer of the kind that the two XML-file merge operations below take as
   * their last argument.
   */
  public abstract IFileTransfer prepareMergeFromXMLFile(long handle)
    throws WinMergeException;
  
  public abstract IMergeProgressResult startMergeFromXMLFile(long handle, VMergeImportOptions options, IFileTransfer fileTransfer)
    throws WinMergeException;
  
  public abstract IMergeProgressResult startExtendedMergeFromXMLFile(long handle, VMergeImportOptions options, VExtendedGroupInfo groupInfo, IFileTransfer fileTransfer)
    throws WinMergeException;
}
