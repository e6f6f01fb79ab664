/*
 * Client-side CORBA proxy for IBPExportDataTransfer. Each method either sends a request through
 * the ORB or, for a colocated object, calls the servant between preinvoke and postinvoke, retrying
 * the whole attempt on RemarshalException. Arguments go on the wire in declaration order: strings
 * as wide strings, plus booleans, 64-bit ids and helper-encoded structs. Results come back through
 * the matching read calls or helpers. Each method decodes only its declared user exception,
 * matched by repository ID, and turns any other into CORBA UNKNOWN; system exceptions are not
 * caught and pass straight to the caller. The stub keeps no per-call state, so calls are
 * independent.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, whose delegate supplies the request, invoke, release and colocation hooks
 * used by every method here.
 */
public class _IBPExportDataTransferStub extends ObjectImpl implements IBPExportDataTransfer
{
	/**
	 * Repository IDs returned by _ids(), which ObjectImpl consults for type checks such as _is_a.
	 */
	private static final String _ob_ids_[] = { "IDL:transfer/IBPExportDataTransfer:1.0"
	};
	/**
	 * Expected servant type passed to _servant_preinvoke; the colocated servant is cast to this
	 * interface.
	 */
	public static final Class _ob_opsClass = IBPExportDataTransferOperations.class;

	public String[] _ids()
	{
		// The shared static array is returned directly, so callers must not change its contents.
		return _ob_ids_;
	}

