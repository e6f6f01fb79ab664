/*
 * Forwards every IFileProgressBI call, covering statistics, file transfer, finish state, progress,
 * abort, messages and timing, to the object held by the ADelegate base class. Nothing is cached,
 * so repeated calls reflect the target's current state. hasFinished is the only method that
 * declares an exception, eProcessingError, which passes through untouched. The underscore methods
 * return fixed strings for the interface, provider class and JNDI name.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IFileProgressDelegate extends ADelegate
  implements IFileProgressBI
{
  /**
   * Passes the key, target and updateable flag to the superclass and keeps no state of its own.
   */
  public IFileProgressDelegate(String _key, IFileProgressBI _delegate, boolean _updateable)
  {
    super(_key, _delegate, _updateable);
  }

  public VXMLTransferResult GetStatisticValues() {
    // Returns the target's statistics object directly, without copying or wrapping it.
    return _delegate().GetStatisticValues();
  }

  public IFileTransferBI GetFileTransfer() {
    return _delegate().GetFileTransfer();
  }

  public boolean hasFinished()
    throws eProcessingError
  {
    return _delegate().hasFinished();
  }

  public byte getProgress(StringHolder message)
  {
    // The same StringHolder is passed on, so text the target puts there reaches the caller along
    // with the returned byte.
    return _delegate().getProgress(message);
  }

  public void abort()
  {
    // Only forwards; this object keeps routing later calls to the same target.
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

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI";
  }

  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressProvider";
  }

  public String _getJndiName()
  {
    return "quadetro.com/aris/contentfiltering.IFileProgressBean";
  }

  private IFileProgressBI _delegate()
  {
    // Evaluated per call; throws ClassCastException if the target lacks IFileProgressBI.
    return (IFileProgressBI)_getDelegate();
  }
}
