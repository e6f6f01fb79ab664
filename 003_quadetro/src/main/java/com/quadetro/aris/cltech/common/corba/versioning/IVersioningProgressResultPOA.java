/*
 * Server-side skeleton for the versioning progress result object. The ORB calls _invoke with an
 * operation name, which is looked up by binary search in a sorted name table and dispatched to a
 * private _OB_op_ method. Each such method calls the abstract operation implemented by a subclass
 * such as the tie. It then asks the ResponseHandler for a reply stream and marshals the result
 * with the IDL type of that operation. None of the operations take in-parameters, so the request
 * stream is never read. _ob_ids_ supplies the repository IDs the object reports.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.StringHolder;

public abstract class IVersioningProgressResultPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IVersioningProgressResultOperations
{
	/**
	 * Repository IDs with the most derived interface first, followed by the inherited progress
	 * interfaces; _all_interfaces returns this same array for every POA and object id.
	 */
	static final String[] _ob_ids_ = {
		"IDL:versioning/IVersioningProgressResult:1.0",
		"IDL:progress/IProgressResultsFileTransfer:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0",
	};

	public IVersioningProgressResult _this()
	{
		// Narrows the generic reference from _this_object to the typed interface through the
		// helper.
		return IVersioningProgressResultHelper.narrow(
			super._this_object());
	}

	public IVersioningProgressResult _this(org.omg.CORBA.ORB orb)
	{
		// Same as _this() but obtains the reference through the given ORB.
		return IVersioningProgressResultHelper.narrow(
			super._this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// Ignores both arguments, so every instance reports the same interface list.
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
		// Must stay sorted in String.compareTo order, where uppercase sorts before lowercase,
		// which is why GetFileTransfer and Successful come first; the switch below relies on each
		// name's index.
		String[] my_opnames = {
            "GetFileTransfer",
            "Successful",
            "abort",
            "getDuration",
            "getErrorCode",
            "getErrorMessage",
            "getMessages",
            "getNewASN",
            "getProgress",
            "getShortMessage",
            "hasFinished",
            "isActionSuccessful"
		};

		int found = -1;
		// Binary search over the half-open range [l, u). Example for getNewASN: m=6 getMessages is
		// smaller (M before N) so l=7; m=9 getShortMessage is larger so u=9; m=8 getProgress is
		// larger so u=8; m=7 matches and found becomes 7.
		for (int l = 0, u = my_opnames.length, m = (l + u) / 2; l < u; m = (l + u) / 2) {
			int _cpm = my_opnames[m].compareTo(opName);
			if (_cpm == 0) {
				found = m;
				break;
			}
			if (_cpm > 0) u = m; else l = m + 1;
		}
		// A name with a leading underscore that found no match is retried without it, so
		// _getNewASN dispatches to the same case as getNewASN.
		if (found == -1 && opName.charAt(0) == '_') {
			String _opName = opName.substring(1);
			for (int l = 0, u = my_opnames.length, m = (l + u) / 2; l < u; m = (l + u) / 2) {
				int _cpm = my_opnames[m].compareTo(_opName);
				if (_cpm == 0) {
					found = m;
					break;
				}
				if (_cpm > 0) u = m; else l = m + 1;
			}
		}
		// Case numbers are positions in my_opnames; inserting a name into the table shifts every
		// later case.
		switch (found) {
			case 0: return _OB_op_GetFileTransfer(_is, handler);
			case 1: return _OB_op_Successful(_is, handler);
			case 2: return _OB_op_abort(_is, handler);
			case 3: return _OB_op_getDuration(_is, handler);
			case 4: return _OB_op_getErrorCode(_is, handler);
			case 5: return _OB_op_getErrorMessage(_is, handler);
			case 6: return _OB_op_getMessages(_is, handler);
			case 7: return _OB_op_getNewASN(_is, handler);
			case 8: return _OB_op_getProgress(_is, handler);
			case 9: return _OB_op_getShortMessage(_is, handler);
			case 10: return _OB_op_hasFinished(_is, handler);
			case 11: return _OB_op_isActionSuccessful(_is, handler);
			// Names absent from the table raise BAD_OPERATION back to the caller.
			default: throw new org.omg.CORBA.BAD_OPERATION();
		}
	}


	private org.omg.CORBA.portable.OutputStream _OB_op_GetFileTransfer(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		IFileTransfer __result = null;
		__result = this.GetFileTransfer(
            );
		// The reply stream is created only after the call returns, so an exception from the
		// implementation propagates to the ORB instead of leaving a half-written reply.
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		IFileTransferHelper.write(_out, __result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_Successful(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		boolean __result = false;
		__result = this.Successful(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		_out.write_boolean(__result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_abort(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;


		// Void operation, so the reply created next carries no body.
		this.abort(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getDuration(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		long __result = (long)0;
		__result = this.getDuration(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		// Duration goes out as an IDL long long, which holds the full 64-bit Java long.
		_out.write_longlong(__result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getErrorCode(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		int __result = 0;
		__result = this.getErrorCode(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		// IDL long matches the 32-bit Java int returned for the error code.
		_out.write_long(__result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getErrorMessage(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		String __result = null;
		__result = this.getErrorMessage(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		// Text results are marshalled as wide strings, here and in getProgress and
		// getShortMessage.
		_out.write_wstring(__result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getMessages(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		Message __result[] = null;
		__result = this.getMessages(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		MessageList_tHelper.write(_out, __result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getNewASN(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		int __result = 0;
		__result = this.getNewASN(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		// Written through the ASN_t typedef helper rather than a direct write_long.
		ASN_tHelper.write(_out, __result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getProgress(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		byte __result = (byte)0;
		// Holder for the out parameter, filled by the implementation during the call.
		StringHolder message = new StringHolder();
		__result = this.getProgress(
            message);
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		// GIOP reply order: the octet return value goes first, then the out parameter.
		_out.write_octet(__result);
		_out.write_wstring(message.value);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getShortMessage(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		String __result = null;
		__result = this.getShortMessage(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		_out.write_wstring(__result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_hasFinished(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		boolean __result = false;
		org.omg.CORBA.portable.OutputStream _out = null;
		// Only hasFinished declares a user exception; eProcessingError becomes an exception reply,
		// while any other throwable still escapes to the ORB.
		try {
			__result = this.hasFinished(
                );
			_out = handler.createReply();
			_out.write_boolean(__result);
		} catch (eProcessingError _exception) {
			// createExceptionReply marks the reply as a user exception, so the client raises
			// eProcessingError instead of reading a boolean.
			_out = handler.createExceptionReply();
			eProcessingErrorHelper.write(_out, _exception);
		}
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_isActionSuccessful(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
        org.omg.CORBA.portable.InputStream _in_stream = null;

		boolean __result = false;
		__result = this.isActionSuccessful(
            );
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		_out.write_boolean(__result);
		return _out;
	}

}
