/*
 * Client-side CORBA proxy for the progress-reporting interface of a generate job. Every operation
 * runs in a retry loop with two paths. When the object is remote, it sends a two-way request named
 * after the operation and decodes the reply with a stream read or a generated helper. When the
 * object is colocated, it fetches the servant from the ORB, calls it directly, and always hands it
 * back afterwards. A RemarshalException, or a servant the ORB will not lend, makes the loop try
 * again. Only hasFinished maps a declared user exception; every other application exception
 * becomes UNKNOWN carrying the exception's repository id.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;


public class _IGenerateProgressStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgress {
		/**
		 * Repository ids of the interfaces whose operations this proxy carries, returned by _ids;
		 * the first is the interface itself and the rest are the interfaces its operations come
		 * from.
		 */
		private static final String[] _ob_ids_ = { "IDL:mtadmin/IGenerateProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

		@Override
		public String[] _ids() {
				return _ob_ids_;
		}

		/**
		 * Passed to _servant_preinvoke so the ORB only lends a colocated servant that implements
		 * the operations interface; the cast to that interface in each local path depends on this.
		 */
		public final static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations.class;

		/**
		 * The reply body is a sequence of result messages, decoded as a whole by
		 * VResultMessageListHelper.
		 */
		public VResultMessage[] getResultMessages() {
			// The loop exists only to retry; each successful path returns from inside it, and each
			// failure other than a remarshal leaves by throwing.
			while (true) {
				// The ORB decides per call whether the target lives in this process, so one proxy
				// can switch between the two paths on different calls.
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						// The true flag marks a two-way request, so _invoke waits for the reply.
						org.omg.CORBA.portable.OutputStream _os = _request("getResultMessages", true);
						// If _invoke throws RemarshalException, the empty catch below falls
						// through and the while loop sends the request again.
						_is = _invoke(_os);
						VResultMessage[] _result;
						_result = VResultMessageListHelper.read(_is);
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						// This operation declares no user exceptions, so whatever exception id the
						// server sent is only reported inside the UNKNOWN message.
						String _id = _ax.getId();
						// The exception's stream is stored in _is so the finally block releases
						// that reply as well.
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						// Runs on return, on exception and before a remarshal retry, so each reply
						// stream is handed back to the ORB exactly once per attempt.
						_releaseReply(_is);
					}
				} else {
					// A null ServantObject means the servant cannot be used locally right now;
					// continue re-checks _is_local and may take the remote path instead.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getResultMessages", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						VResultMessage[] _result;
						_result = _self.getResultMessages();
						return _result;
					} finally {
						// In the finally so the servant is released even when the direct call
						// throws.
						_servant_postinvoke(_so);
					}
				}
			}
		}

		/**
		 * The reply is a single boolean read straight from the stream.
		 */
		public boolean hasFinishedSuccessfully() {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("hasFinishedSuccessfully", true);
						_is = _invoke(_os);
						boolean _result;
						_result = _is.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinishedSuccessfully", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						boolean _result;
						_result = _self.hasFinishedSuccessfully();
						return _result;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

		/**
		 * The reply is an object reference, which IFileTransferHelper narrows to the file-transfer
		 * interface.
		 */
		public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer() {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("GetFileTransfer", true);
						_is = _invoke(_os);
						com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result;
						_result = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result;
						_result = _self.GetFileTransfer();
						return _result;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

		/**
		 * The only operation here that declares a user exception, so it is also the only one whose
		 * remote path inspects the exception id.
		 */
		public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("hasFinished", true);
						_is = _invoke(_os);
						boolean _result;
						_result = _is.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						// When the id matches eProcessingError, the exception is rebuilt from the
						// reply stream and rethrown typed; any other id still becomes UNKNOWN.
						if (_id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id())) {
							throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read(_is);
						} else {
							throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
						}
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						boolean _result;
						_result = _self.hasFinished();
						return _result;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

		/**
		 * Returns the progress as one octet and, through the holder, a wide-string message; on the
		 * local path the servant fills the same holder object that the caller passed in.
		 */
		public byte getProgress(org.omg.CORBA.StringHolder message) {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("getProgress", true);
						_is = _invoke(_os);
						byte _result;
						// The octet return value comes before the out parameter in the reply, so
						// this order must match the server's marshalling.
						_result = _is.read_octet();
						// The holder is filled before returning, so the caller sees the message
						// only after a successful reply.
						message.value = _is.read_wstring();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						byte _result;
						_result = _self.getProgress(message);
						return _result;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

		/**
		 * Nothing is read from the reply, but the request is still two-way, so abort returns only
		 * after the server has answered.
		 */
		public void abort() {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("abort", true);
						_is = _invoke(_os);
						return;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						_self.abort();
						return;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

		public String getShortMessage() {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("getShortMessage", true);
						_is = _invoke(_os);
						String _result;
						// The result is read as a wide string.
						_result = _is.read_wstring();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						String _result;
						_result = _self.getShortMessage();
						return _result;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

		public long getDuration() {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("getDuration", true);
						_is = _invoke(_os);
						long _result;
						// A CORBA long long, read into a 64-bit Java long.
						_result = _is.read_longlong();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						long _result;
						_result = _self.getDuration();
						return _result;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

		public boolean isActionSuccessful() {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("isActionSuccessful", true);
						_is = _invoke(_os);
						boolean _result;
						_result = _is.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						boolean _result;
						_result = _self.isActionSuccessful();
						return _result;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

		public Message[] getMessages() {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("getMessages", true);
						_is = _invoke(_os);
						Message[] _result;
						// The reply is a sequence of progress messages, decoded by
						// MessageList_tHelper.
						_result = MessageList_tHelper.read(_is);
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} catch (org.omg.CORBA.portable.ApplicationException _ax) {
						String _id = _ax.getId();
						_is = _ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
					if (_so == null) {
						continue; 
					}
					com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations _self = (com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgressOperations) _so.servant;
					try {
						Message[] _result;
						_result = _self.getMessages();
						return _result;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

} // class _IGenerateProgressStub
