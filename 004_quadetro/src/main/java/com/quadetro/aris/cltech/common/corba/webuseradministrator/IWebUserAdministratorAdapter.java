/*
 * Adapts a remote CORBA stub for web user administration to the core IWebUserAdministratorBI
 * interface, so callers see only core value types and framework exceptions. Each public method
 * takes a token from _entering, converts core arguments into their CORBA forms with the matching
 * convertors, calls the same-named stub operation through _stub(), converts the reply back and
 * passes the token to _exiting in a finally block. Failures are translated on the way out: the
 * remote ServerException becomes the core ServerException, known CORBA system exceptions become
 * framework exceptions and any other Exception becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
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

/**
 * Each interface method here only forwards to the stub. The class does no caching, retrying or
 * argument checking of its own, so any validation or business rule is applied by the convertors or
 * on the remote side. The only state is the stub handed to the AAdapter superclass.
 */
public class IWebUserAdministratorAdapter extends AAdapter implements IWebUserAdministratorBI {
  /**
   * The stub goes straight to AAdapter and is read back later through _getStub() in _stub(). The
   * parameter is typed as IWebUserAdministrator, which is the type the cast in _stub() expects.
   */
  public IWebUserAdministratorAdapter(IWebUserAdministrator stub) {
    super(stub);
  }

