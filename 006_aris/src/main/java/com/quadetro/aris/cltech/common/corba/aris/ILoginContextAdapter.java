/*
 * Wraps the remote login-context object behind the ILoginContextBI interface so callers never see
 * CORBA types. Each method follows the same steps. _entering logs the call and returns a handle,
 * and the operation is forwarded through _stub(), with core DTOs converted to their CORBA form on
 * the way in. Every failure is translated into a framework exception, and _exiting closes the log
 * entry in a finally block. Only the session-returning operations map the remote ServerException;
 * terminateDbSession and logout have none to map.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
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

public class ILoginContextAdapter extends AAdapter implements ILoginContextBI 
{
	
	/**
	 * The delegate goes to AAdapter; every method later reaches it again through _stub(), which
	 * casts what _getStub() returns back to ILoginContext.
	 */
	public ILoginContextAdapter(ILoginContext delegate_)
	{
		super(delegate_);
	} 

	
	/**
	 * Returns the session id found by the remote side, and the order of the catch clauses matters.
	 * The CORBA ServerException becomes the core ServerException the method declares.
	 * OBJECT_NOT_EXIST through BAD_PARAM must come before their superclass SystemException, which
	 * would otherwise absorb them as RemoteException. A CLException raised inside the try passes
	 * through unwrapped, and anything else becomes UnknownException. An exception thrown from a
	 * catch block is not caught again by later clauses, so each failure is translated exactly
	 * once.
	 */
	public long findWebDbSession() throws ServerException
	{
		ILogInfo nLogInfo = _entering("findWebDbSession"); 
		
		long result;
		try {
			result = _stub().findWebDbSession();
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			// Runs on success and on every thrown exception, so each _entering handle is closed.
			_exiting(nLogInfo);
		}
		
		return result; 
	}

	/**
	 * Same translation as findWebDbSession. The VASNInfo DTO is converted inside the try, so a
	 * failing conversion also goes through the catch clauses and becomes UnknownException unless
	 * it is a CLException.
	 */
	public long findArchivedWebDbSession(VASNInfo nVASNInfoDto) throws ServerException
	{
		ILogInfo nLogInfo = _entering("findArchivedWebDbSession"); 
		
		long result;
		try {
			result = _stub().findArchivedWebDbSession(VASNInfoConvertor.convert(nVASNInfoDto));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(nLogInfo);
		}
		
		return result;
	}

	/**
	 * Asks the remote side for a new web session and returns its id; failures are translated as in
	 * findWebDbSession.
	 */
	public long createWebDbSession() throws ServerException 
	{
		ILogInfo nLogInfo = _entering("createWebDbSession"); 
		
		long result;
		try {
			result = _stub().createWebDbSession();
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(nLogInfo);
		}
		
		return result;
	}

	/**
	 * Archived variant of createWebDbSession; the DTO is converted inside the try, as in
	 * findArchivedWebDbSession.
	 */
	public long createArchivedWebDbSession(VASNInfo nVASNInfoDto) throws ServerException 
	{
		ILogInfo nLogInfo = _entering("createArchivedWebDbSession"); 
		
		long result;
		try {
			result = _stub().createArchivedWebDbSession(VASNInfoConvertor.convert(nVASNInfoDto));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(nLogInfo);
		}
		
		return result;
	}

	/**
	 * Requests a new Win database session id, with the same exception translation.
	 */
	public long createWinDbSession() throws ServerException 
	{
		ILogInfo nLogInfo = _entering("createWinDbSession"); 
		
		long result;
		try {
			result = _stub().createWinDbSession();
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(nLogInfo);
		}
		
		return result;
	}

	/**
	 * Ends the session with the given id. The remote operation declares no ServerException, so
	 * that clause is absent and the rest of the translation is unchanged.
	 */
	public void terminateDbSession(long dbSessionId) 
	{
		ILogInfo nLogInfo = _entering("terminateDbSession"); 
		
		try {
			_stub().terminateDbSession(dbSessionId);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(nLogInfo);
		}
	}

	/**
	 * Ends the remote login; like terminateDbSession, it has no ServerException to convert.
	 */
	public void logout() 
	{
		ILogInfo nLogInfo = _entering("logout"); 
		
		try {
			_stub().logout();
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(nLogInfo);
		}
	}

	
	/**
	 * Called inside each try block, so a delegate of the wrong type surfaces as a
	 * ClassCastException wrapped in UnknownException.
	 */
	private ILoginContext _stub()
	{
		return (ILoginContext) _getStub();
	}
}
