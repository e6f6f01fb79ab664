/*
 * Forwards each IMergeBI call to a wrapped target. Every business method fetches the target
 * through the private _delegate cast and passes its arguments through unchanged, so return values
 * and WinMergeException reach the caller exactly as the target produced them. Most operations
 * return an IMergeProgressResultBI, which IMergeProgressResultDelegate forwards in the same way.
 * The underscore methods return fixed strings naming the IMergeBI interface, the IMergeProvider
 * registry class and a JNDI name. IMergeFactory builds instances for ACLManager, and
 * IMergeProvider can store them by key.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2;
import com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IMergeDelegate extends ADelegate implements IMergeBI
{

  /**
   * The key, the target and the isRemote flag all go to the ADelegate constructor; this class
   * keeps no fields of its own.
   */
  public IMergeDelegate(String key, IMergeBI delegate, boolean isRemote)
  {
    super(key, delegate, isRemote);
  }

  /**
   * This form takes a VMergeInfo, while startMerge2 takes a VMergeInfo2, and the Extended forms
   * add a VExtendedGroupInfo; all four forward the same way.
   */
  @Override
  public IMergeProgressResultBI startMerge(long groupOID, VSOID[] destObjDefs, VMergeInfo mergeInfo) throws WinMergeException {
    return _delegate().startMerge(groupOID, destObjDefs, mergeInfo);
  }

  @Override
  public IMergeProgressResultBI startExtendedMerge(long groupOID, VSOID[] destObjDefs, VMergeInfo mergeInfo, VExtendedGroupInfo extendedGroupInfo) throws WinMergeException {
    return _delegate().startExtendedMerge(groupOID, destObjDefs, mergeInfo, extendedGroupInfo);
  }

  @Override
  public IMergeProgressResultBI startMerge2(long groupOID, VSOID[] destObjDefs, VMergeInfo2 mergeInfo2) throws WinMergeException {
    return _delegate().startMerge2(groupOID, destObjDefs, mergeInfo2);
  }

  @Override
  public IMergeProgressResultBI startExtendedMerge2(long groupOID, VSOID[] destObjDefs, VMergeInfo2 mergeInfo2, VExtendedGroupInfo extendedGroupInfo) throws WinMergeException {
    return _delegate().startExtendedMerge2(groupOID, destObjDefs, mergeInfo2, extendedGroupInfo);
  }

  @Override
  public IMergeProgressResultBI createDefCopy(VCopyInfo copyInfo) throws WinMergeException {
    return _delegate().createDefCopy(copyInfo);
  }

  @Override
  public IMergeProgressResultBI createDefCopyWithConfiguredResultMap(VCopyInfo copyInfo, int[] mergeDefs) throws WinMergeException {
    return _delegate().createDefCopyWithConfiguredResultMap(copyInfo, mergeDefs);
  }

  @Override
  public IMergeProgressResultBI createOccCopy(VCopyInfo copyInfo) throws WinMergeException {
    return _delegate().createOccCopy(copyInfo);
  }

  @Override
  public IMergeProgressResultBI createVariant(VCopyInfo copyInfo, VSOIDPair[] existingVariants, VExtendedGroupInfo extendedGroupInfo) throws WinMergeException {
    return _delegate().createVariant(copyInfo, existingVariants, extendedGroupInfo);
  }

  @Override
  public IMergeProgressResultBI createMaster(VCopyInfo copyInfo) throws WinMergeException {
    return _delegate().createMaster(copyInfo);
  }

  @Override
  public VObjDefVariantInfo[] getVariantInfo(long groupOID, VSOID[] objectGUIDs, VGroupInfoList_tHolder grpInfoListHolder) throws WinMergeException {
    return _delegate().getVariantInfo(groupOID, objectGUIDs, grpInfoListHolder);
  }

  /**
   * The IFileTransferBI returned here has the same type that startMergeFromXMLFile and
   * startExtendedMergeFromXMLFile take as their last argument, but this class forwards each call
   * separately and does not link them.
   */
  @Override
  public IFileTransferBI prepareMergeFromXMLFile(long groupOID) throws WinMergeException {
    return _delegate().prepareMergeFromXMLFile(groupOID);
  }

  @Override
  public IMergeProgressResultBI startMergeFromXMLFile(long groupOID, VMergeImportOptions mergeOptions, IFileTransferBI fileTransfer) throws WinMergeException {
    return _delegate().startMergeFromXMLFile(groupOID, mergeOptions, fileTransfer);
  }

  @Override
  public IMergeProgressResultBI startExtendedMergeFromXMLFile(long groupOID, VMergeImportOptions mergeOptions, VExtendedGroupInfo extendedGroupInfo, IFileTransferBI fileTransfer) throws WinMergeException {
    return _delegate().startExtendedMergeFromXMLFile(groupOID, mergeOptions, extendedGroupInfo, fileTransfer);
  }

  @Override
  public int getVersionNr() {
    return _delegate().getVersionNr();
  }

  /**
   * The string is returned literally, so renaming the interface, the provider class or the bean
   * entry without editing these values leaves them out of step.
   */
  @Override
  public String _getInterface()
  { return "com.quadetro.aris.cltech.common.core.merge.IMergeBI"; }

  @Override
  public String _getProvider()
  { return "com.quadetro.aris.cltech.common.core.merge.IMergeProvider"; }

  @Override
  public String _getJndiName()
  { return "quadetro.com/aris/merge.IMergeBean"; }

  /**
   * The object held by the base is cast on every forwarded call, so one that is not an IMergeBI
   * fails here with a ClassCastException, not at construction.
   */
  private IMergeBI _delegate()
  { return (IMergeBI)_getDelegate(); }

}
