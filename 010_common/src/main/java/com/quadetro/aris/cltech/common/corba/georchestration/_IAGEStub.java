/*
 * Client-side proxy for the IAGE interface, with two calls that return wide strings. Each call
 * loops until it gets a result or an exception. When the servant is not local, it marshals a
 * request, invokes it, reads a wstring reply, and maps a declared user exception back to
 * AGEException. When the servant is local, it calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke. A RemarshalException, or a null ServantObject,
 * causes another pass through the loop.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _IAGEStub extends ObjectImpl implements IAGE
{
	/**
	 * Repository ids this proxy reports through _ids(); the list holds a single entry.
	 */
	private static final String _ob_ids_[] = {
		"IDL:georchestration/IAGE:1.0"
	};

	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Operations interface passed to _servant_preinvoke; the local servant is cast to it.
	 */
	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.georchestration.IAGEOperations.class;

	public String getEndPoint()
		throws AGEException
	{
		// The loop only repeats on a RemarshalException or when preinvoke returns null; each other
		// path returns or throws.
		while(true)
		{
			if(!_is_local())
			{
				String _ob_ret = null;
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The second argument asks for a reply; the call takes no parameters, so
					// nothing is written before invoking.
					org.omg.CORBA.portable.OutputStream _os = _request("getEndPoint", true);
					_is = _invoke(_os);
					_ob_ret = _is.read_wstring();
					return _ob_ret;
				}
				catch(RemarshalException _rm)
				{
					// The ORB asks for the request to be rebuilt and sent again, so the loop
					// restarts.
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only AGEException is declared for this operation. Any other user exception
					// id is reported as CORBA UNKNOWN along with the id.
					if(_id.equals(AGEExceptionHelper.id()))
						throw AGEExceptionHelper.read(_is);
					else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					// Runs on success, retry and exception alike. _is is null on some paths, for
					// example when _invoke itself throws.
					_releaseReply(_is);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEndPoint", _ob_opsClass);
			// Without a usable local servant the loop starts over, and _is_local() is re-evaluated
			// on the next pass.
			if(_so == null)
				continue;
			com.quadetro.aris.cltech.common.corba.georchestration.IAGEOperations _self = (com.quadetro.aris.cltech.common.corba.georchestration.IAGEOperations)_so.servant;
			try
			{
				return _self.getEndPoint();
			}
			finally
			{
				// Always pairs with the successful preinvoke, even if the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same request/retry/exception pattern as getEndPoint, for the getUMCEndPoint operation.
	 */
	public String getUMCEndPoint()
		throws AGEException
	{
		while(true)
		{
			if(!_is_local())
			{
				String _ob_ret = null;
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("getUMCEndPoint", true);
					_is = _invoke(_os);
					_ob_ret = _is.read_wstring();
					return _ob_ret;
				}
				catch(RemarshalException _rm)
				{
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(AGEExceptionHelper.id()))
						throw AGEExceptionHelper.read(_is);
					else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUMCEndPoint", _ob_opsClass);
			if(_so == null)
				continue;
			com.quadetro.aris.cltech.common.corba.georchestration.IAGEOperations _self = (com.quadetro.aris.cltech.common.corba.georchestration.IAGEOperations)_so.servant;
			try
			{
				return _self.getUMCEndPoint();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
}
