/*
 * Server-side skeleton for the file-progress CORBA interface whose references
 * startFilteredTransfer returns. _invoke maps the operation name to an index by binary search over
 * a sorted name table, and a switch sends each index to a private method that calls the abstract
 * operation and writes its result into a reply from the ResponseHandler. None of these operations
 * reads arguments from the request stream; only hasFinished can produce an exception reply, and an
 * unknown name throws BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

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

public abstract class IFileProgressPOA extends Servant
   implements InvokeHandler, IFileProgressOperations
{
	public IFileProgress _this()
	{
		return IFileProgressHelper.narrow( super._this_object());
	}

	public IFileProgress _this( ORB orb)
	{
		return IFileProgressHelper.narrow( super._this_object( orb));
	}

	public String[] _all_interfaces( POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Returned as is by _all_interfaces, whatever POA or object ID is passed.
	 */
	static final String[] _ob_ids_ =
	{
		"IDL:contentfiltering/IFileProgress:1.0",
		"IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
	};

	public OutputStream _invoke( String method, InputStream input, ResponseHandler handler)
	{
		int size = 9;
		int low = 0;
		int high = size;
		int index = -1;
		
		// Ordered by String.compareTo, so the capitalised names come first because uppercase
		// letters sort before lowercase ones; each position must equal its case number in the
		// switch.
		String[] method_array =
		{
			"GetFileTransfer",
			"GetStatisticValues",
			"abort",
			"getDuration",
			"getMessages",
			"getProgress",
			"getShortMessage",
			"hasFinished",
			"isActionSuccessful"
		};
		
		while ( low < high)
		{
			// Trace for "getProgress": middle 4 is "getMessages", lower, so low becomes 5; middle
			// 7 is "hasFinished", higher, so high becomes 7; middle 6 is "getShortMessage",
			// higher, so high becomes 6; middle 5 matches and index is 5.
			int middle = (low + high) / 2;
			int order = method_array[middle].compareTo( method);
			if ( order == 0)
			{
				index = middle;
				break;
			}
			else if ( order > 0)
			{
				high = middle;
			}
			else
			{
				low = middle + 1;
			}
		}
		if (index == -1)
		{
			// Retries without a leading underscore, so "_abort" reaches the same case as "abort".
			if ( method.charAt(0) == '_')
			{
				low = 0;
				high = size;
				String localMethod = method.substring(1);
				while ( low < high)
				{
					int middle = (low + high) / 2;
					int order = method_array[middle].compareTo( localMethod);
					if ( order == 0)
					{
						index = middle;
						break;
					}
					else if ( order > 0)
					{
						high = middle;
					}
					else
					{
						low = middle + 1;
					}
				}
			}
		}

		switch (index)
		{
			case 0:
				return _OB_op_GetFileTransfer( input, handler);
			case 1:
				return _OB_op_GetStatisticValues( input, handler);
			case 2:
				return _OB_op_abort( input, handler);
			case 3:
				return _OB_op_getDuration( input, handler);
			case 4:
				return _OB_op_getMessages( input, handler);
			case 5:
				return _OB_op_getProgress( input, handler);
			case 6:
				return _OB_op_getShortMessage( input, handler);
			case 7:
				return _OB_op_hasFinished( input, handler);
			case 8:
				return _OB_op_isActionSuccessful( input, handler);
		}

		throw new BAD_OPERATION();
	}

	private OutputStream _OB_op_GetFileTransfer( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		IFileTransfer _arg_result = GetFileTransfer();
		OutputStream output = handler.createReply();
		IFileTransferHelper.write( output, _arg_result);
		return output;
	}

	private OutputStream _OB_op_GetStatisticValues( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		VXMLTransferResult _arg_result = GetStatisticValues();
		OutputStream output = handler.createReply();
		VXMLTransferResultHelper.write( output, _arg_result);
		return output;
	}

	private OutputStream _OB_op_abort( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;

		abort();
		// The reply is created only after abort returns and carries no body.
		OutputStream output = handler.createReply();
		return output;
	}

	private OutputStream _OB_op_getDuration( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		long _arg_result = getDuration();
		OutputStream output = handler.createReply();
		// Written as a 64-bit CORBA long long, matching the Java long that getDuration returns.
		output.write_longlong( _arg_result);
		return output;
	}

	private OutputStream _OB_op_getMessages( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		Message[] _arg_result = getMessages();
		OutputStream output = handler.createReply();
		MessageList_tHelper.write( output, _arg_result);
		return output;
	}

	private OutputStream _OB_op_getProgress( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		// The holder starts with a null value and is filled by getProgress; the reply carries the
		// returned byte as an octet first and then the holder's value as a wide string, in that
		// order.
		StringHolder shortMessageHolder = new StringHolder();
		byte _arg_result = getProgress( shortMessageHolder);
		OutputStream output = handler.createReply();
		output.write_octet( _arg_result);
		output.write_wstring( shortMessageHolder.value);
		return output;
	}

	private OutputStream _OB_op_getShortMessage( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		String _arg_result = getShortMessage();
		OutputStream output = handler.createReply();
		output.write_wstring( _arg_result);
		return output;
	}

	private OutputStream _OB_op_hasFinished( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		boolean _arg_result = false;
		OutputStream output = null;
		try
		{
			_arg_result = hasFinished();
			output = handler.createReply();
			output.write_boolean( _arg_result);
		}
		catch ( eProcessingError exception)
		{
			// An eProcessingError from hasFinished becomes an exception reply instead of a boolean
			// result.
			output = handler.createExceptionReply();
			eProcessingErrorHelper.write( output, exception);
			return output;
		}
		return output;
	}

	private OutputStream _OB_op_isActionSuccessful( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		boolean _arg_result = isActionSuccessful();
		OutputStream output = handler.createReply();
		output.write_boolean( _arg_result);
		return output;
	}
}
