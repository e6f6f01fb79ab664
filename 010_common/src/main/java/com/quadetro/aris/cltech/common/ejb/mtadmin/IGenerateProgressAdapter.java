/*
 * Client-side implementation of IGenerateProgressBI that forwards each call to a remote
 * IGenerateProgress stub, passing the key kept by AAdapter as the first argument so the server
 * side can tell which generation is meant. Each method is wrapped between _entering and _exiting
 * for logging, with _exiting in finally so it runs on both return and exception. Results in
 * ejb-package types are mapped to core types through the matching convertors. RemoteException
 * becomes the exception built by _createCLException, and hasFinished converts the ejb
 * eProcessingError into the core one.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IGenerateProgressAdapter
extends AAdapter
implements IGenerateProgressBI
{

  /**
   * The key and stub are stored by AAdapter; every method reads them back through _getKey and
   * _getStub.
   */
  public IGenerateProgressAdapter(String p_key, IGenerateProgress p_stub)
  {
    super(p_key, p_stub);
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#getResultMessages()
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage[] getResultMessages()
  {
    ILogInfo logInfo = _entering("getResultMessages");
    try
    {
      com.quadetro.aris.cltech.common.ejb.mtadmin.VResultMessage[] retVal =
        _stub().getResultMessages(_getKey());
      // The server returns ejb-package VResultMessage objects; VResultMessageConvertor maps them
      // to the core type this interface promises.
      return VResultMessageConvertor.convert(retVal);
    }
    catch (RemoteException ex)
    {
      // None of these BI methods declares RemoteException, so the checked exception cannot pass
      // through and is wrapped by _createCLException instead.
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#hasFinishedSuccessfully()
   */
  public boolean hasFinishedSuccessfully()
  {
    ILogInfo logInfo = _entering("hasFinishedSuccessfully");
    try
    {
      boolean retVal =
        _stub().hasFinishedSuccessfully(_getKey());
      return retVal;
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#GetFileTransfer()
   */
  public IFileTransferBI GetFileTransfer()
  {
    ILogInfo logInfo = _entering("GetFileTransfer");
    try
    {
      com.quadetro.aris.cltech.common.ejb.StubHolder retVal =
        _stub().GetFileTransfer(_getKey());
      // The server answers with a StubHolder that pairs a key with a stub, and
      // IFileTransferConvertor turns that pair into an IFileTransferBI for the caller.
      return IFileTransferConvertor.convert(retVal);
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#hasFinished()
   */
  public boolean hasFinished() throws eProcessingError
  {
    ILogInfo logInfo = _entering("hasFinished");
    try
    {
      boolean retVal =
        _stub().hasFinished(_getKey());
      return retVal;
    }
    catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError ex)
    {
      // This catch comes before the RemoteException one, so a processing error reaches the caller
      // as the declared core eProcessingError rather than as a generic wrapped exception.
      throw eProcessingErrorConvertor.convert(ex);
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#getProgress(com.quadetro.aris.cltech.common.core.StringHolder)
   */
  public byte getProgress(StringHolder message)
  {
    ILogInfo logInfo = _entering("getProgress");
    try
    {
      // The converted StringHolder travels out and the server's holder comes back at index 0 of
      // the RetvalHolder. Its value is written into message, so message must not be null.
      RetvalHolder retVal =
        _stub().getProgress(_getKey(), StringHolderConvertor.convert(message));
      message.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)retVal.getHolder(0)).value;
      // The retval slot of the RetvalHolder carries a ByteHolder, and its byte is the value this
      // method returns.
      return ((ByteHolder)retVal.getRetval()).value;
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#abort()
   */
  public void abort()
  {
    ILogInfo logInfo = _entering("abort");
    try
    {
      _stub().abort(_getKey());
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#getShortMessage()
   */
  public String getShortMessage()
  {
    ILogInfo logInfo = _entering("getShortMessage");
    try
    {
      String retVal =
        _stub().getShortMessage(_getKey());
      return retVal;
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#getDuration()
   */
  public long getDuration()
  {
    ILogInfo logInfo = _entering("getDuration");
    try
    {
      long retVal =
        _stub().getDuration(_getKey());
      return retVal;
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#isActionSuccessful()
   */
  public boolean isActionSuccessful()
  {
    ILogInfo logInfo = _entering("isActionSuccessful");
    try
    {
      boolean retVal =
        _stub().isActionSuccessful(_getKey());
      return retVal;
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI#getMessages()
   */
  public Message[] getMessages()
  {
    ILogInfo logInfo = _entering("getMessages");
    try
    {
      com.quadetro.aris.cltech.common.ejb.progress.Message[] retVal =
        _stub().getMessages(_getKey());
      // MessageConvertor maps the ejb progress messages to the core Message type.
      return MessageConvertor.convert(retVal);
    }
    catch (RemoteException ex)
    {
      throw _createCLException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Casts the stub stored in AAdapter back to IGenerateProgress, the type the constructor accepts.
   */
  private IGenerateProgress _stub()
  {
    return (IGenerateProgress)_getStub();
  }

}
