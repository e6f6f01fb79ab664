/*
 * Server-side CORBA adapter for merge, copy and XML-import operations. Each public method logs
 * entry with _entering, converts its CORBA-side arguments into core types through the matching
 * Convertor classes, calls the IMergeBI delegate, and converts the result back to the CORBA type.
 * A core WinMergeException is rethrown as its CORBA counterpart, and _exiting runs in a finally
 * block, so the exit is logged whether the delegate returns or throws. The class declares no
 * fields of its own.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2Convertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoConvertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionConvertor;
import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IMergeServant
  extends AServant
  implements IMergeOperations
{
  /**
   * The delegate goes to AServant; _delegate() later casts it to IMergeBI, so the object passed
   * here must implement IMergeBI or every operation fails with a ClassCastException.
   */
  public IMergeServant(IDelegate delegate)
  {
    super(delegate);
  }
  
  /**
   * Looks up and casts the stored delegate on each call, so no typed reference is cached in this
   * class.
   */
  private IMergeBI _delegate()
  {
    return (IMergeBI)_getDelegate();
  }
  
  public IMergeProgressResult startMerge(long id, VSOID[] soids, VMergeInfo mergeInfo)
    throws WinMergeException
  {
    // The token returned here must reach _exiting, which the finally block below guarantees once
    // the try is entered.
    ILogInfo logInfo = _entering("startMerge");
    try
    {
      // The soids array and mergeInfo are converted before the delegate runs, and the core
      // progress result is converted to the CORBA type only on a normal return.
      return IMergeProgressResultConvertor.convert(_delegate().startMerge(id, VSOIDConvertor.convert(soids), VMergeInfoConvertor.convert(mergeInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      // Only the core WinMergeException is translated; runtime exceptions from the delegate or the
      // convertors propagate unchanged, though the finally still logs the exit.
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * Same flow as startMerge, with the extended group info converted and passed as the last
   * delegate argument.
   */
  public IMergeProgressResult startExtendedMerge(long id, VSOID[] soids, VMergeInfo mergeInfo, VExtendedGroupInfo groupInfo)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("startExtendedMerge");
    try
    {
      return IMergeProgressResultConvertor.convert(_delegate().startExtendedMerge(id, VSOIDConvertor.convert(soids), VMergeInfoConvertor.convert(mergeInfo), VExtendedGroupInfoConvertor.convert(groupInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * Same flow as startMerge, but for the VMergeInfo2 form, converted with VMergeInfo2Convertor
   * instead.
   */
  public IMergeProgressResult startMerge2(long id, VSOID[] soids, VMergeInfo2 mergeInfo)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("startMerge2");
    try
    {
      return IMergeProgressResultConvertor.convert(_delegate().startMerge2(id, VSOIDConvertor.convert(soids), VMergeInfo2Convertor.convert(mergeInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * Combines the VMergeInfo2 form with extended group info, keeping the delegate argument order of
   * startExtendedMerge.
   */
  public IMergeProgressResult startExtendedMerge2(long id, VSOID[] soids, VMergeInfo2 mergeInfo, VExtendedGroupInfo groupInfo)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("startExtendedMerge2");
    try
    {
      return IMergeProgressResultConvertor.convert(_delegate().startExtendedMerge2(id, VSOIDConvertor.convert(soids), VMergeInfo2Convertor.convert(mergeInfo), VExtendedGroupInfoConvertor.convert(groupInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * The copy operations each take one VCopyInfo, converted by VCopyInfoConvertor, and return a
   * progress result the same way the merge calls do.
   */
  public IMergeProgressResult createDefCopy(VCopyInfo copyInfo)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("createDefCopy");
    try
    {
      return IMergeProgressResultConvertor.convert(_delegate().createDefCopy(VCopyInfoConvertor.convert(copyInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public IMergeProgressResult createDefCopyWithConfiguredResultMap(VCopyInfo copyInfo, int[] resultMap)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("createDefCopyWithConfiguredResultMap");
    try
    {
      // resultMap is a plain int array, so it reaches the core call as is, with no conversion.
      return IMergeProgressResultConvertor.convert(_delegate().createDefCopyWithConfiguredResultMap(VCopyInfoConvertor.convert(copyInfo), resultMap));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public IMergeProgressResult createOccCopy(VCopyInfo copyInfo)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("createOccCopy");
    try
    {
      return IMergeProgressResultConvertor.convert(_delegate().createOccCopy(VCopyInfoConvertor.convert(copyInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * Three inputs are converted in order, copy info, the SOID pair array and the extended group
   * info, matching the delegate's parameter order.
   */
  public IMergeProgressResult createVariant(VCopyInfo copyInfo, VSOIDPair[] soidPairs, VExtendedGroupInfo groupInfo)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("createVariant");
    try
    {
      return IMergeProgressResultConvertor.convert(_delegate().createVariant(VCopyInfoConvertor.convert(copyInfo), VSOIDPairConvertor.convert(soidPairs), VExtendedGroupInfoConvertor.convert(groupInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public IMergeProgressResult createMaster(VCopyInfo copyInfo)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("createMaster");
    try
    {
      return IMergeProgressResultConvertor.convert(_delegate().createMaster(VCopyInfoConvertor.convert(copyInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public VObjDefVariantInfo[] getVariantInfo(long id, VSOID[] soids, VGroupInfoList_tHolder groupInfoHolder)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("getVariantInfo");
    // The arguments and the holder are converted before the try, so coreHolder is in scope for the
    // finally block, which reads its value after the delegate runs.
    long coreId = id;
    com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] coreSoids = VSOIDConvertor.convert(soids);
    com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder coreHolder = VGroupInfoList_tHolderConvertor.convert(groupInfoHolder);
    try
    {
      // coreHolder is passed to the delegate as the out parameter, and the delegate's returned
      // array is converted to VObjDefVariantInfo[].
      return VObjDefVariantInfoConvertor.convert(_delegate().getVariantInfo(coreId, coreSoids, coreHolder));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      // The finally block runs before this exception leaves the method, so the CORBA holder is
      // overwritten from coreHolder.value on the error path too.
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      // copy the out value back into the CORBA holder
      groupInfoHolder.value = VGroupInfoConvertor.convert(coreHolder.value);
      _exiting(logInfo);
    }
  }
  
  /**
   * The returned IFileTransfer is the same CORBA type that startMergeFromXMLFile and
   * startExtendedMergeFromXMLFile accept as their last argument.
   */
  public IFileTransfer prepareMergeFromXMLFile(long id)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("prepareMergeFromXMLFile");
    try
    {
      return IFileTransferConvertor.convert(_delegate().prepareMergeFromXMLFile(id));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public IMergeProgressResult startMergeFromXMLFile(long id, VMergeImportOptions importOptions, IFileTransfer fileTransfer)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("startMergeFromXMLFile");
    try
    {
      // The CORBA file-transfer reference is converted to its core form together with the import
      // options before the delegate is called.
      return IMergeProgressResultConvertor.convert(_delegate().startMergeFromXMLFile(id, VMergeImportOptionsConvertor.convert(importOptions), IFileTransferConvertor.convert(fileTransfer)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public IMergeProgressResult startExtendedMergeFromXMLFile(long id, VMergeImportOptions importOptions, VExtendedGroupInfo groupInfo, IFileTransfer fileTransfer)
    throws WinMergeException
  {
    ILogInfo logInfo = _entering("startExtendedMergeFromXMLFile");
    try
    {
      // Here the group info comes before the file transfer in the argument list, both for the
      // caller and for the delegate.
      return IMergeProgressResultConvertor.convert(_delegate().startExtendedMergeFromXMLFile(id, VMergeImportOptionsConvertor.convert(importOptions), VExtendedGroupInfoConvertor.convert(groupInfo), IFileTransferConvertor.convert(fileTransfer)));
    }
    catch (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException e)
    {
      throw WinMergeExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * No checked exception is declared, so there is no catch block: only the _entering/_exiting pair
   * wraps the delegate's value, which is returned unchanged.
   */
  public int getVersionNr()
  {
    ILogInfo logInfo = _entering("getVersionNr");
    try
    {
      return _delegate().getVersionNr();
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * Returns the fully qualified name of the CORBA IMerge interface as a constant string.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.merge.IMerge";
  }
}
