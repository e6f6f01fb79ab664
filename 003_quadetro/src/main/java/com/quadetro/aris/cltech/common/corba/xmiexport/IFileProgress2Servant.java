/*
 * Implements the progress operations by forwarding each one to a business-interface delegate kept
 * by the base class. On the way back, it converts core results, messages and file-transfer objects
 * into their CORBA forms. Every method calls _entering with its own name first and _exiting in a
 * finally block, so the log record opened for a call is closed whether it returns or throws.
 * Declared core exceptions are converted to the CORBA types the interface declares; other
 * exceptions pass through after _exiting.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IFileProgress2Servant extends AServant
		implements com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
{

  // Constructors

  public IFileProgress2Servant(IDelegate delegate)
  {
    super(delegate);
  }

  // Methods

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public VXMIExportResult2 getStatisticValues()
  {
    final ILogInfo li = _entering("getStatisticValues");

    try
    {
      return VXMIExportResult2Convertor.convert(
        _delegate().getStatisticValues());
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public IFileTransfer downloadLogFile() throws ServerException
  {
    final ILogInfo li = _entering("downloadLogFile");

    try
    {
      return IFileTransferConvertor.convert(
        _delegate().downloadLogFile());
    }

    catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      // Only the core ServerException is caught. Converting it to the CORBA ServerException lets
      // the skeleton write it as an exception reply.
      throw ServerExceptionConvertor.convert(ex);
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public IFileTransfer GetFileTransfer()
  {
    final ILogInfo li = _entering("GetFileTransfer");

    try
    {
      // Same conversion as downloadLogFile, but this operation declares no exception, so nothing
      // is caught.
      return IFileTransferConvertor.convert(
        _delegate().GetFileTransfer());
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public boolean hasFinished() throws eProcessingError
  {
    final ILogInfo li = _entering("hasFinished");

    try
    {
      return _delegate().hasFinished();
    }

    catch(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex)
    {
      // The core eProcessingError is converted to the CORBA eProcessingError that hasFinished
      // declares.
      throw eProcessingErrorConvertor.convert(ex);
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public byte getProgress(StringHolder strHolder)
  {
    final ILogInfo li = _entering("getProgress");

    // The core interface takes its own holder type, so a core holder is built from the CORBA one
    // before the call.
    com.quadetro.aris.cltech.common.core.StringHolder delegateHolder = StringHolderConvertor.convert(strHolder);

    try
    {
      return _delegate().getProgress(delegateHolder);
    }

    finally
    {
      // Copies the delegate's text back into the caller's holder, which the skeleton then writes
      // after the returned byte. Without this, the caller's original value would be sent. Example:
      // if the delegate sets "50%", strHolder.value becomes "50%".
      strHolder.value = delegateHolder.value;
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public void abort()
  {
    final ILogInfo li = _entering("abort");

    try
    {
      // abort returns nothing; _exiting still runs in finally if the delegate throws.
      _delegate().abort();
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public String getShortMessage()
  {
    final ILogInfo li = _entering("getShortMessage");

    try
    {
      return _delegate().getShortMessage();
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public long getDuration()
  {
    final ILogInfo li = _entering("getDuration");

    try
    {
      return _delegate().getDuration();
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public boolean isActionSuccessful()
  {
    final ILogInfo li = _entering("isActionSuccessful");

    try
    {
      return _delegate().isActionSuccessful();
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Operations
   */
  public Message[] getMessages()
  {
    final ILogInfo li = _entering("getMessages");

    try
    {
      // The whole core array is converted at once into the CORBA Message array returned to the
      // skeleton.
      return MessageConvertor.convert(_delegate().getMessages());
    }

    finally
    {
      _exiting(li);
    }
  }

  // Custom methods

  public String _getInterface ()
  {
    // Returns the fully qualified name of the CORBA interface this servant implements.
    return "com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2";
  }

  // Internal methods

  private IFileProgress2BI _delegate()
  {
    // The cast throws ClassCastException when the delegate given to the constructor is not an
    // IFileProgress2BI.
    return (IFileProgress2BI) _getDelegate();
  }

}
