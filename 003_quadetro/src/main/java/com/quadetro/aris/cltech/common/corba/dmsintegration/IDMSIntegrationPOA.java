/*
 * Turns incoming CORBA requests into calls on the abstract IDMSIntegrationOperations methods that
 * a subclass implements. _invoke binary-searches a sorted table of operation names, retrying
 * without a leading underscore, and its switch hands the stream and handler to one private method
 * per operation. Each handler reads the arguments from in with the type helpers, in parameter
 * order, calls the operation, then creates a normal reply and writes the result. ServerException,
 * and for most operations DMSConnectionFailedException, is caught and written to an exception
 * reply instead. Any other exception leaves the handler uncaught.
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IDMSIntegrationPOA extends Servant
   implements InvokeHandler, IDMSIntegrationOperations
{
   /**
    * Returned for every POA and object id. Besides its own id, the servant reports the web and
    * aris component ids, so it answers as those interfaces too.
    */
   static final String[] _ob_ids_ = { "IDL:dmsintegration/IDMSIntegration:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0" };

   public IDMSIntegration _this()
   {
     // Narrows this servant's object reference to the typed IDMSIntegration interface through its
     // helper.
     return IDMSIntegrationHelper.narrow(super._this_object());
   }

   public IDMSIntegration _this(ORB orb)
   {
     return IDMSIntegrationHelper.narrow(super._this_object(orb));
   }

   public String[] _all_interfaces(POA poa, byte[] objectId) {
     return _ob_ids_;
   }

   public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler) {
     // The 21 names must stay in ascending String.compareTo order for the binary search, and each
     // name's position is the case number that dispatches it. Adding an operation means inserting
     // it in order and renumbering every case after it.
     String[] operations = { "addDMSSystem", "connectToDMS", "connectToDMSWithCredentialsFallback", "createNewFolder", "deleteDMSSystem", "deleteFolder", "editDMSSystem", "executeDMSSearch", "getArisComponent", "getAvailableDMSSystems", "getChildren", "getDMSProvider", "getDocumentTypes", "getVersionNr", "isDMSSearchSupported", "prepareWrite", "readFromDMS", "readMetadata", "renameFolder", "testDMSConnection", "writeToDMS" };

     int low = 0;
     int high = operations.length;
     int index = -1;

     // binary search over the sorted operation names
     while (low < high) {
       // Example for "getChildren": low 0, high 21, so mid is 10. That slot holds "getChildren",
       // cmp is 0 and index becomes 10, the case that calls _OB_op_getChildren.
       int mid = (low + high) / 2; int cmp = operations[mid].compareTo(operation);
       if (cmp == 0) {
         index = mid;
         break;
       }if (cmp > 0)
         high = mid;
       else {
         low = mid + 1;
       }
     }
     // retry without a leading underscore
     if ((index == -1) && (operation.charAt(0) == '_')) {
       int subLow = 0;
       int subHigh = operations.length;
       String stripped = operation.substring(1);
       while (subLow < subHigh) {
         int mid = (subLow + subHigh) / 2; int cmp = operations[mid].compareTo(stripped);
         if (cmp == 0) {
           index = mid;
           break;
         }if (cmp > 0)
           subHigh = mid;
         else {
           subLow = mid + 1;
         }
       }
     }
     // Every case passes the same in and handler, which the chosen method reads from and replies
     // through. Only indexes 0 to 20 can reach here after a match.
     switch (index)
     {
     case 0:
       return _OB_op_addDMSSystem(in, handler);
     case 1:
       return _OB_op_connectToDMS(in, handler);
     case 2:
       return _OB_op_connectToDMSWithCredentialsFallback(in, handler);
     case 3:
       return _OB_op_createNewFolder(in, handler);
     case 4:
       return _OB_op_deleteDMSSystem(in, handler);
     case 5:
       return _OB_op_deleteFolder(in, handler);
     case 6:
       return _OB_op_editDMSSystem(in, handler);
     case 7:
       return _OB_op_executeDMSSearch(in, handler);
     case 8:
       return _OB_op_getArisComponent(in, handler);
     case 9:
       return _OB_op_getAvailableDMSSystems(in, handler);
     case 10:
       return _OB_op_getChildren(in, handler);
     case 11:
       return _OB_op_getDMSProvider(in, handler);
     case 12:
       return _OB_op_getDocumentTypes(in, handler);
     case 13:
       return _OB_op_getVersionNr(in, handler);
     case 14:
       return _OB_op_isDMSSearchSupported(in, handler);
     case 15:
       return _OB_op_prepareWrite(in, handler);
     case 16:
       return _OB_op_readFromDMS(in, handler);
     case 17:
       return _OB_op_readMetadata(in, handler);
     case 18:
       return _OB_op_renameFolder(in, handler);
     case 19:
       return _OB_op_testDMSConnection(in, handler);
     case 20:
       return _OB_op_writeToDMS(in, handler);
     }

     // Index is still -1, so no name matched even after stripping, and the request fails with a
     // BAD_OPERATION system exception.
     throw new BAD_OPERATION();
   }

   private OutputStream _OB_op_addDMSSystem(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Java evaluates arguments left to right, so the session id is read before the VDMSObject,
       // matching the order the request carries them.
       boolean result = addDMSSystem(SessionIdHelper.read(in), VDMSObjectHelper.read(in));
       // The reply is created only after the call returns, so a thrown exception leads to an
       // exception reply instead of a half-written normal one.
       out = handler.createReply();
       out.write_boolean(result);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       // The exception reply holds the ServerException marshalled by its helper in place of a
       // result.
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       // A connection failure gets its own exception reply, written by
       // DMSConnectionFailedExceptionHelper, so it stays distinct from ServerException.
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_connectToDMS(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // The two wide strings follow the session id and VDMSObject on the stream and become
       // connectToDMS's third and fourth arguments, in that order.
       VDMSFileItem item = connectToDMS(SessionIdHelper.read(in), VDMSObjectHelper.read(in), in.read_wstring(), in.read_wstring());
       out = handler.createReply();
       VDMSFileItemHelper.write(out, item);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_connectToDMSWithCredentialsFallback(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Unlike connectToDMS, this reads a DbSessionId between the session id and the VDMSObject,
       // so the request must carry the fields in exactly this order.
       VDMSFileItem item = connectToDMSWithCredentialsFallback(SessionIdHelper.read(in), DbSessionIdHelper.read(in), VDMSObjectHelper.read(in), in.read_wstring(), in.read_wstring());
       out = handler.createReply();
       VDMSFileItemHelper.write(out, item);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_createNewFolder(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // createNewFolder returns nothing, so the normal reply carries no body; only the two wide
       // strings after the session id are read.
       createNewFolder(SessionIdHelper.read(in), in.read_wstring(), in.read_wstring());
       out = handler.createReply();
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_deleteDMSSystem(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Same shape as addDMSSystem: session id then VDMSObject in, a single boolean out.
       boolean result = deleteDMSSystem(SessionIdHelper.read(in), VDMSObjectHelper.read(in));
       out = handler.createReply();
       out.write_boolean(result);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_deleteFolder(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Reads one wide string after the session id. The reply is empty unless one of the two
       // mapped exceptions is thrown.
       deleteFolder(SessionIdHelper.read(in), in.read_wstring());
       out = handler.createReply();
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_editDMSSystem(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Same argument order and boolean result as addDMSSystem and deleteDMSSystem.
       boolean result = editDMSSystem(SessionIdHelper.read(in), VDMSObjectHelper.read(in));
       out = handler.createReply();
       out.write_boolean(result);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_executeDMSSearch(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Reads four arguments: session id, DbSessionId, a search query and a credentials list. The
       // reply carries an IDMSSearchResultIterator reference rather than the results themselves.
       IDMSSearchResultIterator iterator = executeDMSSearch(SessionIdHelper.read(in), DbSessionIdHelper.read(in), VDMSSearchQueryHelper.read(in), VDMSCredentialsList_tHelper.read(in));
       out = handler.createReply();
       IDMSSearchResultIteratorHelper.write(out, iterator);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_getArisComponent(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Takes a plain string instead of a wide string and no session id, and only ServerException
       // is caught here.
       IArisComponent component = getArisComponent(in.read_string());
       out = handler.createReply();
       IArisComponentHelper.write(out, component);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_getAvailableDMSSystems(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       VDMSObject[] systems = getAvailableDMSSystems(SessionIdHelper.read(in));
       out = handler.createReply();
       // The returned array is marshalled as a VDMSObjectList_t sequence, so an empty array yields
       // an empty sequence.
       VDMSObjectList_tHelper.write(out, systems);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_getChildren(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // One wide string follows the session id. The children come back as a VDMSFileItemList_t
       // sequence.
       VDMSFileItem[] children = getChildren(SessionIdHelper.read(in), in.read_wstring());
       out = handler.createReply();
       VDMSFileItemList_tHelper.write(out, children);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_getDMSProvider(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Only the session id is read. The providers go out as a VDMSProviderList_t sequence.
       VDMSProvider[] providers = getDMSProvider(SessionIdHelper.read(in));
       out = handler.createReply();
       VDMSProviderList_tHelper.write(out, providers);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_getDocumentTypes(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Reads a session id and a VDMSObject. The document type names are written as a
       // DocumentTypesList_t sequence of strings.
       String[] documentTypes = getDocumentTypes(SessionIdHelper.read(in), VDMSObjectHelper.read(in));
       out = handler.createReply();
       DocumentTypesList_tHelper.write(out, documentTypes);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   /**
    * No try block here: nothing is read from in, no exception from getVersionNr is caught, and its
    * int goes straight into the reply with write_long, the 32-bit CORBA long.
    */
   private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler handler) {
     Object unused = null;
     int versionNr = getVersionNr();
     OutputStream out = handler.createReply();
     out.write_long(versionNr);
     return out;
   }

   private OutputStream _OB_op_isDMSSearchSupported(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Like prepareWrite and getArisComponent, this catches only ServerException.
       boolean supported = isDMSSearchSupported(SessionIdHelper.read(in));
       out = handler.createReply();
       out.write_boolean(supported);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_prepareWrite(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // The reply carries an IFileTransfer object reference, the same type that writeToDMS reads
       // as its second argument.
       IFileTransfer transfer = prepareWrite(SessionIdHelper.read(in));
       out = handler.createReply();
       IFileTransferHelper.write(out, transfer);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_readFromDMS(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Reads four wide strings after the session id and passes them to readFromDMS in the order
       // they arrive.
       VDMSFileTransferItem item = readFromDMS(SessionIdHelper.read(in), in.read_wstring(), in.read_wstring(), in.read_wstring(), in.read_wstring());
       out = handler.createReply();
       VDMSFileTransferItemHelper.write(out, item);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_readMetadata(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Three wide strings follow the session id. The single VDMSFileItem result is written with
       // the same helper as in connectToDMS and writeToDMS.
       VDMSFileItem item = readMetadata(SessionIdHelper.read(in), in.read_wstring(), in.read_wstring(), in.read_wstring());
       out = handler.createReply();
       VDMSFileItemHelper.write(out, item);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_renameFolder(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Reads two wide strings after the session id. There is no result, so the normal reply body
       // is empty.
       renameFolder(SessionIdHelper.read(in), in.read_wstring(), in.read_wstring());
       out = handler.createReply();
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_testDMSConnection(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // Reads session id, DbSessionId and one wide string, in that order. The boolean result is
       // the whole reply.
       boolean result = testDMSConnection(SessionIdHelper.read(in), DbSessionIdHelper.read(in), in.read_wstring());
       out = handler.createReply();
       out.write_boolean(result);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }

   private OutputStream _OB_op_writeToDMS(InputStream in, ResponseHandler handler) {
     Object unused = null;
     OutputStream out;
     try {
       // The file transfer reference is read with IFileTransferHelper between the session id and
       // the two wide strings, so the request must send it in that position.
       VDMSFileItem item = writeToDMS(SessionIdHelper.read(in), IFileTransferHelper.read(in), in.read_wstring(), in.read_wstring());
       out = handler.createReply();
       VDMSFileItemHelper.write(out, item);
     } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
       out = handler.createExceptionReply();
       ServerExceptionHelper.write(out, ex);
     } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException ex) {
       out = handler.createExceptionReply();
       DMSConnectionFailedExceptionHelper.write(out, ex);
     }
     return out;
   }
 }
