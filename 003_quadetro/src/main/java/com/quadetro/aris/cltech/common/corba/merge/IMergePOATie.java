/*
 * Serves the merge interface by delegation: it extends IMergePOA, stores an IMergeOperations
 * object and forwards every merge, copy, variant, master, XML-import and version operation to it
 * with the same arguments. It returns the delegate's result and lets any WinMergeException it
 * throws pass through unchanged. It can also carry its own POA, which _default_POA prefers over
 * the inherited default. Each method reads the delegate field at call time, so a delegate set
 * through the second _delegate method applies to all later calls.
 */
package com.quadetro.aris.cltech.common.corba.merge;

/**
 * Holds no merge logic itself; its behaviour depends entirely on the delegate and the optional POA
 * it holds.
 */
public class IMergePOATie extends IMergePOA
{
  /**
   * Target of every forwarded operation; if it is null when an operation arrives, that call fails
   * with a NullPointerException.
   */
  private IMergeOperations _ob_delegate_;
  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited result.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  // Constructors
  public IMergePOATie (IMergeOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  public IMergePOATie (IMergeOperations delegate, org.omg.PortableServer.POA poa) {
    // Passing a null POA here behaves the same as the one-argument constructor.
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }
  public IMergeOperations _delegate() {
    return this._ob_delegate_;
  }
  public void _delegate (IMergeOperations delegate) {
    // Replaces the target for all later operations and leaves the POA setting as it was.
    this._ob_delegate_ = delegate;
  }
  public org.omg.PortableServer.POA _default_POA() {
    // Checked on each call, so a non-null POA given at construction always wins over the inherited
    // default.
    if (_ob_poa_ != null) {
        return _ob_poa_;
    }
    else {
        return super._default_POA();
    }
  }

  // implementation of startMerge operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult startMerge (long aSessionID, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] objectList, com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo mergeInfo) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // The progress object returned is whatever the delegate creates for this session and object
    // list.
    return _ob_delegate_.startMerge (aSessionID, objectList, mergeInfo);
  } // startMerge

  // implementation of startExtendedMerge operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult startExtendedMerge (long aSessionID, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] objectList, com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo mergeInfo, com.quadetro.aris.cltech.common.corba.merge.VExtendedGroupInfo vGroupInfo) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // Same as startMerge, with the extended group info passed through as given.
    return _ob_delegate_.startExtendedMerge (aSessionID, objectList, mergeInfo, vGroupInfo);
  } // startExtendedMerge

  // implementation of startMerge2 operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult startMerge2 (long aSessionID, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] objectList, com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2 mergeInfo) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // Differs from startMerge only in taking VMergeInfo2 instead of VMergeInfo.
    return _ob_delegate_.startMerge2 (aSessionID, objectList, mergeInfo);
  } // startMerge2

  // implementation of startExtendedMerge2 operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult startExtendedMerge2 (long aSessionID, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] objectList, com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2 mergeInfo, com.quadetro.aris.cltech.common.corba.merge.VExtendedGroupInfo vGroupInfo) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    return _ob_delegate_.startExtendedMerge2 (aSessionID, objectList, mergeInfo, vGroupInfo);
  } // startExtendedMerge2

  // implementation of createDefCopy operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult createDefCopy (com.quadetro.aris.cltech.common.corba.merge.VCopyInfo copyInfo) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // The VCopyInfo is forwarded as is, and exceptions from the delegate propagate unchanged.
    return _ob_delegate_.createDefCopy (copyInfo);
  } // createDefCopy

  // implementation of createDefCopyWithConfiguredResultMap operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult createDefCopyWithConfiguredResultMap (com.quadetro.aris.cltech.common.corba.merge.VCopyInfo copyInfo, int[] resultMap) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // The resultMap array is handed over as the caller supplied it; only the delegate interprets
    // its contents.
    return _ob_delegate_.createDefCopyWithConfiguredResultMap (copyInfo, resultMap);
  } // createDefCopyWithConfiguredResultMap

  // implementation of createOccCopy operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult createOccCopy (com.quadetro.aris.cltech.common.corba.merge.VCopyInfo copyInfo) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    return _ob_delegate_.createOccCopy (copyInfo);
  } // createOccCopy

  // implementation of createVariant operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult createVariant (com.quadetro.aris.cltech.common.corba.merge.VCopyInfo variantConfiguration, com.quadetro.aris.cltech.common.corba.merge.VSOIDPair[] neededBaseForSubVariants, com.quadetro.aris.cltech.common.corba.merge.VExtendedGroupInfo vGroupInfo) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // The variant configuration, the pairs of needed bases for sub-variants and the group info are
    // forwarded in that order.
    return _ob_delegate_.createVariant (variantConfiguration, neededBaseForSubVariants, vGroupInfo);
  } // createVariant

  // implementation of createMaster operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult createMaster (com.quadetro.aris.cltech.common.corba.merge.VCopyInfo masterConfiguration) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    return _ob_delegate_.createMaster (masterConfiguration);
  } // createMaster

  // implementation of getVariantInfo operation

  public com.quadetro.aris.cltech.common.corba.merge.VObjDefVariantInfo[] getVariantInfo (long aSessionID, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] objDefId, com.quadetro.aris.cltech.common.corba.merge.VGroupInfoList_tHolder outGroupInfoList) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // The holder is passed through, so any value the delegate stores in outGroupInfoList reaches
    // the caller alongside the returned array.
    return _ob_delegate_.getVariantInfo (aSessionID, objDefId, outGroupInfoList);
  } // getVariantInfo

  // implementation of prepareMergeFromXMLFile operation

  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareMergeFromXMLFile (long aSessionID) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // Returns an IFileTransfer, the same type that the two XML-file merge operations below take as
    // their last argument.
    return _ob_delegate_.prepareMergeFromXMLFile (aSessionID);
  } // prepareMergeFromXMLFile

  // implementation of startMergeFromXMLFile operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult startMergeFromXMLFile (long aSessionID, com.quadetro.aris.cltech.common.corba.merge.VMergeImportOptions mergeInfo, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransferObject) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    // Takes the IFileTransfer object last, after the session id and import options, and forwards
    // all three.
    return _ob_delegate_.startMergeFromXMLFile (aSessionID, mergeInfo, fileTransferObject);
  } // startMergeFromXMLFile

  // implementation of startExtendedMergeFromXMLFile operation

  public com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult startExtendedMergeFromXMLFile (long aSessionID, com.quadetro.aris.cltech.common.corba.merge.VMergeImportOptions mergeInfo, com.quadetro.aris.cltech.common.corba.merge.VExtendedGroupInfo vGroupInfo, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransferObject) throws com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException {
    return _ob_delegate_.startExtendedMergeFromXMLFile (aSessionID, mergeInfo, vGroupInfo, fileTransferObject);
  } // startExtendedMergeFromXMLFile

  // implementation of getVersionNr operation

  public int getVersionNr () {
    // The only operation here that declares no WinMergeException.
    return _ob_delegate_.getVersionNr ();
  } // getVersionNr

} // class IMergePOATie
