/*
 * Client-side proxy for the IWebUserAdministrator remote interface. Each method either marshals
 * its arguments into a CORBA request and unmarshals the reply, or, when the reference points at a
 * servant in the same ORB, calls that servant directly. Remote calls write the session id first,
 * where the operation takes one, then the other arguments in parameter order, and the server must
 * read them back in that same order. A ServerException arriving as an ApplicationException is
 * rethrown as itself, and any other user exception id becomes a CORBA UNKNOWN. Every method runs
 * inside an endless loop, so a RemarshalException, or a local preinvoke that yields no servant,
 * just restarts the call.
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

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, whose delegate supplies _request, _invoke, _releaseReply, _is_local and the
 * servant preinvoke hooks used by each method. The stub keeps no state of its own beyond the two
 * static fields, so one instance can serve many calls.
 */
public class _IWebUserAdministratorStub extends ObjectImpl implements IWebUserAdministrator {
   /**
    * Repository ids this reference reports through _ids, with the most derived interface first and
    * its base interfaces after it. The ORB compares against this list when narrowing or answering
    * is_a, so an id removed here would make narrowing to that interface fail.
    */
   private static final String[] _ob_ids_ = new String[]{"IDL:webuseradministrator/IWebUserAdministrator:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"};
   /**
    * Passed to every _servant_preinvoke call so the ORB hands back a local servant only if it
    * implements the operations interface; the casts to IWebUserAdministratorOperations below
    * depend on that.
    */
   public static final Class _ob_opsClass = IWebUserAdministratorOperations.class;

   /**
    * Returns the shared static array directly rather than a copy, so callers must not modify the
    * returned elements.
    */
   public String[] _ids() {
      return _ob_ids_;
   }

