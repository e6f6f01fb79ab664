/*
 * Presents a remote IAttrMaintainProgressResult stub through the core
 * IAttrMaintainProgressResultBI interface. Every method follows the same pattern. It opens an
 * ILogInfo with _entering, then calls the stub with the key passed at construction, so the remote
 * side is told which result is meant. It converts ejb-side types into core types, and it calls
 * _exiting in a finally block so the pair is closed even when the call fails. A RemoteException is
 * replaced by the exception from _createCLException, which must be unchecked because these methods
 * declare no checked exception for it.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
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

public class IAttrMaintainProgressResultAdapter extends AAdapter implements IAttrMaintainProgressResultBI
{
  public IAttrMaintainProgressResultAdapter(String key, IAttrMaintainProgressResult stub)
  {
    super(key, stub);
  }

  public boolean successful()
  {
    final ILogInfo lInfo = _entering("successful");
    try
    {
      return _stub().successful( _getKey() );
    } catch (RemoteException e) {
      throw _createCLException( e );
    } finally {
      _exiting( lInfo );
    }
  }

  public IFileTransferBI GetFileTransfer()
  {
    final ILogInfo lInfo = _entering("GetFileTransfer");
    try
    {
      // The returned remote file-transfer reference is wrapped through IFileTransferConvertor
      // before it reaches the caller.
      return IFileTransferConvertor.convert( _stub().GetFileTransfer( _getKey() ) );
    } catch (RemoteException e) {
      throw _createCLException( e );
    } finally {
      _exiting( lInfo );
    }
  }

  public boolean hasFinished()
    throws eProcessingError
  {
    final ILogInfo lInfo = _entering("hasFinished");
    try
    {
      return _stub().hasFinished( _getKey() );
    }
    catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError ex)
    {
      // The ejb-side processing error is converted into the core eProcessingError that this method
      // declares, so callers get the core type.
      throw eProcessingErrorConvertor.convert(ex);
    }
    catch (RemoteException e)
    {
      throw _createCLException( e );
    } finally {
      _exiting( lInfo );
    }
  }

  public byte getProgress(StringHolder text /*OUT*/)
  {
    final ILogInfo lInfo = _entering("getProgress");
    try
    {
      // The caller's holder is converted and sent along with the key. The reply carries the
      // updated text as holder 0 and the progress byte as the return value.
      RetvalHolder h =
        _stub().getProgress(
          _getKey(),
          StringHolderConvertor.convert( text ));
      // Writing into text.value is how the OUT parameter reaches the caller, so text must not be
      // null.
      text.value = StringHolderConvertor.convert( (com.quadetro.aris.cltech.common.ejb.StringHolder)h.getHolder(0) ).value;
      return ((ByteHolder)h.getRetval()).value;
    } catch (RemoteException e) {
      throw _createCLException( e );
    } finally {
      _exiting( lInfo );
    }
  }

  public void abort()
  {
    final ILogInfo lInfo = _entering("abort");
    try
    {
      _stub().abort( _getKey() );
    } catch (RemoteException e) {
      throw _createCLException( e );
    } finally {
      _exiting( lInfo );
    }
  }

  public String getShortMessage()
  {
    final ILogInfo lInfo = _entering("getShortMessage");
    try
    {
      return _stub().getShortMessage( _getKey() );
    } catch (RemoteException e) {
      throw _createCLException( e );
    } finally {
      _exiting( lInfo );
    }
  }

  public long getDuration()
  {
    final ILogInfo lInfo = _entering("getDuration");
    try
    {
      return _stub().getDuration( _getKey() );
    } catch (RemoteException e) {
      throw _createCLException( e );
    } finally {
      _exiting( lInfo );
    }
  }

  public boolean isActionSuccessful()
  {
    final ILogInfo lInfo = _entering("isActionSuccessful");
    try
    {
      return _stub().isActionSuccessful( _getKey() );
    } catch (RemoteException e) {
      throw _createCLException( e );
    } finally {
      _exiting( lInfo );
    }
  }

  public Message[] getMessages()
  {
    final ILogInfo lInfo = _entering("getMessages");
    try
    {
      return MessageConvertor.convert( _stub().getMessages( _getKey() ) );
    } catch (RemoteException e) {
      throw _createCLException( e );
    }  finally {
      _exiting( lInfo );
    }
  }

  /**
   * Narrows the result of _getStub to the remote interface that every call above needs.
   */
  private IAttrMaintainProgressResult _stub()
  {
    return (IAttrMaintainProgressResult) _getStub();
  }
}
