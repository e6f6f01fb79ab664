/*
 * Client-side proxy for the IBOCockpit interface: each of its four operations either marshals the
 * call through the ORB or, when the target servant is in the same process, calls that servant
 * directly. On the remote path arguments are written in parameter order, the reply is decoded by
 * the matching helper, and a declared ServerException is rebuilt from the reply and rethrown. On
 * the local path the servant is fetched through _servant_preinvoke and released through
 * _servant_postinvoke in a finally block. Both paths retry by calling the same method again when
 * the ORB asks for it.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;

public class _IBOCockpitStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpit
{

	/**
	 * Repository ids this object answers to, with the interface's own id first and the base
	 * interface id after it.
	 */
	private static final String[] _ob_ids_ = new String[]
	{
		"IDL:bocockpit/IBOCockpit:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke so that a local servant is only handed out if it implements the
	 * operations interface cast to below.
	 */
	public final static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations.class;

	/**
	 * No arguments are sent; the true flag asks for a reply, and the result comes back as a wide
	 * string.
	 */
	public java.lang.String getVersion()
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				java.lang.String _result = null;
				try
				{
					_output = this._request("getVersion", true);

					_input = this._invoke(_output);

					_result = _input.read_wstring();

					return _result;

				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// The ORB signals that the request must be sent again, for example to another
					// location, so the whole call is repeated with the same arguments.
					return getVersion();
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();

					// The reply stream is kept in _input so the finally block releases the
					// exception reply as well.
					_input = _exception.getInputStream();

					if (_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}
					// Any exception id other than ServerException is not declared for this
					// operation and is reported as a system exception.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally
				{
					// Runs on every remote exit, after success, a thrown exception or a retry, so
					// the reply stream is handed back to the ORB.
					this._releaseReply(_input);
				}
			}
			else
			{
				// Returns null when the servant cannot be used locally; the recursive call below
				// then checks _is_local again and may take the remote path.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersion", _ob_opsClass);
				if (_so == null)
				{
					return getVersion();
				}
				com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations _localServant = (com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations)_so.servant;

				try
				{
					return _localServant.getVersion()
					;
				}
				finally
				{
					// Releases the servant fetched by _servant_preinvoke even when the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}
	}

	public com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitResultRow[] getData(long sessionId, com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitRequest req)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitResultRow[] _result = null;
				try
				{
					_output = this._request("getData", true);

					// The order here, session id first and then the request, must match the order
					// in which the server reads its parameters.
					DbSessionIdHelper.write(_output, sessionId);
					com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitRequestHelper.write(_output, req);
					_input = this._invoke(_output);

					// The result sequence is decoded by VBOCockpitResultHelper rather than by a
					// row helper.
					_result = com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitResultHelper.read(_input);

					return _result;

				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					return getData(sessionId, req);
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();

					_input = _exception.getInputStream();

					if (_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getData", _ob_opsClass);
				if (_so == null)
				{
					return getData(sessionId, req);
				}
				com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations _localServant = (com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations)_so.servant;

				try
				{
					return _localServant.getData(sessionId, req)
					;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
	}

	public VBOSheetInfo[] getSheets(long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				VBOSheetInfo[] _result = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _output = this._request("getSheets", true);

					DbSessionIdHelper.write(_output, sessionId);
					_input = this._invoke(_output);

					// The reply is decoded as a sheet info sequence by VBOSheetInfoListHelper.
					_result = com.quadetro.aris.cltech.common.corba.bocockpit.VBOSheetInfoListHelper.read(_input);

					return _result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					return getSheets(sessionId);
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();

					_input = _exception.getInputStream();

					if (_exception_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					{
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSheets", _ob_opsClass);
				if (_so == null)
				{
					return getSheets(sessionId);
				}
				com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations _localServant = (com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations)_so.servant;
				try
				{
					return _localServant.getSheets(sessionId)
					;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
	}

	public int getVersionNr()
	{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				int _result = 0;
				try
				{
					_output = this._request("getVersionNr", true);

					_input = this._invoke(_output);

					// The result is a CORBA long, read as a Java int.
					_result = _input.read_long();

					return _result;

				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					return getVersionNr();
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();

					_input = _exception.getInputStream();

					// This operation declares no user exception, so every ApplicationException
					// here becomes UNKNOWN carrying its id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
				if (_so == null)
				{
					return getVersionNr();
				}
				com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations _localServant = (com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpitOperations)_so.servant;

				try
				{
					return _localServant.getVersionNr()
					;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
	}
}
