/*
 * Serves the IBPEL interface on the CORBA server side. The ORB passes _invoke an operation name
 * and a request stream, and _invoke finds the name's index by binary search. The matching private
 * helper then reads the arguments and calls the abstract IBPELOperations method that a subclass
 * supplies. It writes the result to the stream the ResponseHandler creates, or writes a
 * ServerException as an exception reply instead.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: IBPEL
 * 
 */
public abstract class IBPELPOA extends Servant
		implements IBPELOperations, InvokeHandler {
	/**
	 * Narrows this servant's object reference to an IBPEL, so callers get a typed reference
	 * instead of a bare org.omg.CORBA.Object.
	 */
	public IBPEL _this() {
		return IBPELHelper.narrow(_this_object());
	}

	public IBPEL _this(ORB orb) {
		return IBPELHelper.narrow(_this_object(orb));
	}

	/**
	 * Repository IDs this servant answers to, with this interface first; _all_interfaces returns
	 * this same array for every POA and object id.
	 */
	static final String _ob_ids_[] = { "IDL:bpel/IBPEL:1.0",
			"IDL:aris/IArisComponent:1.0" };

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	/**
	 * Dispatch only works while _ob_names stays in String.compareTo order and each switch case
	 * equals its name's array index. A new operation must be inserted in sorted order and the
	 * cases renumbered.
	 */
	public OutputStream _invoke(String method, InputStream _input,
			ResponseHandler handler) {
		final String _ob_names[] = { "getVersionNr", "importBpelProcess",
				"updateBpelProcess" };

		// Binary search over the half-open range [left, right). For "importBpelProcess", left 0
		// and right 3 give middle 1, which matches, so the index is 1.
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
		// After a miss, a name with a leading underscore is searched again without it, so
		// "_getVersionNr" also resolves to index 0.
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
		case 0: // getVersionNr
			return _OB_op_getVersionNr(_input, handler);
		case 1: // importBpelProcess
			return _OB_op_importBpelProcess(_input, handler);
		case 2: // updateBpelProcess
			return _OB_op_updateBpelProcess(_input, handler);

		// A name that neither search finds ends in a BAD_OPERATION system exception.
		default:
			throw new BAD_OPERATION();
		}
	}

	/**
	 * The operation takes no arguments, so nothing is read from the request, and the int result is
	 * written as a 32-bit IDL long.
	 */
	private OutputStream _OB_op_getVersionNr(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		int _result;
		_result = this.getVersionNr();
		OutputStream _out = handler.createReply();
		_out.write_long(_result);
		return _out;
	}

	private OutputStream _OB_op_importBpelProcess(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		try {
			long dbSession;
			// Arguments must be read in exactly this order: session id, then VSOID, then byte
			// array, then the short flag. The stream carries no field names, so any reordering
			// misreads every later value.
			dbSession = DbSessionIdHelper.read(_input);
			com.quadetro.aris.cltech.common.corba.ariscommon.VSOID guid;
			guid = VSOIDHelper.read(_input);
			byte[] data;
			data = ByteArray_tHelper.read(_input);
			short force;
			force = _input.read_short();
			IBPELResultProgress _result;
			_result = this.importBpelProcess(dbSession, guid, data, force);
			OutputStream _out = handler.createReply();
			IBPELResultProgressHelper.write(_out, _result);
			return _out;
		} catch (ServerException ex) {
			// Only ServerException becomes a user exception reply here; any other exception leaves
			// this method and is handled by the ORB.
			OutputStream out = handler.createExceptionReply();
			ServerExceptionHelper.write(out, ex);
			return out;
		}
	}

	private OutputStream _OB_op_updateBpelProcess(InputStream _input,
			ResponseHandler handler) {
		InputStream _in = null;
		try {
			long dbSession;
			dbSession = DbSessionIdHelper.read(_input);
			byte[] data;
			data = ByteArray_tHelper.read(_input);
			short force;
			force = _input.read_short();
			IBPELResultProgress _result;
			// Same read order as importBpelProcess, but without the VSOID between the session id
			// and the data.
			_result = this.updateBpelProcess(dbSession, data, force);
			OutputStream _out = handler.createReply();
			IBPELResultProgressHelper.write(_out, _result);
			return _out;
		} catch (ServerException ex) {
			OutputStream out = handler.createExceptionReply();
			ServerExceptionHelper.write(out, ex);
			return out;
		}
	}
}
