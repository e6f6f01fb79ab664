/*
 * Server-side CORBA skeleton for the IBPExport interface. The ORB passes each incoming request to
 * _invoke, which finds the operation name in a sorted table. The matching _OB_op_ method then
 * reads the arguments from the request stream, calls the abstract operation a subclass supplies,
 * and writes either the result or a declared user exception into the reply. The operations come
 * from IBPExportOperations and stay abstract here; IBPExportPOATie supplies them by forwarding to
 * a delegate. No per-request state is kept, and the argument order read from each stream must
 * match the order the caller wrote it in.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant: it implements only the request dispatch and marshalling, so it cannot be
 * instantiated until a subclass supplies every IBPExportOperations method.
 */
public abstract class IBPExportPOA extends Servant implements InvokeHandler, IBPExportOperations {
   /**
    * Repository IDs this servant reports as supported, most derived first; _all_interfaces returns
    * this same array for any POA and object id.
    */
   static final String[] _ob_ids_ = { "IDL:businesspublisher/IBPExport:1.0", "IDL:web/IArisWebComponent:1.0",
         "IDL:aris/IArisComponent:1.0" };

   /**
    * Narrows the object reference obtained from the servant base class into a typed IBPExport, so
    * callers get the interface type instead of a plain CORBA object.
    */
   public IBPExport _this() {
      return IBPExportHelper.narrow(super._this_object());
   }

   /**
    * Same as _this(), but gets the object reference through the given ORB.
    */
   public IBPExport _this(ORB orb) {
      return IBPExportHelper.narrow(super._this_object(orb));
   }

   /**
    * Ignores both arguments, because every object this servant incarnates supports the same
    * interfaces.
    */
   public String[] _all_interfaces(POA poa, byte[] objectId) {
      return _ob_ids_;
   }

   /**
    * Entry point the ORB calls for every request. It turns opName into an index and hands the
    * stream and reply handler to that operation's _OB_op_ method, which returns the filled reply
    * stream. The table below must stay in ascending String.compareTo order, and its positions must
    * match the case numbers of the switch; adding an operation in one place but not the other
    * would send requests to the wrong method.
    */
   public OutputStream _invoke(String opName, InputStream _is, ResponseHandler handler) {
      // sorted operation names, searched binarily
      String[] ops = { "activateExport", "addWebAppServer", "adminExport", "createExport", "deleteExport",
            "deleteExports", "deleteWebAppServer", "exportExists", "getArisComponent", "getAvailableInterfaceLanguages",
            "getAvailableLayouts", "getAvailableWebAppServers", "getDatabaseExportInfos", "getExportData",
            "getServerExportInfos", "getVersionNr", "hasBusinessPublisherLicense", "updateExport",
            "uploadBusinessPublisherLicense" };
      // Half-open search range [left, right) over ops; index stays -1 unless an exact match is
      // found.
      int left = 0;
      int right = ops.length;
      int index = -1;
      while (left < right) {
         int middle;
         // Example: "getVersionNr" probes middle 9, 14, 17 and 16, then matches at 15; the range
         // narrows from [0,19) to [10,19), [15,19), [15,17) and [15,16).
         if (opName.equals(ops[middle = (left + right) / 2])) {
            index = middle;
            break;
         }
         // A name that sorts before the probe lies in the left half, so the upper bound drops to
         // middle; otherwise the search continues right of middle.
         if (opName.compareTo(ops[middle]) < 0) {
            right = middle;
         } else {
            left = middle + 1;
         }
      }
      // retry without a leading underscore
      if ((index == -1) && (opName.charAt(0) == '_')) {
         int left2 = 0;
         int right2 = ops.length;
         // Strips exactly one leading underscore; the search that follows is the same as the first
         // one, applied to the shortened name.
         String newOp = opName.substring(1);
         while (left2 < right2) {
            int middle2;
            if (newOp.equals(ops[middle2 = (left2 + right2) / 2])) {
               index = middle2;
               break;
            }
            if (newOp.compareTo(ops[middle2]) < 0) {
               right2 = middle2;
            } else {
               left2 = middle2 + 1;
            }
         }

      }

      // Each case number is the position of the operation's name in ops, so this switch must be
      // updated together with that array.
      switch (index) {
      case 0:
         return _OB_op_activateExport(_is, handler);
      case 1:
         return _OB_op_addWebAppServer(_is, handler);
      case 2:
         return _OB_op_adminExport(_is, handler);
      case 3:
         return _OB_op_createExport(_is, handler);
      case 4:
         return _OB_op_deleteExport(_is, handler);
      case 5:
         return _OB_op_deleteExports(_is, handler);
      case 6:
         return _OB_op_deleteWebAppServer(_is, handler);
      case 7:
         return _OB_op_exportExists(_is, handler);
      case 8:
         return _OB_op_getArisComponent(_is, handler);
      case 9:
         return _OB_op_getAvailableInterfaceLanguages(_is, handler);
      case 10:
         return _OB_op_getAvailableLayouts(_is, handler);
      case 11:
         return _OB_op_getAvailableWebAppServers(_is, handler);
      case 12:
         return _OB_op_getDatabaseExportInfos(_is, handler);
      case 13:
         return _OB_op_getExportData(_is, handler);
      case 14:
         return _OB_op_getServerExportInfos(_is, handler);
      case 15:
         return _OB_op_getVersionNr(_is, handler);
      case 16:
         return _OB_op_hasBusinessPublisherLicense(_is, handler);
      case 17:
         return _OB_op_updateExport(_is, handler);
      case 18:
         return _OB_op_uploadBusinessPublisherLicense(_is, handler);
      // Names that match neither search reach this case and raise the standard CORBA BAD_OPERATION
      // system exception instead of producing a reply.
      default:
         throw new BAD_OPERATION();
      }

   }

