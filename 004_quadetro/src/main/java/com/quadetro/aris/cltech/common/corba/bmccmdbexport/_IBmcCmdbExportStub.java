/*
 * Client-side proxy for the export service. It forwards startExport and getVersionNr either
 * through the ORB or directly to an in-process servant. Each method loops until a call returns or
 * throws, retrying after a remarshal request or when no local servant is available. startExport
 * marshals its three arguments in parameter order and returns the progress object reference
 * decoded from the reply.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

/**
 * Class to implement the CORBA interface <code>IBmcCmdbExport</code>
 *
 */

public class _IBmcCmdbExportStub extends org.omg.CORBA.portable.ObjectImpl implements IBmcCmdbExport
{
  /**
   * The export interface id comes first, followed by the component interface id this proxy also
   * answers to.
   */
  private static final java.lang.String[] _ob_ids_ = {"IDL:bmccmdbexport/IBmcCmdbExport:1.0", "IDL:aris/IArisComponent:1.0"};

  public java.lang.String[] _ids()
  {
    return _ob_ids_;
  }

  public final static java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportOperations.class;

  /**
   * Starts the export with the given options and returns its progress.
   * @exception ServerException
   *            if the server reports an error
   */
  public com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress startExport(long sessionId, com.quadetro.aris.cltech.common.corba.bmccmdbexport.VBmcCmdbExportOptions options, long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream os = null;
        try
        {
          os = _request("startExport", true);
          // GIOP arguments carry no names, so the writes must follow the parameter order
          // sessionId, options, dbSessionId exactly.
          SessionIdHelper.write(os, sessionId);
          com.quadetro.aris.cltech.common.corba.bmccmdbexport.VBmcCmdbExportOptionsHelper.write(os, options);
          DbSessionIdHelper.write(os, dbSessionId);
          _is = _invoke(os);
          // The reply is decoded into a progress object reference by its helper.
          return com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgressHelper.read(_is);
        }
        catch (org.omg.CORBA.portable.RemarshalException _e)
        {
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          java.lang.String _name = _ax.getId();
          _is = _ax.getInputStream();
          // ServerException is the only declared user exception: its body is read from the reply
          // stream and thrown, and any other id becomes UNKNOWN.
          if (_name.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
        }
        finally
        {
          this._releaseReply(_is);
        }
      } else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startExport", _ob_opsClass);
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportOperations _self = (com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportOperations) _so.servant;
        try
        {
          // Options are written to a fresh ORB stream and read back, so the servant receives the
          // decoded instance in place of the caller's argument, matching the copy a remote call
          // would produce.
          org.omg.CORBA.portable.OutputStream _st;
          _st = _orb().create_output_stream();
          com.quadetro.aris.cltech.common.corba.bmccmdbexport.VBmcCmdbExportOptionsHelper.write(_st, options);
          options = VBmcCmdbExportOptionsHelper.read(_st.create_input_stream());
          // sessionId and dbSessionId are primitives and need no copy.
          return _self.startExport(sessionId, options, dbSessionId);
        } finally
        {
          _servant_postinvoke(_so);
        }
      }
    } // while
  } // startExport

  /**
   * Returns the version number of the CORBA interface.
   */
  public int getVersionNr()
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream os = null;
        try
        {
          os = _request("getVersionNr", true);
          _is = _invoke(os);
          // The version is a CORBA long, read as a 32-bit Java int.
          return _is.read_long();
        }
        catch (org.omg.CORBA.portable.RemarshalException _e)
        {
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          java.lang.String _name = _ax.getId();
          _is = _ax.getInputStream();
          // getVersionNr declares no user exception, so any received one is reported as UNKNOWN
          // with its repository id.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
        }
        finally
        {
          this._releaseReply(_is);
        }
      } else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
        // A null servant loops back to re-check _is_local, which may switch the call to the remote
        // path.
        if (_so == null)
          continue;
        com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportOperations _self = (com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportOperations) _so.servant;
        try
        {
          return _self.getVersionNr();
        } finally
        {
          _servant_postinvoke(_so);
        }
      }
    } // while
  } // getVersionNr

} // class _IBmcCmdbExportStub
