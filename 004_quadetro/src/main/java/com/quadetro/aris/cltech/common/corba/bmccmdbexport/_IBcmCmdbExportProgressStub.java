/*
 * Client-side proxy for the export progress object. It forwards progress queries, the abort
 * request and action-result queries either over the ORB or straight to a servant in the same
 * process. Every method runs the same loop. For a remote object it marshals a request, invokes it
 * and decodes the reply. For a local one it gets the servant through _servant_preinvoke, calls it
 * directly and then calls _servant_postinvoke. A RemarshalException or a null servant sends the
 * loop round again. The reply stream is released on every remote pass. Any user exception a method
 * does not declare surfaces as org.omg.CORBA.UNKNOWN carrying the exception's repository id.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

/**
 * Class to implement the call back interface <code>IBcmCmdbExportProgress</code>
 */

public class _IBcmCmdbExportProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IBcmCmdbExportProgress {
	/**
	 * Repository ids this proxy reports through _ids(): the export progress id first, then the
	 * progress and action-result ids it also answers to.
	 */
	private static final String[] _ob_ids_ = { "IDL:bmccmdbexport/IBcmCmdbExportProgress:1.0", "IDL:progress/IProgress:1.0",
			"IDL:progress/IActionResult:1.0", };

	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Expected type that _servant_preinvoke checks the local servant against, before the stub
	 * casts the servant to the operations interface.
	 */
	public final static Class _ob_opsClass = IBcmCmdbExportProgressOperations.class;

	/**
	 * Returns the operation duration
	 */
	public long getDurationMs() {
		// The loop exists only for retries: every pass either returns, throws, or continues after
		// a remarshal request or a missing local servant.
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					// The second argument true marks the request as expecting a reply.
					os = _request("getDurationMs", true);
					// If _invoke throws RemarshalException, the empty handler lets the while loop
					// build and send the request again.
					_is = _invoke(os);
					// A CORBA long long reply is read into a 64-bit Java long.
					return _is.read_longlong();
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					// This operation declares no user exception, so any that arrives is reported
					// as UNKNOWN naming its repository id.
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					// Runs after success, remarshal and exceptions alike; _is is still null when
					// _invoke itself threw.
					this._releaseReply(_is);
				}
			} else {
				// A null result means the servant cannot be used locally on this pass, and
				// continue re-tests _is_local from the top.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDurationMs", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					// The local call skips marshalling entirely, and the finally block runs
					// postinvoke even if the servant throws.
					return _self.getDurationMs();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // getDurationMs

	/**
	 * Returns the operation result.
	 */
	public int getResult() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					os = _request("getResult", true);
					_is = _invoke(os);
					// A CORBA long reply maps to a 32-bit Java int.
					return _is.read_long();
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getResult", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					return _self.getResult();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // getResult

	/**
	 * Returns whether the operation has finished.
	 */
	public boolean hasFinished() throws eProcessingError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					os = _request("hasFinished", true);
					_is = _invoke(os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					// eProcessingError is the one declared user exception: when the reply's id
					// matches, its body is unmarshalled from the same stream and thrown, and any
					// other id becomes UNKNOWN.
					if (_name.equals(eProcessingErrorHelper.id()))
						throw eProcessingErrorHelper.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					// A local servant throws eProcessingError straight to the caller, with no id
					// check needed.
					return _self.hasFinished();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // hasFinished

	/**
	 * Returns the current progress and fills in the current action name.
	 */
	public byte getProgress(org.omg.CORBA.StringHolder _out_actionName) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					os = _request("getProgress", true);
					_is = _invoke(os);
					// The return value comes before the out parameter in the reply, so the octet
					// must be read before the wide string; swapping the two reads would misparse
					// the reply.
					byte _r = _is.read_octet();
					// The action name goes back through the caller's StringHolder; the local
					// branch passes that same holder to the servant.
					_out_actionName.value = _is.read_wstring();
					return _r;
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					return _self.getProgress(_out_actionName);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // getProgress

	/**
	 * Aborts the running operation.
	 */
	public void abort() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					os = _request("abort", true);
					_is = _invoke(os);
					// abort returns nothing, so the reply stream is kept only so the finally block
					// can release it.
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					_self.abort();
					// An explicit return is needed here because a void call would otherwise fall
					// through and loop again.
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // abort

	/**
	 * Return the message of the action result.
	 */
	public String getShortMessage() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					os = _request("getShortMessage", true);
					_is = _invoke(os);
					// The short message is decoded as a wide string.
					String _r = _is.read_wstring();
					return _r;
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					return _self.getShortMessage();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // getShortMessage

	/**
	 * Returns the operation duration
	 */
	public long getDuration() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					os = _request("getDuration", true);
					_is = _invoke(os);
					// Decoded as a 64-bit long long, the same as getDurationMs; the two methods
					// differ only in the operation name they send.
					return _is.read_longlong();
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					return _self.getDuration();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // getDuration

	/**
	 * Returns <code>true</code> if the action was successfully executed.
	 */
	public boolean isActionSuccessful() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					os = _request("isActionSuccessful", true);
					_is = _invoke(os);
					// The reply is a single CORBA boolean.
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					return _self.isActionSuccessful();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // isActionSuccessful

	/**
	 * Returns all messages created during the operation.
	 */
	public Message[] getMessages() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream os = null;
				try {
					os = _request("getMessages", true);
					_is = _invoke(os);
					// MessageList_tHelper decodes the whole message sequence from the reply.
					return MessageList_tHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _e) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _name = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _name);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
				if (_so == null)
					continue;
				IBcmCmdbExportProgressOperations _self = (IBcmCmdbExportProgressOperations) _so.servant;
				try {
					// In the local case the stub returns the servant's array directly instead of
					// an unmarshalled copy.
					return _self.getMessages();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} // while
	} // getMessages

} // class _IBcmCmdbExportProgressStub
