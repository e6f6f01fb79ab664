/*
 * Exposes a CORBA IChangeManagement stub through the IChangeManagementBI business interface. Each
 * method converts business-layer arguments to CORBA types with the matching Convertor classes,
 * invokes the stub obtained from _stub(), and converts any result back. Failures are rethrown as
 * framework exceptions: server-side CORBA exceptions through their convertors, specific CORBA
 * system exceptions as matching CLException subclasses, other system exceptions as
 * RemoteException, framework CLExceptions unchanged and anything else as UnknownException. Every
 * method pairs _entering with _exiting in a finally block. Out-parameters travel in CORBA holders
 * that are copied back into the caller's holders inside finally, so the copy-back runs whether the
 * call returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolderConvertor;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder;
import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IChangeManagementAdapter extends AAdapter implements IChangeManagementBI {

  /**
   * Hands the CORBA reference to AAdapter; IChangeManagementConvertor calls this constructor only
   * with non-null references.
   */
  public IChangeManagementAdapter(IChangeManagement ref) {
    super(ref);
  }

  /**
   * Calls the server's initClient with four holders and fills the caller's holders from them: the
   * status info list, the value list, the initialized flag and the status node id. Nothing is
   * returned directly, so results reach the caller only through these holders.
   */
  public void initClient(long sessionId, com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder vStatusInfoHolder,
    com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder vValueListHolder, BooleanHolder pInitializedHolder,
    VNodeIdHolder pStatusNodeIdHolder) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    // The handle from _entering must reach _exiting, which the finally block below guarantees on
    // every path out of the try.
    ILogInfo l = _entering("initClient");
    long _sessionId = sessionId;
    // Business holders are converted to CORBA holders before the call because the stub only
    // accepts CORBA holder types.
    VStatusInfoListHolder _vStatusInfo = VStatusInfoListHolderConvertor.convert(vStatusInfoHolder);
    VValueListHolder _vValueList = VValueListHolderConvertor.convert(vValueListHolder);
    // The framework BooleanHolder becomes an org.omg.CORBA.BooleanHolder so the stub can write the
    // initialized flag into it.
    org.omg.CORBA.BooleanHolder _pInitialized = BooleanHolderConvertor.convert(pInitializedHolder);
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder _pStatusNodeId = VNodeIdHolderConvertor.convert(pStatusNodeIdHolder);
    try {
      _stub().initClient(_sessionId, _vStatusInfo, _vValueList, _pInitialized, _pStatusNodeId);
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      // Runs even when the call throws, so the caller's holders receive whatever the CORBA holders
      // contain at that point. Status info goes through VCMStatusInfoConvertor, while the value
      // list on the next line is assigned by reference without any conversion.
      vStatusInfoHolder.value = VCMStatusInfoConvertor.convert(_vStatusInfo.value);
      
      vValueListHolder.value = _vValueList.value;
      
      boolean _pInitializedTemp = _pInitialized.value;
      pInitializedHolder.value = _pInitializedTemp;
      
      // The node id is converted back from its CORBA form before it replaces the caller's holder
      // value.
      com.quadetro.aris.cltech.common.core.webactionobject.VNodeId _pStatusNodeIdTemp = VNodeIdConvertor.convert(_pStatusNodeId.value);
      pStatusNodeIdHolder.value = _pStatusNodeIdTemp;
      
      // _exiting comes last so the copy-back work falls inside the entering/exiting pair.
      _exiting(l);
    }
  }

  /**
   * Fetches the proposal attribute definitions for one node: the business node id is converted to
   * its CORBA form, and the CORBA VCMAttrDef array the server returns is turned into the
   * business-layer array type by VCMAttrDefConvertor.
   */
  public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getProposal(long sessionId, VNodeId nodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    ILogInfo l = _entering("getProposal");
    long _sessionId = sessionId;
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _nodeId = VNodeIdConvertor.convert(nodeId);
    try {
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] _result = _stub().getProposal(_sessionId, _nodeId);
      // Result conversion happens inside the try, so a failure while converting is mapped by the
      // same catch chain as a failed remote call.
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] result = VCMAttrDefConvertor.convert(_result);
      return result;
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      // Only the logging pair is closed here, since this method has no holders to copy back.
      _exiting(l);
    }
  }

  /**
   * Sends the uid together with a node-id holder and returns the attribute definitions; whatever
   * model id the CORBA holder contains after the call is copied back to modelIdHolder, so callers
   * read that id from the holder.
   */
  public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getModelProposal(long sessionId, String uid,
    VNodeIdHolder modelIdHolder) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    ILogInfo l = _entering("getModelProposal");
    long _sessionId = sessionId;
    String _uid = uid;
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder _modelId = VNodeIdHolderConvertor.convert(modelIdHolder);
    try {
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] _result = _stub().getModelProposal(_sessionId, _uid, _modelId);
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] result = VCMAttrDefConvertor.convert(_result);
      return result;
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      // Runs on success and on failure alike, overwriting modelIdHolder.value with the converted
      // content of the CORBA holder.
      com.quadetro.aris.cltech.common.core.webactionobject.VNodeId _modelIdTemp = VNodeIdConvertor.convert(_modelId.value);
      modelIdHolder.value = _modelIdTemp;
      
      _exiting(l);
    }
  }

  /**
   * Same flow as getModelProposal, with objDefIdHolder as the holder whose value is copied back
   * after the call.
   */
  public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getObjDefProposal(long sessionId, String uid,
    VNodeIdHolder objDefIdHolder) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    ILogInfo l = _entering("getObjDefProposal");
    long _sessionId = sessionId;
    String _uid = uid;
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder _objDefId = VNodeIdHolderConvertor.convert(objDefIdHolder);
    try {
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] _result = _stub().getObjDefProposal(_sessionId, _uid, _objDefId);
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] result = VCMAttrDefConvertor.convert(_result);
      return result;
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      com.quadetro.aris.cltech.common.core.webactionobject.VNodeId _objDefIdTemp = VNodeIdConvertor.convert(_objDefId.value);
      objDefIdHolder.value = _objDefIdTemp;
      
      _exiting(l);
    }
  }

  /**
   * Same request shape as getProposal: one converted node id in, a converted VCMAttrDef array out,
   * with no holders involved.
   */
  public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getChangeManagementAttributes(long sessionId, VNodeId nodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    ILogInfo l = _entering("getChangeManagementAttributes");
    long _sessionId = sessionId;
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _nodeId = VNodeIdConvertor.convert(nodeId);
    try {
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] _result = _stub().getChangeManagementAttributes(_sessionId, _nodeId);
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] result = VCMAttrDefConvertor.convert(_result);
      return result;
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      _exiting(l);
    }
  }

  /**
   * Follows getProposal's flow against the server's getHistoryAttribute operation.
   */
  public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getHistoryAttribute(long sessionId, VNodeId nodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    ILogInfo l = _entering("getHistoryAttribute");
    long _sessionId = sessionId;
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _nodeId = VNodeIdConvertor.convert(nodeId);
    try {
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef[] _result = _stub().getHistoryAttribute(_sessionId, _nodeId);
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] result = VCMAttrDefConvertor.convert(_result);
      return result;
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      _exiting(l);
    }
  }

  /**
   * Sends attribute definitions for a node and returns nothing; unlike the getters, both arguments
   * are converted inside the call expression within the try, so a conversion failure also goes
   * through the exception mapping.
   */
  public void setProposal(long sessionId, VNodeId nodeId, com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] attrDefs) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    ILogInfo l = _entering("setProposal");
    try {
      _stub().setProposal(sessionId, VNodeIdConvertor.convert(nodeId), VCMAttrDefConvertor.convert(attrDefs));
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      _exiting(l);
    }
  }

  /**
   * Like setProposal, plus a boolean that is passed to the server untouched.
   */
  public void setChangeManagementAttributes(long sessionId, VNodeId nodeId, com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] attrDefs, boolean flag) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    ILogInfo l = _entering("setChangeManagementAttributes");
    try {
      _stub().setChangeManagementAttributes(sessionId, VNodeIdConvertor.convert(nodeId), VCMAttrDefConvertor.convert(attrDefs), flag);
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      _exiting(l);
    }
  }

  /**
   * readerType goes to the server as given, with no check in this adapter; the VCMItem array that
   * comes back is turned into business-layer items by VCMItemConvertor.
   */
  public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] getItems(long sessionId, int readerType) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException {
    ILogInfo l = _entering("getItems");
    try {
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItem[] _result = _stub().getItems(sessionId, readerType);
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] result = VCMItemConvertor.convert(_result);
      return result;
    } catch (ServerChangemanagementException e) {
      throw ServerChangemanagementExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      _exiting(l);
    }
  }

  /**
   * Unlike the change-management calls, this one maps the ariscommon CORBA ServerException through
   * ServerExceptionConvertor and wraps the returned component with IArisComponentConvertor.
   */
  public IArisComponentBI getArisComponent(String name) throws ServerException {
    ILogInfo l = _entering("getArisComponent");
    try {
      com.quadetro.aris.cltech.common.corba.aris.IArisComponent _result = _stub().getArisComponent(name);
      IArisComponentBI result = IArisComponentConvertor.convert(_result);
      return result;
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      _exiting(l);
    }
  }

  /**
   * Has no server exception to convert and declares no checked exceptions, so every framework
   * exception thrown here must be unchecked; the int result needs no conversion.
   */
  public int getVersionNr() {
    ILogInfo l = _entering("getVersionNr");
    try {
      int _result = _stub().getVersionNr();
      return _result;
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception _unknown) {
      throw new UnknownException(_unknown);
    } finally {
      _exiting(l);
    }
  }

  /**
   * Every remote call goes through this cast of the base class's stub to IChangeManagement, which
   * matches the reference type the constructor accepts.
   */
  private IChangeManagement _stub() {
    return (IChangeManagement) _getStub();
  }
}
