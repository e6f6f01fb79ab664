/*
 * Adapts the CORBA progress operations to the core IResultProgressBI taken from the framework
 * delegate. Result arrays and the file-transfer reference are converted to CORBA types with
 * Convertor classes, and a core eProcessingError becomes the CORBA one. getProgress also bridges
 * its out parameter: it converts the CORBA holder to a core holder and copies the value back
 * afterwards. Each operation is wrapped in _entering/_exiting, with _exiting in finally.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IResultProgressServant
    extends AServant
    implements IResultProgressOperations
{

  // Constructors
  public IResultProgressServant(IDelegate delegate)
  {
    super(delegate);
  }

  public BPELExportReturn[] getResults()
  {
    // The token from _entering goes to _exiting in the finally block, so that call runs on both
    // return and throw.
    ILogInfo logInfo = _entering("getResults");
    try
    {
      // The core result array is converted element type by element type into the CORBA
      // BPELExportReturn array.
      return BPELExportReturnConvertor.convert(_delegate().getResults());
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public IFileTransfer GetFileTransfer()
  {
    ILogInfo logInfo = _entering("GetFileTransfer");
    try
    {
      // The core file-transfer object is converted before it is marshalled as a CORBA reference.
      return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public boolean hasFinished() throws eProcessingError
  {
    ILogInfo logInfo = _entering("hasFinished");
    try
    {
      return _delegate().hasFinished();
    }
    catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError exc)
    {
      // Only the core eProcessingError is translated; any other exception leaves unchanged after
      // _exiting.
      throw eProcessingErrorConvertor.convert(exc);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public byte getProgress(StringHolder shortMessage)
  {
    ILogInfo logInfo = _entering("getProgress");
    // The conversion happens before the try block, ahead of the delegate call.
    com.quadetro.aris.cltech.common.core.StringHolder coreHolder = StringHolderConvertor.convert(shortMessage);
    try
    {
      return _delegate().getProgress(coreHolder);
    }
    finally
    {
      // Copying in finally means the CORBA caller's holder receives whatever the core holder
      // contains, even when the delegate throws.
      shortMessage.value = coreHolder.value;
      _exiting(logInfo);
    }
  }

  public void abort()
  {
    ILogInfo logInfo = _entering("abort");
    try
    {
      // No result to convert; only the entry and exit calls surround the call.
      _delegate().abort();
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public String getShortMessage()
  {
    ILogInfo logInfo = _entering("getShortMessage");
    try
    {
      return _delegate().getShortMessage();
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public long getDuration()
  {
    ILogInfo logInfo = _entering("getDuration");
    try
    {
      // The duration is passed through as a primitive long, without conversion.
      return _delegate().getDuration();
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public boolean isActionSuccessful()
  {
    ILogInfo logInfo = _entering("isActionSuccessful");
    try
    {
      // The boolean passes straight through, and no exception is translated.
      return _delegate().isActionSuccessful();
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public Message[] getMessages()
  {
    ILogInfo logInfo = _entering("getMessages");
    try
    {
      // Messages are converted from the core type to the CORBA Message array.
      return MessageConvertor.convert(_delegate().getMessages());
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  // Methods
  public String _getInterface()
  {
    // Fully qualified name of the CORBA interface this servant stands for.
    return "com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress";
  }

  // Access methods for Delegate object
  private IResultProgressBI _delegate()
  {
    // The cast fails with ClassCastException on every operation if the framework delegate is not
    // an IResultProgressBI.
    return (IResultProgressBI)_getDelegate();
  }

}
