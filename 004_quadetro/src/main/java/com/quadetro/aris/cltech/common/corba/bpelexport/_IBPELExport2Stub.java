/*
 * Client-side proxy for a BPEL export service: each method either sends its arguments as a CORBA
 * request and decodes the reply, or, when the servant lives in the same process, calls it
 * directly. Every method loops until one of those two paths returns or throws. A
 * RemarshalException, or a null from _servant_preinvoke, sends control back round the loop, where
 * _is_local() is tested again. The two export methods hand back an IResultProgress reference
 * through which the caller follows the started export; ServerException is the only user exception
 * they surface in its typed form.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.UNKNOWN;

public class _IBPELExport2Stub extends org.omg.CORBA.portable.ObjectImpl implements IBPELExport2 {
  /**
   * Repository IDs returned by _ids(), this interface's own ID first and then its base
   * interface's, so type checks such as narrowing accept either.
   */
  private static final String[] _ob_ids_ = { "IDL:bpelexport/IBPELExport2:1.0", "IDL:aris/IArisComponent:1.0" };

  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Passed to _servant_preinvoke as the type a co-located servant must implement.
   */
  public static final Class _ob_opsClass = IBPELExport2Operations.class;

  public IResultProgress exportBPEL(long paramSessionHandle, VSOID[] paramVSOIDList, VExportOptions paramExportOptions) throws ServerException {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // Arguments are written in parameter order (session handle, ID list, options), and the
          // server reads them in that order, so changing the order of these writes corrupts the
          // request.
          org.omg.CORBA.portable.OutputStream out = _request("exportBPEL", true);
          DbSessionIdHelper.write(out, paramSessionHandle);
          VSOIDList_tHelper.write(out, paramVSOIDList);
          VExportOptionsHelper.write(out, paramExportOptions);
          in = _invoke(out);
          IResultProgress _result = IResultProgressHelper.read(in);
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          // Assigning in lets the finally block release the exception's reply stream; a
          // ServerException ID is decoded and rethrown as such, and any other ID becomes UNKNOWN
          // naming that ID.
          String exId = ex.getId();
          in = ex.getInputStream();
          if (exId.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(in);
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("exportBPEL", _ob_opsClass);
        // A null ServantObject means the local call cannot go ahead; continue restarts the loop,
        // which checks _is_local() again and may take the remote path.
        if (so == null)
          continue;
        IBPELExport2Operations servant = (IBPELExport2Operations)so.servant;
        try {
          org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
          // Only the ID list goes through a fresh stream and is read back, so the servant gets a
          // new array, not the caller's; the session handle is a primitive and the options object
          // is handed over as is.
          VSOIDList_tHelper.write(out, paramVSOIDList);
          VSOID[] tmpParamVSOIDList = VSOIDList_tHelper.read(out.create_input_stream());
          IResultProgress _result = servant.exportBPEL(paramSessionHandle, tmpParamVSOIDList, paramExportOptions);
          return _result;
        } finally {
          // Runs on every exit from the local call, including when the servant throws, pairing
          // with _servant_preinvoke.
          _servant_postinvoke(so);
        }
      }
    }
  }

  /**
   * Same two-path call as exportBPEL with a different options type; paramModelIDList gets the same
   * stream round-trip on the local path.
   */
  public IResultProgress exportBPELwithReferencedXMLSchemas(long paramSessionHandle, VSOID[] paramModelIDList, VExportOptionsWithReferencedXMLSchemas paramExportOptionsWithReferencedXMLSchemas) throws ServerException {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("exportBPELwithReferencedXMLSchemas", true);
          DbSessionIdHelper.write(out, paramSessionHandle);
          VSOIDList_tHelper.write(out, paramModelIDList);
          VExportOptionsWithReferencedXMLSchemasHelper.write(out, paramExportOptionsWithReferencedXMLSchemas);
          in = _invoke(out);
          IResultProgress _result = IResultProgressHelper.read(in);
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          if (exId.equals(ServerExceptionHelper.id()))
            throw ServerExceptionHelper.read(in);
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("exportBPELwithReferencedXMLSchemas", _ob_opsClass);
        if (so == null)
          continue;
        IBPELExport2Operations servant = (IBPELExport2Operations)so.servant;
        try {
          org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
          VSOIDList_tHelper.write(out, paramModelIDList);
          VSOID[] tmpParamModelIDList = VSOIDList_tHelper.read(out.create_input_stream());
          IResultProgress _result = servant.exportBPELwithReferencedXMLSchemas(paramSessionHandle, tmpParamModelIDList, paramExportOptionsWithReferencedXMLSchemas);
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public int getVersionNr() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("getVersionNr", true);
          in = _invoke(out);
          // The IDL long arrives as a 32-bit Java int; with no user exceptions declared, any
          // ApplicationException ends as UNKNOWN.
          int _result = in.read_long();
          return _result;
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          String exId = ex.getId();
          in = ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + exId);
        } finally {
          _releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getVersionNr", _ob_opsClass);
        if (so == null)
          continue;
        IBPELExport2Operations servant = (IBPELExport2Operations)so.servant;
        try {
          int _result = servant.getVersionNr();
          return _result;
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }
}
