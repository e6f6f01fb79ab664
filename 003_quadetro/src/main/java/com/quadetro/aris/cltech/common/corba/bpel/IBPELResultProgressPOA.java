/*
 * Serves the IBPELResultProgress interface on the CORBA server side. The interface exposes
 * progress queries, messages, results, a file transfer and an abort call. _invoke finds the
 * operation name by binary search in a sorted table and passes the request to one private helper
 * per operation. No operation takes arguments, so each helper calls the abstract
 * IBPELResultProgressOperations method and writes its return value to the reply, plus the out
 * parameter for getProgress. hasFinished is the only operation with a user exception.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: IBPELResultProgress
 * 
 */
public abstract class IBPELResultProgressPOA extends
		Servant implements IBPELResultProgressOperations,
		InvokeHandler {
	public IBPELResultProgress _this() {
		return IBPELResultProgressHelper.narrow(_this_object());
	}

	public IBPELResultProgress _this(ORB orb) {
		return IBPELResultProgressHelper.narrow(_this_object(orb));
	}

	/**
	 * Repository IDs returned by _all_interfaces for every POA and object id. The first is this
	 * interface; the others are base interfaces it also answers to.
	 */
	static final String _ob_ids_[] = {
			"IDL:bpel/IBPELResultProgress:1.0",
			"IDL:progress/IProgressResultsFileTransfer:1.0",
			"IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String method, InputStream _input,
			ResponseHandler handler) {
		// Must stay sorted by String.compareTo, which puts upper-case letters before lower-case,
		// so "GetFileTransfer" comes first. Each switch case must equal its name's index in this
		// array.
		final String _ob_names[] = { "GetFileTransfer", "abort", "getDuration",
				"getMessages", "getProgress", "getResults", "getShortMessage",
				"hasFinished", "isActionSuccessful" };

		// For "hasFinished": left 0 and right 9 give middle 4, "getProgress", which sorts lower,
		// so left becomes 5. The next middle, 7, matches, giving index 7.
		int _ob_left = 0;
		int _ob_right = _ob_names.length;
		int _ob_index = -1;
		while (_ob_left < _ob_right) {
			int _ob_m = (_ob_left + _ob_right) / 2;
			int _ob_res = _ob_names[_ob_m].compareTo(method);
			if (_ob_res == 0) {
				_ob_index = _ob_m;
				break;
			} else if (_ob_res > 0)
				_ob_right = _ob_m;
			else
				_ob_left = _ob_m + 1;
		}
		// Retries a name with a leading underscore after stripping it, so "_getResults" resolves
		// to index 5.
		if (_ob_index == -1 && method.charAt(0) == '_') {
			_ob_left = 0;
			_ob_right = _ob_names.length;
			String m = method.substring(1);
			while (_ob_left < _ob_right) {
				int _ob_m = (_ob_left + _ob_right) / 2;
				int _ob_res = _ob_names[_ob_m].compareTo(m);
				if (_ob_res == 0) {
					_ob_index = _ob_m;
					break;
				} else if (_ob_res > 0)
					_ob_right = _ob_m;
				else
					_ob_left = _ob_m + 1;
			}
		}
		switch (_ob_index) {
		case 0: // GetFileTransfer
			return _OB_op_GetFileTransfer(_input, handler);
		case 1: // abort
			return _OB_op_abort(_input, handler);
		case 2: // getDuration
			return _OB_op_getDuration(_input, handler);
		case 3: // getMessages
			return _OB_op_getMessages(_input, handler);
		case 4: // getProgress
			return _OB_op_getProgress(_input, handler);
		case 5: // getResults
			return _OB_op_getResults(_input, handler);
		case 6: // getShortMessage
			return _OB_op_getShortMessage(_input, handler);
		case 7: // hasFinished
			return _OB_op_hasFinished(_input, handler);
		case 8: // isActionSuccessful
			return _OB_op_isActionSuccessful(_input, handler);

		// Unknown names raise BAD_OPERATION.
		default:
			throw new BAD_OPERATION();
		}
	}

	private OutputStream _OB_op_GetFileTransfer(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		IFileTransfer _result;
		_result = this.GetFileTransfer();
		OutputStream _out = handler.createReply();
		IFileTransferHelper.write(_out, _result);
		return _out;
	}

	/**
	 * abort returns nothing, so the reply is sent with an empty body.
	 */
	private OutputStream _OB_op_abort(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		this.abort();
		OutputStream _out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_getDuration(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		long _result;
		_result = this.getDuration();
		OutputStream _out = handler.createReply();
		// A Java long maps to IDL long long, so write_longlong keeps all 64 bits of the duration.
		_out.write_longlong(_result);
		return _out;
	}

	private OutputStream _OB_op_getMessages(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		Message[] _result;
		_result = this.getMessages();
		OutputStream _out = handler.createReply();
		MessageList_tHelper.write(_out, _result);
		return _out;
	}

	private OutputStream _OB_op_getProgress(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		// The holder starts empty, and getProgress fills it as an out parameter.
		StringHolder shortMessage;
		shortMessage = new StringHolder();
		byte _result;
		_result = this.getProgress(shortMessage);
		OutputStream _out = handler.createReply();
		// The return value goes on the stream before the out parameter, the order in which the
		// client reads them back. The message is sent as a wide string.
		_out.write_octet(_result);
		_out.write_wstring(shortMessage.value);
		return _out;
	}

	private OutputStream _OB_op_getResults(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		BPELResult[] _result;
		_result = this.getResults();
		OutputStream _out = handler.createReply();
		BPELResultList_tHelper.write(_out, _result);
		return _out;
	}

	private OutputStream _OB_op_getShortMessage(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		String _result;
		_result = this.getShortMessage();
		OutputStream _out = handler.createReply();
		// The short message is also sent as a wide string, matching the out parameter of
		// getProgress.
		_out.write_wstring(_result);
		return _out;
	}

	private OutputStream _OB_op_hasFinished(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		try {
			boolean _result;
			_result = this.hasFinished();
			OutputStream _out = handler.createReply();
			_out.write_boolean(_result);
			return _out;
		} catch (eProcessingError ex) {
			// An eProcessingError from hasFinished is written to an exception reply instead of a
			// normal one; any other exception leaves the method.
			OutputStream out = handler.createExceptionReply();
			eProcessingErrorHelper.write(out, ex);
			return out;
		}
	}

	private OutputStream _OB_op_isActionSuccessful(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		boolean _result;
		_result = this.isActionSuccessful();
		OutputStream _out = handler.createReply();
		_out.write_boolean(_result);
		return _out;
	}
}