	/**
	 * Encodes the whole VBPExportDataTransfer struct through its helper and returns nothing;
	 * CreateExportException is the mapped user exception.
	 */
	public void transferExportData(VBPExportDataTransfer _arg0) throws CreateExportException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("transferExportData", true);
					// The struct is written between _request and _invoke; after a remarshal it is
					// encoded again into the fresh request.
					VBPExportDataTransferHelper.write(_os, _arg0);
					_is = _invoke(_os);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					// The stream is kept in _is so the finally block releases the exception reply.
					_is = _ex.getInputStream();
					if (_id.equals(CreateExportExceptionHelper.id()))
					{
						throw CreateExportExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"transferExportData", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					_local.transferExportData(_arg0);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Sends one wide string and decodes a VBPExportDataTransfer struct from the reply;
	 * GetExportDataException is the only user exception mapped.
	 */
	public VBPExportDataTransfer getExportData(String _arg0) throws GetExportDataException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("getExportData", true);
					// write_wstring encodes the Java String as an IDL wide string, not a narrow
					// one.
					_os.write_wstring(_arg0);
					_is = _invoke(_os);
					// Decoding happens inside try, so a failed read still reaches the finally and
					// releases the reply.
					return VBPExportDataTransferHelper.read(_is);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(GetExportDataExceptionHelper.id()))
					{
						throw GetExportDataExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"getExportData", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					// The stub does no marshalling on this path, so the caller receives whatever
					// object the servant returns.
					return _local.getExportData(_arg0);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the sequence decoded by the VBPDatabaseExportInfoList_t helper; with no declared
	 * user exception, server-side user errors arrive as UNKNOWN.
	 */
	public VBPDatabaseExportInfo[] getServerExportInfos(String _arg0)
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("getServerExportInfos", true);
					_os.write_wstring(_arg0);
					_is = _invoke(_os);
					return VBPDatabaseExportInfoList_tHelper.read(_is);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"getServerExportInfos", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					return _local.getServerExportInfos(_arg0);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public VBPDatabaseExportInfo[] getDatabaseExportInfos(String _arg0,
		String _arg1)
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("getDatabaseExportInfos", true);
					// The two strings are written in parameter order; swapping these writes would
					// swap the values the server receives.
					_os.write_wstring(_arg0);
					_os.write_wstring(_arg1);
					_is = _invoke(_os);
					return VBPDatabaseExportInfoList_tHelper.read(_is);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"getDatabaseExportInfos", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					// The local path passes the arguments straight through, in the same order.
					return _local.getDatabaseExportInfos(_arg0, _arg1);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one wide string and expects no result; DeleteExportException is decoded from the
	 * reply, and any other user exception becomes UNKNOWN.
	 */
	public void deleteExportData(String _arg0) throws DeleteExportException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("deleteExportData", true);
					_os.write_wstring(_arg0);
					_is = _invoke(_os);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(DeleteExportExceptionHelper.id()))
					{
						throw DeleteExportExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"deleteExportData", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					_local.deleteExportData(_arg0);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Writes a wide string and then a boolean; ActivateExportException is the mapped user
	 * exception.
	 */
	public void activateExportData(String _arg0, boolean _arg1)
			throws ActivateExportException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("activateExportData", true);
					_os.write_wstring(_arg0);
					_os.write_boolean(_arg1);
					_is = _invoke(_os);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(ActivateExportExceptionHelper.id()))
					{
						throw ActivateExportExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"activateExportData", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					_local.activateExportData(_arg0, _arg1);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Marshals three wide strings and then a boolean, and reads a boolean back;
	 * SetProfileAccessException is the mapped user exception.
	 */
	public boolean setProfileToAnonymous(String _arg0, String _arg1,
		String _arg2, boolean _arg3) throws SetProfileAccessException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("setProfileToAnonymous", true);
					_os.write_wstring(_arg0);
					_os.write_wstring(_arg1);
					_os.write_wstring(_arg2);
					_os.write_boolean(_arg3);
					_is = _invoke(_os);
					return _is.read_boolean();
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(SetProfileAccessExceptionHelper.id()))
					{
						throw SetProfileAccessExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"setProfileToAnonymous", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					return _local.setProfileToAnonymous(_arg0, _arg1, _arg2,
							_arg3);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean setProfileWithIdToAnonymous(long _arg0, boolean _arg1)
			throws SetProfileAccessException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("setProfileWithIdToAnonymous", true);
					// write_longlong carries the full 64-bit Java long, which matches the CORBA
					// long long parameter.
					_os.write_longlong(_arg0);
					_os.write_boolean(_arg1);
					_is = _invoke(_os);
					return _is.read_boolean();
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(SetProfileAccessExceptionHelper.id()))
					{
						throw SetProfileAccessExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"setProfileWithIdToAnonymous", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					return _local.setProfileWithIdToAnonymous(_arg0, _arg1);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes one wide string and one boolean and returns the boolean from the reply, mapping
	 * SetProfileAccessException.
	 */
	public boolean setAllProfilesToAnonymous(String _arg0, boolean _arg1)
			throws SetProfileAccessException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("setAllProfilesToAnonymous", true);
					_os.write_wstring(_arg0);
					_os.write_boolean(_arg1);
					_is = _invoke(_os);
					return _is.read_boolean();
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(SetProfileAccessExceptionHelper.id()))
					{
						throw SetProfileAccessExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"setAllProfilesToAnonymous", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					return _local.setAllProfilesToAnonymous(_arg0, _arg1);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Takes three wide strings and returns a 64-bit id; failures arrive as
	 * SetProfileAccessException.
	 */
	public long getProfileId(String _arg0, String _arg1, String _arg2)
			throws SetProfileAccessException
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request("getProfileId", true);
					_os.write_wstring(_arg0);
					_os.write_wstring(_arg1);
					_os.write_wstring(_arg2);
					_is = _invoke(_os);
					// The result is a CORBA long long, read as a 64-bit Java long.
					return _is.read_longlong();
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(SetProfileAccessExceptionHelper.id()))
					{
						throw SetProfileAccessExceptionHelper.read(_is);
					}
					else
					{
						throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
					}
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"getProfileId", _ob_opsClass);
			if (_so != null)
			{
				IBPExportDataTransferOperations _local = (IBPExportDataTransferOperations) _so.servant;
				try
				{
					return _local.getProfileId(_arg0, _arg1, _arg2);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
