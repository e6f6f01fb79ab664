/*
 * Exposes the ILockingComponentBI operations by forwarding each one to a remote ILockingComponent
 * stub, whose stub and key the AAdapter superclass holds. Each method first records entry with
 * _entering, then converts its core arguments into their EJB forms with the matching convertor. It
 * calls the stub with _getKey() as the leading client argument and converts the returned stub
 * holder or value array back into the core type. An EJB ServerException is rethrown as the core
 * ServerException, a RemoteException is replaced by the result of _createCLException, and _exiting
 * runs in a finally block whether the call succeeds or fails.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * The adapter implements the generation independent <i>ILockingComponentBI</i>
 * interface. Calling an operation on it calls the corresponding operation on the
 * generation dependent interface.
 */

public class ILockingComponentAdapter extends AAdapter implements
    ILockingComponentBI {

  /**
   * Creates adapter with specified stub key and stub components
   * 
   * @param key
   *          The stub key.
   * @param stub
   *          The component stub.
   */
  public ILockingComponentAdapter(String key, ILockingComponent stub) {
    // AAdapter keeps the key and stub; _getKey() and _getStub() return them later.
    // ILockResultIteratorConvertor casts an adapter to AAdapter and reads these two values back to
    // build a StubHolder, so they must be the values the server-side call expects.
    super(key, stub);
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getLockedModelsByUser(com.quadetro.aris.cltech.common.core.locking.VQueryLock)
   */
  public ILockInfoIteratorBI getLockedModelsByUser(
      com.quadetro.aris.cltech.common.core.locking.VQueryLock query)
      throws ServerException {
    // The ILogInfo returned here is the token that _exiting needs, so it is taken before the try
    // block and reaches the finally clause even when the remote call throws.
    ILogInfo info = _entering("getLockedModelsByUser");
    try {
      // The stub key goes in as the client argument that ILockingComponent documents as "the stub
      // key". The query is converted before the call, and the StubHolder the server returns is
      // turned into the core ILockInfoIteratorBI the caller gets.
      return ILockInfoIteratorConvertor.convert(_stub().getLockedModelsByUser(
          _getKey(), VQueryLockConvertor.convert(query)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      // The server-side ServerException is an EJB-layer type, but this method declares only the
      // core ServerException. ServerExceptionConvertor maps one to the other so callers never see
      // EJB classes.
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      // RemoteException is not in this method's throws clause, so the value from
      // _createCLException must be unchecked or a core ServerException, or this line would not
      // compile.
      throw _createCLException(g_ex);
    } finally {
      // Runs on return and on both catch paths, so each _entering call is paired with exactly one
      // _exiting call.
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getLockedModelsByUserAndGroup(com.quadetro.aris.cltech.common.core.locking.VQueryLock)
   */
  public ILockInfoIteratorBI getLockedModelsByUserAndGroup(
      com.quadetro.aris.cltech.common.core.locking.VQueryLock query)
      throws ServerException {
    ILogInfo info = _entering("getLockedModelsByUserAndGroup");
    try {
      // Same flow as getLockedModelsByUser; only the remote operation differs.
      return ILockInfoIteratorConvertor.convert(_stub()
          .getLockedModelsByUserAndGroup(_getKey(),
              VQueryLockConvertor.convert(query)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      // Same exception mapping as in getLockedModelsByUser, which keeps the checked exception in
      // the core package.
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getLockedModelsByGroup(com.quadetro.aris.cltech.common.core.locking.VQueryLock)
   */
  public ILockInfoIteratorBI getLockedModelsByGroup(
      com.quadetro.aris.cltech.common.core.locking.VQueryLock query)
      throws ServerException {
    ILogInfo info = _entering("getLockedModelsByGroup");
    try {
      // The query object goes through VQueryLockConvertor on every call; a null query is passed to
      // that convertor unchanged.
      return ILockInfoIteratorConvertor.convert(_stub()
          .getLockedModelsByGroup(_getKey(), VQueryLockConvertor.convert(query)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getLockedObjDefsByUser(com.quadetro.aris.cltech.common.core.locking.VQueryLock)
   */
  public ILockInfoIteratorBI getLockedObjDefsByUser(
      com.quadetro.aris.cltech.common.core.locking.VQueryLock query)
      throws ServerException {
    ILogInfo info = _entering("getLockedObjDefsByUser");
    try {
      // Object definition queries use the same VQueryLock type and return the same iterator type
      // as the model queries above.
      return ILockInfoIteratorConvertor.convert(_stub().getLockedObjDefsByUser(
          _getKey(), VQueryLockConvertor.convert(query)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getLockedObjDefsByUserAndGroup(com.quadetro.aris.cltech.common.core.locking.VQueryLock)
   */
  public ILockInfoIteratorBI getLockedObjDefsByUserAndGroup(
      com.quadetro.aris.cltech.common.core.locking.VQueryLock query)
      throws ServerException {
    ILogInfo info = _entering("getLockedObjDefsByUserAndGroup");
    try {
      // Forwards to the combined user-and-group query for object definitions.
      return ILockInfoIteratorConvertor.convert(_stub()
          .getLockedObjDefsByUserAndGroup(_getKey(),
          VQueryLockConvertor.convert(query)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getLockedObjDefsByGroup(com.quadetro.aris.cltech.common.core.locking.VQueryLock)
   */
  public ILockInfoIteratorBI getLockedObjDefsByGroup(
      com.quadetro.aris.cltech.common.core.locking.VQueryLock query)
      throws ServerException {
    ILogInfo info = _entering("getLockedObjDefsByGroup");
    try {
      // Forwards to the group query for object definitions.
      return ILockInfoIteratorConvertor.convert(_stub()
          .getLockedObjDefsByGroup(_getKey(), VQueryLockConvertor.convert(query)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getModelLockInfo(long,
   *      com.quadetro.aris.cltech.common.core.ariscommon.VSOID[])
   */
  public ILockInfoIteratorBI getModelLockInfo(long modelId, VSOID[] nodeHashes)
      throws ServerException {
    // The first long is passed by position as the stub's user argument, and nodeHashes as its
    // modelIds array, even though the parameter names here differ from those in ILockingComponent.
    ILogInfo info = _entering("getModelLockInfo");
    try {
      // VSOIDConvertor turns the core VSOID array into the EJB VSOID array the stub accepts before
      // the call is made.
      return ILockInfoIteratorConvertor.convert(_stub().getModelLockInfo(
          _getKey(), modelId, VSOIDConvertor.convert(nodeHashes)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getObjDefLockInfo(long,
   *      com.quadetro.aris.cltech.common.core.ariscommon.VSOID[])
   */
  public ILockInfoIteratorBI getObjDefLockInfo(long modelId,
      VSOID[] nodeHashes) throws ServerException {
    ILogInfo info = _entering("getObjDefLockInfo");
    try {
      // Same positional mapping as getModelLockInfo: modelId becomes the stub's user and
      // nodeHashes becomes objDefIds.
      return ILockInfoIteratorConvertor.convert(_stub().getObjDefLockInfo(
          _getKey(), modelId, VSOIDConvertor.convert(nodeHashes)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#isLockedByModels(long,
   *      com.quadetro.aris.cltech.common.core.ariscommon.VSOID)
   */
  public ILockInfoIteratorBI isLockedByModels(long modelId, VSOID nodeHash)
      throws ServerException {
    ILogInfo info = _entering("isLockedByModels");
    try {
      // A single VSOID is converted here, not an array. The answer comes back as a lock info
      // iterator rather than a boolean, so callers inspect its entries.
      return ILockInfoIteratorConvertor.convert(_stub().isLockedByModels(
          _getKey(), modelId, VSOIDConvertor.convert(nodeHash)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#lockModels(com.quadetro.aris.cltech.common.core.locking.VLockElements)
   */
  public ILockProgressResultBI lockModels(
      com.quadetro.aris.cltech.common.core.locking.VLockElements elems)
      throws ServerException {
    ILogInfo info = _entering("lockModels");
    try {
      // Lock operations return a progress result rather than an iterator. VLockElementsConvertor
      // converts the request, and ILockProgressResultConvertor wraps the StubHolder the server
      // returns.
      return ILockProgressResultConvertor.convert(_stub().lockModels(_getKey(),
          VLockElementsConvertor.convert(elems)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#lockObjDefs(com.quadetro.aris.cltech.common.core.locking.VLockElements)
   */
  public ILockProgressResultBI lockObjDefs(
      com.quadetro.aris.cltech.common.core.locking.VLockElements elems)
      throws ServerException {
    ILogInfo info = _entering("lockObjDefs");
    try {
      // Same as lockModels, but forwarded to the stub's lockObjDefs.
      return ILockProgressResultConvertor.convert(_stub().lockObjDefs(_getKey(),
          VLockElementsConvertor.convert(elems)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#lockGroups(com.quadetro.aris.cltech.common.core.locking.VLockElements)
   */
  public ILockProgressResultBI lockGroups(
      com.quadetro.aris.cltech.common.core.locking.VLockElements elems)
      throws ServerException {
    ILogInfo info = _entering("lockGroups");
    try {
      // Same as lockModels, but forwarded to the stub's lockGroups.
      return ILockProgressResultConvertor.convert(_stub().lockGroups(_getKey(),
          VLockElementsConvertor.convert(elems)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#unlockModels(com.quadetro.aris.cltech.common.core.locking.VUnlockElements)
   */
  public ILockProgressResultBI unlockModels(
      com.quadetro.aris.cltech.common.core.locking.VUnlockElements elems)
      throws ServerException {
    ILogInfo info = _entering("unlockModels");
    try {
      // Unlock requests use VUnlockElements and therefore VUnlockElementsConvertor, while the
      // result is converted the same way as for the lock operations.
      return ILockProgressResultConvertor.convert(_stub().unlockModels(
          _getKey(), VUnlockElementsConvertor.convert(elems)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#unlockObjDefs(com.quadetro.aris.cltech.common.core.locking.VUnlockElements)
   */
  public ILockProgressResultBI unlockObjDefs(
      com.quadetro.aris.cltech.common.core.locking.VUnlockElements elems)
      throws ServerException {
    ILogInfo info = _entering("unlockObjDefs");
    try {
      // Same as unlockModels, but forwarded to the stub's unlockObjDefs.
      return ILockProgressResultConvertor.convert(_stub().unlockObjDefs(
          _getKey(), VUnlockElementsConvertor.convert(elems)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#unlockGroups(com.quadetro.aris.cltech.common.core.locking.VUnlockElements)
   */
  public ILockProgressResultBI unlockGroups(
      com.quadetro.aris.cltech.common.core.locking.VUnlockElements elems)
      throws ServerException {
    ILogInfo info = _entering("unlockGroups");
    try {
      // Same as unlockModels, but forwarded to the stub's unlockGroups.
      return ILockProgressResultConvertor.convert(_stub().unlockGroups(
          _getKey(), VUnlockElementsConvertor.convert(elems)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#adminUnlockModels(com.quadetro.aris.cltech.common.core.locking.VUnlockElements)
   */
  public ILockProgressResultBI adminUnlockModels(
      com.quadetro.aris.cltech.common.core.locking.VUnlockElements data)
      throws ServerException {
    ILogInfo info = _entering("adminUnlockModels");
    try {
      // The admin variants take the same VUnlockElements data and return the same progress result;
      // they differ only in which remote operation is called.
      return ILockProgressResultConvertor.convert(_stub().adminUnlockModels(
          _getKey(), VUnlockElementsConvertor.convert(data)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#adminUnlockObjDefs(com.quadetro.aris.cltech.common.core.locking.VUnlockElements)
   */
  public ILockProgressResultBI adminUnlockObjDefs(
      com.quadetro.aris.cltech.common.core.locking.VUnlockElements data)
      throws ServerException {
    ILogInfo info = _entering("adminUnlockObjDefs");
    try {
      // Forwards to the stub's adminUnlockObjDefs with the converted unlock elements.
      return ILockProgressResultConvertor.convert(_stub().adminUnlockObjDefs(
          _getKey(), VUnlockElementsConvertor.convert(data)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#adminUnlockGroups(com.quadetro.aris.cltech.common.core.locking.VUnlockElements)
   */
  public ILockProgressResultBI adminUnlockGroups(
      com.quadetro.aris.cltech.common.core.locking.VUnlockElements data)
      throws ServerException {
    ILogInfo info = _entering("adminUnlockGroups");
    try {
      // Forwards to the stub's adminUnlockGroups with the converted unlock elements.
      return ILockProgressResultConvertor.convert(_stub().adminUnlockGroups(
          _getKey(), VUnlockElementsConvertor.convert(data)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getUsers(long)
   */
  public com.quadetro.aris.cltech.common.core.locking.VUser[] getUsers(
      long user) throws ServerException {
    ILogInfo info = _entering("getUsers");
    try {
      // Unlike the lock queries, this returns a plain VUser array by value. VUserConvertor maps
      // the EJB array to the core array, so no stub holder is involved.
      return VUserConvertor.convert(_stub().getUsers(_getKey(), user));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getGroups(long,
   *      com.quadetro.aris.cltech.common.core.ariscommon.VSOID[])
   */
  public com.quadetro.aris.cltech.common.core.locking.VGroup[] getGroups(
      long user, VSOID[] leaves) throws ServerException {
    ILogInfo info = _entering("getGroups");
    try {
      // The leaves array is converted on the way in and the VGroup array on the way out; user is
      // passed through unchanged.
      return VGroupConvertor.convert(_stub().getGroups(_getKey(), user,
          VSOIDConvertor.convert(leaves)));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException g_ex) {
      throw ServerExceptionConvertor.convert(g_ex);
    } catch (RemoteException g_ex) {
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI#getVersionNr()
   */
  public int getVersionNr() {
    ILogInfo info = _entering("getVersionNr");
    try {
      // ILockingComponent does not declare getVersionNr itself, so this call goes to the version
      // inherited from IArisComponent and still passes the stub key.
      return _stub().getVersionNr(_getKey());
    } catch (RemoteException g_ex) {
      // This method declares no checked exceptions, so the object from _createCLException is
      // necessarily unchecked here.
      throw _createCLException(g_ex);
    } finally {
      _exiting(info);
    }
  }

  /**
   * The constructor accepts only an ILockingComponent and passes it to super, so this cast matches
   * the stub stored at construction time.
   */
  private ILockingComponent _stub() {
    return (ILockingComponent) _getStub();
  }
}
