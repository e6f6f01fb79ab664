/*
 * Server-side CORBA skeleton for the web user administrator interface: the ORB hands each incoming
 * request to _invoke with its operation name and argument stream. _invoke finds the name by binary
 * search in a sorted table and switches on the found index to one private per-operation method.
 * Each of these reads the arguments from the stream in wire order, calls the matching abstract
 * operation that a concrete subclass implements, and writes the result into a reply stream from
 * the ResponseHandler. A ServerException from the operation becomes an exception reply instead,
 * and an unknown operation name raises BAD_OPERATION. The only shared state is the static
 * repository-ID array returned to the POA.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant base: a subclass supplies the IWebUserAdministratorOperations methods, and this
 * class does all request decoding and reply encoding, so implementations never touch CORBA streams
 * directly.
 */
public abstract class IWebUserAdministratorPOA extends Servant implements InvokeHandler, IWebUserAdministratorOperations {
  /**
   * Gets the object reference for this servant from its current activation and narrows it to the
   * typed interface; it relies on the servant already being associated with a POA or ORB context.
   */
  public IWebUserAdministrator _this() {
    return IWebUserAdministratorHelper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, but lets the caller name the ORB used to obtain the reference,
   * e.g. for implicit activation under that ORB.
   */
  public IWebUserAdministrator _this(ORB orb) {
    return IWebUserAdministratorHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository IDs this servant supports, most specific first, followed by the inherited
   * web-component and component interfaces; the array is shared by every instance and handed out
   * as is.
   */
  static final String[] _ob_ids_ = { "IDL:webuseradministrator/IWebUserAdministrator:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0" };

  /**
   * Ignores both arguments: every servant of this type reports the same three interfaces whichever
   * POA or object ID it is reached through.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  /**
   * Dispatches one request: it maps the operation name to an index, then the switch below runs the
   * matching unmarshal-call-marshal method and returns its reply stream to the ORB.
   */
  public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler) {
    // Must stay sorted ascending by String.compareTo (uppercase before lowercase, a prefix before
    // its extensions, so "createUser" precedes "createUserGroup"), because the search below relies
    // on that order; each name's position is also its case number in the switch, so inserting a
    // name means renumbering the cases after it.
    String[] str = { "browseLDAPUser", "browseLDAPUserGroups", "createUser", "createUserGroup", "editGlobalLDAPSettings", "editLDAPSettings", "editLDAPSettingsExt", "editLDAPSettingsExt2", "editUMCSettings", "editUser", "editUserGroup", "getAccessRightsForObjects", "getAccessRightsForObjectsExt", "getActiveExternalIdentitySystem", "getAllUserGroups", "getAllUsers", "getArisComponent", "getDetailedUser", "getDetailedUserGroup", "getGlobalLDAPSettings", "getLDAPSettings", "getLDAPSettingsExt", "getLDAPSettingsExt2", "getUMCSettings", "getVersionNr", "overwriteUserPassword", "removeObject", "searchLDAPUser", "searchLDAPUserGroups", "setAccessRightsForObjects", "setAccessRightsForObjectsExt", "setUserPassword" };
    // Search window is the half-open range [i, j); k stays -1 until a table entry equals the name
    // exactly.
    int i = 0;
    int j = str.length;
    int k = -1;
    while (i < j) {
      // With 32 names the first probe is m = 16, "getArisComponent". For "setUserPassword" the
      // probes run 16, 24, 28, 30, each entry comparing below the name and moving i up, then 31,
      // which matches and gives k = 31.
      int m = (i + j) / 2;
      int n = str[m].compareTo(operation);
      if (n == 0) {
        k = m;
        break;
      }
      // A positive result means the table entry sorts after the requested name, so the match can
      // only lie below m and the upper bound drops to m; otherwise it can only lie above m.
      if (n > 0) {
        j = m;
      } else {
        i = m + 1;
      }
    } 
    // On a miss, a name starting with an underscore is searched again with that first character
    // removed, so "_removeObject" dispatches exactly like "removeObject"; a name that misses both
    // ways leaves k at -1.
    if (k == -1 && operation.charAt(0) == '_') {
      i = 0;
      j = str.length;
      String str1 = operation.substring(1);
      // Same half-open binary search as above, run over the full table again with the shortened
      // name.
      while (i < j) {
        int m = (i + j) / 2;
        int n = str[m].compareTo(str1);
        if (n == 0) {
          k = m;
          break;
        }
        if (n > 0) {
          j = m;
        } else {
          i = m + 1;
        } 
      } 
    } 
    // Case labels are the table indices from the search; a case whose number no longer matches its
    // table position would silently call the wrong operation.
    switch (k) {
      case 0:
        return _OB_op_browseLDAPUser(in, handler);
      case 1:
        return _OB_op_browseLDAPUserGroups(in, handler);
      case 2:
        return _OB_op_createUser(in, handler);
      case 3:
        return _OB_op_createUserGroup(in, handler);
      case 4:
        return _OB_op_editGlobalLDAPSettings(in, handler);
      case 5:
        return _OB_op_editLDAPSettings(in, handler);
      case 6:
        return _OB_op_editLDAPSettingsExt(in, handler);
      case 7:
        return _OB_op_editLDAPSettingsExt2(in, handler);
      case 8:
        return _OB_op_editUMCSettings(in, handler);
      case 9:
        return _OB_op_editUser(in, handler);
      case 10:
        return _OB_op_editUserGroup(in, handler);
      case 11:
        return _OB_op_getAccessRightsForObjects(in, handler);
      case 12:
        return _OB_op_getAccessRightsForObjectsExt(in, handler);
      case 13:
        return _OB_op_getActiveExternalIdentitySystem(in, handler);
      case 14:
        return _OB_op_getAllUserGroups(in, handler);
      case 15:
        return _OB_op_getAllUsers(in, handler);
      case 16:
        return _OB_op_getArisComponent(in, handler);
      case 17:
        return _OB_op_getDetailedUser(in, handler);
      case 18:
        return _OB_op_getDetailedUserGroup(in, handler);
      case 19:
        return _OB_op_getGlobalLDAPSettings(in, handler);
      case 20:
        return _OB_op_getLDAPSettings(in, handler);
      case 21:
        return _OB_op_getLDAPSettingsExt(in, handler);
      case 22:
        return _OB_op_getLDAPSettingsExt2(in, handler);
      case 23:
        return _OB_op_getUMCSettings(in, handler);
      case 24:
        return _OB_op_getVersionNr(in, handler);
      case 25:
        return _OB_op_overwriteUserPassword(in, handler);
      case 26:
        return _OB_op_removeObject(in, handler);
      case 27:
        return _OB_op_searchLDAPUser(in, handler);
      case 28:
        return _OB_op_searchLDAPUserGroups(in, handler);
      case 29:
        return _OB_op_setAccessRightsForObjects(in, handler);
      case 30:
        return _OB_op_setAccessRightsForObjectsExt(in, handler);
      case 31:
        return _OB_op_setUserPassword(in, handler);
    } 
    // Reached only when k is still -1, so an unknown name goes back to the caller as the
    // BAD_OPERATION system exception rather than as a reply.
    throw new BAD_OPERATION();
  }

  /**
   * Every _OB_op_ method follows one pattern: read arguments, call the operation, and only then
   * create the normal reply and marshal the result. Because createReply runs after the call, a
   * failing operation never leaves a half-built normal reply. Only ServerException is turned into
   * an exception reply; any other exception leaves this method to the ORB.
   */
  private OutputStream _OB_op_browseLDAPUser(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Only a session ID is read; the returned LDAP entries go out as one list, sequence length
      // included, through the list helper.
      VLDAPInfo[] arrayOfVLDAPInfo = browseLDAPUser(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      LDAPInfoList_tHelper.write(outputStream, arrayOfVLDAPInfo);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_browseLDAPUserGroups(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      VLDAPInfo[] arrayOfVLDAPInfo = browseLDAPUserGroups(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      LDAPInfoList_tHelper.write(outputStream, arrayOfVLDAPInfo);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  /**
   * Java evaluates call arguments left to right, so the session ID is read before the user record,
   * matching the order the client marshalled them; reordering parameters would misread the stream.
   */
  private OutputStream _OB_op_createUser(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // The node ID the operation returns for the new user is the only reply content.
      VNodeId vNodeId = createUser(DbSessionIdHelper.read(in), VDetailedUserHelper.read(in));
      outputStream = handler.createReply();
      VNodeIdHelper.write(outputStream, vNodeId);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_createUserGroup(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Same shape as createUser, but the body is decoded as a detailed user group.
      VNodeId vNodeId = createUserGroup(DbSessionIdHelper.read(in), VDetailedUserGroupHelper.read(in));
      outputStream = handler.createReply();
      VNodeIdHelper.write(outputStream, vNodeId);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  /**
   * Unlike the other LDAP editors, this reads no session ID: the settings structure is the whole
   * request body, and the reply carries nothing but success or a ServerException.
   */
  private OutputStream _OB_op_editGlobalLDAPSettings(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Decoded into a local before the call, which gives the same read order as reading it
      // inline.
      VLDAPSettings vLDAPSettings = VLDAPSettingsHelper.read(in);
      editGlobalLDAPSettings(vLDAPSettings);
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_editLDAPSettings(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Void operations still need createReply, because a request that expects an answer must
      // receive an empty normal reply on success.
      editLDAPSettings(DbSessionIdHelper.read(in), VLDAPSettingsHelper.read(in));
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_editLDAPSettingsExt(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // The Ext and Ext2 editors differ only in which settings structure follows the session ID,
      // so each must be read with its own helper to match the client's encoding.
      editLDAPSettingsExt(DbSessionIdHelper.read(in), VLDAPSettingsExtHelper.read(in));
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_editLDAPSettingsExt2(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      editLDAPSettingsExt2(DbSessionIdHelper.read(in), VLDAPSettingsExt2Helper.read(in));
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_editUMCSettings(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Session ID first, then the UMC settings structure; nothing is written back on success.
      editUMCSettings(DbSessionIdHelper.read(in), VUMCSettingsHelper.read(in));
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_editUser(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Edits take the same detailed structures as the create calls but return no ID, so the reply
      // body is empty.
      editUser(DbSessionIdHelper.read(in), VDetailedUserHelper.read(in));
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_editUserGroup(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      editUserGroup(DbSessionIdHelper.read(in), VDetailedUserGroupHelper.read(in));
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getAccessRightsForObjects(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Argument order on the wire is session ID, one node ID, then a node ID list; the resulting
      // access rights go out as a single list.
      VAccessRight[] arrayOfVAccessRight = getAccessRightsForObjects(DbSessionIdHelper.read(in), VNodeIdHelper.read(in), NodeIdListHelper.read(in));
      outputStream = handler.createReply();
      AccessRightList_tHelper.write(outputStream, arrayOfVAccessRight);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getAccessRightsForObjectsExt(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // The Ext form reads two node ID lists in a row where the base form reads one node ID and
      // one list; the first list read is passed as the first of the two.
      VAccessRight[] arrayOfVAccessRight = getAccessRightsForObjectsExt(DbSessionIdHelper.read(in), NodeIdListHelper.read(in), NodeIdListHelper.read(in));
      outputStream = handler.createReply();
      AccessRightList_tHelper.write(outputStream, arrayOfVAccessRight);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getActiveExternalIdentitySystem(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // The result is a single IDL short, written directly with write_short since no helper is
      // needed for a primitive.
      short s = getActiveExternalIdentitySystem(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      outputStream.write_short(s);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getAllUserGroups(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Returns only the session's user group list, marshalled with its list helper.
      VUserGroup[] arrayOfVUserGroup = getAllUserGroups(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      UserGroupList_tHelper.write(outputStream, arrayOfVUserGroup);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getAllUsers(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Same as the group listing but returns users through the user list helper.
      VUser[] arrayOfVUser = getAllUsers(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      UserList_tHelper.write(outputStream, arrayOfVUser);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getArisComponent(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // This operation takes a plain string rather than a session ID, and the reply carries an
      // object reference marshalled by the component helper.
      String str = in.read_string();
      IArisComponent iArisComponent = getArisComponent(str);
      outputStream = handler.createReply();
      IArisComponentHelper.write(outputStream, iArisComponent);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getDetailedUser(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Session ID and then the node ID of the user are read; the full detailed user record is
      // marshalled back.
      VDetailedUser vDetailedUser = getDetailedUser(DbSessionIdHelper.read(in), VNodeIdHelper.read(in));
      outputStream = handler.createReply();
      VDetailedUserHelper.write(outputStream, vDetailedUser);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getDetailedUserGroup(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Mirrors getDetailedUser, returning a detailed user group for the given node ID.
      VDetailedUserGroup vDetailedUserGroup = getDetailedUserGroup(DbSessionIdHelper.read(in), VNodeIdHelper.read(in));
      outputStream = handler.createReply();
      VDetailedUserGroupHelper.write(outputStream, vDetailedUserGroup);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getGlobalLDAPSettings(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Reads nothing from the request stream: the global settings are fetched without any session
      // argument.
      VLDAPSettings vLDAPSettings = getGlobalLDAPSettings();
      outputStream = handler.createReply();
      VLDAPSettingsHelper.write(outputStream, vLDAPSettings);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getLDAPSettings(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Each LDAP settings getter reads just a session ID and returns the structure that its
      // matching editor accepts.
      VLDAPSettings vLDAPSettings = getLDAPSettings(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      VLDAPSettingsHelper.write(outputStream, vLDAPSettings);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getLDAPSettingsExt(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      VLDAPSettingsExt vLDAPSettingsExt = getLDAPSettingsExt(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      VLDAPSettingsExtHelper.write(outputStream, vLDAPSettingsExt);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getLDAPSettingsExt2(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Ext2 settings are written with their own helper; the client must decode the reply with the
      // matching type.
      VLDAPSettingsExt2 vLDAPSettingsExt2 = getLDAPSettingsExt2(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      VLDAPSettingsExt2Helper.write(outputStream, vLDAPSettingsExt2);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_getUMCSettings(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Returns the UMC settings for the session, marshalled with the helper that editUMCSettings
      // also uses for reading.
      VUMCSettings vUMCSettings = getUMCSettings(DbSessionIdHelper.read(in));
      outputStream = handler.createReply();
      VUMCSettingsHelper.write(outputStream, vUMCSettings);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  /**
   * No try block here: getVersionNr is called without catching ServerException, so any exception
   * it throws leaves this method and is left to the ORB.
   */
  private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    int i = getVersionNr();
    outputStream = handler.createReply();
    // write_long writes an IDL long, a 32-bit value that carries the Java int unchanged.
    outputStream.write_long(i);
    return outputStream;
  }

  private OutputStream _OB_op_overwriteUserPassword(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Reads session ID, user node ID, then the new password as a narrow string; the reply is
      // empty on success.
      overwriteUserPassword(DbSessionIdHelper.read(in), VNodeIdHelper.read(in), in.read_string());
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_removeObject(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // A whole node ID list is removed in one call; the list helper reads the length prefix
      // before the entries.
      removeObject(DbSessionIdHelper.read(in), NodeIdListHelper.read(in));
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_searchLDAPUser(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // The search text is read as a wide string (read_wstring), unlike the narrow strings used
      // for passwords, so the client must send it with the wide-string encoding.
      VLDAPInfo[] arrayOfVLDAPInfo = searchLDAPUser(DbSessionIdHelper.read(in), in.read_wstring());
      outputStream = handler.createReply();
      LDAPInfoList_tHelper.write(outputStream, arrayOfVLDAPInfo);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_searchLDAPUserGroups(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Group search has the same wire layout as user search and returns the same LDAP entry list
      // type.
      VLDAPInfo[] arrayOfVLDAPInfo = searchLDAPUserGroups(DbSessionIdHelper.read(in), in.read_wstring());
      outputStream = handler.createReply();
      LDAPInfoList_tHelper.write(outputStream, arrayOfVLDAPInfo);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_setAccessRightsForObjects(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Reads session ID, target node ID, the access-right list and finally one boolean, in that
      // order, and replies with an empty body.
      setAccessRightsForObjects(DbSessionIdHelper.read(in), VNodeIdHelper.read(in), AccessRightList_tHelper.read(in), in.read_boolean());
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_setAccessRightsForObjectsExt(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // Same four inputs as setAccessRightsForObjects, but this form returns an array of node IDs,
      // marshalled through the object ID list helper.
      VNodeId[] arrayOfVNodeId = setAccessRightsForObjectsExt(DbSessionIdHelper.read(in), VNodeIdHelper.read(in), AccessRightList_tHelper.read(in), in.read_boolean());
      outputStream = handler.createReply();
      ObjectIdList_tHelper.write(outputStream, arrayOfVNodeId);
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }

  private OutputStream _OB_op_setUserPassword(InputStream in, ResponseHandler handler) {
    OutputStream outputStream = null;
    try {
      // The two strings are read in sequence, so the first one on the wire becomes the third
      // argument and the second one the fourth; swapping the read order would swap the two values
      // the operation receives.
      setUserPassword(DbSessionIdHelper.read(in), VNodeIdHelper.read(in), in.read_string(), in.read_string());
      outputStream = handler.createReply();
    } catch (ServerException serverException) {
      outputStream = handler.createExceptionReply();
      ServerExceptionHelper.write(outputStream, serverException);
    } 
    return outputStream;
  }
}
