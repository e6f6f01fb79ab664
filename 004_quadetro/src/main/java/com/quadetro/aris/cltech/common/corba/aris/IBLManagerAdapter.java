/*
 * Client-side wrapper that forwards each IBLManagerBI call to a CORBA IBLManager stub held by the
 * AAdapter base class, and converts values and failures between the CORBA and core types. Every
 * method follows the same steps. _entering opens a log record, the stub is called through _stub(),
 * and CORBA results such as GUIDs, location info, sessions, admin objects and value pairs pass
 * through their convertors. A finally block then calls _exiting, so the log record is closed
 * whether the call returns or throws. CORBA system exceptions become framework exceptions, the
 * CORBA ServerException becomes the core ServerException, and anything else becomes
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Client side stub implementation of <code>IBLManagerBI</code>.
 * Abstracts from socket based protocol.
 * 
 */
public class IBLManagerAdapter extends AAdapter implements IBLManagerBI {

	/**
	 * Wraps the given CORBA stub.
	 */
	public IBLManagerAdapter(final IBLManager stub) {
		// AAdapter keeps the stub, and _stub() casts it back; that cast holds only because this
		// constructor accepts nothing but an IBLManager.
		super(stub);
	}

	/**
	 * Get stub reference.
	 */
	private IBLManager _stub() {
		// Each method fetches the stub here rather than keeping its own field, so all calls go
		// through the single reference held by AAdapter.
		return (IBLManager) _getStub();
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#getID
	 */
	public String getID() {

		// The ILogInfo returned here is handed to _exiting in the finally block, which pairs every
		// entry record with an exit record on both normal return and exception.
		ILogInfo logInfo = _entering("getID");
		try {

			// The ID string is returned just as the stub delivers it, with no conversion.
			return (_stub().getID());

		} catch (final OBJECT_NOT_EXIST obj) {

			// The specific CORBA system exceptions are caught before SystemException, their common
			// superclass; placed after it, these clauses would be unreachable and would not
			// compile.
			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			// Any CORBA system exception not matched above, e.g. INTERNAL or NO_MEMORY, becomes a
			// generic RemoteException.
			throw new RemoteException(e);

		} catch (final CLException e) {

			// A CLException raised inside the try is rethrown as it is, so the catch-all below
			// does not wrap it a second time; this clause must stay ahead of the Exception clause.
			throw e;

		} catch (final Exception e) {

			// Whatever the clauses above did not match, including unchecked exceptions from the
			// convertors, leaves the method as an UnknownException wrapping the original.
			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#getLocationInfo
	 */
	public com.quadetro.aris.cltech.common.core.aris.VLocationInfo getLocationInfo() {

		ILogInfo logInfo = _entering("getLocationInfo");
		try {

			// The CORBA VLocationInfo is converted to the core VLocationInfo before it is
			// returned; the fully qualified names keep the two same-named types apart.
			return (com.quadetro.aris.cltech.common.corba.aris.VLocationInfoConvertor
					.convert(_stub().getLocationInfo()));

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#CreateNewClientID
	 */
	public VCommonGUID CreateNewClientID() {

		ILogInfo logInfo = _entering("CreateNewClientID");
		try {

			// The GUID created by the server arrives in its CORBA form and is converted to the
			// core VCommonGUID.
			return (VCommonGUIDConvertor.convert(_stub().CreateNewClientID()));

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#GetServerLocales
	 */
	public int[] GetServerLocales() {

		ILogInfo logInfo = _entering("GetServerLocales");
		try {

			// The locale array is passed through as the same int[] the stub returned, without
			// copying or conversion.
			return (_stub().GetServerLocales());

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#CreateSession
	 */
	public ISessionBI CreateSession(final VClientInfo clientInfo) throws ServerException {

		ILogInfo logInfo = _entering("CreateSession");
		try {

			// Conversion runs in both directions: clientInfo is turned into its CORBA form before
			// the remote call, and the returned CORBA session is wrapped as an ISessionBI
			// afterwards.
			return (ISessionConvertor.convert(_stub().CreateSession(VClientInfoConvertor.convert(clientInfo))));

		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {

			// The remote operation declares ServerException, so it gets its own clause ahead of
			// the system-exception mapping and is converted to the core ServerException that this
			// method declares.
			throw ServerExceptionConvertor.convert(serverException);

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			// As in the other methods, the exit record is written even when CreateSession fails
			// with a ServerException.
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#getBLManagerAdmin
	 */
	public IBLManagerAdminBI getBLManagerAdmin() throws ServerException {

		ILogInfo logInfo = _entering("getBLManagerAdmin");
		try {

			// IBLManagerAdminConvertor returns null for a null stub and otherwise a new
			// IBLManagerAdminAdapter around it, so each call yields a fresh wrapper.
			return (IBLManagerAdminConvertor.convert(_stub().getBLManagerAdmin()));

		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {

			// The same ServerException conversion as in CreateSession; no other method of this
			// class declares ServerException.
			throw ServerExceptionConvertor.convert(serverException);

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#isAlive
	 */
	public void isAlive() {

		ILogInfo logInfo = _entering("isAlive");
		try {

			// The method has no result, so a failed liveness check reaches the caller only as one
			// of the mapped exceptions below, e.g. CommException for COMM_FAILURE.
			_stub().isAlive();

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#restart
	 */
	public boolean restart() {

		ILogInfo logInfo = _entering("restart");
		try {

			// The boolean comes straight from the stub; any meaning of false is defined on the
			// server side.
			return (_stub().restart());

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#shutdown
	 */
	public void shutdown() {

		ILogInfo logInfo = _entering("shutdown");
		try {

			// Shutdown failures are mapped exactly like those of the other calls, so callers see
			// framework exceptions and not CORBA ones.
			_stub().shutdown();

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#killServer
	 */
	public void killServer() {

		ILogInfo logInfo = _entering("killServer");
		try {

			// killServer has the same signature and exception mapping as shutdown; only the remote
			// operation that is invoked differs.
			_stub().killServer();

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI#getState
	 */
	public ValuePair[] getState() {

		ILogInfo logInfo = _entering("getState");
		try {

			// ValuePairConvertor turns the CORBA value-pair array into the core ValuePair array.
			return (ValuePairConvertor.convert(_stub().getState()));

		} catch (final OBJECT_NOT_EXIST obj) {

			throw new ObjectNotExistException(obj);

		} catch (final TRANSIENT transientRemoteException) {

			throw new TransientException(transientRemoteException);

		} catch (final COMM_FAILURE commFailure) {

			throw new CommException(commFailure);

		} catch (final NO_RESPONSE noResponse) {

			throw new NoResponseException(noResponse);

		} catch (final BAD_OPERATION badOperation) {

			throw new BadOperationException(badOperation);

		} catch (final BAD_PARAM badParam) {

			throw new BadParamException(badParam);

		} catch (final SystemException e) {

			throw new RemoteException(e);

		} catch (final CLException e) {

			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			// The finally block runs after the return value has been computed, so the exit record
			// follows the conversion.
			_exiting(logInfo);
		}
	}

}
