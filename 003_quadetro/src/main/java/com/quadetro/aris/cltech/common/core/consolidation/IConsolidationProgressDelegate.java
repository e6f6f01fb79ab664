/*
 * Forwards every IConsolidationProgressBI call, covering result, file transfer, finish state,
 * progress, abort, messages and timing, to the object held by the ADelegate base class. No value
 * is cached, so each query reflects the target at the moment of the call. Only getResult declares
 * ServerException, and hasFinished declares eProcessingError; other exceptions from the target
 * propagate unchecked. The underscore methods return fixed strings for the interface, provider
 * class and JNDI name.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IConsolidationProgressDelegate extends ADelegate
  implements IConsolidationProgressBI
{
  /**
   * The constructor only forwards its three arguments to the superclass.
   */
  public IConsolidationProgressDelegate(String _key, IConsolidationProgressBI _delegate, boolean _updateable)
  {
    super(_key, _delegate, _updateable);
  }

  public VConsolidationResult getResult()
    throws ServerException
  {
    return _delegate().getResult();
  }

  public IFileTransferBI GetFileTransfer()
  {
    return _delegate().GetFileTransfer();
  }

  public boolean hasFinished()
    throws eProcessingError
  {
    // eProcessingError thrown by the target reaches the caller as is, with no translation to
    // ServerException.
    return _delegate().hasFinished();
  }

  public byte getProgress(StringHolder message)
  {
    // The caller's StringHolder goes to the target as the same object, so any text the target
    // stores in it reaches the caller alongside the returned byte.
    return _delegate().getProgress(message);
  }

  public void abort()
  {
    // Forwarded with no local state change; later calls still go to the same target.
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
    return "com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI";
  }

  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressProvider";
  }

  public String _getJndiName()
  {
    return "quadetro.com/aris/consolidation.IConsolidationProgressBean";
  }

  private IConsolidationProgressBI _delegate()
  {
    // Recomputed on every forwarding call; throws ClassCastException if the stored object lacks
    // the interface.
    return (IConsolidationProgressBI)_getDelegate();
  }
}
