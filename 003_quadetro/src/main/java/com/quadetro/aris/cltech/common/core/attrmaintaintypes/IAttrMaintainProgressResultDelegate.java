/*
 * Wraps an IAttrMaintainProgressResultBI reference so that every interface call passes through
 * ADelegate. The constructor hands the key, the target and the local-object flag to the
 * superclass. Each interface method fetches the target through the private _delegate() cast and
 * forwards its arguments and result unchanged. Three methods report the interface, provider and
 * JNDI names as fixed strings.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IAttrMaintainProgressResultDelegate
  extends ADelegate
  implements IAttrMaintainProgressResultBI
{
  public IAttrMaintainProgressResultDelegate(String key, IAttrMaintainProgressResultBI delegate, boolean isAdapterForLocalObject)
  {
    super(key, delegate, isAdapterForLocalObject);
  }
  
  public boolean successful()
  {
    return _delegate().successful();
  }
  
  public IFileTransferBI GetFileTransfer()
  {
    return _delegate().GetFileTransfer();
  }
  
  /**
   * An eProcessingError thrown by the target reaches the caller unchanged, because nothing here
   * catches it.
   */
  public boolean hasFinished()
    throws eProcessingError
  {
    return _delegate().hasFinished();
  }
  
  /**
   * The caller's StringHolder is passed on as the same argument, so whatever message the target
   * stores in it is what the caller reads.
   */
  public byte getProgress(StringHolder message)
  {
    return _delegate().getProgress(message);
  }
  
  public void abort()
  {
    _delegate().abort();
  }
  
  public String getShortMessage()
  {
    return _delegate().getShortMessage();
  }
  
  public long getDuration()
  {
    return _delegate().getDuration();
  }
  
  public boolean isActionSuccessful()
  {
    return _delegate().isActionSuccessful();
  }
  
  public Message[] getMessages()
  {
    return _delegate().getMessages();
  }
  
  /**
   * These literals must match the class names in this package, so renaming or moving the interface
   * or provider class also means editing the strings.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI";
  }
  
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultProvider";
  }
  
  public String _getJndiName()
  {
    return "quadetro.com/aris/attrmaintaintypes.IAttrMaintainProgressResultBean";
  }
  
  /**
   * A target that is not an IAttrMaintainProgressResultBI fails here with a ClassCastException on
   * the first forwarded call.
   */
  private IAttrMaintainProgressResultBI _delegate()
  {
    return (IAttrMaintainProgressResultBI)_getDelegate();
  }
}
