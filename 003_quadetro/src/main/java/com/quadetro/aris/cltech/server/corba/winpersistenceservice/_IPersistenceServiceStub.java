/*
 * Client-side proxy for a persistence service interface: each method either sends a named request
 * through the ORB or, when the target object lives in the same process, calls the servant
 * directly. On the remote path a method marshals its arguments in declared order, invokes, and
 * unmarshals the reply; a RemarshalException restarts the loop, a ServerException reply is
 * rethrown as that type, and any other user exception becomes UNKNOWN. On the local path
 * _servant_preinvoke supplies the servant, the structured arguments and results are copied by
 * writing them to an ORB stream and reading them back, and every such call is closed by
 * _servant_postinvoke in a finally block. The only state the methods share is the repository-ID
 * table and the operations class used for local dispatch.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.UTF16StringHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.AccessRightInfoList_tHelper;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Proxy for an IPersistenceService object reference, built on ObjectImpl, which supplies the
 * delegate behind _request, _invoke, _is_local and the servant pre/post-invoke calls used by every
 * method below.
 */
public class _IPersistenceServiceStub
  extends ObjectImpl
  implements IPersistenceService
{
  /**
   * Repository IDs this proxy answers to, most-derived interface first, followed by the two
   * interfaces it inherits from; _ids hands this array out to the ORB.
   */
  private static final String[] _ob_ids_ = { "IDL:winpersistenceservice/IPersistenceService:1.0", "IDL:win/IArisWinComponent:1.0", "IDL:aris/IArisComponent:1.0" };
  /**
   * Operations interface passed to _servant_preinvoke, so a collocated servant is only used when
   * it implements these operations; every local path casts servantObject.servant to this same
   * type.
   */
  public static final Class _ob_opsClass = IPersistenceServiceOperations.class;

  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * the IDs seen by every instance of this proxy.
   */
  public String[] _ids() { return _ob_ids_; }

  /**
   * Sends a styled text together with a plain-text buffer and gets back the resulting styled text.
   * Unlike most methods here it declares no ServerException, so any user exception from the server
   * is reported as UNKNOWN.
   */
  public VStyledText replacePlainText(VStyledText text, byte[] plainText) {
    ServantObject servantObject;
    // The loop ends only by returning, by throwing, or by breaking out once a usable local servant
    // is obtained; a remarshal request or a failed preinvoke sends control round again.
    while (true) {
      // Locality is checked again on every pass, so a target that stops being local between passes
      // is reached through the remote branch on the retry.
      if (!_is_local()) {
        InputStream reply = null;
        try {
          // The true flag asks for a two-way request, so _invoke below blocks until the reply or
          // an exception arrives.
          OutputStream request = _request("replacePlainText", true);
          VStyledTextHelper.write(request, text);
          // The plain text travels as a byte array through the UTF16 helper; the arguments must be
          // written in the same order the server reads them, here the styled text first.
          UTF16StringHelper.write(request, plainText);
          // The reply stream is stored in reply before it is read, so the finally block can
          // release it even if unmarshalling the result throws.
          reply = _invoke(request);
          return VStyledTextHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          // This method lists no user exceptions, so no repository ID is matched here; every
          // application exception is turned into UNKNOWN carrying the ID for diagnosis.
          String id = appException.getId();
          // Keeping the exception's stream in reply lets the finally block release it before
          // UNKNOWN propagates.
          reply = appException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          // Runs on every exit from the try, whether the result is returned, an exception is
          // thrown, or the loop is about to retry.
          _releaseReply(reply);
        }
        // Reached only after a RemarshalException, which is caught and ignored above; the next
        // pass builds and sends a brand-new request.
        continue;
      }
      // A null result means the servant cannot be called locally right now, so the loop tests
      // locality and tries again instead of calling through a null reference.
      servantObject = _servant_preinvoke("replacePlainText", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // Both arguments are written to one stream and read back in the same order, giving the
      // servant its own copies so changes it makes to them never reach the caller's objects.
      OutputStream out = _orb().create_output_stream();
      VStyledTextHelper.write(out, text);
      UTF16StringHelper.write(out, plainText);
      // Reading must follow the write order exactly: text first, then plainText; swapping the two
      // reads would misparse the buffer.
      InputStream in = out.create_input_stream();
      text = VStyledTextHelper.read(in);
      plainText = UTF16StringHelper.read(in);

      // The servant is cast to the operations interface; _servant_preinvoke was given that class,
      // so a non-null servant is expected to implement it.
      VStyledText result = ((IPersistenceServiceOperations)servantObject.servant).replacePlainText(text, plainText);

      // The result goes through a second stream so the caller receives a copy and never shares the
      // servant's returned object.
      OutputStream resultOut = _orb().create_output_stream();
      VStyledTextHelper.write(resultOut, result);
      return VStyledTextHelper.read(resultOut.create_input_stream());
    }
    finally {
      // Pairs with the successful _servant_preinvoke above; it runs even when the servant throws,
      // so the ORB's local-call bookkeeping is always released.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Fetches the root entry for a database session under the given lock mode; the result is an
   * array of Member values.
   */
  public Member[] GetArisRoot(long sessionId, LockMode lockMode)
    throws ServerException
  {
    // Holds the servant only after the loop breaks; the remote branch never reaches the code after
    // the loop.
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetArisRoot", true);
          // Session id goes first and lock mode second, matching the parameter order the server
          // unmarshals.
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // The remote reply is decoded with the object-data helper, which yields the Member array
          // returned to the caller.
          return VObjectDataHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          // Only the ServerException repository ID is recognised; the helper rebuilds the
          // exception from the reply stream and it is thrown as declared.
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          // Any other user exception ID cannot be mapped to a declared Java exception, so it
          // surfaces as the system exception UNKNOWN.
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        // Retry point after a RemarshalException, identical in role to the other methods: a fresh
        // request is built on the next pass.
        continue;
      }
      servantObject = _servant_preinvoke("GetArisRoot", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // sessionId and lockMode are passed without copying; only the result array is copied before
      // it is returned.
      Member[] result = ((IPersistenceServiceOperations)servantObject.servant).GetArisRoot(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      // The copy mirrors the IDL sequence layout: an unsigned element count followed by each
      // element. For three members it writes 3 and then three encoded members, and reads back an
      // array of length 3.
      int length = result.length;
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        MemberHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      // The count read back is the one just written, so the copy always has the same length as the
      // servant's result, including zero for an empty array.
      int count = in.read_ulong();
      Member[] copy = new Member[count];
      for (int i = 0; i < count; i++) {
        // Each element is decoded separately, so the returned array holds fresh Member objects
        // rather than the servant's instances.
        copy[i] = MemberHelper.read(in);
      }
      return copy;
    }
    finally {
      // Released in finally so a ServerException thrown by the servant still ends the local call
      // correctly.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Same request and copy pattern as GetArisRoot, addressed to the root group under the given lock
   * mode.
   */
  public Member[] GetRootGroup(long sessionId, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          // Operation name sent on the wire; it must match the server's operation name exactly or
          // the call fails there.
          OutputStream request = _request("GetRootGroup", true);
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // Decoded with the object-data helper, as for the root entry, giving a Member array.
          return VObjectDataHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetRootGroup", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // The servant's Member array is copied element by element through a stream before it leaves
      // this method.
      Member[] result = ((IPersistenceServiceOperations)servantObject.servant).GetRootGroup(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      int length = result.length;
      // The length prefix lets the reading side size the copy before decoding any element.
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        MemberHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      int count = in.read_ulong();
      Member[] copy = new Member[count];
      for (int i = 0; i < count; i++) {
        copy[i] = MemberHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the users of the session's database as a list of Member arrays, one inner array per
   * user.
   */
  public Member[][] GetUsers(long sessionId, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetUsers", true);
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // The reply is a sequence of sequences, decoded in one step by the object-data-list
          // helper.
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          // Rethrows the server's own exception type; every other user exception ID falls through
          // to UNKNOWN.
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetUsers", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // The two-level result is copied as a nested sequence in the following lines.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetUsers(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      int length = result.length;
      // The outer count is written first and then each inner Member array through the data-list
      // helper. With two users holding four and one members it writes 2, then a list of 4, then a
      // list of 1.
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      int count = in.read_ulong();
      // Only the outer dimension is allocated here; each inner array is created by
      // DataList_tHelper.read, so inner lengths match the originals, such as 4 and 1.
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the user groups in the same nested Member-array form as GetUsers.
   */
  public Member[][] GetUserGroups(long sessionId, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetUserGroups", true);
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // The reply decoding is identical to GetUsers; only the operation name differs.
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetUserGroups", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // The servant result is deep-copied through an ORB stream, outer count then inner lists,
      // before it is returned.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetUserGroups(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      int length = result.length;
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      int count = in.read_ulong();
      // An empty result writes a count of 0, so the copy is a zero-length outer array.
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the font style sheets as a list of Member arrays, using the same two-way call as the
   * other list getters.
   */
  public Member[][] GetFontStyleSheets(long sessionId, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetFontStyleSheets", true);
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // One outer sequence, each element an inner list of Member values.
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetFontStyleSheets", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // The local result is copied like the other nested lists so the caller cannot change the
      // servant's data.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetFontStyleSheets(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      int length = result.length;
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      // The count is read back from the stream that was just written, so it equals result.length.
      int count = in.read_ulong();
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the database languages as a nested Member list, following the same request shape:
   * session id, then lock mode.
   */
  public Member[][] GetLanguages(long sessionId, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetLanguages", true);
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // Decoded in a single helper call; a RemarshalException thrown while sending leads to a
          // fresh attempt through the loop.
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetLanguages", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // Nested list copied by count plus inner lists before it leaves the method.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetLanguages(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      int length = result.length;
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      int count = in.read_ulong();
      // The inner arrays are left null here and filled by the loop that follows.
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the text definitions as a nested Member list under the given lock mode.
   */
  public Member[][] GetTextDefs(long sessionId, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetTextDefs", true);
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // Reply decoding and exception mapping match the other list getters.
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetTextDefs", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // The servant result is copied through a stream, outer count first.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetTextDefs(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      int length = result.length;
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      int count = in.read_ulong();
      // Each inner array comes out of DataList_tHelper.read, so the returned structure shares no
      // arrays with the servant's result.
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the definitions named by the operation as a nested Member list; the call shape is the
   * same as GetTextDefs.
   */
  public Member[][] GetComObjDefs(long sessionId, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetComObjDefs", true);
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // Decoded as a sequence of Member lists.
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetComObjDefs", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // The servant's nested array is copied before it is returned.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetComObjDefs(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      int length = result.length;
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      int count = in.read_ulong();
      // A copy of the same outer length as the servant's result.
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the prefixes as a nested Member list, with the same session-id and lock-mode
   * arguments.
   */
  public Member[][] GetPrefixes(long sessionId, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetPrefixes", true);
          DbSessionIdHelper.write(request, sessionId);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // The reply decodes to one Member array per prefix entry.
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetPrefixes", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // Copied through an ORB stream like every other nested list result.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetPrefixes(sessionId, lockMode);

      OutputStream out = _orb().create_output_stream();
      int length = result.length;
      out.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(out, result[i]);
      }
      InputStream in = out.create_input_stream();
      int count = in.read_ulong();
      // The outer array of the copy has the length read from the stream.
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Loads the objects identified by an array of object ids and returns them in one combined result
   * structure.
   */
  public VExtendedObjectInfo GetObjectsByOID(long sessionId, VSOID[] oids, LockMode lockMode) throws ServerException
  {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetObjectsByOID", true);
          DbSessionIdHelper.write(request, sessionId);
          // The id list is sent between the session id and the lock mode; the order must match the
          // server's parameter list.
          VSOIDList_tHelper.write(request, oids);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // The whole reply is a single structure decoded by its helper.
          return VExtendedObjectInfoHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetObjectsByOID", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The caller's id array is copied before the servant sees it, so the servant cannot alter
      // the caller's array or its elements.
      VSOIDList_tHelper.write(out, oids);
      oids = VSOIDList_tHelper.read(out.create_input_stream());

      // The session id and lock mode are passed as they are; only oids was copied.
      VExtendedObjectInfo result = ((IPersistenceServiceOperations)servantObject.servant).GetObjectsByOID(sessionId, oids, lockMode);

      OutputStream resultOut = _orb().create_output_stream();
      // The result structure is copied the same way, write then read, before it is returned.
      VExtendedObjectInfoHelper.write(resultOut, result);
      return VExtendedObjectInfoHelper.read(resultOut.create_input_stream());
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Fetches objects related to the given ids; relation is a single byte selecting the relation,
   * sent as an IDL octet.
   */
  public Member[][] GetObjectsByRelation(long sessionId, VSOID[] oids, byte relation, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetObjectsByRelation", true);
          DbSessionIdHelper.write(request, sessionId);
          VSOIDList_tHelper.write(request, oids);
          // write_octet sends the byte unchanged, so negative Java byte values arrive as the same
          // eight bits.
          request.write_octet(relation);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetObjectsByRelation", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // Only the id list is copied; the relation byte and lock mode are values passed directly.
      VSOIDList_tHelper.write(out, oids);
      oids = VSOIDList_tHelper.read(out.create_input_stream());

      // Called with the copied ids, so anything the servant does to them stays local to this call.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetObjectsByRelation(sessionId, oids, relation, lockMode);

      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      // The nested result is written as count plus inner lists and then read back to form the
      // returned copy.
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(resultOut, result[i]);
      }
      InputStream in = resultOut.create_input_stream();
      int count = in.read_ulong();
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Asks for the ids of objects that depend on one object for deletion; kind is a byte sent as an
   * octet.
   */
  public VSOID[] GetDeleteDependentObjects(long sessionId, VSOID oid, byte kind) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetDeleteDependentObjects", true);
          DbSessionIdHelper.write(request, sessionId);
          // The single id is written with the helper found in this package; the list reply is
          // decoded with the list helper.
          VSOIDHelper.write(request, oid);
          request.write_octet(kind);
          reply = _invoke(request);
          return VSOIDList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetDeleteDependentObjects", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The one VSOID argument is copied through its own stream before the local call.
      VSOIDHelper.write(out, oid);
      oid = VSOIDHelper.read(out.create_input_stream());

      VSOID[] result = ((IPersistenceServiceOperations)servantObject.servant).GetDeleteDependentObjects(sessionId, oid, kind);

      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      // The id array result is copied as a count followed by each id, encoded with the
      // common-package VSOID helper.
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(resultOut, result[i]);
      }
      InputStream in = resultOut.create_input_stream();
      int count = in.read_ulong();
      // Sized from the count just read, so an empty result yields an empty array.
      VSOID[] copy = new VSOID[count];
      for (int i = 0; i < count; i++) {
        copy[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Loads objects for a use case given as a byte, returning a structure that carries lock
   * information as well as object data.
   */
  public VLockExtendedObjectInfo GetObjectsByUseCase(long sessionId, VSOID[] oids, byte useCase) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetObjectsByUseCase", true);
          DbSessionIdHelper.write(request, sessionId);
          VSOIDList_tHelper.write(request, oids);
          // The use case follows the id list; no lock mode is sent for this operation.
          request.write_octet(useCase);
          reply = _invoke(request);
          return VLockExtendedObjectInfoHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetObjectsByUseCase", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The id list is copied before the servant is called, as in GetObjectsByOID.
      VSOIDList_tHelper.write(out, oids);
      oids = VSOIDList_tHelper.read(out.create_input_stream());

      VLockExtendedObjectInfo result = ((IPersistenceServiceOperations)servantObject.servant).GetObjectsByUseCase(sessionId, oids, useCase);

      OutputStream resultOut = _orb().create_output_stream();
      // The result structure is copied through a second stream, so the caller gets its own
      // instance.
      VLockExtendedObjectInfoHelper.write(resultOut, result);
      return VLockExtendedObjectInfoHelper.read(resultOut.create_input_stream());
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Reads attributes by index for a set of objects; index is sent as an IDL long and oid as a
   * separate single id.
   */
  public Member[][] GetAttrByIndex(long sessionId, VSOID[] oids, int index, VSOID oid, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetAttrByIndex", true);
          DbSessionIdHelper.write(request, sessionId);
          VSOIDList_tHelper.write(request, oids);
          // write_long writes a 32-bit value, matching the Java int parameter.
          request.write_long(index);
          VSOIDHelper.write(request, oid);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetAttrByIndex", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // Both object arguments are written to one stream, list first, and read back in that same
      // order just below.
      VSOIDList_tHelper.write(out, oids);
      VSOIDHelper.write(out, oid);
      InputStream in = out.create_input_stream();
      // The read order mirrors the writes; reading oid before oids would decode the wrong bytes.
      oids = VSOIDList_tHelper.read(in);
      oid = VSOIDHelper.read(in);

      // index and lockMode are values and are passed without copying.
      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetAttrByIndex(sessionId, oids, index, oid, lockMode);

      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      // The nested result is copied as count plus inner lists before it is returned.
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(resultOut, result[i]);
      }
      InputStream resultIn = resultOut.create_input_stream();
      int count = resultIn.read_ulong();
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(resultIn);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Reads attributes of several objects for a list of language ids; both id lists are sent in
   * declared order.
   */
  public Member[][] GetAttrByLanguage(long sessionId, VSOID[] oids, VSOID[] languageOids, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetAttrByLanguage", true);
          DbSessionIdHelper.write(request, sessionId);
          VSOIDList_tHelper.write(request, oids);
          // The language ids follow the object ids on the wire, and the server reads them in that
          // order.
          VSOIDList_tHelper.write(request, languageOids);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetAttrByLanguage", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // Both lists share one copy stream; their reads below must keep the same order.
      VSOIDList_tHelper.write(out, oids);
      VSOIDList_tHelper.write(out, languageOids);
      InputStream in = out.create_input_stream();
      oids = VSOIDList_tHelper.read(in);
      languageOids = VSOIDList_tHelper.read(in);

      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetAttrByLanguage(sessionId, oids, languageOids, lockMode);

      // Nested result copied through its own stream, separate from the argument copy.
      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(resultOut, result[i]);
      }
      InputStream resultIn = resultOut.create_input_stream();
      int count = resultIn.read_ulong();
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(resultIn);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Searches attribute text definitions of one attribute type for a text; the search text goes as
   * a wide string and the flags and option as octet and short.
   */
  public Member[][] SearchAttrTextDefs(long sessionId, int attrType, VSOID oid, String searchText, byte flags, short option) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("SearchAttrTextDefs", true);
          DbSessionIdHelper.write(request, sessionId);
          request.write_long(attrType);
          VSOIDHelper.write(request, oid);
          // write_wstring is used here, unlike the narrow write_string used by the
          // database-variable methods.
          request.write_wstring(searchText);
          request.write_octet(flags);
          request.write_short(option);
          reply = _invoke(request);
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("SearchAttrTextDefs", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // Only the VSOID is copied; searchText is an immutable String and the other arguments are
      // primitives, so all of them are passed directly.
      VSOIDHelper.write(out, oid);
      oid = VSOIDHelper.read(out.create_input_stream());

      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).SearchAttrTextDefs(sessionId, attrType, oid, searchText, flags, option);

      // The nested result is copied as count then inner lists.
      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(resultOut, result[i]);
      }
      InputStream resultIn = resultOut.create_input_stream();
      int count = resultIn.read_ulong();
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(resultIn);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Looks up one object by type and GUID, returning a single Member array.
   */
  public Member[] GetObjectByGUID(long sessionId, byte objectType, VGUID guid, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetObjectByGUID", true);
          DbSessionIdHelper.write(request, sessionId);
          request.write_octet(objectType);
          // The GUID is encoded by its helper after the one-byte object type.
          VGUIDHelper.write(request, guid);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          return VObjectDataHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetObjectByGUID", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The GUID is copied so the servant cannot modify the caller's instance.
      VGUIDHelper.write(out, guid);
      guid = VGUIDHelper.read(out.create_input_stream());

      Member[] result = ((IPersistenceServiceOperations)servantObject.servant).GetObjectByGUID(sessionId, objectType, guid, lockMode);

      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      // The Member array result is copied element by element, count first.
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        MemberHelper.write(resultOut, result[i]);
      }
      InputStream in = resultOut.create_input_stream();
      int count = in.read_ulong();
      Member[] copy = new Member[count];
      for (int i = 0; i < count; i++) {
        copy[i] = MemberHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Finds objects that reference the given GUID, filtered by object type, returning a nested
   * Member list.
   */
  public Member[][] GetObjectsByRefGUID(long sessionId, byte objectType, VGUID guid, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetObjectsByRefGUID", true);
          DbSessionIdHelper.write(request, sessionId);
          request.write_octet(objectType);
          // Argument order on the wire: session id, type octet, GUID, lock mode.
          VGUIDHelper.write(request, guid);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetObjectsByRefGUID", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // Copies the GUID argument before the local call, as in GetObjectByGUID.
      VGUIDHelper.write(out, guid);
      guid = VGUIDHelper.read(out.create_input_stream());

      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).GetObjectsByRefGUID(sessionId, objectType, guid, lockMode);

      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      // Nested result copied as count plus inner lists.
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(resultOut, result[i]);
      }
      InputStream resultIn = resultOut.create_input_stream();
      int count = resultIn.read_ulong();
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(resultIn);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Starts a search described by a kind, a node list, a list of ints, an id, a flag and a count,
   * and returns an iterator object for reading the results.
   */
  public IObjectIterator ExtendedSearch(long sessionId, ESSearchKind searchKind, VESNode[] nodes, int[] values, VSOID oid, boolean flag, int count) throws ServerException
  {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("ExtendedSearch", true);
          DbSessionIdHelper.write(request, sessionId);
          ESSearchKindHelper.write(request, searchKind);
          ESNodeList_tHelper.write(request, nodes);
          // The int array is sent as a sequence of IDL longs between the node list and the id.
          ListOfLongs_tHelper.write(request, values);
          VSOIDHelper.write(request, oid);
          request.write_boolean(flag);
          request.write_long(count);
          reply = _invoke(request);
          // The reply carries an object reference, decoded into an iterator proxy by its helper.
          return IObjectIteratorHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("ExtendedSearch", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The node list and the id share one copy stream and are read back in write order.
      ESNodeList_tHelper.write(out, nodes);
      VSOIDHelper.write(out, oid);
      InputStream in = out.create_input_stream();
      nodes = ESNodeList_tHelper.read(in);
      oid = VSOIDHelper.read(in);

      // Called with the copied nodes and oid; searchKind, values, flag and count are passed as
      // they are.
      IObjectIterator result = ((IPersistenceServiceOperations)servantObject.servant).ExtendedSearch(sessionId, searchKind, nodes, values, oid, flag, count);

      // The iterator is an object reference, so it is returned as is with no stream copy.
      return result;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Starts a search for duplicate attribute text definitions and returns an iterator over the
   * matches.
   */
  public IObjectIterator SearchDuplicateAttrTextDefs(long sessionId, int attrType, VSOID oid, short option) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("SearchDuplicateAttrTextDefs", true);
          DbSessionIdHelper.write(request, sessionId);
          request.write_long(attrType);
          VSOIDHelper.write(request, oid);
          // The option short is the last argument sent, after the id.
          request.write_short(option);
          reply = _invoke(request);
          return IObjectIteratorHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("SearchDuplicateAttrTextDefs", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // Only the id is copied; the iterator result is then returned without copying.
      VSOIDHelper.write(out, oid);
      oid = VSOIDHelper.read(out.create_input_stream());

      IObjectIterator result = ((IPersistenceServiceOperations)servantObject.servant).SearchDuplicateAttrTextDefs(sessionId, attrType, oid, option);

      return result;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Searches access rights for one id against a list of ids, returning a nested Member list.
   */
  public Member[][] SearchAccessRights(long sessionId, VSOID oid, VSOID[] oids, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("SearchAccessRights", true);
          DbSessionIdHelper.write(request, sessionId);
          // The single id comes before the list here, the reverse of GetAttrByIndex, and both ends
          // must agree on that order.
          VSOIDHelper.write(request, oid);
          VSOIDList_tHelper.write(request, oids);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          return ObjectDataList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("SearchAccessRights", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // Copied in the same order as sent: single id, then the list.
      VSOIDHelper.write(out, oid);
      VSOIDList_tHelper.write(out, oids);
      InputStream in = out.create_input_stream();
      oid = VSOIDHelper.read(in);
      oids = VSOIDList_tHelper.read(in);

      Member[][] result = ((IPersistenceServiceOperations)servantObject.servant).SearchAccessRights(sessionId, oid, oids, lockMode);

      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      // Result copied as count plus inner lists through a separate stream.
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        DataList_tHelper.write(resultOut, result[i]);
      }
      InputStream resultIn = resultOut.create_input_stream();
      int count = resultIn.read_ulong();
      Member[][] copy = new Member[count][];
      for (int i = 0; i < count; i++) {
        copy[i] = DataList_tHelper.read(resultIn);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Writes a list of access-right records; there is no result, so the reply body is empty.
   */
  public void SetAccessRights(long sessionId, VAccessRightInfo[] accessRights) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("SetAccessRights", true);
          DbSessionIdHelper.write(request, sessionId);
          AccessRightInfoList_tHelper.write(request, accessRights);
          reply = _invoke(request);
          // Returns as soon as _invoke succeeds; the finally block still releases the empty reply.
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("SetAccessRights", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The records are copied before the servant receives them, so the servant cannot change the
      // caller's array.
      AccessRightInfoList_tHelper.write(out, accessRights);
      accessRights = AccessRightInfoList_tHelper.read(out.create_input_stream());

      ((IPersistenceServiceOperations)servantObject.servant).SetAccessRights(sessionId, accessRights);
    }
    finally {
      // Ends the local call whether SetAccessRights returns or throws.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Asks the server for a right value computed from two ids, returned as an unsigned 16-bit
   * number.
   */
  public short ComputeAbsolutRight(long sessionId, VSOID firstOid, VSOID secondOid) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("ComputeAbsolutRight", true);
          DbSessionIdHelper.write(request, sessionId);
          VSOIDHelper.write(request, firstOid);
          VSOIDHelper.write(request, secondOid);
          reply = _invoke(request);
          // read_ushort fits into a Java short, so values above 32767 come back negative; 40000,
          // for example, reads as -25536.
          return reply.read_ushort();
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("ComputeAbsolutRight", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // Both ids are written to one stream and read back first then second; the order has to
      // match.
      VSOIDHelper.write(out, firstOid);
      VSOIDHelper.write(out, secondOid);
      InputStream in = out.create_input_stream();
      firstOid = VSOIDHelper.read(in);
      secondOid = VSOIDHelper.read(in);

      // The primitive result needs no copy and is returned directly.
      short result = ((IPersistenceServiceOperations)servantObject.servant).ComputeAbsolutRight(sessionId, firstOid, secondOid);

      return result;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the number of objects of one type; objectType is a single octet.
   */
  public int GetObjectCount(long sessionId, byte objectType) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetObjectCount", true);
          DbSessionIdHelper.write(request, sessionId);
          request.write_octet(objectType);
          reply = _invoke(request);
          // read_ulong returns a Java int, so a count above 2147483647 would appear negative.
          return reply.read_ulong();
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetObjectCount", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // No argument or result here needs copying, so the servant is called straight away.
      int result = ((IPersistenceServiceOperations)servantObject.servant).GetObjectCount(sessionId, objectType);

      return result;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns an iterator over all objects of one type; count is sent as an IDL long after the type.
   */
  public IObjectIterator GetAllSetIterator(long sessionId, byte objectType, int count) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetAllSetIterator", true);
          DbSessionIdHelper.write(request, sessionId);
          request.write_octet(objectType);
          request.write_long(count);
          reply = _invoke(request);
          // The iterator arrives as an object reference decoded by its helper.
          return IObjectIteratorHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetAllSetIterator", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // The local iterator reference is returned without copying, as in ExtendedSearch.
      IObjectIterator result = ((IPersistenceServiceOperations)servantObject.servant).GetAllSetIterator(sessionId, objectType, count);

      return result;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Asks the server for new object ids of a type; the reply is a VSOID sequence.
   */
  public VSOID[] CreateOIDs(long sessionId, byte objectType) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("CreateOIDs", true);
          DbSessionIdHelper.write(request, sessionId);
          request.write_octet(objectType);
          reply = _invoke(request);
          // Decoded with the list helper into a VSOID array.
          return VSOIDList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("CreateOIDs", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // No argument needs copying; only the returned id array is copied below.
      VSOID[] result = ((IPersistenceServiceOperations)servantObject.servant).CreateOIDs(sessionId, objectType);

      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      // Copy layout: a count followed by each id. For two new ids it writes 2 and then both ids.
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(resultOut, result[i]);
      }
      InputStream in = resultOut.create_input_stream();
      int count = in.read_ulong();
      VSOID[] copy = new VSOID[count];
      for (int i = 0; i < count; i++) {
        copy[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Sends one id for a lock check; there is no result, and an error arrives only as a
   * ServerException.
   */
  public void CheckForPermanentLocks(long sessionId, VSOID oid) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("CheckForPermanentLocks", true);
          DbSessionIdHelper.write(request, sessionId);
          VSOIDHelper.write(request, oid);
          reply = _invoke(request);
          // A void two-way call: returning after _invoke still waits for the server to finish or
          // throw.
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("CheckForPermanentLocks", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The id is copied before the servant sees it.
      VSOIDHelper.write(out, oid);
      oid = VSOIDHelper.read(out.create_input_stream());

      ((IPersistenceServiceOperations)servantObject.servant).CheckForPermanentLocks(sessionId, oid);
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Sends changed object data as a nested Member list for the session; nothing is returned.
   */
  public void UpdateObjects(long sessionId, Member[][] objects) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("UpdateObjects", true);
          DbSessionIdHelper.write(request, sessionId);
          // The same list helper that decodes the getters' replies encodes the update payload.
          ObjectDataList_tHelper.write(request, objects);
          reply = _invoke(request);
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("UpdateObjects", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The nested array is copied through a stream so the servant works on its own instances.
      ObjectDataList_tHelper.write(out, objects);
      objects = ObjectDataList_tHelper.read(out.create_input_stream());

      ((IPersistenceServiceOperations)servantObject.servant).UpdateObjects(sessionId, objects);
    }
    finally {
      // Called in finally so the local call is closed even if the update throws.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Sends new objects together with their lock data; nothing is returned.
   */
  public void CreateObjects(long sessionId, VObjectDataWithLock[] objects) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("CreateObjects", true);
          DbSessionIdHelper.write(request, sessionId);
          // Encoded with the list helper for the object-data-with-lock type.
          ObjectDataWithLockList_tHelper.write(request, objects);
          reply = _invoke(request);
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("CreateObjects", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The array is copied before the local call, as in UpdateObjects.
      ObjectDataWithLockList_tHelper.write(out, objects);
      objects = ObjectDataWithLockList_tHelper.read(out.create_input_stream());

      ((IPersistenceServiceOperations)servantObject.servant).CreateObjects(sessionId, objects);
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Deletes the objects named by the id list; a failure is reported through ServerException.
   */
  public void DeleteObjects(long sessionId, VSOID[] oids) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("DeleteObjects", true);
          DbSessionIdHelper.write(request, sessionId);
          // The id list is the only payload after the session id.
          VSOIDList_tHelper.write(request, oids);
          reply = _invoke(request);
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("DeleteObjects", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The id list is copied before the servant sees it.
      VSOIDList_tHelper.write(out, oids);
      oids = VSOIDList_tHelper.read(out.create_input_stream());

      ((IPersistenceServiceOperations)servantObject.servant).DeleteObjects(sessionId, oids);
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Locks the given objects in the given mode and returns a list of error records.
   */
  public VErrorInfo[] LockObjects(long sessionId, VSOID[] oids, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("LockObjects", true);
          DbSessionIdHelper.write(request, sessionId);
          VSOIDList_tHelper.write(request, oids);
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          // The error records are decoded as one sequence.
          return ErrorInfoList_tHelper.read(reply);
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("LockObjects", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The ids are copied before the local call; the lock mode is passed as it is.
      VSOIDList_tHelper.write(out, oids);
      oids = VSOIDList_tHelper.read(out.create_input_stream());

      VErrorInfo[] result = ((IPersistenceServiceOperations)servantObject.servant).LockObjects(sessionId, oids, lockMode);

      OutputStream resultOut = _orb().create_output_stream();
      int length = result.length;
      // The error list is copied as count then each record. An empty result writes 0 and returns
      // an empty array.
      resultOut.write_ulong(length);
      for (int i = 0; i < length; i++) {
        VErrorInfoHelper.write(resultOut, result[i]);
      }
      InputStream in = resultOut.create_input_stream();
      int count = in.read_ulong();
      VErrorInfo[] copy = new VErrorInfo[count];
      for (int i = 0; i < count; i++) {
        copy[i] = VErrorInfoHelper.read(in);
      }
      return copy;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Releases locks on the given objects for the given mode; there is no result.
   */
  public void UnlockObjects(long sessionId, VSOID[] oids, LockMode lockMode) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("UnlockObjects", true);
          DbSessionIdHelper.write(request, sessionId);
          VSOIDList_tHelper.write(request, oids);
          // The lock mode follows the id list, in the same position as in LockObjects.
          LockModeHelper.write(request, lockMode);
          reply = _invoke(request);
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("UnlockObjects", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      OutputStream out = _orb().create_output_stream();
      // The ids are copied before the servant call, matching LockObjects.
      VSOIDList_tHelper.write(out, oids);
      oids = VSOIDList_tHelper.read(out.create_input_stream());

      ((IPersistenceServiceOperations)servantObject.servant).UnlockObjects(sessionId, oids, lockMode);
    }
    finally
    {
      // Closes the local call on every exit path.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Begins a transaction for the session; only the session id is sent.
   */
  public void BeginTransaction(long sessionId) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("BeginTransaction", true);
          DbSessionIdHelper.write(request, sessionId);
          // The reply is awaited even though it carries no data, so a ServerException from the
          // server can still be rethrown here.
          reply = _invoke(request);
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("BeginTransaction", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // The session id is a value, so no copy stream is needed before the call.
      IPersistenceServiceOperations operations = (IPersistenceServiceOperations)servantObject.servant;
      operations.BeginTransaction(sessionId);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Commits the session's transaction; the request and error handling match BeginTransaction.
   */
  public void CommitTransaction(long sessionId) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("CommitTransaction", true);
          DbSessionIdHelper.write(request, sessionId);
          // Returns only after the server's reply arrives, so an exception raised by the commit
          // still reaches the caller.
          reply = _invoke(request);
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("CommitTransaction", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // Called directly with the session id; nothing needs copying.
      IPersistenceServiceOperations operations = (IPersistenceServiceOperations)servantObject.servant;
      operations.CommitTransaction(sessionId);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Aborts the session's transaction, with the same request shape as the commit.
   */
  public void AbortTransaction(long sessionId) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("AbortTransaction", true);
          DbSessionIdHelper.write(request, sessionId);
          // No result body, so the method returns once the reply arrives.
          reply = _invoke(request);
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("AbortTransaction", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // Direct local call; the servant's ServerException propagates after postinvoke runs.
      IPersistenceServiceOperations operations = (IPersistenceServiceOperations)servantObject.servant;
      operations.AbortTransaction(sessionId);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Sets a named variable to a value for the session; both strings are sent with write_string.
   */
  public void SetDbVariable(long sessionId, String name, String value) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("SetDbVariable", true);
          DbSessionIdHelper.write(request, sessionId);
          // write_string is the narrow IDL string, unlike the wide string used by
          // SearchAttrTextDefs, so both ends must use the narrow form.
          request.write_string(name);
          request.write_string(value);
          reply = _invoke(request);
          return;
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("SetDbVariable", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      // Strings are immutable in Java, so name and value go to the servant without copying.
      IPersistenceServiceOperations operations = (IPersistenceServiceOperations)servantObject.servant;
      operations.SetDbVariable(sessionId, name, value);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Reads a named variable for the session and returns its value as a narrow string.
   */
  public String GetDbVariable(long sessionId, String name) throws ServerException {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          OutputStream request = _request("GetDbVariable", true);
          DbSessionIdHelper.write(request, sessionId);
          request.write_string(name);
          reply = _invoke(request);
          // read_string matches the narrow encoding used for the value.
          return reply.read_string();
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          if (id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(reply);
          }

          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("GetDbVariable", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      IPersistenceServiceOperations operations = (IPersistenceServiceOperations)servantObject.servant;

      // The String result is returned directly; being immutable, it needs no copy.
      String result = operations.GetDbVariable(sessionId, name);
      return result;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns a version number as a 32-bit int; it takes no arguments and declares no
   * ServerException.
   */
  public int getVersionNr() {
    ServantObject servantObject;
    while (true) {
      if (!_is_local()) {
        InputStream reply = null;
        try {
          // With no arguments to marshal, the request goes straight to _invoke.
          reply = _invoke(_request("getVersionNr", true));
          return reply.read_long();
        }
        catch (RemarshalException remarshal) {
        } catch (ApplicationException appException) {
          String id = appException.getId();
          reply = appException.getInputStream();
          // Any user exception is reported as UNKNOWN, since none is declared for this operation.
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally {
          _releaseReply(reply);
        }
        continue;
      }
      servantObject = _servant_preinvoke("getVersionNr", _ob_opsClass);
      if (servantObject != null)
        break;
    }
    try {
      IPersistenceServiceOperations operations = (IPersistenceServiceOperations)servantObject.servant;
      // The int result is returned directly after the local call, with no copy needed.
      int result = operations.getVersionNr();
      return result;
    }
    finally {
      _servant_postinvoke(servantObject);
    }
  }
}
