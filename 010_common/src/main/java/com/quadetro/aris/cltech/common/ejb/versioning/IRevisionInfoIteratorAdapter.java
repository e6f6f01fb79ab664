/*
 * Adapts a remote IRevisionInfoIterator stub to IRevisionInfoIteratorBI. Every method sends the
 * adapter's stored key to the stub, logs entry and exit around the call, and rethrows any
 * RemoteException as the exception from _createCLException. Results pass through
 * VRevisionInfoConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IRevisionInfoIteratorAdapter
  extends AAdapter
  implements IRevisionInfoIteratorBI
{

  public IRevisionInfoIteratorAdapter(
    String key,
    IRevisionInfoIterator stub)
  {
    super(key, stub);
  }

  public com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[] GetNextResult()
  {
    ILogInfo logInfo = _entering("GetNextResult");
    try {
      return VRevisionInfoConvertor.convert(_stub().GetNextResult(_getKey()));
    } catch (RemoteException exc) {
      throw _createCLException(exc);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public void destroy()
  {
    ILogInfo logInfo = _entering("destroy");
    try {
      _stub().destroy(_getKey());
    } catch (RemoteException exc) {
      throw _createCLException(exc);
    }
    finally {
      // Runs in finally, so the exit is logged even when the remote call fails.
      _exiting(logInfo);
    }
  }

  private IRevisionInfoIterator _stub() {
    return (IRevisionInfoIterator)_getStub();
  }

}
