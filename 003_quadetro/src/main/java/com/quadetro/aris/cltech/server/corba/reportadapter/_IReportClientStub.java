/*
 * Client-side proxy for a single report client. For a remote target, each operation builds a CORBA
 * request, writes its arguments, invokes it and reads the typed reply. For a co-located target, it
 * calls the servant's IReportClientOperations method directly between _servant_preinvoke and
 * _servant_postinvoke. All methods share one retry loop: RemarshalException restarts the request,
 * a user exception becomes CORBA UNKNOWN, and a null servant from preinvoke sends control round
 * again. Each request's wire layout must match what the server reads: argument order and the
 * choice of narrow string, wide string, 32-bit or 64-bit integer.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams;
import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParamsHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IReportClientStub extends ObjectImpl implements IReportClient
{

	  /**
	   * A single repository id, for the report client interface; no base interface is listed, so
	   * _is_a recognises only this type.
	   */
	  private static final String [] __ids = {
	    "IDL:reportadapter/IReportClient:1.0"};

	  public String [] _ids ()
	  {
	    return __ids;
	  }

	/**
	 * Used by _servant_preinvoke to check that a local servant implements the operations interface
	 * before the casts below.
	 */
	public static final Class _ob_opsClass = IReportClientOperations.class;

	  @Override
		public String createReport (String serverAddress, String databaseName, String userName, String userPassword, String language, String[] report_function_path, String report_list_name, int report_format, String report_server_library_path_filename, int parnum, int call_thread)
	  {
	    ServantObject _so = null;
		InputStream _is = null;
		OutputStream _os = null;
	    String _retVal = null;
	    // Repeats until the remote reply has been read or the local call has run; a
	    // RemarshalException skips the break and the request is sent again.
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          // Two-way request; arguments follow in declaration order.
	          _os = _request ("createReport", true);
	          // Server address, database, user name, password and language are all narrow strings.
	          _os.write_string (serverAddress);
	          _os.write_string (databaseName);
	          _os.write_string (userName);
	          _os.write_string (userPassword);
	          _os.write_string (language);
	          // The function path array goes out as a length-prefixed string sequence through
	          // stringlistHelper.
	          stringlistHelper.write (_os, report_function_path);
	          // The list name is the only string argument sent as a wide string.
	          _os.write_wstring (report_list_name);
	          // A Java int is written as a 32-bit IDL long, so its value range is unchanged;
	          // parnum and call_thread follow the same way.
	          _os.write_long (report_format);
	          _os.write_string (report_server_library_path_filename);
	          _os.write_long (parnum);
	          _os.write_long (call_thread);
	          _is = _invoke (_os);
	          // The result comes back as a wide string, even though most inputs were narrow.
	          _retVal = _is.read_wstring ();
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          _is = _ax.getInputStream ();
	          // _is is set first so the finally block releases the exception's reply stream.
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        // A co-located object skips marshalling, so the arguments and the returned string
	        // travel as plain Java references.
	        _so = _servant_preinvoke ("createReport", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations) _so.servant;
	        try
	        {
	        	return _self.createReport (serverAddress, databaseName, userName, userPassword, language, report_function_path, report_list_name, report_format, report_server_library_path_filename, parnum, call_thread);
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    // Reached only after the remote break.
	    return _retVal;
	  } // createReport

	  /**
	   * No arguments; the reply is an AVBReportResult unmarshalled by its helper.
	   */
	  @Override
		public AVBReportResult getCurrentResult ()
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    AVBReportResult _retVal = null;
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          _os = _request ("getCurrentResult", true);
	          _is = _invoke (_os);
	          _retVal = AVBReportResultHelper.read (_is);
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          _is = _ax.getInputStream ();
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        _so = _servant_preinvoke ("getCurrentResult", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations) _so.servant;
	        try
	        {
	        	return _self.getCurrentResult ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // getCurrentResult

	  @Override
		public int getState ()
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    // Initial value only: the IDL long reply, or the local result, replaces it before any
	    // return.
	    int _retVal = 0;
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          _os = _request ("getState", true);
	          _is = _invoke (_os);
	          _retVal = _is.read_long ();
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          _is = _ax.getInputStream ();
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        _so = _servant_preinvoke ("getState", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations) _so.servant;
	        try
	        {
	        	return _self.getState ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // getState

	  @Override
		public AVBReportResult executeReport (String models_guid_path, AModelParams report_parameter)
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    AVBReportResult _retVal = null;
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          _os = _request ("executeReport", true);
	          // The GUID path goes out as a wide string, followed by the parameter structure
	          // marshalled by AModelParamsHelper.
	          _os.write_wstring (models_guid_path);
	          AModelParamsHelper.write (_os, report_parameter);
	          _is = _invoke (_os);
	          _retVal = AVBReportResultHelper.read (_is);
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          _is = _ax.getInputStream ();
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        _so = _servant_preinvoke ("executeReport", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations) _so.servant;
	        try
	        {
	        	return _self.executeReport (models_guid_path, report_parameter);
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // executeReport

	  /**
	   * Sends one wide string and reads one wide string back.
	   */
	  @Override
		public String continueScript (String user_response)
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    String _retVal = null;
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          _os = _request ("continueScript", true);
	          _os.write_wstring (user_response);
	          _is = _invoke (_os);
	          _retVal = _is.read_wstring ();
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          _is = _ax.getInputStream ();
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        _so = _servant_preinvoke ("continueScript", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations) _so.servant;
	        try
	        {
	        	return _self.continueScript (user_response);
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // continueScript

	  @Override
		public AVBReportResult callDialogFunc (String dialog_function, long dialogId, int widget_id, int nData)
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    AVBReportResult _retVal = null;
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          _os = _request ("callDialogFunc", true);
	          _os.write_wstring (dialog_function);
	          // dialogId is a Java long, so it goes out as a 64-bit IDL long long; the two ints
	          // follow as 32-bit longs.
	          _os.write_longlong (dialogId);
	          _os.write_long (widget_id);
	          _os.write_long (nData);
	          _is = _invoke (_os);
	          _retVal = AVBReportResultHelper.read (_is);
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          _is = _ax.getInputStream ();
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        _so = _servant_preinvoke ("callDialogFunc", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations) _so.servant;
	        try
	        {
	        	return _self.callDialogFunc (dialog_function, dialogId, widget_id, nData);
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // callDialogFunc

	  /**
	   * Reads the boolean reply in the same way as the other boolean operations.
	   */
	  @Override
		public boolean cancelReport ()
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    boolean _retVal = false;
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          _os = _request ("cancelReport", true);
	          _is = _invoke (_os);
	          _retVal = _is.read_boolean ();
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          _is = _ax.getInputStream ();
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        _so = _servant_preinvoke ("cancelReport", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations) _so.servant;
	        try
	        {
	        	return _self.cancelReport ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // cancelReport

	  /**
	   * Void operation: success means _invoke returned, after which break ends the method with
	   * nothing to read.
	   */
	  @Override
		public void destroy ()
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          _os = _request ("destroy", true);
	          _is = _invoke (_os);
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          _is = _ax.getInputStream ();
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        _so = _servant_preinvoke ("destroy", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientOperations) _so.servant;
	        try
	        {
	        	_self.destroy ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	        // Ends the method after the local call, because the void local branch has no return
	        // inside the try.
	        return;
	      }
	    } // end while
	  } // destroy

} // class _IReportClientStub
