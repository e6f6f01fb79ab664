/*
 * Client-side proxy for the IConnectivity remote interface. Each method either marshals its
 * arguments into a CORBA request, sends it and decodes the reply, or, when the target object lives
 * in this process, hands the call straight to the servant. Every operation runs inside a
 * while(true) loop, so a RemarshalException or a null ServantObject sends control back to the top,
 * where the path is chosen again. Remote calls turn a declared user exception back into its Java
 * type by repository ID, and any other user exception becomes org.omg.CORBA.UNKNOWN. Local calls
 * push some arguments and array results through an ORB stream first, so each side works on values
 * decoded from the marshalled form.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;

/**
 * Extends ObjectImpl, which supplies _is_local, _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb through the delegate the ORB attaches. The
 * stub's only fields are the two static ones below, so it holds no per-call state of its own
 * between operations.
 */
public class _IConnectivityStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivity {

	/**
	 * Repository IDs this reference answers to: the most derived interface first, then its base
	 * interface. Both are fixed strings, and any type check against either ID matches this stub.
	 */
	private static final java.lang.String[] _ob_ids_ = { "IDL:webconnectivity/IConnectivity:1.0", "IDL:aris/IArisComponent:1.0" };

	/**
	 * ObjectImpl requires this override; the ORB reads it to learn which IDL interfaces this
	 * reference implements.
	 */
	@Override
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Expected servant type handed to _servant_preinvoke on every local path. Each local branch
	 * then casts the servant to IConnectivityOperations, and that cast depends on this class being
	 * the one passed here.
	 */
	public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations.class;

