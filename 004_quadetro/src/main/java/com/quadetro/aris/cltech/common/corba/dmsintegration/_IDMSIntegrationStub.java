/*
 * Client-side proxy for the IDMSIntegration CORBA interface: each operation either marshals its
 * arguments into a request, sends it through the ORB and unmarshals the reply, or, when the target
 * object is served in the same ORB, calls the servant directly. Every method runs the same loop.
 * _is_local() picks the path, and a RemarshalException or a null ServantObject sends control
 * around again; only a returned value or a thrown exception leaves the loop. User exceptions in a
 * reply are matched by repository id against the helpers of the exceptions the method declares and
 * rethrown as typed Java exceptions; any other id becomes CORBA UNKNOWN. The only state is the
 * static id array and operations class, set once in the static initializer and shared by all
 * instances.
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
 * Extends ObjectImpl, whose _request, _invoke, _releaseReply, _is_local and servant
 * pre/post-invoke methods all forward to the delegate the ORB sets on the object. An instance can
 * only make calls after _set_delegate has given it that delegate.
 */
public class _IDMSIntegrationStub extends ObjectImpl implements IDMSIntegration {
   /**
    * Repository ids returned by _ids(): this interface's own id first, then two further interface
    * ids the stub also answers to. Filled in by the static block at the end of the class.
    */
   private static final String[] _ob_ids_;
   /**
    * Expected servant type handed to _servant_preinvoke. The local path casts so.servant to
    * IDMSIntegrationOperations, so a colocated servant must implement that interface.
    */
   public static final Class _ob_opsClass;

   /**
    * Returns the static array itself rather than a copy, so every caller and every stub instance
    * sees the same array object.
    */
   public String[] _ids() {
      return _ob_ids_;
   }