   /**
    * Fetches every user visible to the given session; the remote path reads the reply with the
    * list helper, while the local path copies the servant's array element by element through an
    * ORB stream before returning it.
    */
   public VUser[] getAllUsers(long sessionId) throws ServerException {
      // The loop is left only by a return or a thrown exception; a swallowed RemarshalException or
      // a null ServantObject sends control back here to try again.
      while(true) {
         // _is_local decides per call, not once per stub, so the same reference can switch between
         // the remote and the local path between calls.
         if (!this._is_local()) {
            InputStream in = null;

            VUser[] result;
            try {
               // The operation name must match the server's dispatch name exactly, and the second
               // argument true asks for a reply, which the result read below relies on.
               OutputStream out = this._request("getAllUsers", true);
               // The session id goes on the stream before any other argument; the server
               // unmarshals in the same order, so reordering these writes would corrupt the
               // request.
               DbSessionIdHelper.write(out, sessionId);
               in = this._invoke(out);
               // UserList_tHelper reads the sequence length and then that many VUser structs from
               // the reply; a reply of length 0 yields an empty array rather than null.
               result = UserList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               // The repository id of the user exception the server raised, used to pick the
               // exception type to rebuild from the reply stream.
               String exceptionId = e.getId();
               in = e.getInputStream();
               // ServerException is the one user exception this operation declares, so any other
               // id cannot be represented to the caller and is reported as a CORBA UNKNOWN system
               // exception carrying that id.
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               // The exception is unmarshalled from the reply stream saved just above and rethrown
               // as the checked ServerException the method declares.
               throw ServerExceptionHelper.read(in);
            } finally {
               // Runs on success, on exceptions and before the loop restarts after a remarshal; in
               // is still null when _invoke itself threw, so the release must cope with that case.
               this._releaseReply(in);
            }
         } else {
            // Asks the ORB for the co-located servant; a null result means the local call cannot
            // proceed now, and the loop comes round and checks _is_local again.
            ServantObject servantObject = this._servant_preinvoke("getAllUsers", _ob_opsClass);
            if (servantObject != null) {
               // The cast holds because _ob_opsClass was passed to _servant_preinvoke above.
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VUser[] result;
               try {
                  // The session id is a primitive long, so it is passed straight to the servant
                  // with no stream copy.
                  VUser[] users = servant.getAllUsers(sessionId);
                  // The servant's result is written into a fresh ORB stream and read back so the
                  // caller gets its own copy instead of the servant's array and structs.
                  OutputStream out = this._orb().create_output_stream();
                  // Example: a servant returning 3 users writes a count of 3 and then three VUser
                  // structs; an empty array writes only the count 0 and yields an empty result
                  // below.
                  int length = users.length;
                  // The count is written as an unsigned 32-bit value, the same layout a sequence
                  // has on the wire, and it must precede the elements for the read loop below.
                  out.write_ulong(length);

                  for(int i = 0; i < length; ++i) {
                     VUserHelper.write(out, users[i]);
                  }

                  // The input stream reads back what was written to out, in the order it was
                  // written.
                  InputStream in = out.create_input_stream();
                  // Re-reads the count from the stream rather than reusing the original length, so
                  // the result array size comes from the marshalled data.
                  length = in.read_ulong();
                  // Example: with a count of 3 this allocates three slots, filled in order by the
                  // loop below.
                  result = new VUser[length];

                  for(int i = 0; i < length; ++i) {
                     result[i] = VUserHelper.read(in);
                  }

                  return result;
               } finally {
                  // Must pair with the earlier _servant_preinvoke; the finally guarantees it runs
                  // even when the servant throws ServerException or the copy fails.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Fetches every user group for the session; it follows the same remote and local scheme as
    * getAllUsers, with VUserGroup elements in place of VUser.
    */
   public VUserGroup[] getAllUserGroups(long sessionId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VUserGroup[] result;
            try {
               OutputStream out = this._request("getAllUserGroups", true);
               DbSessionIdHelper.write(out, sessionId);
               in = this._invoke(out);
               // UserGroupList_tHelper decodes the counted sequence of groups; the session-id-only
               // request has nothing else to send.
               result = UserGroupList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // A null servant object sends the call round the loop again instead of calling a
            // servant.
            ServantObject servantObject = this._servant_preinvoke("getAllUserGroups", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VUserGroup[] result;
               try {
                  // A null array from the servant would fail at the length read below, and
                  // postinvoke would still run through the finally.
                  VUserGroup[] groups = servant.getAllUserGroups(sessionId);
                  OutputStream out = this._orb().create_output_stream();
                  int length = groups.length;
                  // Example: two groups produce a count of 2 followed by two VUserGroup structs in
                  // this stream.
                  out.write_ulong(length);

                  for(int i = 0; i < length; ++i) {
                     VUserGroupHelper.write(out, groups[i]);
                  }

                  // The buffer now holds the count and the groups, and is read back in exactly
                  // that order.
                  InputStream in = out.create_input_stream();
                  length = in.read_ulong();
                  result = new VUserGroup[length];

                  for(int i = 0; i < length; ++i) {
                     result[i] = VUserGroupHelper.read(in);
                  }

                  return result;
               } finally {
                  // Releases the local dispatch whether the copy succeeds or not.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Creates a user from the detailed record and returns the node id the server assigns; both the
    * argument and the result are copied on the local path.
    */
   public VNodeId createUser(long sessionId, VDetailedUser user) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VNodeId result;
            try {
               OutputStream out = this._request("createUser", true);
               DbSessionIdHelper.write(out, sessionId);
               // The user record follows the session id, matching the order the server reads the
               // createUser arguments.
               VDetailedUserHelper.write(out, user);
               in = this._invoke(out);
               // The reply body holds only the new node id.
               result = VNodeIdHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("createUser", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VNodeId result;
               try {
                  // The input record is marshalled first so the servant works on its own copy;
                  // changes the servant makes to it do not reach the caller's object.
                  OutputStream out = this._orb().create_output_stream();
                  VDetailedUserHelper.write(out, user);
                  InputStream in = out.create_input_stream();
                  // Read back in the same order it was written; userCopy is what the servant
                  // actually sees.
                  VDetailedUser userCopy = VDetailedUserHelper.read(in);
                  VNodeId nodeId = servant.createUser(sessionId, userCopy);
                  // A second, fresh output stream is used for the result, so the argument bytes
                  // are not read back as the result.
                  out = this._orb().create_output_stream();
                  VNodeIdHelper.write(out, nodeId);
                  in = out.create_input_stream();
                  // The caller receives this unmarshalled copy of the servant's node id, not the
                  // servant's own object.
                  result = VNodeIdHelper.read(in);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Creates a user group and returns its new node id, mirroring createUser with the group record
    * and its helper.
    */
   public VNodeId createUserGroup(long sessionId, VDetailedUserGroup group) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VNodeId result;
            try {
               OutputStream out = this._request("createUserGroup", true);
               DbSessionIdHelper.write(out, sessionId);
               // Group record after session id, the order the server's createUserGroup reads.
               VDetailedUserGroupHelper.write(out, group);
               in = this._invoke(out);
               result = VNodeIdHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("createUserGroup", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VNodeId result;
               try {
                  OutputStream out = this._orb().create_output_stream();
                  // Copy of the group for the servant, so the caller's group is not shared with
                  // it.
                  VDetailedUserGroupHelper.write(out, group);
                  InputStream in = out.create_input_stream();
                  VDetailedUserGroup groupCopy = VDetailedUserGroupHelper.read(in);
                  VNodeId nodeId = servant.createUserGroup(sessionId, groupCopy);
                  out = this._orb().create_output_stream();
                  // The returned node id is also passed through a stream before being handed back.
                  VNodeIdHelper.write(out, nodeId);
                  in = out.create_input_stream();
                  result = VNodeIdHelper.read(in);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Looks up one user's full record by node id; the id is copied on the way in and the record on
    * the way out.
    */
   public VDetailedUser getDetailedUser(long sessionId, VNodeId userId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDetailedUser result;
            try {
               OutputStream out = this._request("getDetailedUser", true);
               DbSessionIdHelper.write(out, sessionId);
               // The node id follows the session id on the wire.
               VNodeIdHelper.write(out, userId);
               in = this._invoke(out);
               result = VDetailedUserHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getDetailedUser", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VDetailedUser result;
               try {
                  OutputStream out = this._orb().create_output_stream();
                  // The caller's node id is marshalled so the servant cannot alter the caller's
                  // instance.
                  VNodeIdHelper.write(out, userId);
                  InputStream in = out.create_input_stream();
                  VNodeId userIdCopy = VNodeIdHelper.read(in);
                  VDetailedUser user = servant.getDetailedUser(sessionId, userIdCopy);
                  out = this._orb().create_output_stream();
                  // The servant's record is marshalled before return, so later changes by the
                  // servant are not seen by the caller.
                  VDetailedUserHelper.write(out, user);
                  in = out.create_input_stream();
                  result = VDetailedUserHelper.read(in);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Group counterpart of getDetailedUser: node id in, detailed group record out.
    */
   public VDetailedUserGroup getDetailedUserGroup(long sessionId, VNodeId groupId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDetailedUserGroup result;
            try {
               OutputStream out = this._request("getDetailedUserGroup", true);
               DbSessionIdHelper.write(out, sessionId);
               // Node id of the group to load, written after the session id.
               VNodeIdHelper.write(out, groupId);
               in = this._invoke(out);
               result = VDetailedUserGroupHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getDetailedUserGroup", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VDetailedUserGroup result;
               try {
                  OutputStream out = this._orb().create_output_stream();
                  // Copies the id before the servant sees it.
                  VNodeIdHelper.write(out, groupId);
                  InputStream in = out.create_input_stream();
                  VNodeId groupIdCopy = VNodeIdHelper.read(in);
                  VDetailedUserGroup group = servant.getDetailedUserGroup(sessionId, groupIdCopy);
                  out = this._orb().create_output_stream();
                  // Copies the group record before handing it to the caller.
                  VDetailedUserGroupHelper.write(out, group);
                  in = out.create_input_stream();
                  result = VDetailedUserGroupHelper.read(in);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Sends an edited user record; nothing is returned, so success is simply reaching the return
    * after the reply is released.
    */
   public void editUser(long sessionId, VDetailedUser user) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("editUser", true);
               // Session id first, then the record, as with createUser.
               DbSessionIdHelper.write(out, sessionId);
               VDetailedUserHelper.write(out, user);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               // Restarts the loop to resend the request; the finally below still runs before the
               // next pass.
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               // Same mapping as in the value-returning methods with the test inverted: a matching
               // id is rethrown as ServerException, anything else falls through to UNKNOWN.
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               // Reached on both normal and exceptional exit, so the reply stream is released
               // before the method returns.
               this._releaseReply(in);
            }

            // Executed only after _invoke returned normally, because every catch branch either
            // continues or throws.
            return;
         }

         // Reached only when _is_local was true; if preinvoke yields null, the closing brace sends
         // control back to the loop head.
         ServantObject servantObject = this._servant_preinvoke("editUser", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               OutputStream out = this._orb().create_output_stream();
               // The record is copied through a stream so the servant gets a separate instance.
               VDetailedUserHelper.write(out, user);
               InputStream in = out.create_input_stream();
               VDetailedUser userCopy = VDetailedUserHelper.read(in);
               servant.editUser(sessionId, userCopy);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            // Returns only after postinvoke has run in the finally.
            return;
         }
      }
   }

   /**
    * Sends an edited user group; same flow as editUser with group types.
    */
   public void editUserGroup(long sessionId, VDetailedUserGroup group) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("editUserGroup", true);
               DbSessionIdHelper.write(out, sessionId);
               // Group record follows the session id.
               VDetailedUserGroupHelper.write(out, group);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               // A remarshal resends the whole request on the next pass.
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }

            return;
         }

         ServantObject servantObject = this._servant_preinvoke("editUserGroup", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               OutputStream out = this._orb().create_output_stream();
               // Copies the group before the local servant receives it.
               VDetailedUserGroupHelper.write(out, group);
               InputStream in = out.create_input_stream();
               VDetailedUserGroup groupCopy = VDetailedUserGroupHelper.read(in);
               servant.editUserGroup(sessionId, groupCopy);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }
      }
   }

   /**
    * Changes a user's password given the old and the new one; the remote path sends both as narrow
    * CORBA strings.
    */
   public void setUserPassword(long sessionId, VNodeId userId, String oldPassword, String newPassword) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("setUserPassword", true);
               DbSessionIdHelper.write(out, sessionId);
               VNodeIdHelper.write(out, userId);
               // Old password before new; the server reads them positionally, so swapping these
               // writes would swap their meaning.
               out.write_string(oldPassword);
               out.write_string(newPassword);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }

            return;
         }

         ServantObject servantObject = this._servant_preinvoke("setUserPassword", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               OutputStream out = this._orb().create_output_stream();
               // Only the node id is copied; Java strings cannot be mutated, so the two passwords
               // are passed to the servant as they are.
               VNodeIdHelper.write(out, userId);
               InputStream in = out.create_input_stream();
               VNodeId userIdCopy = VNodeIdHelper.read(in);
               // The servant receives the copied id but the caller's own String objects.
               servant.setUserPassword(sessionId, userIdCopy, oldPassword, newPassword);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }
      }
   }

   /**
    * Sets a user's password outright with a single new value, with no old password in the request.
    */
   public void overwriteUserPassword(long sessionId, VNodeId userId, String password) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("overwriteUserPassword", true);
               DbSessionIdHelper.write(out, sessionId);
               VNodeIdHelper.write(out, userId);
               // The password is the last argument, after session id and node id.
               out.write_string(password);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }

            return;
         }

         ServantObject servantObject = this._servant_preinvoke("overwriteUserPassword", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               OutputStream out = this._orb().create_output_stream();
               VNodeIdHelper.write(out, userId);
               InputStream in = out.create_input_stream();
               // Copied id for the servant; the password string is passed unchanged.
               VNodeId userIdCopy = VNodeIdHelper.read(in);
               servant.overwriteUserPassword(sessionId, userIdCopy, password);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }
      }
   }

   /**
    * Reads the access rights one node holds on a list of objects; the reply is a counted list of
    * VAccessRight.
    */
   public VAccessRight[] getAccessRightsForObjects(long sessionId, VNodeId nodeId, VNodeId[] objectIds) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VAccessRight[] result;
            try {
               OutputStream out = this._request("getAccessRightsForObjects", true);
               DbSessionIdHelper.write(out, sessionId);
               // The single node id precedes the object id list on the wire.
               VNodeIdHelper.write(out, nodeId);
               // NodeIdListHelper writes the list as a count followed by the ids; an empty array
               // is sent as a count of 0.
               NodeIdListHelper.write(out, objectIds);
               in = this._invoke(out);
               // AccessRightList_tHelper reads back the counted list of rights from the reply.
               result = AccessRightList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getAccessRightsForObjects", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VAccessRight[] result;
               try {
                  // Both arguments go into one stream and are read back in the same order: node
                  // id, then list.
                  OutputStream out = this._orb().create_output_stream();
                  VNodeIdHelper.write(out, nodeId);
                  NodeIdListHelper.write(out, objectIds);
                  InputStream in = out.create_input_stream();
                  VNodeId nodeIdCopy = VNodeIdHelper.read(in);
                  // The list copy is read second because it was written second.
                  VNodeId[] objectIdsCopy = NodeIdListHelper.read(in);
                  VAccessRight[] rights = servant.getAccessRightsForObjects(sessionId, nodeIdCopy, objectIdsCopy);
                  out = this._orb().create_output_stream();
                  // The result is copied by hand: a count, then each right through
                  // VAccessRightHelper, which is the same layout the list helper uses on the
                  // remote path.
                  int length = rights.length;
                  // Example: five rights produce a count of 5 followed by five VAccessRight
                  // entries in this stream.
                  out.write_ulong(length);

                  for(int i = 0; i < length; ++i) {
                     VAccessRightHelper.write(out, rights[i]);
                  }

                  in = out.create_input_stream();
                  // The count is read back before any elements, matching the write above.
                  length = in.read_ulong();
                  // Array sized from the count, for example 5 slots for five rights.
                  result = new VAccessRight[length];

                  for(int i = 0; i < length; ++i) {
                     result[i] = VAccessRightHelper.read(in);
                  }

                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Like getAccessRightsForObjects, but takes a list of node ids instead of a single node id.
    */
   public VAccessRight[] getAccessRightsForObjectsExt(long sessionId, VNodeId[] nodeIds, VNodeId[] objectIds) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VAccessRight[] result;
            try {
               OutputStream out = this._request("getAccessRightsForObjectsExt", true);
               DbSessionIdHelper.write(out, sessionId);
               // The two lists are written one after the other, node ids first; each carries its
               // own count, so the reader can tell where one ends and the next begins.
               NodeIdListHelper.write(out, nodeIds);
               NodeIdListHelper.write(out, objectIds);
               in = this._invoke(out);
               result = AccessRightList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getAccessRightsForObjectsExt", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VAccessRight[] result;
               try {
                  OutputStream out = this._orb().create_output_stream();
                  // Same order as the remote request: node ids, then object ids.
                  NodeIdListHelper.write(out, nodeIds);
                  NodeIdListHelper.write(out, objectIds);
                  InputStream in = out.create_input_stream();
                  // Lists are read back in write order; reading objectIds first would give the
                  // servant the wrong list in each position.
                  VNodeId[] nodeIdsCopy = NodeIdListHelper.read(in);
                  VNodeId[] objectIdsCopy = NodeIdListHelper.read(in);
                  VAccessRight[] rights = servant.getAccessRightsForObjectsExt(sessionId, nodeIdsCopy, objectIdsCopy);
                  out = this._orb().create_output_stream();
                  // An empty rights result writes only the count 0 and yields an empty array.
                  int length = rights.length;
                  out.write_ulong(length);

                  for(int i = 0; i < length; ++i) {
                     VAccessRightHelper.write(out, rights[i]);
                  }

                  in = out.create_input_stream();
                  length = in.read_ulong();
                  result = new VAccessRight[length];

                  for(int i = 0; i < length; ++i) {
                     result[i] = VAccessRightHelper.read(in);
                  }

                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Stores access rights for one node, with a boolean flag passed to the server unchanged;
    * nothing is returned.
    */
   public void setAccessRightsForObjects(long sessionId, VNodeId nodeId, VAccessRight[] rights, boolean flag) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("setAccessRightsForObjects", true);
               DbSessionIdHelper.write(out, sessionId);
               VNodeIdHelper.write(out, nodeId);
               // The rights list is marshalled with its count before the flag.
               AccessRightList_tHelper.write(out, rights);
               // The flag goes last, a single CORBA boolean.
               out.write_boolean(flag);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }

            return;
         }

         ServantObject servantObject = this._servant_preinvoke("setAccessRightsForObjects", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               OutputStream out = this._orb().create_output_stream();
               VNodeIdHelper.write(out, nodeId);
               // Node id and rights are copied through one stream before the servant sees them.
               AccessRightList_tHelper.write(out, rights);
               InputStream in = out.create_input_stream();
               VNodeId nodeIdCopy = VNodeIdHelper.read(in);
               VAccessRight[] rightsCopy = AccessRightList_tHelper.read(in);
               // The flag is a primitive, so it is passed to the servant as is.
               servant.setAccessRightsForObjects(sessionId, nodeIdCopy, rightsCopy, flag);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }
      }
   }

   /**
    * Same arguments as setAccessRightsForObjects, but the server answers with a list of node ids.
    */
   public VNodeId[] setAccessRightsForObjectsExt(long sessionId, VNodeId nodeId, VAccessRight[] rights, boolean flag) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VNodeId[] result;
            try {
               OutputStream out = this._request("setAccessRightsForObjectsExt", true);
               DbSessionIdHelper.write(out, sessionId);
               VNodeIdHelper.write(out, nodeId);
               AccessRightList_tHelper.write(out, rights);
               // The flag again closes the argument list, after node id and rights.
               out.write_boolean(flag);
               in = this._invoke(out);
               // ObjectIdList_tHelper decodes the returned ids; the local path below builds the
               // same counted layout by hand with VNodeIdHelper.
               result = ObjectIdList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("setAccessRightsForObjectsExt", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VNodeId[] result;
               try {
                  OutputStream out = this._orb().create_output_stream();
                  VNodeIdHelper.write(out, nodeId);
                  // Rights written after the node id and read back in that order below.
                  AccessRightList_tHelper.write(out, rights);
                  InputStream in = out.create_input_stream();
                  VNodeId nodeIdCopy = VNodeIdHelper.read(in);
                  VAccessRight[] rightsCopy = AccessRightList_tHelper.read(in);
                  VNodeId[] ids = servant.setAccessRightsForObjectsExt(sessionId, nodeIdCopy, rightsCopy, flag);
                  out = this._orb().create_output_stream();
                  // Example: three returned ids produce a count of 3 and three VNodeId entries.
                  int length = ids.length;
                  out.write_ulong(length);

                  for(int i = 0; i < length; ++i) {
                     VNodeIdHelper.write(out, ids[i]);
                  }

                  in = out.create_input_stream();
                  // The count taken from the stream sizes the result array.
                  length = in.read_ulong();
                  result = new VNodeId[length];

                  for(int i = 0; i < length; ++i) {
                     result[i] = VNodeIdHelper.read(in);
                  }

                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Removes the objects whose node ids are given; the call returns nothing.
    */
   public void removeObject(long sessionId, VNodeId[] objectIds) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("removeObject", true);
               DbSessionIdHelper.write(out, sessionId);
               // The id list is the only argument after the session id.
               NodeIdListHelper.write(out, objectIds);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               // A remarshal resends the removal request on the next pass.
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }

            return;
         }

         ServantObject servantObject = this._servant_preinvoke("removeObject", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               OutputStream out = this._orb().create_output_stream();
               // The ids are copied so the servant cannot alter the caller's array.
               NodeIdListHelper.write(out, objectIds);
               InputStream in = out.create_input_stream();
               VNodeId[] objectIdsCopy = NodeIdListHelper.read(in);
               servant.removeObject(sessionId, objectIdsCopy);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }
      }
   }

   /**
    * Reads the LDAP settings for a session; unlike the methods above, the local path returns the
    * servant's object without passing it through a stream.
    */
   public VLDAPSettings getLDAPSettings(long sessionId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VLDAPSettings result;
            try {
               OutputStream out = this._request("getLDAPSettings", true);
               DbSessionIdHelper.write(out, sessionId);
               in = this._invoke(out);
               // VLDAPSettingsHelper decodes the settings struct from the reply body.
               result = VLDAPSettingsHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getLDAPSettings", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VLDAPSettings result;
               try {
                  // No copy is made here, so the caller receives whatever object the servant
                  // returned.
                  result = servant.getLDAPSettings(sessionId);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Stores LDAP settings for a session; the local path hands the caller's object to the servant
    * without copying it.
    */
   public void editLDAPSettings(long sessionId, VLDAPSettings settings) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("editLDAPSettings", true);
               DbSessionIdHelper.write(out, sessionId);
               // Settings follow the session id.
               VLDAPSettingsHelper.write(out, settings);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               // Restart after a remarshal; the reply, if any, has already been released by the
               // finally.
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }

            return;
         }

         ServantObject servantObject = this._servant_preinvoke("editLDAPSettings", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               // The servant receives the caller's own settings instance.
               servant.editLDAPSettings(sessionId, settings);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }
      }
   }

   /**
    * Extended form of getLDAPSettings that returns VLDAPSettingsExt, with the same uncopied local
    * result.
    */
   public VLDAPSettingsExt getLDAPSettingsExt(long sessionId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VLDAPSettingsExt result;
            try {
               OutputStream out = this._request("getLDAPSettingsExt", true);
               DbSessionIdHelper.write(out, sessionId);
               in = this._invoke(out);
               // The extended settings struct is decoded with its own helper.
               result = VLDAPSettingsExtHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getLDAPSettingsExt", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VLDAPSettingsExt result;
               try {
                  // The servant's result is returned directly.
                  result = servant.getLDAPSettingsExt(sessionId);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Extended counterpart of editLDAPSettings.
    */
   public void editLDAPSettingsExt(long sessionId, VLDAPSettingsExt settings) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("editLDAPSettingsExt", true);
               DbSessionIdHelper.write(out, sessionId);
               // The extended struct is written with VLDAPSettingsExtHelper after the session id.
               VLDAPSettingsExtHelper.write(out, settings);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }

            return;
         }

         ServantObject servantObject = this._servant_preinvoke("editLDAPSettingsExt", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               // Settings are passed to the servant uncopied.
               servant.editLDAPSettingsExt(sessionId, settings);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }
      }
   }

   /**
    * Lists LDAP entries of the user kind for the session; the result is a counted list of
    * VLDAPInfo.
    */
   public VLDAPInfo[] browseLDAPUser(long sessionId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VLDAPInfo[] result;
            try {
               OutputStream out = this._request("browseLDAPUser", true);
               DbSessionIdHelper.write(out, sessionId);
               in = this._invoke(out);
               // LDAPInfoList_tHelper reads the count and then the entries.
               result = LDAPInfoList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("browseLDAPUser", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VLDAPInfo[] result;
               try {
                  // The servant's array is returned to the caller without copying.
                  result = servant.browseLDAPUser(sessionId);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Group version of browseLDAPUser; both operations share the same list type and helper.
    */
   public VLDAPInfo[] browseLDAPUserGroups(long sessionId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VLDAPInfo[] result;
            try {
               OutputStream out = this._request("browseLDAPUserGroups", true);
               DbSessionIdHelper.write(out, sessionId);
               in = this._invoke(out);
               // Same list decoding as browseLDAPUser.
               result = LDAPInfoList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("browseLDAPUserGroups", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VLDAPInfo[] result;
               try {
                  // Uncopied servant result, as in browseLDAPUser.
                  result = servant.browseLDAPUserGroups(sessionId);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Reads LDAP settings that take no session id, so the request carries no arguments at all.
    */
   public VLDAPSettings getGlobalLDAPSettings() throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VLDAPSettings result;
            try {
               // The request body is empty apart from what the ORB adds for the operation itself.
               OutputStream out = this._request("getGlobalLDAPSettings", true);
               in = this._invoke(out);
               // Same settings struct type as getLDAPSettings returns.
               result = VLDAPSettingsHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getGlobalLDAPSettings", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VLDAPSettings result;
               try {
                  // The servant call takes no arguments; its result is returned as is.
                  result = servant.getGlobalLDAPSettings();
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Stores the LDAP settings that have no session id; the settings are the only argument.
    */
   public void editGlobalLDAPSettings(VLDAPSettings settings) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("editGlobalLDAPSettings", true);
               // Nothing is written before the settings since this operation takes no session id.
               VLDAPSettingsHelper.write(out, settings);
               in = this._invoke(out);
            } catch (RemarshalException ignored) {
               // Resends the request after a remarshal.
               continue;
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }

            return;
         }

         ServantObject servantObject = this._servant_preinvoke("editGlobalLDAPSettings", _ob_opsClass);
         if (servantObject != null) {
            IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

            try {
               // Caller's settings are passed to the servant without copying.
               servant.editGlobalLDAPSettings(settings);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }
      }
   }

   /**
    * Searches LDAP user entries with a search string and returns matching entries as a counted
    * list.
    */
   public VLDAPInfo[] searchLDAPUser(long sessionId, String searchString) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VLDAPInfo[] result;
            try {
               OutputStream out = this._request("searchLDAPUser", true);
               DbSessionIdHelper.write(out, sessionId);
               // The search text is sent as a wide string, unlike the password operations, which
               // use write_string; the server must read it with the matching wide-string call.
               out.write_wstring(searchString);
               in = this._invoke(out);
               // Matches come back in the same list form as browseLDAPUser.
               result = LDAPInfoList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("searchLDAPUser", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VLDAPInfo[] result;
               try {
                  // The search string and the servant's result both pass through unchanged.
                  result = servant.searchLDAPUser(sessionId, searchString);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Group counterpart of searchLDAPUser, with the same wide-string argument and list result.
    */
   public VLDAPInfo[] searchLDAPUserGroups(long sessionId, String searchString) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VLDAPInfo[] result;
            try {
               OutputStream out = this._request("searchLDAPUserGroups", true);
               DbSessionIdHelper.write(out, sessionId);
               // Wide string, as in searchLDAPUser.
               out.write_wstring(searchString);
               in = this._invoke(out);
               result = LDAPInfoList_tHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("searchLDAPUserGroups", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               VLDAPInfo[] result;
               try {
                  // No stream copy on this local path.
                  result = servant.searchLDAPUserGroups(sessionId, searchString);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Returns a 16-bit value from the server for the session; the code gives it no meaning beyond
    * the number itself.
    */
   public short getActiveExternalIdentitySystem(long sessionId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            short result;
            try {
               OutputStream out = this._request("getActiveExternalIdentitySystem", true);
               DbSessionIdHelper.write(out, sessionId);
               in = this._invoke(out);
               // The reply body is a single CORBA short, read without a helper.
               result = in.read_short();
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getActiveExternalIdentitySystem", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               short result;
               try {
                  // The primitive result needs no copy.
                  result = servant.getActiveExternalIdentitySystem(sessionId);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Looks up a component by name and returns a CORBA object reference to it.
    */
   public IArisComponent getArisComponent(String name) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            IArisComponent result;
            try {
               OutputStream out = this._request("getArisComponent", true);
               // The name is sent as a narrow string and is the only argument; no session id is
               // used.
               out.write_string(name);
               in = this._invoke(out);
               // IArisComponentHelper reads an object reference from the reply rather than a
               // struct.
               result = IArisComponentHelper.read(in);
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (!exceptionId.equals(ServerExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
               }

               throw ServerExceptionHelper.read(in);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getArisComponent", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               IArisComponent result;
               try {
                  // The servant returns the reference directly on the local path.
                  result = servant.getArisComponent(name);
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Declares no user exceptions, so any ApplicationException it receives is reported as UNKNOWN
    * rather than ServerException.
    */
   public int getVersionNr() {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            int result;
            try {
               in = this._invoke(this._request("getVersionNr", true));
               // A CORBA long is 32 bits, which is why it maps to a Java int here.
               result = in.read_long();
               return result;
            } catch (RemarshalException ignored) {
            } catch (ApplicationException e) {
               String exceptionId = e.getId();
               in = e.getInputStream();
               // There is no ServerException branch here; whatever id arrives goes into the
               // UNKNOWN message.
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getVersionNr", _ob_opsClass);
            if (servantObject != null) {
               IWebUserAdministratorOperations servant = (IWebUserAdministratorOperations)servantObject.servant;

               int result;
               try {
                  // The primitive result is returned straight from the servant.
                  result = servant.getVersionNr();
                  return result;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

    /**
     * Stores the second extended form of LDAP settings; it follows the same remote and local
     * scheme, with the return placed inside the try.
     */
    public void editLDAPSettingsExt2(long dbSessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2 settings) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // Same retry loop; only a return or a thrown exception ends it.
        while (true)
        {
            if (!_is_local())
            {
                // Null until _invoke returns or an ApplicationException supplies its stream, so
                // the finally may release null.
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // Operation name and expected-reply flag, as in the other remote paths.
                    org.omg.CORBA.portable.OutputStream _os = _request("editLDAPSettingsExt2", true);
                    // Session id first, then the settings below.
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, dbSessionId);
                    // VLDAPSettingsExt2Helper marshals the settings struct.
                    com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2Helper.write(_os, settings);
                    // The reply is kept only so the finally can release it; nothing is read from
                    // it.
                    _is = _invoke(_os);
                    // Returning inside the try still runs the finally, so the reply is released
                    // first.
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // Id of the user exception raised on the server.
                    String _id = _ax.getId();
                    // Stored in _is so the finally releases this stream too.
                    _is = _ax.getInputStream();
                    // Only the ServerException id is rebuilt; others fall through to UNKNOWN
                    // below.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    {
                        // Rebuilds the declared exception from the reply.
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    // Unrecognised ids are wrapped in a CORBA system exception that names the id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Reached on every exit from the try, including the empty RemarshalException
                    // catch, which then drops to the loop head.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Local dispatch; the ORB checks the servant against _ob_opsClass.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("editLDAPSettingsExt2", _ob_opsClass);
                // Without a servant the call cannot be made locally; the loop retries from the
                // top.
                if (_so == null)
                {
                    // The explicit continue has the same effect as the fall-through in the older
                    // methods above.
                    continue;
                }
                // The cast relies on _ob_opsClass having been checked by preinvoke.
                IWebUserAdministratorOperations $self = (IWebUserAdministratorOperations)_so.servant;
                try
                {
                    // Settings are passed to the servant without a stream copy.
                    $self.editLDAPSettingsExt2(dbSessionId, settings);
                    // The return runs only after the servant call completes; postinvoke still runs
                    // in the finally.
                    return;
                }
                finally
                {
                    // Pairs with the preinvoke above on every exit path.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Stores settings of type VUMCSettings for the session; it is built like editLDAPSettingsExt2.
     */
    public void editUMCSettings(long dbSessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettings settings) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // Restarted by a remarshal or a null servant object.
        while (true)
        {
            if (!_is_local())
            {
                // Reply stream holder, released in the finally even when still null.
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // Request for the editUMCSettings operation with a reply expected.
                    org.omg.CORBA.portable.OutputStream _os = _request("editUMCSettings", true);
                    // Session id before the settings.
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, dbSessionId);
                    // The settings struct is marshalled with its own helper.
                    com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettingsHelper.write(_os, settings);
                    // Only used so the reply can be released.
                    _is = _invoke(_os);
                    // Normal exit after the server acknowledged the call.
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // Identifies which user exception came back.
                    String _id = _ax.getId();
                    // Kept for reading and for release.
                    _is = _ax.getInputStream();
                    // ServerException is the only user exception mapped back to its own type.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    {
                        // Declared exception rebuilt from the stream.
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    // Any other id becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Releases the reply on every path out of the try.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Attempts the co-located call.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("editUMCSettings", _ob_opsClass);
                // No servant available; retry through the loop.
                if (_so == null)
                {
                    // Goes back to the _is_local check.
                    continue;
                }
                // Operations interface view of the servant.
                IWebUserAdministratorOperations $self = (IWebUserAdministratorOperations)_so.servant;
                // The try ensures postinvoke runs even when the servant throws.
                try
                {
                    // The caller's settings object goes to the servant as is.
                    $self.editUMCSettings(dbSessionId, settings);
                    // Returns after a successful local call.
                    return;
                }
                finally
                {
                    // Ends the local dispatch started by preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the second extended LDAP settings for a session, returning the decoded struct on the
     * remote path and the servant's own object on the local path.
     */
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2 getLDAPSettingsExt2(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // Retry loop shared by both paths.
        while (true)
        {
            if (!_is_local())
            {
                // Holds the reply so the finally can release it.
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // Request with a reply expected, since a result is read.
                    org.omg.CORBA.portable.OutputStream _os = _request("getLDAPSettingsExt2", true);
                    // The session id is the only argument.
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, dbSessionId);
                    // Sends the request and waits for the reply or a user exception.
                    _is = _invoke(_os);
                    // The result is decoded before the finally releases the stream; releasing
                    // first would leave nothing to read.
                    com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2 _result = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2Helper.read(_is);
                    // The value is already unmarshalled, so returning through the finally is fine.
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // User exception id from the server.
                    String _id = _ax.getId();
                    // Stream positioned at the exception data.
                    _is = _ax.getInputStream();
                    // Known id: rethrow as ServerException.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    {
                        // Decodes and throws the declared exception.
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    // Unknown id: report as a system exception.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Frees the reply stream on every exit.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Local dispatch through the ORB.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLDAPSettingsExt2", _ob_opsClass);
                // No servant means a retry from the top of the loop.
                if (_so == null)
                {
                    // Back to the loop head.
                    continue;
                }
                // Servant viewed through the operations interface.
                IWebUserAdministratorOperations $self = (IWebUserAdministratorOperations)_so.servant;
                // Postinvoke in the finally runs after the servant's result is obtained.
                try
                {
                    // The servant's result is returned without a stream copy.
                    return $self.getLDAPSettingsExt2(dbSessionId);
                }
                finally
                {
                    // Pairs with the preinvoke on every exit.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the VUMCSettings for a session, built the same way as getLDAPSettingsExt2.
     */
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettings getUMCSettings(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // Loop for remarshal and missing-servant retries.
        while (true)
        {
            if (!_is_local())
            {
                // Reply holder, possibly null at release.
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // Request for getUMCSettings expecting a reply.
                    org.omg.CORBA.portable.OutputStream _os = _request("getUMCSettings", true);
                    // Session id is the sole argument.
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, dbSessionId);
                    // Sends and receives the reply.
                    _is = _invoke(_os);
                    // Decodes the settings before the stream is released in the finally.
                    com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettings _result = com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettingsHelper.read(_is);
                    // Returns the decoded copy from the reply.
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // Id of the raised user exception.
                    String _id = _ax.getId();
                    // Saved so the finally releases it.
                    _is = _ax.getInputStream();
                    // Only ServerException is mapped back.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    {
                        // Rethrown as the declared checked exception.
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    // Other ids become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Release on every exit path.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Attempts the local call.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUMCSettings", _ob_opsClass);
                // A null servant object means retry.
                if (_so == null)
                {
                    // Re-enters the loop.
                    continue;
                }
                // Operations view of the servant.
                IWebUserAdministratorOperations $self = (IWebUserAdministratorOperations)_so.servant;
                // Finally guarantees postinvoke.
                try
                {
                    // Servant result returned directly, uncopied.
                    return $self.getUMCSettings(dbSessionId);
                }
                finally
                {
                    // Ends the local dispatch.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
