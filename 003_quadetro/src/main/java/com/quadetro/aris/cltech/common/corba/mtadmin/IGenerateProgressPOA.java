/*
 * Receives incoming CORBA requests for the progress interface and routes each to an abstract
 * operation that a subclass implements, then marshals the result into a reply. `_invoke` finds the
 * operation name in a sorted name table by binary search, and retries without a leading underscore
 * if the name is not found. It then dispatches on the table index to a private handler. Each
 * handler calls the matching operation, obtains a reply stream from the ResponseHandler and writes
 * the return value and any out parameter. `_this` narrows the activated object reference to the
 * typed interface.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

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

public abstract class IGenerateProgressPOA extends Servant implements InvokeHandler, IGenerateProgressOperations
{
	/**
	 * Repository ids returned by `_all_interfaces`, with this servant's own interface first and
	 * then the other interfaces it answers to.
	 */
	static final String [] _ob_ids_ =
	{
		"IDL:mtadmin/IGenerateProgress:1.0",
		"IDL:progress/IProgressResultsFileTransfer:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
	};
	/**
	 * Narrows the servant's object reference to the typed interface; the overload below passes an
	 * explicit ORB to `_this_object` instead.
	 */
	public IGenerateProgress _this()
	{
		return IGenerateProgressHelper.narrow (super._this_object ( ) );
	}
	public IGenerateProgress _this(ORB orb)
	{
		return IGenerateProgressHelper.narrow (super._this_object (orb));
	}
	/**
	 * The POA and objectId are ignored, so every object served through this class reports the same
	 * id list.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
	{
		// The names must stay in ascending `String.compareTo` order, and each position must match
		// its case in the switch below, or the binary search misses or dispatches wrongly.
		// "GetFileTransfer" sorts first because uppercase letters compare before lowercase.
		final String[] _ob_names =
		{
			"GetFileTransfer",
			"abort",
			"getDuration",
			"getMessages",
			"getProgress",
			"getResultMessages",
			"getShortMessage",
			"hasFinished",
			"hasFinishedSuccessfully",
			"isActionSuccessful"
		};
		org.omg.CORBA.portable.OutputStream _output = null;
		int _ob_left = 0;
		int _ob_right = _ob_names.length;
		int _ob_index = -1;
		// Binary search over the half-open range [left, right). For "getProgress": mid 5 is
		// "getResultMessages", which is greater, so right becomes 5; mid 2 is "getDuration", which
		// is less, so left becomes 3; mid 4 matches, giving index 4.
		while (_ob_left < _ob_right)
		{
			int _ob_mid = (_ob_left + _ob_right) / 2;
			int _ob_rel = _ob_names[_ob_mid].compareTo(method);
			if (_ob_rel == 0)
			{
				_ob_index = _ob_mid;
				break;
			}
			if (_ob_rel > 0)
			{
				_ob_right = _ob_mid;
			}
			else /* _ob_rel < 0 */
			{
				_ob_left = _ob_mid + 1;
			}
		}
		// A name that was not found but starts with '_' is searched again without that character,
		// so "_abort" also dispatches to abort.
		if ((_ob_index == -1) && (method.charAt(0) == '_'))
		{
			_ob_left = 0;
			_ob_right = _ob_names.length;
			final String mnonl = method.substring(1);
			while (_ob_left < _ob_right)
			{
				int _ob_mid = (_ob_left + _ob_right) / 2;
				int _ob_rel = _ob_names[_ob_mid].compareTo(mnonl);
				if (_ob_rel == 0)
				{
					_ob_index = _ob_mid;
					break;
				}
				if (_ob_rel > 0)
				{
					_ob_right = _ob_mid;
				}
				else /* _ob_rel < 0 */
				{
					_ob_left = _ob_mid + 1;
				}
			}
		}
		// Index -1, meaning neither search matched, falls to default and raises BAD_OPERATION to
		// the caller.
		switch (_ob_index)
		{
		case 0: // GetFileTransfer
		{
			_output = _OB_op_GetFileTransfer(_input, handler);
			break;
		}
		case 1: // abort
		{
			_output = _OB_op_abort(_input, handler);
			break;
		}
		case 2: // getDuration
		{
			_output = _OB_op_getDuration(_input, handler);
			break;
		}
		case 3: // getMessages
		{
			_output = _OB_op_getMessages(_input, handler);
			break;
		}
		case 4: // getProgress
		{
			_output = _OB_op_getProgress(_input, handler);
			break;
		}
		case 5: // getResultMessages
		{
			_output = _OB_op_getResultMessages(_input, handler);
			break;
		}
		case 6: // getShortMessage
		{
			_output = _OB_op_getShortMessage(_input, handler);
			break;
		}
		case 7: // hasFinished
		{
			_output = _OB_op_hasFinished(_input, handler);
			break;
		}
		case 8: // hasFinishedSuccessfully
		{
			_output = _OB_op_hasFinishedSuccessfully(_input, handler);
			break;
		}
		case 9: // isActionSuccessful
		{
			_output = _OB_op_isActionSuccessful(_input, handler);
			break;
		}
		default:
			throw new BAD_OPERATION ( );
		}
		return _output;
	}
	/**
	 * The request stream is not read because GetFileTransfer takes no in parameters; the returned
	 * object reference is marshalled with IFileTransferHelper.
	 */
	private OutputStream _OB_op_GetFileTransfer(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		final IFileTransfer _ob_retval = GetFileTransfer();
		_output = handler.createReply();
		IFileTransferHelper.write(_output, _ob_retval);
		return _output;
	}
	private OutputStream _OB_op_abort(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		// abort returns nothing, so the reply is created with an empty body.
		abort();
		_output = handler.createReply();
		return _output;
	}
	private OutputStream _OB_op_getDuration(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		final long _ob_retval = getDuration();
		_output = handler.createReply();
		// The duration is marshalled as an IDL long long, the full 64-bit Java long.
		_output.write_longlong(_ob_retval);
		return _output;
	}
	private OutputStream _OB_op_getMessages(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		final Message[] _ob_retval = getMessages();
		_output = handler.createReply();
		MessageList_tHelper.write(_output, _ob_retval);
		return _output;
	}
	private OutputStream _OB_op_getProgress(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		// The message is an out parameter. The implementation fills this holder, and the return
		// octet is written before the wide string, matching the order in which the caller reads
		// the reply.
		final StringHolder message = new StringHolder();
		final byte _ob_retval = getProgress(message);
		_output = handler.createReply();
		_output.write_octet(_ob_retval);
		_output.write_wstring(message.value);
		return _output;
	}
	private OutputStream _OB_op_getResultMessages(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		// The result array is marshalled as a whole sequence by its list helper.
		final VResultMessage[] _ob_retval = getResultMessages();
		_output = handler.createReply();
		VResultMessageListHelper.write(_output, _ob_retval);
		return _output;
	}
	private OutputStream _OB_op_getShortMessage(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		final String _ob_retval = getShortMessage();
		_output = handler.createReply();
		_output.write_wstring(_ob_retval);
		return _output;
	}
	private OutputStream _OB_op_hasFinished(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		boolean _ob_retval;
		try
		{
			// createReply is inside the try, so if hasFinished throws eProcessingError no normal
			// reply is started; an exception reply carrying the error is sent instead.
			_ob_retval = hasFinished();
			_output = handler.createReply();
			_output.write_boolean(_ob_retval);
		}
		catch (eProcessingError _ob_ex)
		{
			_output = handler.createExceptionReply();
			eProcessingErrorHelper.write(_output, _ob_ex);
		}
		return _output;
	}
	private OutputStream _OB_op_hasFinishedSuccessfully(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		final boolean _ob_retval = hasFinishedSuccessfully();
		_output = handler.createReply();
		_output.write_boolean(_ob_retval);
		return _output;
	}
	private OutputStream _OB_op_isActionSuccessful(InputStream _is_, ResponseHandler handler)
	{
		InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		final boolean _ob_retval = isActionSuccessful();
		_output = handler.createReply();
		_output.write_boolean(_ob_retval);
		return _output;
	}
}
