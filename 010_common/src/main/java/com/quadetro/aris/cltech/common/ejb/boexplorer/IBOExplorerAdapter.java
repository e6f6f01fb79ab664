/*
 * Client-side adapter that implements IBOExplorerBI by forwarding each call to the IBOExplorer
 * stub kept by the AAdapter base class. Each method runs the same sequence: it opens a log entry
 * with _entering, converts core-package arguments such as VNodeId to the bean's types, and calls
 * the stub with _getKey() prepended. It then converts the result back and closes the log entry in
 * finally. Bean ServerExceptions are translated into the core ServerException, and
 * RemoteExceptions are wrapped by _createCLException rather than passed on, since IBOExplorerBI
 * does not declare them.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Adapter für die EJB IBOExplorer
 *
 */
public class IBOExplorerAdapter extends AAdapter implements IBOExplorerBI {

  /**
   * p0 is the key and p1 the stub, both handed to AAdapter; IBOExplorerConvertor builds adapters
   * this way from a StubHolder's key and stub, and the key is later read back by _getKey() for
   * every remote call.
   */
  public IBOExplorerAdapter(String p0, IBOExplorer p1) {
    super(p0, p1);
  }

  public com.quadetro.aris.cltech.common.core.boexplorer.VBORootData getRoot(long p0, int p1) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    // The returned ILogInfo must be passed to _exiting; the finally block below does this on every
    // path, including when an exception is thrown.
    ILogInfo li = _entering("getRoot");

    try {
      // p0 and p1 pass through unchanged after the key, and the bean's VBORootData is converted to
      // the core type before it is returned.
      return VBORootDataConvertor.convert(_stub().getRoot(_getKey(), p0, p1));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      // Translates the bean's checked ServerException into the core ServerException that
      // IBOExplorerBI declares, so callers deal only with core types.
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      // RemoteException is not part of the IBOExplorerBI signatures, so it is wrapped by
      // _createCLException and that exception is thrown instead.
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode expandNode(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("expandNode");

    try {
      // The core node id is converted to the bean's VNodeId on the way out, and the returned node
      // is converted back to the core VBOExplorerNode.
      return VBOExplorerNodeConvertor.convert(_stub().expandNode(_getKey(), p0, VNodeIdConvertor.convert(p1)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode expandNodeEx(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p2) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("expandNodeEx");

    try {
      // Both node ids are converted separately and keep their order, becoming p2 and p3 of the
      // remote call.
      return VBOExplorerNodeConvertor.convert(_stub().expandNodeEx(_getKey(), p0, VNodeIdConvertor.convert(p1), VNodeIdConvertor.convert(p2)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData create(long p0, int p1, int p2, String p3, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p4) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("create");

    try {
      // Only the last argument needs conversion; the two ints and the String go to the bean as
      // they are.
      return VBONodeDataConvertor.convert(_stub().create(_getKey(), p0, p1, p2, p3, VNodeIdConvertor.convert(p4)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public void rename(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, String p2) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("rename");

    try {
      // There is no result to convert; the String p2 is passed unchanged after the converted node
      // id.
      _stub().rename(_getKey(), p0, VNodeIdConvertor.convert(p1), p2);
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public void setDescription(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, String p2) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("setDescription");

    try {
      _stub().setDescription(_getKey(), p0, VNodeIdConvertor.convert(p1), p2);
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public void remove(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] p1) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("remove");

    try {
      // The whole id array is converted in one step before the single remote call.
      _stub().remove(_getKey(), p0, VNodeIdConvertor.convert(p1));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData copySheet(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] p2, boolean p3) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("copySheet");

    try {
      // Mixes a single id and an id array, each converted with the matching VNodeIdConvertor
      // overload; the returned VBONodeData is converted back to the core type.
      return VBONodeDataConvertor.convert(_stub().copySheet(_getKey(), p0, VNodeIdConvertor.convert(p1), VNodeIdConvertor.convert(p2), p3));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public void setEnabled(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, boolean p2) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("setEnabled");

    try {
      _stub().setEnabled(_getKey(), p0, VNodeIdConvertor.convert(p1), p2);
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public void changeOrder(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, int p2) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("changeOrder");

    try {
      // The int p2 is passed unchanged; only the node id is converted.
      _stub().changeOrder(_getKey(), p0, VNodeIdConvertor.convert(p1), p2);
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] getUserTypes(long p0) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("getUserTypes");

    try {
      // The array returned by the bean is converted as a whole by VBOUserTypeConvertor.
      return VBOUserTypeConvertor.convert(_stub().getUserTypes(_getKey(), p0));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType[] getCockpitFilteredUserTypes(long p0) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("getCockpitFilteredUserTypes");

    try {
      return VBOUserTypeConvertor.convert(_stub().getCockpitFilteredUserTypes(_getKey(), p0));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getSubjectSuccs(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("getSubjectSuccs");

    try {
      // VNodeIdConvertor is used in both directions here: once for the single argument and once
      // for the returned id array.
      return VNodeIdConvertor.convert(_stub().getSubjectSuccs(_getKey(), p0, VNodeIdConvertor.convert(p1)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }
  
  public void setKPICockpitVisible(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p2, boolean p3) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("setKPICockpitVisible");

    try {
      // The two node ids are converted in order, then the flag p3 is passed as it is.
      _stub().setKPICockpitVisible(_getKey(), p0, VNodeIdConvertor.convert(p1), VNodeIdConvertor.convert(p2), p3);
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }
  
  public void setSubjectCockpitVisible(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, boolean p2) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("setSubjectCockpitVisible");

    try {
      _stub().setSubjectCockpitVisible(_getKey(), p0, VNodeIdConvertor.convert(p1), p2);
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }
  
  public com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[] getCockpitFiles(long p0, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p1, String p2) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("getCockpitFiles");

    try {
      // The String p2 passes unchanged, and the returned file array is converted by
      // VBOFileConvertor.
      return VBOFileConvertor.convert(_stub().getCockpitFiles(_getKey(), p0, VNodeIdConvertor.convert(p1), p2));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  /**
   * IBOExplorer does not declare this method itself, so the stub gets it through
   * IArisWebComponent; the result is converted by IArisComponentConvertor.
   */
  public IArisComponentBI getArisComponent(String p0) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo li = _entering("getArisComponent");

    try {
      return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), p0));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }

  /**
   * The stub method throws no checked ServerException, so only RemoteException is caught here; the
   * int from the bean is returned unchanged.
   */
  public int getVersionNr() {
    ILogInfo li = _entering("getVersionNr");

    try {
      return _stub().getVersionNr(_getKey());
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(li);
    }
  }
 
  /**
   * Every remote call in this class goes through this cast of AAdapter's stub to IBOExplorer.
   */
  private IBOExplorer _stub() {
    return (IBOExplorer)_getStub();
  }
}
