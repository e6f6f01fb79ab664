/*
 * Acts as the client-side proxy for a remote IDMSIntegration object. Each interface method either
 * marshals its arguments into a CORBA request and unmarshals the reply, or calls the servant
 * directly when the ORB reports the target as living in the same process. Every method repeats one
 * loop. If _is_local() is false, it builds a request with _request, writes the arguments in a
 * fixed order, calls _invoke, reads the result and maps user exceptions by repository id.
 * Otherwise it wraps a direct call between _servant_preinvoke and _servant_postinvoke. On the
 * local path, struct arguments are written to an ORB stream and read back, so the servant works on
 * its own instances.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * ObjectImpl passes all transport work to the Delegate the ORB attaches to this instance. An
 * instance is therefore usable only after a delegate has been set; until then each method fails
 * with BAD_OPERATION instead of reaching the server.
 */
public class _IDMSIntegrationStub extends ObjectImpl implements IDMSIntegration {
   /**
    * Repository ids this reference answers to, most derived interface first, then its bases. The
    * ORB uses them for type checks such as _is_a when narrowing, so each string must match the id
    * the server side registers or narrowing to this type or a base fails.
    */
   private static final String[] __ids = new String[]{"IDL:dmsintegration/IDMSIntegration:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"};
   /**
    * Type passed to _servant_preinvoke on the local path. The ORB hands back a servant only if it
    * can be used as this operations interface, which is what makes the cast of _so.servant in each
    * method valid.
    */
   public static final Class _ob_opsClass = IDMSIntegrationOperations.class;

   @Override
  public String[] _ids() {
      return __ids;
   }

   /**
    * Asks the server whether the DMS identified by dmsID can be reached, sending the session id,
    * the database session id and the id string, and returns the boolean from the reply. Both
    * declared exceptions can come back from the server and are rethrown as their own types, not
    * wrapped.
    */
   @Override
  public boolean testDMSConnection(long sessionId, long dbSessionId, String dmsID) throws ServerException, DMSConnectionFailedException {
      // The loop lets a call be retried. A RemarshalException restarts the remote path with a
      // fresh request. A null ServantObject sends control back to re-check _is_local(), so a
      // reference that is no longer collocated falls through to the remote path. Every return or
      // throw leaves the loop.
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            // _in2 holds whichever reply stream is active, either the normal reply or the
            // exception body, so the finally block can release it. It stays null when _invoke
            // fails before returning.
            InputStream _in2 = null;

            try {
               // The second argument true asks for a reply. The operation name must match the
               // server's operation exactly, or the server cannot dispatch the call.
               OutputStream _out = this._request("testDMSConnection", true);
               // Arguments are written in declaration order and the server reads them back in that
               // same order. Reordering these writes would shift every value on the wire, for
               // example making the database session id arrive as the session id.
               SessionIdHelper.write(_out, sessionId);
               DbSessionIdHelper.write(_out, dbSessionId);
               _out.write_wstring(dmsID);
               // _invoke sends the request and blocks for the reply. A user exception from the
               // server arrives as ApplicationException, a request that must be sent again arrives
               // as RemarshalException, and CORBA system exceptions propagate to the caller
               // unchanged.
               _in2 = this._invoke(_out);
               boolean _result = _in2.read_boolean();
               return _result;
            } catch (RemarshalException e) {
               // The request has to be marshalled again from the start, so control goes back to
               // the top of the loop instead of reusing _out.
               continue;
            } catch (ApplicationException e) {
               // The repository id of the exception decides which helper decodes the body. Each
               // helper reads the exception, with its fields, from the stream returned by
               // getInputStream.
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               // An id matching neither declared exception becomes the system exception UNKNOWN
               // carrying that id, because the method signature cannot throw arbitrary user
               // exceptions.
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               // Runs after the throw expression has been evaluated, so a helper has finished
               // reading before its stream is released. Passing null, when no reply was obtained,
               // is allowed and does nothing.
               this._releaseReply(_in2);
            }
         }

