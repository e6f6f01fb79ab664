/*
 * Server-side dispatch skeleton for the result-progress object that model-generation calls return.
 * _invoke binary-searches the operation name and calls one private handler per operation. None of
 * the ten operations has in-arguments, so the handlers read nothing from the request; each calls
 * its abstract operation and writes the result into a reply. getProgress also writes its out
 * parameter, and hasFinished is the only one that can send an exception reply. The repository IDs
 * list this interface first and then its two base interfaces.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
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
	// Constructor
	public IResultProgressPOA()
	{
	}

	// Type strings for this class and its superclasses
	static final String[] _ob_ids_ =
	{
		"IDL:modelgeneration/IResultProgress:1.0",  // NOI18N
		"IDL:progress/IProgress:1.0",  // NOI18N
		"IDL:progress/IActionResult:1.0",  // NOI18N
	};

	public IResultProgress _this()
	{
		return IResultProgressHelper.narrow(super._this_object());
	}

	public IResultProgress _this(ORB orb)
	{
		return IResultProgressHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
	{
		// String.compareTo orders uppercase before lowercase, so "GetModelOID" sorts before
		// "abort". A new operation must keep this order, and the switch case numbers must be
		// renumbered to match.
		String[] opTable =
		{
			"GetModelOID",  // NOI18N
			"abort",  // NOI18N
			"getDuration",  // NOI18N
			"getErrorCode",  // NOI18N
			"getErrorMessage",  // NOI18N
			"getMessages",  // NOI18N
			"getProgress",  // NOI18N
			"getShortMessage",  // NOI18N
			"hasFinished",  // NOI18N
			"isActionSuccessful",  // NOI18N
		};

		// For "getProgress": lo=0 and hi=10. mi=5 "getMessages" sorts lower, so lo=6. mi=8
		// "hasFinished" sorts higher, so hi=8. mi=7 "getShortMessage" sorts higher, so hi=7. mi=6
		// matches, and the switch takes case 6.
		int lo = 0, hi = opTable.length, mi = -1, rel = -1;
		while (lo < hi)
		{
			mi = (lo + hi) / 2;
			rel = opTable[mi].compareTo(opName);
			if (rel == 0) break;
			if (rel > 0) hi = mi;
			else lo = mi + 1;
		}
		// The name is retried without a leading underscore, so "_abort" reaches abort.
		if (rel != 0 && opName.charAt(0) == '_')
		{
			lo = 0;
			hi = opTable.length;
			String searchOpName = opName.substring(1);
			while (lo < hi)
			{
				mi = (lo + hi) / 2;
				rel = opTable[mi].compareTo(searchOpName);
				if (rel == 0) break;
				if (rel > 0)
					hi = mi;
				else
					lo = mi + 1;
			}
		}
		// Unknown names raise BAD_OPERATION.
		switch (rel == 0 ? mi: -1)
		{
			case  0:                                         // GetModelOID
				return _OB_op_GetModelOID(in, rh);

			case  1:                                         // abort
				return _OB_op_abort(in, rh);

			case  2:                                         // getDuration
				return _OB_op_getDuration(in, rh);

			case  3:                                         // getErrorCode
				return _OB_op_getErrorCode(in, rh);

			case  4:                                         // getErrorMessage
				return _OB_op_getErrorMessage(in, rh);

			case  5:                                         // getMessages
				return _OB_op_getMessages(in, rh);

			case  6:                                         // getProgress
				return _OB_op_getProgress(in, rh);

			case  7:                                         // getShortMessage
				return _OB_op_getShortMessage(in, rh);

			case  8:                                         // hasFinished
				return _OB_op_hasFinished(in, rh);

			case  9:                                         // isActionSuccessful
				return _OB_op_isActionSuccessful(in, rh);

			default:
				throw new BAD_OPERATION();
		}
	}

	// Per-operation method handlers
	// -----------------------------

	private OutputStream _OB_op_GetModelOID(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		VSOID _arg_result;
		// Handlers with no catch block let anything the operation throws propagate out of _invoke.
		_arg_result = this.GetModelOID();
		out = rh.createReply();
		VSOIDHelper.write(out, _arg_result);
		return out;
	}

	private OutputStream _OB_op_abort(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		this.abort();
		// abort has no result, so its reply is created but nothing is written to it.
		out = rh.createReply();
		return out;
	}

	private OutputStream _OB_op_getDuration(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		long _arg_result;
		_arg_result = this.getDuration();
		out = rh.createReply();
		// The duration is a Java long sent as a 64-bit IDL long long, unlike the 32-bit error code
		// below.
		out.write_longlong(_arg_result);
		return out;
	}

	private OutputStream _OB_op_getErrorCode(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		int _arg_result;
		_arg_result = this.getErrorCode();
		out = rh.createReply();
		out.write_long(_arg_result);
		return out;
	}

	private OutputStream _OB_op_getErrorMessage(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		String _arg_result;
		_arg_result = this.getErrorMessage();
		out = rh.createReply();
		// Strings go out as wide strings.
		out.write_wstring(_arg_result);
		return out;
	}

	private OutputStream _OB_op_getMessages(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		Message[] _arg_result;
		_arg_result = this.getMessages();
		out = rh.createReply();
		MessageList_tHelper.write(out, _arg_result);
		return out;
	}

	private OutputStream _OB_op_getProgress(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		byte _arg_result;
		// The holder starts empty and the operation fills it. Its value is written after the octet
		// result, because the return value is marshalled before out parameters.
		StringHolder _arg_endTime = new StringHolder();
		_arg_result = this.getProgress(_arg_endTime);
		out = rh.createReply();
		out.write_octet(_arg_result);
		out.write_wstring(_arg_endTime.value);
		return out;
	}

	private OutputStream _OB_op_getShortMessage(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		String _arg_result;
		_arg_result = this.getShortMessage();
		out = rh.createReply();
		out.write_wstring(_arg_result);
		return out;
	}

	private OutputStream _OB_op_hasFinished(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		boolean _arg_result;
		try
		{
			// An eProcessingError becomes an exception reply instead of a boolean result.
			_arg_result = this.hasFinished();
			out = rh.createReply();
			out.write_boolean(_arg_result);
		}
		catch(eProcessingError ex)
		{
			out = rh.createExceptionReply();
			eProcessingErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_isActionSuccessful(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		boolean _arg_result;
		_arg_result = this.isActionSuccessful();
		out = rh.createReply();
		out.write_boolean(_arg_result);
		return out;
	}
}
