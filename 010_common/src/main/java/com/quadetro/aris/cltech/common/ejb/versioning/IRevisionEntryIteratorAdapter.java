/*
 * Client-side adapter that presents a remote IRevisionEntryIterator stub as
 * IRevisionEntryIteratorBI. Each call passes the key given at construction to the stub and
 * converts the result through VRevisionEntryConvertor. A RemoteException is turned into the
 * exception built by _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IRevisionEntryIteratorAdapter
  extends AAdapter
  implements IRevisionEntryIteratorBI
{

  public IRevisionEntryIteratorAdapter(
    String key,
    IRevisionEntryIterator stub)
  {
    super(key, stub);
  }

  public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[] GetNextResult()
  {
    ILogInfo logInfo = _entering("GetNextResult");
    try {
      return VRevisionEntryConvertor.convert(_stub().GetNextResult(_getKey()));
    } catch (RemoteException exc) {
      throw _createCLException(exc);
    }
    finally {
      // Runs in finally so the exit is logged whether the call returns or throws.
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
      _exiting(logInfo);
    }
  }

  private IRevisionEntryIterator _stub() {
    return (IRevisionEntryIterator)_getStub();
  }

}
