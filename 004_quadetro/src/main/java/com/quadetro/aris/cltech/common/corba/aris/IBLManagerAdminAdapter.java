/*
 * Forwards each IBLManagerAdminBI call to a CORBA IBLManagerAdmin stub, using the same steps as
 * the manager adapter: log entry, stub call, result conversion, failure mapping, and log exit in
 * finally. All three operations declare ServerException in the IDL. Each method therefore has a
 * clause that converts the CORBA ServerException to the core one, in addition to mapping CORBA
 * system exceptions to framework exceptions. Instances are created by IBLManagerAdminConvertor,
 * which IBLManagerAdapter.getBLManagerAdmin uses to wrap the stub the server returns.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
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
 * Client side stub implementation of <code>IBLManagerAdminBI</code>.
 * Abstracts from socket based protocol.
 * 
 */
public class IBLManagerAdminAdapter extends AAdapter implements IBLManagerAdminBI {

	/**
	 * Wraps the given CORBA stub.
	 */
	public IBLManagerAdminAdapter(final IBLManagerAdmin stub) {
		// AAdapter stores the stub; the typed parameter is what makes the cast in _stub() hold.
		super(stub);
	}

	/**
	 * Get stub reference.
	 */
	private IBLManagerAdmin _stub() {
		// All three operations reach the remote object through this cast of the stub kept by
		// AAdapter.
		return (IBLManagerAdmin) _getStub();
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI#listSessions
	 */
	public long[] listSessions() throws ServerException {

		ILogInfo logInfo = _entering("listSessions");
		try {

			// The session IDs come back as the stub's long[] without conversion.
			return (_stub().listSessions());

		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {

			// The CORBA ServerException is not a SystemException, so it is matched by its own
			// clause and converted to the core ServerException that the method declares.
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
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI#killSession
	 */
	public void killSession(final long p_sessionid) throws ServerException {

		ILogInfo logInfo = _entering("killSession");
		try {

			// p_sessionid is passed to the stub unchanged; no check is made here that it is one of
			// the IDs returned by listSessions.
			_stub().killSession(p_sessionid);

		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {

			// Server-side refusals come back through this ServerException path, while transport
			// failures take the system-exception clauses below.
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

			// Framework exceptions pass through unchanged instead of being wrapped as
			// UnknownException.
			throw e;

		} catch (final Exception e) {

			throw new UnknownException(e);

		} finally {
			_exiting(logInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI#getSessions
	 */
	public VSession[] getSessions() throws ServerException {

		ILogInfo logInfo = _entering("getSessions");
		try {

			// Unlike listSessions, which returns bare IDs, this result needs VSessionConvertor to
			// turn the CORBA session records into core VSession objects.
			return (VSessionConvertor.convert(_stub().getSessions()));

		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {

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
			// The exit record is written on every path, including a converted ServerException.
			_exiting(logInfo);
		}
	}

}
