/*
 * Server-side CORBA skeleton for the progress and result object of a BPEL export. Incoming
 * requests are dispatched by name to abstract operations. No operation reads arguments from the
 * request. getProgress answers with two values, an octet return and a wide-string out parameter,
 * and hasFinished is the only operation that can produce a user-exception reply. _ob_ids_ names
 * the BPEL-specific interface and three progress interfaces, so the object reports itself as each
 * of them. Implementations come from a subclass or from the tie that delegates.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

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

public abstract class IResultProgressPOA
    extends Servant
	implements InvokeHandler, IResultProgressOperations
{
	// Constructors
	public IResultProgressPOA()
	{
	}

	/**
	 * Narrows the reference from the base Servant to the IResultProgress type.
	 */
	public IResultProgress _this()
	{
		return IResultProgressHelper.narrow(super._this_object());
	}

	/**
	 * As _this(), but for the given ORB.
	 */
	public IResultProgress _this(ORB orb)
	{
		return IResultProgressHelper.narrow(super._this_object(orb));
	}

	@Override
    public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// Always the same shared static array, whatever the arguments.
		return _ob_ids_;
	}

	// Methods
	@Override
    public OutputStream _invoke(String m, InputStream _input, ResponseHandler _handler)
	{
		// The order is ascending by String.compareTo on UTF-16 code units, so "GetFileTransfer"
		// with uppercase 'G' (71) sorts before every lowercase name ('a' is 97). Each position is
		// the case label used in the switch, so an insertion must keep the order and renumber the
		// cases.
		String signature[] = {
			"GetFileTransfer",
			"abort",
			"getDuration",
			"getMessages",
			"getProgress",
			"getResults",
			"getShortMessage",
			"hasFinished",
			"isActionSuccessful"
		};

		int lo = 0;
		int hi = signature.length;
		int method = -1;
		for (; lo < hi;)
		{
			// For m = "hasFinished": lo=0, hi=9, mid=4 compares "getProgress" below m, so lo=5;
			// mid=7 matches, giving method 7.
			int mid = (lo + hi) / 2;
			int res = signature[mid].compareTo(m);
			if (res == 0)
			{
				method = mid;
				break;
			}
			if (res > 0)
				hi = mid;
			else
				lo = mid + 1;
		}

		// A miss is retried once with one leading underscore removed.
		if (method == -1 && m.charAt(0) == '_')
		{
			lo = 0;
			hi = signature.length;
			m = m.substring(1);
			for (; lo < hi;)
			{
				int mid = (lo + hi) / 2;
				int res = signature[mid].compareTo(m);
				if (res == 0)
				{
					method = mid;
					break;
				}
				if (res > 0)
					hi = mid;
				else
					lo = mid + 1;
			}

		}

		// An unknown name leaves the method at -1 and ends in BAD_OPERATION.
		switch (method)
		{
		case 0: // GetFileTransfer
			return _OB_op_GetFileTransfer(_input, _handler);

		case 1: // abort
			return _OB_op_abort(_input, _handler);

		case 2: // getDuration
			return _OB_op_getDuration(_input, _handler);

		case 3: // getMessages
			return _OB_op_getMessages(_input, _handler);

		case 4: // getProgress
			return _OB_op_getProgress(_input, _handler);

		case 5: // getResults
			return _OB_op_getResults(_input, _handler);

		case 6: // getShortMessage
			return _OB_op_getShortMessage(_input, _handler);

		case 7: // hasFinished
			return _OB_op_hasFinished(_input, _handler);

		case 8: // isActionSuccessful
			return _OB_op_isActionSuccessful(_input, _handler);

		default:
			throw new BAD_OPERATION();
		}
	}

	private OutputStream _OB_op_GetFileTransfer(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		IFileTransfer retval = this.GetFileTransfer();

		_output = _handler.createReply();
		IFileTransferHelper.write(_output, retval);

		return _output;
	}

	/**
	 * abort has no result, so the reply carries no body.
	 */
	private OutputStream _OB_op_abort(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		abort();
		_output = _handler.createReply();

		return _output;
	}

	/**
	 * The duration is a 64-bit Java long and goes on the wire as CORBA longlong.
	 */
	private OutputStream _OB_op_getDuration(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		long retval = this.getDuration();

		_output = _handler.createReply();
		_output.write_longlong(retval);

		return _output;
	}

	private OutputStream _OB_op_getMessages(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		Message retval[] = this.getMessages();

		_output = _handler.createReply();
		MessageList_tHelper.write(_output, retval);

		return _output;
	}

	/**
	 * The holder starts empty and is filled by the implementation as an out parameter. The reply
	 * writes the octet return first and the wide string second, the order the client reads them
	 * in.
	 */
	private OutputStream _OB_op_getProgress(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;
		StringHolder shortMessage = new StringHolder();

		byte retval = this.getProgress(shortMessage);

		_output = _handler.createReply();
		_output.write_octet(retval);
		_output.write_wstring(shortMessage.value);

		return _output;
	}

	/**
	 * The array is marshalled as the BPELExportReturn sequence type.
	 */
	private OutputStream _OB_op_getResults(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		BPELExportReturn retval[] = this.getResults();

		_output = _handler.createReply();
		BPELExportReturnList_tHelper.write(_output, retval);

		return _output;
	}

	private OutputStream _OB_op_getShortMessage(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		String retval = this.getShortMessage();

		_output = _handler.createReply();
		// Written as a wide string, which matches the wstring used for the getProgress out
		// parameter.
		_output.write_wstring(retval);

		return _output;
	}

	/**
	 * The reply is created only after hasFinished returns, so an eProcessingError can still switch
	 * it to an exception reply.
	 */
	private OutputStream _OB_op_hasFinished(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		try
		{
			boolean retval = this.hasFinished();
			_output = _handler.createReply();
			_output.write_boolean(retval);
		}
		catch (eProcessingError ex)
		{
			_output = _handler.createExceptionReply();
			eProcessingErrorHelper.write(_output, ex);
		}
		return _output;
	}

	private OutputStream _OB_op_isActionSuccessful(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		boolean retval = this.isActionSuccessful();

		_output = _handler.createReply();
		_output.write_boolean(retval);

		return _output;
	}

	// Data
	static final String _ob_ids_[] =
	{
		"IDL:bpelexport/IResultProgress:1.0",
		"IDL:progress/IProgressResultsFileTransfer:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
	};

}
