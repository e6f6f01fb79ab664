/*
 * Exposes a progress-tracking object over CORBA by forwarding each IProgressOperations call to a
 * core IProgressBI delegate held by the AServant base. Every operation wraps the delegate call
 * between _entering and _exiting, and because _exiting sits in a finally block, the exit is
 * recorded even when the delegate throws. Where the core and CORBA types differ, convertors
 * translate in both directions: the core eProcessingError is rethrown as its CORBA counterpart,
 * the message holder is copied in and back out, and message arrays are converted on return.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IProgressServant extends AServant implements IProgressOperations
{
  public IProgressServant( IDelegate _delegate )
  {
    super(_delegate);
  }

  public boolean hasFinished( ) throws eProcessingError
  {
    ILogInfo info = _entering("hasFinished");
    try
    {
      return _delegate().hasFinished();
    }
    catch( com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e )
    {
      // The operation declares only the CORBA eProcessingError, so the core exception must be
      // converted here before a remote caller can receive it.
      throw eProcessingErrorConvertor.convert(e);
    }
    finally
    {
      _exiting(info);
    }
  }

  public byte getProgress( StringHolder message )
  {
    ILogInfo info = _entering("getProgress");
    // The delegate accepts only the core holder type, so the CORBA holder is converted first and
    // its value is written back afterwards.
    com.quadetro.aris.cltech.common.core.StringHolder parameter_message = StringHolderConvertor.convert(message);
    try
    {
      return _delegate().getProgress(parameter_message);
    }
    finally
    {
      // Because this copy runs in finally, the caller's out parameter receives whatever the
      // delegate stored, even if getProgress throws.
      message.value = parameter_message.value;
      _exiting(info);
    }
  }

  public void abort( )
  {
    ILogInfo info = _entering("abort");
    try
    {
      _delegate().abort();
    }
    finally
    {
      _exiting(info);
    }
  }

  public String getShortMessage( )
  {
    ILogInfo info = _entering("getShortMessage");
    try
    {
      return _delegate().getShortMessage();
    }
    finally
    {
      _exiting(info);
    }
  }

  public long getDuration( )
  {
    ILogInfo info = _entering("getDuration");
    try
    {
      return _delegate().getDuration();
    }
    finally
    {
      _exiting(info);
    }
  }

  public boolean isActionSuccessful( )
  {
    ILogInfo info = _entering("isActionSuccessful");
    try
    {
      return _delegate().isActionSuccessful();
    }
    finally
    {
      _exiting(info);
    }
  }

  public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages( )
  {
    ILogInfo info = _entering("getMessages");
    try
    {
      return MessageConvertor.convert(_delegate().getMessages());
    }
    finally
    {
      _exiting(info);
    }
  }

  public String _getInterface( )
  {
    return "com.quadetro.aris.cltech.common.corba.progress.IProgress";
  }

  /**
   * A delegate that is not an IProgressBI fails here with a ClassCastException on the first
   * operation call.
   */
  private IProgressBI _delegate( )
  {
    return (IProgressBI)_getDelegate();
  }
}