         // Local path: the ORB returns the servant for this operation, or null if it cannot be
         // used in-process right now.
         ServantObject _so = this._servant_preinvoke("testDMSConnection", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         boolean _result;
         try {
            // The three arguments are primitives and a Java string, which cannot be changed, so
            // they are passed without copying. Any exception the servant throws reaches the caller
            // directly, without being marshalled.
            _result = _localServant.testDMSConnection(sessionId, dbSessionId, dmsID);
         } finally {
            // _servant_postinvoke must follow every non-null _servant_preinvoke, including when
            // the servant throws, so the ORB can undo what it set up for the local call.
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Registers the DMS described by dms and returns the server's boolean. The remote path sends
    * the session id and the struct; the local path first copies the struct.
    */
   @Override
  public boolean addDMSSystem(long sessionId, VDMSObject dms) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("addDMSSystem", true);
               SessionIdHelper.write(_out, sessionId);
               // The struct is marshalled by its helper, which fixes the field layout that both
               // sides decode.
               VDMSObjectHelper.write(_out, dms);
               _in2 = this._invoke(_out);
               boolean _result = _in2.read_boolean();
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("addDMSSystem", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         boolean _result;
         try {
            // The local path copies dms by writing it to an ORB-created stream and reading it
            // back. The servant receives a separate VDMSObject, so changes it makes do not reach
            // the caller's object, matching what the remote path delivers.
            OutputStream _out = this._orb().create_output_stream();
            VDMSObjectHelper.write(_out, dms);
            InputStream _in = _out.create_input_stream();
            VDMSObject dmsNew = VDMSObjectHelper.read(_in);
            // The servant only ever sees dmsNew, never the caller's dms.
            _result = _localServant.addDMSSystem(sessionId, dmsNew);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Same shape as addDMSSystem under the operation name editDMSSystem: a session id and a DMS
    * struct go out, a boolean comes back, and the struct is copied on the local path.
    */
   @Override
  public boolean editDMSSystem(long sessionId, VDMSObject dms) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("editDMSSystem", true);
               SessionIdHelper.write(_out, sessionId);
               VDMSObjectHelper.write(_out, dms);
               _in2 = this._invoke(_out);
               boolean _result = _in2.read_boolean();
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("editDMSSystem", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         boolean _result;
         try {
            // The copy is made inside the try block, so a failure while writing or reading the
            // struct still reaches _servant_postinvoke.
            OutputStream _out = this._orb().create_output_stream();
            VDMSObjectHelper.write(_out, dms);
            InputStream _in = _out.create_input_stream();
            VDMSObject dmsNew = VDMSObjectHelper.read(_in);
            _result = _localServant.editDMSSystem(sessionId, dmsNew);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Returns the DMS descriptions the server holds. The remote reply is a sequence that
    * VDMSObjectList_tHelper decodes into an array.
    */
   @Override
  public VDMSObject[] getAvailableDMSSystems(long sessionId) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("getAvailableDMSSystems", true);
               SessionIdHelper.write(_out, sessionId);
               _in2 = this._invoke(_out);
               VDMSObject[] _result = VDMSObjectList_tHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("getAvailableDMSSystems", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         try {
            // The servant must return a non-null array, because the copy below starts by reading
            // its length.
            VDMSObject[] _objs = _localServant.getAvailableDMSSystems(sessionId);
            // copy the result through a CDR stream so the caller gets its own instances
            OutputStream _out1 = this._orb().create_output_stream();
            int _length = _objs.length;
            // Follows the sequence encoding: an unsigned 32-bit length, then each element. With
            // three systems, 3 is written, followed by three structs in array order.
            _out1.write_ulong(_length);

            int _i;
            for(_i = 0; _i < _length; ++_i) {
               VDMSObjectHelper.write(_out1, _objs[_i]);
            }

            InputStream _in = _out1.create_input_stream();
            // Reads the count back, 3 in that example, allocates an array of that size and fills
            // it in order. The caller gets the same number of elements in the same order as the
            // servant's array, but as new instances.
            int _count = _in.read_ulong();
            VDMSObject[] _result = new VDMSObject[_count];

            for(_i = 0; _i < _count; ++_i) {
               _result[_i] = VDMSObjectHelper.read(_in);
            }

            return _result;
         } finally {
            // Here the return sits inside the try, so postinvoke runs only after the copied array
            // has been built.
            this._servant_postinvoke(_so);
         }
      }
   }

   /**
    * Removes the DMS described by dms. The whole struct travels, not just an identifier, and the
    * local path copies it in the same way as addDMSSystem.
    */
   @Override
  public boolean deleteDMSSystem(long sessionId, VDMSObject dms) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("deleteDMSSystem", true);
               SessionIdHelper.write(_out, sessionId);
               VDMSObjectHelper.write(_out, dms);
               _in2 = this._invoke(_out);
               boolean _result = _in2.read_boolean();
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("deleteDMSSystem", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         boolean _result;
         try {
            OutputStream _out = this._orb().create_output_stream();
            VDMSObjectHelper.write(_out, dms);
            InputStream _in = _out.create_input_stream();
            VDMSObject dmsNew = VDMSObjectHelper.read(_in);
            _result = _localServant.deleteDMSSystem(sessionId, dmsNew);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Fetches the providers using only the session id. The reply is a sequence that
    * VDMSProviderList_tHelper decodes.
    */
   @Override
  public VDMSProvider[] getDMSProvider(long sessionId) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("getDMSProvider", true);
               SessionIdHelper.write(_out, sessionId);
               _in2 = this._invoke(_out);
               VDMSProvider[] _result = VDMSProviderList_tHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("getDMSProvider", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         VDMSProvider[] _result;
         try {
            // The local path returns the servant's array as is, without the stream copy used by
            // getAvailableDMSSystems, so the caller and the servant hold the same array.
            _result = _localServant.getDMSProvider(sessionId);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Sends a DMS struct plus two wide strings, tokenCacheKey and locale, and receives one
    * VDMSFileItem. The wire order is session id, struct, tokenCacheKey, locale.
    */
   @Override
  public VDMSFileItem connectToDMS(long sessionId, VDMSObject dms, String tokenCacheKey, String locale) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("connectToDMS", true);
               SessionIdHelper.write(_out, sessionId);
               VDMSObjectHelper.write(_out, dms);
               // These text arguments use the wide-string encoding, so the server must read them
               // as wide strings, in this order, after the struct.
               _out.write_wstring(tokenCacheKey);
               _out.write_wstring(locale);
               _in2 = this._invoke(_out);
               VDMSFileItem _result = VDMSFileItemHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("connectToDMS", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         VDMSFileItem _result;
         try {
            OutputStream _out = this._orb().create_output_stream();
            VDMSObjectHelper.write(_out, dms);
            InputStream _in = _out.create_input_stream();
            // Only dms is copied; tokenCacheKey and locale go to the servant unchanged.
            VDMSObject dmsNew = VDMSObjectHelper.read(_in);
            _result = _localServant.connectToDMS(sessionId, dmsNew, tokenCacheKey, locale);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Like connectToDMS, but adds the database session id right after the session id. The wire
    * order is session id, database session id, struct, tokenCacheKey, locale.
    */
   @Override
  public VDMSFileItem connectToDMSWithCredentialsFallback(long sessionId, long dbSessionId, VDMSObject dms, String tokenCacheKey, String locale) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("connectToDMSWithCredentialsFallback", true);
               SessionIdHelper.write(_out, sessionId);
               DbSessionIdHelper.write(_out, dbSessionId);
               VDMSObjectHelper.write(_out, dms);
               _out.write_wstring(tokenCacheKey);
               _out.write_wstring(locale);
               _in2 = this._invoke(_out);
               VDMSFileItem _result = VDMSFileItemHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("connectToDMSWithCredentialsFallback", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         VDMSFileItem _result;
         try {
            OutputStream _out = this._orb().create_output_stream();
            VDMSObjectHelper.write(_out, dms);
            InputStream _in = _out.create_input_stream();
            VDMSObject dmsNew = VDMSObjectHelper.read(_in);
            _result = _localServant.connectToDMSWithCredentialsFallback(sessionId, dbSessionId, dmsNew, tokenCacheKey, locale);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Lists the items under itemId as an array of VDMSFileItem. Only the session id and itemId are
    * sent.
    */
   @Override
  public VDMSFileItem[] getChildren(long sessionId, String itemId) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("getChildren", true);
               SessionIdHelper.write(_out, sessionId);
               _out.write_wstring(itemId);
               _in2 = this._invoke(_out);
               VDMSFileItem[] _result = VDMSFileItemList_tHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("getChildren", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         VDMSFileItem[] _result;
         try {
            // No struct argument and no result copy here: the servant's array is returned to the
            // caller directly.
            _result = _localServant.getChildren(sessionId, itemId);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Returns a string sequence for the given DMS struct, decoded remotely by
    * DocumentTypesList_tHelper. On the local path the struct is copied before the call.
    */
   @Override
  public String[] getDocumentTypes(long sessionId, VDMSObject dms) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("getDocumentTypes", true);
               SessionIdHelper.write(_out, sessionId);
               VDMSObjectHelper.write(_out, dms);
               _in2 = this._invoke(_out);
               String[] _result = DocumentTypesList_tHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("getDocumentTypes", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         String[] _result;
         try {
            OutputStream _out = this._orb().create_output_stream();
            VDMSObjectHelper.write(_out, dms);
            InputStream _in = _out.create_input_stream();
            VDMSObject dmsNew = VDMSObjectHelper.read(_in);
            _result = _localServant.getDocumentTypes(sessionId, dmsNew);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Requests one item with itemId, versionId, getProperties and tokenCacheKey, all as wide
    * strings in that order, and receives a VDMSFileTransferItem.
    */
   @Override
  public VDMSFileTransferItem readFromDMS(long sessionId, String itemId, String versionId, String getProperties, String tokenCacheKey) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("readFromDMS", true);
               SessionIdHelper.write(_out, sessionId);
               _out.write_wstring(itemId);
               _out.write_wstring(versionId);
               _out.write_wstring(getProperties);
               _out.write_wstring(tokenCacheKey);
               _in2 = this._invoke(_out);
               VDMSFileTransferItem _result = VDMSFileTransferItemHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("readFromDMS", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         VDMSFileTransferItem _result;
         try {
            // With only primitive and string arguments, the local call takes the caller's values
            // directly.
            _result = _localServant.readFromDMS(sessionId, itemId, versionId, getProperties, tokenCacheKey);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Obtains an IFileTransfer object reference from the server, the same interface type that
    * writeToDMS accepts as fileTransferIOR. Only ServerException is declared, so a
    * DMSConnectionFailedException id from the server would surface as UNKNOWN.
    */
   @Override
  public IFileTransfer prepareWrite(long sessionId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("prepareWrite", true);
               SessionIdHelper.write(_out, sessionId);
               _in2 = this._invoke(_out);
               // IFileTransferHelper.read unmarshals an object reference, so the result is a proxy
               // for an object held by the server, not a copy of data.
               IFileTransfer _result = IFileTransferHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("prepareWrite", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         IFileTransfer _result;
         try {
            _result = _localServant.prepareWrite(sessionId);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Sends a file transfer reference together with parentId and an itemProperties string, and
    * returns a VDMSFileItem read from the reply.
    */
   @Override
  public VDMSFileItem writeToDMS(long sessionId, IFileTransfer fileTransferIOR, String parentId, String itemProperties) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("writeToDMS", true);
               SessionIdHelper.write(_out, sessionId);
               // Only the reference is marshalled here; this call itself carries no file bytes.
               IFileTransferHelper.write(_out, fileTransferIOR);
               _out.write_wstring(parentId);
               _out.write_wstring(itemProperties);
               _in2 = this._invoke(_out);
               VDMSFileItem _result = VDMSFileItemHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("writeToDMS", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         VDMSFileItem _result;
         try {
            // The reference is handed to the local servant as is; object references are not copied
            // through a stream.
            _result = _localServant.writeToDMS(sessionId, fileTransferIOR, parentId, itemProperties);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Has no result, but the reply still has to be received and released, so the value of _invoke
    * is kept in _in2 even though nothing is read from it.
    */
   @Override
  public void createNewFolder(long sessionId, String parentId, String name) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("createNewFolder", true);
               SessionIdHelper.write(_out, sessionId);
               _out.write_wstring(parentId);
               _out.write_wstring(name);
               _in2 = this._invoke(_out);
               // Returning here still runs the finally block, which releases the empty reply.
               return;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("createNewFolder", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         try {
            _localServant.createNewFolder(sessionId, parentId, name);
            return;
         } finally {
            this._servant_postinvoke(_so);
         }
      }
   }

   /**
    * Sends only the session id and folderId. Success is signalled by returning normally; failure
    * by one of the two declared exceptions or by UNKNOWN.
    */
   @Override
  public void deleteFolder(long sessionId, String folderId) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("deleteFolder", true);
               SessionIdHelper.write(_out, sessionId);
               _out.write_wstring(folderId);
               _in2 = this._invoke(_out);
               return;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("deleteFolder", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         try {
            _localServant.deleteFolder(sessionId, folderId);
            return;
         } finally {
            this._servant_postinvoke(_so);
         }
      }
   }

   /**
    * Writes folderId, then the new name. Swapping these writes would make the server treat the
    * name as the folder id.
    */
   @Override
  public void renameFolder(long sessionId, String folderId, String name) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("renameFolder", true);
               SessionIdHelper.write(_out, sessionId);
               _out.write_wstring(folderId);
               _out.write_wstring(name);
               _in2 = this._invoke(_out);
               return;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("renameFolder", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         try {
            _localServant.renameFolder(sessionId, folderId, name);
            return;
         } finally {
            this._servant_postinvoke(_so);
         }
      }
   }

   /**
    * Same argument pattern as readFromDMS without getProperties: itemId, versionId, tokenCacheKey.
    * It returns a VDMSFileItem rather than a transfer item.
    */
   @Override
  public VDMSFileItem readMetadata(long sessionId, String itemId, String versionId, String tokenCacheKey) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("readMetadata", true);
               SessionIdHelper.write(_out, sessionId);
               _out.write_wstring(itemId);
               _out.write_wstring(versionId);
               _out.write_wstring(tokenCacheKey);
               _in2 = this._invoke(_out);
               VDMSFileItem _result = VDMSFileItemHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("readMetadata", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         VDMSFileItem _result;
         try {
            _result = _localServant.readMetadata(sessionId, itemId, versionId, tokenCacheKey);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Runs a search described by dmsQuery with an array of credentials, and also passes the
    * database session id. It returns a reference to an IDMSSearchResultIterator object rather than
    * a sequence of results.
    */
   @Override
  public IDMSSearchResultIterator executeDMSSearch(long sessionId, long dbsessionId, VDMSSearchQuery dmsQuery, VDMSCredentials[] credentials) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("executeDMSSearch", true);
               SessionIdHelper.write(_out, sessionId);
               DbSessionIdHelper.write(_out, dbsessionId);
               VDMSSearchQueryHelper.write(_out, dmsQuery);
               // The credentials array is written as one sequence by VDMSCredentialsList_tHelper:
               // a length, then each element.
               VDMSCredentialsList_tHelper.write(_out, credentials);
               _in2 = this._invoke(_out);
               IDMSSearchResultIterator _result = IDMSSearchResultIteratorHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               if (_id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("executeDMSSearch", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         IDMSSearchResultIterator _result;
         try {
            // Both struct arguments go through one stream and are read back in the order written,
            // query first, then credentials. Reading them in any other order would misdecode both
            // values.
            OutputStream _out = this._orb().create_output_stream();
            VDMSSearchQueryHelper.write(_out, dmsQuery);
            VDMSCredentialsList_tHelper.write(_out, credentials);
            InputStream _in = _out.create_input_stream();
            VDMSSearchQuery dmsQuery2 = VDMSSearchQueryHelper.read(_in);
            VDMSCredentials[] credentialsIORs = VDMSCredentialsList_tHelper.read(_in);
            _result = _localServant.executeDMSSearch(sessionId, dbsessionId, dmsQuery2, credentialsIORs);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * A boolean query that sends only the session id. Only ServerException is declared, so any
    * other user exception id becomes UNKNOWN.
    */
   @Override
  public boolean isDMSSearchSupported(long sessionId) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("isDMSSearchSupported", true);
               SessionIdHelper.write(_out, sessionId);
               _in2 = this._invoke(_out);
               boolean _result = _in2.read_boolean();
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("isDMSSearchSupported", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         boolean _result;
         try {
            _result = _localServant.isDMSSearchSupported(sessionId);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Looks up a component by serviceName. Unlike every other text argument in this class,
    * serviceName is written with write_string, the narrow encoding, so the server must read it as
    * a narrow string.
    */
   @Override
  public IArisComponent getArisComponent(String serviceName) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("getArisComponent", true);
               _out.write_string(serviceName);
               _in2 = this._invoke(_out);
               IArisComponent _result = IArisComponentHelper.read(_in2);
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               if (_id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(_in2);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("getArisComponent", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         IArisComponent _result;
         try {
            _result = _localServant.getArisComponent(serviceName);
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }

   /**
    * Declares no user exceptions, so the ApplicationException branch has no helper to try and
    * turns every id into UNKNOWN.
    */
   @Override
  public int getVersionNr() {
      while(true) {
         if (!this._is_local()) {
            InputStream _in = null;
            InputStream _in2 = null;

            try {
               OutputStream _out = this._request("getVersionNr", true);
               _in2 = this._invoke(_out);
               // A CORBA long is 32 bits and maps to a Java int, so read_long yields the int
               // result directly. The session ids elsewhere are Java long values written through
               // SessionIdHelper.
               int _result = _in2.read_long();
               return _result;
            } catch (RemarshalException e) {
               continue;
            } catch (ApplicationException e) {
               String _id = e.getId();
               _in2 = e.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               this._releaseReply(_in2);
            }
         }

         ServantObject _so = this._servant_preinvoke("getVersionNr", _ob_opsClass);
         if (_so == null) {
            continue;
         }

         IDMSIntegrationOperations _localServant = (IDMSIntegrationOperations)_so.servant;

         int _result;
         try {
            // The local call has no arguments, so nothing is copied before it.
            _result = _localServant.getVersionNr();
         } finally {
            this._servant_postinvoke(_so);
         }

         return _result;
      }
   }
}
