/*
 * Client-side CORBA proxy for the IBPDataTransfer interface. Each method first asks whether the
 * target object is colocated. If it is not, the method marshals its arguments into a request,
 * sends it through the ORB and unmarshals the reply. If it is, the method calls the servant's
 * operations interface directly between _servant_preinvoke and _servant_postinvoke. Apart from the
 * static repository ID list and operations class, the methods share no state. The stub itself
 * enforces no order among calls, so any sequencing rules belong to the servant.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, whose delegate supplies _request, _invoke, _releaseReply, _is_local and the
 * servant pre/post-invoke hooks that every method below relies on.
 */
public class _IBPDataTransferStub extends ObjectImpl implements IBPDataTransfer
{
	/**
	 * Repository IDs reported by _ids(); ObjectImpl uses this list for type checks such as _is_a
	 * when a reference is narrowed.
	 */
	private static final String _ob_ids_[] = { "IDL:transfer/IBPDataTransfer:1.0"
	};
	/**
	 * Passed to _servant_preinvoke as the expected servant type; a colocated servant is cast to
	 * this operations interface, so it must implement it.
	 */
	public static final Class _ob_opsClass = IBPDataTransferOperations.class;

	public String[] _ids()
	{
		// Returns the static array itself rather than a copy, so callers must not modify it.
		return _ob_ids_;
	}

	public int getVersion()
	{
		// retry until the call is served remotely or by a local servant
		while (true)
		{
			// _is_local asks the delegate whether the target lives in this ORB; when it does not,
			// the call goes over the wire.
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// true asks for a reply; the operation name must match the IDL operation
					// exactly for the server to dispatch it.
					_os = _request("getVersion", true);

					_is = _invoke(_os);

					// A CORBA long is 32 bits and maps to a Java int.
					return _is.read_long();
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward; the loop rebuilds the request from scratch.
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _id = _ex.getId();
					// Holding the exception's stream in _is lets the finally block release that
					// reply too.
					_is = _ex.getInputStream();
					throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
				}
				finally
				{
					// Runs on success and on every exception path; _is is still null here if
					// _invoke never returned.
					_releaseReply(_is);
				}
			}

			// Reached only for a local reference; a null result means no local servant can be
			// used, and the loop goes round and re-checks _is_local.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"getVersion", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					// Returning inside try still runs the finally, so each successful preinvoke is
					// matched by a postinvoke.
					return _local.getVersion();
				}
				finally
				{
					// Must run once for each non-null preinvoke result, even when the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Follows the same remote/local pattern as getVersion and returns the 32-bit int read from the
	 * reply.
	 */
	public int getMaxChunkSize()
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
					_os = _request("getMaxChunkSize", true);

					_is = _invoke(_os);

					return _is.read_long();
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
					"getMaxChunkSize", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					return _local.getMaxChunkSize();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends the Record array as one request; a CreateExportException raised by the server is
	 * decoded and rethrown as that typed exception.
	 */
	public void writeChunk(Record[] _arg0) throws CreateExportException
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
					_os = _request("writeChunk", true);
					// Arguments must be written after _request and before _invoke, in the
					// operation's declared order.
					RecordChunkHelper.write(_os, _arg0);
					_is = _invoke(_os);
					// Void operation: the reply carries nothing to read, so the method returns as
					// soon as _invoke completes.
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
					// Only the declared user exception is decoded by repository ID; any other ID
					// becomes UNKNOWN with that ID in its message.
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
					"writeChunk", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					// On the local path a CreateExportException thrown by the servant propagates
					// unchanged, with no marshalling.
					_local.writeChunk(_arg0);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				// Sits after the finally block, so postinvoke has already run before the method
				// returns.
				return;
			}
		}
	}

	/**
	 * Encodes the AttrOccInfo array through the VBPAttrOccInfoList_t helper and maps
	 * CreateExportException as writeChunk does.
	 */
	public void sendAttrOccInfos(AttrOccInfo[] _arg0) throws CreateExportException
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
					_os = _request("sendAttrOccInfos", true);
					VBPAttrOccInfoList_tHelper.write(_os, _arg0);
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
					"sendAttrOccInfos", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					_local.sendAttrOccInfos(_arg0);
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
	 * Sends no arguments and reads no result, yet it can still fail with CreateExportException
	 * from either path.
	 */
	public void writeChunkTerminated() throws CreateExportException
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
					_os = _request("writeChunkTerminated", true);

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
					"writeChunkTerminated", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					_local.writeChunkTerminated();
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
	 * Declares no user exception, so any ApplicationException from the server surfaces as UNKNOWN.
	 */
	public void rollBackExport()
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
					_os = _request("rollBackExport", true);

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
					throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"rollBackExport", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					_local.rollBackExport();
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
	 * Like rollBackExport, this is a void call with no arguments and no declared user exception.
	 */
	public void disposeDataTransfer()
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
					_os = _request("disposeDataTransfer", true);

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
					throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"disposeDataTransfer", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					_local.disposeDataTransfer();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	public boolean isExportCanceledByEventListener()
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
					_os = _request("isExportCanceledByEventListener", true);

					_is = _invoke(_os);

					// The reply holds a single CORBA boolean, which is the result.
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
					throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isExportCanceledByEventListener", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					return _local.isExportCanceledByEventListener();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same shape as isExportCanceledByEventListener: no arguments, and one boolean is read back.
	 */
	public boolean isExportCanceledByTimeout()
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
					_os = _request("isExportCanceledByTimeout", true);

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
					throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
				}
				finally
				{
					_releaseReply(_is);
				}
			}

			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isExportCanceledByTimeout", _ob_opsClass);
			if (_so != null)
			{
				IBPDataTransferOperations _local = (IBPDataTransferOperations) _so.servant;
				try
				{
					return _local.isExportCanceledByTimeout();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
