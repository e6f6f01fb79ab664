/*
 * Client-side proxy for the query-execution interface. Each query method sends a session id plus
 * its search arguments and receives an iterator object reference, either IExtResultIterator or
 * IIdenticalNamedObjsResultIterator, whose GetNextResult returns result arrays. getVersionNr
 * returns an int. Remote calls marshal arguments in a fixed order through helper classes and turn
 * a ServerException reply back into a thrown ServerException. Collocated calls go to the servant
 * from _servant_preinvoke, and most first round-trip their struct arguments through an ORB stream.
 * Every method loops until it returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class _IQueryExecutionStub extends ObjectImpl implements IQueryExecution {

	/**
	 * Returns both repository IDs, so the reference answers type checks for the query interface
	 * and for the component interface listed second.
	 */
	public String[] _ids() {
		return __ids;
	}

	private final static String[] __ids = { "IDL:queryexecution/IQueryExecution:1.0", "IDL:aris/IArisComponent:1.0" };

	/**
	 * The remote path writes session id, search info and options in that order, which must match
	 * the order the receiving side reads them; the result is an iterator reference read from the
	 * reply.
	 */
	public IExtResultIterator simpleQuery(long id, SSearchInfo sSearchInfo, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions sSearchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		org.omg.CORBA.portable.InputStream _input = null;
		// Retry loop, left only by return or throw.
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("simpleQuery", true);
					// The long session id is encoded by DbSessionIdHelper, the first argument
					// written by every query method here.
					DbSessionIdHelper.write(_output, id);
					SSearchInfoHelper.write(_output, sSearchInfo);
					SSearchOptionsHelper.write(_output, sSearchOptions);
					// _invoke waits for the reply; a declared or undeclared user exception comes
					// back as ApplicationException, and a request to marshal again as
					// RemarshalException.
					_input = this._invoke(_output);
					IExtResultIterator _result = IExtResultIteratorHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// The exception id selects the decoder: a ServerException id is read from the
					// reply stream and rethrown as the declared checked exception, and any other
					// id becomes UNKNOWN.
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					// Releases the reply on every exit, including the exception path where _input
					// holds the exception's stream; it is still null if _invoke itself threw.
					this._releaseReply(_input);
				}
			} else {
				// Collocated path: _servant_preinvoke returns null when the servant cannot be used
				// directly, and the loop then retries.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("simpleQuery", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IQueryExecutionOperations _self = (IQueryExecutionOperations) _so.servant;
				try {
					OutputStream _out;
					InputStream _in;
					IExtResultIterator __result = null;
					// Struct arguments are written to a stream and read back so the servant gets
					// its own copies, while the primitive session id is passed as is; reads follow
					// write order, info before options.
					_out = _orb().create_output_stream();
					SSearchInfoHelper.write(_out, sSearchInfo);
					SSearchOptionsHelper.write(_out, sSearchOptions);
					_in = _out.create_input_stream();
					__result = _self.simpleQuery(id, SSearchInfoHelper.read(_in), SSearchOptionsHelper.read(_in));
					// The iterator is an object reference and is returned exactly as the servant
					// gave it.
					return __result;
				} finally {
					// Called on every exit after a successful preinvoke, whether the servant
					// returned or threw.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same flow as simpleQuery, with the extended search info and its helper in place of the
	 * simple one.
	 */
	public IExtResultIterator extQuery(long id, SSearchInfoExt sSearchInfoExt, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions sSearchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("extQuery", true);
					DbSessionIdHelper.write(_output, id);
					SSearchInfoExtHelper.write(_output, sSearchInfoExt);
					SSearchOptionsHelper.write(_output, sSearchOptions);
					_input = this._invoke(_output);
					IExtResultIterator _result = IExtResultIteratorHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("extQuery", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IQueryExecutionOperations _self = (IQueryExecutionOperations) _so.servant;
				try {
					OutputStream _out;
					InputStream _in;
					IExtResultIterator __result = null;
					_out = _orb().create_output_stream();
					SSearchInfoExtHelper.write(_out, sSearchInfoExt);
					SSearchOptionsHelper.write(_out, sSearchOptions);
					_in = _out.create_input_stream();
					__result = _self.extQuery(id, SSearchInfoExtHelper.read(_in), SSearchOptionsHelper.read(_in));
					return __result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Five arguments are written remotely in this order: session id, type number, locale id,
	 * attribute match and options.
	 */
	public IIdenticalNamedObjsResultIterator identicalNamedObjsQuery(long id, int typeNum, int localeId, SSpecialAttrMatch specialAttrMatch, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions sSearchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("identicalNamedObjsQuery", true);
					DbSessionIdHelper.write(_output, id);
					// typeNum goes out as an IDL long, a 32-bit value matching the Java int.
					_output.write_long(typeNum);
					// localeId is an int encoded by LocaleId_tHelper.
					LocaleId_tHelper.write(_output, localeId);
					SSpecialAttrMatchHelper.write(_output, specialAttrMatch);
					SSearchOptionsHelper.write(_output, sSearchOptions);
					_input = this._invoke(_output);
					IIdenticalNamedObjsResultIterator _result = IIdenticalNamedObjsResultIteratorHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("identicalNamedObjsQuery", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IQueryExecutionOperations _self = (IQueryExecutionOperations) _so.servant;
				try {
					OutputStream _out;
					InputStream _in;
					IIdenticalNamedObjsResultIterator __result = null;
					_out = _orb().create_output_stream();
					// Only the options struct is round-tripped here; specialAttrMatch and the
					// primitives reach the servant as the caller passed them.
					SSearchOptionsHelper.write(_out, sSearchOptions);
					_in = _out.create_input_stream();
					__result = _self.identicalNamedObjsQuery(id, typeNum, localeId, specialAttrMatch, SSearchOptionsHelper.read(_in));
					return __result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends session id, query input and a boolean flag, and returns an extended-result iterator.
	 */
	public IExtResultIterator groupQuery(long id, SQueryInput sQueryInput, boolean value) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("groupQuery", true);
					DbSessionIdHelper.write(_output, id);
					SQueryInputHelper.write(_output, sQueryInput);
					// The flag is written after the query input, matching its position in the
					// signature.
					_output.write_boolean(value);
					_input = this._invoke(_output);
					IExtResultIterator _result = IExtResultIteratorHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("groupQuery", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IQueryExecutionOperations _self = (IQueryExecutionOperations) _so.servant;
				try {
					OutputStream _out;
					InputStream _in;
					IExtResultIterator __result = null;
					_out = _orb().create_output_stream();
					SQueryInputHelper.write(_out, sQueryInput);
					_in = _out.create_input_stream();
					// The boolean is passed straight through; only the query input is copied
					// through the stream.
					__result = _self.groupQuery(id, SQueryInputHelper.read(_in), value);
					return __result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * modelQuery and objectQuery below take the same two arguments and differ only in the
	 * operation name sent and the servant method called.
	 */
	public IExtResultIterator modelQuery(long id, SQueryInput sQueryInput) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("modelQuery", true);
					DbSessionIdHelper.write(_output, id);
					SQueryInputHelper.write(_output, sQueryInput);
					_input = this._invoke(_output);
					IExtResultIterator _result = IExtResultIteratorHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("modelQuery", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IQueryExecutionOperations _self = (IQueryExecutionOperations) _so.servant;
				try {
					OutputStream _out;
					InputStream _in;
					IExtResultIterator __result = null;
					_out = _orb().create_output_stream();
					SQueryInputHelper.write(_out, sQueryInput);
					_in = _out.create_input_stream();
					__result = _self.modelQuery(id, SQueryInputHelper.read(_in));
					return __result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public IExtResultIterator objectQuery(long id, SQueryInput sQueryInput) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("objectQuery", true);
					DbSessionIdHelper.write(_output, id);
					SQueryInputHelper.write(_output, sQueryInput);
					_input = this._invoke(_output);
					IExtResultIterator _result = IExtResultIteratorHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("objectQuery", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IQueryExecutionOperations _self = (IQueryExecutionOperations) _so.servant;
				try {
					OutputStream _out;
					InputStream _in;
					IExtResultIterator __result = null;
					_out = _orb().create_output_stream();
					SQueryInputHelper.write(_out, sQueryInput);
					_in = _out.create_input_stream();
					__result = _self.objectQuery(id, SQueryInputHelper.read(_in));
					return __result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same argument list and encoding as extQuery, under its own operation name.
	 */
	public IExtResultIterator searchObjByOcc(long id, SSearchInfoExt sSearchInfoExt, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions sSearchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("searchObjByOcc", true);
					DbSessionIdHelper.write(_output, id);
					SSearchInfoExtHelper.write(_output, sSearchInfoExt);
					SSearchOptionsHelper.write(_output, sSearchOptions);
					_input = this._invoke(_output);
					IExtResultIterator _result = IExtResultIteratorHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					if (_exception_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("searchObjByOcc", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IQueryExecutionOperations _self = (IQueryExecutionOperations) _so.servant;
				try {
					OutputStream _out;
					InputStream _in;
					IExtResultIterator __result = null;
					_out = _orb().create_output_stream();
					SSearchInfoExtHelper.write(_out, sSearchInfoExt);
					SSearchOptionsHelper.write(_out, sSearchOptions);
					_in = _out.create_input_stream();
					__result = _self.searchObjByOcc(id, SSearchInfoExtHelper.read(_in), SSearchOptionsHelper.read(_in));
					return __result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * No user exception is declared, so any ApplicationException becomes UNKNOWN.
	 */
	public int getVersionNr() {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("getVersionNr", true);
					_input = this._invoke(_output);
					// The reply holds a single IDL long, read as an int.
					int _result = _input.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IQueryExecutionOperations _self = (IQueryExecutionOperations) _so.servant;
				try {
					// The int result needs no stream round trip and is returned directly.
					int __result = 0;
					__result = _self.getVersionNr();
					return __result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operations interface passed to every _servant_preinvoke call in this class; _so.servant is
	 * cast to it.
	 */
	public static final java.lang.Class _ob_opsClass = IQueryExecutionOperations.class;

    /**
     * Laid out differently from the methods above: the reply stream is declared per iteration, and
     * the RemarshalException handler is empty, so after finally releases the reply the loop simply
     * repeats.
     */
    public com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator identicalNamedObjsQueryExt(long sessionId, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfoExt searchInfo, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions searchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // Arguments go out as session id, extended search info and options, the same
                    // order extQuery uses.
                    org.omg.CORBA.portable.OutputStream _os = _request("identicalNamedObjsQueryExt", true);
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, sessionId);
                    com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfoExtHelper.write(_os, searchInfo);
                    com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptionsHelper.write(_os, searchOptions);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator _result = com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHelper.read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // A ServerException reply is decoded and rethrown; otherwise UNKNOWN is thrown
                    // with the id.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                // Collocated path with no stream round trip: all three arguments reach the servant
                // unchanged, and its iterator is returned directly.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("identicalNamedObjsQueryExt", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IQueryExecutionOperations $self = (IQueryExecutionOperations)_so.servant;
                try
                {
                    return $self.identicalNamedObjsQueryExt(sessionId, searchInfo, searchOptions);
                }
                finally
                {
                    // Runs after the servant returns or throws, pairing with the preinvoke above.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
