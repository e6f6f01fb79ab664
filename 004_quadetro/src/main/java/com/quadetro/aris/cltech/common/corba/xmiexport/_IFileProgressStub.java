/*
 * Client-side proxy for IFileProgress. It has the same operations as the IFileProgress2 proxy
 * except downloadLogFile, and getStatisticValues returns VXMIExportResult instead of
 * VXMIExportResult2. On every loop pass, each call chooses between a marshalled ORB request and a
 * direct call on a collocated IFileProgressOperations servant. Remarshal requests restart the
 * loop, and user exceptions other than hasFinished's eProcessingError become UNKNOWN. Reply
 * streams and servant reservations are released in finally blocks.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

public class _IFileProgressStub extends ObjectImpl implements IFileProgress {
	/**
	 * Only the first id differs from the IFileProgress2 proxy. The three inherited progress ids
	 * are shared, so both proxies report the same base progress interfaces.
	 */
	private static final String _ob_ids_[] = { "IDL:xmiexport/IFileProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0",
	    "IDL:progress/IActionResult:1.0" };

	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Passed to every _servant_preinvoke call; a collocated servant must implement
	 * IFileProgressOperations for the direct path to be taken.
	 */
	public static final Class<?> _ob_opsClass = IFileProgressOperations.class;

	/**
	 * Returns statistics as VXMIExportResult, decoded by its helper from the reply. The loop exits
	 * only by return or throw.
	 */
	public VXMIExportResult getStatisticValues() {
		while (true) {
			// _is_local() is re-evaluated on each pass, so a retry after a remarshal or a null
			// servant may switch branches.
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getStatisticValues", true);
					// Sends the request and waits for the reply. A RemarshalException thrown here
					// lands in the empty handler below, and the request is rebuilt from scratch on
					// the next pass.
					_input = _invoke(_output);
					VXMIExportResult _result = VXMIExportResultHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// User-exception path: the id identifies which exception the reply carries,
					// and the stream is positioned at its body.
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// No user exceptions are declared for this operation, so the body is left
					// unread and the id is surfaced in an UNKNOWN system exception.
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					// Releases the reply or exception stream; it passes null if _invoke failed
					// before either existed.
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStatisticValues", _ob_opsClass);
				// Null means the servant cannot be used directly right now, so the loop retries
				// instead of falling through.
				if (_so == null)
					continue;
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
				try {
					return _self.getStatisticValues();
				} finally {
					// Paired with the preinvoke above even if the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Declares no user exceptions and returns the IFileTransfer reference read from the reply.
	 */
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
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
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
					// The only user exception this proxy decodes: a matching id is read back into
					// eProcessingError and thrown. The local branch simply lets the servant's
					// eProcessingError propagate.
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
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
				try {
					return _self.hasFinished();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The caller must pass a non-null holder. Its value is replaced with the returned text on both
	 * branches: remotely by this proxy, locally by whatever the servant assigns.
	 */
	public byte getProgress(org.omg.CORBA.StringHolder info) {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getProgress", true);
					_input = _invoke(_output);
					// Reads follow the reply layout, return value before out-parameter. For
					// example, a reply carrying 42 and then "Exporting" returns 42 with info.value
					// set to "Exporting".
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
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
				try {
					// The same holder instance goes to the servant, so nothing needs copying back.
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
					// Void operation: there is nothing to decode, but the reply is still awaited
					// and the finally still releases it.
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
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
				try {
					_self.abort();
				} finally {
					_servant_postinvoke(_so);
				}
				// Without this return, the enclosing while(true) would invoke abort on the servant
				// again.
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
					// Decoded as an IDL wstring; a server sending a narrow string would not match
					// this read.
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
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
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
					// 64-bit read for the Java long result.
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
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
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
					// A single boolean decides success; hasFinished uses the same encoding but can
					// also fail with eProcessingError.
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
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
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
					// The whole message sequence is decoded into an array in one helper call.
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
				IFileProgressOperations _self = (IFileProgressOperations) _so.servant;
				try {
					return _self.getMessages();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