	// Type-specific CORBA::Object operations
	@Override
	public boolean deleteTransaction(DatabaseInfo databaseInfo, VSOID vsoid, java.lang.String[] tCodes) throws WebConnectivityException {
		// Loops until one path returns or throws. A RemarshalException on the remote path or a
		// null ServantObject on the local path falls through to the next pass, which asks
		// _is_local again and builds the whole call from scratch, rewriting every argument.
		while (true) {
			// _is_local is false when the servant is not in this process; the call then goes out
			// as a marshalled request and waits for a reply.
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				// Both streams start as null so the finally block can run even when _request or
				// _invoke fails before any reply exists.
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// Passing true asks for a reply, which the boolean result needs. Arguments
					// must be written in the order the server reads them: database info, VSOID,
					// then the list of codes; reordering these lines would hand the server
					// mismatched values.
					_output = _request("deleteTransaction", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					StringListHelper.write(_output, tCodes);
					// _invoke sends the request and blocks for the reply stream. A user exception
					// raised by the server arrives as ApplicationException, and a request that
					// must be sent again arrives as RemarshalException.
					_input = _invoke(_output);
					// The reply body holds only the boolean return value, so one read_boolean
					// consumes all of it.
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// The repository ID in the exception selects the decoder;
					// WebConnectivityException is the only user exception this operation declares.
					String _exception_id = _exception.getId();
					// The exception body follows in this stream, so it is stored in _input, where
					// the helper reads it and the finally block releases it.
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					// A user exception with any other ID is outside this operation's contract; it
					// is surfaced as the CORBA UNKNOWN system exception with the ID in its
					// message.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					// Runs on success, on a retry and on every exception, handing the reply stream
					// back to the ORB; _input may still be null here when no reply was received.
					_releaseReply(_input);
				}
			} else {
				// Asks the ORB for the collocated servant for this operation. A null result means
				// it cannot be used right now, so continue goes back to re-check _is_local and may
				// switch to the remote path.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteTransaction", _ob_opsClass);
				if (_so == null)
					continue;

				// The cast holds because _ob_opsClass was passed as the expected servant type.
				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// Only the VSOID makes a write-then-read trip through an ORB stream, so the
					// servant receives a VSOID rebuilt from its marshalled form. databaseInfo and
					// the tCodes array reach the servant as the caller's own references.
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					// Whatever the servant returns or throws passes straight to the caller,
					// including WebConnectivityException, with no mapping step.
					return _self.deleteTransaction(databaseInfo, vsoid, tCodes);
				} finally {
					// Must follow every non-null _servant_preinvoke, even when the servant throws,
					// so the ORB can close the local invocation it opened.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public boolean add(DatabaseInfo databaseInfo, VSOID vsoid, java.lang.String statement, java.lang.String viewID, java.lang.String objectID) throws WebConnectivityException {
		// Same retry loop as deleteTransaction. This operation sends three wide strings after the
		// database info and VSOID and gets a boolean back.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// The operation name must match the IDL name exactly, because the server
					// dispatches on this string.
					_output = _request("add", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					// statement, viewID and objectID go as wide strings in this order. All three
					// share one type, so swapping two of them would compile and still send the
					// server the wrong values.
					_output.write_wstring(statement);
					_output.write_wstring(viewID);
					_output.write_wstring(objectID);
					_input = _invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// WebConnectivityExceptionHelper.read rebuilds the server's exception from the
					// reply stream before it is thrown to the caller.
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					// Releases the reply stream on every exit, including the rethrow of the
					// decoded WebConnectivityException just above.
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("add", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					// Only vsoid is rebuilt through a stream. The three strings are immutable Java
					// objects, so handing them over unchanged cannot let the servant alter the
					// caller's values.
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					// The servant's boolean is returned unchanged to the caller.
					return _self.add(databaseInfo, vsoid, statement, viewID, objectID);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public boolean addTransaction(DatabaseInfo databaseInfo, VSOID vsoid, int statementType, java.lang.String statement, java.lang.String viewID, java.lang.String objectID) throws WebConnectivityException {
		// Like add, with an extra statementType integer sent between the VSOID and the statement
		// string.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("addTransaction", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					// write_long writes a 32-bit CORBA long, matching the Java int. Its place
					// between the VSOID and the three strings is part of the wire order and must
					// match the server.
					_output.write_long(statementType);
					_output.write_wstring(statement);
					_output.write_wstring(viewID);
					_output.write_wstring(objectID);
					_input = _invoke(_output);
					// The reply again carries only the boolean result.
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				// Same local dispatch as the other operations; the operation name passed here must
				// match the method being served.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addTransaction", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					// The VSOID is rebuilt from its marshalled form; statementType is a primitive
					// and the strings are immutable, so they are passed as they are.
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					return _self.addTransaction(databaseInfo, vsoid, statementType, statement, viewID, objectID);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public boolean changeTransaction(DatabaseInfo databaseInfo, VSOID vsoid, TCodeInfo oldTCodeInfo, TCodeInfo newTCodeInfo) throws WebConnectivityException {
		// Sends the old and the new TCodeInfo, old first and new second, following the parameter
		// order.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("changeTransaction", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					// Each TCodeInfo is written by its helper in full; the server tells the two
					// apart only by position.
					TCodeInfoHelper.write(_output, oldTCodeInfo);
					TCodeInfoHelper.write(_output, newTCodeInfo);
					_input = _invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					// Any unexpected user exception ID still ends the call; there is no retry for
					// it, unlike RemarshalException.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeTransaction", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					// Neither TCodeInfo is re-marshalled on this path, so the servant gets the
					// caller's objects and any change it makes to their fields is visible to the
					// caller.
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					return _self.changeTransaction(databaseInfo, vsoid, oldTCodeInfo, newTCodeInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public void isAvailable() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		// Takes no arguments and returns nothing; finishing without an exception is the whole
		// answer. This operation declares ServerException from the shared ariscommon package
		// instead of WebConnectivityException.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("isAvailable", true);
					// The reply has no body to read, so returning right after _invoke is enough;
					// _input is still released in finally.
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// Only ServerException's repository ID is recognised here, so a
					// WebConnectivityException from the server would be reported as UNKNOWN for
					// this operation.
					if (_exception_id.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAvailable", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// There are no arguments to rebuild, so the servant is called directly and the
					// method returns once it completes.
					_self.isAvailable();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public java.lang.String[] get(DatabaseInfo databaseInfo, VSOID vsoid) throws WebConnectivityException {
		// Fetches a list of strings for one VSOID. The remote path decodes the list with
		// StringListHelper; the local path returns the servant's array to the caller unchanged.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("get", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_input = _invoke(_output);
					// StringListHelper reads the sequence length and then each string, producing a
					// new Java array for the caller.
					java.lang.String[] _result = StringListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					// The VSOID is rebuilt before the call, but the returned array is not, so the
					// caller and the servant share that array.
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					return _self.get(databaseInfo, vsoid);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public TCodeInfo[] getTransactions(DatabaseInfo databaseInfo, boolean withDesignOnly, VSOID vsoid) throws WebConnectivityException {
		// Returns TCodeInfo records for one VSOID. The withDesignOnly flag selects what the server
		// includes, and the stub passes it through without interpreting it.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getTransactions", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// The boolean is written between the database info and the VSOID, following
					// this method's parameter order; most other operations here send the VSOID
					// second.
					_output.write_boolean(withDesignOnly);
					VSOIDHelper.write(_output, vsoid);
					_input = _invoke(_output);
					// The whole TCodeInfo array is decoded as one sequence by the list helper.
					TCodeInfo[] _result = TCodeInfoListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTransactions", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					// Only the VSOID goes through the stream; the flag is a primitive and is
					// passed as it is.
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					return _self.getTransactions(databaseInfo, withDesignOnly, vsoid);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SolarInfo getSolarInfo(DatabaseInfo databaseInfo, VSOID vsoid) throws WebConnectivityException {
		// Fetches a single SolarInfo for one VSOID, decoded by its helper on the remote path and
		// returned as the servant produced it on the local path.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSolarInfo", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_input = _invoke(_output);
					// One SolarInfo value makes up the entire reply body.
					SolarInfo _result = SolarInfoHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSolarInfo", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					// The servant's SolarInfo is returned without a stream trip.
					return _self.getSolarInfo(databaseInfo, vsoid);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public boolean getIMGParam(DatabaseInfo databaseInfo, VSOID vsoid, IMGParamsHolder imgParams) throws WebConnectivityException {
		// Has an out parameter: the caller's holder receives IMGParams from the reply, while the
		// boolean is the method's return value. The holder is never written into the request.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getIMGParam", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_input = _invoke(_output);
					// In a CORBA reply the return value comes before out parameters, so the
					// boolean must be read first; reading IMGParams first would misread both
					// values.
					boolean _result = _input.read_boolean();
					// Overwrites whatever imgParams.value held before. The holder itself must be
					// non-null because its field is assigned directly.
					imgParams.value = IMGParamsHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIMGParam", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					// The same holder object is passed to the servant, so whatever the servant
					// stores in imgParams.value reaches the caller directly, without any
					// re-marshalling.
					return _self.getIMGParam(databaseInfo, vsoid, imgParams);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public boolean getSolarDocViewParam(DatabaseInfo databaseInfo, VSOID vsoid, SolarDocViewParamsHolder solarDocViewParams) throws WebConnectivityException {
		// Same shape as getIMGParam, with a SolarDocViewParamsHolder as the out parameter and a
		// boolean return.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSolarDocViewParam", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_input = _invoke(_output);
					// Return value first, then the out parameter, matching reply order.
					boolean _result = _input.read_boolean();
					// The holder's previous value is replaced by the decoded SolarDocViewParams.
					solarDocViewParams.value = SolarDocViewParamsHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSolarDocViewParam", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					// The holder goes to the servant by reference; its value is not rebuilt
					// through a stream on the way back.
					return _self.getSolarDocViewParam(databaseInfo, vsoid, solarDocViewParams);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public java.lang.String getSapId(DatabaseInfo databaseInfo, VSOID vsoid) throws WebConnectivityException {
		// Returns one wide string for the given VSOID.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSapId", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_input = _invoke(_output);
					// read_wstring decodes the single wide string that forms the reply body.
					java.lang.String _result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSapId", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);
					// The string the servant returns is handed back unchanged.
					return _self.getSapId(databaseInfo, vsoid);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer createOnlineGuide(DatabaseInfo databaseInfo, OnlineGuideOption onlineGuideOption) throws WebConnectivityException {
		// Sends database info and an OnlineGuideOption and returns an
		// IProgressResultsFileTransfer; no VSOID is involved.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("createOnlineGuide", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// OnlineGuideOption is written by its helper right after the database info.
					OnlineGuideOptionHelper.write(_output, onlineGuideOption);
					_input = _invoke(_output);
					// The result is decoded by IProgressResultsFileTransferHelper from the reply
					// stream.
					com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createOnlineGuide", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// Neither argument passes through a stream here; both reach the servant as the
					// caller's references, and its result is returned unchanged.
					return _self.createOnlineGuide(databaseInfo, onlineGuideOption);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPFunction[] getSAPFunctions(DatabaseInfo databaseInfo, int maxResult) throws WebConnectivityException {
		// Returns up to maxResult SAPFunction entries. On the local path the servant's array is
		// re-encoded and decoded before it is returned.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSAPFunctions", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// maxResult is sent as a 32-bit long with no range check, so zero or negative
					// values reach the server as they are.
					_output.write_long(maxResult);
					_input = _invoke(_output);
					SAPFunction[] _result = SAPFunctionListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSAPFunctions", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// The servant must return a non-null array: result.length is read right below,
					// so null ends in NullPointerException inside this try, and finally still
					// calls _servant_postinvoke.
					SAPFunction[] result = _self.getSAPFunctions(databaseInfo, maxResult);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					// The count is written first as an unsigned long, then each element in index
					// order; for 3 elements that is the count 3 followed by three SAPFunction
					// bodies.
					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPFunctionHelper.write(os, result[_o0]);

					// Reading from this stream starts at the count written above, so the loop
					// below sees the same sequence.
					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPFunction[] result_c = null;

					// Reads the count back, so result_c gets exactly the servant's length; with 3
					// written, a new array of 3 is allocated and filled in order.
					int _len0_c = is.read_ulong();
					result_c = new SAPFunction[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPFunctionHelper.read(is);

					// The caller receives the newly allocated result_c, never the servant's own
					// array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPFunction[] getSAPFunctionsByName(DatabaseInfo databaseInfo, java.lang.String name) throws WebConnectivityException {
		// Looks up SAPFunction entries by name. The reply shape and the local re-encoding match
		// getSAPFunctions, but no VSOID is sent.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSAPFunctionsByName", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// The name is the only argument after the database info and goes as a wide
					// string.
					_output.write_wstring(name);
					_input = _invoke(_output);
					SAPFunction[] _result = SAPFunctionListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSAPFunctionsByName", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// The servant's array must not be null, for the same reason as in
					// getSAPFunctions.
					SAPFunction[] result = _self.getSAPFunctionsByName(databaseInfo, name);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					// With an empty result only the count 0 is written, and the read-back produces
					// an empty array, not null.
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPFunctionHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPFunction[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPFunction[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPFunctionHelper.read(is);

					// Returns the rebuilt array decoded from the stream.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ProcessComponent[] getProcesses(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of ProcessComponent entries for a VSOID. pageSize and currentPage are
		// forwarded unchecked, so the server decides how they select a page.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getProcesses", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					// pageSize is written before currentPage; both follow the VSOID as 32-bit
					// longs.
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					ProcessComponent[] _result = ProcessComponentListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProcesses", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// This method rebuilds data in both directions on the local path: the VSOID
					// before the call and the ProcessComponent array after it.
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The servant sees the rebuilt VSOID, not the caller's instance.
					ProcessComponent[] result = _self.getProcesses(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					// Count first, then each component via ProcessComponentHelper, mirroring the
					// sequence layout the remote reply uses.
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ProcessComponentHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ProcessComponent[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new ProcessComponent[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ProcessComponentHelper.read(is);

					// The caller gets a fresh array decoded from the stream, with the same length
					// and order as the servant's result.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ProcessComponent[] getProcessComponents(DatabaseInfo databaseInfo, int maxResult) throws WebConnectivityException {
		// Returns up to maxResult ProcessComponent entries with no VSOID or paging arguments.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getProcessComponents", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// maxResult is the only argument after the database info.
					_output.write_long(maxResult);
					_input = _invoke(_output);
					ProcessComponent[] _result = ProcessComponentListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProcessComponents", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// No VSOID here, so the only stream trip is for the returned array.
					ProcessComponent[] result = _self.getProcessComponents(databaseInfo, maxResult);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ProcessComponentHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ProcessComponent[] result_c = null;

					// The count read back matches the servant's result.length, so the loop below
					// fills every slot.
					int _len0_c = is.read_ulong();
					result_c = new ProcessComponent[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ProcessComponentHelper.read(is);

					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public DeploymentUnit[] getDeploymentUnits(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of DeploymentUnit entries for a VSOID, using the same argument order as
		// getProcesses: database info, VSOID, pageSize, currentPage.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getDeploymentUnits", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					// DeploymentUnitListHelper decodes the whole array from the reply.
					DeploymentUnit[] _result = DeploymentUnitListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDeploymentUnits", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					// VSOID is rebuilt before the servant call.
					vsoid = VSOIDHelper.read(_is);

					DeploymentUnit[] result = _self.getDeploymentUnits(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					// The DeploymentUnit array is re-encoded element by element so the caller gets
					// a separate array.
					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						DeploymentUnitHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					DeploymentUnit[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new DeploymentUnit[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = DeploymentUnitHelper.read(is);

					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ServiceInterface[] getServiceInterfaces(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of ServiceInterface entries for a VSOID.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getServiceInterfaces", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					// ServiceInterfaceListHelper reads the sequence length and each
					// ServiceInterface.
					ServiceInterface[] _result = ServiceInterfaceListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getServiceInterfaces", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The servant's array must be non-null; its length drives the encoding below.
					ServiceInterface[] result = _self.getServiceInterfaces(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ServiceInterfaceHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ServiceInterface[] result_c = null;

					// For example, a servant result of 25 entries is read back as a count of 25
					// and a new array of 25 decoded entries.
					int _len0_c = is.read_ulong();
					result_c = new ServiceInterface[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ServiceInterfaceHelper.read(is);

					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPOperation[] getSAPOperations(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of SAPOperation entries for a VSOID.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSAPOperations", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					// Paging values follow the VSOID in this order; swapping pageSize and
					// currentPage would still compile, since both are ints.
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					SAPOperation[] _result = SAPOperationListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSAPOperations", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The result is rebuilt through the stream below before it is returned.
					SAPOperation[] result = _self.getSAPOperations(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPOperationHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPOperation[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPOperation[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPOperationHelper.read(is);

					// The caller never holds the servant's SAPOperation array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ProcessComponent[] searchServices(DatabaseInfo databaseInfo, java.lang.String pattern, int maxResult) throws WebConnectivityException {
		// Searches by a pattern string and returns at most maxResult ProcessComponent entries.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("searchServices", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// The pattern is written before maxResult; the server reads them in that
					// order.
					_output.write_wstring(pattern);
					_output.write_long(maxResult);
					_input = _invoke(_output);
					ProcessComponent[] _result = ProcessComponentListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("searchServices", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// No VSOID argument, so only the result array is rebuilt.
					ProcessComponent[] result = _self.searchServices(databaseInfo, pattern, maxResult);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ProcessComponentHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ProcessComponent[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new ProcessComponent[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ProcessComponentHelper.read(is);

					// Returns the decoded copy of the search result.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo databaseInfo, VSOID vsoid, java.lang.String sortAttr, int pageSize, int currentPage) throws WebConnectivityException {
		// Like getServiceInterfaces, with a sortAttr string sent between the VSOID and the paging
		// values.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSortedServiceInterfaces", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					// sortAttr is forwarded as a wide string without any check here; its meaning
					// is left to the server.
					_output.write_wstring(sortAttr);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					ServiceInterface[] _result = ServiceInterfaceListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSortedServiceInterfaces", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The servant receives the rebuilt VSOID and the original sortAttr string.
					ServiceInterface[] result = _self.getSortedServiceInterfaces(databaseInfo, vsoid, sortAttr, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ServiceInterfaceHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ServiceInterface[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new ServiceInterface[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ServiceInterfaceHelper.read(is);

					// Returns the array rebuilt from the stream.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPOperation[] getSortedSAPOperations(DatabaseInfo databaseInfo, VSOID vsoid, java.lang.String sortAttr, int pageSize, int currentPage) throws WebConnectivityException {
		// Sorted variant of getSAPOperations: database info, VSOID, sortAttr, pageSize,
		// currentPage, in that wire order.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSortedSAPOperations", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_output.write_wstring(sortAttr);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					// SAPOperationListHelper decodes the whole result array from the reply.
					SAPOperation[] _result = SAPOperationListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSortedSAPOperations", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The VSOID is rebuilt before this call; the result is rebuilt after it.
					SAPOperation[] result = _self.getSortedSAPOperations(databaseInfo, vsoid, sortAttr, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPOperationHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPOperation[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPOperation[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPOperationHelper.read(is);

					// Fresh array decoded from the stream.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo databaseInfo, java.lang.String operation) throws WebConnectivityException {
		// Looks up ServiceInterface entries by an operation string; no VSOID or paging arguments
		// are sent.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSortedServiceInterfacesByOperation", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// The operation string goes as a wide string right after the database info.
					_output.write_wstring(operation);
					_input = _invoke(_output);
					ServiceInterface[] _result = ServiceInterfaceListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSortedServiceInterfacesByOperation", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// Only the returned array is re-encoded; the operation string is passed as it
					// is.
					ServiceInterface[] result = _self.getSortedServiceInterfacesByOperation(databaseInfo, operation);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ServiceInterfaceHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ServiceInterface[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new ServiceInterface[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ServiceInterfaceHelper.read(is);

					// Returns the decoded array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo databaseInfo, VSOID vsoid, java.lang.String modelType, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of ServiceInterface entries for a VSOID, with a modelType string placed
		// between the VSOID and the paging values.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getServiceInterfacesByModel", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					// modelType is sent as a wide string; the stub does not interpret it.
					_output.write_wstring(modelType);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					ServiceInterface[] _result = ServiceInterfaceListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getServiceInterfacesByModel", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The servant gets the rebuilt VSOID plus the caller's modelType and paging
					// values.
					ServiceInterface[] result = _self.getServiceInterfacesByModel(databaseInfo, vsoid, modelType, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ServiceInterfaceHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ServiceInterface[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new ServiceInterface[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ServiceInterfaceHelper.read(is);

					// Returns the rebuilt ServiceInterface array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo databaseInfo, VSOID vsoid, java.lang.String sortAttr, int pageSize, int currentPage) throws WebConnectivityException {
		// Same argument layout as getServiceInterfacesByModel, except that the string after the
		// VSOID is sortAttr.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSortedServiceInterfacesByModel", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					// sortAttr occupies the slot that modelType fills in the previous operation;
					// the two are told apart only by the operation name.
					_output.write_wstring(sortAttr);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					ServiceInterface[] _result = ServiceInterfaceListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSortedServiceInterfacesByModel", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// Same local pattern: rebuild the VSOID, call the servant, then rebuild the
					// result.
					ServiceInterface[] result = _self.getSortedServiceInterfacesByModel(databaseInfo, vsoid, sortAttr, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ServiceInterfaceHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ServiceInterface[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new ServiceInterface[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ServiceInterfaceHelper.read(is);

					// Returns the rebuilt array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of SAPFunction entries for a VSOID.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSAPFunctionsByProcess", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					// The reply is decoded by SAPFunctionListHelper, just as in the other
					// SAPFunction queries.
					_input = _invoke(_output);
					SAPFunction[] _result = SAPFunctionListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSAPFunctionsByProcess", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The servant's array must be non-null; it is re-encoded below.
					SAPFunction[] result = _self.getSAPFunctionsByProcess(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPFunctionHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPFunction[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPFunction[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPFunctionHelper.read(is);

					// Returns the decoded array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of SAPBusinessObject entries for a VSOID.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getBusinessObjectByParent", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					// SAPBusinessObjectListHelper decodes the whole array.
					SAPBusinessObject[] _result = SAPBusinessObjectListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBusinessObjectByParent", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The result array is rebuilt through the stream before it is returned.
					SAPBusinessObject[] result = _self.getBusinessObjectByParent(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPBusinessObjectHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPBusinessObject[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPBusinessObject[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPBusinessObjectHelper.read(is);

					// The caller gets a newly allocated SAPBusinessObject array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of ProcessComponent entries for a VSOID, using the same wire layout as
		// getProcesses.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getProcessComponentByBusinessObject", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					// Decoded by the ProcessComponent list helper.
					ProcessComponent[] _result = ProcessComponentListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProcessComponentByBusinessObject", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The servant sees the rebuilt VSOID.
					ProcessComponent[] result = _self.getProcessComponentByBusinessObject(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ProcessComponentHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ProcessComponent[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new ProcessComponent[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ProcessComponentHelper.read(is);

					// Returns the decoded ProcessComponent array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of SAPOperation entries for a VSOID.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSAPOperationByBusinessObject", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					// Decoded by SAPOperationListHelper.
					SAPOperation[] _result = SAPOperationListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSAPOperationByBusinessObject", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// The result array is rebuilt through the stream below.
					SAPOperation[] result = _self.getSAPOperationByBusinessObject(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPOperationHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPOperation[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPOperation[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPOperationHelper.read(is);

					// Returns the rebuilt array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo databaseInfo, java.lang.String name) throws WebConnectivityException {
		// Looks up SAPBusinessObject entries by name; only the database info and the name are
		// sent.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getBusinessObjectByName", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// The name is written as a wide string.
					_output.write_wstring(name);
					_input = _invoke(_output);
					SAPBusinessObject[] _result = SAPBusinessObjectListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBusinessObjectByName", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// No VSOID here, so only the returned array goes through a stream.
					SAPBusinessObject[] result = _self.getBusinessObjectByName(databaseInfo, name);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPBusinessObjectHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPBusinessObject[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPBusinessObject[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPBusinessObjectHelper.read(is);

					// Returns the decoded SAPBusinessObject array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo databaseInfo, java.lang.String name) throws WebConnectivityException {
		// Looks up ProcessComponent entries by a name string, using the same argument layout as
		// getBusinessObjectByName.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getProcessComponentByBusinessObjectName", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					_output.write_wstring(name);
					_input = _invoke(_output);
					// The reply is a ProcessComponent sequence.
					ProcessComponent[] _result = ProcessComponentListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProcessComponentByBusinessObjectName", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// Only the result is rebuilt; the name string is passed as it is.
					ProcessComponent[] result = _self.getProcessComponentByBusinessObjectName(databaseInfo, name);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						ProcessComponentHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					ProcessComponent[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new ProcessComponent[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = ProcessComponentHelper.read(is);

					// Returns the rebuilt array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo databaseInfo, java.lang.String name) throws WebConnectivityException {
		// Looks up SAPFunction entries by a name string.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getSAPFunctionsByBusinessObjectName", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					_output.write_wstring(name);
					_input = _invoke(_output);
					// Decoded by SAPFunctionListHelper.
					SAPFunction[] _result = SAPFunctionListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSAPFunctionsByBusinessObjectName", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// The servant's array must be non-null for the re-encoding below.
					SAPFunction[] result = _self.getSAPFunctionsByBusinessObjectName(databaseInfo, name);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPFunctionHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPFunction[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPFunction[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPFunctionHelper.read(is);

					// Returns the rebuilt SAPFunction array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPServiceRequest[] getServiceRequest(DatabaseInfo databaseInfo, VSOID vsoid, int pageSize, int currentPage) throws WebConnectivityException {
		// Returns one page of SAPServiceRequest entries for a VSOID.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getServiceRequest", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					VSOIDHelper.write(_output, vsoid);
					_output.write_long(pageSize);
					_output.write_long(currentPage);
					_input = _invoke(_output);
					// SAPServiceRequestListHelper decodes the whole array.
					SAPServiceRequest[] _result = SAPServiceRequestListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getServiceRequest", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDHelper.write(_os, vsoid);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoid = VSOIDHelper.read(_is);

					// Called with the rebuilt VSOID; the result is rebuilt after the call.
					SAPServiceRequest[] result = _self.getServiceRequest(databaseInfo, vsoid, pageSize, currentPage);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPServiceRequestHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPServiceRequest[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPServiceRequest[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPServiceRequestHelper.read(is);

					// Returns the decoded SAPServiceRequest array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo databaseInfo, int scope, java.lang.String pattern) throws WebConnectivityException {
		// Looks up SAPServiceRequest entries by pattern; the scope integer is sent before the
		// pattern string.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("getServiceRequestsByName", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// scope goes as a 32-bit long and is not checked here; the server interprets
					// its value.
					_output.write_long(scope);
					_output.write_wstring(pattern);
					_input = _invoke(_output);
					SAPServiceRequest[] _result = SAPServiceRequestListHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getServiceRequestsByName", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// No VSOID here, so only the result array is re-encoded.
					SAPServiceRequest[] result = _self.getServiceRequestsByName(databaseInfo, scope, pattern);

					// Blob mapping ..
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();

					int _len0 = result.length;
					os.write_ulong(_len0);

					for (int _o0 = 0; _o0 < _len0; _o0++)
						SAPServiceRequestHelper.write(os, result[_o0]);

					org.omg.CORBA.portable.InputStream is = os.create_input_stream();

					SAPServiceRequest[] result_c = null;

					int _len0_c = is.read_ulong();
					result_c = new SAPServiceRequest[_len0_c];

					for (int _o0 = 0; _o0 < _len0_c; _o0++)
						result_c[_o0] = SAPServiceRequestHelper.read(is);

					// Returns the rebuilt array.
					return result_c;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public void cleanUpESRObjects(DatabaseInfo databaseInfo) throws WebConnectivityException {
		// Sends only the database info and returns nothing; completing without an exception means
		// the server accepted the call.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("cleanUpESRObjects", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// The reply has no body, so the method returns right after _invoke.
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("cleanUpESRObjects", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// Runs the servant and returns; the database info is passed as the caller's
					// reference.
					_self.cleanUpESRObjects(databaseInfo);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer cleanUpSROPObjects(DatabaseInfo databaseInfo, VSOIDList_tHolder vsoids, org.omg.CORBA.BooleanHolder isSAP) throws WebConnectivityException {
		// Both vsoids and isSAP are out parameters: nothing is written for them in the request,
		// and both are filled from the reply.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("cleanUpSROPObjects", true);
					// Only the database info is marshalled, because the holders carry data back to
					// the caller, not to the server.
					DatabaseInfoHelper.write(_output, databaseInfo);
					_input = _invoke(_output);
					// Reply order is the return value, then vsoids, then isSAP, matching the
					// out-parameter order; reading them out of order would corrupt all three.
					com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_input);
					// Replaces the holder's array with the decoded VSOID list; the holder must be
					// non-null.
					vsoids.value = VSOIDList_tHelper.read(_input);
					isSAP.value = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("cleanUpSROPObjects", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// The servant fills the caller's holders directly; afterwards only the VSOID
					// list is re-encoded and decoded, while the boolean in isSAP needs no such
					// step.
					com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer result = _self.cleanUpSROPObjects(databaseInfo, vsoids, isSAP);
					org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
					// The servant must have set vsoids.value, because the list helper writes that
					// array into the stream.
					VSOIDList_tHelper.write(os, vsoids.value);
					org.omg.CORBA.portable.InputStream is = os.create_input_stream();
					// The caller's holder ends up with a VSOID list decoded from the stream rather
					// than the array the servant stored.
					vsoids.value = VSOIDList_tHelper.read(is);

					return result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer replaceAndMoveImplServiceRequests(DatabaseInfo databaseInfo, VSOID[] vsoids, boolean rebuildRequired, int groupForUnassigned, org.omg.CORBA.BooleanHolder isSAP) throws WebConnectivityException {
		// Sends a VSOID array, a rebuild flag and a groupForUnassigned integer; receives an
		// IProgressResultsFileTransfer plus the isSAP out value.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_output = _request("replaceAndMoveImplServiceRequests", true);
					DatabaseInfoHelper.write(_output, databaseInfo);
					// The VSOID array goes as one sequence, followed by the boolean and the 32-bit
					// integer in parameter order.
					VSOIDList_tHelper.write(_output, vsoids);
					_output.write_boolean(rebuildRequired);
					_output.write_long(groupForUnassigned);
					_input = _invoke(_output);
					// The return value precedes the isSAP out parameter in the reply, so it is
					// read first.
					com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_input);
					// Sets the caller's holder from the reply; isSAP must be non-null.
					isSAP.value = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(WebConnectivityExceptionHelper.id()))
						throw WebConnectivityExceptionHelper.read(_input);

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("replaceAndMoveImplServiceRequests", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// The VSOID array is rebuilt through a stream before the call, so the servant
					// never holds the caller's array.
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VSOIDList_tHelper.write(_os, vsoids);
					org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();
					vsoids = VSOIDList_tHelper.read(_is);

					// The isSAP holder is passed through, so the servant sets the caller's value
					// directly.
					return _self.replaceAndMoveImplServiceRequests(databaseInfo, vsoids, rebuildRequired, groupForUnassigned, isSAP);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	@Override
	public int getVersionNr() {
		// Returns an integer version number; the operation takes no arguments and declares no user
		// exceptions.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// The request is created and sent in one expression; the reply holds only the
					// 32-bit version number.
					_input = _invoke(_request("getVersionNr", true));
					int _result = _input.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					/* retry */
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// With no declared user exceptions, every ApplicationException here becomes
					// UNKNOWN, whatever its ID.
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();

					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
				if (_so == null)
					continue;

				com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations _self = (com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityOperations) _so.servant;
				try {
					// The servant's value is returned directly; there is nothing to rebuild.
					return _self.getVersionNr();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

} // class _IConnectivityStub