   /**
    * Writes the authentication token, the connection token and the alias in that order; the
    * receiver decodes them in the same order, so the writes must follow the IDL parameter list
    * exactly. The reply body is a single boolean.
    */
   public boolean testDMSConnection(long authenticationToken, long connectionToken, String alias) throws ServerException, DMSConnectionFailedException {
      // Loops until a result is returned or an exception is thrown. A RemarshalException and a
      // local preinvoke that yields no servant both go around again, and _is_local() is asked
      // afresh each time.
      while(true) {
         // When the target is not served in this ORB, the call goes over the wire.
         if (!this._is_local()) {
            InputStream in = null;

            boolean result;
            try {
               // The true flag marks the request as two-way, so _invoke waits for the reply or for
               // an exception instead of returning at once.
               OutputStream out = this._request("testDMSConnection", true);
               // The tokens are encoded by their own helpers, so their wire form is whatever
               // SessionIdHelper and DbSessionIdHelper define, not a raw Java long.
               SessionIdHelper.write(out, authenticationToken);
               DbSessionIdHelper.write(out, connectionToken);
               // Strings in this interface go out as wide strings through write_wstring. The one
               // operation that uses write_string is getArisComponent.
               out.write_wstring(alias);
               in = this._invoke(out);
               // Reading the boolean consumes the whole reply body; only after this does control
               // reach the return and then the finally.
               result = in.read_boolean();
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               // A user exception raised by the servant arrives as ApplicationException, carrying
               // its repository id and a stream positioned at the exception body. The helper reads
               // that body inside the throw expression, which is evaluated before the finally
               // block releases the stream.
               String id = e.getId();
               in = e.getInputStream();
               // Ids are checked in the order of the throws clause. Each match reads and throws at
               // once, so at most one branch runs.
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               // An id the method does not declare cannot be thrown as a checked exception here,
               // so it is wrapped in the unchecked CORBA UNKNOWN with the id kept in the message.
               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               // Runs on success, after each exception and before each retry, so any reply stream
               // that was obtained is handed back to the ORB. in is still null if _invoke never
               // produced a stream, for example on a RemarshalException.
               this._releaseReply(in);
            }
         } else {
            // For a colocated target the ORB may supply the servant for a direct call. A null
            // result means it did not, and the loop restarts so that _is_local() decides the path
            // again.
            ServantObject so = this._servant_preinvoke("testDMSConnection", _ob_opsClass);
            if (so != null) {
               // The cast relies on _ob_opsClass: the servant was requested as an
               // IDMSIntegrationOperations.
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               boolean result;
               try {
                  // The long and String arguments are passed straight through; primitives are
                  // copied by value and Java Strings cannot be changed, so the servant cannot
                  // alter the caller's data.
                  result = servant.testDMSConnection(authenticationToken, connectionToken, alias);
               } finally {
                  // Every successful preinvoke needs its postinvoke, even when the servant throws,
                  // so the call sits in a finally block.
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Same request, retry and exception shape as testDMSConnection. The struct argument is
    * marshalled with VDMSObjectHelper right after the session token.
    */
   public boolean addDMSSystem(long authenticationToken, VDMSObject newLogonData) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            boolean result;
            try {
               // The operation name passed to _request must equal the IDL operation name, because
               // the receiving side dispatches on it.
               OutputStream out = this._request("addDMSSystem", true);
               SessionIdHelper.write(out, authenticationToken);
               VDMSObjectHelper.write(out, newLogonData);
               in = this._invoke(out);
               result = in.read_boolean();
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("addDMSSystem", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               boolean result;
               try {
                  // On the local path the struct is written to a new ORB stream and decoded again.
                  // The servant then gets the decoded value, as a remote servant would, instead of
                  // the caller's object, so changes the servant makes to its argument do not show
                  // up in the caller's VDMSObject.
                  OutputStream out = this._orb().create_output_stream();
                  VDMSObjectHelper.write(out, newLogonData);
                  InputStream in = out.create_input_stream();
                  VDMSObject copy_newLogonData = VDMSObjectHelper.read(in);
                  // The decoded copy_newLogonData is what the servant receives; newLogonData
                  // itself is only read for encoding.
                  result = servant.addDMSSystem(authenticationToken, copy_newLogonData);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Same shape as addDMSSystem. Only the operation name sent and the servant method called
    * differ.
    */
   public boolean editDMSSystem(long authenticationToken, VDMSObject newLogonData) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            boolean result;
            try {
               OutputStream out = this._request("editDMSSystem", true);
               SessionIdHelper.write(out, authenticationToken);
               VDMSObjectHelper.write(out, newLogonData);
               in = this._invoke(out);
               result = in.read_boolean();
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("editDMSSystem", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               boolean result;
               try {
                  // Same write-then-read round trip as in addDMSSystem, so the servant receives a
                  // decoded value rather than the caller's object.
                  OutputStream out = this._orb().create_output_stream();
                  VDMSObjectHelper.write(out, newLogonData);
                  InputStream in = out.create_input_stream();
                  VDMSObject copy_newLogonData = VDMSObjectHelper.read(in);
                  result = servant.editDMSSystem(authenticationToken, copy_newLogonData);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * The remote path decodes the reply with VDMSObjectList_tHelper. The local path copies the
    * servant's returned array itself, element by element, through a stream.
    */
   public VDMSObject[] getAvailableDMSSystems(long authenticationToken) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDMSObject[] result;
            try {
               OutputStream out = this._request("getAvailableDMSSystems", true);
               SessionIdHelper.write(out, authenticationToken);
               in = this._invoke(out);
               // The list helper reads the sequence length and then each element, producing a new
               // array for the caller.
               result = VDMSObjectList_tHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("getAvailableDMSSystems", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               VDMSObject[] result;
               try {
                  // Here the round trip runs on the result, not on an argument: the servant's
                  // array is encoded and decoded so the caller receives decoded objects rather
                  // than the servant's own instances.
                  VDMSObject[] systems = servant.getAvailableDMSSystems(authenticationToken);
                  OutputStream copyOut = this._orb().create_output_stream();
                  // The length goes first as an unsigned long, and the reading loop uses the count
                  // decoded from the stream. With 3 systems, the code writes 3 and three structs,
                  // then reads 3, allocates three slots and fills them. An empty array writes 0
                  // and yields a zero-length result.
                  int len = systems.length;
                  copyOut.write_ulong(len);

                  for(int i = 0; i < len; ++i) {
                     VDMSObjectHelper.write(copyOut, systems[i]);
                  }

                  InputStream copyIn = copyOut.create_input_stream();
                  // read_ulong returns the count as a Java int, which sizes the new array before
                  // its elements are decoded.
                  int count = copyIn.read_ulong();
                  result = new VDMSObject[count];

                  for(int i = 0; i < count; ++i) {
                     result[i] = VDMSObjectHelper.read(copyIn);
                  }
               } finally {
                  // Runs even if encoding or decoding the result throws, so the servant is always
                  // released.
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Same shape as addDMSSystem, with the struct argument named dmsConfiguration; the reply is one
    * boolean.
    */
   public boolean deleteDMSSystem(long authenticationToken, VDMSObject dmsConfiguration) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            boolean result;
            try {
               OutputStream out = this._request("deleteDMSSystem", true);
               SessionIdHelper.write(out, authenticationToken);
               VDMSObjectHelper.write(out, dmsConfiguration);
               in = this._invoke(out);
               result = in.read_boolean();
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("deleteDMSSystem", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               boolean result;
               try {
                  // The configuration is round-tripped through a stream so that the servant gets a
                  // decoded value, not the caller's object.
                  OutputStream out = this._orb().create_output_stream();
                  VDMSObjectHelper.write(out, dmsConfiguration);
                  InputStream in = out.create_input_stream();
                  VDMSObject copy_dmsConfiguration = VDMSObjectHelper.read(in);
                  result = servant.deleteDMSSystem(authenticationToken, copy_dmsConfiguration);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Reads the provider array with VDMSProviderList_tHelper on the remote path. On the local path
    * the servant's array is returned to the caller as it is, without re-encoding.
    */
   public VDMSProvider[] getDMSProvider(long authenticationToken) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDMSProvider[] result;
            try {
               OutputStream out = this._request("getDMSProvider", true);
               SessionIdHelper.write(out, authenticationToken);
               in = this._invoke(out);
               // The helper decodes the sequence length and then each provider entry.
               result = VDMSProviderList_tHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("getDMSProvider", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               VDMSProvider[] result;
               try {
                  result = servant.getDMSProvider(authenticationToken);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Writes the token, the configuration struct, then user name and password as wide strings, in
    * that order. The reply is one VDMSFileItem.
    */
   public VDMSFileItem connectToDMS(long authenticationToken, VDMSObject dmsConfiguration, String dmsUserName, String dmsPassword) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDMSFileItem result;
            try {
               OutputStream out = this._request("connectToDMS", true);
               SessionIdHelper.write(out, authenticationToken);
               VDMSObjectHelper.write(out, dmsConfiguration);
               out.write_wstring(dmsUserName);
               out.write_wstring(dmsPassword);
               in = this._invoke(out);
               result = VDMSFileItemHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("connectToDMS", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               VDMSFileItem result;
               try {
                  // Only the struct goes through a stream on the local path; the two Strings are
                  // handed to the servant directly.
                  OutputStream out = this._orb().create_output_stream();
                  VDMSObjectHelper.write(out, dmsConfiguration);
                  InputStream in = out.create_input_stream();
                  VDMSObject copy_dmsConfiguration = VDMSObjectHelper.read(in);
                  // Arguments reach the servant in the same order in which the remote path writes
                  // them.
                  result = servant.connectToDMS(authenticationToken, copy_dmsConfiguration, dmsUserName, dmsPassword);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Sends a folder path after the token and reads an array with VDMSFileItemList_tHelper. Locally
    * the servant's array is returned unchanged.
    */
   public VDMSFileItem[] getChildren(long authenticationToken, String folderPath) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDMSFileItem[] result;
            try {
               OutputStream out = this._request("getChildren", true);
               SessionIdHelper.write(out, authenticationToken);
               out.write_wstring(folderPath);
               in = this._invoke(out);
               // The list helper decodes the length first, then each file item.
               result = VDMSFileItemList_tHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("getChildren", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               VDMSFileItem[] result;
               try {
                  result = servant.getChildren(authenticationToken, folderPath);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * The reply is a string array decoded by DocumentTypesList_tHelper. Locally only the
    * configuration argument is copied through a stream, and the returned array is passed back as
    * it is.
    */
   public String[] getDocumentTypes(long authenticationToken, VDMSObject dmsConfiguration) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            String[] result;
            try {
               OutputStream out = this._request("getDocumentTypes", true);
               SessionIdHelper.write(out, authenticationToken);
               VDMSObjectHelper.write(out, dmsConfiguration);
               in = this._invoke(out);
               // The sequence helper reads the count and then each string.
               result = DocumentTypesList_tHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("getDocumentTypes", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               String[] result;
               try {
                  OutputStream out = this._orb().create_output_stream();
                  VDMSObjectHelper.write(out, dmsConfiguration);
                  InputStream in = out.create_input_stream();
                  VDMSObject copy_dmsConfiguration = VDMSObjectHelper.read(in);
                  result = servant.getDocumentTypes(authenticationToken, copy_dmsConfiguration);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Four wide strings follow the token in parameter order: folder path, file name, user name,
    * password. With no struct argument, the local path calls the servant directly.
    */
   public VDMSFileTransferItem readFromDMS(long authenticationToken, String folderPath, String fileName, String dmsUserName, String dmsPassword) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDMSFileTransferItem result;
            try {
               OutputStream out = this._request("readFromDMS", true);
               SessionIdHelper.write(out, authenticationToken);
               out.write_wstring(folderPath);
               out.write_wstring(fileName);
               out.write_wstring(dmsUserName);
               out.write_wstring(dmsPassword);
               in = this._invoke(out);
               // VDMSFileTransferItemHelper decodes the whole reply body into one result value.
               result = VDMSFileTransferItemHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("readFromDMS", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               VDMSFileTransferItem result;
               try {
                  result = servant.readFromDMS(authenticationToken, folderPath, fileName, dmsUserName, dmsPassword);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Declares only ServerException, so the handler checks that single id and sends every other
    * user exception to UNKNOWN. The reply is read by IFileTransferHelper.
    */
   public IFileTransfer prepareWrite(long authenticationToken) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            IFileTransfer result;
            try {
               OutputStream out = this._request("prepareWrite", true);
               SessionIdHelper.write(out, authenticationToken);
               in = this._invoke(out);
               // IFileTransferHelper performs the decoding, so the form of the returned
               // IFileTransfer is defined by that helper.
               result = IFileTransferHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               // DMSConnectionFailedException is not in this method's throws clause, so its id
               // would fall through to UNKNOWN.
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("prepareWrite", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               IFileTransfer result;
               try {
                  result = servant.prepareWrite(authenticationToken);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Writes the token, then the IFileTransfer with IFileTransferHelper, then folder path and
    * location as wide strings. The local path passes the same IFileTransfer reference to the
    * servant unchanged.
    */
   public VDMSFileItem writeToDMS(long authenticationToken, IFileTransfer fileToTransfer, String folderPath, String location) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDMSFileItem result;
            try {
               OutputStream out = this._request("writeToDMS", true);
               SessionIdHelper.write(out, authenticationToken);
               IFileTransferHelper.write(out, fileToTransfer);
               out.write_wstring(folderPath);
               out.write_wstring(location);
               in = this._invoke(out);
               // The reply is decoded into one VDMSFileItem.
               result = VDMSFileItemHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("writeToDMS", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               VDMSFileItem result;
               try {
                  result = servant.writeToDMS(authenticationToken, fileToTransfer, folderPath, location);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * A void operation, so nothing is read from the reply. _invoke is still needed: it waits for
    * completion and raises any exception the server returns.
    */
   public void createNewFolder(long authenticationToken, String parentFolderPah, String newFolderName) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("createNewFolder", true);
               SessionIdHelper.write(out, authenticationToken);
               out.write_wstring(parentFolderPah);
               out.write_wstring(newFolderName);
               in = this._invoke(out);
               // A normal reply ends the loop here; the finally block still releases the reply
               // stream.
               return;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("createNewFolder", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               try {
                  servant.createNewFolder(authenticationToken, parentFolderPah, newFolderName);
               } finally {
                  this._servant_postinvoke(so);
               }

               return;
            }
         }
      }
   }

   /**
    * Void, like createNewFolder. The folder path is the only argument after the token.
    */
   public void deleteFolder(long authenticationToken, String folderPath) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("deleteFolder", true);
               SessionIdHelper.write(out, authenticationToken);
               out.write_wstring(folderPath);
               in = this._invoke(out);
               // Returning after _invoke means the server has confirmed the operation without
               // raising an exception.
               return;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("deleteFolder", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               try {
                  servant.deleteFolder(authenticationToken, folderPath);
               } finally {
                  this._servant_postinvoke(so);
               }

               return;
            }
         }
      }
   }

   /**
    * Void. Writes the folder path and then the new name as wide strings after the token.
    */
   public void renameFolder(long authenticationToken, String folderPath, String newName) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            try {
               OutputStream out = this._request("renameFolder", true);
               SessionIdHelper.write(out, authenticationToken);
               out.write_wstring(folderPath);
               out.write_wstring(newName);
               in = this._invoke(out);
               // No result to decode, so the reply stream is only released in the finally block.
               return;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (id.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("renameFolder", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               try {
                  servant.renameFolder(authenticationToken, folderPath, newName);
               } finally {
                  this._servant_postinvoke(so);
               }

               return;
            }
         }
      }
   }

   /**
    * Three wide strings follow the token, in the order fullName, className, id. The reply is one
    * VDMSFileItem.
    */
   public VDMSFileItem readMetadata(long authenticationToken, String fullName, String className, String id) throws ServerException, DMSConnectionFailedException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            VDMSFileItem result;
            try {
               OutputStream out = this._request("readMetadata", true);
               SessionIdHelper.write(out, authenticationToken);
               out.write_wstring(fullName);
               out.write_wstring(className);
               out.write_wstring(id);
               in = this._invoke(out);
               result = VDMSFileItemHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               // The parameter id already holds that name in this method, and Java does not allow
               // a local variable to share a name with a parameter in scope. The caught
               // exception's repository id is therefore held in exceptionId.
               String exceptionId = e.getId();
               in = e.getInputStream();
               if (exceptionId.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               if (exceptionId.equals(DMSConnectionFailedExceptionHelper.id())) {
                  throw DMSConnectionFailedExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("readMetadata", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               VDMSFileItem result;
               try {
                  // The id argument reaches the servant unchanged; only the exception id uses the
                  // other name.
                  result = servant.readMetadata(authenticationToken, fullName, className, id);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Takes no session token. The component name goes out with write_string, a narrow string,
    * unlike the wstring arguments of the other operations. The result is decoded by
    * IArisComponentHelper.
    */
   public IArisComponent getArisComponent(String componentName) throws ServerException {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            IArisComponent result;
            try {
               OutputStream out = this._request("getArisComponent", true);
               // This is the only argument, so it is the whole request body.
               out.write_string(componentName);
               in = this._invoke(out);
               result = IArisComponentHelper.read(in);
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               // Only ServerException is declared here; every other id ends in UNKNOWN.
               if (id.equals(ServerExceptionHelper.id())) {
                  throw ServerExceptionHelper.read(in);
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("getArisComponent", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               IArisComponent result;
               try {
                  result = servant.getArisComponent(componentName);
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   /**
    * Takes no arguments and declares no checked exceptions, so any user exception in the reply is
    * turned into UNKNOWN.
    */
   public int getVersionNr() {
      while(true) {
         if (!this._is_local()) {
            InputStream in = null;

            int result;
            try {
               // The request carries no body beyond the operation name.
               OutputStream out = this._request("getVersionNr", true);
               in = this._invoke(out);
               // read_long decodes a 32-bit CORBA long, which maps to a Java int.
               result = in.read_long();
               return result;
            } catch (RemarshalException e) {
               // retry the request
            } catch (ApplicationException e) {
               String id = e.getId();
               in = e.getInputStream();
               // With no declared user exceptions, every id that arrives here is wrapped as
               // UNKNOWN.
               throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // Same colocated path as the other methods: a null ServantObject makes the loop try
            // again.
            ServantObject so = this._servant_preinvoke("getVersionNr", _ob_opsClass);
            if (so != null) {
               IDMSIntegrationOperations servant = (IDMSIntegrationOperations)so.servant;

               int result;
               try {
                  result = servant.getVersionNr();
               } finally {
                  this._servant_postinvoke(so);
               }

               return result;
            }
         }
      }
   }

   static {
      // Created once at class initialisation and shared through _ids(). The first entry is this
      // interface's own repository id.
      _ob_ids_ = new String[]{"IDL:dmsintegration/IDMSIntegration:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"};
      // Must name the operations interface that the local-path casts expect.
      _ob_opsClass = IDMSIntegrationOperations.class;
   }
}
