/*
 * Server-side skeleton that turns incoming CORBA requests for the file progress interface into
 * calls on the abstract IFileProgressOperations methods, then writes their results into reply
 * streams. _invoke finds the operation name by binary search and switches on the index to one
 * private _OB_op_ method per operation. Each of those calls the operation, asks the
 * ResponseHandler for a normal reply and writes the result in the layout the client reads.
 * hasFinished alone declares a user exception, and that exception goes into an exception reply
 * instead. Subclasses supply the operations, either directly or through the tie class.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import java.util.Arrays;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IFileProgressPOA extends Servant implements InvokeHandler, IFileProgressOperations {

	/**
	 * Returns a typed reference for this servant by narrowing the generic one from _this_object;
	 * the overload below does the same with an explicitly given ORB.
	 */
	public IFileProgress _this() {
		return IFileProgressHelper.narrow(super._this_object());
	}

	public IFileProgress _this(ORB orb) {
		return IFileProgressHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository IDs reported by _all_interfaces, the xmlexport interface followed by three
	 * progress interfaces; the same array is returned whatever POA or object ID is passed.
	 */
	static final String[] _ob_ids_ = { 
		"IDL:xmlexport/IFileProgress:1.0", 
		"IDL:progress/IProgressResultsFileTransfer:1.0", 
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
	};

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String opName, InputStream _input, ResponseHandler _handler) {
		OutputStream _result = null;
		// Names must stay in ascending String.compareTo order, where uppercase sorts before
		// lowercase, because binarySearch depends on it and each position is also the case label
		// below; inserting a name means renumbering every later case. For example "abort" is found
		// at index 2 and reaches _OB_op_abort.
		String[] _ops = new String[] {
				"GetFileTransfer",
				"GetStatisticValues",
				"abort",
				"getDuration",
				"getMessages",
				"getProgress",
				"getShortMessage",
				"hasFinished",
				"isActionSuccessful",
            };
		// An unknown name yields a negative index, which falls to the default branch and raises
		// BAD_OPERATION.
		int _opsIndex = Arrays.binarySearch(_ops, opName);
		// an operation name may also arrive with a leading underscore
		if (_opsIndex < 0 && opName.charAt(0) == '_') {
			_opsIndex = Arrays.binarySearch(_ops, opName.substring(1));
		}
        
		switch (_opsIndex) {
			case 0:	
				_result = _OB_op_GetFileTransfer(_input, _handler);
				break;
			case 1:	
				_result = _OB_op_GetStatisticValues(_input, _handler);
				break;
			case 2:	
				_result = _OB_op_abort(_input, _handler);
				break;
			case 3:	
				_result = _OB_op_getDuration(_input, _handler);
				break;
			case 4:	
				_result = _OB_op_getMessages(_input, _handler);
				break;
			case 5:	
				_result = _OB_op_getProgress(_input, _handler);
				break;
			case 6:	
				_result = _OB_op_getShortMessage(_input, _handler);
				break;
			case 7:	
				_result = _OB_op_hasFinished(_input, _handler);
				break;
			case 8:	
				_result = _OB_op_isActionSuccessful(_input, _handler);
				break;
			default:
				throw new BAD_OPERATION();
		}
		return _result;
	}
	
	/*
	 * method GetFileTransfer
	 */
	private OutputStream _OB_op_GetFileTransfer(InputStream _input, ResponseHandler _handler) {
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result = null;
		OutputStream _result = null;
		__result = GetFileTransfer();
		// The reply stream is created only after the operation has returned, so an exception from
		// the operation never leaves a partly written normal reply.
		_result = _handler.createReply();
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_result, __result);
		return _result;
	}
	
	/*
	 * method GetStatisticValues
	 */
	private OutputStream _OB_op_GetStatisticValues(InputStream _input, ResponseHandler _handler) {
		com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult __result = null;
		OutputStream _result = null;
		__result = GetStatisticValues();
		_result = _handler.createReply();
		com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultHelper.write(_result, __result);
		return _result;
	}
	
	/*
	 * method abort
	 */
	private OutputStream _OB_op_abort(InputStream _input, ResponseHandler _handler) {
		OutputStream _result = null;
		abort();
		_result = _handler.createReply();
		return _result;
	}
	
	/*
	 * method getDuration
	 */
	private OutputStream _OB_op_getDuration(InputStream _input, ResponseHandler _handler) {
		long __result = (long) 0;
		OutputStream _result = null;
		__result = getDuration();
		_result = _handler.createReply();
		// The duration goes out as a 64-bit IDL long long, matching the Java long.
		_result.write_longlong(__result);
		return _result;
	}
	
	/*
	 * method getMessages
	 */
	private OutputStream _OB_op_getMessages(InputStream _input, ResponseHandler _handler) {
		com.quadetro.aris.cltech.common.corba.progress.Message[] __result = null;
		OutputStream _result = null;
		__result = getMessages();
		_result = _handler.createReply();
		com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write(_result, __result);
		return _result;
	}
	
	/*
	 * method getProgress
	 */
	private OutputStream _OB_op_getProgress(InputStream _input, ResponseHandler _handler) {
		byte __result = (byte) 0;
		OutputStream _result = null;
		// The holder serves as the IDL out parameter: getProgress fills its value, and the reply
		// carries the octet return value first and the wide string second, the order the client
		// unmarshals them in.
		org.omg.CORBA.StringHolder pProgressMessage = new org.omg.CORBA.StringHolder();
		__result = getProgress(pProgressMessage);
		_result = _handler.createReply();
		_result.write_octet(__result);
		_result.write_wstring(pProgressMessage.value);
		return _result;
	}
	
	/*
	 * method getShortMessage
	 */
	private OutputStream _OB_op_getShortMessage(InputStream _input, ResponseHandler _handler) {
		java.lang.String __result = null;
		OutputStream _result = null;
		__result = getShortMessage();
		_result = _handler.createReply();
		_result.write_wstring(__result);
		return _result;
	}
	
	/*
	 * method hasFinished
	 */
	private OutputStream _OB_op_hasFinished(InputStream _input, ResponseHandler _handler) {
		boolean __result = false;
		OutputStream _result = null;
		try {
			__result = hasFinished();
			_result = _handler.createReply();
			_result.write_boolean(__result);
		}
		catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
			// An eProcessingError is marshalled into an exception reply rather than a normal one,
			// so the client receives it as the declared exception.
			_result = _handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.write(_result, e);
		}
		return _result;
	}
	
	/*
	 * method isActionSuccessful
	 */
	private OutputStream _OB_op_isActionSuccessful(InputStream _input, ResponseHandler _handler) {
		boolean __result = false;
		OutputStream _result = null;
		__result = isActionSuccessful();
		_result = _handler.createReply();
		_result.write_boolean(__result);
		return _result;
	}

} //end class IFileProgressPOA
