/*
 * Client-side adapter that implements the core IResultProgressBI by forwarding each call to a
 * remote IResultProgress stub. Every method follows one pattern: log entry with _entering, read
 * the adapter's key, pass it as the first remote argument, convert remote value types back to core
 * types, and log exit in finally. A RemoteException is turned into the unchecked exception built
 * by _createCLException, so no method here declares it; only hasFinished also converts a remote
 * eProcessingError into its core form.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IResultProgressAdapter
       extends AAdapter
       implements IResultProgressBI
{
  /**
   * AAdapter keeps the key, which every method sends as the first remote argument, and the stub,
   * which _stub() casts back later.
   */
  public IResultProgressAdapter(java.lang.String  key, IResultProgress  stub)
  {
    super(key, stub);
  }

  public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult GetResult()
  {
    ILogInfo i = _entering("GetResult");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      // The conversion runs inside try, so its failures still pass through finally and the exit is
      // logged.
      return VResultConvertor.convert(_stub().GetResult(_arg));
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      // Runs on success and on each exception path, so every _entering is paired with exactly one
      // _exiting.
      _exiting(i);
    }
  }

  public IFileTransferBI GetFileTransfer()
  {
    ILogInfo i = _entering("GetFileTransfer");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      return IFileTransferConvertor.convert(_stub().GetFileTransfer(_arg));
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  public boolean hasFinished() throws eProcessingError
  {
    ILogInfo i = _entering("hasFinished");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      return _stub().hasFinished(_arg);
    }
    catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
    {
      // The remote eProcessingError is rethrown in its core form, matching this method's throws
      // clause.
      throw eProcessingErrorConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  /**
   * job is an in/out parameter: its current value is sent to the server and then replaced by the
   * value the server returns, so job itself must not be null.
   */
  public byte getProgress(StringHolder  job)
  {
    ILogInfo i = _entering("getProgress");

    try
    {
      java.lang.String _arg;
      com.quadetro.aris.cltech.common.ejb.StringHolder _holder_job;

      _arg = _getKey();
      _holder_job = StringHolderConvertor.convert(job);

      // The remote call returns a RetvalHolder that bundles the return value with the updated
      // out-parameters; holder 0 is the job string.
      RetvalHolder  _holder = _stub().getProgress(_arg, _holder_job);

      // The remote StringHolder is converted back to core form and only its value is copied, so
      // the caller keeps its own job object.
      job.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)_holder.getHolder(0)).value;
      // The return value is unwrapped from a ByteHolder, so the progress arrives as a Java byte.
      return ((ByteHolder )_holder.getRetval()).value;
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  public void abort()
  {
    ILogInfo i = _entering("abort");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      // No value comes back; a remote failure surfaces only as the exception from
      // _createCLException.
      _stub().abort(_arg);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  public java.lang.String getShortMessage()
  {
    ILogInfo i = _entering("getShortMessage");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      return _stub().getShortMessage(_arg);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  public long getDuration()
  {
    ILogInfo i = _entering("getDuration");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      return _stub().getDuration(_arg);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  public boolean isActionSuccessful()
  {
    ILogInfo i = _entering("isActionSuccessful");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      return _stub().isActionSuccessful(_arg);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  public Message[] getMessages()
  {
    ILogInfo i = _entering("getMessages");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      // The remote message array is mapped to core messages by MessageConvertor.
      return MessageConvertor.convert(_stub().getMessages(_arg));
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  /**
   * Casts the stub kept by AAdapter back to the remote interface; this holds for stubs passed to
   * this class's constructor, which accepts only IResultProgress.
   */
  private IResultProgress _stub()
  {
    return (IResultProgress)_getStub();
  }
}
