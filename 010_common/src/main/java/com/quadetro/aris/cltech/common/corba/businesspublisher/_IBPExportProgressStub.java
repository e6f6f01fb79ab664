/*
 * Client-side proxy for the export-progress remote object. Each method either sends a request
 * under the operation's name and reads the typed reply, or, when the target lives in the same
 * process, calls the servant directly. Every method runs the same loop: a RemarshalException sends
 * the request again, and a colocated call whose servant cannot be obtained goes back to the
 * locality check. Replies are released in a finally block whether the call returned or failed.
 * Only hasFinished maps a declared user exception; any other user exception id surfaces as CORBA
 * UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;

/**
 * Interface definition: businesspublisher/IBPExportProgress.
 * 
 * @version 1.0
 */

// CHECKSTYLE:OFF
public class _IBPExportProgressStub extends org.omg.CORBA.portable.ObjectImpl
		implements IBPExportProgress {

	/**
	 * Repository ids this reference answers to, most derived first. ObjectImpl uses the list from
	 * _ids for type checks such as _is_a, so each entry lets the reference be accepted where that
	 * interface is expected.
	 */
	private static final String[] _ob_ids_ = { "IDL:businesspublisher/IBPExportProgress:1.0",
			"IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

	/**
	 * Returns the shared static array itself, so callers must not modify it.
	 */
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke as the type a colocated servant must implement; the servant is
	 * then cast to it.
	 */
	public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressOperations.class;

	public VBPExportResult GetStatisticValues(
	) {
		// Loops until a result is returned or an exception escapes; both the empty
		// RemarshalException catch and a null servant lead back here to try again.
		while (true) {
			// Locality is checked on every attempt, so a retry can take the other path.
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// The second argument asks for a reply; the operation has no arguments, so the
					// request is sent right away.
					org.omg.CORBA.portable.OutputStream _output = _request("GetStatisticValues",
							true);
					_input = this._invoke(_output);
					VBPExportResult _result;
					// The helper reads the whole structured result from the reply stream.
					_result = com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportResultHelper
							.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					// The operation declares no user exceptions, so any id is wrapped as UNKNOWN.
					// Assigning the exception's stream to _input first lets the finally block
					// release it.
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					// Runs on return and on throw; _input is still null if _invoke threw before a
					// reply arrived.
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetStatisticValues",
						_ob_opsClass);
				// A null ServantObject means the servant cannot be used in-process now, so the
				// loop starts over and checks locality again.
				if (_so == null)
					continue;
				IBPExportProgressOperations _self = (IBPExportProgressOperations) _so.servant;
				try {
					return _self.GetStatisticValues(
					);
				} finally {
					// Pairs each successful _servant_preinvoke, even when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean hasFinished(
	) throws eProcessingError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("hasFinished", true);
					_input = this._invoke(_output);
					boolean _result;
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();

					// Only the eProcessingError id is read back into its typed exception and
					// rethrown; any other id becomes UNKNOWN with that id in its message.
					if (_exId.equals(eProcessingErrorHelper.id()))
						throw eProcessingErrorHelper.read(_input);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished",
						_ob_opsClass);
				if (_so == null)
					continue;
				IBPExportProgressOperations _self = (IBPExportProgressOperations) _so.servant;
				try {
					// On the local path an eProcessingError thrown by the servant reaches the
					// caller directly, without marshaling.
					return _self.hasFinished(
					);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * shortMessage is an out parameter: the caller supplies a holder and receives the text in its
	 * value, alongside the returned byte.
	 */
	public byte getProgress(org.omg.CORBA.StringHolder shortMessage) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getProgress", true);
					_input = this._invoke(_output);
					byte _result;
					// Reply order is fixed: the octet result comes first, then the out parameter
					// as a wide string, and reading in another order would misparse the reply.
					// shortMessage must be a non-null holder, or the next assignment throws
					// NullPointerException.
					_result = _input.read_octet();
					shortMessage.value = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress",
						_ob_opsClass);
				if (_so == null)
					continue;
				IBPExportProgressOperations _self = (IBPExportProgressOperations) _so.servant;
				try {
					// Locally the same holder is handed to the servant, which fills it itself.
					return _self.getProgress(shortMessage);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void abort(
	) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("abort", true);
					_input = this._invoke(_output);
					// There is no reply body to read, but waiting for the reply still makes the
					// call block until the server has handled it.
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort",
						_ob_opsClass);
				if (_so == null)
					continue;
				IBPExportProgressOperations _self = (IBPExportProgressOperations) _so.servant;
				try {
					_self.abort(
					);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public String getShortMessage(
	) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getShortMessage", true);
					_input = this._invoke(_output);
					String _result;
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage",
						_ob_opsClass);
				if (_so == null)
					continue;
				IBPExportProgressOperations _self = (IBPExportProgressOperations) _so.servant;
				try {
					return _self.getShortMessage(
					);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public long getDuration(
	) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getDuration", true);
					_input = this._invoke(_output);
					long _result;
					// IDL long long maps to Java long, hence read_longlong rather than read_long.
					_result = _input.read_longlong();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration",
						_ob_opsClass);
				if (_so == null)
					continue;
				IBPExportProgressOperations _self = (IBPExportProgressOperations) _so.servant;
				try {
					return _self.getDuration(
					);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean isActionSuccessful(
	) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("isActionSuccessful", true);
					_input = this._invoke(_output);
					boolean _result;
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful",
						_ob_opsClass);
				if (_so == null)
					continue;
				IBPExportProgressOperations _self = (IBPExportProgressOperations) _so.servant;
				try {
					return _self.isActionSuccessful(
					);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public Message[] getMessages(
	) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getMessages", true);
					_input = this._invoke(_output);
					Message _result[];
					// The sequence helper reads the element count and then each Message in turn.
					_result = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper
							.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exRemarshal) {
				} catch (org.omg.CORBA.portable.ApplicationException _exApplication) {
					String _exId = _exApplication.getId();
					_input = _exApplication.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages",
						_ob_opsClass);
				if (_so == null)
					continue;
				IBPExportProgressOperations _self = (IBPExportProgressOperations) _so.servant;
				try {
					return _self.getMessages(
					);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

} // class _IBPExportProgressStub
		// CHECKSTYLE:ON