   /**
    * All _OB_op_ methods follow the same pattern. They read the arguments in the declared order,
    * call the operation, then open a normal reply and write the result. A declared user exception
    * is caught and written into an exception reply instead. Any other exception leaves the method
    * and is handled by the ORB.
    */
   private OutputStream _OB_op_activateExport(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         // Session id first, then the wide strings kind and name, then the active flag; this read
         // order is the wire format and must not be changed.
         long sessionId = SessionIdHelper.read(in);
         String kind = in.read_wstring();
         String name = in.read_wstring();
         boolean active = in.read_boolean();
         // Dispatches to the subclass implementation; if it throws, no normal reply has been
         // created yet, so only the exception reply is sent.
         boolean result = activateExport(sessionId, kind, name, active);
         // The reply is created only after the call returns, so a thrown exception never leaves a
         // half-written normal reply behind.
         out = handler.createReply();
         out.write_boolean(result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      // Holds either the normal reply or the exception reply, depending on which path ran.
      return out;
   }

   private OutputStream _OB_op_addWebAppServer(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         // The server description is read as one structured value through its helper, right after
         // the session id.
         VBPWebAppServerInfo webAppServer = VBPWebAppServerInfoHelper.read(in);
         boolean result = addWebAppServer(sessionId, webAppServer);
         out = handler.createReply();
         out.write_boolean(result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      }

      return out;
   }

   /**
    * Reads two session ids, the general one and the database one, before the export data. The
    * returned progress object reference is written back to the caller.
    */
   private OutputStream _OB_op_adminExport(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         long dbSessionId = DbSessionIdHelper.read(in);
         VBPExportData exportData = VBPExportDataHelper.read(in);
         IBPExportProgress result = adminExport(sessionId, dbSessionId, exportData);
         out = handler.createReply();
         IBPExportProgressHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   /**
    * Same argument layout and exception handling as adminExport; only the operation called
    * differs.
    */
   private OutputStream _OB_op_createExport(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         long dbSessionId = DbSessionIdHelper.read(in);
         VBPExportData exportData = VBPExportDataHelper.read(in);
         IBPExportProgress result = createExport(sessionId, dbSessionId, exportData);
         out = handler.createReply();
         IBPExportProgressHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   private OutputStream _OB_op_deleteExport(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         String kind = in.read_wstring();
         String name = in.read_wstring();
         IBPExportProgress result = deleteExport(sessionId, kind, name);
         out = handler.createReply();
         IBPExportProgressHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   /**
    * Takes a whole sequence of export descriptions and returns one progress object for the batch.
    */
   private OutputStream _OB_op_deleteExports(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         // The sequence helper reads the length and then each element, so the array's size comes
         // from the stream.
         VBPExportInfo[] exportInfos = VBPExportInfoList_tHelper.read(in);
         IBPExportProgress result = deleteExports(sessionId, exportInfos);
         out = handler.createReply();
         IBPExportProgressHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   private OutputStream _OB_op_deleteWebAppServer(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         String host = in.read_wstring();
         boolean result = deleteWebAppServer(sessionId, host);
         out = handler.createReply();
         out.write_boolean(result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      }

      return out;
   }

   private OutputStream _OB_op_exportExists(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         String kind = in.read_wstring();
         String name = in.read_wstring();
         boolean result = exportExists(sessionId, kind, name);
         out = handler.createReply();
         out.write_boolean(result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   /**
    * The only operation here that reads no session id and reads a narrow string instead of a wide
    * string.
    */
   private OutputStream _OB_op_getArisComponent(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         // read_string is used rather than read_wstring; the caller must send this argument as a
         // narrow IDL string or the stream will be misread.
         String name = in.read_string();
         IArisComponent result = getArisComponent(name);
         out = handler.createReply();
         IArisComponentHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      }

      return out;
   }

   private OutputStream _OB_op_getAvailableInterfaceLanguages(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         String kind = in.read_wstring();
         // The wide string read into kind is passed as the second argument, which the tie class
         // names host.
         VBPInterfaceLanguageInfo[] result = getAvailableInterfaceLanguages(sessionId, kind);
         out = handler.createReply();
         InterfaceLanguageList_tHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   private OutputStream _OB_op_getAvailableLayouts(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         String kind = in.read_wstring();
         VBPLayoutInfo[] result = getAvailableLayouts(sessionId, kind);
         out = handler.createReply();
         LayoutInfoList_tHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   private OutputStream _OB_op_getAvailableWebAppServers(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         VBPWebAppServerInfo[] result = getAvailableWebAppServers(sessionId);
         out = handler.createReply();
         WebAppServerList_tHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      }

      return out;
   }

   /**
    * Besides the two exceptions most operations declare, this one can also report
    * NoWebAppServerAvailableException, with its own exception reply.
    */
   private OutputStream _OB_op_getDatabaseExportInfos(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         long dbSessionId = DbSessionIdHelper.read(in);
         VBPDatabaseExportInfo[] result = getDatabaseExportInfos(sessionId, dbSessionId);
         out = handler.createReply();
         VBPDatabaseExportInfoList_tHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      } catch (NoWebAppServerAvailableException e) {
         out = handler.createExceptionReply();
         NoWebAppServerAvailableExceptionHelper.write(out, e);
      }

      return out;
   }

   private OutputStream _OB_op_getExportData(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         long dbSessionId = DbSessionIdHelper.read(in);
         String kind = in.read_wstring();
         String name = in.read_wstring();
         VBPExportData result = getExportData(sessionId, dbSessionId, kind, name);
         out = handler.createReply();
         VBPExportDataHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   /**
    * Same exception set as getDatabaseExportInfos, but it takes a host string instead of a
    * database session id.
    */
   private OutputStream _OB_op_getServerExportInfos(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         String host = in.read_wstring();
         VBPDatabaseExportInfo[] result = getServerExportInfos(sessionId, host);
         out = handler.createReply();
         VBPDatabaseExportInfoList_tHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      } catch (NoWebAppServerAvailableException e) {
         out = handler.createExceptionReply();
         NoWebAppServerAvailableExceptionHelper.write(out, e);
      }

      return out;
   }

   /**
    * Reads no arguments and declares no user exceptions, so there is no try block and the input
    * stream is never read.
    */
   private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      int result = getVersionNr();
      out = handler.createReply();
      // write_long writes the 32-bit IDL long that matches a Java int, not a Java long.
      out.write_long(result);
      return out;
   }

   private OutputStream _OB_op_hasBusinessPublisherLicense(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         String host = in.read_wstring();
         boolean result = hasBusinessPublisherLicense(sessionId, host);
         out = handler.createReply();
         out.write_boolean(result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   private OutputStream _OB_op_updateExport(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         long dbSessionId = DbSessionIdHelper.read(in);
         String kind = in.read_wstring();
         String name = in.read_wstring();
         // The update mode arrives as a 32-bit IDL long after the two strings and is passed on
         // unchanged.
         int updateMode = in.read_long();
         IBPExportProgress result = updateExport(sessionId, dbSessionId, kind, name, updateMode);
         out = handler.createReply();
         IBPExportProgressHelper.write(out, result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }

   /**
    * Reads a session id and a host, the same layout as hasBusinessPublisherLicense, and returns
    * the operation's boolean result.
    */
   private OutputStream _OB_op_uploadBusinessPublisherLicense(InputStream in, ResponseHandler handler) {
      OutputStream out = null;

      try {
         long sessionId = SessionIdHelper.read(in);
         String host = in.read_wstring();
         boolean result = uploadBusinessPublisherLicense(sessionId, host);
         out = handler.createReply();
         out.write_boolean(result);
      } catch (ServerException e) {
         out = handler.createExceptionReply();
         ServerExceptionHelper.write(out, e);
      } catch (WebServerConnectionFailedException e) {
         out = handler.createExceptionReply();
         WebServerConnectionFailedExceptionHelper.write(out, e);
      }

      return out;
   }
}
