/*
 * Forwards each IMergeProgressResultBI call to a wrapped target through the private _delegate cast
 * and returns the target's values unchanged. This is the type that the IMergeBI merge and copy
 * operations return, so a caller polls completion and progress, can abort, and afterwards reads
 * success, warnings, error details, messages, duration, the mapping and a file-transfer handle
 * through it. The underscore methods name the interface, the IMergeProgressResultProvider registry
 * and a JNDI name as fixed strings.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IMergeProgressResultDelegate extends ADelegate implements IMergeProgressResultBI
{

  public IMergeProgressResultDelegate(String key, IMergeProgressResultBI delegate, boolean isRemote)
  {
    super(key, delegate, isRemote);
  }

  @Override
  public VSOIDPair[] GetMapping()
  { return _delegate().GetMapping(); }

  @Override
  public void forgetMapping()
  { _delegate().forgetMapping(); }

  @Override
  public boolean Successful()
  { return _delegate().Successful(); }

  @Override
  public boolean hasWarnings()
  { return _delegate().hasWarnings(); }

  @Override
  public int getErrorCode()
  { return _delegate().getErrorCode(); }

  @Override
  public String getErrorMessage()
  { return _delegate().getErrorMessage(); }

  @Override
  public IFileTransferBI GetFileTransfer()
  { return _delegate().GetFileTransfer(); }

  /**
   * This is the only method here with a throws clause, and an eProcessingError from the target
   * passes straight through.
   */
  @Override
  public boolean hasFinished() throws eProcessingError
  { return _delegate().hasFinished(); }

  /**
   * The caller's StringHolder is handed to the target as is, and the byte progress value comes
   * back from the target.
   */
  @Override
  public byte getProgress(StringHolder message)
  { return _delegate().getProgress(message); }

  @Override
  public void abort()
  { _delegate().abort(); }

  @Override
  public String getShortMessage()
  { return _delegate().getShortMessage(); }

  @Override
  public long getDuration()
  { return _delegate().getDuration(); }

  @Override
  public boolean isActionSuccessful()
  { return _delegate().isActionSuccessful(); }

  @Override
  public Message[] getMessages()
  { return _delegate().getMessages(); }

  @Override
  public String _getInterface()
  { return "com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI"; }

  @Override
  public String _getProvider()
  { return "com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultProvider"; }

  @Override
  public String _getJndiName()
  { return "quadetro.com/aris/merge.IMergeProgressResultBean"; }

  /**
   * This cast throws a ClassCastException on the first forwarded call if the held object is not an
   * IMergeProgressResultBI.
   */
  private IMergeProgressResultBI _delegate()
  { return (IMergeProgressResultBI)_getDelegate(); }

}
