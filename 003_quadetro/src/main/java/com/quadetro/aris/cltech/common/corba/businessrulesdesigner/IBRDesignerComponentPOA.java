/*
 * Receives CORBA requests for the business rules designer component and routes each one, by
 * operation name, to an abstract operation that a subclass supplies. _invoke finds the name in a
 * sorted table. A private _OB_op_ method then reads the arguments from the request stream in
 * declared order and calls the operation. It writes either the return value into a normal reply or
 * a ServerException into an exception reply. The class has no instance fields; its only state is
 * the static table of repository IDs.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBRDesignerComponentPOA extends Servant implements InvokeHandler, IBRDesignerComponentOperations {
	/**
	 * Repository IDs this servant reports, the most derived interface first, followed by the
	 * IArisComponent base; _all_interfaces returns this same array whatever POA or object ID it is
	 * given.
	 */
	static final String[]	_ob_ids_ = new String[] { "IDL:businessrulesdesigner/IBRDesignerComponent:1.0", "IDL:aris/IArisComponent:1.0" };

	/**
	 * Produces a typed reference for this servant by narrowing the generic object reference from
	 * the base Servant.
	 */
	public IBRDesignerComponent _this() {
		return IBRDesignerComponentHelper.narrow(super._this_object());
	}

	public IBRDesignerComponent _this(ORB orb) {
		return IBRDesignerComponentHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String method, InputStream _input, ResponseHandler _handler) {
		// Must stay in ascending String.compareTo order because the search below halves the range
		// on each comparison; a new operation has to go in at its sorted position, and the case
		// numbers in the switch must shift to match.
		String[] _ob_names = new String[] { "getVersionNr", "startVocabularyExport", "startVocabularyExport2" };

		int _ob_left = 0;
		int _ob_right = _ob_names.length;

		int _ob_index = -1;

		// Binary search for operation
		while (_ob_left < _ob_right) {
			// Example: looking up "startVocabularyExport2", m=1 finds "startVocabularyExport"
			// smaller (a prefix sorts first), so left becomes 2; then m=2 matches and the index is
			// 2.
			int _ob_m = (_ob_left + _ob_right) / 2;
			int _ob_res = _ob_names[_ob_m].compareTo(method);
			if (_ob_res == 0) {
				_ob_index = _ob_m;
				break;
			} 
			else if (_ob_res > 0) {
				_ob_right = _ob_m;
			}
			else {
				_ob_left = _ob_m + 1;
			}
		}

		// A name such as "_getVersionNr" that misses the first search is retried as
		// "getVersionNr"; names without a leading underscore go straight to the switch with index
		// -1.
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
				} 
				else if (_ob_res > 0) {
					_ob_right = _ob_m;
				}
				else {
					_ob_left = _ob_m + 1;
				}
			}
		}
		
		// Method invocation
		switch (_ob_index) {
		// public int getVersionNr ()
		case 0: {
			return _OB_op_getVersionNr(_input, _handler);
		}
		
		// public IBRDesignerVocabularyExportResultProgress startVocabularyExport (VLoginInfo loginInfo, VSOID[] modelIDs, VBRDesignerVocabularyExportOptions options) throws ServerException
		case 1: {
			return _OB_op_startVocabularyExport(_input, _handler);
		}
		
		// public IBRDesignerVocabularyExportResultProgress startVocabularyExport2 (VLoginInfo loginInfo, VSOID[] modelIDs, VBRDesignerVocabularyExportOptions options, String filename) throws ServerException		
		case 2: {
			return _OB_op_startVocabularyExport2(_input, _handler);
		}
		
		default: {
			// Any name found in neither search ends here, so the client receives the standard
			// BAD_OPERATION system exception.
			throw new BAD_OPERATION();
		}
		} // switch
	}

	private OutputStream _OB_op_getVersionNr(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Invoke implementation
		int _result = getVersionNr();

		// getVersionNr takes no arguments, so nothing is read from the input; the Java int is
		// written as a 32-bit CORBA long.
		OutputStream _output = _handler.createReply();
		// Write return value
		_output.write_long(_result);

		return _output;
	}
	
	private OutputStream _OB_op_startVocabularyExport(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Read arguments
		VLoginInfo loginInfo = VLoginInfoHelper.read(_input);
		// Arguments must be read in the exact order the client wrote them: login info, then the
		// VSOID list, then the options; reordering these reads would misparse the stream.
		VSOID[] idObjects = VSOIDListHelper.read(_input);
		VBRDesignerVocabularyExportOptions options = VBRDesignerVocabularyExportOptionsHelper.read(_input);
		
		// Invoke implementation
		IBRDesignerVocabularyExportResultProgress _result = null;
		
		// Only ServerException is turned into a user exception reply; any other exception leaves
		// this method uncaught.
		try {
			_result = startVocabularyExport(loginInfo, idObjects, options);
		} 
		catch (ServerException _exception ) {
			OutputStream _output = _handler.createExceptionReply();
			ServerExceptionHelper.write(_output, _exception);
			return _output;
		}

		// Reached only when the operation returned normally; the result is written as an object
		// reference of the progress interface.
		OutputStream _output = _handler.createReply();
		// Write return value
		IBRDesignerVocabularyExportResultProgressHelper.write(_output, _result);

		return _output;
	}

	private OutputStream _OB_op_startVocabularyExport2(InputStream _input, ResponseHandler _handler) {
		Object _out = null;

		// Read arguments
		VLoginInfo loginInfo = VLoginInfoHelper.read(_input);
		VSOID[] idObjects = VSOIDListHelper.read(_input);
		VBRDesignerVocabularyExportOptions options = VBRDesignerVocabularyExportOptionsHelper.read(_input);
		// The filename is the fourth argument and is read as a wide string after the options,
		// matching the order in which the client wrote it.
		String filename = _input.read_wstring();
		
		// Invoke implementation
		IBRDesignerVocabularyExportResultProgress _result = null;
		
		try {
			_result = startVocabularyExport2(loginInfo, idObjects, options, filename);
		} 
		catch (ServerException _exception ) {
			OutputStream _output = _handler.createExceptionReply();
			ServerExceptionHelper.write(_output, _exception);
			return _output;
		}

		OutputStream _output = _handler.createReply();
		// Write return value
		IBRDesignerVocabularyExportResultProgressHelper.write(_output, _result);

		return _output;
	}
	
} // class IBRDesignerComponentPOA
