/*
 * Acts as the client-side proxy for the IDeleteServiceResult CORBA interface. Each operation
 * either marshals a request to a remote object or, when the object is local to this ORB, calls the
 * servant directly. Every method runs the same loop: the remote path sends the request, decodes
 * the reply and releases it, and the local path wraps the servant call in _servant_preinvoke and
 * _servant_postinvoke. A RemarshalException or a null ServantObject sends control round the loop
 * again. Only hasFinished turns a user exception into a typed one; elsewhere any user exception
 * becomes org.omg.CORBA.UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

public class _IDeleteServiceResultStub extends org.omg.CORBA.portable.ObjectImpl implements IDeleteServiceResult {

	/**
	 * Repository ids returned by _ids(): the interface's own id first, then the ids of the two
	 * progress interfaces listed with it.
	 */
	private static final String[] _ob_ids_ = { "IDL:soadesigner/IDeleteServiceResult:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Expected servant type handed to _servant_preinvoke; the cast of _so.servant in each local
	 * path depends on the servant implementing these operations.
	 */
	public final static java.lang.Class _ob_opsClass = IDeleteServiceResultOperations.class;

	// Type-specific CORBA::Object operations
	public VSOIDWithType[] getDeletedObjects() {
		// The loop repeats only when the ORB asks for a retry, through RemarshalException or a
		// null ServantObject; every other path returns or throws.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// The second argument true marks the request as expecting a reply, which
					// _invoke waits for and returns as an input stream.
					org.omg.CORBA.portable.OutputStream _output = _request("getDeletedObjects", true);
					_input = _invoke(_output);
					VSOIDWithType[] _result = VSOIDsWithTypeHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					// The exception's stream is kept in _input so that the finally block releases
					// this reply too.
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// RemarshalException tells the stub to send the request again, so the loop
					// builds a fresh request from the start.
					continue;
				} finally {
					// Runs on return, on throw and before a retry, so each reply is released
					// before the next attempt.
					_releaseReply(_input);
				}
			} else {
				// A null result means the servant cannot be called in-process this time, so the
				// loop goes round and _is_local() is asked again.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDeletedObjects", _ob_opsClass);
				if (_so == null)
					continue;
				IDeleteServiceResultOperations _self = (IDeleteServiceResultOperations) _so.servant;
				try {
					VSOIDWithType[] _result;
					_result = _self.getDeletedObjects();
					// copy the result by marshalling it through a stream so the
					// caller gets its own instances
					org.omg.CORBA.portable.OutputStream _copy_out = _orb().create_output_stream();
					// The sequence is written as a ulong count followed by each element, so the
					// read below can rebuild an array of the same length.
					int _remaining_len = _result.length;
					_copy_out.write_ulong(_remaining_len);
					for (int _idx = 0; _idx < _remaining_len; _idx++) {
						VSOIDWithTypeHelper.write(_copy_out, _result[_idx]);
					}
					org.omg.CORBA.portable.InputStream _copy_in = _copy_out.create_input_stream();
					// With a servant result of length 3, _n0 reads back 3 and three new elements
					// are decoded in the order they were written.
					int _n0 = _copy_in.read_ulong();
					_result = new VSOIDWithType[_n0];
					for (int _i0 = 0; _i0 < _n0; _i0++) {
						_result[_i0] = VSOIDWithTypeHelper.read(_copy_in);
					}
					return _result;
				} finally {
					// Pairs with the successful _servant_preinvoke above and runs even if the
					// servant call or the copy throws.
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
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					// A reply carrying the eProcessingError repository id is decoded from the
					// exception's stream and rethrown as that type; any other id becomes UNKNOWN.
					if (_id.equals(eProcessingErrorHelper.id())) {
						throw eProcessingErrorHelper.read(_input);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
				if (_so == null)
					continue;
				IDeleteServiceResultOperations _self = (IDeleteServiceResultOperations) _so.servant;
				try {
					boolean _result;
					// In-process, an eProcessingError thrown by the servant propagates directly,
					// without being marshalled.
					_result = _self.hasFinished();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public byte getProgress(org.omg.CORBA.StringHolder shortMsg) {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getProgress", true);
					_input = _invoke(_output);
					// Reply values arrive in order, the octet return value first and then the out
					// parameter, so these two reads cannot be swapped.
					byte _result = _input.read_octet();
					// The caller must pass a non-null holder, because the out value is delivered
					// by overwriting its value field.
					shortMsg.value = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
				if (_so == null)
					continue;
				IDeleteServiceResultOperations _self = (IDeleteServiceResultOperations) _so.servant;
				try {
					byte _result;
					// Locally, the servant receives the caller's own holder and fills it in.
					_result = _self.getProgress(shortMsg);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * abort returns nothing, so the remote path only waits for the reply to arrive before
	 * returning.
	 */
	public void abort() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("abort", true);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
				if (_so == null)
					continue;
				IDeleteServiceResultOperations _self = (IDeleteServiceResultOperations) _so.servant;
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
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getShortMessage", true);
					_input = _invoke(_output);
					String _result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
				if (_so == null)
					continue;
				IDeleteServiceResultOperations _self = (IDeleteServiceResultOperations) _so.servant;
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
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getDuration", true);
					_input = _invoke(_output);
					// A CORBA long long is 64 bits wide and is read straight into the Java long.
					long _result = _input.read_longlong();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
				if (_so == null)
					continue;
				IDeleteServiceResultOperations _self = (IDeleteServiceResultOperations) _so.servant;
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
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("isActionSuccessful", true);
					_input = _invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
				if (_so == null)
					continue;
				IDeleteServiceResultOperations _self = (IDeleteServiceResultOperations) _so.servant;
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
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getMessages", true);
					_input = _invoke(_output);
					Message[] _result = MessageList_tHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
				if (_so == null)
					continue;
				IDeleteServiceResultOperations _self = (IDeleteServiceResultOperations) _so.servant;
				try {
					Message[] _result;
					_result = _self.getMessages();
					// Unlike getDeletedObjects, this local path returns the servant's array
					// without copying it through a stream.
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
