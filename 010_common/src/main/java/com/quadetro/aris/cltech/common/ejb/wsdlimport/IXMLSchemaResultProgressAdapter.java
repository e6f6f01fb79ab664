/*
 * Exposes a remote progress object for an XML schema import through the core
 * IXMLSchemaResultProgressBI interface. Every public method follows the same path. It logs entry
 * through _entering, then calls the matching stub method with the key given at construction. It
 * converts the remote result into its core type, turns any RemoteException into the exception
 * built by _createCLException, and calls _exiting in finally, so exit is logged on success and
 * failure alike.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IXMLSchemaResultProgressAdapter extends AAdapter implements IXMLSchemaResultProgressBI
{
  /**
   * The key is passed as the first argument of every stub call, so it must identify the remote
   * object this stub serves; both values are kept by the superclass.
   */
  public IXMLSchemaResultProgressAdapter(String key, IXMLSchemaResultProgress stub)
  {
    super(key, stub);
  }
  
  public com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult getImportResult()
  {
    // The returned log info is handed to _exiting in the finally block, pairing this entry with
    // its exit.
    ILogInfo _cltech_logInfo_ = _entering("getImportResult");
    try
    {
      return VXMLSchemaImportResultConvertor.convert(_stub().getImportResult(_getKey()));
    }
    catch (RemoteException e)
    {
      // The method declares no checked exception, so the value built by _createCLException is
      // unchecked and callers never see a RemoteException.
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  public IFileTransferBI GetFileTransfer()
  {
    ILogInfo _cltech_logInfo_ = _entering("GetFileTransfer");
    try
    {
      return IFileTransferConvertor.convert(_stub().GetFileTransfer(_getKey()));
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  public boolean hasFinished()
    throws eProcessingError
  {
    ILogInfo _cltech_logInfo_ = _entering("hasFinished");
    try
    {
      return _stub().hasFinished(_getKey());
    }
    catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError ex)
    {
      throw eProcessingErrorConvertor.convert(ex);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  /**
   * currentAction is an in-out parameter: its value is sent to the server and then overwritten
   * with the server's text, so it must not be null, because the write-back dereferences it.
   */
  public byte getProgress(StringHolder currentAction)
  {
    ILogInfo _cltech_logInfo_ = _entering("getProgress");
    try
    {
      // The stub returns a RetvalHolder that bundles the return value with the updated
      // out-parameters.
      RetvalHolder _cltech_holder_ = _stub().getProgress(
        _getKey(), StringHolderConvertor.convert(currentAction));
      
      // Holder index 0 is the single out-parameter. It is converted back to the core StringHolder
      // and only its value is copied, so the caller keeps its own holder instance.
      currentAction.value = StringHolderConvertor.convert(((com.quadetro.aris.cltech.common.ejb.StringHolder)_cltech_holder_.getHolder(0)))
        .value;
      
      // The byte return value arrives boxed in a ByteHolder and is unwrapped here.
      return ((ByteHolder)_cltech_holder_.getRetval()).value;
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  public void abort()
  {
    ILogInfo _cltech_logInfo_ = _entering("abort");
    try
    {
      _stub().abort(_getKey());
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  public String getShortMessage()
  {
    ILogInfo _cltech_logInfo_ = _entering("getShortMessage");
    try
    {
      return _stub().getShortMessage(_getKey());
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  public long getDuration()
  {
    ILogInfo _cltech_logInfo_ = _entering("getDuration");
    try
    {
      return _stub().getDuration(_getKey());
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  public boolean isActionSuccessful()
  {
    ILogInfo _cltech_logInfo_ = _entering("isActionSuccessful");
    try
    {
      return _stub().isActionSuccessful(_getKey());
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  public Message[] getMessages()
  {
    ILogInfo _cltech_logInfo_ = _entering("getMessages");
    try
    {
      return MessageConvertor.convert(_stub().getMessages(_getKey()));
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_cltech_logInfo_);
    }
  }
  
  /**
   * The constructor only accepts an IXMLSchemaResultProgress, so this cast holds for stubs passed
   * in through it.
   */
  private IXMLSchemaResultProgress _stub()
  {
    return (IXMLSchemaResultProgress)_getStub();
  }
}