  /**
   * Returns the users visible to the session. sessionID is passed to the stub unchanged, and
   * VUserConvertor turns the CORBA array reply into core VUser objects before the caller sees it.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[] getAllUsers(long sessionID) throws ServerException {
    // _entering is called before the try so that the token exists when the finally block runs. If
    // _entering itself throws, no stub call is made and _exiting is not reached for this call.
    ILogInfo info = this._entering("getAllUsers");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[] result;
    try {
      // The remote call and the conversion of its reply share one try. A failure in either goes
      // through the same catch chain, and result is assigned only when both succeed.
      result = VUserConvertor.convert(this._stub().getAllUsers(sessionID));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      // The CORBA-side ServerException carries the error the server reports for the operation. It
      // is converted into the core ServerException, which is the only checked exception this
      // method declares.
      throw ServerExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      // Catch order matters. OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE, NO_RESPONSE, BAD_OPERATION
      // and BAD_PARAM are all subclasses of org.omg.CORBA.SystemException, so they must come
      // before the SystemException catch. Otherwise every one of them would surface as a plain
      // RemoteException. The original exception is passed to the constructor of each framework
      // exception.
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      // In CORBA, TRANSIENT means the target could not be reached at that moment and a retry may
      // succeed. Keeping it as a separate TransientException lets callers tell it apart from
      // permanent failures such as OBJECT_NOT_EXIST.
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
      // Any other CORBA system exception, for example MARSHAL or NO_PERMISSION, ends here as a
      // generic RemoteException.
      throw new RemoteException(e);
    } catch (CLException e) {
      // A CLException thrown inside the try is rethrown as it is. Without this catch, the
      // Exception catch below would wrap it again into UnknownException and hide its real type.
      throw e;
    } catch (Exception e) {
      // Any remaining Exception, for instance a RuntimeException raised while converting, becomes
      // UnknownException. getVersionNr throws these framework exceptions without a throws clause,
      // which shows they are unchecked. Errors are not caught here and propagate unchanged.
      throw new UnknownException(e);
    } finally {
      // The finally block runs on success and on every thrown path. As a result, each _entering
      // call that returned is matched by exactly one _exiting call with the same token.
      this._exiting(info);
    }

    // This line is reached only when the try completed normally. Every catch branch throws, so
    // result is always assigned at this point.
    return result;
  }

  /**
   * Follows the same path as getAllUsers, except that VUserGroupConvertor turns the reply into
   * core VUserGroup objects.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[] getAllUserGroups(long sessionID) throws ServerException {
    ILogInfo info = this._entering("getAllUserGroups");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[] result;
    try {
      // The convertor runs on whatever array the stub returns. How it handles an empty array or
      // null is decided inside VUserGroupConvertor, not here.
      result = VUserGroupConvertor.convert(this._stub().getAllUserGroups(sessionID));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Creates a user from the core VDetailedUser and returns the new node's id. The details are
   * converted to CORBA form before the call, and the returned id is converted back with
   * VNodeIdConvertor from the webactionobject package, which every node id in this class goes
   * through.
   */
  public VNodeId createUser(long sessionID, com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser detailedUser) throws ServerException {
    ILogInfo info = this._entering("createUser");

    VNodeId result;
    try {
      // The argument is converted inside the try. A failure while converting detailedUser is
      // therefore mapped by the same catches as a remote failure, and the stub is never called in
      // that case.
      result = VNodeIdConvertor.convert(this._stub().createUser(sessionID, VDetailedUserConvertor.convert(detailedUser)));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Counterpart of createUser for groups. VDetailedUserGroupConvertor converts the outgoing
   * details and VNodeIdConvertor converts the returned id.
   */
  public VNodeId createUserGroup(long sessionID, com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup detailedUserGroup) throws ServerException {
    ILogInfo info = this._entering("createUserGroup");

    VNodeId result;
    try {
      // The conversions are nested: the convertor runs first, then the stub call, then
      // VNodeIdConvertor. An exception at any stage skips the stages after it.
      result = VNodeIdConvertor.convert(this._stub().createUserGroup(sessionID, VDetailedUserGroupConvertor.convert(detailedUserGroup)));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Looks up one user by node id. VDetailedUserConvertor takes a core object in createUser and the
   * stub's reply here, so the class relies on it converting in both directions.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser getDetailedUser(long sessionID, VNodeId nodeId) throws ServerException {
    ILogInfo info = this._entering("getDetailedUser");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser result;
    try {
      // The id goes out through VNodeIdConvertor and the reply comes back through
      // VDetailedUserConvertor. A server-side not-found error would arrive either as the remote
      // ServerException or as OBJECT_NOT_EXIST, depending on what the server raises.
      result = VDetailedUserConvertor.convert(this._stub().getDetailedUser(sessionID, VNodeIdConvertor.convert(nodeId)));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Same as getDetailedUser but for groups. VDetailedUserGroupConvertor converts the reply, and
   * the same convertor is used in the outgoing direction by createUserGroup and editUserGroup.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup getDetailedUserGroup(long sessionID, VNodeId nodeId) throws ServerException {
    ILogInfo info = this._entering("getDetailedUserGroup");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup result;
    try {
      result = VDetailedUserGroupConvertor.convert(this._stub().getDetailedUserGroup(sessionID, VNodeIdConvertor.convert(nodeId)));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Sends changed user details. No separate node id is passed, so the user to change is identified
   * by data inside detailedUser. The method is void, so success is signalled only by returning
   * without an exception.
   */
  public void editUser(long sessionID, com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser detailedUser) throws ServerException {
    ILogInfo info = this._entering("editUser");

    try {
      // The stub call's result is not used. Once the call returns, only the finally block remains.
      this._stub().editUser(sessionID, VDetailedUserConvertor.convert(detailedUser));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Group version of editUser. The group is identified only by what details carries after
   * conversion.
   */
  public void editUserGroup(long sessionID, com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup details) throws ServerException {
    ILogInfo info = this._entering("editUserGroup");

    try {
      this._stub().editUserGroup(sessionID, VDetailedUserGroupConvertor.convert(details));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Changes a user's password. Both password strings are passed to the stub exactly as given; this
   * adapter neither transforms nor compares them. Whether oldPassword is checked is up to the
   * remote side.
   */
  public void setUserPassword(long sessionID, VNodeId userId, String oldPassword, String newPassword) throws ServerException {
    ILogInfo info = this._entering("setUserPassword");

    try {
      // Only userId needs conversion. The two strings and sessionID are types the stub accepts
      // directly.
      this._stub().setUserPassword(sessionID, VNodeIdConvertor.convert(userId), oldPassword, newPassword);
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Differs from setUserPassword only by taking no old password. newPassword is forwarded
   * unchanged to the stub's overwriteUserPassword.
   */
  public void overwriteUserPassword(long sessionID, VNodeId userId, String newPassword) throws ServerException {
    ILogInfo info = this._entering("overwriteUserPassword");

    try {
      this._stub().overwriteUserPassword(sessionID, VNodeIdConvertor.convert(userId), newPassword);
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Asks for the access rights one subject holds on a list of objects. For example, with subject s
   * and objects [a, b, c], s goes through the single-id overload of VNodeIdConvertor.convert, the
   * array goes through the array overload, and the returned rights array is converted back with
   * VAccessRightConvertor.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] getAccessRightsForObjects(long sessionID, VNodeId subjectNodeId, VNodeId[] objectNodeIdList) throws ServerException {
    ILogInfo info = this._entering("getAccessRightsForObjects");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] result;
    try {
      // Both overloads of VNodeIdConvertor.convert appear in this one expression, and all
      // arguments are converted before the stub is called. How a null array is handled is left to
      // the convertor.
      result = VAccessRightConvertor.convert(this._stub().getAccessRightsForObjects(sessionID, VNodeIdConvertor.convert(subjectNodeId), VNodeIdConvertor.convert(objectNodeIdList)));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Like getAccessRightsForObjects, but it takes several subjects. Here both subjectNodeIdList and
   * objectNodeIdList go through the array overload of VNodeIdConvertor.convert.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] getAccessRightsForObjectsExt(long sessionID, VNodeId[] subjectNodeIdList, VNodeId[] objectNodeIdList) throws ServerException {
    ILogInfo info = this._entering("getAccessRightsForObjectsExt");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] result;
    try {
      // The two id arrays are converted independently. Nothing in this method checks or relates
      // their lengths.
      result = VAccessRightConvertor.convert(this._stub().getAccessRightsForObjectsExt(sessionID, VNodeIdConvertor.convert(subjectNodeIdList), VNodeIdConvertor.convert(objectNodeIdList)));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Writes access rights for one subject. The rights array is converted with
   * VAccessRightConvertor, the same convertor getAccessRightsForObjects uses for its reply.
   * replaceExisting is passed as a plain boolean, and its effect is applied remotely.
   */
  public void setAccessRightsForObjects(long sessionID, VNodeId subjectNodeId, com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] accessRightList, boolean replaceExisting) throws ServerException {
    ILogInfo info = this._entering("setAccessRightsForObjects");

    try {
      // The adapter does not merge with or read the existing rights first. A value read earlier
      // with getAccessRightsForObjects can be sent back here, because both directions use
      // VAccessRightConvertor.
      this._stub().setAccessRightsForObjects(sessionID, VNodeIdConvertor.convert(subjectNodeId), VAccessRightConvertor.convert(accessRightList), replaceExisting);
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Same inputs as setAccessRightsForObjects, but the stub also returns an array of node ids. That
   * array is converted back with the array overload of VNodeIdConvertor.convert.
   */
  public VNodeId[] setAccessRightsForObjectsExt(long sessionID, VNodeId subjectNodeId, com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] accessRights, boolean replaceExisting) throws ServerException {
    ILogInfo info = this._entering("setAccessRightsForObjectsExt");

    VNodeId[] result;
    try {
      // Four conversions happen here: the subject id and the rights array going out, and the id
      // array coming back. A failure in any of them is reported through the catch chain below.
      result = VNodeIdConvertor.convert(this._stub().setAccessRightsForObjectsExt(sessionID, VNodeIdConvertor.convert(subjectNodeId), VAccessRightConvertor.convert(accessRights), replaceExisting));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Removes every node in nodeList with a single remote call. The whole array is converted and
   * sent together, and the adapter never splits it into separate calls.
   */
  public void removeObject(long sessionID, VNodeId[] nodeList) throws ServerException {
    ILogInfo info = this._entering("removeObject");

    try {
      this._stub().removeObject(sessionID, VNodeIdConvertor.convert(nodeList));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Reads LDAP settings for the session. The reply is converted with VLDAPSettingsConvertor, which
   * also serves getGlobalLDAPSettings and both LDAP edit methods that take VLDAPSettings.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings getLDAPSettings(long sessionID) throws ServerException {
    ILogInfo info = this._entering("getLDAPSettings");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings result;
    try {
      result = VLDAPSettingsConvertor.convert(this._stub().getLDAPSettings(sessionID));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Writes back a VLDAPSettings object, typically one obtained from getLDAPSettings. It goes
   * through the same convertor in the opposite direction.
   */
  public void editLDAPSettings(long sessionID, com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings lDAPSettings) throws ServerException {
    ILogInfo info = this._entering("editLDAPSettings");

    try {
      this._stub().editLDAPSettings(sessionID, VLDAPSettingsConvertor.convert(lDAPSettings));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Extended form of getLDAPSettings. VLDAPSettingsExt has its own convertor, so the plain, Ext
   * and Ext2 settings pairs must each use their matching get and edit methods.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt getLDAPSettingsExt(long sessionID) throws ServerException {
    ILogInfo info = this._entering("getLDAPSettingsExt");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt result;
    try {
      result = VLDAPSettingsExtConvertor.convert(this._stub().getLDAPSettingsExt(sessionID));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Write counterpart of getLDAPSettingsExt. The argument goes through VLDAPSettingsExtConvertor
   * before the stub call.
   */
  public void editLDAPSettingsExt(long sessionID, com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt lDAPSettingsExt) throws ServerException {
    ILogInfo info = this._entering("editLDAPSettingsExt");

    try {
      this._stub().editLDAPSettingsExt(sessionID, VLDAPSettingsExtConvertor.convert(lDAPSettingsExt));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Lists LDAP user entries for the session. The reply is converted with VLDAPInfoConvertor, which
   * also serves browseLDAPUserGroups and both search methods.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] browseLDAPUser(long sessionID) throws ServerException {
    ILogInfo info = this._entering("browseLDAPUser");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] result;
    try {
      result = VLDAPInfoConvertor.convert(this._stub().browseLDAPUser(sessionID));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Group counterpart of browseLDAPUser. It returns the same core VLDAPInfo type, so callers tell
   * users and groups apart only by which method they called.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] browseLDAPUserGroups(long sessionID) throws ServerException {
    ILogInfo info = this._entering("browseLDAPUserGroups");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] result;
    try {
      result = VLDAPInfoConvertor.convert(this._stub().browseLDAPUserGroups(sessionID));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Reads LDAP settings that are not tied to a session, since no session id is passed. The reply
   * uses the same VLDAPSettings type and convertor as getLDAPSettings.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings getGlobalLDAPSettings() throws ServerException {
    ILogInfo info = this._entering("getGlobalLDAPSettings");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings result;
    try {
      result = VLDAPSettingsConvertor.convert(this._stub().getGlobalLDAPSettings());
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Writes the session-less LDAP settings. It takes no session id, so the adapter passes no caller
   * context to the stub for this change.
   */
  public void editGlobalLDAPSettings(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings lDAPSettings) throws ServerException {
    ILogInfo info = this._entering("editGlobalLDAPSettings");

    try {
      this._stub().editGlobalLDAPSettings(VLDAPSettingsConvertor.convert(lDAPSettings));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

  }

  /**
   * Searches LDAP users. The search string is forwarded unchanged, and its syntax and matching
   * rules are defined remotely.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] searchLDAPUser(long sessionID, String search) throws ServerException {
    ILogInfo info = this._entering("searchLDAPUser");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] result;
    try {
      result = VLDAPInfoConvertor.convert(this._stub().searchLDAPUser(sessionID, search));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Group search counterpart of searchLDAPUser. search is passed through as is, and the results
   * come back as core VLDAPInfo objects.
   */
  public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] searchLDAPUserGroups(long sessionID, String search) throws ServerException {
    ILogInfo info = this._entering("searchLDAPUserGroups");

    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] result;
    try {
      result = VLDAPInfoConvertor.convert(this._stub().searchLDAPUserGroups(sessionID, search));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Returns the stub's short value directly. A primitive needs no convertor, and this adapter
   * gives the value no meaning of its own.
   */
  public short getActiveExternalIdentitySystem(long sessionID) throws ServerException {
    ILogInfo info = this._entering("getActiveExternalIdentitySystem");

    short result;
    try {
      result = this._stub().getActiveExternalIdentitySystem(sessionID);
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Looks up a component by the string iid, which needs no conversion. The reply is turned into
   * the core IArisComponentBI interface by IArisComponentConvertor from the aris package.
   */
  public IArisComponentBI getArisComponent(String iid) throws ServerException {
    ILogInfo info = this._entering("getArisComponent");

    IArisComponentBI result;
    try {
      result = IArisComponentConvertor.convert(this._stub().getArisComponent(iid));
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Unlike the other methods, this one has no remote ServerException branch and declares no
   * checked exception. Any Exception from the stub call leaves as one of the unchecked framework
   * exceptions mapped below.
   */
  public int getVersionNr() {
    ILogInfo info = this._entering("getVersionNr");

    int result;
    try {
      // The int comes straight from the stub with no conversion. Only the exception mapping and
      // the _entering/_exiting pairing wrap this call.
      result = this._stub().getVersionNr();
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
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      this._exiting(info);
    }

    return result;
  }

  /**
   * Every public method reaches the remote object through here. The cast relies on the constructor
   * having been given an IWebUserAdministrator. An object of another type stored in the superclass
   * would fail with ClassCastException, which the callers' catch chains report as
   * UnknownException.
   */
  private IWebUserAdministrator _stub() {
    return (IWebUserAdministrator)this._getStub();
  }

    /**
     * Same path as the other getters, written with fully qualified names. The result is returned
     * from inside the try; Java still runs the finally block, and so _exiting, after the return
     * value has been computed.
     */
    public com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings getUMCSettings(long sessionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getUMCSettings");
        try
        {
            // The getUMCSettings conversion uses VUMCSettingsConvertor from this package.
            // editUMCSettings uses the same convertor for the outgoing direction.
            return com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettingsConvertor.convert(_stub().getUMCSettings(sessionId));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    /**
     * Write counterpart of getUMCSettings. The settings are converted before the stub call, and
     * the catch chain matches the other methods branch for branch.
     */
    public void editUMCSettings(long sessionId, com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings settings) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("editUMCSettings");
        try
        {
            _stub().editUMCSettings(sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettingsConvertor.convert(settings));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    /**
     * Reads the second extended LDAP settings form. VLDAPSettingsExt2Convertor converts the reply,
     * and the value is returned from inside the try while finally still calls _exiting.
     */
    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 getLDAPSettingsExt2(long sessionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getLDAPSettingsExt2");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2Convertor.convert(_stub().getLDAPSettingsExt2(sessionId));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    /**
     * Write counterpart of getLDAPSettingsExt2, using the same convertor in the outgoing
     * direction. Success is signalled only by returning without an exception.
     */
    public void editLDAPSettingsExt2(long sessionId, com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 settings) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("editLDAPSettingsExt2");
        try
        {
            _stub().editLDAPSettingsExt2(sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2Convertor.convert(settings));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }
}
