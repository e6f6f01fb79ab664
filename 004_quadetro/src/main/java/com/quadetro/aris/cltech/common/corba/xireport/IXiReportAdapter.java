/*
 * Wraps a CORBA IXiReport stub as the IXiReportBI business interface, so callers never handle
 * CORBA types. Each method brackets the remote call with _entering and _exiting for logging,
 * forwards the call to the stub, converts the result to its business form and maps exceptions into
 * the framework's hierarchy. The CORBA ServerException becomes the core ServerException through
 * ServerExceptionConvertor. The listed CORBA system exceptions map one to one, any other
 * SystemException becomes RemoteException, and anything else becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.xireport.IXiReportBI;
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

public class IXiReportAdapter extends AAdapter implements IXiReportBI {

	public IXiReportAdapter(IXiReport stub) {
		super(stub);
	}
	
	/**
	 * Casts the stub held by the base class back to IXiReport, which is safe here because the
	 * constructor accepts only that type.
	 */
	private IXiReport _stub() {
		return (IXiReport) _getStub();
	}
	
	public IArisComponentBI getArisComponent(String strId) throws ServerException {
		ILogInfo logInfo = _entering("getArisComponent");
		try {
			return IArisComponentConvertor.convert(_stub().getArisComponent(strId));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e); 
		} finally {
			// Runs on success and on every thrown exception, so each _entering is paired with
			// exactly one _exiting.
			_exiting(logInfo);
		}
	}

	/**
	 * Uses the same mapping as getArisComponent without the ServerException branch, because the
	 * stub's getVersionNr declares no user exception.
	 */
	public int getVersionNr() {
		ILogInfo logInfo = _entering("getVersionNr");
		try {
			return _stub().getVersionNr();
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e); 
		} finally {
			_exiting(logInfo);
		}
	}

	
}
