/*
 * Client-side proxy for the IFileProgress2 interface. Each method either sends a named request
 * through the ORB and unmarshals the typed reply, or, when the target is in the same process,
 * calls the servant directly through IFileProgress2Operations. Every operation uses the same retry
 * loop. The remote branch repeats on RemarshalException, decodes declared user exceptions by
 * repository id, turns any other into UNKNOWN and releases the reply stream in a finally. The
 * local branch brackets the servant call with _servant_preinvoke and _servant_postinvoke. Besides
 * the two static fields, per-object state lives in the ObjectImpl delegate that the ORB attaches.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

public class _IFileProgress2Stub extends ObjectImpl implements IFileProgress2 {
	/**
	 * Repository ids this proxy answers to, most-derived first and then the inherited progress
	 * interfaces. _ids() hands them to the ORB for type checks, so the list must match the
	 * interface hierarchy or narrowing to a base type fails.
	 */
	private static final String _ob_ids_[] = { "IDL:xmiexport/IFileProgress2:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0",
			"IDL:progress/IActionResult:1.0" };

	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Expected servant type for collocated calls: a local servant must be usable as
	 * IFileProgress2Operations before the direct path is taken.
	 */
	public static final Class<?> _ob_opsClass = IFileProgress2Operations.class;

	/**
	 * Fetches the export statistics. The loop ends only by returning a value or throwing, and each
	 * pass re-tests locality because a retried call may resolve differently.
	 */
	public VXMIExportResult2 getStatisticValues() {
		while (true) {
			if (!_is_local()) {
				// Starts null and is set only once a reply or exception stream exists, so the
				// finally below releases exactly what was obtained.
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// The second argument asks for a reply. This operation has no in-parameters,
					// so the output stream is sent exactly as created.
					org.omg.CORBA.portable.OutputStream _output = _request("getStatisticValues", true);
					_input = _invoke(_output);
					// The helper reads the structure in the order the server wrote it; any extra
					// read here would misalign the rest of the stream.
					VXMIExportResult2 _result = VXMIExportResult2Helper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// The empty RemarshalException handler above makes the loop resend the
					// request. For an ApplicationException, the id names the user exception
					// carried in the reply.
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// This operation declares no user exceptions, so any id is reported as the
					// UNKNOWN system exception. _input is reassigned first so that the finally
					// still releases the exception reply.
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				// Collocated target: ask the ORB for the servant. A null result means direct
				// dispatch is not possible now, and continue re-enters the loop to re-test
				// _is_local().
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStatisticValues", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					return _self.getStatisticValues();
				} finally {
					// Runs even when the servant throws, so every successful preinvoke is paired
					// with exactly one postinvoke.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns an IFileTransfer reference. Unlike most operations here, the server may signal
	 * ServerException, which is rebuilt on the client side.
	 */
	public IFileTransfer downloadLogFile() throws ServerException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("downloadLogFile", true);
					_input = _invoke(_output);
					IFileTransfer _result = IFileTransferHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// A match on the helper's repository id is unmarshalled from the exception
					// stream and rethrown as the declared checked exception. On the local branch,
					// the servant's ServerException simply propagates.
					if (_exception_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("downloadLogFile", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					return _self.downloadLogFile();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public IFileTransfer GetFileTransfer() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("GetFileTransfer", true);
					_input = _invoke(_output);
					IFileTransfer _result = IFileTransferHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					return _self.GetFileTransfer();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean hasFinished() throws eProcessingError {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("hasFinished", true);
					_input = _invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// Matching id: rebuild eProcessingError from the reply and throw it to the
					// caller as a checked exception.
					if (_exception_id.equals(eProcessingErrorHelper.id())) {
						throw eProcessingErrorHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					return _self.hasFinished();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * info is an out-parameter. The caller must supply a non-null holder, whose value is
	 * overwritten with the text returned alongside the byte result.
	 */
	public byte getProgress(org.omg.CORBA.StringHolder info) {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getProgress", true);
					_input = _invoke(_output);
					// Reply order is fixed: the octet return value comes first, then the out
					// string, so these two reads must not be swapped.
					byte _result = _input.read_octet();
					info.value = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					// The servant receives the same holder object, so any value it sets is visible
					// to the caller without marshalling.
					return _self.getProgress(info);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void abort() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("abort", true);
					_input = _invoke(_output);
					// No result to read, but the reply is still awaited because a response was
					// requested, and returning here still runs the finally.
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					_self.abort();
				} finally {
					_servant_postinvoke(_so);
				}
				// An explicit return is needed because abort yields no value; without it the
				// while(true) loop would call the servant's abort again.
				return;
			}
		}
	}

	public String getShortMessage() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getShortMessage", true);
					_input = _invoke(_output);
					// Decoded as an IDL wstring, so the server must marshal a wide string for this
					// read to match.
					String _result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					return _self.getShortMessage();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public long getDuration() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getDuration", true);
					_input = _invoke(_output);
					// read_longlong reads a 64-bit signed value, matching the Java long return
					// type, with no unit conversion applied.
					long _result = _input.read_longlong();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					return _self.getDuration();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean isActionSuccessful() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("isActionSuccessful", true);
					_input = _invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					return _self.isActionSuccessful();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public Message[] getMessages() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getMessages", true);
					_input = _invoke(_output);
					Message[] _result = MessageList_tHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
				if (_so == null)
					continue;
				IFileProgress2Operations _self = (IFileProgress2Operations) _so.servant;
				try {
					return _self.getMessages();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
