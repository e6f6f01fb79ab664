/*
 * Dispatches CORBA requests on an export progress object to ten abstract operations covering
 * polling, messages, results, abort and file transfer. _invoke looks up the operation name in a
 * sorted table, and the matching private _OB_op_ method calls the operation and writes its reply.
 * None of these operations has an input parameter, so no handler reads from the input stream. Only
 * hasFinished can produce a user exception reply. Only getProgress writes an out parameter after
 * its return value.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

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

public abstract class IBRDesignerVocabularyExportResultProgressPOA extends Servant implements InvokeHandler, IBRDesignerVocabularyExportResultProgressOperations {
	/**
	 * Repository IDs reported for this servant: the export progress interface first, followed by
	 * the three progress interfaces it builds on.
	 */
	static final String[]	_ob_ids_ = new String[] { "IDL:businessrulesdesigner/IBRDesignerVocabularyExportResultProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0",
			"IDL:progress/IActionResult:1.0" };

	public IBRDesignerVocabularyExportResultProgress _this() {
		return IBRDesignerVocabularyExportResultProgressHelper.narrow(super._this_object());
	}

	public IBRDesignerVocabularyExportResultProgress _this(ORB orb) {
		return IBRDesignerVocabularyExportResultProgressHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String method, InputStream _input, ResponseHandler _handler) {
		// Sorted by String.compareTo, which compares character codes, so the capitalised
		// "GetFileTransfer" sorts before every lowercase name and takes index 0; this order is
		// needed both by the binary search and by the case numbers below.
		String[] _ob_names = new String[] { "GetFileTransfer", "abort", "getDuration", "getMessages", "getProgress", "getResult", "getShortMessage", "hasFinished", "isActionSuccessful", "isSuccessful" };

		int _ob_left = 0;
		int _ob_right = _ob_names.length;

		int _ob_index = -1;

		// Binary search for operation
		while (_ob_left < _ob_right) {
			// Example: "getResult" matches at once at m=5. For "hasFinished", m=5 gives
			// "getResult", which is smaller, so left=6. Next, m=8 gives "isActionSuccessful",
			// which is larger, so right=8. Finally m=7 matches.
			int _ob_m = (_ob_left + _ob_right) / 2;
			int _ob_res = _ob_names[_ob_m].compareTo(method);
			if (_ob_res == 0) {
				_ob_index = _ob_m;
				break;
			} else if (_ob_res > 0) {
				_ob_right = _ob_m;
			} else {
				_ob_left = _ob_m + 1;
			}
		}

		// Retries with the leading underscore removed, so "_abort" resolves to index 1; any other
		// unknown name keeps index -1.
		if (_ob_index == -1 && method.charAt(0) == '_') {
			// Repeat only if method name starts with '_'
			// Repeat search operation with the cutted off leading '_'
			_ob_left = 0;
			_ob_right = _ob_names.length;
			// We must cut off leading '_'
			method = method.substring(1);

			// Binary search for operation
			while (_ob_left < _ob_right) {
				int _ob_m = (_ob_left + _ob_right) / 2;
				int _ob_res = _ob_names[_ob_m].compareTo(method);
				if (_ob_res == 0) {
					_ob_index = _ob_m;
					break;
				} else if (_ob_res > 0) {
					_ob_right = _ob_m;
				} else {
					_ob_left = _ob_m + 1;
				}
			}
		}
		// Method invocation
		switch (_ob_index) {
		// public abstract IFileTransfer GetFileTransfer ()
		case 0: {
			return _OB_op_GetFileTransfer(_input, _handler);
		}
			// public abstract void abort ()
		case 1: {
			return _OB_op_abort(_input, _handler);
		}
			// public abstract long getDuration ()
		case 2: {
			return _OB_op_getDuration(_input, _handler);
		}
			// public abstract Message[] getMessages ()
		case 3: {
			return _OB_op_getMessages(_input, _handler);
		}
			// public abstract byte getProgress (StringHolder infoMessage)
		case 4: {
			return _OB_op_getProgress(_input, _handler);
		}
			// public abstract VBRDesignerVocabularyExportResult getResult ()
		case 5: {
			return _OB_op_getResult(_input, _handler);
		}
			// public abstract String getShortMessage ()
		case 6: {
			return _OB_op_getShortMessage(_input, _handler);
		}
			// public abstract boolean hasFinished () throws eProcessingError
		case 7: {
			return _OB_op_hasFinished(_input, _handler);
		}
			// public abstract boolean isActionSuccessful ()
		case 8: {
			return _OB_op_isActionSuccessful(_input, _handler);
		}
			// public abstract boolean isSuccessful ()
		case 9: {
			return _OB_op_isSuccessful(_input, _handler);
		}
		default: {
			// Names absent from the table in both forms are answered with the BAD_OPERATION system
			// exception.
			throw new BAD_OPERATION();
		}
		} // switch
	}

	private OutputStream _OB_op_GetFileTransfer(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		IFileTransfer _result = GetFileTransfer();

		OutputStream _output = _handler.createReply();
		// Write return value
		IFileTransferHelper.write(_output, _result);

		return _output;
	}

	private OutputStream _OB_op_abort(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		abort();

		// abort returns void, so the reply has an empty body.
		OutputStream _output = _handler.createReply();

		return _output;
	}

	private OutputStream _OB_op_hasFinished(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		boolean _result = false;
		// eProcessingError is the only exception turned into a user exception reply; the boolean
		// is written only when hasFinished returns normally.
		try {
			_result = hasFinished();
		} catch (eProcessingError _exception) {
			OutputStream _output = _handler.createExceptionReply();
			eProcessingErrorHelper.write(_output, _exception);
			return _output;
		}

		OutputStream _output = _handler.createReply();
		// Write return value
		_output.write_boolean(_result);

		return _output;
	}

	private OutputStream _OB_op_getProgress(InputStream _input, ResponseHandler _handler) {
		Object _out = null;
		// infoMessage is an out parameter, so the holder starts empty here and the operation fills
		// it.
		StringHolder infoMessage = new StringHolder();

		// Invoke implementation
		byte _result = getProgress(infoMessage);

		// GIOP replies carry the return value before any out parameters, so the progress octet
		// must be written before infoMessage.value, which goes out as a wide string; swapping them
		// would corrupt what the client reads.
		OutputStream _output = _handler.createReply();
		// Write return value
		_output.write_octet(_result);

		// Write out parameters
		_output.write_wstring(infoMessage.value);

		return _output;
	}

	private OutputStream _OB_op_isSuccessful(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		boolean _result = isSuccessful();

		OutputStream _output = _handler.createReply();
		// Write return value
		_output.write_boolean(_result);

		return _output;
	}

	private OutputStream _OB_op_getResult(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		VBRDesignerVocabularyExportResult _result = getResult();

		// getResult declares no user exception, so no exception reply is built here; the result
		// struct is written by its helper.
		OutputStream _output = _handler.createReply();
		// Write return value
		VBRDesignerVocabularyExportResultHelper.write(_output, _result);

		return _output;
	}

	private OutputStream _OB_op_isActionSuccessful(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		boolean _result = isActionSuccessful();

		OutputStream _output = _handler.createReply();
		// Write return value
		_output.write_boolean(_result);

		return _output;
	}

	private OutputStream _OB_op_getDuration(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		long _result = getDuration();

		// A Java long maps to CORBA long long, so the duration is written as a 64-bit value
		// through write_longlong.
		OutputStream _output = _handler.createReply();
		// Write return value
		_output.write_longlong(_result);

		return _output;
	}

	private OutputStream _OB_op_getMessages(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		Message[] _result = getMessages();

		// The whole message array is written as one sequence through MessageList_tHelper.
		OutputStream _output = _handler.createReply();
		// Write return value
		MessageList_tHelper.write(_output, _result);

		return _output;
	}

	private OutputStream _OB_op_getShortMessage(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		String _result = getShortMessage();

		// The short message is sent as a wide string, the same encoding as the getProgress out
		// parameter.
		OutputStream _output = _handler.createReply();
		// Write return value
		_output.write_wstring(_result);

		return _output;
	}
} // class IBRDesignerVocabularyExportResultProgressPOA
