/*
 * Client-side proxy for the report client factory. For a remote target, each operation marshals
 * its arguments into a CORBA request, sends it and unmarshals the reply. For a target in the same
 * process, it calls the servant's IReportClientFactoryOperations method directly. Every method
 * runs the same loop: the remote branch retries on RemarshalException and turns a user exception
 * into CORBA UNKNOWN, and the local branch retries whenever the ORB declines to hand out the
 * servant. Arguments are written in declaration order, and the server must read them in that order
 * and with the same narrow or wide string encoding.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IReportClientFactoryStub extends ObjectImpl implements IReportClientFactory
{

	  /**
	   * Repository ids checked by _is_a: the factory interface first, then the base service
	   * interface it inherits.
	   */
	  private static final String [] __ids = {
	    "IDL:reportadapter/IReportClientFactory:1.0",
	    "IDL:baseservice/IBaseService:1.0"};

	  public String [] _ids ()
	  {
	    return __ids;
	  }

	/**
	 * Class passed to _servant_preinvoke so the ORB can check a local servant; every local branch
	 * casts the servant to this interface.
	 */
	public static final Class _ob_opsClass = IReportClientFactoryOperations.class;

	  /**
	   * Sends the two credentials and returns the IReportClient reference that the server answers
	   * with.
	   */
	  @Override
		public IReportClient createIReportClient (String username, String password)
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    IReportClient _retVal = null;
	    // Loops until a remote reply has been read or a local call has run. A RemarshalException,
	    // such as after a location forward, leaves the try without break and starts the request
	    // again.
	    while (true)
	    {
	      // Locality is checked again on each pass, so a retry can move between the remote and
	      // local branches.
	      if (!this._is_local ())
	      {
	        try
	        {
	          // The true flag asks for a reply, making this a two-way call that blocks in _invoke
	          // until the server answers.
	          _os = _request ("createIReportClient", true);
	          // Narrow strings, in declaration order: username, then password.
	          _os.write_string (username);
	          _os.write_string (password);
	          _is = _invoke (_os);
	          // Reads an object reference from the reply through the helper and returns it typed
	          // as IReportClient.
	          _retVal = IReportClientHelper.read (_is);
	          break;
	        }
	        catch (RemarshalException _rx)
	        {
	        }
	        catch (ApplicationException _ax)
	        {
	          String _id = _ax.getId ();
	          // The exception's reply stream is kept in _is so the finally block releases it. Only
	          // the exception id survives, in the UNKNOWN message, because no user exception is
	          // mapped here.
	          _is = _ax.getInputStream ();
	          throw new UNKNOWN ("Unexpected User Exception: " + _id);
	        }
	        finally
	        {
	          // Runs on success, on retry and on exception alike, handing the reply stream back to
	          // the ORB.
	          _releaseReply (_is);
	        }
	      }
	      else
	      {
	        // Asks the ORB for the co-located servant; a null answer means it cannot be used now,
	        // and continue goes round the loop to check locality again.
	        _so = _servant_preinvoke ("createIReportClient", _ob_opsClass);
	        if (_so == null)
	          continue;
	        // The cast holds because preinvoke was given _ob_opsClass, the same interface.
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	// Returns from inside the loop, so _retVal is used only on the remote path;
	        	// _servant_postinvoke still runs in the finally.
	        	return _self.createIReportClient (username, password);
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    // Reached only through the break that follows a successful remote reply.
	    return _retVal;
	  } // createIReportClient

	  /**
	   * Takes no arguments; the reply carries a single boolean.
	   */
	  @Override
		public boolean isWordAvailable ()
	  {
	    ServantObject _so = null;
	    InputStream _is = null;
	    OutputStream _os = null;
	    // Initial value only; the method returns either the boolean read from the reply or the
	    // local result.
	    boolean _retVal = false;
	    while (true)
	    {
	      if (!this._is_local ())
	      {
	        try
	        {
	          _os = _request ("isWordAvailable", true);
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
	        _so = _servant_preinvoke ("isWordAvailable", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	return _self.isWordAvailable ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // isWordAvailable

	  /**
	   * Same shape as the preceding availability query. The operation name string in _request and
	   * _servant_preinvoke must match the server's operation name exactly.
	   */
	  @Override
		public boolean isExcelAvailable ()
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
	          _os = _request ("isExcelAvailable", true);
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
	        _so = _servant_preinvoke ("isExcelAvailable", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	return _self.isExcelAvailable ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // isExcelAvailable

	  @Override
		public boolean needsUpdatedScripts (String serverScriptGUID, String locale)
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
	          _os = _request ("needsUpdatedScripts", true);
	          // Both arguments go out as wide strings, unlike the narrow credentials of
	          // createIReportClient; the server must read them with the matching encoding.
	          _os.write_wstring (serverScriptGUID);
	          _os.write_wstring (locale);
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
	        _so = _servant_preinvoke ("needsUpdatedScripts", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	// The local call passes the strings as Java references, with no encoding step.
	        	return _self.needsUpdatedScripts (serverScriptGUID, locale);
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // needsUpdatedScripts

	  @Override
		public boolean updateScripts (String zipFilename, byte[] zipContent, String serverScriptGuid, boolean processingInVariant)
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
	          _os = _request ("updateScripts", true);
	          _os.write_wstring (zipFilename);
	          // The byte array is marshalled by octetlistHelper as an octet sequence between the
	          // two wide strings. The order filename, content, GUID, flag must match the server's
	          // read order.
	          octetlistHelper.write (_os, zipContent);
	          _os.write_wstring (serverScriptGuid);
	          _os.write_boolean (processingInVariant);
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
	        _so = _servant_preinvoke ("updateScripts", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	// The local servant receives the caller's array object itself, since no
	        	// marshalling takes place on this path.
	        	return _self.updateScripts (zipFilename, zipContent, serverScriptGuid, processingInVariant);
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // updateScripts

	  /**
	   * Void operation: the reply has no body, so a successful _invoke alone ends the loop, and a
	   * failure surfaces as the system exception _invoke throws.
	   */
	  @Override
		public void isAlive ()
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
	          _os = _request ("isAlive", true);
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
	        _so = _servant_preinvoke ("isAlive", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	_self.isAlive ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	        // The void local branch has no value to return inside the try, so this return ends the
	        // method after postinvoke.
	        return;
	      }
	    } // end while
	  } // isAlive

	  /**
	   * The boolean reply is read the same way as in the availability queries.
	   */
	  @Override
		public boolean restart ()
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
	          _os = _request ("restart", true);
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
	        _so = _servant_preinvoke ("restart", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	return _self.restart ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	      }
	    } // end while
	    return _retVal;
	  } // restart

	  /**
	   * Same void pattern as isAlive; the caller still waits for the server's reply, because
	   * _request is made with a reply expected.
	   */
	  @Override
		public void shutdown ()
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
	          _os = _request ("shutdown", true);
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
	        _so = _servant_preinvoke ("shutdown", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	_self.shutdown ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	        return;
	      }
	    } // end while
	  } // shutdown

	  /**
	   * Same void, two-way pattern as shutdown; only the operation name differs.
	   */
	  @Override
		public void killServer ()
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
	          _os = _request ("killServer", true);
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
	        _so = _servant_preinvoke ("killServer", _ob_opsClass);
	        if (_so == null)
	          continue;
	        com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
	        try
	        {
	        	_self.killServer ();
	        }
	        finally
	        {
	          _servant_postinvoke (_so);
	        }
	        return;
	      }
	    } // end while
	  } // killServer

	  /**
	   * The reply is a sequence of ValuePair entries read by ValuePairListHelper; local calls
	   * return the servant's array without marshalling.
	   */
	  @Override
		public ValuePair[] getState ()
	  {
			ServantObject _so = null;
			InputStream _is = null;
			OutputStream _os = null;
			ValuePair _retVal[] = null;
			while (true)
			{
				if (!this._is_local ())
				{
					try
					{
						_os = _request ("getState", true);
						_is = _invoke (_os);
						_retVal = ValuePairListHelper.read (_is);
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
					com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations _self = (com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryOperations) _so.servant;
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

} // class _IReportClientFactoryStub
